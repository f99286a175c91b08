/*
 * Defines a food item built on ItemFood whose use action is eating, and queues it as a supplier in
 * the shared elements list. On the client its inventory model is bound through the holder field,
 * which Forge fills once the item is registered as "sweetberries".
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
public class SweetBerries extends Elementsaquaticabyssmod.ModElement {
	@GameRegistry.ObjectHolder("aquaticabyssmod:sweetberries")
	public static final Item block = null;

	public SweetBerries(Elementsaquaticabyssmod instance) {
		super(instance, 392);
	}

	@Override
	public void initElements() {
		// Queued as a supplier, so the food item exists only after the elements list calls it.
		elements.items.add(() -> new ItemFoodCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("aquaticabyssmod:sweetberries", "inventory"));
	}

	public static class ItemFoodCustom extends ItemFood {
		public ItemFoodCustom() {
			// ItemFood takes hunger restored, a saturation modifier and whether wolves eat it:
			// here 3 points, 0.1 and not wolf food. Each serving adds up to 3 × 0.1 × 2 = 0.6
			// saturation.
			super(3, 0.1f, false);
			func_77655_b("sweetberries");
			setRegistryName("sweetberries");
			func_77637_a(AquaticOdysseyItemsTab.tab);
			func_77625_d(64);
		}

		@Override
		public int func_77626_a(ItemStack stack) {
			// A fixed 16 for every stack, whatever its size or data.
			return 16;
		}

		@Override
		public EnumAction func_77661_b(ItemStack stack) {
			// EAT plays the eating animation while the item is in use.
			return EnumAction.EAT;
		}
	}
}
