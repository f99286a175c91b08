// Stand-in for Minecraft's EntityLiving: a mob with AI task lists run each tick by a plain scheduler, a move
// helper, an attack target, a spawn rule, persistence, drops (its drop item and its equipment) and right-click.
package net.minecraft.entity;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase {
	public final EntityAITasks field_70714_bg;
	public final EntityAITasks field_70715_bh;
	protected EntityMoveHelper field_70765_h;
	protected int field_70728_aV;
	private EntityLivingBase attackTarget;
	private boolean persistenceRequired;
	private boolean noAI;

	public EntityLiving(World world) {
		super(world);
		this.field_70714_bg = new EntityAITasks();
		this.field_70715_bh = new EntityAITasks();
		this.field_70765_h = new EntityMoveHelper(this);
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111265_b).func_111128_a(16.0D);
	}

	public EntityMoveHelper func_70605_aq() {
		return field_70765_h;
	}

	public EntityLivingBase func_70638_az() {
		return attackTarget;
	}

	public void func_70624_b(EntityLivingBase target) {
		this.attackTarget = target;
	}

	public void func_110163_bv() {
		this.persistenceRequired = true;
	}

	public boolean func_104002_bU() {
		return persistenceRequired;
	}

	public void func_94061_f(boolean disable) {
		this.noAI = disable;
	}

	@Override
	protected boolean func_70613_aW() {
		return !noAI;
	}

	/** Target tasks, then tasks, then the move helper. */
	@Override
	protected void func_70626_be() {
		field_70715_bh.func_75774_a();
		field_70714_bg.func_75774_a();
		// No navigator, look or jump helper runs here, unlike Minecraft's.
		field_70765_h.func_75641_c();
	}

	public boolean func_70601_bi() {
		// Always true; Minecraft's asks the block below whether it allows the spawn.
		return true;
	}

	public boolean func_70058_J() {
		// No liquid check; Minecraft also refuses a box that holds any liquid.
		return field_70170_p.func_184144_a(this, func_174813_aQ()).isEmpty()
				&& field_70170_p.func_72917_a(func_174813_aQ(), this);
	}

	public int func_70641_bl() {
		return 4;
	}

	protected boolean func_70692_ba() {
		return true;
	}

	protected SoundEvent func_184639_G() {
		return null;
	}

	protected ResourceLocation func_184647_J() {
		return null;
	}

	protected Item func_146068_u() {
		return null;
	}

	/** Without a loot table: 0 to 2 of its drop item. With a loot table: none of the host's tables are held here. */
	@Override
	protected void func_184610_a(boolean wasRecentlyHit, int lootingModifier, DamageSource source) {
		if (func_184647_J() == null)
			func_70628_a(wasRecentlyHit, lootingModifier);
		func_82160_b(wasRecentlyHit, lootingModifier);
	}

	protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {
		Item item = func_146068_u();
		if (item != null) {
			// Looting adds nothing here; Minecraft adds a further 0 to lootingModifier.
			int count = field_70146_Z.nextInt(3);
			for (int i = 0; i < count; i++)
				func_145779_a(item, 1);
		}
	}

	/** After a player's hit, each held or worn stack drops with chance 0.085 (+0.01 per looting level). */
	protected void func_82160_b(boolean wasRecentlyHit, int lootingModifier) {
		for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
			ItemStack stack = func_184582_a(slot);
			if (!stack.func_190926_b() && wasRecentlyHit
					&& field_70146_Z.nextFloat() < 0.085F + lootingModifier * 0.01F)
				func_70099_a(stack, 0.0F);
		}
	}

	@Override
	public boolean func_184230_a(EntityPlayer player, EnumHand hand) {
		// No leash handling, unlike Minecraft's.
		return func_70089_S() && func_184645_a(player, hand);
	}

	protected boolean func_184645_a(EntityPlayer player, EnumHand hand) {
		return false;
	}

	public enum SpawnPlacementType {
		ON_GROUND, IN_AIR, IN_WATER
	}
}
