// Stand-in for Minecraft's EntityPotion: a thrown potion (its flight and splash are vanilla logic, not done here).
package net.minecraft.entity.projectile;

import net.minecraft.world.World;

public class EntityPotion extends EntityThrowable {
	public EntityPotion(World world) {
		super(world);
	}
}
