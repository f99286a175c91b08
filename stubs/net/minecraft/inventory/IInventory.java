// Stand-in for Minecraft's IInventory.
package net.minecraft.inventory;

import net.minecraft.entity.player.EntityPlayer;

/**
 * Declares only two of Minecraft's IInventory methods.
 */
public interface IInventory {
	int func_70302_i_();

	boolean func_70300_a(EntityPlayer player);
}
