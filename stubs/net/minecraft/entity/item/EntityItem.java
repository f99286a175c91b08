// Stand-in for Minecraft's EntityItem: a stack lying in the world, which can be picked up once its
// pickup delay is over.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityItem extends Entity {
	private final ItemStack stack;
	private int pickupDelay;

	public EntityItem(World world, double x, double y, double z, ItemStack stack) {
		super(world);
		func_70012_b(x, y, z, world.field_73012_v.nextFloat() * 360.0F, 0.0F);
		this.stack = stack;
	}

	public ItemStack getItem() {
		return stack;
	}

	public void func_174867_a(int ticks) {
		this.pickupDelay = ticks;
	}

	public int getPickupDelay() {
		return pickupDelay;
	}
}
