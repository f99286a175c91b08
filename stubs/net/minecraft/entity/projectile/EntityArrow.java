// Stand-in for Minecraft's EntityArrow: a shot arrow. It flies by its motion (drag and gravity), hurts the first
// living entity other than its shooter that its path meets with arrow damage (pushing it back by its knockback),
// and sticks in a solid block.
package net.minecraft.entity.projectile;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public abstract class EntityArrow extends Entity {
	public Entity field_70250_c;
	protected boolean field_70254_i;
	private double damage = 2.0D;
	private int knockback;

	public EntityArrow(World world) {
		super(world);
		func_70105_a(0.5F, 0.5F);
	}

	public EntityArrow(World world, double x, double y, double z) {
		this(world);
		func_70107_b(x, y, z);
	}

	public EntityArrow(World world, EntityLivingBase shooter) {
		this(world, shooter.field_70165_t, shooter.field_70163_u + shooter.func_70047_e() - 0.1D, shooter.field_70161_v);
		this.field_70250_c = shooter;
	}

	protected abstract ItemStack func_184550_j();

	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	public void func_70240_a(int knockback) {
		this.knockback = knockback;
	}

	/** Sets the motion toward (x, y, z) at the given speed, spread by the inaccuracy. */
	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		float length = MathHelper.func_76133_a(x * x + y * y + z * z);
		x = x / length + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy;
		y = y / length + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy;
		z = z / length + field_70146_Z.nextGaussian() * 0.0075D * inaccuracy;
		this.field_70159_w = x * velocity;
		this.field_70181_x = y * velocity;
		this.field_70179_y = z * velocity;
		float horizontal = MathHelper.func_76133_a(x * x + z * z);
		this.field_70177_z = (float) (Math.atan2(x, z) * 180.0D / Math.PI);
		this.field_70125_A = (float) (Math.atan2(y, horizontal) * 180.0D / Math.PI);
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70254_i)
			return;
		AxisAlignedBB path = func_174813_aQ().func_72321_a(field_70159_w, field_70181_x, field_70179_y);
		List<EntityLivingBase> hit = field_70170_p.func_72872_a(EntityLivingBase.class, path);
		hit.removeIf(e -> e == field_70250_c && field_70173_aa < 5 || !e.func_70089_S());
		if (!hit.isEmpty() && !field_70170_p.field_72995_K) {
			float speed = MathHelper.func_76133_a(field_70159_w * field_70159_w + field_70181_x * field_70181_x
					+ field_70179_y * field_70179_y);
			Entity shooter = field_70250_c == null ? this : field_70250_c;
			EntityLivingBase target = hit.get(0);
			// There is no critical bonus here, unlike the game; damage is the ceiling of speed ×
			// damage, so speed 3 with damage 2 gives 6.
			if (target.func_70097_a(DamageSource.func_76353_a(this, shooter), MathHelper.func_76123_f((float) (speed * damage)))
					&& knockback > 0) {
				// Unlike the game, this has no check that the horizontal speed is above zero
				// before the push is divided by it.
				float horizontal = MathHelper.func_76133_a(field_70159_w * field_70159_w + field_70179_y * field_70179_y);
				target.field_70159_w += field_70159_w * knockback * 0.6D / horizontal;
				target.field_70181_x += 0.1D;
				target.field_70179_y += field_70179_y * knockback * 0.6D / horizontal;
			}
			// Removed whether or not the hit did damage, unlike the game, where an arrow that does
			// no damage bounces back.
			func_70106_y();
			return;
		}
		if (!field_70170_p.func_184144_a(this, func_174813_aQ().func_72317_d(field_70159_w, field_70181_x, field_70179_y)).isEmpty()) {
			field_70254_i = true;
			field_70159_w = field_70181_x = field_70179_y = 0;
			return;
		}
		func_70107_b(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
		float drag = func_70090_H() ? 0.6F : 0.99F;
		field_70159_w *= drag;
		field_70181_x = field_70181_x * drag - 0.05D;
		field_70179_y *= drag;
	}
}
