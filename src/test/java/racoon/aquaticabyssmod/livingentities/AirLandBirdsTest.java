package racoon.aquaticabyssmod.livingentities;

import static racoon.aquaticabyssmod.ModTests.*;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import launcher.Launcher;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import racoon.aquaticabyssmod.items.DuckweedItem;
import racoon.aquaticabyssmod.items.Kelp;
import racoon.aquaticabyssmod.items.KelpSoup;
import racoon.aquaticabyssmod.livingentities.airbreathing.BaikalSeal;
import racoon.aquaticabyssmod.livingentities.airbreathing.LeatherbackSeaTurtle;
import racoon.aquaticabyssmod.livingentities.birds.AtlanticPuffin;
import racoon.aquaticabyssmod.livingentities.birds.Kea;
import racoon.aquaticabyssmod.livingentities.birds.SunConure;
import racoon.aquaticabyssmod.livingentities.land.EyeLashPitViper;
import racoon.aquaticabyssmod.livingentities.land.Kelpalo;
import racoon.aquaticabyssmod.livingentities.land.MississippiMapTurtle;
import racoon.aquaticabyssmod.livingentities.land.PacificMoleCrab;
import racoon.aquaticabyssmod.worldgen.biomes.ArcticTundra;
import racoon.aquaticabyssmod.worldgen.biomes.ExpansiveBeach;
import racoon.aquaticabyssmod.worldgen.biomes.LakeBaikal;
import racoon.aquaticabyssmod.worldgen.biomes.Mangrove;
import racoon.aquaticabyssmod.worldgen.biomes.MarshLand;
import racoon.aquaticabyssmod.worldgen.biomes.MtLaunaKea;

class AirLandBirdsTest {
	/**
	 * Every creature id in this group; AirLandBirdsOffTest reuses the array to check which of them
	 * a config switch leaves registered.
	 */
	static final String[] IDS = {"baikalseal", "dolphin", "greenseaturtle", "harborseal", "leatherbackseaturtle", "orca",
			"spectacleddolphin", "spinnerdolphin", "vequitadolphin", "atlanticpuffin", "cattleegret", "emeraldtoucanet", "kea",
			"skua", "sunconure", "eyelashpitviper", "kelpalo", "mississippimapturtle", "redearedslider"};
	/**
	 * The birds expected to hang and fly by themselves; the cattle egret is left out because it
	 * falls.
	 */
	static final String[] FLYERS = {"atlanticpuffin", "emeraldtoucanet", "kea", "skua", "sunconure"};
	@TempDir
	static File dir;
	static World world;
	/**
	 * Next x for the sky-column check. It is advanced by 3 before each use, so the ids get x = 3,
	 * 6, 9 and so on, and no column touches another.
	 */
	static int column = 0;

	@BeforeAll
	static void boot() {
		Launcher.boot(dir);
		world = Launcher.world(0);
	}

	static void tick(int n) {
		for (int i = 0; i < n; i++)
			Launcher.tick(world);
	}

	/**
	 * Takes an Object and casts it, so any biome field can be passed. Returns the first entry for
	 * the id's registered class in that biome's list of the given type, or null.
	 */
	static Biome.SpawnListEntry spawnIn(Object biome, EnumCreatureType type, String id) {
		return ((Biome) biome).func_76747_a(type).stream().filter(s -> s.field_76300_b == entry(id).getEntityClass()).findFirst()
				.orElse(null);
	}

