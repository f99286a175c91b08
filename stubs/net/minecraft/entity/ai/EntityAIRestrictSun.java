// Stand-in for Minecraft's EntityAIRestrictSun: keeping out of the sun is vanilla mob logic; it keeps its creature and never starts.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

public class EntityAIRestrictSun extends EntityAIBase {
	private final EntityCreature entity;

	public EntityAIRestrictSun(EntityCreature creature) {
		this.entity = creature;
	}

	@Override
	public boolean func_75250_a() {
		// Never starts; Minecraft's mob avoids sunlit paths by day.
		return false;
	}
}
