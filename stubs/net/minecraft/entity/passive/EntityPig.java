// Stand-in for Minecraft's EntityPig: the vanilla pig, named in a biome's spawn list; its own logic is not held here.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

/**
 * Bred with wheat here, unlike the game's pig, which takes carrots, potatoes or beetroot.
 */
public class EntityPig extends EntityAnimal {
	public EntityPig(World world) {
		super(world);
	}

	@Override
	public EntityAgeable func_90011_a(EntityAgeable mate) {
		return new EntityPig(field_70170_p);
	}
}
