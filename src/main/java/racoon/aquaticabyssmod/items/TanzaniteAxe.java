/*
 * Defines an axe-like tool on ItemTool with its own material and a fixed set of eleven blocks,
 * queued as a supplier in the shared elements list. func_150893_a works out dig speed: it first
 * asks the block whether any of the stack's tool classes suits it, then falls back to the fixed
 * set. The client binds the inventory model through the holder field that Forge fills after
 * registration as "tanzaniteaxe".
 */
package racoon.aquaticabyssmod.items;

import com.google.common.collect.Sets;

import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemTool;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import racoon.aquaticabyssmod.AquaticOdysseyItemsTab;
import racoon.aquaticabyssmod.Elementsaquaticabyssmod;

@Elementsaquaticabyssmod.ModElement.Tag
public class TanzaniteAxe extends Elementsaquaticabyssmod.ModElement {
	@GameRegistry.ObjectHolder("aquaticabyssmod:tanzaniteaxe")
	public static final Item block = null;

	public TanzaniteAxe(Elementsaquaticabyssmod instance) {
		super(instance, 343);
	}

	@Override
	public void initElements() {
		// The empty braces make an anonymous subclass. The chained calls return Item, which the
		// supplier yields.
		elements.items.add(() -> new ItemToolCustom() {
		}.func_77655_b("tanzaniteaxe").setRegistryName("tanzaniteaxe").func_77637_a(AquaticOdysseyItemsTab.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("aquaticabyssmod:tanzaniteaxe", "inventory"));
	}

	private static class ItemToolCustom extends ItemTool {
		/**
		 * Built once at class load. As a HashSet, a block listed twice counts once.
		 */
		private static final Set<Block> effective_items_set = Sets
				.newHashSet(new Block[]{Blocks.field_150344_f, Blocks.field_150342_X, Blocks.field_150364_r, Blocks.field_150363_s,
						Blocks.field_150486_ae, Blocks.field_150423_aK, Blocks.field_150428_aP, Blocks.field_150440_ba,
						Blocks.field_150468_ap, Blocks.field_150471_bO, Blocks.field_150452_aw});

		protected ItemToolCustom() {
			// addToolMaterial takes name, harvest level, uses, efficiency, damage and
			// enchantability: level 3, 400 uses, 5.5F, 12f and 10.
			super(EnumHelper.addToolMaterial("TANZANITEAXE", 3, 400, 5.5F, 12f, 10), effective_items_set);
			// These assignments run after super, so they replace whatever the ItemTool constructor
			// stored in these two fields.
			field_77865_bY = 12.0F;
			field_185065_c = -1.2F;
		}

		@Override
		public float func_150893_a(ItemStack stack, IBlockState state) {
			// A block that declares itself effective for any of the stack's tool classes gets full
			// speed, even if it is absent from the set.
			for (String type : getToolClasses(stack)) {
				if (state.func_177230_c().isToolEffective(type, state)) {
					return field_77864_a;
				}
			}
			// Otherwise, blocks in the set get field_77864_a and all others 1.0F. For example, a
			// block that is neither in the set nor matched by a tool class mines at 1.0F.
			return effective_items_set.contains(state.func_177230_c()) ? this.field_77864_a : 1.0F;
		}
	}
}
