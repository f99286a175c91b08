/*
 * Checks the mod's registered content against a booted server world: creative tabs, placing and
 * breaking every mod block, furnace recipes, food, tools and armour, advancements granted by
 * carried bottles, and the staff's right-click and held effects. One world is booted before all
 * tests and shared, while players are joined per test or per case so their state does not carry
 * over. Drops and spawns are found by scanning the world's entity list field_72996_f, so each test
 * uses its own coordinates to avoid counting another test's entities.
 */
package racoon.aquaticabyssmod;

import static org.junit.jupiter.api.Assertions.*;
import static racoon.aquaticabyssmod.ModTests.stderrOf;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import launcher.Launcher;
import net.minecraft.advancements.Advancement;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntitySnowball;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import racoon.aquaticabyssmod.blocks.*;
import racoon.aquaticabyssmod.coral.blocks.RoyalCoral;
import racoon.aquaticabyssmod.items.*;

class BlocksItemsTest {
	@TempDir
	static File dir;
	static World world;

	@BeforeAll
	static void boot() {
		Launcher.boot(dir);
		world = Launcher.world(0);
	}

	/**
	 * Lets tables hold blocks and items alike: a block is turned into its item form, and anything
	 * else is cast to Item and must be one.
	 */
	static Item item(Object holder) {
		return holder instanceof Block ? Item.func_150898_a((Block) holder) : (Item) holder;
	}

	/**
	 * Matches item entities whose x and z are exactly the block centre, pos + 0.5; y is ignored,
	 * and earlier drops still at that spot are counted too.
	 */
	static List<ItemStack> dropsAt(BlockPos pos) {
		return world.field_72996_f.stream().filter(e -> e instanceof EntityItem && e.field_70165_t == pos.func_177958_n() + 0.5
				&& e.field_70161_v == pos.func_177952_p() + 0.5).map(e -> ((EntityItem) e).func_92059_d()).collect(Collectors.toList());
	}

	@Test
	void creativeTabsHaveTheirIcons() {
		// The tab labels do not match the class names and are checked as they stand.
		assertEquals("tabsamplefishmoditems", AquaticOdysseyItemsTab.tab.getTabLabel());
		assertSame(CookedDragonGoby.block, AquaticOdysseyItemsTab.tab.func_78016_d().func_77973_b());
		assertEquals("tabaquaticodysseyplants", AquaticOdysseyPlantsTab.tab.getTabLabel());
		assertSame(item(MangroveSapling.block), AquaticOdysseyPlantsTab.tab.func_78016_d().func_77973_b());
		assertSame(AquaticOdysseyPlantsTab.tab, item(MelonBlock.block).getCreativeTab());
		assertSame(AquaticOdysseyItemsTab.tab, PoliAhusStaff.block.getCreativeTab());
	}

	@Test
	void blocksArePlacedAndBrokenByAPlayer() {
		EntityPlayerMP player = Launcher.join();
		player.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(TanzanitePickaxe.block));
		int x = 100, n = 0;
		// Walks every registered block and keeps only those in the aquaticabyssmod namespace.
		for (Block block : ForgeRegistries.BLOCKS.getValuesCollection()) {
			if (!block.getRegistryName().func_110624_b().equals("aquaticabyssmod"))
				continue;
			n++;
			Item form = Item.func_150898_a(block);
			assertTrue(form instanceof ItemBlock && ForgeRegistries.ITEMS.getValue(block.getRegistryName()) == form, block.toString());
			// x is raised by 3 before use, so the first block goes at x = 103, then 106, each with
			// its own centre for dropsAt.
			BlockPos ground = new BlockPos(x += 3, 64, 0), pos = ground.func_177984_a();
			world.func_175656_a(ground, Blocks.field_150346_d.func_176223_P());
			// Two in the off hand, so one remains after placing, which the count check below
			// relies on.
			player.func_184201_a(EntityEquipmentSlot.OFFHAND, new ItemStack(block, 2));
			player.interactionManager.processRightClickBlock(EnumHand.OFF_HAND, ground, EnumFacing.UP, 0.5F, 1F, 0.5F);
			assertSame(block, world.func_180495_p(pos).func_177230_c());
			assertEquals(1, player.func_184586_b(EnumHand.OFF_HAND).func_190916_E());
			// Harvested with the TanzanitePickaxe put in the main hand above.
			assertTrue(player.interactionManager.tryHarvestBlock(pos));
			assertTrue(world.func_175623_d(pos));
			List<ItemStack> drops = dropsAt(pos);
			assertEquals(1, drops.size(), block.toString());
			// MelonBlock is the one block dropping something other than itself: 3 CanteloupeSlice.
			if (block == MelonBlock.block) {
				assertSame(CanteloupeSlice.block, drops.get(0).func_77973_b());
				assertEquals(3, drops.get(0).func_190916_E());
			} else {
				assertSame(form, drops.get(0).func_77973_b(), block.toString());
			}
		}
		// 41 mod blocks are expected, so adding or removing a block means changing this number.
		assertEquals(41, n);

