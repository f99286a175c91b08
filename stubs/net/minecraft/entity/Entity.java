// Stand-in for Minecraft's Entity: a thing in a world with a position, facing and sneaking flag.
package net.minecraft.entity;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public abstract class Entity {
	public World field_70170_p;
	public double field_70165_t;
	public double field_70163_u;
	public double field_70161_v;
	public float field_70177_z;
	public float field_70125_A;
	private boolean sneaking;

	public Entity(World world) {
		this.field_70170_p = world;
	}

	/** Moves the entity to a position and facing. */
	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		this.field_70165_t = x;
		this.field_70163_u = y;
		this.field_70161_v = z;
		this.field_70177_z = yaw;
		this.field_70125_A = pitch;
	}

	public boolean func_70093_af() {
		return sneaking;
	}

	public void setSneaking(boolean sneaking) {
		this.sneaking = sneaking;
	}

	public boolean func_184218_aH() {
		return false;
	}

	public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) {
	}

	/** One game tick of the entity. */
	public void onUpdate() {
		func_70030_z();
	}

	public void func_70030_z() {
	}
}
