// Stand-in for Minecraft's PlayerCapabilities: what a player's game mode allows; here whether it is creative.
package net.minecraft.entity.player;

/**
 * Holds only the creative flag here; the game's also has flying, damage and speed settings.
 */
public class PlayerCapabilities {
	public boolean field_75098_d;
}
