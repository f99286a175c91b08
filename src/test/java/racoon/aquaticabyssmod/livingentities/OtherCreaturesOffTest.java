/*
 * Boots with monsters switched off and vanilla biome spawning on. Checks that the drowned zombie,
 * Poseidon and the Abyssager chief are missing from the entity registry while the ungated
 * creatures remain. Also checks that spawn entries come from the vanilla biome lists instead of
 * the mod biomes, and that dungeon spawners never pick the drowned zombie.
 */
package racoon.aquaticabyssmod.livingentities;

import static racoon.aquaticabyssmod.ModTests.*;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Random;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import launcher.Launcher;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.DungeonHooks;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import racoon.aquaticabyssmod.livingentities.stationary.Anemone;
import racoon.aquaticabyssmod.livingentities.stationary.SeaLily;
import racoon.aquaticabyssmod.worldgen.biomes.ExpansiveBeach;
import racoon.aquaticabyssmod.worldgen.biomes.MtLaunaKea;

class OtherCreaturesOffTest {
	@TempDir
	static File dir;

	/**
	 * Exact-class match in the biome's list for that creature type; a subclass does not count.
	 */
	static boolean spawns(Biome biome, EnumCreatureType type, Class<?> cls) {
		return biome.func_76747_a(type).stream().anyMatch(s -> s.field_76300_b == cls);
	}

	@Test
	void withMonstersOffTheyAreNotRegisteredAndVanillaSpawningUsesTheVanillaLists() throws Exception {
		File cfg = new File(dir, "config/aquaticabyssmod.cfg");
		cfg.getParentFile().mkdirs();
		// The general and spawning sections as the mod's file lays them out; any key not written
		// takes its default at boot.
		Files.writeString(cfg.toPath(), "general {\n    B:registerMonsters=false\n}\nspawning {\n    B:vanillaBiomeSpawning=true\n}\n");
		Launcher.boot(dir);
		for (String id : new String[]{"drownedzombie", "poseidon", "abyssagerchief"})
			assertFalse(ForgeRegistries.ENTITIES.containsKey(new ResourceLocation("aquaticabyssmod", id)), id);
		// the ungated ones stay
		for (String id : new String[]{"kanakahaumoo", "darwin", "ladybeachgoer", "anemone", "sealily", "yellowcoralfan"})
			assertTrue(ForgeRegistries.ENTITIES.containsKey(new ResourceLocation("aquaticabyssmod", id)), id);
		EnumCreatureType water = EnumCreatureType.WATER_CREATURE;
		assertTrue(spawns(vanilla("beaches"), water, Anemone.EntityCustom.class));
		// With vanilla spawning on, the anemone is listed in vanilla beaches but not in the mod's
		// ExpansiveBeach, and the Kanaka drops out of MtLaunaKea.
		assertFalse(spawns(ExpansiveBeach.biome, water, Anemone.EntityCustom.class));
		assertTrue(spawns(vanilla("ocean"), water, SeaLily.EntityCustom.class));
		assertFalse(spawns(MtLaunaKea.biome, EnumCreatureType.CREATURE, KanakaHauMoO.EntityCustom.class));
		// no dungeon spawner gets the unregistered drowned zombie
		Random rand = new Random(1);
		boolean drowned = false;
		// Seed 1 makes the 200 draws repeatable. At the weight of 180 in 580 seen in
		// OtherCreaturesTest, 200 draws would almost surely hit the drowned zombie if it were in
		// the pool, so none means it was never added.
		for (int i = 0; i < 200; i++)
			drowned |= DungeonHooks.getRandomDungeonMob(rand).equals(new ResourceLocation("aquaticabyssmod:drownedzombie"));
		assertFalse(drowned);
	}
}
