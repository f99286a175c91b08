// Stand-in for Minecraft's EntityParrot: the vanilla parrot, named in a biome's spawn list; its own logic is not held here.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

public class EntityParrot extends EntityAnimal {
	public EntityParrot(World world) {
		super(world);
	}

	@Override
	public EntityAgeable func_90011_a(EntityAgeable mate) {
		// Gives a parrot here; the game's parrot never breeds and gives null.
		return new EntityParrot(field_70170_p);
	}
}
