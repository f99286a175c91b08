// Stand-in for Minecraft's BiomeProvider: holds the biomes a player's spawn point may be chosen in.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.List;

public class BiomeProvider {
	/**
	 * Empty here; Minecraft fills it with forest, plains, taiga and jungle biomes.
	 */
	public static List<Biome> allowedBiomes = new ArrayList<>();
}
