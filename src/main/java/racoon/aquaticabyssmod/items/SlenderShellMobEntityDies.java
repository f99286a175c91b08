/*
 * Spawns one SlenderShell item at the block position given in a dependency map. All four keys are
 * checked before any is cast, and the spawn happens only when field_72995_K is false, so a call
 * makes at most one drop.
 */
package racoon.aquaticabyssmod.items;

import java.util.HashMap;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import racoon.aquaticabyssmod.Elementsaquaticabyssmod;

@Elementsaquaticabyssmod.ModElement.Tag
public class SlenderShellMobEntityDies extends Elementsaquaticabyssmod.ModElement {
	public SlenderShellMobEntityDies(Elementsaquaticabyssmod instance) {
		super(instance, 2237);
	}

	/**
	 * Needs x, y and z as Integer and world as World. On the server it drops one SlenderShell at
	 * x, y, z with a pickup delay of 10 ticks.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		// Only the first missing key among x, y, z and world, taken in that order, is reported. A
		// wrong-typed value passes here and fails later, at the cast.
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure SlenderShellMobEntityDies!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure SlenderShellMobEntityDies!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure SlenderShellMobEntityDies!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure SlenderShellMobEntityDies!");
			return;
		}
		// Casting Object to int unboxes an Integer, so a Long or Double here throws
		// ClassCastException.
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		if (!world.field_72995_K) {
			// With x=-5, y=70, z=12 the item appears at (-5.0, 70.0, 12.0), the block's lower
			// corner. The stack reads SlenderShell.block, which is null until registration fills
			// it.
			EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y, (double) z, new ItemStack(SlenderShell.block, 1));
			entityToSpawn.func_174867_a(10);
			world.func_72838_d(entityToSpawn);
		}
	}
}
