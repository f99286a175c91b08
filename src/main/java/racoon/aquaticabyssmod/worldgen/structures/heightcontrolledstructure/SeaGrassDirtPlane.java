/*
 * Places the aquaticabyssmod:seagrassdirtplane template during world generation, at most once per
 * generateWorld call. A call in dimension 0 rolls a 69.9% chance, picks a column and scans down to
 * the first movement-blocking block. That block must match require with the requireWater block
 * above it, and the biome one block lower must be in a list of nine names. The template is then
 * loaded, a rotation and mirror are drawn, and placement is skipped when a bottom corner of the
 * transformed footprint lies over the requireWater default state. No state survives between calls.
 */
package racoon.aquaticabyssmod.worldgen.structures.heightcontrolledstructure;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.Mirror;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraft.world.gen.structure.template.PlacementSettings;
import net.minecraft.world.gen.structure.template.Template;

import racoon.aquaticabyssmod.Elementsaquaticabyssmod;

/**
 * Joins world generation through ModElement and holds no fields; generateWorld does all the work.
 */
@Elementsaquaticabyssmod.ModElement.Tag
public class SeaGrassDirtPlane extends Elementsaquaticabyssmod.ModElement {
	public SeaGrassDirtPlane(Elementsaquaticabyssmod instance) {
		// ModElement receives the instance and the fixed value 934; nothing else is set up here.
		super(instance, 934);
	}

