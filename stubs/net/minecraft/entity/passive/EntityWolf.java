// Stand-in for Minecraft's EntityWolf: the vanilla animal the mod names in spawn lists and targets (its own logic is not held here).
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

public class EntityWolf extends EntityAnimal {
	public EntityWolf(World world) {
		super(world);
	}

	@Override
	public EntityAgeable func_90011_a(EntityAgeable ageable) {
		return null;
	}
}
