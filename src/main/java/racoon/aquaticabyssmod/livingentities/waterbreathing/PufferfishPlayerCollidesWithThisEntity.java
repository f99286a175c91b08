/*
 * Procedure entry that checks only for a non-null "entity" value and otherwise returns at once.
 * Its parameter is a plain Map rather than a HashMap, so callers can pass any Map implementation.
 * A missing or null-valued key prints one line to standard error.
 */
package racoon.aquaticabyssmod.livingentities.waterbreathing;

import java.util.Map;

import racoon.aquaticabyssmod.Elementsaquaticabyssmod;

@Elementsaquaticabyssmod.ModElement.Tag
public class PufferfishPlayerCollidesWithThisEntity extends Elementsaquaticabyssmod.ModElement {
	public PufferfishPlayerCollidesWithThisEntity(Elementsaquaticabyssmod instance) {
		super(instance, 2507);
	}

	/**
	 * Expects "entity" in the map. A missing key logs an error and returns; nothing else is done.
	 */
	public static void executeProcedure(Map<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure PufferfishPlayerCollidesWithThisEntity!");
			return;
		}
	}
}
