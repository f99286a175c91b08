// Stand-in for Minecraft's EntityAIWatchClosest: watching is presentation only; it keeps its settings and never starts.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;

public class EntityAIWatchClosest extends EntityAIBase {
	protected final EntityLiving field_75332_b;
	protected final Class<? extends Entity> field_75329_f;
	protected final float field_75333_c;

	public EntityAIWatchClosest(EntityLiving entity, Class<? extends Entity> watchTargetClass, float maxDistance) {
		this.field_75332_b = entity;
		this.field_75329_f = watchTargetClass;
		this.field_75333_c = maxDistance;
	}

	@Override
	public boolean func_75250_a() {
		// Never starts; Minecraft's mob sometimes turns to look at the nearest such entity.
		return false;
	}
}
