// Stand-in for Minecraft's ItemStack: an item, a count, a metadata/damage value and an NBT tag; empty
// when it has no item or no count.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public final class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack((Item) null, 0);

	private final Item item;
	private int count;
	private int damage;
	private NBTTagCompound tag;

	public ItemStack(Item item, int count, int meta) {
		this.item = item;
		this.count = item == null ? 0 : count;
		this.damage = Math.max(0, meta);
	}

	public ItemStack(Item item, int count) {
		this(item, count, 0);
	}

	public ItemStack(Item item) {
		this(item, 1);
	}

	public ItemStack(Block block, int count) {
		this(Item.func_150898_a(block), count);
	}

	public ItemStack(Block block, int count, int meta) {
		this(Item.func_150898_a(block), count, meta);
	}

	public ItemStack(Block block) {
		this(block, 1);
	}

	public Item func_77973_b() {
		return item;
	}

	public int func_190916_E() {
		return count;
	}

	public int func_77960_j() {
		return damage;
	}

	public boolean func_190926_b() {
		return this == field_190927_a || item == null || count <= 0;
	}

	public void func_190918_g(int amount) {
		this.count -= amount;
	}

	public NBTTagCompound getTagCompound() {
		return tag;
	}

	public void setTagCompound(NBTTagCompound tag) {
		this.tag = tag;
	}

	public int getItemDamage() {
		return damage;
	}

	public int getMaxDamage() {
		return item == null ? 0 : item.getMaxDamage();
	}

	/** Wears the stack by amount; past its durability it breaks (its count drops by one). */
	public void damageItem(int amount, EntityLivingBase entity) {
		// Minecraft also skips players in creative mode and lets Unbreaking cancel wear; this stub
		// wears every non-empty damageable stack.
		if (func_190926_b() || getMaxDamage() <= 0)
			return;
		damage += amount;
		if (damage > getMaxDamage()) {
			func_190918_g(1);
			damage = 0;
		}
	}

	/** Same item and metadata, whatever the counts. */
	public boolean isItemEqual(ItemStack other) {
		return !other.func_190926_b() && item == other.item && damage == other.damage;
	}

	public ItemStack copy() {
		ItemStack copy = new ItemStack(item, count, damage);
		// Minecraft copies the tag too; here the copy shares this NBTTagCompound, so a change made
		// through one stack's tag shows in the other's.
		copy.tag = tag;
		return copy;
	}

	public EnumActionResult onItemUse(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing,
			float hitX, float hitY, float hitZ) {
		return item.func_180614_a(player, world, pos, hand, facing, hitX, hitY, hitZ);
	}

	public ItemStack onItemUseFinish(World world, EntityLivingBase entity) {
		return item.onItemUseFinish(this, world, entity);
	}

	public void onBlockDestroyed(World world, IBlockState state, BlockPos pos, EntityPlayer player) {
		if (!func_190926_b())
			item.onBlockDestroyed(this, world, state, pos, player);
	}

	/** The inventory tick of the stack in a slot. */
	public void updateAnimation(World world, Entity entity, int slot, boolean selected) {
		if (!func_190926_b())
			item.func_77663_a(this, world, entity, slot, selected);
	}

	@Override
	public String toString() {
		return count + "x" + (item == null ? "air" : item.getRegistryName()) + "@" + damage;
	}
}
