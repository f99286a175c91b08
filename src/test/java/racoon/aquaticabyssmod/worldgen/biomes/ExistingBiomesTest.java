package racoon.aquaticabyssmod.worldgen.biomes;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import launcher.Launcher;
import net.minecraft.block.Block;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.monster.EntityHusk;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntityDonkey;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.init.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeDecorator;
import net.minecraft.world.biome.BiomeProvider;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeDictionary.Type;
import net.minecraftforge.common.BiomeManager;
import net.minecraftforge.common.BiomeManager.BiomeType;
import racoon.aquaticabyssmod.blocks.VentRock;
import racoon.aquaticabyssmod.livingentities.airbreathing.Orca;
import racoon.aquaticabyssmod.livingentities.airbreathing.SpinnerDolphin;
import racoon.aquaticabyssmod.livingentities.waterbreathing.AnglerFish;
import racoon.aquaticabyssmod.livingentities.waterbreathing.JapaneseMackrel;
import racoon.aquaticabyssmod.livingentities.waterbreathing.LookdownFish;
import racoon.aquaticabyssmod.livingentities.waterbreathing.SandTigerShark;

/** The four biomes of the first commit: AbyssalDepths, ChapparalDesert, DwarfMangrove, WhaleGraveYard. */
class ExistingBiomesTest {
	@TempDir
	static File dir;

	@BeforeAll
	static void boot() {
		Launcher.boot(dir);
	}

	/** Settings, decorator counts (trees ... clay, then 1 when it makes falls), creatures (each weight 40, groups 1 to 5),
	 * dictionary types and the one BiomeManager entry of the climate with the weight. */
	private static void check(Biome biome, String id, String name, float[] settings, Block top, Block filler, int[] counts,
			List<Class<?>> creatures, BiomeType climate, int weight, Type... types) {
		assertSame(biome, Biome.field_185377_q.func_82594_a(new ResourceLocation("aquaticabyssmod", id)), id);
		assertEquals(name, biome.getBiomeName());
		assertArrayEquals(settings, new float[]{biome.getDefaultTemperature(), biome.getRainfall(), biome.getBaseHeight(),
				biome.getHeightVariation()}, id);
		assertSame(top.func_176223_P(), biome.field_76752_A, id);
		assertSame(filler.func_176223_P(), biome.field_76753_B, id);
		BiomeDecorator d = biome.field_76760_I;
		assertArrayEquals(counts, new int[]{d.field_76832_z, d.field_76802_A, d.field_76803_B, d.field_76804_C, d.field_76798_D,
				d.field_76807_J, d.field_76799_E, d.field_76800_F, d.field_76805_H, d.field_76801_G, d.field_76808_K ? 1 : 0}, id);
		assertEquals(creatures, biome.func_76747_a(EnumCreatureType.CREATURE).stream().map(s -> s.field_76300_b)
				.collect(Collectors.toList()), id);
		assertTrue(biome.func_76747_a(EnumCreatureType.CREATURE).stream()
				.allMatch(s -> s.field_76292_a == 40 && s.field_76301_c == 1 && s.field_76299_d == 5), id);
		assertTrue(biome.func_76747_a(EnumCreatureType.MONSTER).isEmpty(), id);
		assertEquals(Set.of(types), BiomeDictionary.getTypes(biome), id);
		assertEquals(1, BiomeManager.getBiomes(climate).stream().filter(e -> e.biome == biome && e.field_76292_a == weight).count(), id);
		assertTrue(BiomeProvider.allowedBiomes.contains(biome), id);
	}

	@Test
	void theFourBiomesRegisterWithTheirSettingsCreaturesAndManagerEntries() {
		check(AbyssalDepths.biome, "abyssaldepths", "Abyssal Depths", new float[]{0.5f, 0.5f, -1.95f, 0.03f}, Blocks.field_150346_d,
				VentRock.block, new int[]{3, 10, 10, 0, 0, 0, 0, 0, 3, 0, 1}, List.of(LookdownFish.EntityCustom.class,
						SandTigerShark.EntityCustom.class, JapaneseMackrel.EntityCustom.class, AnglerFish.EntityCustom.class),
				BiomeType.WARM, 10, Type.OCEAN);
		check(ChapparalDesert.biome, "chapparaldesert", "Chapparal Desert", new float[]{0.5f, 0.88f, 0.22f, 0.28f},
				Blocks.field_150349_c, Blocks.field_150354_m, new int[]{0, 2, 20, 5, 0, 0, 4, 5, 6, 1, 0},
				List.of(EntityWolf.class, EntityPig.class, EntityDonkey.class, EntityCow.class, EntitySheep.class, EntityHorse.class,
						EntityHusk.class),
				BiomeType.DESERT, 10, Type.HOT, Type.SPARSE, Type.DEAD);
		check(WhaleGraveYard.biome, "whalegraveyard", "Whale GraveYard", new float[]{0.5f, 0.5f, -1.45f, 0.1f}, Blocks.field_150346_d,
				Blocks.field_150346_d, new int[]{3, 10, 10, 0, 0, 0, 0, 0, 0, 2, 1}, List.of(LookdownFish.EntityCustom.class,
						JapaneseMackrel.EntityCustom.class, AnglerFish.EntityCustom.class, SpinnerDolphin.EntityCustom.class,
						Orca.EntityCustom.class),
				BiomeType.COOL, 5, Type.OCEAN);
	}
}
