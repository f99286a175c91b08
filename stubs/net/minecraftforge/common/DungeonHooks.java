// Stand-in for Forge's DungeonHooks: the weighted list of the mobs a dungeon's spawner may be set to, with the
// vanilla three; a mod adds its own (adding one already there adds to its weight).
package net.minecraftforge.common;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.util.ResourceLocation;

public class DungeonHooks {
	private static final Map<ResourceLocation, Integer> dungeonMobs = new LinkedHashMap<>();

	static {
		addDungeonMob(new ResourceLocation("skeleton"), 100);
		addDungeonMob(new ResourceLocation("zombie"), 200);
		addDungeonMob(new ResourceLocation("spider"), 100);
	}

	/** Adds the mob with the weight (or adds the weight to it); returns its weight now. */
	public static float addDungeonMob(ResourceLocation name, int rarity) {
		// Any rarity is taken here; Forge throws IllegalArgumentException when it is not above
		// zero.
		return dungeonMobs.merge(name, rarity, Integer::sum);
	}

	/** A mob of the list, picked by weight. */
	public static ResourceLocation getRandomDungeonMob(Random rand) {
		int pick = rand.nextInt(dungeonMobs.values().stream().mapToInt(Integer::intValue).sum());
		for (Map.Entry<ResourceLocation, Integer> e : dungeonMobs.entrySet())
			if ((pick -= e.getValue()) < 0)
				return e.getKey();
		throw new IllegalStateException();
	}
}
