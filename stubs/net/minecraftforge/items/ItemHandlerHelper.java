// Stand-in for Forge's ItemHandlerHelper: gives a player a stack, into its inventory or, when no main slot
// is free, dropped at the player.
package net.minecraftforge.items;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class ItemHandlerHelper {
	public static void giveItemToPlayer(EntityPlayer player, ItemStack stack) {
		if (stack.func_190926_b() || player.field_71071_by.addItemStackToInventory(stack))
			return;
		// Unlike Forge, the dropped stack is spawned without a pickup delay.
		if (!player.field_70170_p.field_72995_K)
			player.field_70170_p.func_72838_d(
					new EntityItem(player.field_70170_p, player.field_70165_t, player.field_70163_u + 0.5D, player.field_70161_v, stack));
	}
}
