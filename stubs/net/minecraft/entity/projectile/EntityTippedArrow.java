// Stand-in for Minecraft's EntityTippedArrow: an arrow that picks up as a plain arrow (its potion effects are not held here).
package net.minecraft.entity.projectile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityTippedArrow extends EntityArrow {
	public EntityTippedArrow(World world) {
		super(world);
	}

	public EntityTippedArrow(World world, double x, double y, double z) {
		super(world, x, y, z);
	}

	public EntityTippedArrow(World world, EntityLivingBase shooter) {
		super(world, shooter);
	}

	@Override
	protected ItemStack func_184550_j() {
		return new ItemStack(Items.field_151032_g);
	}
}
