// Stand-in for Minecraft's EntityAgeable: a creature with an age; below zero it is a child.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityAgeable extends EntityCreature {
	protected int field_175504_a;

	public EntityAgeable(World world) {
		super(world);
	}

	public abstract EntityAgeable func_90011_a(EntityAgeable ageable);

	public int func_70874_b() {
		return field_175504_a;
	}

	public void func_70873_a(int age) {
		this.field_175504_a = age;
	}

	@Override
	public boolean func_70631_g_() {
		return field_175504_a < 0;
	}

	@Override
	public void func_70636_d() {
		super.func_70636_d();
		// Runs on both sides; Minecraft ages only on the server.
		if (field_175504_a < 0)
			field_175504_a++;
		else if (field_175504_a > 0)
			field_175504_a--;
	}
}
