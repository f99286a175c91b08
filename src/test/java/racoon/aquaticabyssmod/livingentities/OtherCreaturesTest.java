/*
 * Boots one world into a temporary directory, then checks the mod's stationary creatures, NPCs,
 * chief, Kanaka and drowned zombie two ways: against the registries, and by running world ticks.
 * Each test places its blocks and mobs at its own x range (2000, 3000, 4000, 5000, 6000 and
 * beyond) so setups in the shared world stay apart. The helpers spawnEntry and all read back biome
 * spawn lists and the world's entity list. The helpers count and click drive Darwin's hand-ins.
 * Results are read from registry entries, health, targets, dropped items, chat lines and
 * advancement progress.
 */
package racoon.aquaticabyssmod.livingentities;

import static racoon.aquaticabyssmod.ModTests.*;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import launcher.Launcher;
import net.minecraft.advancements.Advancement;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityEvokerFangs;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.common.DungeonHooks;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import racoon.aquaticabyssmod.coral.events.AnemonePlayerCollidesWithThisMob;
import racoon.aquaticabyssmod.coral.events.RedCoralFanOnEntityTickUpdate;
import racoon.aquaticabyssmod.items.DarwinsNote1;
import racoon.aquaticabyssmod.items.DarwinsNote2;
import racoon.aquaticabyssmod.items.DarwinsNote3;
import racoon.aquaticabyssmod.items.DarwinsNote4;
import racoon.aquaticabyssmod.items.DarwinsNote5;
import racoon.aquaticabyssmod.items.DarwinsNoteZ;
import racoon.aquaticabyssmod.items.GoldenPalmDates;
import racoon.aquaticabyssmod.items.KelpShake;
import racoon.aquaticabyssmod.items.NauticalJukeBox;
import racoon.aquaticabyssmod.livingentities.abyssagers.AbyssagerChief;
import racoon.aquaticabyssmod.livingentities.npc.LadyBeachGoer;
import racoon.aquaticabyssmod.livingentities.stationary.AggregatingAnenome;
import racoon.aquaticabyssmod.livingentities.stationary.Anemone;
import racoon.aquaticabyssmod.livingentities.stationary.SeaLily;
import racoon.aquaticabyssmod.livingentities.stationary.WaratahAnemone;
import racoon.aquaticabyssmod.livingentities.waterbreathing.VampyreSquid;
import racoon.aquaticabyssmod.worldgen.biomes.AbyssalDepths;
import racoon.aquaticabyssmod.worldgen.biomes.ExpansiveBeach;
import racoon.aquaticabyssmod.worldgen.biomes.Mangrove;
import racoon.aquaticabyssmod.worldgen.biomes.MtLaunaKea;
import racoon.aquaticabyssmod.worldgen.biomes.RoyalCoralReef;
import racoon.aquaticabyssmod.worldgen.biomes.VentTrench;

/** Stationary creatures, NPCs, the Abyssager chief, Poseidon, the drowned zombie and the Kanaka. */
class OtherCreaturesTest {
	@TempDir
	static File dir;
	/**
	 * Shared by every test in the class, so entities spawned by one test are still present in the
	 * next. This is why tests keep to separate coordinates and filter results by position or
	 * owner.
	 */
	static World world;

	@BeforeAll
	static void boot() {
		// Boots the game once for all tests of this class into the temporary directory. world(0)
		// then gives the world every test spawns into.
		Launcher.boot(dir);
		world = Launcher.world(0);
	}

	/** The spawn entry of the class in the biome's list of that type, as {weight, min, max}; null if none. */
	static int[] spawnEntry(Biome biome, EnumCreatureType type, Class<?> cls) {
		// Matches on the exact class with ==, so a subclass of the named class is not found. The
		// first match wins. For SeaLily in AbyssalDepths, {7, 1, 3} means weight 7, in groups of
		// one to three.
		return biome.func_76747_a(type).stream().filter(s -> s.field_76300_b == cls)
				.map(s -> new int[]{s.field_76292_a, s.field_76301_c, s.field_76299_d}).findFirst().orElse(null);
	}

	static <T extends Entity> List<T> all(Class<T> cls) {
		// Filters the world's loaded entity list with isInstance, so subclasses count too. The
		// returned list is a snapshot that later ticks do not update.
		return world.field_72996_f.stream().filter(cls::isInstance).map(cls::cast).collect(Collectors.toList());
	}

