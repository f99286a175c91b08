// Stand-in for Minecraft's MinecraftServer: the integrated server the launcher's server worlds belong to;
// it holds the advancements.
package net.minecraft.server;

import net.minecraft.advancements.AdvancementManager;

public class MinecraftServer {
	/**
	 * Minecraft's server also owns the worlds and player list; this stub holds only advancements.
	 */
	private final AdvancementManager advancementManager = new AdvancementManager();

	public AdvancementManager func_191949_aK() {
		return advancementManager;
	}
}
