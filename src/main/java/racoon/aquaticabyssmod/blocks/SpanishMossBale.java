/*
 * Defines a full solid block with a matching ItemBlock, shown in the plants tab, and points that
 * item at its inventory model.
 */
package racoon.aquaticabyssmod.blocks;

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
public class SpanishMossBale extends Elementsaquaticabyssmod.ModElement {
	/**
	 * Forge injects this field after the block registers. Both the ItemBlock supplier and
	 * registerModels read it, so they must run after block registration or they see null.
	 */
	@GameRegistry.ObjectHolder("aquaticabyssmod:spanishmossbale")
	public static final Block block = null;

	public SpanishMossBale(Elementsaquaticabyssmod instance) {
		super(instance, 286);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom());
		// The lambda reads block only when it is invoked, so the block supplier above must already
		// have been registered. The item copies the block's registry name, so both share one id.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Item.func_150898_a looks up the item form of block, which comes from the ItemBlock
		// queued in initElements.
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("aquaticabyssmod:spanishmossbale", "inventory"));
	}

	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151580_n);
			setRegistryName("spanishmossbale");
			func_149663_c("spanishmossbale");
			func_149672_a(SoundType.field_185850_c);
			func_149711_c(1f);
			func_149752_b(10F);
			// Both light-related values are fixed for every instance: 0 here and 255 on the next
			// line.
			func_149715_a(0);
			func_149713_g(255);
			func_149647_a(AquaticOdysseyPlantsTab.tab);
		}
	}
}
