// Stand-in for Minecraft's WorldGenAbstractTree: a tree feature; the stand-in grows none.
package net.minecraft.world.gen.feature;

public abstract class WorldGenAbstractTree {
}
