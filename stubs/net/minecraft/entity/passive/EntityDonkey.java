// Stand-in for Minecraft's EntityDonkey: the vanilla animal the mod names in spawn lists and targets (its own logic is not held here).
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

public class EntityDonkey extends EntityAnimal {
	public EntityDonkey(World world) {
		super(world);
	}

	@Override
	public EntityAgeable func_90011_a(EntityAgeable ageable) {
		return null;
	}
}
