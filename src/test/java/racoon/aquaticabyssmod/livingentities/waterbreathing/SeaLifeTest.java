/*
 * Boots one world with a single joined player and checks the mod's water-breathing creatures,
 * meaning every registered class under PKG, both as a group and one by one. Registry tests scan
 * seaEntries and its living subset seaCreatures. Behaviour tests spawn mobs into water columns
 * that pool() lays four blocks further along x on each call, so tests sharing the world never
 * reuse each other's water. Assertions cover spawn rules, attributes, drops, right-click results,
 * swimming, drowning, the vampyre squid's shot and the renderers built at client boot.
 */
package racoon.aquaticabyssmod.livingentities.waterbreathing;

import static racoon.aquaticabyssmod.ModTests.*;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import launcher.Launcher;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import racoon.aquaticabyssmod.items.FishFood;
import racoon.aquaticabyssmod.items.RawSaltwaterMeat;
import racoon.aquaticabyssmod.livingentities.stationary.SeaLily;
import racoon.aquaticabyssmod.worldgen.biomes.AbyssalDepths;
import racoon.aquaticabyssmod.worldgen.biomes.RoyalCoralReef;
import racoon.aquaticabyssmod.worldgen.biomes.WhaleGraveYard;

class SeaLifeTest {
	/**
	 * The dot that seaEntries adds after this prefix stops a package whose name merely starts with
	 * it from matching.
	 */
	static final String PKG = "racoon.aquaticabyssmod.livingentities.waterbreathing";
	@TempDir
	static File dir;
	static World world;
	static EntityPlayer player;
	/**
	 * The x cursor for pool(). Because it is static it keeps rising across tests, so each pool
	 * gets a column no earlier call used.
	 */
	static int column = 1000;

	@BeforeAll
	static void boot() {
		Launcher.boot(dir);
		world = Launcher.world(0);
		// This one player is used by every test for kills, clicks and riding.
		player = Launcher.join();
	}

	static List<EntityEntry> seaEntries() {
		// Entries are chosen by their class's package, so projectiles registered there are
		// included. seaCreatures narrows the list to EntityLiving.
		return ForgeRegistries.ENTITIES.getValuesCollection().stream()
				.filter(e -> e.getEntityClass().getName().startsWith(PKG + ".")).collect(Collectors.toList());
	}

	static List<EntityEntry> seaCreatures() {
		return seaEntries().stream().filter(e -> EntityLiving.class.isAssignableFrom(e.getEntityClass()))
				.collect(Collectors.toList());
	}

	/** A fresh column of water from y 60 to 62; with a block on top when covered. */
	static BlockPos pool(boolean covered) {
		// column += 4 happens before use, so the first pool is at x 1004 with its base at y 60.
		BlockPos base = new BlockPos(column += 4, 60, 0);
		for (int y = 0; y < 3; y++)
			world.func_175656_a(base.func_177982_a(0, y, 0), Blocks.field_150355_j.func_176223_P());
		// A covered pool gets a block at y 63, directly on top of the water.
		if (covered)
			world.func_175656_a(base.func_177982_a(0, 3, 0), Blocks.field_150346_d.func_176223_P());
		return base;
	}

	@Test
	void eachSeaCreatureIsRegisteredUnderItsIdWithItsEgg() {
		List<EntityEntry> entries = seaEntries();
		// 63 entries against 62 living ones leaves exactly one entry in the package that is not a
		// living creature.
		assertEquals(63, entries.size());
		assertEquals(62, seaCreatures().size());
		// Because the distinct network ids equal the entry count, no two sea entries share an id.
		assertEquals(63, entries.stream().map(EntityEntry::getNetworkId).distinct().count());
		for (EntityEntry e : seaCreatures())
			assertNotNull(e.getEgg(), e.getName());
		EntityEntry squid = entry("vampyresquid"), shot = entry("entitybulletvampyresquid");
		assertEquals(204, squid.getNetworkId());
		assertEquals(-11921877, squid.getEgg().field_75611_b);
		assertSame(VampyreSquid.EntityArrowCustom.class, shot.getEntityClass());
		assertNull(shot.getEgg());
		// The entry's name is mixed case even though it is looked up by the lower-case id.
		assertEquals("CongoTetra", entry("congotetra").getName());
		assertSame(GardenEel.EntityCustom.class, entry("gardeneel").getEntityClass());
	}

