// Stand-in for Minecraft's EntityThrowable: a thrown projectile (its flight is vanilla logic, not done here).
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public abstract class EntityThrowable extends Entity {
	public EntityThrowable(World world) {
		super(world);
	}
}
