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
public class BioluminescentBrineAcid extends Elementsaquaticabyssmod.ModElement {
	@GameRegistry.ObjectHolder("aquaticabyssmod:bioluminescentbrineacid")
	public static final Block block = null;

	public BioluminescentBrineAcid(Elementsaquaticabyssmod instance) {
		super(instance, 2026);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom());
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("aquaticabyssmod:bioluminescentbrineacid", "inventory"));
	}

	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151592_s);
			setRegistryName("bioluminescentbrineacid");
			func_149663_c("bioluminescentbrineacid");
			func_149672_a(SoundType.field_185853_f);
			func_149711_c(0.3f);
			func_149752_b(1.5F);
			func_149715_a(0);
			func_149713_g(255);
			func_149647_a(AquaticOdysseyPlantsTab.tab);
		}
	}
}
