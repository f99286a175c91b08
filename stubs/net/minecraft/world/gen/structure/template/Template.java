// Stand-in for Minecraft's Template: a structure's size and blocks (read from the structure NBT format:
// size, palette of block names, blocks with pos and state index), placed into a world with a mirror
// and a rotation.
package net.minecraft.world.gen.structure.template;

import java.util.ArrayList;
import java.util.List;

import net.kyori.adventure.nbt.BinaryTag;
import net.kyori.adventure.nbt.CompoundBinaryTag;
import net.kyori.adventure.nbt.ListBinaryTag;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Template {
	private BlockPos size = new BlockPos(0, 0, 0);
	private final List<BlockPos> positions = new ArrayList<>();
	private final List<IBlockState> states = new ArrayList<>();

	/** Reads the structure file's compound; palette names not registered become air. */
	void read(CompoundBinaryTag nbt) {
		size = readPos(nbt.getList("size"));
		List<IBlockState> palette = new ArrayList<>();
		for (BinaryTag entry : nbt.getList("palette")) {
			Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(((CompoundBinaryTag) entry).getString("Name")));
			// Palette properties, each block's nbt and the entity list are dropped here; Minecraft
			// reads them too.
			palette.add((block == null ? Blocks.field_150350_a : block).func_176223_P());
		}
		for (BinaryTag entry : nbt.getList("blocks")) {
			CompoundBinaryTag info = (CompoundBinaryTag) entry;
			positions.add(readPos(info.getList("pos")));
			states.add(palette.get(info.getInt("state")));
		}
	}

	private static BlockPos readPos(ListBinaryTag list) {
		return list.size() < 3 ? new BlockPos(0, 0, 0) : new BlockPos(list.getInt(0), list.getInt(1), list.getInt(2));
	}

	public BlockPos func_186259_a() {
		return size;
	}

	/** Where a template position lands relative to the origin: mirrored first, then rotated. */
	private static BlockPos transform(BlockPos pos, Mirror mirror, Rotation rotation) {
		int x = pos.func_177958_n(), y = pos.func_177956_o(), z = pos.func_177952_p();
		if (mirror == Mirror.LEFT_RIGHT)
			z = -z;
		else if (mirror == Mirror.FRONT_BACK)
			x = -x;
		switch (rotation) {
			case CLOCKWISE_90:
				return new BlockPos(-z, y, x);
			case CLOCKWISE_180:
				return new BlockPos(-x, y, -z);
			case COUNTERCLOCKWISE_90:
				return new BlockPos(z, y, -x);
			default:
				return new BlockPos(x, y, z);
		}
	}

	/** The lowest corner of the area the template covers when placed at pos with this mirror and rotation. */
	public BlockPos func_189961_a(BlockPos pos, Mirror mirror, Rotation rotation) {
		BlockPos far = transform(new BlockPos(Math.max(size.func_177958_n() - 1, 0), 0, Math.max(size.func_177952_p() - 1, 0)),
				mirror, rotation);
		return pos.func_177982_a(Math.min(far.func_177958_n(), 0), 0, Math.min(far.func_177952_p(), 0));
	}

	/** Sets each block of the template at pos plus its transformed position. */
	public void func_186260_a(World world, BlockPos pos, PlacementSettings settings) {
		for (int i = 0; i < positions.size(); i++) {
			IBlockState state = states.get(i);
			if (state.func_177230_c() == settings.replacedBlock)
				continue;
			BlockPos offset = transform(positions.get(i), settings.mirror, settings.rotation);
			// States are placed unrotated here; Minecraft also mirrors and rotates each state.
			world.func_180501_a(pos.func_177982_a(offset.func_177958_n(), offset.func_177956_o(), offset.func_177952_p()), state, 2);
		}
	}
}
