/*
 * Procedure entry that only checks its argument map for a non-null "entity" value. When the value
 * is present, the method just returns. When the key is absent or mapped to null, it prints one
 * line to standard error. In both cases nothing else happens.
 */
package racoon.aquaticabyssmod.livingentities.land;

import java.util.HashMap;

import racoon.aquaticabyssmod.Elementsaquaticabyssmod;

@Elementsaquaticabyssmod.ModElement.Tag
public class PacificMoleCrabThisEntityKillsAnotherOne extends Elementsaquaticabyssmod.ModElement {
	public PacificMoleCrabThisEntityKillsAnotherOne(Elementsaquaticabyssmod instance) {
		super(instance, 2525);
	}

	/**
	 * Expects "entity" in the map. A missing key logs an error and returns; nothing else is done.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure PacificMoleCrabThisEntityKillsAnotherOne!");
			return;
		}
	}
}
