// Stand-in for Minecraft's EntitySquid: a water mob of 10 health that moves by its motion; its own swimming
// is vanilla behaviour and is not played here. Its drops come from the squid loot table, which is not held here.
package net.minecraft.entity.passive;

import net.minecraft.entity.MoverType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

public class EntitySquid extends EntityWaterMob {
	public EntitySquid(World world) {
		super(world);
		func_70105_a(0.8F, 0.8F);
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10.0D);
	}

	@Override
	public float func_70047_e() {
		return field_70131_O * 0.5F;
	}

	@Override
	protected ResourceLocation func_184647_J() {
		return new ResourceLocation("minecraft", "entities/squid");
	}

	@Override
	public void func_191986_a(float strafe, float up, float forward) {
		func_70091_d(MoverType.SELF, field_70159_w, field_70181_x, field_70179_y);
	}
}
