/*
 * Boots once for the class, then checks that each of sixteen mod biomes is registered under its
 * aquaticabyssmod id with its name, climate numbers, surface blocks, dictionary types,
 * BiomeManager weight and allowed status. It also checks that population places the block counted
 * as seagrass only on wet ground in some biomes and only in the overworld. The population test
 * writes its own ground, water and biome before generating a chunk, so it does not rest on what
 * the terrain generator made there.
 */
package racoon.aquaticabyssmod.worldgen.biomes;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import launcher.Launcher;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeProvider;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeDictionary.Type;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.common.BiomeManager.BiomeType;
import net.minecraftforge.fml.common.registry.GameRegistry;
import racoon.aquaticabyssmod.blocks.VentRock;

class WorldgenTest {
	@TempDir
	static File dir;

	@BeforeAll
	static void boot() {
		Launcher.boot(dir);
	}

	/**
	 * The four floats are compared as one array with no tolerance, so they must match exactly.
	 * Surface states are compared by identity, so a metadata variant must be that exact state.
	 * Types must equal the set exactly, and the climate list must hold exactly one entry for this
	 * biome with this weight, so a second registration or another weight fails.
	 */
	private static void check(Biome biome, String id, String name, float temp, float rain, float height, float variation,
			IBlockState top, IBlockState filler, BiomeType climate, int weight, Type... types) {
		assertSame(biome, Biome.field_185377_q.func_82594_a(new ResourceLocation("aquaticabyssmod", id)), id);
		assertEquals(name, biome.getBiomeName());
		assertArrayEquals(new float[]{temp, rain, height, variation}, new float[]{biome.getDefaultTemperature(),
				biome.getRainfall(), biome.getBaseHeight(), biome.getHeightVariation()}, id);
		assertSame(top, biome.field_76752_A, id);
		assertSame(filler, biome.field_76753_B, id);
		assertEquals(Set.of(types), BiomeDictionary.getTypes(biome), id);
		assertEquals(1, BiomeManager.getBiomes(climate).stream().filter(e -> e.biome == biome && e.field_76292_a == weight).count(), id);
		assertTrue(BiomeProvider.allowedBiomes.contains(biome), id);
	}

	@Test
	void modBiomesRegisterWithSettingsTypesWeightsAndSpawn() {
		IBlockState dirt = Blocks.field_150346_d.func_176223_P(), gravel = Blocks.field_150351_n.func_176223_P(),
				grass = Blocks.field_150349_c.func_176223_P(), sand = Blocks.field_150354_m.func_176223_P(), vent = VentRock.block.func_176223_P();
		check(TheShallows.biome, "theshallows", "The Shallows", 0.8f, 0.5f, -0.5f, 0.05f, dirt, gravel, BiomeType.WARM, 10, Type.OCEAN);
		check(SeaGrassPrarie.biome, "seagrassprarie", "Sea Grass Prarie", 0.5f, 0.5f, -1f, 0.1f, dirt, gravel, BiomeType.WARM, 10, Type.OCEAN);
		check(RoyalCoralReef.biome, "royalcoralreef", "Royal Coral Reef", 0.8f, 0.5f, -1f, 0.1f, gravel, gravel, BiomeType.WARM, 10, Type.OCEAN);
		check(RoyalCoralReefVillage.biome, "royalcoralreefvillage", "Royal Coral Reef Village", 0.8f, 0.5f, -1f, 0.1f, gravel, gravel,
				BiomeType.WARM, 10, Type.OCEAN);
		check(Mangrove.biome, "mangrove", "Mangrove", 0.8f, 0.9f, -0.2f, 0.1f, grass, dirt, BiomeType.WARM, 10, Type.SWAMP);
		check(MangroveSubmerged.biome, "mangrovesubmerged", "Mangrove Submerged", 0.8f, 0.9f, -0.5f, 0.1f, dirt, dirt, BiomeType.WARM, 10, Type.SWAMP);
		check(MarshLand.biome, "marshland", "Marsh Land", 0.8f, 0.9f, -0.2f, 0.1f, grass, dirt, BiomeType.WARM, 10, Type.SWAMP);
		check(LakeBaikal.biome, "lakebaikal", "Lake Baikal", 0.2f, 0.5f, -1f, 0.1f, dirt, gravel, BiomeType.COOL, 10, Type.WATER, Type.COLD);
		check(ExpansiveBeach.biome, "expansivebeach", "Expansive Beach", 0.8f, 0.4f, 0f, 0.025f, sand, sand, BiomeType.WARM, 10, Type.BEACH);
		check(ArcticTundra.biome, "arctictundra", "Arctic Tundra", 0f, 0.5f, 0.125f, 0.05f, grass, dirt, BiomeType.ICY, 10, Type.COLD, Type.SNOWY);
		check(VentTrench.biome, "venttrench", "Vent Trench", 0.5f, 0.5f, -1.8f, 0.1f, dirt, vent, BiomeType.WARM, 10, Type.OCEAN);
		check(AbyssalDepths.biome, "abyssaldepths", "Abyssal Depths", 0.5f, 0.5f, -1.95f, 0.03f, dirt, vent, BiomeType.WARM, 10, Type.OCEAN);
		// The filler is the dirt state for metadata 1, not default dirt, and the weight is 5
		// instead of the usual 10.
		check(WhaleGraveYard.biome, "whalegraveyard", "Whale GraveYard", 0.5f, 0.5f, -1.45f, 0.1f, dirt, Blocks.field_150346_d.func_176203_a(1),
				BiomeType.COOL, 5, Type.OCEAN);
		check(MtLaunaKea.biome, "mtlaunakea", "Mt Launa Kea", 0.2f, 0.3f, 1f, 0.5f, grass, dirt, BiomeType.COOL, 10, Type.MOUNTAIN);
		check(ChapparalDesert.biome, "chapparaldesert", "Chapparal Desert", 0.88f, 0.5f, 0.22f, 0.28f, grass, sand, BiomeType.DESERT, 10,
				Type.HOT, Type.SPARSE, Type.DEAD);
		// The display name differs from the id here.
		check(DwarfMangrove.biome, "dwarfmangrove", "Baja Dwarf Mangrove", 0.8f, 0.6f, -0.24f, 0.1f, sand, sand, BiomeType.DESERT, 5,
				Type.SANDY, Type.DRY);
	}

