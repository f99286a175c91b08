/*
 * Provides an entity right-click procedure entry point that checks its map for entity, x, y, z and
 * world. It ends without using any of them.
 */
package racoon.aquaticabyssmod.items;

import java.util.HashMap;

import racoon.aquaticabyssmod.Elementsaquaticabyssmod;

@Elementsaquaticabyssmod.ModElement.Tag
public class ArapaimaGigasRightClickedOnEntity extends Elementsaquaticabyssmod.ModElement {
	public ArapaimaGigasRightClickedOnEntity(Elementsaquaticabyssmod instance) {
		super(instance, 2509);
	}

	/**
	 * Expects "entity", "x", "y", "z" and "world" in the map. A missing key logs an error
	 * and returns; nothing else is done.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		// The checks stop at the first missing key, so later gaps go unreported. A null value
		// counts as missing, and a null map throws NullPointerException.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure ArapaimaGigasRightClickedOnEntity!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure ArapaimaGigasRightClickedOnEntity!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure ArapaimaGigasRightClickedOnEntity!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure ArapaimaGigasRightClickedOnEntity!");
			return;
		}
		// Reaching past this check returns with no further action.
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure ArapaimaGigasRightClickedOnEntity!");
			return;
		}
	}
}
