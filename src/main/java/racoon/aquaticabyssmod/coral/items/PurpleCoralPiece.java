/*
 * Creates a stackable item with fixed hook values, queues it in the element list, and gives it an
 * inventory model on the client. Forge fills the static holder from the registry by name.
 * registerModels reads that holder, so the holder string must match the registry name given in the
 * constructor.
 */
package racoon.aquaticabyssmod.coral.items;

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
public class PurpleCoralPiece extends Elementsaquaticabyssmod.ModElement {
	/**
	 * Forge sets this to the purplecoralpiece item. It is null until registration.
	 */
	@GameRegistry.ObjectHolder("aquaticabyssmod:purplecoralpiece")
	public static final Item block = null;

	public PurpleCoralPiece(Elementsaquaticabyssmod instance) {
		super(instance, 2034);
	}

	@Override
	public void initElements() {
		// The item is only built once the element list calls this supplier.
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Depends on the holder being injected, which requires the registry name and the holder to
		// match.
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("aquaticabyssmod:purplecoralpiece", "inventory"));
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			this.func_77656_e(0);
			this.field_77777_bU = 64;
			this.func_77655_b("purplecoralpiece");
			setRegistryName("purplecoralpiece");
			this.func_77637_a(AquaticOdysseyItemsTab.tab);
		}

		@Override
		public int func_77619_b() {
			// Returns 0 in every case.
			return 0;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// Returns 0 no matter which stack is given.
			return 0;
		}

		/**
		 * Returns 1.0 no matter the stack or block state.
		 */
		public float getStrVsBlock(ItemStack par1ItemStack, IBlockState par2Block) {
			return 1.0F;
		}
	}
}
