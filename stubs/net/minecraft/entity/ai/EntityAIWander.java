// Stand-in for Minecraft's EntityAIWander: now and then the creature walks straight to a random point nearby
// (mutex bit 1).
package net.minecraft.entity.ai;

import java.util.Random;

import net.minecraft.entity.EntityCreature;

public class EntityAIWander extends EntityAIBase {
	protected final EntityCreature field_75457_a;
	protected final double field_75455_e;

	public EntityAIWander(EntityCreature creature, double speed) {
		this.field_75457_a = creature;
		this.field_75455_e = speed;
		setMutexBits(1);
	}

	@Override
	public boolean func_75250_a() {
		return field_75457_a.func_70681_au().nextInt(120) == 0;
	}

	@Override
	public void func_75249_e() {
		Random r = field_75457_a.func_70681_au();
		// Picks an unchecked point within ±10, ±7 and ±10 and walks straight to it; Minecraft
		// searches for a reachable point and paths there.
		field_75457_a.func_70605_aq().func_75642_a(field_75457_a.field_70165_t + r.nextInt(21) - 10,
				field_75457_a.field_70163_u + r.nextInt(15) - 7, field_75457_a.field_70161_v + r.nextInt(21) - 10,
				field_75455_e);
	}

	@Override
	public boolean func_75253_b() {
		return field_75457_a.func_70605_aq().func_75640_a();
	}
}
