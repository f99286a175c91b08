// Stand-in for Minecraft's InventoryPlayer: 36 main slots (the first 9 the hotbar, one of them
// selected), 4 armour slots and the off hand.
package net.minecraft.entity.player;

import java.util.List;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;

public class InventoryPlayer implements IInventory {
	public final EntityPlayer field_70458_d;
	public final NonNullList<ItemStack> mainInventory = NonNullList.withSize(36, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> armorInventory = NonNullList.withSize(4, ItemStack.field_190927_a);
	public final NonNullList<ItemStack> offHandInventory = NonNullList.withSize(1, ItemStack.field_190927_a);
	public int currentItem;

	public InventoryPlayer(EntityPlayer player) {
		this.field_70458_d = player;
	}

	@Override
	public int func_70302_i_() {
		return 41;
	}

	@Override
	public boolean func_70300_a(EntityPlayer player) {
		return player == field_70458_d;
	}

	public ItemStack getCurrentItem() {
		return mainInventory.get(currentItem);
	}

	/** Puts the stack in the first empty main slot; false if there is none. */
	public boolean addItemStackToInventory(ItemStack stack) {
		// Never tops up a partial stack of the same item, unlike the game, which merges into those
		// first.
		for (int i = 0; i < mainInventory.size(); i++)
			if (mainInventory.get(i).func_190926_b()) {
				mainInventory.set(i, stack);
				return true;
			}
		return false;
	}

	/** Whether any slot holds a stack of the same item and metadata. */
	public boolean func_70431_c(ItemStack stack) {
		for (List<ItemStack> list : List.of(mainInventory, armorInventory, offHandInventory))
			for (ItemStack held : list)
				if (!held.func_190926_b() && held.isItemEqual(stack))
					return true;
		return false;
	}

	/**
	 * Takes up to count items (all when count is negative) of the item (any when null) with the metadata (any
	 * when -1) and the tag (any when null) from every slot; returns how many were taken.
	 */
	public int func_174925_a(Item item, int meta, int count, NBTTagCompound tag) {
		int taken = 0;
		for (List<ItemStack> list : List.of(mainInventory, armorInventory, offHandInventory))
			for (ItemStack held : list) {
				if (held.func_190926_b() || item != null && held.func_77973_b() != item || meta > -1 && held.func_77960_j() != meta
						|| tag != null && !tag.equals(held.getTagCompound()))
					continue;
				int n = count < 0 ? held.func_190916_E() : Math.min(count - taken, held.func_190916_E());
				held.func_190918_g(n);
				taken += n;
				if (count >= 0 && taken >= count)
					return taken;
			}
		return taken;
	}

	/** The inventory tick: each stack's item is told its slot, and whether it is the selected hotbar slot. */
	public void tickItems() {
		// Empty slots are ticked too, and only main slots can be selected, unlike the game, which
		// skips empty stacks and compares every list's index with the selected slot.
		for (int i = 0; i < mainInventory.size(); i++)
			mainInventory.get(i).updateAnimation(field_70458_d.field_70170_p, field_70458_d, i, i == currentItem);
		for (int i = 0; i < armorInventory.size(); i++)
			armorInventory.get(i).updateAnimation(field_70458_d.field_70170_p, field_70458_d, i, false);
		offHandInventory.get(0).updateAnimation(field_70458_d.field_70170_p, field_70458_d, 0, false);
	}
}
