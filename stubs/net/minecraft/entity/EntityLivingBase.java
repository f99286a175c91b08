// Stand-in for Minecraft's EntityLivingBase: a living entity with held items, worn armour and potion
// effects.
package net.minecraft.entity;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
	private final Map<Potion, PotionEffect> activePotions = new LinkedHashMap<>();

	public EntityLivingBase(World world) {
		super(world);
	}

	@Override
	public void onUpdate() {
		super.onUpdate();
		func_70636_d();
	}

	public void func_70636_d() {
	}

	public boolean func_70631_g_() {
		return false;
	}

	public ItemStack getItemStackFromSlot(EntityEquipmentSlot slot) {
		return ItemStack.EMPTY;
	}

	public ItemStack func_184586_b(EnumHand hand) {
		return getItemStackFromSlot(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND);
	}

	/** Adds an effect, replacing one of the same potion. */
	public void func_70690_d(PotionEffect effect) {
		activePotions.put(effect.getPotion(), effect);
	}

	public boolean isPotionActive(Potion potion) {
		return activePotions.containsKey(potion);
	}

	public PotionEffect getActivePotionEffect(Potion potion) {
		return activePotions.get(potion);
	}

	/** The protection of the armour worn, capped at 30. */
	public int getTotalArmorValue() {
		int total = 0;
		for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
			ItemStack stack = getItemStackFromSlot(slot);
			if (slot.getSlotType() == EntityEquipmentSlot.Type.ARMOR && stack.func_77973_b() instanceof ItemArmor
					&& ((ItemArmor) stack.func_77973_b()).armorType == slot)
				total += ((ItemArmor) stack.func_77973_b()).damageReduceAmount;
		}
		return Math.min(total, 30);
	}

	/** The toughness of the armour worn, capped at 20. */
	public float getArmorToughness() {
		float total = 0;
		for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
			ItemStack stack = getItemStackFromSlot(slot);
			if (slot.getSlotType() == EntityEquipmentSlot.Type.ARMOR && stack.func_77973_b() instanceof ItemArmor
					&& ((ItemArmor) stack.func_77973_b()).armorType == slot)
				total += ((ItemArmor) stack.func_77973_b()).toughness;
		}
		return Math.min(total, 20.0F);
	}
}
