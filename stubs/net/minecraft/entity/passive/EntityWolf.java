// Stand-in for Minecraft's EntityWolf: the vanilla wolf, named in a biome's spawn list; its own logic is not held here.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

/**
 * Bred with wheat here, unlike the game's wolf, which breeds on meat and only when tamed.
 */
public class EntityWolf extends EntityAnimal {
	public EntityWolf(World world) {
		super(world);
	}

	@Override
	public EntityAgeable func_90011_a(EntityAgeable mate) {
		return new EntityWolf(field_70170_p);
	}
}
