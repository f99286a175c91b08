/*
 * Places the aquaticabyssmod:seagrassdirt structure template at a random spot during world
 * generation. generateWorld runs a chain of early-return filters in a fixed order: dimension 0
 * only, a 59.9% roll, a downward surface scan, a check on the surface block and the block above
 * it, and a biome allow-list. After those come a world-type check, the template lookup and a water
 * test under the footprint's bottom corners. Only when every filter passes is the template placed,
 * with a random rotation and mirror.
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
public class SeaGrassDirt3 extends Elementsaquaticabyssmod.ModElement {
	public SeaGrassDirt3(Elementsaquaticabyssmod instance) {
		super(instance, 1035);
	}

	@Override
	public void generateWorld(Random random, int chunkX, int chunkZ, World world, int dimID, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
		boolean dimensionCriteria = false;
		boolean isNetherType = false;
		if (dimID == 0) dimensionCriteria = true;
		if (!dimensionCriteria) return;
		// nextInt yields 0 to 999999, so the sum runs from 1 to 1000000. Exactly 599000 of those
		// values pass, a 59.9% chance per call.
		if ((random.nextInt(1000000) + 1) <= 599000) {
 // Offsets of 8 to 23 are added to chunkX and chunkZ. The same Random later draws the rotation and
 // mirror, so reordering draws changes what a given seed produces.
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
// The scan leaves j at the first solid block, or at 0 if none was found. Lowering it by one makes
// j+1 that surface block and j+2 the block above. Example: a surface at y=62 gives j=61, so
// blockAt reads y=62 and blockAbove reads y=63.
j = j - 1 + 0;
IBlockState blockAt = world.func_180495_p(new BlockPos(i, j + 1, k));
IBlockState blockAbove = world.func_180495_p(new BlockPos(i, j + 2, k));
boolean blockCriteria = false;
IBlockState require = Blocks.field_150346_d.func_176223_P();
IBlockState requireWater = Blocks.field_150355_j.func_176223_P();
// Only the Block is compared, not the full state, so any variant of the required block passes. The
// same holds for the check against requireWater's block below.
if (blockAt.func_177230_c() == require.func_177230_c()) {
blockCriteria = true;
}
if (blockAbove.func_177230_c() != requireWater.func_177230_c()) {
blockCriteria = false;
}
if (!blockCriteria) return;
boolean biomeCriteria = false;
Biome biome = world.func_180494_b(new BlockPos(i, j, k));
// Unprefixed names resolve to the minecraft namespace. Each line can only set the flag to true, so
// order and repeats do not matter, and one match among these nineteen names is enough.
if (Biome.field_185377_q.func_177774_c(biome).equals(new ResourceLocation("aquaticabyssmod:theshallows"))) biomeCriteria = true;
if (Biome.field_185377_q.func_177774_c(biome).equals(new ResourceLocation("aquaticabyssmod:seagrassprarie"))) biomeCriteria = true;
if (Biome.field_185377_q.func_177774_c(biome).equals(new ResourceLocation("ocean"))) biomeCriteria = true;
if (Biome.field_185377_q.func_177774_c(biome).equals(new ResourceLocation("deep_ocean"))) biomeCriteria = true;
if (Biome.field_185377_q.func_177774_c(biome).equals(new ResourceLocation("aquaticabyssmod:whalegraveyard"))) biomeCriteria = true;
if (Biome.field_185377_q.func_177774_c(biome).equals(new ResourceLocation("aquaticabyssmod:lakebaikal"))) biomeCriteria = true;
if (Biome.field_185377_q.func_177774_c(biome).equals(new ResourceLocation("aquaticabyssmod:marshland"))) biomeCriteria = true;																
if (Biome.field_185377_q.func_177774_c(biome).equals(new ResourceLocation("aquaticabyssmod:mangrove"))) biomeCriteria = true;	
if (Biome.field_185377_q.func_177774_c(biome).equals(new ResourceLocation("aquaticabyssmod:mangrovesubmerged"))) biomeCriteria = true;	
if (Biome.field_185377_q.func_177774_c(biome).equals(new ResourceLocation("river"))) biomeCriteria = true;
if (Biome.field_185377_q.func_177774_c(biome).equals(new ResourceLocation("swampland"))) biomeCriteria = true;
if (Biome.field_185377_q.func_177774_c(biome).equals(new ResourceLocation("jungle"))) biomeCriteria = true;
if (Biome.field_185377_q.func_177774_c(biome).equals(new ResourceLocation("jungle_hills"))) biomeCriteria = true;
if (Biome.field_185377_q.func_177774_c(biome).equals(new ResourceLocation("jungle_edge"))) biomeCriteria = true;
if (Biome.field_185377_q.func_177774_c(biome).equals(new ResourceLocation("roofed_forest"))) biomeCriteria = true;
if (Biome.field_185377_q.func_177774_c(biome).equals(new ResourceLocation("savanna"))) biomeCriteria = true;
if (Biome.field_185377_q.func_177774_c(biome).equals(new ResourceLocation("forest"))) biomeCriteria = true;
if (Biome.field_185377_q.func_177774_c(biome).equals(new ResourceLocation("taiga"))) biomeCriteria = true;
if (Biome.field_185377_q.func_177774_c(biome).equals(new ResourceLocation("birch_forest"))) biomeCriteria = true;
if (!biomeCriteria) return;
// Keep this ahead of the WorldServer cast on the next line, which is reached only when this check
// lets the world through.
if(world.field_72995_K) return;
Template template = ((WorldServer) world).func_184163_y().func_186237_a(world.func_73046_m(), new ResourceLocation("aquaticabyssmod", "seagrassdirt"));
// A null template ends the call with nothing placed.
if(template == null) return;
// nextInt(3) indexes the first three Rotation constants in declaration order. nextInt(2) on the
// next line indexes the first two Mirror constants.
Rotation rotation = Rotation.values()[random.nextInt(3)];
Mirror mirror = Mirror.values()[random.nextInt(2)];
BlockPos spawnTo = new BlockPos(i, j + 1, k);
IBlockState spawnState = world.func_180495_p(spawnTo);
// The origin is taken without any transform, while size below carries the chosen mirror and
// rotation. The box therefore spans from zero toward wherever the transformed size points.
BlockPos zero = template.func_189961_a(spawnTo, Mirror.NONE, Rotation.NONE);
BlockPos size = template.func_186259_a();
// A mirror negates one horizontal axis, and a rotation then swaps and negates x and z. Example:
// size (5,3,7) with LEFT_RIGHT becomes (5,3,-7), and CLOCKWISE_90 then gives (7,3,5).
if (mirror == Mirror.LEFT_RIGHT) size = new BlockPos(size.func_177958_n(), size.func_177956_o(), -size.func_177952_p());
else if (mirror == Mirror.FRONT_BACK) size = new BlockPos(-size.func_177958_n(), size.func_177956_o(), size.func_177952_p());
if (rotation == Rotation.CLOCKWISE_90) size = new BlockPos(-size.func_177952_p(), size.func_177956_o(), size.func_177958_n());
else if (rotation == Rotation.CLOCKWISE_180) size = new BlockPos(-size.func_177958_n(), size.func_177956_o(), -size.func_177952_p());
else if (rotation == Rotation.COUNTERCLOCKWISE_90) size = new BlockPos(size.func_177952_p(), size.func_177956_o(), -size.func_177958_n());
// Only the x and z extents can have been negated above. y2 is y1 plus the template height,
// unchanged.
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
// Only the four corners at y1 are tested, so water under the middle of the footprint does not stop
// placement.
checkList.add(corner1);
checkList.add(corner2);
checkList.add(corner5);
checkList.add(corner6);
for (BlockPos position : checkList) {
// The == compares state identity, so only water's exact default state under a corner cancels
// placement.
if (world.func_180495_p(position.func_177977_b()) == Blocks.field_150355_j.func_176223_P()) {
return;
}
}
// Old and new state are the same object, so the block at spawnTo keeps its state.
world.func_184138_a(spawnTo, spawnState, spawnState, 3);
// Applies the rotation and mirror drawn earlier. The remaining settings are given null or false.
template.func_186260_a(world, spawnTo, new PlacementSettings().func_186220_a(rotation).func_186214_a(mirror).func_186218_a((ChunkPos) null).func_186225_a((Block) null).func_186226_b(false).func_186222_a(false));
}
}
}
