/*
 * Procedure taking any Map that checks for entity, x, y, z and world, in that order, and does no
 * other work. The first absent or null-valued key prints a message naming
 * PufferfishRightClickedOnEntity and returns. If only world is missing, all four earlier checks
 * pass and world is the one reported.
 */
package racoon.aquaticabyssmod.livingentities.waterbreathing;

import java.util.Map;

import racoon.aquaticabyssmod.Elementsaquaticabyssmod;

@Elementsaquaticabyssmod.ModElement.Tag
public class PufferfishRightClickedOnEntity extends Elementsaquaticabyssmod.ModElement {
	public PufferfishRightClickedOnEntity(Elementsaquaticabyssmod instance) {
		super(instance, 2506);
	}

	/**
	 * Expects "entity", "x", "y", "z" and "world" in the map. A missing key logs an error
	 * and returns; nothing else is done.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		// Only nullness is tested here; a value of any type passes. A null map throws
		// NullPointerException at this first get.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure PufferfishRightClickedOnEntity!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure PufferfishRightClickedOnEntity!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure PufferfishRightClickedOnEntity!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure PufferfishRightClickedOnEntity!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure PufferfishRightClickedOnEntity!");
			return;
		}
	}
}
