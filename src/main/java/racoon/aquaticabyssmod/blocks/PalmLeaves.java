/*
 * Registers one leaf block and its ItemBlock. The block supplier runs first, Forge fills the
 * static holder, and the item supplier and client model read it afterwards.
 */
package racoon.aquaticabyssmod.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import racoon.aquaticabyssmod.AquaticOdysseyPlantsTab;
import racoon.aquaticabyssmod.Elementsaquaticabyssmod;

@Elementsaquaticabyssmod.ModElement.Tag
public class PalmLeaves extends Elementsaquaticabyssmod.ModElement {
	/**
	 * Stays null until Forge fills it with the block registered as aquaticabyssmod:palmleaves.
	 */
	@GameRegistry.ObjectHolder("aquaticabyssmod:palmleaves")
	public static final Block block = null;

	public PalmLeaves(Elementsaquaticabyssmod instance) {
		super(instance, 2020);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom());
		// Called after registration only; with a null holder this throws a NullPointerException.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Client only; binds metadata 0 of the item to the palmleaves inventory model.
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("aquaticabyssmod:palmleaves", "inventory"));
	}

	/**
	 * Leaves with no properties, so placed leaves are always the default state that the spawn
	 * checks compare by identity.
	 */
	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151580_n);
			setRegistryName("palmleaves");
			func_149663_c("palmleaves");
			func_149672_a(SoundType.field_185850_c);
			func_149711_c(0.2f);
			func_149752_b(1F);
			func_149715_a(0);
			func_149713_g(1);
			func_149647_a(AquaticOdysseyPlantsTab.tab);
		}

		@Override
		public boolean func_149662_c(IBlockState state) {
			return false;
		}
	}
}
