// Stand-in for Minecraft's EntityLivingBase: an entity with health, attributes, equipment (its armour's
// protection), potion effects, damage and death, arm swings, teleporting,
// and a living update that runs its AI and then travels by its motion (in water, in air or on the ground).
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
	private final AbstractAttributeMap attributes = new AbstractAttributeMap();
	private final Map<EntityEquipmentSlot, ItemStack> equipment = new EnumMap<>(EntityEquipmentSlot.class);
	/**
	 * Effects never count down or expire here, unlike Minecraft's, which ticks them each update.
	 */
	private final Map<Potion, PotionEffect> activePotions = new LinkedHashMap<>();
	private float health;
	protected boolean field_70729_aU;
	public int field_70725_aQ;
	protected int field_70718_bc;
	private EntityLivingBase revengeTarget;
	private int revengeTimer;
	private float aiMoveSpeed;
	public float field_70702_br;
	public float field_191988_bg;
	public float field_70747_aH = 0.02F;
	public float field_70759_as;
	/** The hand of the last arm swing. */
	public EnumHand swingingHand;
	public float field_70761_aq;
	public float field_184618_aE;
	public float field_70721_aZ;
	public float field_184619_aG;

	public EntityLivingBase(World world) {
		super(world);
		func_110147_ax();
		func_70606_j(func_110138_aP());
	}

	protected void func_110147_ax() {
		attributes.func_111150_b(SharedMonsterAttributes.field_111267_a);
		attributes.func_111150_b(SharedMonsterAttributes.field_111266_c);
		attributes.func_111150_b(SharedMonsterAttributes.field_111263_d);
		attributes.func_111150_b(SharedMonsterAttributes.field_188791_g);
		attributes.func_111150_b(SharedMonsterAttributes.field_189429_h);
	}

	public AbstractAttributeMap func_110140_aT() {
		return attributes;
	}

	public IAttributeInstance func_110148_a(IAttribute attribute) {
		return attributes.func_111151_a(attribute);
	}

	public float func_110143_aJ() {
		return health;
	}

	public void func_70606_j(float value) {
		this.health = Math.max(0.0F, Math.min(value, func_110138_aP()));
	}

	public final float func_110138_aP() {
		return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
	}

	@Override
	public boolean func_70089_S() {
		return !field_70128_L && health > 0.0F;
	}

	public Random func_70681_au() {
		return field_70146_Z;
	}

	public boolean func_70631_g_() {
		return false;
	}

	public EnumCreatureAttribute func_70668_bt() {
		return EnumCreatureAttribute.UNDEFINED;
	}

	public boolean func_70648_aU() {
		return false;
	}

	// equipment
	public ItemStack func_184582_a(EntityEquipmentSlot slot) {
		return equipment.getOrDefault(slot, ItemStack.field_190927_a);
	}

	@Override
	public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) {
		equipment.put(slot, stack);
	}

	public ItemStack func_184586_b(EnumHand hand) {
		return func_184582_a(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND);
	}

	public ItemStack func_184614_ca() {
		return func_184586_b(EnumHand.MAIN_HAND);
	}

	public void func_184611_a(EnumHand hand, ItemStack stack) {
		func_184201_a(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND, stack);
	}

	/** The protection of the armour worn, capped at 30. */
	public int getTotalArmorValue() {
		// Sums worn ItemArmor directly; Minecraft reads the armour attribute, which counts any
		// item's armour modifiers.
		int total = 0;
		for (EntityEquipmentSlot slot : EntityEquipmentSlot.values())
			if (func_184582_a(slot).func_77973_b() instanceof ItemArmor && ((ItemArmor) func_184582_a(slot).func_77973_b()).armorType == slot)
				total += ((ItemArmor) func_184582_a(slot).func_77973_b()).damageReduceAmount;
		return Math.min(total, 30);
	}

	/** The toughness of the armour worn, capped at 20. */
	public float getArmorToughness() {
		float total = 0;
		for (EntityEquipmentSlot slot : EntityEquipmentSlot.values())
			if (func_184582_a(slot).func_77973_b() instanceof ItemArmor && ((ItemArmor) func_184582_a(slot).func_77973_b()).armorType == slot)
				total += ((ItemArmor) func_184582_a(slot).func_77973_b()).toughness;
		return Math.min(total, 20.0F);
	}

	// potion effects
	/** Adds an effect, replacing one of the same potion. */
	public void func_70690_d(PotionEffect effect) {
		activePotions.put(effect.getPotion(), effect);
	}

	public boolean isPotionActive(Potion potion) {
		return activePotions.containsKey(potion);
	}

	public PotionEffect getActivePotionEffect(Potion potion) {
		return activePotions.get(potion);
	}

	// sounds: looked up by the mod, never played here
	protected SoundEvent func_184601_bQ(DamageSource source) {
		return null;
	}

	protected SoundEvent func_184615_bR() {
		return null;
	}

	protected float func_70599_aP() {
		return 1.0F;
	}

	// damage and death
	/** Takes the damage from health; a player or mob behind it becomes the revenge target. */
	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		if (field_70170_p.field_72995_K || health <= 0.0F)
			return false;
		Entity attacker = source.func_76346_g();
		if (attacker instanceof EntityLivingBase && attacker != this)
			func_70604_c((EntityLivingBase) attacker);
		if (attacker instanceof EntityPlayer)
			this.field_70718_bc = 100;
		// The full amount is taken, with no armour or potion cut and no hurt-time immunity, unlike
		// Minecraft.
		func_70606_j(health - amount);
		if (health <= 0.0F)
			func_70645_a(source);
		return true;
	}

	/** Dies once: the one that caused the death is told it killed; the loot drops on the server; the body goes 20 ticks later. */
	public void func_70645_a(DamageSource source) {
		if (field_70729_aU)
			return;
		this.field_70729_aU = true;
		Entity killer = source.func_76346_g();
		if (killer != null)
			killer.func_70074_a(this);
		if (!field_70170_p.field_72995_K)
			func_184610_a(field_70718_bc > 0, 0, source);
	}

	protected void func_184610_a(boolean wasRecentlyHit, int lootingModifier, DamageSource source) {
	}

	public void func_180430_e(float distance, float damageMultiplier) {
		int damage = (int) Math.ceil((distance - 3.0F) * damageMultiplier);
		if (damage > 0)
			func_70097_a(DamageSource.field_76379_h, damage);
	}

	/** A melee hit on the target; a plain living entity deals none. */
	public boolean func_70652_k(Entity target) {
		return false;
	}

	public void func_70604_c(EntityLivingBase target) {
		this.revengeTarget = target;
		this.revengeTimer = field_70173_aa;
	}

	public EntityLivingBase func_70643_av() {
		return revengeTarget;
	}

	public int func_142015_aE() {
		return revengeTimer;
	}

	// movement
	public float func_70689_ay() {
		return aiMoveSpeed;
	}

	public void func_70659_e(float speed) {
		this.aiMoveSpeed = speed;
	}

	/** Swings the arm of the hand (the swing itself is only drawn). */
	public void func_184609_a(EnumHand hand) {
		this.swingingHand = hand;
	}

	/**
	 * Moves to the position when its box there meets no solid block and no water; otherwise stays and
	 * gives false.
	 */
	public boolean func_184595_k(double x, double y, double z) {
		double oldX = field_70165_t, oldY = field_70163_u, oldZ = field_70161_v;
		// No search down to the ground; Minecraft first lowers the target to stand on the first
		// solid block beneath.
		func_70107_b(x, y, z);
		AxisAlignedBB box = func_174813_aQ();
		boolean free = field_70170_p.func_184144_a(this, box).isEmpty();
		for (int bx = MathHelper.func_76128_c(box.field_72340_a); free && bx <= MathHelper.func_76128_c(box.field_72336_d); bx++)
			for (int by = MathHelper.func_76128_c(box.field_72338_b); free && by <= MathHelper.func_76128_c(box.field_72337_e); by++)
				for (int bz = MathHelper.func_76128_c(box.field_72339_c); free && bz <= MathHelper.func_76128_c(box.field_72334_f); bz++) {
					IBlockState state = field_70170_p.func_180495_p(new BlockPos(bx, by, bz));
					free = state.func_177230_c().func_149688_o(state) != Material.field_151586_h;
				}
		if (!free)
			func_70107_b(oldX, oldY, oldZ);
		return free;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		func_70636_d();
		if (func_184187_bx() != null)
			func_184187_bx().func_184232_k(this);
	}

	@Override
	public void func_70030_z() {
		// Below -64 a living entity is removed at once here, unlike Minecraft, where it takes 4
		// damage each tick.
		super.func_70030_z();
		if (field_70718_bc > 0)
			field_70718_bc--;
		if (health <= 0.0F && ++field_70725_aQ >= 20)
			func_70106_y();
	}

	/** Runs the entity's AI, then travels by its strafe, up and forward input. */
	public void func_70636_d() {
		if (health <= 0.0F) {
			field_70702_br = 0;
			field_191988_bg = 0;
		} else if (func_70613_aW())
			func_70626_be();
		// Input goes unscaled; Minecraft first multiplies strafe and forward by 0.98 and zeroes
		// motion below 0.003.
		func_191986_a(field_70702_br, 0.0F, field_191988_bg);
	}

	protected boolean func_70613_aW() {
		return true;
	}

	protected void func_70626_be() {
	}

	/** Water: slow acceleration and drag. Air or ground: gravity, with friction on the ground. */
	public void func_191986_a(float strafe, float up, float forward) {
		if (func_70090_H()) {
			func_191958_b(strafe, up, forward, 0.02F);
			func_70091_d(MoverType.SELF, field_70159_w, field_70181_x, field_70179_y);
			field_70159_w *= 0.8D;
			field_70181_x *= 0.8D;
			field_70179_y *= 0.8D;
			field_70181_x -= 0.02D;
		} else {
			// 0.6 serves for every block; Minecraft uses the slipperiness of the block underfoot,
			// so ice slides further.
			float friction = field_70122_E ? 0.6F * 0.91F : 0.91F;
			func_191958_b(strafe, up, forward,
					field_70122_E ? func_70689_ay() * (0.16277136F / (friction * friction * friction)) : field_70747_aH);
			func_70091_d(MoverType.SELF, field_70159_w, field_70181_x, field_70179_y);
			field_70181_x = (field_70181_x - 0.08D) * 0.98D;
			field_70159_w *= friction;
			field_70179_y *= friction;
		}
	}

	@Override
	public void func_70037_a(NBTTagCompound compound) {
		// Only Health is read; Minecraft also restores attributes and active potion effects.
		if (compound.func_74764_b("Health"))
			func_70606_j(compound.func_74760_g("Health"));
	}
}
