/*
 * Registers a mod element and exposes a static procedure that only validates its dependency map.
 * It checks entity, x, y, z and world in that order and stops at the first one that is absent.
 * When all five are present it does nothing further.
 */
package racoon.aquaticabyssmod.items;

import java.util.HashMap;

import racoon.aquaticabyssmod.Elementsaquaticabyssmod;

@Elementsaquaticabyssmod.ModElement.Tag
public class FancyShellMobEntityDies extends Elementsaquaticabyssmod.ModElement {
	public FancyShellMobEntityDies(Elementsaquaticabyssmod instance) {
		super(instance, 2240);
	}

	/**
	 * Runs when a fancy shell mob dies. Needs entity, x, y, z and world; the first missing key is
	 * logged and then nothing else runs.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		// The checks run in a fixed order, so a map lacking both x and world prints only the x
		// message.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure FancyShellMobEntityDies!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure FancyShellMobEntityDies!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure FancyShellMobEntityDies!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure FancyShellMobEntityDies!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure FancyShellMobEntityDies!");
			return;
		}
	}
}
