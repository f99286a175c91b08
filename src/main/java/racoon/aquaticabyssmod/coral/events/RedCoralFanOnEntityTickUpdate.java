/*
 * Provides a tick procedure entry point that checks its map for an entity and goes no further.
 */
package racoon.aquaticabyssmod.coral.events;

import java.util.HashMap;

import racoon.aquaticabyssmod.Elementsaquaticabyssmod;

@Elementsaquaticabyssmod.ModElement.Tag
public class RedCoralFanOnEntityTickUpdate extends Elementsaquaticabyssmod.ModElement {
	public RedCoralFanOnEntityTickUpdate(Elementsaquaticabyssmod instance) {
		super(instance, 2242);
	}

	/**
	 * Runs every tick for the stationary sea mobs. Needs "entity"; if it is missing, this logs and
	 * returns.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		// A key that is present but mapped to null fails this check too, since get cannot tell the
		// two apart. A null map itself throws NullPointerException.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure RedCoralFanOnEntityTickUpdate!");
			return;
		}
	}
}
