/*
 * Defines a plain item with no tooltip or behaviour of its own and queues it as a supplier in the
 * shared elements list. On the client its inventory model is bound through the holder field, which
 * Forge fills after registration under "tanzanite".
 */
package racoon.aquaticabyssmod.items;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import racoon.aquaticabyssmod.AquaticOdysseyItemsTab;
import racoon.aquaticabyssmod.Elementsaquaticabyssmod;

@Elementsaquaticabyssmod.ModElement.Tag
public class Tanzanite extends Elementsaquaticabyssmod.ModElement {
	/**
	 * Null until Forge injects the item registered as "aquaticabyssmod:tanzanite". registerModels
	 * reads it, so it must run after item registration.
	 */
	@GameRegistry.ObjectHolder("aquaticabyssmod:tanzanite")
	public static final Item block = null;

	public Tanzanite(Elementsaquaticabyssmod instance) {
		super(instance, 334);
	}

	@Override
	public void initElements() {
		// Only the supplier is stored here; the item is built when the list calls it.
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("aquaticabyssmod:tanzanite", "inventory"));
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			func_77656_e(0);
			field_77777_bU = 64;
			func_77655_b("tanzanite");
			setRegistryName("tanzanite");
			func_77637_a(AquaticOdysseyItemsTab.tab);
		}

		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public int func_77626_a(ItemStack stack) {
			return 0;
		}

		public float getStrVsBlock(ItemStack stack, IBlockState state) {
			// Returns 1.0F whatever the stack or block state.
			return 1.0F;
		}
	}
}
