// Stand-in for Minecraft's EnumCreatureAttribute: a creature's kind for enchantment bonuses.
package net.minecraft.entity;

public enum EnumCreatureAttribute {
	UNDEFINED, UNDEAD, ARTHROPOD, ILLAGER
}
