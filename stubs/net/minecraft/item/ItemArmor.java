// Stand-in for Minecraft's ItemArmor: a piece worn in one armour slot, giving its material's
// protection and toughness for that slot.
package net.minecraft.item;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.SoundEvent;

public class ItemArmor extends Item {
	/** Durability per unit of a material's factor, for feet, legs, chest and head. */
	private static final int[] MAX_DAMAGE_ARRAY = {13, 15, 16, 11};

	public final EntityEquipmentSlot armorType;
	public final int damageReduceAmount;
	public final float toughness;
	public final int renderIndex;
	private final ArmorMaterial material;

	/**
	 * Unlike Minecraft, whose constructor also puts the armour in the combat creative tab and
	 * gives dispensers a behaviour for it, this stub only sets the slot, protection, toughness,
	 * durability and a stack size of one.
	 */
	public ItemArmor(ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot) {
		this.material = material;
		this.armorType = slot;
		this.renderIndex = renderIndex;
		this.damageReduceAmount = material.getDamageReductionAmount(slot);
		this.toughness = material.getToughness();
		func_77656_e(material.getDurability(slot));
		this.field_77777_bU = 1;
	}

	@Override
	public int func_77619_b() {
		return material.getEnchantability();
	}

	/** What armour is made of: durability factor, protection per slot (feet first), enchantability, equip sound, toughness. */
	public static final class ArmorMaterial {
		private final String name;
		private final String textureName;
		private final int maxDamageFactor;
		private final int[] damageReductionAmounts;
		private final int enchantability;
		private final SoundEvent soundEvent;
		private final float toughness;

		public ArmorMaterial(String name, String textureName, int maxDamageFactor, int[] damageReductionAmounts,
				int enchantability, SoundEvent soundEvent, float toughness) {
			this.name = name;
			this.textureName = textureName;
			this.maxDamageFactor = maxDamageFactor;
			this.damageReductionAmounts = damageReductionAmounts;
			this.enchantability = enchantability;
			this.soundEvent = soundEvent;
			this.toughness = toughness;
		}

		public int getDurability(EntityEquipmentSlot slot) {
			return MAX_DAMAGE_ARRAY[slot.getIndex()] * maxDamageFactor;
		}

		public int getDamageReductionAmount(EntityEquipmentSlot slot) {
			return damageReductionAmounts[slot.getIndex()];
		}

		public int getEnchantability() {
			return enchantability;
		}

		public float getToughness() {
			return toughness;
		}
	}
}
