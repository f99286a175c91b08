/*
 * Defines a stackable food item in the same way as DriedKelp, using its own registry name and
 * values. A factory is queued in initElements, Forge fills the holder from the registry name, and
 * registerModels binds the inventory model on the client. Eating it restores 2 hunger points with
 * a 0.3 saturation modifier.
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
public class HoneyDewSlice extends Elementsaquaticabyssmod.ModElement {
	/**
	 * Filled by Forge by the name "aquaticabyssmod:honeydewslice". It must stay in step with
	 * setRegistryName("honeydewslice") in the constructor, or registerModels gets null.
	 */
	@GameRegistry.ObjectHolder("aquaticabyssmod:honeydewslice")
	public static final Item block = null;

	public HoneyDewSlice(Elementsaquaticabyssmod instance) {
		super(instance, 384);
	}

	@Override
	public void initElements() {
		// The lambda postpones construction until the element list is consumed, so each use of the
		// factory builds a new item.
		elements.items.add(() -> new ItemFoodCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("aquaticabyssmod:honeydewslice", "inventory"));
	}

	public static class ItemFoodCustom extends ItemFood {
		public ItemFoodCustom() {
			// Restores 2 hunger points with a 0.3 saturation modifier, and the false flag means it
			// is not wolf food.
			super(2, 0.3f, false);
			func_77655_b("honeydewslice");
			setRegistryName("honeydewslice");
			func_77848_i();
			func_77637_a(AquaticOdysseyItemsTab.tab);
			func_77625_d(64);
		}

		@Override
		public int func_77626_a(ItemStack stack) {
			// A fixed 20 for every stack, between DriedKelp's 8 and GoldenPalmDates' 24.
			return 20;
		}

		@Override
		public EnumAction func_77661_b(ItemStack par1ItemStack) {
			return EnumAction.EAT;
		}
	}
}
