// Stand-in for Minecraft's Block: a registered block type with its states and default state.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block> {
	protected final Material field_149764_J;
	protected final BlockStateContainer field_176227_L;
	private IBlockState defaultBlockState;

	public Block(Material material) {
		this.field_149764_J = material;
		this.field_176227_L = func_180661_e();
		func_180632_j(field_176227_L.func_177621_b());
	}

	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this);
	}

	public final IBlockState func_176223_P() {
		return defaultBlockState;
	}

	protected final void func_180632_j(IBlockState state) {
		this.defaultBlockState = state;
	}

	/** How slippery the block is under an entity (Forge's per-position hook); plain blocks give 0.6. */
	public float getSlipperiness(IBlockState state, net.minecraft.world.World world, net.minecraft.util.math.BlockPos pos,
			net.minecraft.entity.Entity entity) {
		return 0.6F;
	}

	public Material func_149688_o(IBlockState state) {
		return field_149764_J;
	}

	public IBlockState func_176203_a(int meta) {
		return func_176223_P();
	}

	public int func_176201_c(IBlockState state) {
		return 0;
	}

	public BlockStateContainer func_176194_O() {
		return field_176227_L;
	}

	@Override
	public String toString() {
		return "Block{" + getRegistryName() + "}";
	}
}