	@Test
	void registeredWithEggsSpawnsInTheNamedBiomesAndTheSkyColumnRule() {
		for (String id : IDS)
			assertNotNull(entry(id).getEgg(), id);
		// Fixed network ids: 27 for the dolphin and 192 for the kelpalo.
		assertEquals(27, entry("dolphin").getNetworkId());
		assertEquals(192, entry("kelpalo").getNetworkId());
		Biome.SpawnListEntry seal = spawnIn(LakeBaikal.biome, EnumCreatureType.CREATURE, "baikalseal");
		// Read in the order weight, min, max: the Baikal seal has weight 7 and groups of 3 to 7 in
		// LakeBaikal.
		assertArrayEquals(new int[]{7, 3, 7}, new int[]{seal.field_76292_a, seal.field_76301_c, seal.field_76299_d});
		assertNotNull(spawnIn(MarshLand.biome, EnumCreatureType.WATER_CREATURE, "kelpalo"));
		// vanillaBiomeSpawning is off by default, so the kelpalo's vanilla list goes unused;
		// AirLandBirdsOffTest checks the reverse.
		assertNull(spawnIn(vanilla("swampland"), EnumCreatureType.WATER_CREATURE, "kelpalo"), "vanilla list unused");
		assertNotNull(spawnIn(MtLaunaKea.biome, EnumCreatureType.CREATURE, "kea"));
		assertNotNull(spawnIn(ArcticTundra.biome, EnumCreatureType.CREATURE, "atlanticpuffin"));
		assertNotNull(spawnIn(vanilla("frozen_ocean"), EnumCreatureType.CREATURE, "atlanticpuffin"));
		assertNotNull(spawnIn(Mangrove.biome, EnumCreatureType.CREATURE, "sunconure"));
		// The pit viper in Mangrove carries weight 5, not the 7 most entries use.
		assertEquals(5, spawnIn(Mangrove.biome, EnumCreatureType.CREATURE, "eyelashpitviper").field_76292_a);
		assertNotNull(spawnIn(vanilla("roofed_forest"), EnumCreatureType.CREATURE, "mississippimapturtle"));
		assertNotNull(spawnIn(ExpansiveBeach.biome, EnumCreatureType.WATER_CREATURE, "greenseaturtle"));
		assertNotNull(spawnIn(ExpansiveBeach.biome, EnumCreatureType.CREATURE, "leatherbackseaturtle"));
		assertSame(EntityLiving.SpawnPlacementType.ON_GROUND, EntitySpawnPlacementRegistry.func_180109_a(BaikalSeal.EntityCustom.class));
		assertSame(EntityLiving.SpawnPlacementType.IN_AIR, EntitySpawnPlacementRegistry.func_180109_a(Kea.EntityCustom.class));
		assertSame(EntityLiving.SpawnPlacementType.IN_AIR, EntitySpawnPlacementRegistry.func_180109_a(SunConure.EntityCustom.class));
		assertSame(EntityLiving.SpawnPlacementType.IN_WATER, EntitySpawnPlacementRegistry.func_180109_a(Kelpalo.EntityCustom.class));
		assertSame(EntityLiving.SpawnPlacementType.IN_WATER,
				EntitySpawnPlacementRegistry.func_180109_a(LeatherbackSeaTurtle.EntityCustom.class));
		assertSame(EntityLiving.SpawnPlacementType.ON_GROUND,
				EntitySpawnPlacementRegistry.func_180109_a(MississippiMapTurtle.EntityCustom.class));
		// The puffin has no placement type at all, unlike the others checked here.
		assertNull(EntitySpawnPlacementRegistry.func_180109_a(AtlanticPuffin.EntityCustom.class));
		// the sky column: through water and default leaves to open sky yes; under dirt or non-default leaves no
		for (String id : IDS) {
			int x = column += 3;
			EntityLiving mob = (EntityLiving) entry(id).newInstance(world);
			// Two water blocks at y 70 to 71 and default-state leaves at y 72 stand over the mob
			// placed at y 70, and it must still pass func_70601_bi.
			fill(x, 70, 0, x, 71, 0, Blocks.field_150355_j);
			fill(x, 72, 0, x, 72, 0, Blocks.field_150362_t);
			mob.func_70012_b(x + 0.5, 70, 0.5, 0, 0);
			assertTrue(mob.func_70601_bi(), id + " under water and leaves");
			// Dirt at y 75, three blocks above the leaves, then makes the same check fail for
			// every id except the harbor seal.
			world.func_175656_a(new BlockPos(x, 75, 0), Blocks.field_150346_d.func_176223_P());
			assertEquals(id.equals("harborseal"), mob.func_70601_bi(), id + " under dirt");
		}
	}

