/*
 * Places a structure template during world generation in dimension 0, at one random column per
 * call, after passing a chance roll, a surface test, a biome test and a footprint test.
 * generateWorld scans the column downward from y=255 to find a surface block. It requires that
 * block to be the block of Blocks.field_150346_d, with the block of Blocks.field_150355_j directly
 * above it, and checks the biome one block lower against sixteen registry names. On a world where
 * field_72995_K is false, it loads the template "aquaticabyssmod:seagrassdirt" and draws a
 * rotation and mirror. It then rejects the spot if a bottom corner of the transformed footprint
 * fails the state test, and otherwise places the template with its origin at the found block.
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
public class SeaGrassDirtStructure extends Elementsaquaticabyssmod.ModElement {
	/**
	 * Registers this generator with the shared mod instance; 896 is passed to the superclass
	 * constructor as given.
	 */
	public SeaGrassDirtStructure(Elementsaquaticabyssmod instance) {
		super(instance, 896);
	}

	@Override
	public void generateWorld(Random random, int chunkX, int chunkZ, World world, int dimID, IChunkGenerator chunkGenerator,
			IChunkProvider chunkProvider) {
		boolean dimensionCriteria = false;
		boolean isNetherType = false;
		// Only dimension 0 passes. Every other dimID returns before any random number is drawn, so
		// the Random stream is left untouched for those dimensions.
		if (dimID == 0)
			dimensionCriteria = true;
		if (!dimensionCriteria)
			return;
		// random.nextInt(1000000) + 1 ranges over 1..1000000, and 999000 of those values pass, so
		// about 99.9% of calls go on to pick a column.
		if (random.nextInt(1000000) + 1 <= 999000) {
			// Each coordinate is offset by 8..23 from chunkX or chunkZ. The X value is drawn
			// before the Z value, so swapping these lines changes the result for a given seed.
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
				// Stops at the first height where both tests hold. If no height down to y=1
				// qualifies, height ends at 0.
				while (height > 0) {
					if (!world.func_175623_d(new BlockPos(i, height, k))
							&& world.func_180495_p(new BlockPos(i, height, k)).func_177230_c()
									.func_149688_o(world.func_180495_p(new BlockPos(i, height, k))).func_76230_c()) {
						break;
					}
					height--;
				}
			}
			// j is one below the found height, so j + 1 is the found block and j + 2 is the block
			// above it; for example, height 62 gives j = 61, blockAt at y 62 and blockAbove at y
			// 63.
			j = height - 1;
			IBlockState blockAt = world.func_180495_p(new BlockPos(i, j + 1, k));
			IBlockState blockAbove = world.func_180495_p(new BlockPos(i, j + 2, k));
			boolean blockCriteria = false;
			IBlockState require = Blocks.field_150346_d.func_176223_P();
			IBlockState requireWater = Blocks.field_150355_j.func_176223_P();
			// The comparison is by Block rather than by full state, so any variant of the required
			// block passes. The second test can only clear the flag, so both conditions must hold.
			if (blockAt.func_177230_c() == require.func_177230_c())
				blockCriteria = true;
			if (blockAbove.func_177230_c() != requireWater.func_177230_c())
				blockCriteria = false;
			if (!blockCriteria)
				return;
			boolean biomeCriteria = false;
			// The biome is sampled at y = j, one below the surface block. Any matching registry
			// name sets the flag, and later checks never clear it.
			Biome biome = world.func_180494_b(new BlockPos(i, j, k));
			if (Biome.field_185377_q.func_177774_c(biome).equals(new ResourceLocation("aquaticabyssmod:theshallows")))
				biomeCriteria = true;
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
			if (Biome.field_185377_q.func_177774_c(biome).equals(new ResourceLocation("river")))
				biomeCriteria = true;
			if (Biome.field_185377_q.func_177774_c(biome).equals(new ResourceLocation("swampland")))
				biomeCriteria = true;
			if (Biome.field_185377_q.func_177774_c(biome).equals(new ResourceLocation("jungle")))
				biomeCriteria = true;
			if (Biome.field_185377_q.func_177774_c(biome).equals(new ResourceLocation("jungle_hills")))
				biomeCriteria = true;
			if (Biome.field_185377_q.func_177774_c(biome).equals(new ResourceLocation("jungle_edge")))
				biomeCriteria = true;
			if (Biome.field_185377_q.func_177774_c(biome).equals(new ResourceLocation("roofed_forest")))
				biomeCriteria = true;
			if (Biome.field_185377_q.func_177774_c(biome).equals(new ResourceLocation("savanna")))
				biomeCriteria = true;
			if (!biomeCriteria)
				return;
			// Returning here when world.field_72995_K is set keeps the WorldServer cast below from
			// being applied to such a world.
			if (world.field_72995_K)
				return;
			Template template = ((WorldServer) (Object) world).func_184163_y()
					.func_186237_a(world.func_73046_m(), new ResourceLocation("aquaticabyssmod", "seagrassdirt"));
			// If the template lookup yields null, nothing is placed.
			if (template == null)
				return;
			// nextInt(3) and nextInt(2) index the enum arrays, so rotation is one of the first
			// three Rotation constants and mirror one of the first two Mirror constants.
			Rotation rotation = Rotation.values()[random.nextInt(3)];
			Mirror mirror = Mirror.values()[random.nextInt(2)];
			BlockPos spawnTo = new BlockPos(i, j + 1, k);
			IBlockState iblockstate = world.func_180495_p(spawnTo);
			// zero is computed with no mirror and no rotation, so only size is adjusted below to
			// match the drawn placement.
			BlockPos zero = template.func_189961_a(spawnTo, Mirror.NONE, Rotation.NONE);
			BlockPos size = template.func_186259_a();
			// Mirroring negates one horizontal axis, and rotation then swaps or negates X and Z
			// while Y is never changed; for example, size (4,3,2) with LEFT_RIGHT becomes
			// (4,3,-2), and CLOCKWISE_90 then gives (2,3,4).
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
			// All eight corners are built, but only the four at height y1 are added to checkList.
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
			// For each listed corner, the state at position.func_177977_b() is compared by
			// reference with the default state of Blocks.field_150355_j, and a single match aborts
			// placement.
			for (BlockPos position : checkList) {
				if (world.func_180495_p(position.func_177977_b()) == Blocks.field_150355_j.func_176223_P()) {
					return;
				}
			}
			// The state read at spawnTo is passed as both the old and the new value with flag 3,
			// and then the template is placed at spawnTo with the drawn rotation and mirror.
			world.func_184138_a(spawnTo, iblockstate, iblockstate, 3);
			template.func_186260_a(world, spawnTo,
					new PlacementSettings().func_186220_a(rotation).func_186214_a(mirror).func_186218_a((ChunkPos) null)
							.func_186225_a((Block) null).func_186226_b(false).func_186222_a(false));
		}
	}
}
