/*
 * Procedure that, given an entity and its world, calls
 * entity.func_70097_a(DamageSource.field_76366_f, 1.0F) when world.field_72995_K is false and
 * entity.func_70090_H() returns false. First it checks five keys in the order entity, x, y, z,
 * world. The first one missing or null ends the call with a standard error message. Each
 * qualifying call applies the fixed 1.0F exactly once, so ten qualifying calls make ten separate
 * 1.0F calls.
 */
package racoon.aquaticabyssmod.livingentities.waterbreathing;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

import racoon.aquaticabyssmod.Elementsaquaticabyssmod;

@Elementsaquaticabyssmod.ModElement.Tag
public class AquaticMobDrownsOnLand extends Elementsaquaticabyssmod.ModElement {
	public AquaticMobDrownsOnLand(Elementsaquaticabyssmod instance) {
		super(instance, 2500);
	}

	/**
	 * Expects "entity", "x", "y", "z" and "world" in the map. On the server, an entity that is not
	 * in water takes 1 damage per call, so it dies out of water; in water nothing happens.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure AquaticMobDrownsOnLand!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure AquaticMobDrownsOnLand!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure AquaticMobDrownsOnLand!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure AquaticMobDrownsOnLand!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure AquaticMobDrownsOnLand!");
			return;
		}
		// These casts throw ClassCastException if the stored values are not an Entity and a World.
		// The checks above test only for null.
		Entity entity = (Entity) dependencies.get("entity");
		World world = (World) dependencies.get("world");
		// The entity's own water test is used, not the truncated x, y, z. Several of these mobs
		// refuse DamageSource.field_76369_e, so field_76366_f is used, the source the stationary
		// mobs die by.
		if (!world.field_72995_K && !entity.func_70090_H()) {
			entity.func_70097_a(DamageSource.field_76366_f, 1.0F);
		}
	}
}
