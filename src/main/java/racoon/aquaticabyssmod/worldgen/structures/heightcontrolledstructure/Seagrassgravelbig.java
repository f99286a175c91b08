/*
 * Places the template "aquaticabyssmod:seagrassgravel2" during world generation in dimension 0, at
 * one random column per call, after passing a chance roll, a surface test, a biome test and a
 * footprint test. generateWorld scans the column downward from y=255 and needs the block of
 * Blocks.field_150351_n at the surface, with the block of Blocks.field_150355_j above it. It then
 * checks the biome one block lower against eight registry names. On a world where field_72995_K is
 * false, it draws a rotation and mirror and tests four bottom corners of the transformed
 * footprint. If none of those corners fails, it places the template with its origin at the surface
 * block.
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

@Elementsaquaticabyssmod.ModElement.Tag
public class Seagrassgravelbig extends Elementsaquaticabyssmod.ModElement {
	public Seagrassgravelbig(Elementsaquaticabyssmod instance) {
		// Registers this generator with the shared mod instance; 937 is handed to the superclass
		// constructor unchanged.
		super(instance, 937);
	}

	@Override
	public void generateWorld(Random random, int chunkX, int chunkZ, World world, int dimID, IChunkGenerator chunkGenerator,
			IChunkProvider chunkProvider) {
		boolean dimensionCriteria = false;
		boolean isNetherType = false;
		// Any dimID other than 0 returns before the Random is used.
		if (dimID == 0)
			dimensionCriteria = true;
		if (!dimensionCriteria)
			return;
		// Values 1..799000 out of 1..1000000 pass, so roughly 79.9% of calls continue.
		if (random.nextInt(1000000) + 1 <= 799000) {
			// The X and Z offsets each fall in 8..23, and the order of the two draws fixes which
			// value each coordinate gets for a seed.
			int i = chunkX + random.nextInt(16) + 8;
			int k = chunkZ + random.nextInt(16) + 8;
			int j;
			int height = 255;
			// scan downwards for the first solid, non-air block
			if (isNetherType) {
				boolean notpassed = true;
				while (height > 0) {
					if (notpassed && (world.func_175623_d(new BlockPos(i, height, k))
							|| !world.func_180495_p(new BlockPos(i, height, k)).func_177230_c()
									.func_149688_o(world.func_180495_p(new BlockPos(i, height, k))).func_76230_c())) {
						notpassed = false;
					} else if (!notpassed && !world.func_175623_d(new BlockPos(i, height, k))
							&& world.func_180495_p(new BlockPos(i, height, k)).func_177230_c()
									.func_149688_o(world.func_180495_p(new BlockPos(i, height, k))).func_76230_c()) {
						break;
					}
					height--;
				}
			} else {
				// If no height down to y=1 satisfies the test, the loop exits with height 0.
				while (height > 0) {
					if (!world.func_175623_d(new BlockPos(i, height, k))
							&& world.func_180495_p(new BlockPos(i, height, k)).func_177230_c()
									.func_149688_o(world.func_180495_p(new BlockPos(i, height, k))).func_76230_c()) {
						break;
					}
					height--;
				}
			}
			// With j = height - 1, blockAt is the surface block and blockAbove is the one above
			// it; for example, height 40 reads y 40 and y 41.
			j = height - 1;
			IBlockState blockAt = world.func_180495_p(new BlockPos(i, j + 1, k));
			IBlockState blockAbove = world.func_180495_p(new BlockPos(i, j + 2, k));
			boolean blockCriteria = false;
			IBlockState require = Blocks.field_150351_n.func_176223_P();
			IBlockState requireWater = Blocks.field_150355_j.func_176223_P();
			// Only the Block types are compared, so state variants still match, and a mismatch
			// above the surface overrides an earlier match.
			if (blockAt.func_177230_c() == require.func_177230_c())
				blockCriteria = true;
			if (blockAbove.func_177230_c() != requireWater.func_177230_c())
				blockCriteria = false;
			if (!blockCriteria)
				return;
			boolean biomeCriteria = false;
			// The biome lookup uses y = j, one block under the surface. The flag is set by any of
			// the eight names and is never reset.
			Biome biome = world.func_180494_b(new BlockPos(i, j, k));
			if (Biome.field_185377_q.func_177774_c(biome).equals(new ResourceLocation("aquaticabyssmod:theshallows")))
				biomeCriteria = true;
			if (Biome.field_185377_q.func_177774_c(biome).equals(new ResourceLocation("aquaticabyssmod:seagrassprarie")))
				biomeCriteria = true;
			if (Biome.field_185377_q.func_177774_c(biome).equals(new ResourceLocation("ocean")))
				biomeCriteria = true;
			if (Biome.field_185377_q.func_177774_c(biome).equals(new ResourceLocation("deep_ocean")))
				biomeCriteria = true;
			if (Biome.field_185377_q.func_177774_c(biome).equals(new ResourceLocation("aquaticabyssmod:lakebaikal")))
				biomeCriteria = true;
			if (Biome.field_185377_q.func_177774_c(biome).equals(new ResourceLocation("aquaticabyssmod:whalegraveyard")))
				biomeCriteria = true;
			if (Biome.field_185377_q.func_177774_c(biome).equals(new ResourceLocation("aquaticabyssmod:royalcoralreef")))
				biomeCriteria = true;
			if (Biome.field_185377_q.func_177774_c(biome).equals(new ResourceLocation("aquaticabyssmod:royalcoralreefvillage")))
				biomeCriteria = true;
			if (!biomeCriteria)
				return;
			// This return stops the WorldServer cast below from running when world.field_72995_K
			// is set.
			if (world.field_72995_K)
				return;
			Template template = ((WorldServer) (Object) world).func_184163_y()
					.func_186237_a(world.func_73046_m(), new ResourceLocation("aquaticabyssmod", "seagrassgravel2"));
			// Generation stops quietly if the template lookup returns null.
			if (template == null)
				return;
			// The array indices cover only 0..2 for Rotation and 0..1 for Mirror.
			Rotation rotation = Rotation.values()[random.nextInt(3)];
			Mirror mirror = Mirror.values()[random.nextInt(2)];
			BlockPos spawnTo = new BlockPos(i, j + 1, k);
			IBlockState iblockstate = world.func_180495_p(spawnTo);
			// The untransformed origin is paired with a size that is mirrored and then rotated;
			// for example, (5,2,3) under LEFT_RIGHT and CLOCKWISE_180 becomes (5,2,-3) and then
			// (-5,2,3).
			BlockPos zero = template.func_189961_a(spawnTo, Mirror.NONE, Rotation.NONE);
			BlockPos size = template.func_186259_a();
			if (mirror == Mirror.LEFT_RIGHT) {
				size = new BlockPos(size.func_177958_n(), size.func_177956_o(), -size.func_177952_p());
			} else if (mirror == Mirror.FRONT_BACK) {
				size = new BlockPos(-size.func_177958_n(), size.func_177956_o(), size.func_177952_p());
			}
			if (rotation == Rotation.CLOCKWISE_90) {
				size = new BlockPos(-size.func_177952_p(), size.func_177956_o(), size.func_177958_n());
			} else if (rotation == Rotation.CLOCKWISE_180) {
				size = new BlockPos(-size.func_177958_n(), size.func_177956_o(), -size.func_177952_p());
			} else if (rotation == Rotation.COUNTERCLOCKWISE_90) {
				size = new BlockPos(size.func_177952_p(), size.func_177956_o(), -size.func_177958_n());
			}
			int x1 = zero.func_177958_n();
			int x2 = x1 + size.func_177958_n();
			int y1 = zero.func_177956_o();
			int y2 = y1 + size.func_177956_o();
			int z1 = zero.func_177952_p();
			int z2 = z1 + size.func_177952_p();
			// checkList holds only the four corners at height y1; the remaining corners are
			// computed but not checked.
			BlockPos corner1 = zero;
			BlockPos corner2 = new BlockPos(x1, y1, z2);
			BlockPos corner3 = new BlockPos(x1, y2, z1);
			BlockPos corner4 = new BlockPos(x1, y2, z2);
			BlockPos corner5 = new BlockPos(x2, y1, z1);
			BlockPos corner6 = new BlockPos(x2, y1, z2);
			BlockPos corner7 = new BlockPos(x2, y2, z1);
			BlockPos corner8 = new BlockPos(x2, y2, z2);
			List<BlockPos> checkList = new ArrayList<>();
			checkList.add(corner1);
			checkList.add(corner2);
			checkList.add(corner5);
			checkList.add(corner6);
			// A reference match between the state at position.func_177977_b() and the default
			// state of Blocks.field_150355_j, at any of the four corners, cancels placement.
			for (BlockPos position : checkList) {
				if (world.func_180495_p(position.func_177977_b()) == Blocks.field_150355_j.func_176223_P()) {
					return;
				}
			}
			// The state at spawnTo is passed as both its old and new value with flag 3 before the
			// template is placed at that spot.
			world.func_184138_a(spawnTo, iblockstate, iblockstate, 3);
			template.func_186260_a(world, spawnTo,
					new PlacementSettings().func_186220_a(rotation).func_186214_a(mirror).func_186218_a((ChunkPos) null)
							.func_186225_a((Block) null).func_186226_b(false).func_186222_a(false));
		}
	}
}
