// Stand-in for Minecraft's World: one dimension of the game, on the server (field_72995_K false) or the client.
package net.minecraft.world;

import java.util.Random;

import net.minecraft.world.storage.MapStorage;

public class World {
	public final boolean field_72995_K;
	public final WorldProvider field_73011_w;
	public final Random field_73012_v;
	private final MapStorage mapStorage;
	private final MapStorage perWorldStorage = new MapStorage();

	public World(int dimension, boolean isRemote, MapStorage mapStorage, long seed) {
		this.field_73011_w = new WorldProvider(dimension);
		this.field_72995_K = isRemote;
		this.mapStorage = mapStorage;
		this.field_73012_v = new Random(seed);
	}

	public MapStorage func_175693_T() {
		return mapStorage;
	}

	public MapStorage getPerWorldStorage() {
		return perWorldStorage;
	}
}
