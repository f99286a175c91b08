/*
 * Registers a block and an ItemBlock for it, both as suppliers in the shared elements list, and on
 * the client binds the item's inventory model. The item supplier reads the block holder field, so
 * it only works once the block has been registered and Forge has injected it.
 */
package racoon.aquaticabyssmod.items;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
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
public class TanzaniteBlock extends Elementsaquaticabyssmod.ModElement {
	/**
	 * Null until Forge injects the registered "tanzaniteblock"; both the item supplier and
	 * registerModels read it.
	 */
	@GameRegistry.ObjectHolder("aquaticabyssmod:tanzaniteblock")
	public static final Block block = null;

	public TanzaniteBlock(Elementsaquaticabyssmod instance) {
		super(instance, 238);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom());
		// The item takes the block's registry name, so block and item share "tanzaniteblock". If
		// the block has not been injected yet, block is null here and getRegistryName throws a
		// NullPointerException.
		elements.items
				.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("aquaticabyssmod:tanzaniteblock", "inventory"));
	}

	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151576_e);
			setRegistryName("tanzaniteblock");
			func_149663_c("tanzaniteblock");
			this.func_149672_a(SoundType.field_185851_d);
			// Harvesting needs a pickaxe of harvest level 1 or above.
			setHarvestLevel("pickaxe", 1);
			func_149711_c(2.0F);
			func_149752_b(10F);
			func_149715_a(0f);
			func_149713_g(255);
			// Listed in the plants tab, unlike the tools, which use the items tab.
			func_149647_a(AquaticOdysseyPlantsTab.tab);
		}
	}
}
