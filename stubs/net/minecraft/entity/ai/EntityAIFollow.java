// Stand-in for Minecraft's EntityAIFollow: following is vanilla mob logic; it keeps its settings and never starts.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAIFollow extends EntityAIBase {
	private final EntityLiving entity;

	public EntityAIFollow(EntityLiving entity, double speed, float stopDistance, float areaSize) {
		this.entity = entity;
	}

	@Override
	public boolean func_75250_a() {
		// Never starts; Minecraft's mob follows other mobs nearby.
		return false;
	}
}
