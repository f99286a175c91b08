/*
 * Boots the game, then for four mod biomes compares ten decorator counts plus a flag, the exact
 * CREATURE spawn list, each entry's weight and group size, and an empty MONSTER list. Each aspect
 * is packed into one array, list or string, so a single assertion covers it and names the biome
 * when it fails.
 */
package racoon.aquaticabyssmod.worldgen.biomes;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import launcher.Launcher;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.monster.EntityHusk;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntityDonkey;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.passive.EntityMule;
import net.minecraft.entity.passive.EntityParrot;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.passive.EntitySquid;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeDecorator;
import racoon.aquaticabyssmod.livingentities.airbreathing.GreenSeaTurtle;
import racoon.aquaticabyssmod.livingentities.airbreathing.Orca;
import racoon.aquaticabyssmod.livingentities.airbreathing.SpinnerDolphin;
import racoon.aquaticabyssmod.livingentities.birds.SunConure;
import racoon.aquaticabyssmod.livingentities.land.RedEaredSlider;
import racoon.aquaticabyssmod.livingentities.waterbreathing.AnglerFish;
import racoon.aquaticabyssmod.livingentities.waterbreathing.JapaneseMackrel;
import racoon.aquaticabyssmod.livingentities.waterbreathing.LookdownFish;
import racoon.aquaticabyssmod.livingentities.waterbreathing.SandTigerShark;

/**
 * The four biomes of the first commit (AbyssalDepths, ChapparalDesert, DwarfMangrove, WhaleGraveYard): their
 * decorator counts and creature lists; WorldgenTest checks their settings, types and BiomeManager entries.
 */
class ExistingBiomesTest {
	@TempDir
	static File dir;

	/** Decorator counts (trees ... clay, then 1 when it makes falls) and creatures. */
	private static void check(Biome biome, int[] counts, Class<?>... creatures) {
		BiomeDecorator d = biome.field_76760_I;
		// The boolean becomes 1 or 0 so it fits the same int array as the ten counts.
		assertArrayEquals(counts, new int[]{d.field_76832_z, d.field_76802_A, d.field_76803_B, d.field_76804_C, d.field_76798_D,
				d.field_76807_J, d.field_76799_E, d.field_76800_F, d.field_76805_H, d.field_76801_G, d.field_76808_K ? 1 : 0}, biome.getBiomeName());
		List<Biome.SpawnListEntry> list = biome.func_76747_a(EnumCreatureType.CREATURE);
		// List.of compares order and length, so a missing, extra, duplicated or reordered creature
		// fails.
		assertEquals(List.of(creatures), list.stream().map(s -> s.field_76300_b).collect(Collectors.toList()), biome.getBiomeName());
		// weight 40 in groups of 1 to 5, unless a creature's own spawn entry for the biome has replaced it
		for (Biome.SpawnListEntry e : list)
			assertEquals(e.field_76300_b == RedEaredSlider.EntityCustom.class ? "7 3-7" : e.field_76300_b == SunConure.EntityCustom.class
					? "7 5-8" : "40 1-5", e.field_76292_a + " " + e.field_76301_c + "-" + e.field_76299_d, biome.getBiomeName());
		// This holds for ChapparalDesert too, whose husk sits in the CREATURE list.
		assertTrue(biome.func_76747_a(EnumCreatureType.MONSTER).isEmpty(), biome.getBiomeName());
	}

	@Test
	void theFourBiomesHaveTheirDecoratorsAndCreatureLists() {
		// The boot comes before any biome field is read.
		Launcher.boot(dir);
		// Array order follows check: AbyssalDepths ends in 1, so its flag is set; WhaleGraveYard
		// differs from it only in the ninth and tenth values, 0 and 2 against 3 and 0.
		check(AbyssalDepths.biome, new int[]{3, 10, 10, 0, 0, 0, 0, 0, 3, 0, 1}, LookdownFish.EntityCustom.class,
				SandTigerShark.EntityCustom.class, JapaneseMackrel.EntityCustom.class, AnglerFish.EntityCustom.class);
		// ChapparalDesert and DwarfMangrove mix vanilla animals with mod creatures;
		// ChapparalDesert is the only biome here whose flag is 0.
		check(ChapparalDesert.biome, new int[]{0, 2, 20, 5, 0, 0, 4, 5, 6, 1, 0}, EntityWolf.class, EntityPig.class,
				EntityDonkey.class, EntityCow.class, EntitySheep.class, EntityHorse.class, EntityHusk.class);
		check(DwarfMangrove.biome, new int[]{20, 4, 14, 12, 3, 0, 7, 2, 8, 0, 1}, EntityParrot.class, EntityPig.class,
				EntitySquid.class, GreenSeaTurtle.EntityCustom.class, EntityWolf.class, EntityDonkey.class, EntityMule.class,
				RedEaredSlider.EntityCustom.class, SunConure.EntityCustom.class);
		check(WhaleGraveYard.biome, new int[]{3, 10, 10, 0, 0, 0, 0, 0, 0, 2, 1}, LookdownFish.EntityCustom.class,
				JapaneseMackrel.EntityCustom.class, AnglerFish.EntityCustom.class, SpinnerDolphin.EntityCustom.class,
				Orca.EntityCustom.class);
	}
}
