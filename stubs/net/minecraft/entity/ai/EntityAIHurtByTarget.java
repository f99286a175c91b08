// Stand-in for Minecraft's EntityAIHurtByTarget: whoever last hurt the creature becomes its attack target.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

public class EntityAIHurtByTarget extends EntityAITarget {
	private final boolean entityCallsForHelp;
	private int revengeTimerOld;

	/**
	 * The help flag and the excluded types are ignored, so no allies are ever alerted, unlike
	 * Minecraft.
	 */
	public EntityAIHurtByTarget(EntityCreature creature, boolean entityCallsForHelp, Class<?>... excludedReinforcementTypes) {
		super(creature, true);
		this.entityCallsForHelp = entityCallsForHelp;
	}

	@Override
	public boolean func_75250_a() {
		EntityLivingBase attacker = field_75299_d.func_70643_av();
		return attacker != null && attacker.func_70089_S() && field_75299_d.func_142015_aE() != revengeTimerOld;
	}

	@Override
	public void func_75249_e() {
		field_75299_d.func_70624_b(field_75299_d.func_70643_av());
		revengeTimerOld = field_75299_d.func_142015_aE();
	}
}
