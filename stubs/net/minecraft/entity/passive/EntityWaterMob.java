// Stand-in for Minecraft's EntityWaterMob: a mob that breathes water; out of water its air runs out and it
// then takes drowning damage (2 every 20 ticks).
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityLiving;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public abstract class EntityWaterMob extends EntityLiving {
	/**
	 * Air is a private field here, not the entity's own air value that the game's water mob counts
	 * down.
	 */
	private int air = 300;

	public EntityWaterMob(World world) {
		super(world);
	}

	@Override
	public boolean func_70648_aU() {
		return true;
	}

	@Override
	public boolean func_70601_bi() {
		return true;
	}

	@Override
	public boolean func_70058_J() {
		return field_70170_p.func_72917_a(func_174813_aQ(), this);
	}

	@Override
	protected boolean func_70692_ba() {
		return true;
	}

	@Override
	public boolean func_96092_aw() {
		return false;
	}

	@Override
	public void func_70030_z() {
		super.func_70030_z();
		if (func_70089_S() && !func_70090_H()) {
			if (--air == -20) {
				air = 0;
				func_70097_a(DamageSource.field_76369_e, 2.0F);
			}
		} else
			air = 300;
	}
}
