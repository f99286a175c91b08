/*
 * Registers a block and its ItemBlock, and routes right-clicks on the placed block to
 * SandItemBlockOnBlockRightClicked. Forge fills the static holder at registration, and the item
 * supplier and client model read it. Each right-click sends the block's coordinates and the world
 * to the procedure.
 */
package racoon.aquaticabyssmod.blocks;

import java.util.HashMap;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import racoon.aquaticabyssmod.AquaticOdysseyPlantsTab;
import racoon.aquaticabyssmod.Elementsaquaticabyssmod;

@Elementsaquaticabyssmod.ModElement.Tag
public class SandItemBlock extends Elementsaquaticabyssmod.ModElement {
	/**
	 * Null until Forge injects the block registered as aquaticabyssmod:sanditemblock.
	 */
	@GameRegistry.ObjectHolder("aquaticabyssmod:sanditemblock")
	public static final Block block = null;

	public SandItemBlock(Elementsaquaticabyssmod instance) {
		super(instance, 2029);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom());
		// The item copies the block's registry name, so this must run once the holder is filled.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Client only; binds metadata 0 to the inventory variant of sanditemblock.
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("aquaticabyssmod:sanditemblock", "inventory"));
	}

	/**
	 * Right-clicking runs SandItemBlockOnBlockRightClicked at the block's position and counts as
	 * handled.
	 */
	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151580_n);
			setRegistryName("sanditemblock");
			func_149663_c("sanditemblock");
			func_149672_a(SoundType.field_185849_b);
			func_149711_c(0.5f);
			func_149752_b(2.5F);
			func_149715_a(0);
			func_149713_g(255);
			func_149647_a(AquaticOdysseyPlantsTab.tab);
		}

		@Override
		public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer entity, EnumHand hand,
				EnumFacing direction, float hitX, float hitY, float hitZ) {
			// The parent's result is discarded; this method's answer is always the true returned
			// below.
			super.func_180639_a(world, pos, state, entity, hand, direction, hitX, hitY, hitZ);
			// A click on the block at (4, 63, -20) gives x=4, y=63, z=-20.
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			{
				// Only the position and world go into the map; the player, hand, face and hit
				// offsets are not passed to the procedure.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				SandItemBlockOnBlockRightClicked.executeProcedure($_dependencies);
			}
			return true;
		}
	}
}
