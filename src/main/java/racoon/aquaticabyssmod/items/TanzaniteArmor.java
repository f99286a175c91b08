/*
 * Creates one armor material and four ItemArmor pieces from it, for head, chest, legs and feet,
 * each queued as a supplier in the shared elements list under its own registry name. All four
 * suppliers capture the same material instance, built once per initElements call, so the pieces
 * share durability, protection and enchantability. On the client, registerModels binds each
 * piece's inventory model through its holder field, which Forge fills only after the matching item
 * is registered.
 */
package racoon.aquaticabyssmod.items;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import racoon.aquaticabyssmod.AquaticOdysseyItemsTab;
import racoon.aquaticabyssmod.Elementsaquaticabyssmod;

@Elementsaquaticabyssmod.ModElement.Tag
public class TanzaniteArmor extends Elementsaquaticabyssmod.ModElement {
	/**
	 * Each of the four fields is injected by Forge from the registry name in its annotation and
	 * stays null until then.
	 */
	@GameRegistry.ObjectHolder("aquaticabyssmod:tanzanitearmorhelmet")
	public static final Item helmet = null;
	@GameRegistry.ObjectHolder("aquaticabyssmod:tanzanitearmorbody")
	public static final Item body = null;
	@GameRegistry.ObjectHolder("aquaticabyssmod:tanzanitearmorlegs")
	public static final Item legs = null;
	@GameRegistry.ObjectHolder("aquaticabyssmod:tanzanitearmorboots")
	public static final Item boots = null;

	public TanzaniteArmor(Elementsaquaticabyssmod instance) {
		super(instance, 346);
	}

	@Override
	public void initElements() {
		// Arguments are name, texture prefix, durability factor, per-slot protection,
		// enchantability, equip sound and toughness. The array is indexed by slot in the order
		// feet, legs, chest, head, so boots give 4, leggings 8, chestplate 13 and helmet 6.
		// Durability is 25 times the per-slot base, e.g. chest 16 × 25 = 400 uses.
		ItemArmor.ArmorMaterial material = EnumHelper.addArmorMaterial("TANZANITEARMOR", "aquaticabyssmod:tanzanite_", 25,
				new int[]{4, 8, 13, 6}, 9, SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")), 1f);
		// The 0 is the render index. The chain ends in func_77637_a, whose Item result is what the
		// supplier yields.
		elements.items.add(() -> new ItemArmor(material, 0, EntityEquipmentSlot.HEAD).func_77655_b("tanzanitearmorhelmet").setRegistryName("tanzanitearmorhelmet")
				.func_77637_a(AquaticOdysseyItemsTab.tab));
		elements.items.add(() -> new ItemArmor(material, 0, EntityEquipmentSlot.CHEST).func_77655_b("tanzanitearmorbody").setRegistryName("tanzanitearmorbody")
				.func_77637_a(AquaticOdysseyItemsTab.tab));
		elements.items.add(() -> new ItemArmor(material, 0, EntityEquipmentSlot.LEGS).func_77655_b("tanzanitearmorlegs").setRegistryName("tanzanitearmorlegs")
				.func_77637_a(AquaticOdysseyItemsTab.tab));
		elements.items.add(() -> new ItemArmor(material, 0, EntityEquipmentSlot.FEET).func_77655_b("tanzanitearmorboots").setRegistryName("tanzanitearmorboots")
				.func_77637_a(AquaticOdysseyItemsTab.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Each call reads a holder field, so all four pieces must be registered before this runs,
		// or the item passed is null.
		ModelLoader.setCustomModelResourceLocation(helmet, 0, new ModelResourceLocation("aquaticabyssmod:tanzanitearmorhelmet", "inventory"));
		ModelLoader.setCustomModelResourceLocation(body, 0, new ModelResourceLocation("aquaticabyssmod:tanzanitearmorbody", "inventory"));
		ModelLoader.setCustomModelResourceLocation(legs, 0, new ModelResourceLocation("aquaticabyssmod:tanzanitearmorlegs", "inventory"));
		ModelLoader.setCustomModelResourceLocation(boots, 0, new ModelResourceLocation("aquaticabyssmod:tanzanitearmorboots", "inventory"));
	}
}
