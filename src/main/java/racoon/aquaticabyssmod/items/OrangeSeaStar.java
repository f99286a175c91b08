/*
 * Defines a plain item that stacks to 64 and links it into the mod. initElements queues a factory,
 * the registry name ties the built item to the block holder, and registerModels sets its inventory
 * model on the client only.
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
public class OrangeSeaStar extends Elementsaquaticabyssmod.ModElement {
	/**
	 * Filled by Forge once "orangeseastar" registers and null before that. registerModels reads it,
	 * so it must match the registry name below.
	 */
	@GameRegistry.ObjectHolder("aquaticabyssmod:orangeseastar")
	public static final Item block = null;

	public OrangeSeaStar(Elementsaquaticabyssmod instance) {
		super(instance, 2219);
	}

	@Override
	public void initElements() {
		// The supplier creates a new ItemCustom on each call; no item is created here.
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Only metadata 0 is bound, so this item has one model variant.
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("aquaticabyssmod:orangeseastar", "inventory"));
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			func_77656_e(0);
			field_77777_bU = 64;
			func_77655_b("orangeseastar");
			// This must equal the ObjectHolder path after the mod id, or block is never filled.
			setRegistryName("orangeseastar");
			func_77637_a(AquaticOdysseyItemsTab.tab);
		}

		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 0;
		}

		public float getStrVsBlock(ItemStack par1ItemStack, IBlockState par2Block) {
			// Returns 1 for every stack and block state; no method in this class calls it.
			return 1F;
		}
	}
}
