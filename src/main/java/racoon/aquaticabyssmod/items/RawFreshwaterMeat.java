/*
 * Adds an edible raw freshwater meat item. The steps match the cod item: a supplier queued in
 * initElements creates the item, Forge injects it into block under
 * aquaticabyssmod:rawfreshwatermeat, and the client model hook maps metadata 0 to the inventory
 * model.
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
public class RawFreshwaterMeat extends Elementsaquaticabyssmod.ModElement {
	@GameRegistry.ObjectHolder("aquaticabyssmod:rawfreshwatermeat")
	public static final Item block = null;
	public RawFreshwaterMeat(Elementsaquaticabyssmod instance) {
		super(instance, 329);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemFoodCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// block stays null until the item named in the holder exists, so this binding depends on
		// registration having already happened.
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("aquaticabyssmod:rawfreshwatermeat", "inventory"));
	}
	public static class ItemFoodCustom extends ItemFood {
		public ItemFoodCustom() {
			// 2 hunger points, 0.2 saturation, and true so wolves accept it. These are the same
			// numbers the saltwater meat uses, which makes the two items interchangeable as food.
			super(2, 0.2f, true);
			func_77655_b("rawfreshwatermeat");
			setRegistryName("rawfreshwatermeat");
			func_77637_a(AquaticOdysseyItemsTab.tab);
			this.func_77625_d(64);
		}

		@Override
		public EnumAction func_77661_b(ItemStack itemstack) {
			return EnumAction.EAT;
		}
	}
}
