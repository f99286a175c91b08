// Stand-in for Minecraft's ItemBlock: the item form of a block, which places the block when used on
// the face of another.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemBlock extends Item {
	protected final Block field_150939_a;

	public ItemBlock(Block block) {
		this.field_150939_a = block;
		BLOCK_TO_ITEM.put(block, this);
	}

	@Override
	public CreativeTabs getCreativeTab() {
		return field_150939_a.getCreativeTab();
	}

	/**
	 * Places the block in the clicked position if it is air, otherwise next to the clicked face, in the
	 * state the block gives for that face; one item of the stack is used.
	 */
	@Override
	public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing,
			float hitX, float hitY, float hitZ) {
		ItemStack stack = player.func_184586_b(hand);
		// Only air counts as free here; Minecraft also places into replaceable blocks such as tall
		// grass, checks edit rights and entity collisions, and plays the place sound.
		BlockPos target = world.func_175623_d(pos) ? pos : pos.offset(facing);
		if (stack.func_190926_b() || !world.func_175623_d(target))
			return EnumActionResult.FAIL;
		IBlockState state = field_150939_a.func_180642_a(world, target, facing, hitX, hitY, hitZ, stack.func_77960_j(), player);
		if (!world.func_180501_a(target, state, 11))
			return EnumActionResult.FAIL;
		stack.func_190918_g(1);
		return EnumActionResult.SUCCESS;
	}
}
