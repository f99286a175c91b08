// Stand-in for Minecraft's EntityAISwimming: keeping afloat is vanilla mob logic; it keeps its mob and never starts.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAISwimming extends EntityAIBase {
	private final EntityLiving entity;

	public EntityAISwimming(EntityLiving entity) {
		this.entity = entity;
	}

	@Override
	public boolean func_75250_a() {
		// Never starts; Minecraft's mob jumps to stay afloat.
		return false;
	}
}
