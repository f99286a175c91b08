// Stand-in for Minecraft's EntityParrot: the vanilla animal the mod names in spawn lists and targets (its own logic is not held here).
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

public class EntityParrot extends EntityAnimal {
	public EntityParrot(World world) {
		super(world);
	}

	@Override
	public EntityAgeable func_90011_a(EntityAgeable ageable) {
		return null;
	}
}
