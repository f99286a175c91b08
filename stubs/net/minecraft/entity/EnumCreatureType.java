// Stand-in for Minecraft's EnumCreatureType: the spawn groups a biome keeps a spawn list for.
package net.minecraft.entity;

public enum EnumCreatureType {
	MONSTER, CREATURE, AMBIENT, WATER_CREATURE
}
