/*
 * Places the aquaticabyssmod:seagrassdirtbig template during world generation through an ordered
 * chain of early returns. The chain checks dimension 0, a 79.9% roll, the surface found by a
 * downward scan, the block above that surface and a list of eight biome names. It then checks the
 * world type, the template lookup and water under the bottom corners of the footprint. The
 * template is placed with a random rotation and mirror only when all of these pass.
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
public class SeaGrassDirtBig2 extends Elementsaquaticabyssmod.ModElement {
	public SeaGrassDirtBig2(Elementsaquaticabyssmod instance) {
		super(instance, 906);
	}

	@Override
	public void generateWorld(Random random, int chunkX, int chunkZ, World world, int dimID, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
		boolean dimensionCriteria = false;
		boolean isNetherType = false;
		if (dimID == 0) dimensionCriteria = true;
		if (!dimensionCriteria) return;
		// The roll spans 1 to 1000000 and passes for 799000 values, a 79.9% chance per call.
		if ((random.nextInt(1000000) + 1) <= 799000) {
 // The position is offset 8 to 23 from chunkX and chunkZ. Draws from random happen in a fixed
 // order, so moving one shifts every later outcome for the same seed.
 int i = chunkX + random.nextInt(16) + 8;
int k = chunkZ + random.nextInt(16) + 8;
int j = 255;
// scan down from the top to the first solid, non-air block
if(isNetherType) {
boolean notpassed = true;
while (j > 0) {
if (notpassed && (world.func_175623_d(new BlockPos(i, j, k)) || !world.func_180495_p(new BlockPos(i, j, k)).func_177230_c().func_149688_o(world.func_180495_p(new BlockPos(i, j, k))).func_76230_c())) {
notpassed = false;
} else if  (!notpassed && (!world.func_175623_d(new BlockPos(i, j, k)) && world.func_180495_p(new BlockPos(i, j, k)).func_177230_c().func_149688_o(world.func_180495_p(new BlockPos(i, j, k))).func_76230_c())) {
break;
}
j--;
}
} else {
while (j > 0 && (world.func_175623_d(new BlockPos(i, j, k)) || !world.func_180495_p(new BlockPos(i, j, k)).func_177230_c().func_149688_o(world.func_180495_p(new BlockPos(i, j, k))).func_76230_c())) j--;
}
// The scan stops with j on the first solid block, or at 0. After this line, j+1 is that block and
// j+2 the one above. Example: a scan ending at 50 reads y=50 for blockAt and y=51 for blockAbove.
j = j - 1 + 0;
IBlockState blockAt = world.func_180495_p(new BlockPos(i, j + 1, k));
IBlockState blockAbove = world.func_180495_p(new BlockPos(i, j + 2, k));
boolean blockCriteria = false;
IBlockState require = Blocks.field_150346_d.func_176223_P();
IBlockState requireWater = Blocks.field_150355_j.func_176223_P();
// Only Block identity is compared, so any state of the required block qualifies. The same is true
// of requireWater's block above it.
if (blockAt.func_177230_c() == require.func_177230_c()) {
blockCriteria = true;
}
if (blockAbove.func_177230_c() != requireWater.func_177230_c()) {
blockCriteria = false;
}
if (!blockCriteria) return;
boolean biomeCriteria = false;
Biome biome = world.func_180494_b(new BlockPos(i, j, k));
// Any single match among these eight names sets the flag, and names without a prefix fall in the
// minecraft namespace.
if (Biome.field_185377_q.func_177774_c(biome).equals(new ResourceLocation("aquaticabyssmod:theshallows"))) biomeCriteria = true;
if (Biome.field_185377_q.func_177774_c(biome).equals(new ResourceLocation("aquaticabyssmod:seagrassprarie"))) biomeCriteria = true;
if (Biome.field_185377_q.func_177774_c(biome).equals(new ResourceLocation("ocean"))) biomeCriteria = true;
if (Biome.field_185377_q.func_177774_c(biome).equals(new ResourceLocation("deep_ocean"))) biomeCriteria = true;
if (Biome.field_185377_q.func_177774_c(biome).equals(new ResourceLocation("aquaticabyssmod:whalegraveyard"))) biomeCriteria = true;
if (Biome.field_185377_q.func_177774_c(biome).equals(new ResourceLocation("aquaticabyssmod:lakebaikal"))) biomeCriteria = true;
if (Biome.field_185377_q.func_177774_c(biome).equals(new ResourceLocation("aquaticabyssmod:marshland"))) biomeCriteria = true;																
if (Biome.field_185377_q.func_177774_c(biome).equals(new ResourceLocation("swampland"))) biomeCriteria = true;
if (!biomeCriteria) return;
// Keep this before the WorldServer cast on the next line, which runs only when this check does not
// return.
if(world.field_72995_K) return;
Template template = ((WorldServer) world).func_184163_y().func_186237_a(world.func_73046_m(), new ResourceLocation("aquaticabyssmod", "seagrassdirtbig"));
// A null template ends generation here with nothing placed.
if(template == null) return;
// The indices reach the first three Rotation constants and the first two Mirror constants in
// declaration order.
Rotation rotation = Rotation.values()[random.nextInt(3)];
Mirror mirror = Mirror.values()[random.nextInt(2)];
BlockPos spawnTo = new BlockPos(i, j + 1, k);
IBlockState spawnState = world.func_180495_p(spawnTo);
// zero ignores the chosen transform, and the transform is folded into size instead. Example: size
// (4,2,6) with CLOCKWISE_180 becomes (-4,2,-6), so x2 and z2 lie below x1 and z1.
BlockPos zero = template.func_189961_a(spawnTo, Mirror.NONE, Rotation.NONE);
BlockPos size = template.func_186259_a();
if (mirror == Mirror.LEFT_RIGHT) size = new BlockPos(size.func_177958_n(), size.func_177956_o(), -size.func_177952_p());
else if (mirror == Mirror.FRONT_BACK) size = new BlockPos(-size.func_177958_n(), size.func_177956_o(), size.func_177952_p());
if (rotation == Rotation.CLOCKWISE_90) size = new BlockPos(-size.func_177952_p(), size.func_177956_o(), size.func_177958_n());
else if (rotation == Rotation.CLOCKWISE_180) size = new BlockPos(-size.func_177958_n(), size.func_177956_o(), -size.func_177952_p());
else if (rotation == Rotation.COUNTERCLOCKWISE_90) size = new BlockPos(size.func_177952_p(), size.func_177956_o(), -size.func_177958_n());
int x1 = zero.func_177958_n();
int x2 = zero.func_177958_n() + size.func_177958_n();
int y1 = zero.func_177956_o();
int y2 = zero.func_177956_o() + size.func_177956_o();
int z1 = zero.func_177952_p();
int z2 = zero.func_177952_p() + size.func_177952_p();
BlockPos corner1 = zero;
BlockPos corner2 = new BlockPos(x1, y1, z2); 
BlockPos corner3 = new BlockPos(x1, y2, z1); 
BlockPos corner4 = new BlockPos(x1, y2, z2); 
BlockPos corner5 = new BlockPos(x2, y1, z1); 
BlockPos corner6 = new BlockPos(x2, y1, z2); 
BlockPos corner7 = new BlockPos(x2, y2, z1);
BlockPos corner8 = new BlockPos(x2, y2, z2);
// skip placement if any bottom corner would sit over plain water
List<BlockPos> checkList = new ArrayList<BlockPos>();
// Only the four corners on the bottom layer y1 are checked.
checkList.add(corner1);
checkList.add(corner2);
checkList.add(corner5);
checkList.add(corner6);
for (BlockPos position : checkList) {
// Reads the block below each corner. The == is an identity test, so only water's default state
// returns early.
if (world.func_180495_p(position.func_177977_b()) == Blocks.field_150355_j.func_176223_P()) {
return;
}
}
// Passes the same state as old and new, so spawnTo is left as it was.
world.func_184138_a(spawnTo, spawnState, spawnState, 3);
// Uses the rotation and mirror drawn above. Every other setting is null or false.
template.func_186260_a(world, spawnTo, new PlacementSettings().func_186220_a(rotation).func_186214_a(mirror).func_186218_a((ChunkPos) null).func_186225_a((Block) null).func_186226_b(false).func_186222_a(false));
}
}
}
