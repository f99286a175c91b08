// Stand-in for Minecraft's EntitySheep: the vanilla sheep, named in a biome's spawn list; its own logic is not held here.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

/**
 * No wool, colour or shearing here, unlike the game's sheep.
 */
public class EntitySheep extends EntityAnimal {
	public EntitySheep(World world) {
		super(world);
	}

	@Override
	public EntityAgeable func_90011_a(EntityAgeable mate) {
		return new EntitySheep(field_70170_p);
	}
}
