// Stand-in for Minecraft's EntityAIAvoidEntity: fleeing is vanilla mob logic; it keeps its settings and never starts.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;

public class EntityAIAvoidEntity<T extends Entity> extends EntityAIBase {
	protected final EntityCreature field_75380_a;
	private final Class<T> classToAvoid;

	public EntityAIAvoidEntity(EntityCreature creature, Class<T> classToAvoid, float avoidDistance, double farSpeed,
			double nearSpeed) {
		this.field_75380_a = creature;
		this.classToAvoid = classToAvoid;
	}

	@Override
	public boolean func_75250_a() {
		// Never starts, unlike Minecraft, where the creature flees nearby entities of that class.
		return false;
	}
}
