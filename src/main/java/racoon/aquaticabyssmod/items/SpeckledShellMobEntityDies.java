/*
 * Checks the dependency map of a speckled-shell death procedure. Unlike SlenderShellMobEntityDies,
 * its body has no spawn step after the checks.
 */
package racoon.aquaticabyssmod.items;

import java.util.HashMap;

import racoon.aquaticabyssmod.Elementsaquaticabyssmod;

@Elementsaquaticabyssmod.ModElement.Tag
public class SpeckledShellMobEntityDies extends Elementsaquaticabyssmod.ModElement {
	public SpeckledShellMobEntityDies(Elementsaquaticabyssmod instance) {
		super(instance, 2241);
	}

	/**
	 * Runs when a speckled shell mob dies. Needs x, y, z and world; the first missing key is logged
	 * and then nothing else runs.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		// The keys are tested in the order x, y, z, world. HashMap.get returns null for an absent
		// key and for a stored null alike, and either one ends the call here.
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure SpeckledShellMobEntityDies!");
			return;
		}
		// None of the values is cast, so a wrong type under any key raises no error.
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure SpeckledShellMobEntityDies!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure SpeckledShellMobEntityDies!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure SpeckledShellMobEntityDies!");
			return;
		}
	}
}
