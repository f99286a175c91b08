// Stand-in for Minecraft's EnumParticleTypes (no particle is shown here).
package net.minecraft.util;

public enum EnumParticleTypes {
	SNOWBALL, WATER_DROP, SPELL, CRIT, VILLAGER_HAPPY, FLAME
}
