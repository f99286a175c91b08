// Stand-in for Minecraft's EntityAIBreakDoor: breaking doors is vanilla mob logic; it keeps its mob and never starts.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAIBreakDoor extends EntityAIBase {
	private final EntityLiving entity;

	public EntityAIBreakDoor(EntityLiving entity) {
		this.entity = entity;
	}

	@Override
	public boolean func_75250_a() {
		// Never starts; Minecraft's mob breaks wooden doors in its way.
		return false;
	}
}
