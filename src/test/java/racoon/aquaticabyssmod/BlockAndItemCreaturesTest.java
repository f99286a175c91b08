/*
 * Exercises the mod's blocks and creatures end to end in a booted server world. It covers a
 * lantern placed on a block pattern that becomes a golem, spawn eggs for shell and sea-star
 * creatures, and a sand block that yields mole crabs and loot when clicked. All tests share one
 * world booted once, and each test works in its own coordinate area so their blocks and entities
 * stay apart. Results are read from the world's entity list field_72996_f, relying on new entities
 * being appended at its end.
 */
package racoon.aquaticabyssmod;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import launcher.Launcher;
import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemMonsterPlacer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import racoon.aquaticabyssmod.blocks.*;
import racoon.aquaticabyssmod.coral.items.*;
import racoon.aquaticabyssmod.items.*;
import racoon.aquaticabyssmod.livingentities.land.NautilusGolem;
import racoon.aquaticabyssmod.livingentities.land.PacificMoleCrab;

class BlockAndItemCreaturesTest {
	/**
	 * JUnit fills this static temp directory before the static boot method runs, so boot can pass
	 * it to Launcher.boot.
	 */
	@TempDir
	static File dir;
	static World world;

	@BeforeAll
	static void boot() {
		Launcher.boot(dir);
		world = Launcher.world(0);
	}

	static void set(int x, int y, int z, Block block) {
		world.func_175656_a(new BlockPos(x, y, z), block.func_176223_P());
	}

