// Stand-in for FML's postinitialization event.
package net.minecraftforge.fml.common.event;

public class FMLPostInitializationEvent {
}