	/** Fills the area the generators of chunk (cx, 0) reach with ground up to y 62 (water above it
	 * up to y 70 when wet), sets its biome, populates the chunk and counts the seagrass placed. */
	private static int populate(World world, int cx, Block ground, boolean wet, String biome) {
		Biome b = Biome.field_185377_q.func_82594_a(new ResourceLocation(biome));
		// Worked: cx 4 covers x 56 to 95 and z -8 to 31, a 40 by 40 square starting 8 blocks
		// before the chunk; y 58 to 62 get the ground, y 63 to 70 water or air.
		for (int x = cx * 16 - 8; x < cx * 16 + 32; x++)
			for (int z = -8; z < 32; z++) {
				world.setBiome(x, z, b);
				for (int y = 58; y <= 70; y++)
					world.func_175656_a(new BlockPos(x, y, z), (y <= 62 ? ground : wet ? Blocks.field_150355_j : Blocks.field_150350_a).func_176223_P());
			}
		// Population runs only after the blocks and biome are set, so it sees the prepared ground;
		// the last two arguments are null.
		GameRegistry.generateWorld(cx, 0, world, null, null);
		int seagrass = 0;
		for (int x = cx * 16 - 8; x < cx * 16 + 32; x++)
			for (int z = -8; z < 32; z++)
				if (world.func_180495_p(new BlockPos(x, 63, z)).func_177230_c() == Blocks.field_150329_H) {
					// Each counted block must sit directly on the prepared ground at y 62.
					assertSame(ground, world.func_180495_p(new BlockPos(x, 62, z)).func_177230_c());
					seagrass++;
				}
		return seagrass;
	}

	@Test
	void seagrassGrowsOnWetDirtOrGravelInListedBiomesOfTheOverworldOnly() {
		World overworld = Launcher.world(0);
		assertTrue(populate(overworld, 0, Blocks.field_150346_d, true, "aquaticabyssmod:lakebaikal") > 0);
		assertTrue(populate(overworld, 4, Blocks.field_150351_n, true, "aquaticabyssmod:royalcoralreef") > 0);
		assertTrue(populate(overworld, 8, Blocks.field_150346_d, true, "swampland") > 0);
		assertEquals(0, populate(overworld, 12, Blocks.field_150346_d, true, "aquaticabyssmod:expansivebeach"));
		assertEquals(0, populate(overworld, 16, Blocks.field_150351_n, true, "aquaticabyssmod:marshland"));
		assertEquals(0, populate(overworld, 20, Blocks.field_150346_d, false, "aquaticabyssmod:lakebaikal"));
		assertEquals(0, populate(Launcher.world(-1), 0, Blocks.field_150346_d, true, "aquaticabyssmod:lakebaikal"));
	}
}
