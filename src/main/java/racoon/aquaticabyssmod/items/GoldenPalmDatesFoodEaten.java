/*
 * Registers a mod element whose static procedure only checks that its dependency map holds a
 * non-null entity, and returns either way.
 */
package racoon.aquaticabyssmod.items;

import java.util.HashMap;

import racoon.aquaticabyssmod.Elementsaquaticabyssmod;

@Elementsaquaticabyssmod.ModElement.Tag
public class GoldenPalmDatesFoodEaten extends Elementsaquaticabyssmod.ModElement {
	public GoldenPalmDatesFoodEaten(Elementsaquaticabyssmod instance) {
		super(instance, 2235);
	}

	/**
	 * Runs after golden palm dates are eaten. Needs "entity"; if it is missing, this logs and returns.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		// An entity key mapped to null is reported the same way as a missing key.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure GoldenPalmDatesFoodEaten!");
			return;
		}
	}
}
