// Stand-in for Minecraft's InventoryBasic: a fixed number of slots.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class InventoryBasic implements IInventory {
	private final String title;
	private final ItemStack[] stacks;

	public InventoryBasic(String title, boolean customName, int slotCount) {
		this.title = title;
		// Slots start as null here, unlike the game, where they hold the empty stack.
		this.stacks = new ItemStack[slotCount];
	}

	@Override
	public int func_70302_i_() {
		return stacks.length;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		return true;
	}
}