	@Test
	void dolphinsPorpoiseAndOrcaCarryAndAreSteeredByTheirRiderSeaTurtlesCarryOne() {
		// A water volume 31 by 21 by 25 blocks around x 9015 for the mounts to swim in.
		fill(9000, 40, -12, 9030, 60, 12, Blocks.field_150355_j);
		EntityPlayerMP player = Launcher.join();
		for (String id : new String[]{"dolphin", "spinnerdolphin", "spectacleddolphin", "orca"}) {
			EntityLiving mount = spawn(id, 9015.5, 50, 0.5);
			// A main-hand right click must succeed, and the assertion after it checks that the
			// player now rides this mount.
			assertTrue(mount.func_184230_a(player, EnumHand.MAIN_HAND), id);
			assertSame(mount, player.func_184187_bx(), id);
			mount.func_94061_f(true); // its own wandering off: only the rider's input moves it
			// The rider faces yaw 0 and pitch 40 with full strafe and forward input. After ten
			// ticks the mount must hold yaw 0 and half the pitch, 20, and must have moved in +x
			// and +z.
			player.field_70177_z = 0.0F;
			player.field_70125_A = 40.0F;
			player.field_70702_br = 1.0F;
			player.field_191988_bg = 1.0F;
			tick(10);
			assertEquals(0.0F, mount.field_70177_z, id);
			assertEquals(20.0F, mount.field_70125_A, id);
			assertTrue(mount.field_70165_t > 9015.55, id + " strafes along its yaw");
			assertTrue(mount.field_70161_v > 0.55, id + " goes forward along its yaw");
			// The x values are compared exactly, so after the ticks the rider must sit at the
			// mount's very x.
			assertEquals(mount.field_70165_t, player.field_70165_t, id + " carries the rider");
			// The player dismounts before the next id, so each mount starts unridden.
			player.func_184210_p();
		}
		for (String id : new String[]{"greenseaturtle", "leatherbackseaturtle"}) {
			EntityLiving turtle = spawn(id, 9015.5, 50, 0.5);
			assertTrue(turtle.func_184230_a(player, EnumHand.MAIN_HAND), id);
			// Sixty ticks pass with no steering: the turtle moves by itself but keeps its rider,
			// who sits at its x and z and above it.
			tick(60);
			assertSame(turtle, player.func_184187_bx(), id);
			// The sum of the x and z distances from the spawn point must exceed 0.1.
			assertTrue(Math.abs(turtle.field_70165_t - 9015.5) + Math.abs(turtle.field_70161_v - 0.5) > 0.1, id + " swims");
			assertEquals(turtle.field_70165_t, player.field_70165_t, id);
			assertEquals(turtle.field_70161_v, player.field_70161_v, id);
			assertTrue(player.field_70163_u > turtle.field_70163_u, id);
			player.func_184210_p();
		}
		// a vaquita has no right-click: it carries no one
		assertFalse(spawn("vequitadolphin", 9015.5, 50, 0.5).func_184230_a(player, EnumHand.MAIN_HAND));
		// The refused right click leaves the player riding nothing.
		assertNull(player.func_184187_bx());
	}

	@Test
	void birdsFlyByTheirOwnTravelWithoutGravityTheEgretFalls() {
		for (int i = 0; i < FLYERS.length; i++) {
			// Each flyer gets its own x, 20 apart, with one held still at z 0.5 and one free at z
			// 40.5, both at y 150.
			EntityLiving still = spawn(FLYERS[i], 12000.5 + 20 * i, 150, 0.5);
			still.func_94061_f(true);
			EntityLiving flying = spawn(FLYERS[i], 12000.5 + 20 * i, 150, 40.5);
			tick(60);
			// After 60 ticks the held bird must still be at exactly y 150, so no gravity acts on
			// it. The free one must be alive above y 90 and must have left z 40.5.
			assertEquals(150.0, still.field_70163_u, FLYERS[i] + " hangs in the air");
			assertTrue(flying.func_70089_S() && flying.field_70163_u > 90, FLYERS[i] + " stays aloft (a fall would take it below 0)");
			assertNotEquals(40.5, flying.field_70161_v, FLYERS[i] + " flies about");
		}
		// The egret, held still the same way, must drop more than 10 blocks within 20 ticks.
		EntityLiving egret = spawn("cattleegret", 12200.5, 150, 0.5);
		egret.func_94061_f(true);
		tick(20);
		assertTrue(egret.field_70163_u < 140, "gravity pulls the egret down");
	}

