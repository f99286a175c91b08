// Stand-in for Minecraft's EntityAINearestAttackableTarget: the nearest living entity of the named class within
// the creature's follow range becomes its attack target.
package net.minecraft.entity.ai;

import java.util.Comparator;
import java.util.List;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;

public class EntityAINearestAttackableTarget<T extends EntityLivingBase> extends EntityAITarget {
	protected final Class<T> field_75307_b;
	protected T field_75309_a;

	public EntityAINearestAttackableTarget(EntityCreature creature, Class<T> classTarget, boolean checkSight) {
		this(creature, classTarget, checkSight, false);
	}

	/**
	 * onlyNearby is ignored, and checkSight is stored but never used here, unlike Minecraft.
	 */
	public EntityAINearestAttackableTarget(EntityCreature creature, Class<T> classTarget, boolean checkSight, boolean onlyNearby) {
		super(creature, checkSight);
		this.field_75307_b = classTarget;
	}

	@Override
	public boolean func_75250_a() {
		// Searches on every tick; by default Minecraft tries only about one tick in ten.
		double range = field_75299_d.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111126_e();
		List<T> found = field_75299_d.field_70170_p.func_72872_a(field_75307_b,
				field_75299_d.func_174813_aQ().func_72314_b(range, 4.0D, range));
		found.removeIf(e -> e == field_75299_d || !e.func_70089_S());
		found.sort(Comparator.comparingDouble(e -> e.func_70068_e(field_75299_d)));
		field_75309_a = found.isEmpty() ? null : found.get(0);
		return field_75309_a != null;
	}

	@Override
	public void func_75249_e() {
		field_75299_d.func_70624_b(field_75309_a);
	}
}
