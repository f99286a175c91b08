// Stand-in for Minecraft's EntityPlayer: a player with an inventory (whose items tick with the player)
// and hunger.
package net.minecraft.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.FoodStats;
import net.minecraft.world.World;

public abstract class EntityPlayer extends EntityLivingBase {
	public final InventoryPlayer field_71071_by = new InventoryPlayer(this);
	private final FoodStats foodStats = new FoodStats();

	public EntityPlayer(World world) {
		super(world);
	}

	public FoodStats getFoodStats() {
		return foodStats;
	}

	/** After moving: its items tick, and each entity its box touches (grown by 1, 0.5, 1) is told the player collides. */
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