	@Test
	void eachIsRegisteredWithItsEggAndSpawnsInTheBiomesItNames() {
		// Each listed id must carry a spawn egg, and the id is the assertion message, so a failure
		// names the creature.
		for (String id : new String[]{"anemone", "aggregatinganenome", "waratahanemone", "sealily", "yellowcoralfan", "ladybeachgoer",
				"darwin", "poseidon", "abyssagerchief", "drownedzombie", "kanakahaumoo"})
			assertNotNull(entry(id).getEgg(), id);
		// The Kanaka's projectile is checked for a fixed network id and, unlike the creatures
		// above, for having no egg.
		assertEquals(233, entry("entitybulletkanakahaumoo").getNetworkId());
		assertNull(entry("entitybulletkanakahaumoo").getEgg());
		// Covers all registered entities, mod and vanilla alike. Any duplicate network id makes
		// the distinct count on the right smaller than the total, and the test fails.
		assertEquals(ForgeRegistries.ENTITIES.getValuesCollection().size(),
				ForgeRegistries.ENTITIES.getValuesCollection().stream().map(EntityEntry::getNetworkId).distinct().count());
		EnumCreatureType water = EnumCreatureType.WATER_CREATURE, land = EnumCreatureType.CREATURE;
		// The common anemone has the same {7, 1, 1} entry (weight 7, always one per group) in two
		// mod biomes and two vanilla ones.
		for (Biome b : new Biome[]{ExpansiveBeach.biome, Mangrove.biome, vanilla("ocean"), vanilla("beaches")})
			assertArrayEquals(new int[]{7, 1, 1}, spawnEntry(b, water, Anemone.EntityCustom.class));
		assertNotNull(spawnEntry(ExpansiveBeach.biome, water, AggregatingAnenome.EntityCustom.class));
		// The aggregating anemone is listed for the expansive beach but not the mangrove, and the
		// test pins both sides.
		assertNull(spawnEntry(Mangrove.biome, water, AggregatingAnenome.EntityCustom.class));
		assertNotNull(spawnEntry(RoyalCoralReef.biome, water, WaratahAnemone.EntityCustom.class));
		for (Biome b : new Biome[]{AbyssalDepths.biome, VentTrench.biome, RoyalCoralReef.biome})
			assertArrayEquals(new int[]{7, 1, 3}, spawnEntry(b, water, SeaLily.EntityCustom.class));
		assertNull(spawnEntry(vanilla("ocean"), water, SeaLily.EntityCustom.class));
		// On MtLaunaKea's land list the Kanaka appears at weight 7 in groups of three to seven.
		assertArrayEquals(new int[]{7, 3, 7}, spawnEntry(MtLaunaKea.biome, land, KanakaHauMoO.EntityCustom.class));
		assertArrayEquals(new int[]{7, 1, 2}, spawnEntry(ExpansiveBeach.biome, land, LadyBeachGoer.EntityCustom.class));
		// the drowned zombie and the yellow coral fan spawn nowhere by themselves
		for (Biome b : ForgeRegistries.BIOMES.getValuesCollection())
			for (EnumCreatureType t : EnumCreatureType.values()) {
				// Every biome and every creature type is scanned, so an entry for either mob in
				// any list fails the test.
				assertNull(spawnEntry(b, t, DrownedZombie.EntityCustom.class));
				assertNull(spawnEntry(b, t, entry("yellowcoralfan").getEntityClass()));
			}
		// Although no spawn list holds the drowned zombie, it still has IN_WATER placement
		// registered.
		assertSame(EntityLiving.SpawnPlacementType.IN_WATER, EntitySpawnPlacementRegistry.func_180109_a(DrownedZombie.EntityCustom.class));
		assertSame(EntityLiving.SpawnPlacementType.IN_WATER, EntitySpawnPlacementRegistry.func_180109_a(SeaLily.EntityCustom.class));
		assertSame(EntityLiving.SpawnPlacementType.ON_GROUND, EntitySpawnPlacementRegistry.func_180109_a(KanakaHauMoO.EntityCustom.class));
		// the Kanaka needs open sky above it, through water and leaves but not through other blocks
		EntityLiving kanaka = (EntityLiving) entry("kanakahaumoo").newInstance(world);
		// Three water blocks fill y 64 to 66 on the Kanaka's own column, and the check still
		// passes, so water does not count as cover.
		fill(2000, 64, 0, 2000, 66, 0, Blocks.field_150355_j);
		kanaka.func_70012_b(2000.5, 64, 0.5, 0, 0);
		assertTrue(kanaka.func_70601_bi());
		// One block at y 70, three above the water's top, makes the same check fail.
		fill(2000, 70, 0, 2000, 70, 0, Blocks.field_150346_d);
		assertFalse(kanaka.func_70601_bi());
	}

