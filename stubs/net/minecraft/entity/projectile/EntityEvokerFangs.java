// Stand-in for Minecraft's EntityEvokerFangs: fangs raised from the ground at a spot; they stay 22 ticks and are
// gone (their bite is vanilla logic, not done here).
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.world.World;

public class EntityEvokerFangs extends Entity {
	public EntityEvokerFangs(World world) {
		super(world);
		func_70105_a(0.5F, 0.8F);
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70173_aa > 22)
			func_70106_y();
	}
}
