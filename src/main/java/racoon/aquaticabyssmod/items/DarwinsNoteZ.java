/*
 * Registers a non-food item. initElements queues a supplier for ItemCustom, and on the client
 * registerModels binds an inventory model to the instance Forge places in block. Among the note
 * items, only this one also overrides func_77636_d.
 */
package racoon.aquaticabyssmod.items;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import racoon.aquaticabyssmod.Elementsaquaticabyssmod;

@Elementsaquaticabyssmod.ModElement.Tag
public class DarwinsNoteZ extends Elementsaquaticabyssmod.ModElement {
	/**
	 * Null until Forge injects the item registered as darwinsnotez.
	 */
	@GameRegistry.ObjectHolder("aquaticabyssmod:darwinsnotez")
	public static final Item block = null;

	public DarwinsNoteZ(Elementsaquaticabyssmod instance) {
		super(instance, 76);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// The location uses the same name as the holder, with the inventory variant at metadata 0.
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("aquaticabyssmod:darwinsnotez", "inventory"));
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			func_77656_e(0);
			this.field_77777_bU = 1;
			func_77655_b("darwinsnotez");
			setRegistryName("darwinsnotez");
			// Vanilla creative tab, as with the other notes.
			func_77637_a(CreativeTabs.field_78026_f);
		}

		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			// Returns 0 for any stack.
			return 0;
		}

		public float getStrVsBlock(ItemStack par1ItemStack, IBlockState block) {
			return 1F;
		}

		/**
		 * Client-only override returning true for every stack; it is the one member the other note
		 * items lack.
		 */
		@SideOnly(Side.CLIENT)
		@Override
		public boolean func_77636_d(ItemStack itemstack) {
			return true;
		}
	}
}
