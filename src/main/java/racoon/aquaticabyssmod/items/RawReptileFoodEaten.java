/*
 * Registers a mod element whose static procedure only checks for a non-null entity in its
 * dependency map, and prints an error when it is absent.
 */
package racoon.aquaticabyssmod.items;

import java.util.HashMap;

import racoon.aquaticabyssmod.Elementsaquaticabyssmod;

@Elementsaquaticabyssmod.ModElement.Tag
public class RawReptileFoodEaten extends Elementsaquaticabyssmod.ModElement {
	public RawReptileFoodEaten(Elementsaquaticabyssmod instance) {
		super(instance, 2236);
	}

	/**
	 * Runs after raw reptile is eaten. Needs "entity"; if it is missing, this logs and returns.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		// Nothing follows the check, so a present entity also leads to no action.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure RawReptileFoodEaten!");
			return;
		}
	}
}
