// Stand-in for Minecraft's DamageSource: what hurt an entity, by name, with the entity behind it if any.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;

public class DamageSource {
	public static final DamageSource field_180137_b = new DamageSource("lightningBolt");
	public static final DamageSource field_76369_e = new DamageSource("drown");
	public static final DamageSource field_76366_f = new DamageSource("starve");
	public static final DamageSource field_76367_g = new DamageSource("cactus");
	public static final DamageSource field_76379_h = new DamageSource("fall");
	public static final DamageSource field_76377_j = new DamageSource("generic");

	/**
	 * Only the name and the two entities are kept; Minecraft's sources also carry flags such as
	 * projectile, fire or unblockable, and the hunger cost of the hit.
	 */
	private final String damageType;
	private final Entity immediate;
	private final Entity trueSource;

	public DamageSource(String damageType) {
		this(damageType, null, null);
	}

	protected DamageSource(String damageType, Entity immediate, Entity trueSource) {
		this.damageType = damageType;
		this.immediate = immediate;
		this.trueSource = trueSource;
	}

	public static DamageSource func_76358_a(EntityLivingBase mob) {
		return new DamageSource("mob", mob, mob);
	}

	public static DamageSource func_76365_a(EntityPlayer player) {
		return new DamageSource("player", player, player);
	}

	public static DamageSource func_76353_a(EntityArrow arrow, Entity shooter) {
		return new DamageSource("arrow", arrow, shooter);
	}

	public Entity func_76364_f() {
		return immediate;
	}

	public Entity func_76346_g() {
		return trueSource;
	}

	@Override
	public String toString() {
		return damageType;
	}
}
