/*
 * Defines a stripped palm log carrying one FACING property, with its ItemBlock and inventory
 * model. The clicked face decides the orientation on placement, quarter turns swap horizontal and
 * vertical orientations, and the metadata methods store and restore FACING by its index.
 */
package racoon.aquaticabyssmod.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDirectional;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Rotation;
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
public class StrippedPalmLog extends Elementsaquaticabyssmod.ModElement {
	@GameRegistry.ObjectHolder("aquaticabyssmod:strippedpalmlog")
	public static final Block block = null;

	public StrippedPalmLog(Elementsaquaticabyssmod instance) {
		super(instance, 291);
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
				new ModelResourceLocation("aquaticabyssmod:strippedpalmlog", "inventory"));
	}

	public static class BlockCustom extends Block {
		/**
		 * FACING is the six-way property shared from BlockDirectional, so UP and DOWN are valid
		 * alongside the horizontal sides.
		 */
		public static final PropertyDirection FACING = BlockDirectional.field_176387_N;

		public BlockCustom() {
			super(Material.field_151575_d);
			setRegistryName("strippedpalmlog");
			func_149663_c("strippedpalmlog");
			func_149672_a(SoundType.field_185848_a);
			// Breaking it for drops needs an axe of level 1 or higher.
			setHarvestLevel("axe", 1);
			func_149711_c(1f);
			func_149752_b(15F);
			func_149715_a(0);
			func_149713_g(255);
			func_149647_a(AquaticOdysseyPlantsTab.tab);
			// The default state has to set FACING, the only property declared in func_180661_e. It
			// starts as SOUTH.
			func_180632_j(field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.SOUTH));
		}

		protected BlockStateContainer func_180661_e() {
			return new BlockStateContainer(this, new IProperty[] { FACING });
		}

		public IBlockState func_185499_a(IBlockState state, Rotation rot) {
			// Half turns and no rotation leave the state alone. Under a quarter turn WEST or EAST
			// becomes UP and UP or DOWN becomes WEST, while NORTH and SOUTH are kept. For
			// instance, SOUTH stays SOUTH and EAST becomes UP.
			if (rot == Rotation.CLOCKWISE_90 || rot == Rotation.COUNTERCLOCKWISE_90) {
				if (state.func_177229_b(FACING) == EnumFacing.WEST
						|| state.func_177229_b(FACING) == EnumFacing.EAST) {
					return state.func_177226_a(FACING, EnumFacing.UP);
				} else if (state.func_177229_b(FACING) == EnumFacing.UP
						|| state.func_177229_b(FACING) == EnumFacing.DOWN) {
					return state.func_177226_a(FACING, EnumFacing.WEST);
				}
			}
			return state;
		}

		@Override
		public IBlockState func_176203_a(int meta) {
			// Metadata is turned back into a direction by index. It must mirror func_176201_c, or
			// saved logs would reload with a different orientation.
			return func_176223_P().func_177226_a(FACING, EnumFacing.func_82600_a(meta));
		}

		@Override
		public int func_176201_c(IBlockState state) {
			return state.func_177229_b(FACING).func_176745_a();
		}

		public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY,
				float hitZ, int meta, EntityLivingBase placer) {
			// Clicking a west or east face yields UP, a north or south face yields EAST, and a top
			// or bottom face yields SOUTH. Placement therefore never produces WEST, NORTH or DOWN
			// directly.
			if (facing == EnumFacing.WEST || facing == EnumFacing.EAST) {
				facing = EnumFacing.UP;
			} else if (facing == EnumFacing.NORTH || facing == EnumFacing.SOUTH) {
				facing = EnumFacing.EAST;
			} else {
				facing = EnumFacing.SOUTH;
			}
			return func_176223_P().func_177226_a(FACING, facing);
		}
	}
}
