// Stand-in for Minecraft's EntityDonkey: the vanilla donkey, named in a biome's spawn list; its own logic is not held here.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

public class EntityDonkey extends EntityAnimal {
	public EntityDonkey(World world) {
		super(world);
	}

	@Override
	public EntityAgeable func_90011_a(EntityAgeable mate) {
		// Always a donkey here; in the game a donkey bred with a horse gives a mule.
		return new EntityDonkey(field_70170_p);
	}
}
