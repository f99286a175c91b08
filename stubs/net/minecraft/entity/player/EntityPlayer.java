// Stand-in for Minecraft's EntityPlayer: a player with an inventory (whose items tick with the player),
// hunger, a game mode (creative or not), the messages sent to it, and touching the entities next to it.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.FoodStats;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public abstract class EntityPlayer extends EntityLivingBase {
	public final InventoryPlayer field_71071_by = new InventoryPlayer(this);
	public final PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	private final FoodStats foodStats = new FoodStats();
	/** The chat lines and action-bar texts this player has been sent, in order. */
	public final List<ITextComponent> received = new ArrayList<>();

	public EntityPlayer(World world) {
		super(world);
	}

	public FoodStats getFoodStats() {
		return foodStats;
	}

	/** Sends the player a chat line, or an action-bar text when actionBar is true. */
	public void func_146105_b(ITextComponent text, boolean actionBar) {
		// The actionBar flag is ignored here, so both kinds of message share one list; the game
		// shows them in different places.
		received.add(text);
	}

	/** The living update, then the inventory tick; a living player touches each entity near its box. */
	@Override
	public void func_70636_d() {
		super.func_70636_d();
		field_71071_by.tickItems();
		if (func_110143_aJ() > 0.0F)
			for (Entity entity : field_70170_p.func_72872_a(Entity.class, func_174813_aQ().func_72314_b(1.0D, 0.5D, 1.0D)))
				if (entity != this)
					entity.func_70100_b_(this);
	}

	@Override
	public ItemStack func_184582_a(EntityEquipmentSlot slot) {
		switch (slot.getSlotType()) {
		case HAND:
			return slot == EntityEquipmentSlot.MAINHAND ? field_71071_by.getCurrentItem() : field_71071_by.offHandInventory.get(0);
		default:
			return field_71071_by.armorInventory.get(slot.getIndex());
		}
	}

	@Override
	public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) {
		if (slot == EntityEquipmentSlot.MAINHAND)
			field_71071_by.mainInventory.set(field_71071_by.currentItem, stack);
		else if (slot == EntityEquipmentSlot.OFFHAND)
			field_71071_by.offHandInventory.set(0, stack);
		else
			field_71071_by.armorInventory.set(slot.getIndex(), stack);
	}
}
