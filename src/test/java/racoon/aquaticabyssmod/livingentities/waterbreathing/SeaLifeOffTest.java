/*
 * Boots the game from a temp dir whose config turns sea-life registration off but leaves
 * vanilla-biome spawning on. It then checks that no entity class from the waterbreathing package
 * is registered, and that neither vanilla biomes nor MarshLand list water-creature spawns for
 * three of those creatures. The config is written before Launcher.boot(dir), so it is in place
 * when the game starts.
 */
package racoon.aquaticabyssmod.livingentities.waterbreathing;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import launcher.Launcher;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import racoon.aquaticabyssmod.worldgen.biomes.MarshLand;

class SeaLifeOffTest {
	@TempDir
	static File dir;

	/**
	 * True when the named vanilla biome has a WATER_CREATURE entry whose class is exactly cls; the
	 * == test means a subclass does not count.
	 */
	static boolean spawnsIn(String biome, Class<?> cls) {
		return Biome.field_185377_q.func_82594_a(new ResourceLocation(biome)).func_76747_a(EnumCreatureType.WATER_CREATURE)
				.stream().anyMatch(s -> s.field_76300_b == cls);
	}

	@Test
	void withSeaLifeOffNoSeaLifeIsRegisteredAndNoBiomeGetsItsSpawns() throws Exception {
		File cfg = new File(dir, "config/aquaticabyssmod.cfg");
		cfg.getParentFile().mkdirs();
		Files.writeString(cfg.toPath(), "general {\n    B:registerSeaLife=false\n}\nspawning {\n    B:vanillaBiomeSpawning=true\n}\n");
		Launcher.boot(dir);
		// The "." after the package name keeps out packages that merely share the prefix, while
		// nested classes such as IndianMudMoray.EntityCustom still match.
		List<String> sea = ForgeRegistries.ENTITIES.getValuesCollection().stream()
				.filter(e -> e.getEntityClass().getName().startsWith(SeaLifeTest.PKG + "."))
				.map(e -> e.getRegistryName().toString()).collect(Collectors.toList());
		assertEquals(List.of(), sea);
		// no spawn entries for the unregistered creatures, in vanilla or mod biomes
		assertFalse(spawnsIn("swampland", IndianMudMoray.EntityCustom.class));
		assertFalse(((Biome) MarshLand.biome).func_76747_a(EnumCreatureType.WATER_CREATURE).stream()
				.anyMatch(s -> s.field_76300_b == IndianMudMoray.EntityCustom.class));
		assertFalse(spawnsIn("deep_ocean", MakoShark.EntityCustom.class));
		assertFalse(spawnsIn("deep_ocean", VampyreSquid.EntityCustom.class));
	}
}
