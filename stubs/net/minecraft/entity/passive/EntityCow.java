// Stand-in for Minecraft's EntityCow: the vanilla cow, named in a biome's spawn list; its own logic is not held here.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

/**
 * Cannot be milked with a bucket here, unlike the game's cow.
 */
public class EntityCow extends EntityAnimal {
	public EntityCow(World world) {
		super(world);
	}

	@Override
	public EntityAgeable func_90011_a(EntityAgeable mate) {
		return new EntityCow(field_70170_p);
	}
}