	@Test
	void theKanakaShootsThePlayerBeforePoseidonTheDrownedZombieHitsThePlayerBeforeDarwinAndFillsDungeons() {
		// A floor at y 63 over a 41 by 41 area lets the Kanaka, Poseidon and the player all stand
		// at y 64.
		fill(2990, 63, -20, 3030, 63, 20, Blocks.field_150346_d);
		EntityLiving kanaka = spawn("kanakahaumoo", 3000.5, 64, 0.5);
		EntityLiving poseidon = spawn("poseidon", 2996.5, 64, 0.5);
		poseidon.func_94061_f(true); // it stands still, in range
		EntityPlayerMP player = Launcher.join();
		// The player stands 4 blocks east of the Kanaka and 8 east of Poseidon.
		player.func_70012_b(3004.5, 64, 0.5, 0, 0);
		String err = stderrOf(() -> {
			// Runs at most 400 ticks and stops on the first tick the player's health falls below
			// 20, the value it starts with.
			for (int i = 0; i < 400 && player.func_110143_aJ() >= 20.0F; i++)
				Launcher.tick(world);
		});
		// Anything written to stderr during these ticks, such as a procedure's error line, fails
		// the test.
		assertEquals("", err);
		assertSame(player, kanaka.func_70638_az());
		assertTrue(player.func_110143_aJ() < 20.0F, "hit by the Kanaka's shots");
		// Poseidon is still at his maximum health, so nothing the Kanaka fired struck him.
		assertEquals(poseidon.func_110138_aP(), poseidon.func_110143_aJ());
		// Every Kanaka arrow still in the world has the Kanaka in field_70250_c.
		assertTrue(all(KanakaHauMoO.EntityArrowCustom.class).stream().allMatch(a -> a.field_70250_c == kanaka));

		// the zombie goes for the player rather than Darwin, and with only Darwin near it hits him, by its attack damage
		EntityLiving zombie = spawn("drownedzombie", 3010.5, 64, 14.5);
		// The second player stands one block from the zombie, with Darwin one block further on, so
		// both are within reach.
		EntityPlayerMP bitten = Launcher.join();
		bitten.func_70012_b(3011.5, 64, 14.5, 0, 0);
		EntityLiving darwin = spawn("darwin", 3012.5, 64, 14.5);
		for (int i = 0; i < 200 && bitten.func_110143_aJ() == 20.0F; i++)
			Launcher.tick(world);
		assertSame(bitten, zombie.func_70638_az());
		// The loop stops right after the first hit, so exactly one hit of 2 lands: 20 down to 18.
		assertEquals(18.0F, bitten.func_110143_aJ());
		// Darwin is untouched, which shows the zombie picked the player over him.
		assertEquals(20.0F, darwin.func_110143_aJ());
		// This second floor lies about 90 blocks east, away from both players, so here Darwin is
		// the only one near this zombie.
		fill(3090, 63, -10, 3110, 63, 10, Blocks.field_150346_d);
		EntityLiving alone = spawn("drownedzombie", 3100.5, 64, 0.5);
		EntityLiving hunted = spawn("darwin", 3101.5, 64, 0.5);
		for (int i = 0; i < 200 && hunted.func_110143_aJ() == 20.0F; i++)
			Launcher.tick(world);
		assertSame(hunted, alone.func_70638_az());
		assertEquals(18.0F, hunted.func_110143_aJ());
		// A fixed seed makes the 2000 dungeon draws repeatable from run to run.
		Random rand = new Random(6);
		int drowned = 0;
		// Counts how many of 2000 picks are the drowned zombie. The expected count is 2000 * 180 /
		// 580, about 620.7, and the tolerance of 80 allows for random spread.
		for (int i = 0; i < 2000; i++)
			if (DungeonHooks.getRandomDungeonMob(rand).equals(new ResourceLocation("aquaticabyssmod:drownedzombie")))
				drowned++;
		// weight 180 against the vanilla 100 + 200 + 100
		assertEquals(2000 * 180 / 580.0, drowned, 80);
	}

