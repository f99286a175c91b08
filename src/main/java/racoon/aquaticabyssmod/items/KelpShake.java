/*
 * Defines an edible item and plugs it into the mod. initElements queues a factory for the food
 * item, its registry name links it to the block holder, and registerModels attaches the inventory
 * model on the client only.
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
public class KelpShake extends Elementsaquaticabyssmod.ModElement {
	/**
	 * Filled by Forge once "kelpshake" registers and null before that. registerModels reads it,
	 * so it must match the registry name below.
	 */
	@GameRegistry.ObjectHolder("aquaticabyssmod:kelpshake")
	public static final Item block = null;

	public KelpShake(Elementsaquaticabyssmod instance) {
		super(instance, 2202);
	}

	@Override
	public void initElements() {
		// Each call of the supplier builds a new ItemFoodCustom; none is built here.
		elements.items.add(() -> new ItemFoodCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Binds metadata 0 only, and the model id repeats the registry name.
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("aquaticabyssmod:kelpshake", "inventory"));
	}

	public static class ItemFoodCustom extends ItemFood {
		public ItemFoodCustom() {
			// 6 hunger, and saturation 6 * 0.3 * 2 = 3.6. False means this is not wolf food.
			super(6, 0.3F, false);
			func_77655_b("kelpshake");
			// Must match the ObjectHolder path after the mod id, or block stays null.
			setRegistryName("kelpshake");
			func_77637_a(AquaticOdysseyItemsTab.tab);
			func_77625_d(64);
		}

		@Override
		public EnumAction func_77661_b(ItemStack itemstack) {
			// The eating animation is used for every stack, whatever its state.
			return EnumAction.EAT;
		}
	}
}
