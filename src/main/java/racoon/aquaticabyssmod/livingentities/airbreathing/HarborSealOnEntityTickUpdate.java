/*
 * Validates the four inputs of a harbor seal tick procedure held in a map. Its only visible effect
 * is an error line when a key is null or absent.
 */
package racoon.aquaticabyssmod.livingentities.airbreathing;

import java.util.HashMap;

import racoon.aquaticabyssmod.Elementsaquaticabyssmod;

@Elementsaquaticabyssmod.ModElement.Tag
public class HarborSealOnEntityTickUpdate extends Elementsaquaticabyssmod.ModElement {
	public HarborSealOnEntityTickUpdate(Elementsaquaticabyssmod instance) {
		super(instance, 2524);
	}

	/**
	 * Expects "x", "y", "z" and "world" in the map. A missing key logs an error
	 * and returns; nothing else is done.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		// The checks run x, y, z, world, and the first failure returns. A value of 0 is a non-null
		// Integer and passes, and wrong types are never detected because nothing is cast.
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure HarborSealOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure HarborSealOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure HarborSealOnEntityTickUpdate!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure HarborSealOnEntityTickUpdate!");
			return;
		}
	}
}
