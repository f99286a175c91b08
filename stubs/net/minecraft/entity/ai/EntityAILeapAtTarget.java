// Stand-in for Minecraft's EntityAILeapAtTarget: leaping is vanilla mob logic; it keeps its settings and never starts.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityLiving;

public class EntityAILeapAtTarget extends EntityAIBase {
	private final EntityLiving leaper;

	public EntityAILeapAtTarget(EntityLiving leaper, float leapMotionY) {
		this.leaper = leaper;
	}

	@Override
	public boolean func_75250_a() {
		// Never starts; Minecraft's mob leaps at its attack target.
		return false;
	}
}
