/*
 * Defines a food item as a mod element. initElements queues a supplier that builds ItemFoodCustom.
 * registerModels, present only on the client, maps the Forge-injected block instance to its
 * inventory model.
 */
package racoon.aquaticabyssmod.items;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import racoon.aquaticabyssmod.AquaticOdysseyItemsTab;
import racoon.aquaticabyssmod.Elementsaquaticabyssmod;

@Elementsaquaticabyssmod.ModElement.Tag
public class CookedLookdown extends Elementsaquaticabyssmod.ModElement {
	/**
	 * Holds the registered item under this name. Forge assigns it after registration, so reads
	 * before then see null.
	 */
	@GameRegistry.ObjectHolder("aquaticabyssmod:cookedlookdown")
	public static final Item block = null;

	public CookedLookdown(Elementsaquaticabyssmod instance) {
		super(instance, 320);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemFoodCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// The location repeats the holder name with the inventory variant at metadata 0. Renaming
		// the item means changing this, the holder and the constructor together.
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("aquaticabyssmod:cookedlookdown", "inventory"));
	}

	public static class ItemFoodCustom extends ItemFood {
		public ItemFoodCustom() {
			// 5 hunger points; saturation gain 5 * 0.3 * 2 = 3.0. Not wolf food.
			super(5, 0.3F, false);
			func_77655_b("cookedlookdown");
			setRegistryName("cookedlookdown");
			func_77848_i();
			func_77637_a(AquaticOdysseyItemsTab.tab);
			this.func_77625_d(64);
		}

		/**
		 * Same EAT action for any stack passed in.
		 */
		public EnumAction func_77661_b(ItemStack par1ItemStack) {
			return EnumAction.EAT;
		}
	}
}