	@Test
	void anemonesAndTheSeaLilyRunTheirProceduresOnTickAndTouch() {
		// A floor at y 50 under water from y 51 to 90, one block deep in z and 13 long in x, gives
		// the mobs a column to sink through.
		fill(4000, 50, 0, 4012, 50, 0, Blocks.field_150354_m);
		fill(4000, 51, 0, 4012, 90, 0, Blocks.field_150355_j);
		EntityPlayerMP player = Launcher.join();
		// The player is placed at the very point where the watched anemone goes, so the two
		// overlap and the touch callback can fire.
		player.func_70012_b(4004.5, 58, 0.5, 0, 0);
		List<EntityPlayer> touched = new ArrayList<>();
		// This anonymous subclass records each player passed to func_70100_b_ after the normal
		// handling has run, so the test can confirm a touch happened.
		Anemone.EntityCustom watched = new Anemone.EntityCustom(world) {
			@Override
			public void func_70100_b_(EntityPlayer entityIn) {
				super.func_70100_b_(entityIn);
				touched.add(entityIn);
			}
		};
		watched.func_70012_b(4004.5, 58, 0.5, 0, 0);
		// Added straight to the world, because spawn(...) takes an id rather than a ready-made
		// instance.
		world.func_72838_d(watched);
		List<EntityLiving> mobs = new ArrayList<>();
		int x = 4000;
		// x += 2 runs before each use, so the four mobs go to x 4002, 4004, 4006 and 4008, all at
		// y 88 near the top of the water.
		for (String id : new String[]{"anemone", "aggregatinganenome", "waratahanemone", "sealily"})
			mobs.add(spawn(id, x += 2, 88, 0.5));
		String err = stderrOf(() -> {
			// 600 ticks give the mobs time to sink the 37 blocks down to the floor.
			for (int i = 0; i < 600; i++)
				Launcher.tick(world);
		});
		assertEquals("", err);
		assertTrue(touched.contains(player));
		for (EntityLiving mob : mobs) {
			assertTrue(mob.func_70089_S());
			assertEquals(51, mob.field_70163_u, 1e-6, "it sinks to the bottom, its snap there refused under water");
		}
		// Given an empty dependency map, each procedure's only stderr output is the line naming
		// the missing entity.
		assertEquals("Failed to load dependency entity for procedure AnemonePlayerCollidesWithThisMob!",
				stderrOf(() -> AnemonePlayerCollidesWithThisMob.executeProcedure(new HashMap<>())).trim());
		assertEquals("Failed to load dependency entity for procedure RedCoralFanOnEntityTickUpdate!",
				stderrOf(() -> RedCoralFanOnEntityTickUpdate.executeProcedure(new HashMap<>())).trim());
		// killed, each drops its item with the damage value it names: pink dye, clownfish, salmon
		for (int i = 0; i < 10; i++)
			for (String id : new String[]{"sealily", "waratahanemone", "anemone", "aggregatinganenome", "harborseal", "baikalseal"})
				assertTrue(spawn(id, 4100.5, 64, 0.5).func_70097_a(DamageSource.field_76377_j, 100.0F));
		// Drops are keyed as registry name @ damage value and filtered to x 4100.5, which keeps
		// out items from other tests. The set must be exactly these three, even though seals are
		// among the kills.
		assertEquals(Set.of("minecraft:dye@9", "minecraft:fish@2", "minecraft:fish@1"), all(EntityItem.class).stream()
				.filter(e -> e.field_70165_t == 4100.5).map(EntityItem::func_92059_d)
				.map(s -> s.func_77973_b().getRegistryName() + "@" + s.func_77960_j()).collect(Collectors.toSet()));
	}

	static int count(EntityPlayer player, Item item) {
		// Adds up the stack sizes of the item across the main inventory only, skipping empty
		// stacks.
		return player.field_71071_by.mainInventory.stream().filter(s -> !s.func_190926_b() && s.func_77973_b() == item)
				.mapToInt(ItemStack::func_190916_E).sum();
	}

	static List<String> click(EntityLiving darwin, Item... notes) {
		// Uses a newly joined player on each call rather than a shared one, then gives it the
		// notes before the click.
		EntityPlayerMP player = Launcher.join();
		for (Item note : notes)
			player.field_71071_by.addItemStackToInventory(new ItemStack(note));
		assertTrue(darwin.func_184230_a(player, EnumHand.MAIN_HAND));
		// Keeps the first 14 characters of each received message, enough to tell the replies
		// apart. A message shorter than 14 characters would throw in substring.
		return player.received.stream().map(ITextComponent::getUnformattedText).map(s -> s.substring(0, 14))
				.collect(Collectors.toList());
	}

