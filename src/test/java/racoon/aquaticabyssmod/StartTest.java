/*
 * Boots the mod once for the class in a fresh temporary directory and checks start-up. It covers
 * the default config file and the loaded elements against the classes tagged as elements, with
 * their sortid order. It also checks the sound and packet registrations, the sync of saved data to
 * the client on login and on a dimension change, the crate GUI handler, the fuel hook and the
 * summary that Launcher.main prints. All tests share that one booted state.
 */
package racoon.aquaticabyssmod;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import launcher.Launcher;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.discovery.ASMDataTable;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import racoon.aquaticabyssmod.aquaticabyssmodVariables.MapVariables;
import racoon.aquaticabyssmod.aquaticabyssmodVariables.WorldVariables;
import racoon.aquaticabyssmod.blocks.CrateInventory;

class StartTest {
	@TempDir
	static File dir;

	@BeforeAll
	static void boot() {
		Launcher.boot(dir);
	}

	@Test
	void loadsConfigElementsSoundsAndMessage() throws Exception {
		String cfg = Files.readString(new File(dir, "config/aquaticabyssmod.cfg").toPath());
		// No config file existed before the boot, so this text was written with defaults: sea life
		// registered and vanilla biome spawning off.
		assertTrue(cfg.contains("B:registerSeaLife=true") && cfg.contains("B:vanillaBiomeSpawning=false"), cfg);
		assertTrue(Config.registerSeaLife && Config.merllagerSpawning && !Config.vanillaBiomeSpawning);

		List<String> tagged = new ArrayList<>();
		// Counts only tagged classes whose direct superclass is ModElement; that count is what the
		// size of the loaded element list must equal.
		for (ASMDataTable.ASMData data : Launcher.asmData.getAll(Elementsaquaticabyssmod.ModElement.Tag.class.getName()))
			if (Class.forName(data.getClassName()).getSuperclass() == Elementsaquaticabyssmod.ModElement.class)
				tagged.add(data.getClassName());
		List<Elementsaquaticabyssmod.ModElement> elements = Elementsaquaticabyssmod.elements;
		assertEquals(tagged.size(), elements.size());
		// Each adjacent pair must be in non-decreasing sortid, so the list is sorted, with equal
		// ids allowed.
		for (int i = 1; i < elements.size(); i++)
			assertTrue(elements.get(i - 1).sortid <= elements.get(i).sortid);

		// The whole sound registry holds exactly 34 entries, the same number the start-up summary
		// prints in startCommandPrintsTheSummary.
		assertEquals(34, ForgeRegistries.SOUND_EVENTS.getValuesCollection().size());
		assertNotNull(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("aquaticabyssmod", "chiefalarm")));
		// The world data sync message must be the first registered packet, with discriminator 0.
		assertEquals(0, aquaticabyssmod.PACKET_HANDLER.getDiscriminator(aquaticabyssmodVariables.WorldSavedDataSyncMessage.class));
	}

	@Test
	void loginAndDimensionChangeSyncTheData() {
		Minecraft mc = Minecraft.func_71410_x();
		EntityPlayerMP player = Launcher.join();
		// Right after join, the client world's storages already hold a MapVariables and a
		// WorldVariables under their DATA_NAME keys.
		assertNotNull(mc.field_71441_e.func_175693_T().func_75742_a(MapVariables.class, MapVariables.DATA_NAME));
		assertNotNull(mc.field_71441_e.getPerWorldStorage().func_75742_a(WorldVariables.class, WorldVariables.DATA_NAME));

		// After moving to dimension -1, the new client world receives WorldVariables again, but
		// its MapVariables lookup is null.
		Launcher.changeDimension(player, -1);
		assertEquals(-1, mc.field_71441_e.field_73011_w.getDimension());
		assertNotNull(mc.field_71441_e.getPerWorldStorage().func_75742_a(WorldVariables.class, WorldVariables.DATA_NAME));
		assertNull(mc.field_71441_e.func_175693_T().func_75742_a(MapVariables.class, MapVariables.DATA_NAME));
	}

	@Test
	void guiHandlerOpensTheCrateOnly() {
		EntityPlayerMP player = Launcher.join();
		// Both lookups use the mod instance, the crate's GUIID and block position (1, 2, 3). The
		// server side must yield a container and the client side a window.
		Object container = NetworkRegistry.INSTANCE.getRemoteGuiContainer(Launcher.mod, player, CrateInventory.GUIID, player.field_70170_p, 1, 2, 3);
		Object window = NetworkRegistry.INSTANCE.getLocalGuiContainer(Launcher.mod, player, CrateInventory.GUIID, player.field_70170_p, 1, 2, 3);
		assertTrue(container instanceof CrateInventory.GuiContainerMod);
		// 27 crate slots plus the player's 36 inventory and hotbar slots.
		assertEquals(27 + 36, ((CrateInventory.GuiContainerMod) container).field_75151_b.size());
		assertTrue(((CrateInventory.GuiContainerMod) container).func_75145_c(player));
		assertTrue(window instanceof CrateInventory.GuiWindow);
		// Any other id, here GUIID + 1, gives null on both sides, so the handler answers only for
		// the crate.
		assertNull(NetworkRegistry.INSTANCE.getRemoteGuiContainer(Launcher.mod, player, CrateInventory.GUIID + 1, player.field_70170_p, 1, 2, 3));
		assertNull(NetworkRegistry.INSTANCE.getLocalGuiContainer(Launcher.mod, player, CrateInventory.GUIID + 1, player.field_70170_p, 1, 2, 3));
	}

	@Test
	void fuelLookupGoesThroughTheElements() {
		// A fresh Item that no element claims as fuel must give 0, and the lookup through the
		// elements' fuel hooks must not throw.
		assertEquals(0, GameRegistry.getFuelValue(new ItemStack(new Item())));
	}

	@Test
	void startCommandPrintsTheSummary() {
		PrintStream out = System.out;
		ByteArrayOutputStream buf = new ByteArrayOutputStream();
		// System.out is swapped for a buffer only while main runs and is restored in finally, so a
		// failure in main still leaves output going to the console.
		System.setOut(new PrintStream(buf));
		try {
			Launcher.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		assertTrue(buf.toString().contains("Registered: "), buf.toString());
		assertTrue(buf.toString().contains("34 sounds"), buf.toString());
	}
}
