// Stand-in for Minecraft's WorldServer: a world of the server (field_72995_K false).
package net.minecraft.world;

import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.storage.MapStorage;

public class WorldServer extends World {
	public WorldServer(int dimension, MapStorage mapStorage, long seed) {
		super(dimension, false, mapStorage, seed);
	}

	/** Sends particles to the players near by (none are shown here). */
	public void func_175739_a(EnumParticleTypes type, double x, double y, double z, int count, double dx, double dy,
			double dz, double speed, int... parameters) {
	}
}