	@Test
	void kelpaloGivesKelpSoupForABowlAndBreedsOnItsFourItems() {
		// A dirt floor at y 63 under both kelpalos, which stand two blocks apart.
		fill(14000, 63, -5, 14010, 63, 5, Blocks.field_150346_d);
		EntityPlayerMP player = Launcher.join();
		EntityLiving a = spawn("kelpalo", 14002.5, 64, 0.5), b = spawn("kelpalo", 14004.5, 64, 0.5);
		assertTrue(a.func_184230_a(player, EnumHand.MAIN_HAND));
		// An empty-handed right click still returns true, but no soup appears.
		assertFalse(player.field_71071_by.func_70431_c(new ItemStack(KelpSoup.block)), "no bowl, no soup");
		// With two of that item in slot 5, one is used up, leaving 1, and the soup lands in the
		// inventory.
		player.field_71071_by.mainInventory.set(5, new ItemStack(Items.field_151054_z, 2));
		assertTrue(a.func_184230_a(player, EnumHand.MAIN_HAND));
		assertEquals(1, player.field_71071_by.mainInventory.get(5).func_190916_E());
		assertTrue(player.field_71071_by.func_70431_c(new ItemStack(KelpSoup.block)));
		// Slot 5 is cleared so that the breeding steps below start from an inventory without that
		// item.
		player.field_71071_by.mainInventory.set(5, ItemStack.field_190927_a);
		// fed wheat, one falls in love, and fed sugar cane, the other; kelp and duckweed are breeding items too
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151015_O, 1));
		a.func_184230_a(player, EnumHand.MAIN_HAND);
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151120_aE, 1));
		b.func_184230_a(player, EnumHand.MAIN_HAND);
		// The held stack was a single item replaced before each feed, so an empty hand shows that
		// the second feeding took its one.
		assertTrue(player.func_184614_ca().func_190926_b(), "each took one");
		assertTrue(((Kelpalo.EntityCustom) a).func_70880_s() && ((Kelpalo.EntityCustom) b).func_70880_s());
		// Kelp and duckweed also pass func_70877_b, while the item used for soup does not.
		assertTrue(((Kelpalo.EntityCustom) a).func_70877_b(new ItemStack(Kelp.block)) && ((Kelpalo.EntityCustom) a).func_70877_b(new ItemStack(DuckweedItem.block)));
		assertFalse(((Kelpalo.EntityCustom) a).func_70877_b(new ItemStack(Items.field_151054_z)));
		// Two ticks let the pair in love breed. The entity list then holds both parents and the
		// calf, which is listed third, and a is no longer in love.
		tick(2);
		List<Kelpalo.EntityCustom> kelpalos = world.field_72996_f.stream().filter(e -> e instanceof Kelpalo.EntityCustom)
				.map(e -> (Kelpalo.EntityCustom) e).collect(Collectors.toList());
		assertEquals(3, kelpalos.size());
		assertTrue(kelpalos.get(2).func_70631_g_(), "the calf from createChild");
		assertFalse(((Kelpalo.EntityCustom) a).func_70880_s());
	}

	@Test
	void baikalSealGrantsSealTheDealToAPlayerWithRawCod() {
		// The three players hold nothing, one salmon (metadata 1) and three raw cod (metadata 0),
		// so only the third should complete the advancement.
		EntityLiving seal = spawn("baikalseal", 15000.5, 64, 0.5);
		ResourceLocation id = new ResourceLocation("aquaticabyssmod:sealthedeal");
		EntityPlayerMP[] players = {Launcher.join(), Launcher.join(), Launcher.join()};
		players[1].field_71071_by.mainInventory.set(8, new ItemStack(Items.field_151115_aP, 1, 1)); // salmon
		players[2].field_71071_by.mainInventory.set(8, new ItemStack(Items.field_151115_aP, 3, 0));
		for (int i = 0; i < 3; i++) {
			assertTrue(seal.func_184230_a(players[i], EnumHand.MAIN_HAND));
			// done is this player's progress on aquaticabyssmod:sealthedeal, taken from the
			// server's advancement lookup.
			boolean done = players[i].func_192039_O().func_192747_a(Launcher.server.func_191949_aK().func_192778_a(id)).func_192105_a();
			assertEquals(i == 2, done, "player " + i);
		}
		// The cod count stays 3, so granting the advancement takes no fish.
		assertEquals(3, players[2].field_71071_by.mainInventory.get(8).func_190916_E(), "nothing taken");
	}

	@Test
	void moleCrabShootsItsProjectileAtWhatHurtItAndItsKillRunsTheKillProcedure() {
		fill(15996, 63, -4, 16008, 65, 4, Blocks.field_150346_d); // a walled pen
		// Clearing the inside to air leaves a dirt floor at y 63 and dirt walls on the border of x
		// 15996 to 16008, z -4 to 4.
		fill(15997, 64, -3, 16007, 65, 3, Blocks.field_150350_a);
		List<EntityLivingBase> killed = new ArrayList<>();
		// This anonymous subclass records every entity passed to the kill hook and then calls the
		// real method, so the kill procedure still runs.
		PacificMoleCrab.EntityCustom crab = new PacificMoleCrab.EntityCustom(world) {
			@Override
			public void func_70074_a(EntityLivingBase entity) {
				killed.add(entity);
				super.func_70074_a(entity);
			}
		};
		crab.func_70012_b(16002.5, 64, 0.5, 0, 0);
		world.func_72838_d(crab);
		EntityLiving egret = spawn("cattleegret", 16005.5, 64, 0.5);
		egret.func_94061_f(true);
		tick(5);
		crab.func_70604_c(egret); // as a hit by the egret would
		Set<PacificMoleCrab.EntityArrowCustom> shots = new HashSet<>();
		// Runs up to 600 ticks and stops once the egret dies. Projectiles are collected every
		// tick, so shots that land and leave the world are still counted.
		String err = stderrOf(() -> {
			for (int i = 0; i < 600 && egret.func_70089_S(); i++) {
				tick(1);
				world.field_72996_f.stream().filter(e -> e instanceof PacificMoleCrab.EntityArrowCustom)
						.forEach(e -> shots.add((PacificMoleCrab.EntityArrowCustom) e));
			}
		});
		assertFalse(shots.isEmpty());
		// Every collected shot must name the crab in field_70250_c.
		for (PacificMoleCrab.EntityArrowCustom shot : shots)
			assertSame(crab, shot.field_70250_c);
		assertFalse(egret.func_70089_S(), "shot dead");
		// The kill hook saw the egret once and nothing else, and neither the shots nor the kill
		// procedure printed to stderr.
		assertEquals(List.of(egret), killed);
		assertEquals("", err);
	}

	@Test
	void pitViperTouchedByAPlayerRunsThePufferTouchProcedure() {
		// Dirt floor at y 63, with the two vipers held still at x 18001.5 and 18007.5, six blocks
		// apart.
		fill(18000, 63, -5, 18010, 63, 5, Blocks.field_150346_d);
		List<EntityPlayer> touched = new ArrayList<>();
		EyeLashPitViper.EntityCustom[] vipers = new EyeLashPitViper.EntityCustom[2];
		for (int i = 0; i < 2; i++) {
			vipers[i] = new EyeLashPitViper.EntityCustom(world) {
				@Override
				public void func_70100_b_(EntityPlayer player) {
					touched.add(player);
					super.func_70100_b_(player);
				}
			};
			vipers[i].func_70012_b(18001.5 + 6 * i, 64, 0.5, 0, 0);
			vipers[i].func_94061_f(true);
			world.func_72838_d(vipers[i]);
		}
		EntityPlayerMP player = Launcher.join();
		// The player stands 0.7 from the first viper and 5.3 from the second, so one player update
		// should touch only the near one.
		player.func_70012_b(18002.2, 64, 0.5, 0, 0);
		// An empty stderr shows that the touch procedure found all its dependencies.
		assertEquals("", stderrOf(player::func_70071_h_));
		assertEquals(List.of(player), touched, "only the near viper");
	}
}