	static Biome.SpawnListEntry spawnIn(Biome biome, Class<?> cls) {
		// Reads only the WATER_CREATURE list and matches the exact class. It returns null when
		// there is no entry, so callers dereference the result only where an entry is expected.
		return biome.func_76747_a(EnumCreatureType.WATER_CREATURE).stream().filter(s -> s.field_76300_b == cls).findFirst()
				.orElse(null);
	}

	@Test
	void spawnEntriesGoToTheModBiomesNamedWithTheirPlacement() {
		Biome deepOcean = Biome.field_185377_q.func_82594_a(new ResourceLocation("deep_ocean"));
		Biome.SpawnListEntry mako = spawnIn(WhaleGraveYard.biome, MakoShark.EntityCustom.class);
		// In the whale graveyard the mako has weight 5 and comes in groups of one to three.
		assertArrayEquals(new int[]{5, 1, 3}, new int[]{mako.field_76292_a, mako.field_76301_c, mako.field_76299_d});
		assertNotNull(spawnIn(deepOcean, MakoShark.EntityCustom.class));
		assertEquals(7, spawnIn(RoyalCoralReef.biome, LookdownFish.EntityCustom.class).field_76292_a);
		assertEquals(10, spawnIn(AbyssalDepths.biome, VampyreSquid.EntityCustom.class).field_76292_a);
		assertNotNull(spawnIn(WhaleGraveYard.biome, GardenEel.EntityCustom.class));
		// with mod biomes on, a swamp-only vanilla list is not used
		assertNull(spawnIn(Biome.field_185377_q.func_82594_a(new ResourceLocation("swampland")), IndianMudMoray.EntityCustom.class));
		// Every living sea creature must be registered with IN_WATER placement.
		for (EntityEntry e : seaCreatures())
			assertSame(EntityLiving.SpawnPlacementType.IN_WATER, EntitySpawnPlacementRegistry.func_180109_a(e.getEntityClass()),
					e.getName());
	}

	@Test
	void spawnRuleWantsOpenWaterAndTheCaveTetraCoveredWater() {
		// Only the garden eel is left out of the three checks below.
		Set<String> noRule = Set.of("gardeneel");
		for (EntityEntry e : seaCreatures()) {
			String id = e.getRegistryName().func_110623_a();
			if (noRule.contains(id))
				continue;
			boolean cave = id.equals("mexicancavetetra");
			// Each creature gets two new pools, so no mob is tested in water an earlier creature
			// used.
			BlockPos open = pool(false), covered = pool(true);
			// newInstance builds the mob without adding it to the world, so it can be moved
			// between positions and checked again each time.
			EntityLiving mob = (EntityLiving) e.newInstance(world);
			mob.func_70012_b(open.func_177958_n() + 0.5, 60, 0.5, 0, 0);
			// In open water func_70601_bi is true for every creature except the cave tetra, which
			// gives the reverse under cover.
			assertEquals(!cave, mob.func_70601_bi(), id + " under open water");
			mob.func_70012_b(covered.func_177958_n() + 0.5, 60, 0.5, 0, 0);
			assertEquals(cave, mob.func_70601_bi(), id + " under a solid block");
			// y 70 is seven blocks above the covering block, in open air, so func_70601_bi must be
			// false for every creature.
			mob.func_70012_b(covered.func_177958_n() + 0.5, 70, 0.5, 0, 0);
			assertFalse(mob.func_70601_bi(), id + " in air");
		}
	}

