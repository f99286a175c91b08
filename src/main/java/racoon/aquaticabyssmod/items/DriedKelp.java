/*
 * Defines a stackable food item and connects it to the mod's element lists. initElements queues a
 * factory that builds the item, and Forge then fills the static holder through the item's registry
 * name. registerModels binds an inventory model to that same instance, so it relies on item
 * registration having already filled the holder.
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
public class DriedKelp extends Elementsaquaticabyssmod.ModElement {
	/**
	 * Forge injects the registered item here by the name "aquaticabyssmod:driedkelp". The
	 * constructor's setRegistryName("driedkelp") must produce exactly that name, or the field
	 * stays null and registerModels gets null.
	 */
	@GameRegistry.ObjectHolder("aquaticabyssmod:driedkelp")
	public static final Item block = null;

	public DriedKelp(Elementsaquaticabyssmod instance) {
		super(instance, 352);
	}

	@Override
	public void initElements() {
		// The lambda postpones construction, so no item object exists until the element list is
		// consumed.
		elements.items.add(() -> new ItemFoodCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("aquaticabyssmod:driedkelp", "inventory"));
	}

	public static class ItemFoodCustom extends ItemFood {
		public ItemFoodCustom() {
			// Restores 1 hunger point with a saturation modifier of 0.3, and the false flag means
			// it is not wolf food.
			super(1, 0.3f, false);
			func_77655_b("driedkelp");
			setRegistryName("driedkelp");
			func_77848_i();
			func_77637_a(AquaticOdysseyItemsTab.tab);
			func_77625_d(64);
		}

		@Override
		public int func_77626_a(ItemStack stack) {
			// A fixed 8 for every stack, against 20 for HoneyDewSlice and 24 for GoldenPalmDates.
			return 8;
		}

		@Override
		public EnumAction func_77661_b(ItemStack par1ItemStack) {
			return EnumAction.EAT;
		}
	}
}
