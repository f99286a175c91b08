// Stand-in for Minecraft's SoundCategory (no sound is played here).
package net.minecraft.util;

public enum SoundCategory {
	/**
	 * Minecraft has more categories, such as MASTER and PLAYERS; only NEUTRAL exists here.
	 */
	NEUTRAL
}
