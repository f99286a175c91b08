/*
 * Builds a four-piece armor set from one shared material and places each piece in the mod's items
 * tab. initElements creates the material, then queues one supplier per equipment slot, and Forge
 * injects each registered piece into its matching static field. On the client, registerModels
 * binds metadata 0 of each of the four fields to an inventory model of the same name, so it needs
 * all four pieces registered first.
 */
package racoon.aquaticabyssmod.items;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import racoon.aquaticabyssmod.AquaticOdysseyItemsTab;
import racoon.aquaticabyssmod.Elementsaquaticabyssmod;

@Elementsaquaticabyssmod.ModElement.Tag
public class BrassArmor extends Elementsaquaticabyssmod.ModElement{
/**
 * Each of these four fields stays null until the item with the matching registry name is
 * registered.
 */
@GameRegistry.ObjectHolder("aquaticabyssmod:brassarmorhelmet")
public static final Item helmet = null;
@GameRegistry.ObjectHolder("aquaticabyssmod:brassarmorbody")
public static final Item body = null;
@GameRegistry.ObjectHolder("aquaticabyssmod:brassarmorlegs")
public static final Item legs = null;
@GameRegistry.ObjectHolder("aquaticabyssmod:brassarmorboots")
public static final Item boots = null;
public BrassArmor(Elementsaquaticabyssmod instance) {
	super(instance, 396);
}

@Override
public void initElements() {
	// Forge's addArmorMaterial takes name, texture prefix, durability factor, per-slot protection,
	// enchantability, equip sound and toughness. The protection array is read by slot index, feet
	// first, so boots give 3, leggings 6, chestplate 7 and helmet 4. Durability is the factor
	// times the vanilla per-slot base of 13, 15, 16 and 11, giving boots 35 × 13 = 455, leggings
	// 525, chestplate 560 and helmet 385. Enchantability is 15 and toughness 1.
	ItemArmor.ArmorMaterial material = EnumHelper.addArmorMaterial("BRASSARMOR", "aquaticabyssmod:brassarmor_", 35, new int[]{3, 6, 7, 4}, 15, net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new net.minecraft.util.ResourceLocation(("item.armor.equip_gold"))), 1f);
	// All four suppliers capture the same material, so the pieces differ only in slot and names,
	// and the second argument, 0, is the render index for each.
	elements.items.add(() -> new ItemArmor(material, 0, EntityEquipmentSlot.HEAD).func_77655_b("brassarmorhelmet").setRegistryName("brassarmorhelmet").func_77637_a(AquaticOdysseyItemsTab.tab));
	elements.items.add(() -> new ItemArmor(material, 0, EntityEquipmentSlot.CHEST).func_77655_b("brassarmorbody").setRegistryName("brassarmorbody").func_77637_a(AquaticOdysseyItemsTab.tab));
	elements.items.add(() -> new ItemArmor(material, 0, EntityEquipmentSlot.LEGS).func_77655_b("brassarmorlegs").setRegistryName("brassarmorlegs").func_77637_a(AquaticOdysseyItemsTab.tab));
	elements.items.add(() -> new ItemArmor(material, 0, EntityEquipmentSlot.FEET).func_77655_b("brassarmorboots").setRegistryName("brassarmorboots").func_77637_a(AquaticOdysseyItemsTab.tab));
}
@SideOnly(Side.CLIENT)
@Override
public void registerModels(ModelRegistryEvent event) {
	// The model names must equal the registry names used above, or the pieces render without their
	// models.
	ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("aquaticabyssmod:brassarmorhelmet", "inventory"));
	ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("aquaticabyssmod:brassarmorbody", "inventory"));
	ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("aquaticabyssmod:brassarmorlegs", "inventory"));
	ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("aquaticabyssmod:brassarmorboots", "inventory"));
}
}
