// Stand-in for Minecraft's EntityAITarget: a target task of a creature (mutex bit 1); it goes on while its target lives.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;

public abstract class EntityAITarget extends EntityAIBase {
	protected final EntityCreature field_75299_d;
	protected final boolean field_75297_f;

	public EntityAITarget(EntityCreature creature, boolean checkSight) {
		this.field_75299_d = creature;
		this.field_75297_f = checkSight;
		setMutexBits(1);
	}

	@Override
	public boolean func_75253_b() {
		// Only checks that the target lives; Minecraft also drops a target that leaves follow
		// range or stays unseen.
		EntityLivingBase target = field_75299_d.func_70638_az();
		return target != null && target.func_70089_S();
	}

	@Override
	public void func_75251_c() {
		field_75299_d.func_70624_b(null);
	}
}
