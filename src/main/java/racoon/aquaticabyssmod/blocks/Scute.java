/*
 * Registers a plain stackable item named scute in the mod's items tab and binds its inventory
 * model.
 */
package racoon.aquaticabyssmod.blocks;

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
public class Scute extends Elementsaquaticabyssmod.ModElement {
	/**
	 * Forge fills this field with the registered item once registration has run. Before that it
	 * reads null, so registerModels relies on registration having happened first.
	 */
	@GameRegistry.ObjectHolder("aquaticabyssmod:scute")
	public static final Item block = null;

	public Scute(Elementsaquaticabyssmod instance) {
		super(instance, 350);
	}

	@Override
	public void initElements() {
		// A supplier is queued instead of an instance, so the item is only built when the mod
		// processes its element list.
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("aquaticabyssmod:scute", "inventory"));
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			func_77656_e(0);
			// The stack limit is set to 64 directly on the inherited field.
			field_77777_bU = 64;
			func_77655_b("scute");
			setRegistryName("scute");
			func_77637_a(AquaticOdysseyItemsTab.tab);
		}

		/**
		 * These overrides return fixed values: 0, 0 and 1.0F, whatever stack or block state is
		 * passed in.
		 */
		public int func_77619_b() {
			return 0;
		}

		public int func_77626_a(ItemStack itemstack) {
			return 0;
		}

		public float getStrVsBlock(ItemStack par1ItemStack, IBlockState par2Block) {
			return 1.0F;
		}
	}
}
