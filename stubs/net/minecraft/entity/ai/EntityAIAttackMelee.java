// Stand-in for Minecraft's EntityAIAttackMelee: a melee attack on the target with the host's own damage (the mod
// adds no attack method of its own); it keeps its creature and speed and never starts.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

public class EntityAIAttackMelee extends EntityAIBase {
	private final EntityCreature attacker;
	private final double speed;

	public EntityAIAttackMelee(EntityCreature creature, double speed, boolean useLongMemory) {
		this.attacker = creature;
		this.speed = speed;
	}

	@Override
	public boolean func_75250_a() {
		return false;
	}
}
