// Stand-in for Minecraft's EntityAIAttackRanged: while the mob has a living attack target within range, it calls
// the mob's ranged attack once every attack interval (mutex bits 3).
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;

public class EntityAIAttackRanged extends EntityAIBase {
	private final EntityLiving entityHost;
	private final IRangedAttackMob rangedAttackEntityHost;
	private final int attackInterval;
	private final float maxAttackDistance;
	private int rangedAttackTime;
	private EntityLivingBase attackTarget;

	/**
	 * The speed is ignored: unlike Minecraft, where the host closes in by path, this stub never
	 * moves it toward its target.
	 */
	public EntityAIAttackRanged(IRangedAttackMob attacker, double speed, int attackInterval, float maxAttackDistance) {
		if (!(attacker instanceof EntityLivingBase))
			throw new IllegalArgumentException("ArrowAttackGoal requires Mob implements RangedAttackMob");
		this.rangedAttackEntityHost = attacker;
		this.entityHost = (EntityLiving) attacker;
		this.attackInterval = attackInterval;
		this.maxAttackDistance = maxAttackDistance;
		setMutexBits(3);
	}

	@Override
	public boolean func_75250_a() {
		attackTarget = entityHost.func_70638_az();
		return attackTarget != null && attackTarget.func_70089_S();
	}

	@Override
	public void func_75249_e() {
		rangedAttackTime = attackInterval;
	}

	@Override
	public void func_75251_c() {
		attackTarget = null;
	}

	@Override
	public void func_75246_d() {
		double distance = Math.sqrt(entityHost.func_70068_e(attackTarget));
		// Out of range here the task just waits, and there is no sight check; Minecraft walks
		// closer and holds fire while it can't see the target.
		if (distance > maxAttackDistance)
			return;
		if (--rangedAttackTime <= 0) {
			rangedAttackEntityHost.func_82196_d(attackTarget, (float) Math.max(0.1D, distance / maxAttackDistance));
			rangedAttackTime = attackInterval;
		}
	}
}
