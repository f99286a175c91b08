/*
 * Provides a procedure entry that checks its dependency map for an entity and then returns without
 * acting on it.
 */
package racoon.aquaticabyssmod.coral.events;

import java.util.HashMap;

import racoon.aquaticabyssmod.Elementsaquaticabyssmod;

@Elementsaquaticabyssmod.ModElement.Tag
public class AnemonePlayerCollidesWithThisMob extends Elementsaquaticabyssmod.ModElement {
	public AnemonePlayerCollidesWithThisMob(Elementsaquaticabyssmod instance) {
		super(instance, 2526);
	}

	/**
	 * Expects "entity" in the map. A missing key logs an error and returns; nothing else is done.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		// HashMap.get gives null both for a missing key and for one mapped to null, so both count
		// as missing. A null map throws NullPointerException here.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure AnemonePlayerCollidesWithThisMob!");
			return;
		}
	}
}
