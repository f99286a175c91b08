// Stand-in for Minecraft's Potion.
package net.minecraft.potion;

import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * Unlike Minecraft's, this Potion has no colour, harmfulness or attribute effects.
 */
public class Potion extends IForgeRegistryEntry.Impl<Potion> {
}
