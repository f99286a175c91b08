/*
 * Procedure entry that checks only for a non-null "entity" value. When it is missing, or present
 * but null, one line naming HalibutEntityDies goes to standard error. Either path then returns
 * with nothing else done.
 */
package racoon.aquaticabyssmod.livingentities.waterbreathing;

import java.util.HashMap;

import racoon.aquaticabyssmod.Elementsaquaticabyssmod;

@Elementsaquaticabyssmod.ModElement.Tag
public class HalibutEntityDies extends Elementsaquaticabyssmod.ModElement {
	public HalibutEntityDies(Elementsaquaticabyssmod instance) {
		super(instance, 2503);
	}

	/**
	 * Expects "entity" in the map. A missing key logs an error and returns; nothing else is done.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure HalibutEntityDies!");
			return;
		}
	}
}
