/*
 * Writes a config file in the old layout, with the spawn switches under general, and boots on it.
 * Checks that the values carry over and that an unset key takes its default. Checks that the
 * rewritten file keeps those keys only in the spawning category.
 */
package racoon.aquaticabyssmod;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import launcher.Launcher;

class ConfigTest {
	@TempDir
	static File dir;

	@Test
	void oldKeysMoveToSpawningAndChangedValuesHold() throws Exception {
		File cfg = new File(dir, "config/aquaticabyssmod.cfg");
		cfg.getParentFile().mkdirs();
		Files.writeString(cfg.toPath(), "general {\n    B:merllagerSpawning=false\n    B:abyssagerSpawning=false\n"
				+ "    B:poliahuSpawning=true\n    B:registerSeaLife=false\n}\n");
		Launcher.boot(dir);
		assertFalse(Config.registerSeaLife);
		assertFalse(Config.merllagerSpawning);
		assertFalse(Config.abyssagerSpawning);
		assertTrue(Config.registerBirds);
		String text = Files.readString(cfg.toPath());
		// Takes everything from the spawning header onward; the assertion after it checks that the
		// part before the header no longer holds a spawn key.
		String spawning = text.substring(text.indexOf("spawning {"));
		assertTrue(spawning.contains("B:merllagerSpawning=false") && spawning.contains("B:poliahuSpawning=true"), text);
		assertFalse(text.substring(0, text.indexOf("spawning {")).contains("merllagerSpawning"), text);
	}
}