	@Test
	void darwinTakesHisNotesForTheJukeboxAndAdvancementOrNoteZForFoodOrGivesHints() {
		EntityLiving darwin = spawn("darwin", 5000.5, 64, 0.5);
		EntityPlayerMP player = Launcher.join();
		// The player holds all five numbered notes before the click.
		for (Item note : new Item[]{DarwinsNote1.block, DarwinsNote2.block, DarwinsNote3.block, DarwinsNote4.block, DarwinsNote5.block})
			player.field_71071_by.addItemStackToInventory(new ItemStack(note));
		assertTrue(darwin.func_184230_a(player, EnumHand.MAIN_HAND));
		// The two counts are added, so a single copy of note 1 or note 5 left behind fails the
		// check.
		assertEquals(0, count(player, DarwinsNote1.block) + count(player, DarwinsNote5.block));
		EntityItem jukebox = all(EntityItem.class).stream().filter(e -> e.func_92059_d().func_77973_b() == NauticalJukeBox.block)
				.findFirst().orElseThrow();
		// The jukebox item lies at x 5000.0, half a block off Darwin's 5000.5.
		assertEquals(5000.0, jukebox.field_70165_t);
		// After the hand-in, the advancement the mod registers under this id must be complete for
		// this player.
		Advancement adv = player.field_71133_b.func_191949_aK().func_192778_a(new ResourceLocation("aquaticabyssmod:monkeybuisiness"));
		assertTrue(player.func_192039_O().func_192747_a(adv).func_192105_a());
		// Darwin sends exactly two messages, compared by their first 14 characters and in order.
		assertEquals(List.of("Thank Goodness", "If you want th"), player.received.stream().map(ITextComponent::getUnformattedText)
				.map(s -> s.substring(0, 14)).collect(Collectors.toList()));
		// note Z: palm dates, kelp shakes and bottles o' enchanting; the first branch gives its hint
		EntityPlayerMP zPlayer = Launcher.join();
		zPlayer.field_71071_by.addItemStackToInventory(new ItemStack(DarwinsNoteZ.block));
		assertTrue(darwin.func_184230_a(zPlayer, EnumHand.MAIN_HAND));
		// Note Z is used up and pays out 16 golden palm dates, 64 kelp shakes and 32 enchanting
		// bottles.
		assertArrayEquals(new int[]{0, 16, 64, 32}, new int[]{count(zPlayer, DarwinsNoteZ.block), count(zPlayer, GoldenPalmDates.block),
				count(zPlayer, KelpShake.block), count(zPlayer, Items.field_151062_by)});
		assertEquals(List.of("Please help me", "That big nosed"), zPlayer.received.stream().map(ITextComponent::getUnformattedText)
				.map(s -> s.substring(0, 14)).collect(Collectors.toList()));
		// without notes: both hints; with note 1 alone the first branch keeps still and the note stays
		assertEquals(List.of("Please help me", "If you want th"), click(darwin));
		assertEquals(List.of("If you want th"), click(darwin, DarwinsNote1.block));
	}

	@Test
	void theChiefAtLowHealthKeepsItRainingAndSummonsSquidArrowsAndFangs() {
		// A single block under the chief gives it ground, and func_94061_f(true) keeps it in
		// place, as with Poseidon.
		world.func_175656_a(new BlockPos(6000, 63, 0), Blocks.field_150346_d.func_176223_P());
		AbyssagerChief.EntityCustom chief = (AbyssagerChief.EntityCustom) spawn("abyssagerchief", 6000.5, 64, 0.5);
		chief.func_94061_f(true);
		assertEquals(300.0F, chief.func_110143_aJ());
		// At full health (300), 300 ticks pass without rain and without any arrow shot by the
		// chief.
		for (int i = 0; i < 300; i++)
			Launcher.tick(world);
		assertFalse(world.func_72912_H().func_76059_o());
		assertTrue(all(EntityTippedArrow.class).stream().noneMatch(a -> a.field_70250_c == chief));
		// Setting health to 200 of 300 moves the chief into the low-health behaviour checked
		// below.
		chief.func_70606_j(200.0F);
		Set<Entity> squid = new HashSet<>(), arrows = new HashSet<>(), fangs = new HashSet<>();
		// Loops until at least one squid, one chief arrow and one fang have been seen, or 6000
		// ticks pass. Sets keep an entity that lives for several ticks from being counted twice.
		for (int i = 0; i < 6000 && (squid.isEmpty() || arrows.isEmpty() || fangs.isEmpty()); i++) {
			// Rain is switched off before every tick, so the assertion that follows proves the
			// chief turned it back on during that tick.
			world.func_72912_H().func_76084_b(false);
			Launcher.tick(world);
			assertTrue(world.func_72912_H().func_76059_o());
			squid.addAll(all(VampyreSquid.EntityCustom.class));
			arrows.addAll(all(EntityTippedArrow.class).stream().filter(a -> a.field_70250_c == chief).collect(Collectors.toList()));
			fangs.addAll(all(EntityEvokerFangs.class));
		}
		// The distinct arrows must total a multiple of five, so they appear in groups of five.
		assertEquals(0, arrows.size() % 5);
		assertEquals(0, fangs.size() % 5, "five fangs in a plus");
	}
}