		// A stripped log takes the facing its placement code gives for the clicked face, and drops one of damage 0.
		BlockPos log = new BlockPos(0, 70, 50);
		// Each pair is the clicked face, then the expected FACING; the log lands at
		// log.offset(clicked face), so clicking WEST puts it at x = -1 with FACING UP.
		EnumFacing[][] faces = {{EnumFacing.WEST, EnumFacing.UP}, {EnumFacing.NORTH, EnumFacing.EAST}, {EnumFacing.UP, EnumFacing.SOUTH}};
		for (EnumFacing[] face : faces) {
			world.func_175656_a(log, Blocks.field_150346_d.func_176223_P());
			player.func_184201_a(EntityEquipmentSlot.OFFHAND, new ItemStack(StrippedMangroveLog.block));
			player.interactionManager.processRightClickBlock(EnumHand.OFF_HAND, log, face[0], 0, 0, 0);
			IBlockState state = world.func_180495_p(log.offset(face[0]));
			assertEquals(face[1], state.func_177229_b(StrippedMangroveLog.BlockCustom.FACING));
			// Converting the state to metadata and back must give the same state object, so every
			// facing this code produces has a metadata value.
			assertSame(state, StrippedMangroveLog.block.func_176203_a(StrippedMangroveLog.block.func_176201_c(state)));
			assertTrue(player.interactionManager.tryHarvestBlock(log.offset(face[0])));
			List<ItemStack> drops = dropsAt(log.offset(face[0]));
			assertEquals(1, drops.size());
			assertSame(item(StrippedMangroveLog.block), drops.get(0).func_77973_b());
			assertEquals(0, drops.get(0).func_77960_j());
		}
	}

	@Test
	void everySmeltingRecipeGivesItsOutputAndExperience() {
		// Each row is input, output, output count, output damage and experience; Agave, for
		// instance, gives 2 of Items.field_151100_aR with damage 2 and 4 experience.
		Object[][] recipes = {{DragonGobyItem.block, CookedDragonGoby.block, 1, 0, 1F},
				{CardinalFishPajamaItem.block, CookedPajamaCardinal.block, 1, 0, 1F}, {LookdownItem.block, CookedLookdown.block, 1, 0, 1F},
				{ArapaimaGigasCaught.block, CookedArapiama.block, 1, 0, 1F}, {ArawonaCaughtItem.block, CookedArawona.block, 1, 0, 1F},
				{CardinalFishBanggaiItem.block, CookedBangaiiCardinalfish.block, 1, 0, 1F}, {RoyalCoral.block, MaroonDye.block, 1, 0, 1F},
				{Agave.block, Items.field_151100_aR, 2, 2, 4F}, {Kelp.block, DriedKelp.block, 1, 0, 1F},
				{NavyHardenedClay.block, NavyBlueGlazedTerracotta2.block, 1, 0, 1F},
				{GingerHardenedClay.block, GingerGlazedTerracotta.block, 1, 0, 1F},
				{MaroonHardnedClay.block, MaroonGlazedTerracotta.block, 1, 0, 1F},
				{BeigeHardenedClay.block, BeigeGlazedTerracotta.block, 1, 0, 1F},
				{AgeanHardenedClay.block, AgeanGlazedTerracotta.block, 1, 0, 1F}, {BrassOre.block, BrassIngot.block, 1, 0, 8F},
				{RawReptile.block, CookedReptileMeat.block, 1, 0, 3F}, {RawFreshwaterMeat.block, CookedFreshwaterMeat.block, 1, 0, 1F},
				{RawSaltwaterMeat.block, SearedSaltwaterMeat.block, 1, 0, 1F}, {VentRockBricks.block, CarvedVentBrick.block, 3, 0, 1F},
				{MangroveLog.block, Items.field_151044_h, 1, 1, 2F}, {MangosteenLog.block, Items.field_151044_h, 1, 1, 2F},
				{PalmLog.block, Items.field_151044_h, 1, 1, 2F}};
		FurnaceRecipes furnace = FurnaceRecipes.instance();
		// 22 is the number of rows above, so the table covers every recipe the furnace holds, and
		// a new recipe needs a row here.
		assertEquals(22, furnace.size());
		for (Object[] r : recipes) {
			ItemStack out = furnace.getSmeltingResult(new ItemStack(item(r[0])));
			assertSame(item(r[1]), out.func_77973_b(), String.valueOf(r[0]));
			assertEquals(r[2], out.func_190916_E());
			assertEquals(r[3], out.func_77960_j());
			// Experience is looked up by the output stack, not the input.
			assertEquals((Float) r[4], furnace.getSmeltingExperience(out));
		}
		// A cooked item has no recipe of its own and yields an empty stack.
		assertTrue(furnace.getSmeltingResult(new ItemStack(CookedDragonGoby.block)).func_190926_b());
	}

	@Test
	void eatingRestoresHungerAndSaturationAndRunsTheEatenProcedures() {
		EntityPlayerMP player = Launcher.join();
		int foods = 0;
		// Scans all registered items, not only the mod's, so the count of 23 covers every ItemFood
		// in the registry.
		for (Item food : ForgeRegistries.ITEMS.getValuesCollection()) {
			if (!(food instanceof ItemFood))
				continue;
			foods++;
			ItemFood f = (ItemFood) food;
			ItemStack stack = new ItemStack(food, 2);
			// Both levels start at 0, so the values after eating come from this food alone.
			player.getFoodStats().setFoodLevel(0);
			player.getFoodStats().setFoodSaturationLevel(0);
			// Any error output while eating, such as from an eaten procedure, fails the check for
			// that food.
			String err = stderrOf(() -> stack.onItemUseFinish(world, player));
			assertEquals("", err, food.toString());
			assertEquals(f.getHealAmount(stack), player.getFoodStats().getFoodLevel());
			// Saturation is heal amount times modifier times 2, capped at the heal amount;
			// GoldenPalmDates gives 6 * 0.7 * 2 = 8.4, capped to 6.
			assertEquals(Math.min(f.getHealAmount(stack) * f.getSaturationModifier(stack) * 2, f.getHealAmount(stack)),
					player.getFoodStats().getSaturationLevel(), 1e-5);
			// Eating consumes one of the two.
			assertEquals(1, stack.func_190916_E());
		}
		assertEquals(23, foods);
		assertEquals(6, ((ItemFood) GoldenPalmDates.block).getHealAmount(null));
		assertEquals(0.7F, ((ItemFood) GoldenPalmDates.block).getSaturationModifier(null));
		// The eaten procedures need the eater; without it they report the missing key and stop.
		assertTrue(stderrOf(() -> GoldenPalmDatesFoodEaten.executeProcedure(new HashMap<>()))
				.contains("Failed to load dependency entity for procedure GoldenPalmDatesFoodEaten!"));
		assertTrue(stderrOf(() -> RawReptileFoodEaten.executeProcedure(new HashMap<>()))
				.contains("Failed to load dependency entity for procedure RawReptileFoodEaten!"));
	}

	@Test
	void tanzanitePickaxeHarvestsMerllagerWallsAndArmourProtects() {
		EntityPlayerMP player = Launcher.join();
		ItemStack pickaxe = new ItemStack(TanzanitePickaxe.block);
		// Empty hand, shovel, then the same pickaxe stack twice; the block is cleared every time
		// but drops only for the pickaxe (i >= 2).
		Object[] tools = {ItemStack.field_190927_a, new ItemStack(TanzaniteShovel.block), pickaxe, pickaxe};
		for (int i = 0; i < tools.length; i++) {
			BlockPos pos = new BlockPos(i, 80, 200);
			world.func_175656_a(pos, MerllagerTurquoiseWall.block.func_176223_P());
			player.func_184201_a(EntityEquipmentSlot.MAINHAND, (ItemStack) tools[i]);
			player.interactionManager.tryHarvestBlock(pos);
			assertTrue(world.func_175623_d(pos));
			assertEquals(i >= 2 ? 1 : 0, dropsAt(pos).size(), "tool " + i);
		}
		// Damage 2 comes from the two pickaxe harvests, one point each.
		assertEquals(2, pickaxe.getItemDamage());
		assertEquals(300, pickaxe.getMaxDamage());

		Item[][] sets = {{BrassArmor.helmet, BrassArmor.body, BrassArmor.legs, BrassArmor.boots},
				{TanzaniteArmor.helmet, TanzaniteArmor.body, TanzaniteArmor.legs, TanzaniteArmor.boots}, {PoseidonHelmet.helmet}};
		// Expected totals per set, in the same order as sets: 20 for brass, 30 for tanzanite and 2
		// for the lone helmet.
		int[] armour = {20, 30, 2};
		float[] toughness = {4, 4, 0};
		EntityEquipmentSlot[] slots = {EntityEquipmentSlot.HEAD, EntityEquipmentSlot.CHEST, EntityEquipmentSlot.LEGS, EntityEquipmentSlot.FEET};
		for (int s = 0; s < sets.length; s++) {
			// A fresh player for each set starts with 0 armour, which the next line checks.
			EntityPlayerMP wearer = Launcher.join();
			assertEquals(0, wearer.getTotalArmorValue());
			// Pieces go to slots by index, so the one-piece set fills HEAD only.
			for (int p = 0; p < sets[s].length; p++)
				wearer.func_184201_a(slots[p], new ItemStack(sets[s][p]));
			assertEquals(armour[s], wearer.getTotalArmorValue());
			assertEquals(toughness[s], wearer.getArmorToughness());
		}
		assertNull(PoseidonHelmet.body);
	}

	@Test
	void darwinBottlesGrantTheirAdvancements() {
		// The index picks the expected result: bottles 0 to 4 grant monkeybuisiness, DarwinBottleZ
		// at 5 grants moremonkeybuisiness only, and null at 6 grants neither.
		Item[] bottles = {DarwinBottle1.block, DarwinBottle2.block, DarwinBottle3.block, DarwinBottle4.block, DarwinBottle5.block,
				DarwinBottleZ.block, null};
		Advancement monkey = Launcher.server.func_191949_aK().func_192778_a(new ResourceLocation("aquaticabyssmod:monkeybuisiness"));
		Advancement more = Launcher.server.func_191949_aK().func_192778_a(new ResourceLocation("aquaticabyssmod:moremonkeybuisiness"));
		assertNotNull(Launcher.server.func_191949_aK().func_192778_a(new ResourceLocation("aquaticabyssmod:sealthedeal")));
		assertNull(Launcher.server.func_191949_aK().func_192778_a(new ResourceLocation("aquaticabyssmod:nosuchadvancement")));
		for (int i = 0; i < bottles.length; i++) {
			EntityPlayerMP player = Launcher.join();
			// The bottle is carried in inventory slot 7, not held; one world tick is enough for
			// the grant.
			if (bottles[i] != null)
				player.field_71071_by.mainInventory.set(7, new ItemStack(bottles[i]));
			Launcher.tick(world);
			assertEquals(i < 5, player.func_192039_O().func_192747_a(monkey).func_192105_a(), "bottle " + i);
			assertEquals(i == 5, player.func_192039_O().func_192747_a(more).func_192105_a(), "bottle " + i);
		}
	}

	@Test
	void poliahusStaffCallsSnowballsAndGivesEffectsWhileSneaking() {
		EntityPlayerMP player = Launcher.join();
		player.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(PoliAhusStaff.block));
		BlockPos pos = new BlockPos(10, 64, -5);
		world.func_175656_a(pos, Blocks.field_150346_d.func_176223_P());
		int before = world.field_72996_f.size();
		player.interactionManager.processRightClickBlock(EnumHand.MAIN_HAND, pos, EnumFacing.UP, 0, 0, 0);
		List<Entity> spawned = world.field_72996_f.subList(before, world.field_72996_f.size());
		// One right-click spawns 11 snowballs: one at y 77 right above the clicked block at x 10,
		// z -5, and ten at y 76, that is 13 and 12 above the block at y 64.
		assertEquals(11, spawned.size());
		assertTrue(spawned.stream().allMatch(e -> e instanceof EntitySnowball && e.field_70125_A == 0));
		assertEquals(1, spawned.stream().filter(e -> e.field_70163_u == 77 && e.field_70165_t == 10 && e.field_70161_v == -5).count());
		assertEquals(10, spawned.stream().filter(e -> e.field_70163_u == 76).count());

		// One func_70071_h_ call without sneaking gives no effect.
		player.func_70071_h_();
		assertFalse(player.isPotionActive(MobEffects.field_76430_j));
		player.setSneaking(true);
		player.func_70071_h_();
		for (net.minecraft.potion.Potion potion : new net.minecraft.potion.Potion[]{MobEffects.field_76430_j, MobEffects.field_76429_m}) {
			// While sneaking with the staff in the selected slot, both effects run at amplifier 3
			// with duration 120.
			assertEquals(3, player.getActivePotionEffect(potion).getAmplifier());
			assertEquals(120, player.getActivePotionEffect(potion).getDuration());
		}
		// Held in another slot than the selected one, it does nothing.
		EntityPlayerMP other = Launcher.join();
		other.setSneaking(true);
		other.field_71071_by.mainInventory.set(4, new ItemStack(PoliAhusStaff.block));
		other.func_70071_h_();
		assertFalse(other.isPotionActive(MobEffects.field_76429_m));
	}
}
