// Stand-in for Minecraft's EntityAIAttackMelee: while the creature has a living attack target, it walks to it and,
// once the target is within reach and 20 ticks have passed since its last hit, attacks it as a mob (mutex bits 3).
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

public class EntityAIAttackMelee extends EntityAIBase {
	private final EntityCreature attacker;
	private final double speed;
	private int attackTick;

	public EntityAIAttackMelee(EntityCreature creature, double speed, boolean useLongMemory) {
		this.attacker = creature;
		this.speed = speed;
		setMutexBits(3);
	}

	@Override
	public boolean func_75250_a() {
		EntityLivingBase target = attacker.func_70638_az();
		return target != null && target.func_70089_S();
	}

	@Override
	public void func_75249_e() {
		attackTick = 0;
	}

	@Override
	public void func_75246_d() {
		EntityLivingBase target = attacker.func_70638_az();
		// Steers straight at the target through the move helper, with no path and no sight check,
		// unlike Minecraft's path navigator.
		attacker.func_70605_aq().func_75642_a(target.field_70165_t, target.field_70163_u, target.field_70161_v, speed);
		attackTick = Math.max(attackTick - 1, 0);
		double reach = attacker.field_70130_N * 2.0F * attacker.field_70130_N * 2.0F + target.field_70130_N;
		if (attackTick <= 0 && attacker.func_70068_e(target) <= reach) {
			attackTick = 20;
			// Unlike Minecraft, no arm swing is played with the hit.
			attacker.func_70652_k(target);
		}
	}
}
