// Stand-in for Minecraft's EntityAIMate: an animal in love finds another of its class in love within 8 blocks
// and the two get a child from the mod's createChild (mutex bits 3).
package net.minecraft.entity.ai;

import java.util.List;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.passive.EntityAnimal;

public class EntityAIMate extends EntityAIBase {
	private final EntityAnimal animal;
	private EntityAnimal targetMate;

	public EntityAIMate(EntityAnimal animal, double speed) {
		this.animal = animal;
		setMutexBits(3);
	}

	@Override
	public boolean func_75250_a() {
		if (!animal.func_70880_s())
			return false;
		List<? extends EntityAnimal> near = animal.field_70170_p.func_72872_a(animal.getClass(),
				animal.func_174813_aQ().func_186662_g(8.0D));
		targetMate = null;
		// Keeps the last match found rather than the nearest one, and skips the canMateWith check
		// that Minecraft makes.
		for (EntityAnimal other : near)
			if (other != animal && other.func_70880_s())
				targetMate = other;
		return targetMate != null;
	}

	@Override
	public boolean func_75253_b() {
		return false;
	}

	@Override
	public void func_75249_e() {
		// Breeds at once on start; in Minecraft the pair first approaches for 60 ticks, and
		// experience orbs drop.
		EntityAgeable child = animal.func_90011_a(targetMate);
		if (child == null)
			return;
		animal.func_70873_a(6000);
		targetMate.func_70873_a(6000);
		animal.func_70875_t();
		targetMate.func_70875_t();
		child.func_70873_a(-24000);
		child.func_70012_b(animal.field_70165_t, animal.field_70163_u, animal.field_70161_v, 0.0F, 0.0F);
		animal.field_70170_p.func_72838_d(child);
	}
}
