// Stand-in for Minecraft's EntityAIPanic: fleeing is vanilla mob logic; it keeps its creature and speed and never starts.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

public class EntityAIPanic extends EntityAIBase {
	protected final EntityCreature field_75267_a;
	protected final double field_75265_b;

	public EntityAIPanic(EntityCreature creature, double speed) {
		this.field_75267_a = creature;
		this.field_75265_b = speed;
	}

	@Override
	public boolean func_75250_a() {
		// Never starts; Minecraft's creature runs off when hurt or burning.
		return false;
	}
}
