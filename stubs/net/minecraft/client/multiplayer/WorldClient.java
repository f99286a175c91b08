// Stand-in for Minecraft's WorldClient: the client's copy of the world the player is in.
package net.minecraft.client.multiplayer;

import net.minecraft.world.World;
import net.minecraft.world.storage.MapStorage;

public class WorldClient extends World {
	/**
	 * Takes no network handler, unlike Minecraft's.
	 */
	public WorldClient(int dimension, long seed) {
		super(dimension, true, new MapStorage(), seed);
	}
}
