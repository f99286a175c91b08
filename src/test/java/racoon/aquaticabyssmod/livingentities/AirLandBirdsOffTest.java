/*
 * Boots with birds and land animals switched off and vanilla biome spawning on. Checks each
 * creature id from AirLandBirdsTest against the registry and against the biome spawn lists. Only
 * the sea creatures and the kelpalo stay registered, and the kelpalo then spawns from its vanilla
 * biome list rather than its mod biome.
 */
package racoon.aquaticabyssmod.livingentities;

import static racoon.aquaticabyssmod.ModTests.*;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import launcher.Launcher;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import racoon.aquaticabyssmod.livingentities.birds.AtlanticPuffin;
import racoon.aquaticabyssmod.livingentities.birds.Kea;
import racoon.aquaticabyssmod.livingentities.land.Kelpalo;
import racoon.aquaticabyssmod.worldgen.biomes.MarshLand;

class AirLandBirdsOffTest {
	@TempDir
	static File dir;

	/**
	 * True when the biome's list for that creature type has an entry of exactly this class; a
	 * subclass does not match.
	 */
	static boolean spawnsIn(Biome biome, EnumCreatureType type, Class<?> cls) {
		return biome.func_76747_a(type).stream().anyMatch(s -> s.field_76300_b == cls);
	}

	@Test
	void birdsAndLandAnimalsOffLeaveThemUnregisteredAndUnspawned() throws Exception {
		// The file is written before boot, so the mod reads these switches instead of writing
		// defaults; keys left out still take their defaults.
		File cfg = new File(dir, "config/aquaticabyssmod.cfg");
		cfg.getParentFile().mkdirs();
		Files.writeString(cfg.toPath(), "general {\n    B:registerBirds=false\n    B:registerLandAnimals=false\n}\n"
				+ "spawning {\n    B:vanillaBiomeSpawning=true\n}\n");
		Launcher.boot(dir);
		// the seals and the land/ creatures follow registerLandAnimals, but the kelpalo registerSeaLife
		Set<String> seaLife = Set.of("dolphin", "greenseaturtle", "leatherbackseaturtle", "orca", "spectacleddolphin",
				"spinnerdolphin", "vequitadolphin", "kelpalo");
		// Registration of each id must match membership in seaLife, so the set is exactly what
		// these switches leave registered.
		for (String id : AirLandBirdsTest.IDS)
			assertEquals(seaLife.contains(id), ForgeRegistries.ENTITIES.containsKey(new ResourceLocation("aquaticabyssmod", id)), id);
		// spawn entries only for the registered kelpalo, from its vanilla-only list
		assertTrue(spawnsIn(vanilla("swampland"), EnumCreatureType.WATER_CREATURE, Kelpalo.EntityCustom.class));
		// The mod's MarshLand list lacks the kelpalo, because with vanillaBiomeSpawning on only
		// its vanilla swampland entry is added.
		assertFalse(spawnsIn((Biome) MarshLand.biome, EnumCreatureType.WATER_CREATURE, Kelpalo.EntityCustom.class));
		assertFalse(spawnsIn(vanilla("ice_flats"), EnumCreatureType.CREATURE, AtlanticPuffin.EntityCustom.class));
		// Every registered biome is scanned, mod ones included, so no list anywhere holds the
		// unregistered kea.
		for (Biome biome : ForgeRegistries.BIOMES.getValuesCollection())
			assertFalse(spawnsIn(biome, EnumCreatureType.CREATURE, Kea.EntityCustom.class), "the kea has no vanilla biome");
	}
}
