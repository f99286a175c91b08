// Stand-in for Minecraft's ItemStack: an item and a count.
package net.minecraft.item;

public final class ItemStack {
	private final Item item;
	private int count;

	public ItemStack(Item item, int count) {
		this.item = item;
		this.count = item == null ? 0 : count;
	}

	public ItemStack(Item item) {
		this(item, 1);
	}

	public Item func_77973_b() {
		return item;
	}

	public int func_190916_E() {
		return count;
	}
}
