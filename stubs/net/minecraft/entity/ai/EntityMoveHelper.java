// Stand-in for Minecraft's EntityMoveHelper: a mob's move target. Plain: the mob turns to the target and walks
// straight at the speed asked (times its movement speed) until it is within half a block, or, as the host's
// navigation drops a path it is stuck on, until it has moved under 1.5 blocks in 100 ticks.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;

public class EntityMoveHelper {
	protected final EntityLiving field_75648_a;
	protected double field_75646_b;
	protected double field_75647_c;
	protected double field_75644_d;
	protected double field_75645_e;
	protected Action field_188491_h = Action.WAIT;
	private int moveTicks;
	private double checkX;
	private double checkZ;

	public EntityMoveHelper(EntityLiving entity) {
		this.field_75648_a = entity;
	}

	public boolean func_75640_a() {
		return field_188491_h == Action.MOVE_TO;
	}

	public void func_75642_a(double x, double y, double z, double speed) {
		this.field_75646_b = x;
		this.field_75647_c = y;
		this.field_75644_d = z;
		this.field_75645_e = speed;
		this.field_188491_h = Action.MOVE_TO;
		this.moveTicks = 0;
		this.checkX = field_75648_a.field_70165_t;
		this.checkZ = field_75648_a.field_70161_v;
	}

	public void func_75641_c() {
		if (field_188491_h != Action.MOVE_TO)
			return;
		double dx = field_75646_b - field_75648_a.field_70165_t;
		double dz = field_75644_d - field_75648_a.field_70161_v;
		boolean stuck = false;
		if (++moveTicks % 100 == 0) {
			double mx = field_75648_a.field_70165_t - checkX;
			double mz = field_75648_a.field_70161_v - checkZ;
			stuck = mx * mx + mz * mz < 2.25D;
			checkX = field_75648_a.field_70165_t;
			checkZ = field_75648_a.field_70161_v;
		}
		if (dx * dx + dz * dz < 0.25D || stuck) {
			field_188491_h = Action.WAIT;
			field_75648_a.field_191988_bg = 0.0F;
			return;
		}
		field_75648_a.field_70177_z = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
		float speed = (float) (field_75645_e
				* field_75648_a.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());
		field_75648_a.func_70659_e(speed);
		field_75648_a.field_191988_bg = speed;
	}

	public double func_179917_d() {
		return field_75646_b;
	}

	public double func_179919_e() {
		return field_75647_c;
	}

	public double func_179918_f() {
		return field_75644_d;
	}

	public enum Action {
		WAIT, MOVE_TO, STRAFE, JUMPING
	}
}
