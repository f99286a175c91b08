/*
 * Checks a dependency map for a right-click procedure and then does nothing more. The guards run
 * in a fixed order, entity, x, y, z and then world. A key that is present but mapped to null fails
 * the same way as a key that is absent, because get returns null for both.
 */
package racoon.aquaticabyssmod.items;

import java.util.HashMap;

import racoon.aquaticabyssmod.Elementsaquaticabyssmod;

@Elementsaquaticabyssmod.ModElement.Tag
public class CardinalFishBanggaiRightClickedOnEntity extends Elementsaquaticabyssmod.ModElement {
	public CardinalFishBanggaiRightClickedOnEntity(Elementsaquaticabyssmod instance) {
		// The value 2511 goes unchanged to the ModElement constructor, and each element class in
		// this package passes its own value.
		super(instance, 2511);
	}

	/**
	 * Expects "entity", "x", "y", "z" and "world" in the map. A missing key logs an error
	 * and returns; nothing else is done.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure CardinalFishBanggaiRightClickedOnEntity!");
			return;
		}
		// Every guard returns at once, so only the first gap is reported. For example, a map
		// lacking both "x" and "world" prints only the x message.
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure CardinalFishBanggaiRightClickedOnEntity!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure CardinalFishBanggaiRightClickedOnEntity!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure CardinalFishBanggaiRightClickedOnEntity!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure CardinalFishBanggaiRightClickedOnEntity!");
			return;
		}
	}
}
