// Stand-in for Minecraft's EntityMule: the vanilla mule, named in a biome's spawn list; its own logic is not held here.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

/**
 * Extends EntityAnimal here; the game's mule is a chest-carrying horse.
 */
public class EntityMule extends EntityAnimal {
	public EntityMule(World world) {
		super(world);
	}

	@Override
	public EntityAgeable func_90011_a(EntityAgeable mate) {
		return new EntityMule(field_70170_p);
	}
}
