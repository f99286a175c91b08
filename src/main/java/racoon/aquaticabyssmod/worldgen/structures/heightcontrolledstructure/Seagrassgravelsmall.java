/*
 * Places a small saved structure template during world generation in dimension 0. generateWorld
 * runs a fixed chain of early-return filters: a random roll, a downward scan for the surface in
 * one column, a check of the surface block and the block above it, a biome allow-list, a world
 * flag check, and a check under the template's transformed bottom corners. Only when every filter
 * passes is the template placed at the found surface with a random rotation and mirror. Nothing is
 * kept between calls; each call uses only its arguments and the world.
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
public class Seagrassgravelsmall extends Elementsaquaticabyssmod.ModElement {
	public Seagrassgravelsmall(Elementsaquaticabyssmod instance) {
		super(instance, 936);
	} //Registers ModElement

	@Override
	public void generateWorld(Random random, int chunkX, int chunkZ, World world, int dimID, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
		boolean dimensionCriteria = false;
		boolean isNetherType = false;
		// Only dimension 0 passes; any other dimID returns before random is consumed.
		if (dimID == 0) {
			dimensionCriteria = true;
		}
		if (!dimensionCriteria)
			return; //Pick Dim to spawn in
		// nextInt gives 0 to 999999, so the left side runs 1 to 1000000 and 999000 of those values
		// pass, about 99.9% of calls.
		if (random.nextInt(1000000) + 1 <= 999000) {
			// The column is picked once here and reused by every later check, so all filters test
			// the same x and z.
			int x = chunkX + random.nextInt(16) + 8; //Sets X position
			int z = chunkZ + random.nextInt(16) + 8; //Sets Z position
			int height = 255;
			if (isNetherType) {
				boolean notpassed = true;
				while (height > 0) {
					if (notpassed && (world.func_175623_d(new BlockPos(x, height, z))
							|| !world.func_180495_p(new BlockPos(x, height, z)).func_177230_c().func_149688_o(world.func_180495_p(new BlockPos(x, height, z))).func_76230_c())) {
						notpassed = false;
					} else if (!notpassed && !world.func_175623_d(new BlockPos(x, height, z))
							&& world.func_180495_p(new BlockPos(x, height, z)).func_177230_c().func_149688_o(world.func_180495_p(new BlockPos(x, height, z))).func_76230_c()) {
						break;
					}
					height--;
				}
			} else {
				// Steps down one block at a time from 255 and stops at the first block that fails
				// the first test and passes the material test, or at 0 if none does.
				while (height > 0 && (world.func_175623_d(new BlockPos(x, height, z))
						|| !world.func_180495_p(new BlockPos(x, height, z)).func_177230_c().func_149688_o(world.func_180495_p(new BlockPos(x, height, z))).func_76230_c())) { //Height offset to make sure that the structure doesn't spawn in the air
					height--;
				}
			}
			// If the scan stopped at height 40, y is 39, so the checks below read 40 and 41 and
			// the template is anchored at 40.
			int y = height - 1; //UnderGround offset
			IBlockState blockAt = world.func_180495_p(new BlockPos(x, y + 1, z));
			IBlockState blockAbove = world.func_180495_p(new BlockPos(x, y + 2, z));
			boolean blockCriteria = false;
			IBlockState require = Blocks.field_150351_n.func_176223_P();
			IBlockState requireWater = Blocks.field_150355_j.func_176223_P();
			// Both conditions must hold: the block at the stopping height must match the first
			// required block and the block directly above it the second; either mismatch returns.
			if (blockAt.func_177230_c() == require.func_177230_c()) {
				blockCriteria = true;
			}
			if (blockAbove.func_177230_c() != requireWater.func_177230_c()) {
				blockCriteria = false;
			}
			if (!blockCriteria)
				return;
			boolean biomeCriteria = false;
			// The biome is read at y, one block below the stopping height.
			Biome biome = world.func_180494_b(new BlockPos(x, y, z));
			// The checks are independent, so a registry name matching any one of the eight listed
			// names is enough to pass.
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
			// Returns while this world flag is set, so the WorldServer cast and template lookup
			// below only run when it is false.
			if (world.field_72995_K) {
				return;
			} else {
				Template template = ((WorldServer) world).func_184163_y()
						.func_186237_a(world.func_73046_m(), new ResourceLocation("aquaticabyssmod", "seagrassgravel1"));
				// If no template is found under this name, the call ends without placing anything.
				if (template == null)
					return;
				Rotation rotation = Rotation.values()[random.nextInt(3)];
				Mirror mirror = Mirror.values()[random.nextInt(2)];
				BlockPos spawnTo = new BlockPos(x, y + 1, z);
				//y + 1 can be replaced with a Y value for exact spawn Y
				IBlockState existingState = world.func_180495_p(spawnTo);
				// The origin is computed with no mirror and no rotation, so only the size vector
				// below reflects the random choices.
				BlockPos origin = template.func_189961_a(spawnTo, Mirror.NONE, Rotation.NONE);
				BlockPos size = template.func_186259_a();
				// The size is mirrored first, then rotated; for a size of (5,2,3), LEFT_RIGHT
				// gives (5,2,-3) and CLOCKWISE_90 then gives (3,2,5). Negative parts make x2 or z2
				// fall below x1 or z1.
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
				BlockPos corner1 = origin;
				BlockPos corner2 = origin;
				BlockPos corner3 = origin;
				BlockPos corner4 = origin;
				BlockPos corner5 = origin;
				BlockPos corner6 = origin;
				BlockPos corner7 = origin;
				BlockPos corner8 = origin;
				int x1 = origin.func_177958_n();
				int x2 = origin.func_177958_n() + size.func_177958_n();
				int y1 = origin.func_177956_o();
				int y2 = origin.func_177956_o() + size.func_177956_o();
				int z1 = origin.func_177952_p();
				int z2 = origin.func_177952_p() + size.func_177952_p();
				corner1 = new BlockPos(x1, y1, z1);
				corner2 = new BlockPos(x1, y1, z2);
				corner3 = new BlockPos(x1, y2, z1);
				corner4 = new BlockPos(x1, y2, z2);
				corner5 = new BlockPos(x2, y1, z1);
				corner6 = new BlockPos(x2, y1, z2);
				corner7 = new BlockPos(x2, y2, z1);
				corner8 = new BlockPos(x2, y2, z2);
				// Only the four corners at y1 are tested; placement is refused if the block below
				// any of them equals the default state of the same block required above the
				// surface.
				List<BlockPos> checkList = new ArrayList<BlockPos>();
				checkList.add(corner1);
				checkList.add(corner2);
				checkList.add(corner5);
				checkList.add(corner6);
				for (BlockPos oLocation : checkList) {
					if (world.func_180495_p(oLocation.func_177977_b()) == (Blocks.field_150355_j.func_176223_P()))
						return;
				}
				// Called with the state read before placement as both the old and new state at the
				// anchor.
				world.func_184138_a(spawnTo, existingState, existingState, 3);
				// Uses the rotation and mirror chosen above, with null passed for the chunk
				// position and block settings.
				template.func_186260_a(world, spawnTo,
						new PlacementSettings().func_186220_a(rotation).func_186214_a(mirror).func_186218_a((ChunkPos) null).func_186225_a((Block) null)
								.func_186226_b(false).func_186222_a(false));
			}
		}
	}
}