	/**
	 * Any failed check returns immediately, so a call places one template or none, and Random
	 * draws after the failing check are not made.
	 */
	@Override
	public void generateWorld(Random random, int chunkX, int chunkZ, World world, int dimID, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
		boolean dimensionCriteria = false;
		boolean isNetherType = false;
		// Any dimID other than 0 ends the call before the Random is used.
		if (dimID == 0)
			dimensionCriteria = true;
		if (!dimensionCriteria)
			return;
		// Passes for rolls 1 through 699000 out of 1 through 1000000, which is a 69.9% chance.
		if (random.nextInt(1000000) + 1 <= 699000) {
			// Each axis is offset 8 to 23 blocks past chunkX or chunkZ by its own draw.
			int blockX = chunkX + random.nextInt(16) + 8;
			int blockZ = chunkZ + random.nextInt(16) + 8;
			int height = 255;
			// Scan down from the top until a block that blocks movement is found
			if (isNetherType) {
				boolean notpassed = true;
				while (height > 0) {
					if (notpassed
							&& (world.func_175623_d(new BlockPos(blockX, height, blockZ))
									|| !world.func_180495_p(new BlockPos(blockX, height, blockZ)).func_177230_c().func_149688_o(world.func_180495_p(new BlockPos(blockX, height, blockZ)))
											.func_76230_c())) {
						notpassed = false;
					} else if (!notpassed && !world.func_175623_d(new BlockPos(blockX, height, blockZ)) && world.func_180495_p(new BlockPos(blockX, height, blockZ)).func_177230_c()
							.func_149688_o(world.func_180495_p(new BlockPos(blockX, height, blockZ))).func_76230_c()) {
						break;
					}
					height--;
				}
			} else {
				// Descends while the block is air or its material does not block movement,
				// stopping at 0 at the latest; a first blocking block at y 40 leaves height 40.
				while (height > 0
						&& (world.func_175623_d(new BlockPos(blockX, height, blockZ))
								|| !world.func_180495_p(new BlockPos(blockX, height, blockZ)).func_177230_c().func_149688_o(world.func_180495_p(new BlockPos(blockX, height, blockZ))).func_76230_c()))
					height--;
			}
			// One below the found block, so checks land on the found block and the one over it:
			// height 40 gives groundY 39 and checks y 40 and 41.
			int groundY = height - 1;
			{
				IBlockState blockAt = world.func_180495_p(new BlockPos(blockX, groundY + 1, blockZ));
				IBlockState blockAbove = world.func_180495_p(new BlockPos(blockX, groundY + 2, blockZ));
				boolean blockCriteria = false;
				IBlockState require = Blocks.field_150346_d.func_176223_P();
				IBlockState requireWater = Blocks.field_150355_j.func_176223_P();
				// Compares Block identity only, so any state of require's block counts; the block
				// over it must be the requireWater block.
				if (blockAt.func_177230_c() == require.func_177230_c())
					blockCriteria = true;
				if (blockAbove.func_177230_c() != requireWater.func_177230_c())
					blockCriteria = false;
				if (!blockCriteria)
					return;
				{
					boolean biomeCriteria = false;
					// The biome at groundY is matched by registry name against the names below,
					// and bare names fall in the minecraft namespace.
					Biome biome = world.func_180494_b(new BlockPos(blockX, groundY, blockZ));
					if (Biome.field_185377_q.func_177774_c(biome).equals(new ResourceLocation("aquaticabyssmod:seagrassprarie")))
						biomeCriteria = true;
					if (Biome.field_185377_q.func_177774_c(biome).equals(new ResourceLocation("ocean")))
						biomeCriteria = true;
					if (Biome.field_185377_q.func_177774_c(biome).equals(new ResourceLocation("deep_ocean")))
						biomeCriteria = true;
					if (Biome.field_185377_q.func_177774_c(biome).equals(new ResourceLocation("aquaticabyssmod:whalegraveyard")))
						biomeCriteria = true;
					if (Biome.field_185377_q.func_177774_c(biome).equals(new ResourceLocation("aquaticabyssmod:lakebaikal")))
						biomeCriteria = true;
					if (Biome.field_185377_q.func_177774_c(biome).equals(new ResourceLocation("aquaticabyssmod:marshland")))
						biomeCriteria = true;
					if (Biome.field_185377_q.func_177774_c(biome).equals(new ResourceLocation("aquaticabyssmod:mangrove")))
						biomeCriteria = true;
					if (Biome.field_185377_q.func_177774_c(biome).equals(new ResourceLocation("aquaticabyssmod:mangrovesubmerged")))
						biomeCriteria = true;
					if (Biome.field_185377_q.func_177774_c(biome).equals(new ResourceLocation("swampland")))
						biomeCriteria = true;
					// Any biome outside these nine names ends the call.
					if (!biomeCriteria)
						return;
				}
				World world_ = world;
				// Returns when field_72995_K is true, before the world is cast to WorldServer.
				if (world_.field_72995_K)
					return;
				// A null template for aquaticabyssmod:seagrassdirtplane ends the call with nothing
				// placed.
				Template template = ((WorldServer) world_).func_184163_y().func_186237_a(world_.func_73046_m(), new ResourceLocation("aquaticabyssmod", "seagrassdirtplane"));
				if (template == null)
					return;
				// By declaration order, this picks one of the first three Rotation constants and
				// one of the first two Mirror constants.
				Rotation rotation = Rotation.values()[random.nextInt(3)];
				Mirror mirror = Mirror.values()[random.nextInt(2)];
				BlockPos spawnTo = new BlockPos(blockX, groundY + 1, blockZ);
				IBlockState spawnState = world.func_180495_p(spawnTo);
				// Derived with no mirror or rotation, so this origin stays fixed while only size
				// reflects the choices made above.
				BlockPos zero = template.func_189961_a(spawnTo, Mirror.NONE, Rotation.NONE);
				// Footprint of the template after applying the chosen mirror and rotation
				BlockPos size = template.func_186259_a();
				// Mirroring negates z or x, and rotation then swaps or negates them; size (4,1,6)
				// with FRONT_BACK becomes (-4,1,6), and CLOCKWISE_180 then gives (4,1,-6).
				if (mirror == Mirror.LEFT_RIGHT)
					size = new BlockPos(size.func_177958_n(), size.func_177956_o(), -size.func_177952_p());
				else if (mirror == Mirror.FRONT_BACK)
					size = new BlockPos(-size.func_177958_n(), size.func_177956_o(), size.func_177952_p());
				if (rotation == Rotation.CLOCKWISE_90)
					size = new BlockPos(-size.func_177952_p(), size.func_177956_o(), size.func_177958_n());
				else if (rotation == Rotation.CLOCKWISE_180)
					size = new BlockPos(-size.func_177958_n(), size.func_177956_o(), -size.func_177952_p());
				else if (rotation == Rotation.COUNTERCLOCKWISE_90)
					size = new BlockPos(size.func_177952_p(), size.func_177956_o(), -size.func_177958_n());
				// Signed sizes can put x2 or z2 below x1 or z1; zero (0,50,0) with size (4,1,-6)
				// spans x 0..4, y 50..51, z -6..0.
				int x1 = zero.func_177958_n();
				int x2 = x1 + size.func_177958_n();
				int y1 = zero.func_177956_o();
				int y2 = y1 + size.func_177956_o();
				int z1 = zero.func_177952_p();
				int z2 = z1 + size.func_177952_p();
				BlockPos corner1 = zero;
				BlockPos corner2 = new BlockPos(x1, y1, z2);
				BlockPos corner3 = new BlockPos(x1, y2, z1);
				BlockPos corner4 = new BlockPos(x1, y2, z2);
				BlockPos corner5 = new BlockPos(x2, y1, z1);
				BlockPos corner6 = new BlockPos(x2, y1, z2);
				BlockPos corner7 = new BlockPos(x2, y2, z1);
				BlockPos corner8 = new BlockPos(x2, y2, z2);
				// Skip placement if any bottom corner rests on still water
				List<BlockPos> checkList = new ArrayList<>();
				// Only the four corners at y1 are checked, each at the position func_177977_b
				// yields.
				checkList.add(corner1);
				checkList.add(corner2);
				checkList.add(corner5);
				checkList.add(corner6);
				for (BlockPos position : checkList) {
					// == only matches the exact default-state instance of the requireWater block.
					if (world.func_180495_p(position.func_177977_b()) == Blocks.field_150355_j.func_176223_P()) {
						return;
					}
				}
				world.func_184138_a(spawnTo, spawnState, spawnState, 3);
				// The template is placed at spawnTo with the drawn rotation and mirror, on new
				// settings with a null ChunkPos, a null Block and two false flags.
				template.func_186260_a(world, spawnTo, new PlacementSettings().func_186220_a(rotation).func_186214_a(mirror).func_186218_a((ChunkPos) null)
						.func_186225_a((Block) null).func_186226_b(false).func_186222_a(false));
			}
		}
	}
}