	/**
	 * Right-clicking the UP face of the block at y - 1 places the lantern in the cell above, at
	 * exactly (x, y, z).
	 */
	static void placeLantern(EntityPlayerMP player, int x, int y, int z) {
		player.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(NautlisShellLantern.block));
		player.interactionManager.processRightClickBlock(EnumHand.MAIN_HAND, new BlockPos(x, y - 1, z), EnumFacing.UP, 0, 1, 0);
	}

	/**
	 * Ticks accumulate across calls and the count covers every golem in the world, including those
	 * from earlier passes, so golemsAfter(9) followed by golemsAfter(1) means 10 ticks after
	 * placing.
	 */
	static List<Entity> golemsAfter(int ticks) {
		for (int i = 0; i < ticks; i++)
			Launcher.tick(world);
		return world.field_72996_f.stream().filter(e -> e instanceof NautilusGolem.EntityCustom).collect(Collectors.toList());
	}

	@Test
	void lanternOnTheMossBalePatternBecomesANautilusGolem() {
		EntityPlayerMP player = Launcher.join();
		// Pass 0 puts the fences on either side of the bale along z, and pass 1 (at x = 40) puts
		// them along x, so both orientations are checked; the expected golem total grows by one
		// per pass.
		for (int along = 0; along < 2; along++) {
			int x = 40 * along, y = 70, z = 0;
			set(x, y - 2, z, StrippedPalmLog.block);
			set(x, y - 1, z, SpanishMossBale.block);
			set(x + along, y - 1, z + 1 - along, PalmTreeFence.block);
			set(x - along, y - 1, z - 1 + along, PalmTreeFence.block);
			placeLantern(player, x, y, z);
			assertEquals(along, golemsAfter(9).size(), "the update comes 10 ticks after placing");
			List<Entity> golems = golemsAfter(1);
			assertEquals(along + 1, golems.size());
			// The new golem is taken at index along because golems from earlier passes come first
			// in the entity list.
			Entity golem = golems.get(along);
			// Exact equality: the golem's x is the integer lantern x, not the block centre x +
			// 0.5.
			assertEquals(x, golem.field_70165_t);
			assertEquals(y, golem.field_70163_u, 0.1);
			assertSame(NautlisShellLantern.block, world.func_180495_p(new BlockPos(x, y, z)).func_177230_c());
			// Only the bale, the log and the first fence are checked; the second fence is not.
			for (BlockPos pos : new BlockPos[]{new BlockPos(x, y - 1, z), new BlockPos(x, y - 2, z), new BlockPos(x + along, y - 1, z + 1 - along)})
				assertTrue(world.func_175623_d(pos));
		}
		// Without the pattern (one fence missing) the lantern's update tick changes nothing.
		set(100, 69, 0, SpanishMossBale.block);
		set(100, 68, 0, StrippedPalmLog.block);
		set(100, 69, 1, PalmTreeFence.block);
		placeLantern(player, 100, 70, 0);
		// Still 2, the golems from the two passes above, even after 20 ticks, twice the delay the
		// working pattern needs.
		assertEquals(2, golemsAfter(20).size());
		assertSame(SpanishMossBale.block, world.func_180495_p(new BlockPos(100, 69, 0)).func_177230_c());
	}

	@Test
	void shellAndSeaStarCreaturesHatchFromEggsTickAndDropTheirShells() {
		EntityPlayerMP player = Launcher.join();
		// Each row holds a registry name, the expected entity class and the one item it must drop
		// when hurt, or null for no drop.
		Object[][] creatures = {{"slendershellmob", SlenderShellMob.EntityCustom.class, SlenderShell.block},
				{"speckledshellmob", SpeckledShellMob.EntityCustom.class, null}, {"fancyshellmob", FancyShellMob.EntityCustom.class, null},
				{"redseastarmod", RedSeaStarMod.EntityCustom.class, RedSeaStar.block},
				{"yellowseastarmob", YellowSeaStarMob.EntityCustom.class, YellowSeaStar.block}};
		// Each creature gets its own spot ten blocks apart along x at z = 300.
		for (int i = 0; i < creatures.length; i++) {
			set(i * 10, 63, 300, Blocks.field_150346_d);
			ItemStack egg = ItemMonsterPlacer.eggOf(Items.SPAWN_EGG, new ResourceLocation("aquaticabyssmod", (String) creatures[i][0]));
			player.func_184201_a(EntityEquipmentSlot.MAINHAND, egg);
			player.interactionManager.processRightClickBlock(EnumHand.MAIN_HAND, new BlockPos(i * 10, 63, 300), EnumFacing.UP, 0, 1, 0);
			// The egg stack must be used up, which shows the spawn went through.
			assertEquals(0, egg.func_190916_E());
			Entity spawned = world.field_72996_f.get(world.field_72996_f.size() - 1);
			assertSame(creatures[i][1], spawned.getClass());
			// Spawned at the centre of the clicked block: for i = 2 that is x = 20.5.
			assertEquals(i * 10 + 0.5, spawned.field_70165_t);
			EntityLivingBase creature = (EntityLivingBase) spawned;
			for (int t = 0; t < 5; t++)
				Launcher.tick(world);
			assertTrue(creature.func_70089_S());
			// The first two damage sources are refused; the third is accepted and makes the drops
			// appear at once.
			assertFalse(creature.func_70097_a(DamageSource.field_76379_h, 5));
			assertFalse(creature.func_70097_a(DamageSource.field_76369_e, 5));
			int before = world.field_72996_f.size();
			assertTrue(creature.func_70097_a(DamageSource.field_76377_j, 5));
			// subList is a view of the live entity list, so it is read fully before the next click
			// changes that list.
			List<Entity> dropped = world.field_72996_f.subList(before, world.field_72996_f.size());
			List<Item> drops = dropped.stream().map(e -> ((EntityItem) e).func_92059_d().func_77973_b()).collect(Collectors.toList());
			// Drops sit at the truncated creature x, so 20.5 becomes 20, not at the creature's
			// exact position.
			for (Entity drop : dropped)
				assertEquals((int) creature.field_70165_t, drop.field_70165_t);
			assertEquals(creatures[i][2] == null ? List.of() : List.of(creatures[i][2]), drops, (String) creatures[i][0]);
		}
		// An egg naming no entity spawns nothing and is kept.
		ItemStack egg = ItemMonsterPlacer.eggOf(Items.SPAWN_EGG, new ResourceLocation("aquaticabyssmod", "nosuchmob"));
		player.func_184201_a(EntityEquipmentSlot.MAINHAND, egg);
		player.interactionManager.processRightClickBlock(EnumHand.MAIN_HAND, new BlockPos(0, 63, 300), EnumFacing.UP, 0, 1, 0);
		assertEquals(1, egg.func_190916_E());
	}

	@Test
	void rightClickedSandItemBlockRollsMoleCrabsAndOneLootItem() {
		EntityPlayerMP player = Launcher.join();
		// Every item a click may drop; NautlisShellBlock is a block, so its item form is listed.
		List<Item> loot = List.of(SlenderShell.block, ConeShell.block, RoyalShell.block, RedSeaStar.block, OrangeSeaStar.block,
				YellowSeaStar.block, RedCoralPiece.block, BlueCoralPiece.block, PinkCoralPiece.block, YellowCoralPiece.block,
				PurpleCoralPiece.block, NautlisShard.block, SandDollar.block, Item.func_150898_a(NautlisShellBlock.block),
				MotherOfPearl.block, Trident.block);
		BlockPos pos = new BlockPos(0, 64, 500);
		set(0, 64, 500, SandItemBlock.block);
		int crabs = 0, items = 0;
		for (int click = 0; click < 100; click++) {
			int before = world.field_72996_f.size();
			player.interactionManager.processRightClickBlock(EnumHand.MAIN_HAND, pos, EnumFacing.UP, 0, 1, 0);
			List<Entity> spawned = world.field_72996_f.subList(before, world.field_72996_f.size());
			long c = spawned.stream().filter(e -> e instanceof PacificMoleCrab.EntityCustom).count();
			List<Entity> drops = spawned.stream().filter(e -> e instanceof EntityItem).collect(Collectors.toList());
			// c + drops.size() == spawned.size() rules out any entity that is neither a crab nor
			// an item.
			assertTrue(c <= 3 && drops.size() <= 1 && c + drops.size() == spawned.size());
			for (Entity drop : drops) {
				assertTrue(loot.contains(((EntityItem) drop).func_92059_d().func_77973_b()), drop.toString());
				assertEquals(pos.func_177958_n(), drop.field_70165_t);
			}
			crabs += c;
			items += drops.size();
		}
		// Between 100 and 300 crabs over 100 clicks means an average above 1 and below 3 per
		// click; more than 90 items means almost every click drops one.
		assertTrue(crabs > 100 && crabs < 300, "crabs " + crabs);
		assertTrue(items > 90, "items " + items);
		// The sand block survives all 100 clicks, so it can be rolled again.
		assertSame(SandItemBlock.block, world.func_180495_p(pos).func_177230_c());
	}
}
