// Stand-in for Minecraft's EntitySnowball.
package net.minecraft.entity.projectile;

import net.minecraft.world.World;

/**
 * Unlike Minecraft's snowball, this one has no impact handling, so it never damages blazes.
 */
public class EntitySnowball extends EntityThrowable {
	public EntitySnowball(World world) {
		super(world);
	}
}