	@Test
	void creatureHasItsSizeAttributesAndEquipmentAndDropsAndDiesByItsCode() {
		BlockPos at = pool(false);
		EntityLiving halibut = spawn("halibut", at.func_177958_n() + 0.5, 60, 0.5);
		// The halibut is checked for width 1.0 and height 0.3.
		assertEquals(1.0F, halibut.field_70130_N);
		assertEquals(0.3F, halibut.field_70131_O);
		// Both the maximum-health attribute and the current health are 35, so it spawns at full
		// health.
		assertEquals(35.0, halibut.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e());
		assertEquals(35.0F, halibut.func_110143_aJ());
		assertEquals(0.2, halibut.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111126_e());
		// Every equipment slot, hands and armor alike, holds raw saltwater meat.
		for (EntityEquipmentSlot slot : EntityEquipmentSlot.values())
			assertSame(RawSaltwaterMeat.block, halibut.func_184582_a(slot).func_77973_b(), slot.name());
		assertFalse(halibut.func_104002_bU(), "a fish that may despawn is not persistent");
		// killed by a player ten times: only fish (its drop item) and its worn meat fall, and the death procedure runs
		List<Item> dropped = new ArrayList<>();
		// Ten player kills give any random drop a chance to appear. stderr is captured across all
		// ten, so any error line from a death procedure fails the test.
		String err = stderrOf(() -> {
			for (int i = 0; i < 10; i++) {
				EntityLiving h = spawn("halibut", at.func_177958_n() + 0.5, 60, 0.5);
				assertTrue(h.func_70097_a(DamageSource.func_76365_a(player), 100.0F));
				assertFalse(h.func_70089_S());
			}
		});
		// Collects the item of every item entity in the world.
		for (Entity e : world.field_72996_f)
			if (e instanceof EntityItem)
				dropped.add(((EntityItem) e).func_92059_d().func_77973_b());
		assertTrue(dropped.contains(Items.field_151115_aP), dropped.toString());
		// Once fish and meat are removed nothing may remain, so any third kind of item fails the
		// test.
		dropped.removeIf(i -> i == Items.field_151115_aP || i == RawSaltwaterMeat.block);
		assertEquals(List.of(), dropped);
		assertEquals("", err);
		// the body stays 20 ticks, then the world drops it
		for (int i = 0; i < 20; i++)
			Launcher.tick(world);
		// After 20 ticks, no halibut other than the first one is left, so each dead body was
		// removed.
		assertTrue(world.field_72996_f.stream().noneMatch(e -> e instanceof Halibut.EntityCustom && e != halibut));
		// a squid-based fish drops from the squid loot table, which the stand-in does not hold: nothing but equipment
		EntityLiving lookdown = spawn("lookdownfish", at.func_177958_n() + 0.5, 60, 0.5);
		// The count is taken after the lookdown fish is spawned, so an unchanged count after the
		// kill means no item entity was added.
		int before = world.field_72996_f.size();
		assertEquals("", stderrOf(() -> lookdown.func_70097_a(DamageSource.field_76377_j, 100.0F)));
		assertEquals(before, world.field_72996_f.size());
	}

