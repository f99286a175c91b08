// Stand-in for Minecraft's ItemStack: an item, a count and a metadata value; the empty stack has no item.
package net.minecraft.item;

import net.minecraft.block.Block;

public final class ItemStack {
	public static final ItemStack field_190927_a = new ItemStack((Item) null, 0);

	private final Item item;
	private int count;
	private final int meta;

	public ItemStack(Item item, int count, int meta) {
		this.item = item;
		this.count = item == null ? 0 : count;
		this.meta = meta;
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

	public Item func_77973_b() {
		return item;
	}

	public int func_190916_E() {
		return count;
	}

	public int func_77960_j() {
		return meta;
	}

	public boolean func_190926_b() {
		return item == null || count <= 0;
	}

	public void func_190918_g(int amount) {
		this.count -= amount;
	}

	@Override
	public String toString() {
		return count + "x" + (item == null ? "air" : item.getRegistryName()) + "@" + meta;
	}
}
