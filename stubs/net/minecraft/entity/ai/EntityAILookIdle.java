// Stand-in for Minecraft's EntityAILookIdle: looking about is presentation only; it keeps its mob and never starts.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAILookIdle extends EntityAIBase {
	private final EntityLiving idleEntity;

	public EntityAILookIdle(EntityLiving entity) {
		this.idleEntity = entity;
	}

	@Override
	public boolean func_75250_a() {
		// Never starts; Minecraft's mob glances about at random.
		return false;
	}
}
