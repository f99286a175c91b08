// Stand-in for Minecraft's PlayerInteractionManager: a server player's use of items on blocks and
// breaking of blocks.
package net.minecraft.server.management;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class PlayerInteractionManager {
	private final EntityPlayerMP player;

	public PlayerInteractionManager(EntityPlayerMP player) {
		this.player = player;
	}

	/**
	 * The player right-clicks a face of the block at pos with a hand: the block handles it first (unless
	 * the player sneaks holding something), otherwise the item in that hand is used on the face.
	 */
	public EnumActionResult processRightClickBlock(EnumHand hand, BlockPos pos, EnumFacing facing, float hitX, float hitY,
			float hitZ) {
		World world = player.field_70170_p;
		ItemStack stack = player.func_184586_b(hand);
		IBlockState state = world.func_180495_p(pos);
		// Minecraft lets the block handle a sneaking player only when both hands are empty; this
		// stub checks the main hand alone, and has no creative, spectator or cooldown handling.
		boolean bypass = player.func_70093_af() && !player.func_184614_ca().func_190926_b();
		if (!bypass && state.func_177230_c().func_180639_a(world, pos, state, player, hand, facing, hitX, hitY, hitZ))
			return EnumActionResult.SUCCESS;
		if (stack.func_190926_b())
			return EnumActionResult.PASS;
		return stack.onItemUse(player, player.field_70170_p, pos, hand, facing, hitX, hitY, hitZ);
	}

	/**
	 * The player breaks the block at pos: it becomes air, the main-hand item counts the mined block, and
	 * the block drops its stacks if the player can harvest it.
	 */
	public boolean tryHarvestBlock(BlockPos pos) {
		World world = player.field_70170_p;
		IBlockState state = world.func_180495_p(pos);
		Block block = state.func_177230_c();
		if (block == Blocks.field_150350_a)
			return false;
		boolean canHarvest = block.canHarvestBlock(world, pos, player);
		ItemStack stack = player.func_184586_b(EnumHand.MAIN_HAND);
		world.func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
		stack.onBlockDestroyed(world, state, pos, player);
		if (canHarvest)
			block.dropBlockAsItem(world, pos, state, 0);
		return true;
	}
}
