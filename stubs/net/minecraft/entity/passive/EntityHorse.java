// Stand-in for Minecraft's EntityHorse: the vanilla horse, named in a biome's spawn list; its own logic is not held here.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

public class EntityHorse extends EntityAnimal {
	public EntityHorse(World world) {
		super(world);
	}

	@Override
	public EntityAgeable func_90011_a(EntityAgeable mate) {
		// Always a horse here; in the game a horse bred with a donkey gives a mule.
		return new EntityHorse(field_70170_p);
	}
}
