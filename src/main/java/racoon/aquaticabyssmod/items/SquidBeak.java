/*
 * Defines a plain item whose tooltip carries one fixed extra line, and hands the shared elements
 * list a supplier that builds it. On the client, registerModels binds its inventory model through
 * the holder field. Forge fills that field only after the item is registered under the name given
 * to setRegistryName, so model binding depends on that registration having run first.
 */
package racoon.aquaticabyssmod.items;

import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import racoon.aquaticabyssmod.AquaticOdysseyItemsTab;
import racoon.aquaticabyssmod.Elementsaquaticabyssmod;

@Elementsaquaticabyssmod.ModElement.Tag
public class SquidBeak extends Elementsaquaticabyssmod.ModElement {
	/**
	 * Forge injects the registered item here by this name. Until then the field stays null, which
	 * is why it is final yet starts as null.
	 */
	@GameRegistry.ObjectHolder("aquaticabyssmod:squidbeak")
	public static final Item block = null;

	public SquidBeak(Elementsaquaticabyssmod instance) {
		super(instance, 347);
	}

	@Override
	public void initElements() {
		// A supplier is queued rather than an item, so the item is only constructed when the
		// elements list invokes it.
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Uses metadata 0 with the "inventory" variant. The path must match the registry name set
		// in ItemCustom.
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("aquaticabyssmod:squidbeak", "inventory"));
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			func_77656_e(0);
			field_77777_bU = 64;
			func_77655_b("squidbeak");
			setRegistryName("squidbeak");
			func_77637_a(AquaticOdysseyItemsTab.tab);
		}

		@Override
		public int func_77619_b() {
			// Returns 0 whatever the item's state.
			return 0;
		}

		@Override
		public int func_77626_a(ItemStack stack) {
			return 0;
		}

		public float getStrVsBlock(ItemStack stack, IBlockState state) {
			return 1.0F;
		}

		@Override
		public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
			// The base entries are added first, so the fixed line always comes last in the
			// tooltip.
			super.func_77624_a(itemstack, world, list, flag);
			list.add("Will have a purpose in a future update :)");
		}
	}
}