	@Test
	void rightClickRunsTheProcedureAndIsHandled() {
		BlockPos at = pool(false);
		// Each of these nine must report the click as handled and print nothing to stderr.
		for (String id : new String[]{"cod", "indianmudmoray", "pufferfish", "lookdownfish", "gardeneel", "wobbegong",
				"arapaimagigas", "salmon", "powderbluetang"}) {
			EntityLiving mob = spawn(id, at.func_177958_n() + 0.5, 60, 0.5);
			// The assertion runs inside stderrOf, with the id as its failure message.
			String err = stderrOf(() -> assertTrue(mob.func_184230_a(player, EnumHand.MAIN_HAND), id));
			assertEquals("", err, id);
		}
		// a fish without a right-click override leaves the click unhandled
		assertFalse(spawn("bluetang", at.func_177958_n() + 0.5, 60, 0.5).func_184230_a(player, EnumHand.MAIN_HAND));
		// the halibut takes the player on its back
		EntityLiving halibut = spawn("halibut", at.func_177958_n() + 0.5, 60, 0.5);
		assertTrue(halibut.func_184230_a(player, EnumHand.MAIN_HAND));
		// The click is handled and the player ends up riding the halibut.
		assertSame(halibut, player.func_184187_bx());
		// The player is dismounted again so the goby click below is made from the ground.
		player.func_184210_p();
		// the dragon goby is fed fish food through its parent first: one is used and it falls in love
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(FishFood.block, 2));
		// Two fish food go into the main hand, and the goby is spawned by its registered id
		// dragongobi.
		DragonGoby.EntityCustom goby = (DragonGoby.EntityCustom) spawn("dragongobi", at.func_177958_n() + 0.5, 60, 0.5);
		assertTrue(goby.func_184230_a(player, EnumHand.MAIN_HAND));
		assertTrue(goby.func_70880_s());
		// One of the two is used up, leaving one.
		assertEquals(1, player.func_184586_b(EnumHand.MAIN_HAND).func_190916_E());
	}

	@Test
	void swimsInWaterDrownsOnLandAndTheVampyreSquidShoots() {
		// A block of water 41 by 40 by 41, filling y 40 to 79 and centred on x 5000, z 0.
		BlockPos sea = new BlockPos(5000, 40, 0);
		for (int x = -20; x <= 20; x++)
			for (int y = 0; y < 40; y++)
				for (int z = -20; z <= 20; z++)
					world.func_175656_a(sea.func_177982_a(x, y, z), Blocks.field_150355_j.func_176223_P());
		EntityLiving mako = spawn("makoshark", 5000.5, 60, 0.5);
		for (int i = 0; i < 40; i++)
			Launcher.tick(world);
		assertTrue(mako.func_70089_S());
		// A second mako spawned at the first one's starting point serves as a reference. A squared
		// distance over 0.01 means the first has moved more than 0.1 blocks.
		assertTrue(mako.func_70068_e(spawn("makoshark", 5000.5, 60, 0.5)) > 0.01, "its swim task and move helper moved it");
		// out of water: 1 damage a tick until death, also for a fish immune to drowning
		EntityLiving moray = spawn("indianmudmoray", 7000.5, 100, 0.5);
		EntityLiving land = spawn("makoshark", 7010.5, 100, 0.5);
		Launcher.tick(world);
		// After one tick in air the moray is at 7 and the mako at 59.
		assertEquals(7.0F, moray.func_110143_aJ());
		assertEquals(59.0F, land.func_110143_aJ());
		// Eight more ticks at 1 damage a tick take the moray from 7 to below zero.
		for (int i = 0; i < 8; i++)
			Launcher.tick(world);
		assertFalse(moray.func_70089_S());
		// the vampyre squid targets a deep guardian and shoots its own arrow at it (every 20 ticks)
		EntityLiving squid = spawn("vampyresquid", 5000.5, 55, 0.5);
		EntityLiving guardian = spawn("abyssalguardian", 5002.5, 55, 0.5);
		List<Entity> shots = new ArrayList<>();
		double gx = 0, gy = 0, gz = 0;
		// The guardian's position is saved before each tick, so after the tick that fires, gx, gy
		// and gz hold where it stood when the shot was aimed.
		for (int i = 0; i < 30 && shots.isEmpty(); i++) {
			gx = guardian.field_70165_t;
			gy = guardian.field_70163_u;
			gz = guardian.field_70161_v;
			Launcher.tick(world);
			world.field_72996_f.stream().filter(e -> e instanceof VampyreSquid.EntityArrowCustom).forEach(shots::add);
		}
		assertSame(guardian, squid.func_70638_az());
		// Exactly one shot is found, because the loop stops on the first tick any shot appears.
		assertEquals(1, shots.size());
		Entity shot = shots.get(0);
		assertSame(squid, ((VampyreSquid.EntityArrowCustom) shot).field_70250_c);
		// aimed at the guardian's eyes less 1.1, lifted by a fifth of the horizontal distance
		double dx = gx - shot.field_70165_t, dz = gz - shot.field_70161_v;
		// With the shot 2 blocks away horizontally, the lift is 2 * 0.2 = 0.4 on top of the
		// eye-height offset.
		double dy = gy + guardian.func_70047_e() - 1.1 - shot.field_70163_u + Math.sqrt(dx * dx + dz * dz) * 0.2;
		double speed = Math.sqrt(shot.field_70159_w * shot.field_70159_w + shot.field_70181_x * shot.field_70181_x
				+ shot.field_70179_y * shot.field_70179_y);
		// The shot's speed must be 1.6, give or take 0.6.
		assertEquals(1.6, speed, 0.6);
		// This is the cosine between the velocity and the aim vector. A value above 0.9 means the
		// shot flies within about 26 degrees of the aim.
		double cos = (shot.field_70159_w * dx + shot.field_70181_x * dy + shot.field_70179_y * dz) / speed
				/ Math.sqrt(dx * dx + dy * dy + dz * dz);
		assertTrue(cos > 0.9, "flies at the guardian: " + cos);
	}

	@Test
	void clientBootBuiltEachRendererWithItsModel() {
		// Every sea entry, projectiles included, must have a renderer in the client registry.
		Map<Class<? extends Entity>, Render<? extends Entity>> renderers = RenderingRegistry.getEntityRenderers();
		for (EntityEntry e : seaEntries())
			assertNotNull(renderers.get(e.getEntityClass()), e.getName());
		for (EntityEntry e : seaCreatures()) {
			@SuppressWarnings("unchecked")
			RenderLivingBase<EntityLiving> r = (RenderLivingBase<EntityLiving>) renderers.get(e.getEntityClass());
			// The model's class must come from the sea package, and its field_78092_r must not be
			// empty.
			assertTrue(r.func_177087_b().getClass().getName().startsWith(PKG + "."), e.getName());
			assertFalse(r.func_177087_b().field_78092_r.isEmpty(), e.getName());
			EntityLiving mob = (EntityLiving) e.newInstance(world);
			// Each mob's texture path must lie under the mod's textures/ folder.
			assertTrue(r.textureOf(mob).toString().startsWith("aquaticabyssmod:textures/"), e.getName());
			// Renders once at the origin, and any exception thrown fails the test.
			r.func_76986_a(mob, 0, 0, 0, 0, 1.0F);
		}
		// at rest the salmon's tail fin and the sea lily's crossed planes keep the turns their models give them
		assertEquals(1.5707964F, ((Salmon.ModelSalmon) ((RenderLivingBase<?>) renderers.get(Salmon.EntityCustom.class)).func_177087_b()).TailFin.field_78796_g);
		@SuppressWarnings("unchecked")
		RenderLivingBase<EntityLiving> r = (RenderLivingBase<EntityLiving>) renderers.get(SeaLily.EntityCustom.class);
		// A render pass runs first, so the angles checked are the ones left after animating. In
		// them, 0.7853982 is π/4.
		r.func_76986_a(new SeaLily.EntityCustom(world), 0, 0, 0, 0, 1.0F);
		SeaLily.ModelSeaLily lily = (SeaLily.ModelSeaLily) r.func_177087_b();
		assertArrayEquals(new float[]{0.0F, 1.5707964F, 0.7853982F, 0.7853982F, 1.5707964F},
				new float[]{lily.X.field_78796_g, lily.Y.field_78796_g, lily.YThree.field_78796_g, lily.YTwo.field_78796_g, lily.Z.field_78796_g});
	}
}
