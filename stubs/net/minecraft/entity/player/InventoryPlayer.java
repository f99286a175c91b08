// Stand-in for Minecraft's InventoryPlayer: 36 main slots, 4 armour slots and the off hand.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;

public class InventoryPlayer implements IInventory {
	public final EntityPlayer field_70458_d;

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
}
