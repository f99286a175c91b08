// Stand-in for Minecraft's EntityHusk: the vanilla desert zombie, named in a biome's spawn list; its own logic is not held here.
package net.minecraft.entity.monster;

import net.minecraft.world.World;

/**
 * Extends EntityMob here; the game's husk extends EntityZombie.
 */
public class EntityHusk extends EntityMob {
	public EntityHusk(World world) {
		super(world);
	}
}
