// Stand-in for Minecraft's EntityAIEatGrass: grazing is vanilla mob logic; it keeps its mob and never starts.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAIEatGrass extends EntityAIBase {
	private final EntityLiving grassEaterEntity;

	public EntityAIEatGrass(EntityLiving entity) {
		this.grassEaterEntity = entity;
	}

	@Override
	public boolean func_75250_a() {
		// Never starts; Minecraft's mob eats the grass it stands on.
		return false;
	}
}
