/*
 * Registers a water-dwelling shark mob with the mod framework and defines its entity, swimming AI
 * and model. initElements queues an entity entry only when Config.registerSeaLife is set. init
 * then adds natural spawns in the biomes chosen by biomeList and sets in-water placement, and
 * preInit binds a renderer that draws ModelNurseShark with one texture. The entity swims by
 * picking random points near itself in an anonymous AI task and steering toward them with a custom
 * move helper that pushes its motion every few ticks. Each living update passes the entity, its
 * block coordinates and its world to AquaticMobDrownsOnLand.
 */
package racoon.aquaticabyssmod.livingentities.waterbreathing;

import java.util.HashMap;
import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import racoon.aquaticabyssmod.Config;
import racoon.aquaticabyssmod.Elementsaquaticabyssmod;
import racoon.aquaticabyssmod.blocks.MangosteenLeaves;
import racoon.aquaticabyssmod.blocks.MangroveLeaves;
import racoon.aquaticabyssmod.blocks.PalmLeaves;
import racoon.aquaticabyssmod.items.RawSaltwaterMeat;
import racoon.aquaticabyssmod.worldgen.biomes.Mangrove;
import racoon.aquaticabyssmod.worldgen.biomes.MangroveSubmerged;
import racoon.aquaticabyssmod.worldgen.biomes.SeaGrassPrarie;
import racoon.aquaticabyssmod.worldgen.biomes.TheShallows;

@Elementsaquaticabyssmod.ModElement.Tag
public class NurseShark extends Elementsaquaticabyssmod.ModElement {
	public static final int ENTITYID = 57;
	public static final int ENTITYID_RANGED = 58;

	public NurseShark(Elementsaquaticabyssmod instance) {
		super(instance, 46);
	}

	@Override
	public void initElements() {
		// The entry is added as a supplier, so the builder runs only when that supplier is
		// invoked. With registerSeaLife off the shark is never registered, and init below also
		// returns early. The tracker arguments give a range of 64, an update frequency of 1 and
		// velocity updates on.
		if (Config.registerSeaLife)
			elements.entities
					.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
							.id(new ResourceLocation("aquaticabyssmod", "nurseshark"), ENTITYID)
							.name("nurseshark").tracker(64, 1, true).egg(-2379916, -3425122).build());
	}

	/**
	 * A new array is built on each call, so callers can hold the result without it being shared.
	 */
	private Biome[] biomeList() {
		if (Config.vanillaBiomeSpawning) { // Uses one vanilla biome instead of the custom ones
			Biome[] list = { Biome.field_185377_q.func_82594_a(new ResourceLocation("beaches")) };
			return list;
		} else { // List for custom biomes the mob can spawn in
			Biome[] list = { TheShallows.biome, SeaGrassPrarie.biome, Mangrove.biome, MangroveSubmerged.biome };
			return list;
		}
	}

	@Override
	public void init(FMLInitializationEvent event) {
		if (!Config.registerSeaLife)
			return;
		Biome[] spawnBiomes = biomeList();

		// Spawn weight 5 with groups of one to three sharks, counted as water creatures in the
		// chosen biomes.
		EntityRegistry.addSpawn(EntityCustom.class, 5, 1, 3, EnumCreatureType.WATER_CREATURE, spawnBiomes);

		// The in-water placement type pairs with the spawn check in EntityCustom, which itself
		// refuses positions whose block is air.
		EntitySpawnPlacementRegistry.setPlacementType(EntityCustom.class,
				EntityLiving.SpawnPlacementType.IN_WATER);
	}

	/**
	 * Client side only: the factory builds one RenderLiving per render manager, with a 0.4 shadow
	 * size and the same nurseshark texture for every shark.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving<EntityCustom>(renderManager, new ModelNurseShark(), 0.4f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("aquaticabyssmod:textures/nurseshark.png");
				}
			};
		});
	}

	/**
	 * The shark entity. Its constructor wires the AI tasks and replaces the move helper; the
	 * overrides below set the spawn rule, interaction, attributes and water behaviour.
	 */
	public static class EntityCustom extends EntityCreature {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.8f);

			field_70728_aV = 5;
			field_70178_ae = false;
			func_94061_f(false);
			this.field_70714_bg.func_75776_a(1, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
			// Added to the target tasks: the shark retaliates against whatever hurt it. With
			// false, no nearby allies are alerted, and the empty class array excludes no types.
			this.field_70715_bh.func_75776_a(4, new EntityAIHurtByTarget(this, false, new Class[0]));
			// Random-swim task. It may start when the move helper reports no active target, or
			// when the target is under 1 block or over 60 blocks away (squared distance below 1 or
			// above 3600). func_75253_b returns false, so it lasts one start, just enough to set a
			// new target.
			this.field_70714_bg.func_75776_a(5, new EntityAIBase() {
				public boolean func_75250_a() {
					EntityMoveHelper moveHelper = EntityCustom.this.func_70605_aq();
					if (!moveHelper.func_75640_a())
						return true;
					double dx = moveHelper.func_179917_d() - EntityCustom.this.field_70165_t;
					double dy = moveHelper.func_179919_e() - EntityCustom.this.field_70163_u;
					double dz = moveHelper.func_179918_f() - EntityCustom.this.field_70161_v;
					double d = dx * dx + dy * dy + dz * dz;
					// Example: a target 70 blocks away gives d = 4900 > 3600, so a fresh target is
					// picked; one 30 blocks away gives 900 and is kept.
					return d < 1 || d > 3600;
				}

				public boolean func_75253_b() {
					return false;
				}

				// Each axis gets an offset in [-16, 16): nextFloat 0.25 maps to (0.5 - 1) * 16 =
				// -8 blocks. The target and speed 0.8 are handed to the move helper in one call.
				public void func_75249_e() {
					Random random = EntityCustom.this.func_70681_au();
					double dir_x = EntityCustom.this.field_70165_t + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = EntityCustom.this.field_70163_u + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = EntityCustom.this.field_70161_v + ((random.nextFloat() * 2 - 1) * 16);
					EntityCustom.this.func_70605_aq().func_75642_a(dir_x, dir_y, dir_z, 0.8);
				}
			});
			// The move helper is replaced so that each push adds directly to the three motion
			// fields. This lets the shark rise and sink as freely as it moves sideways.
			this.field_70765_h = new EntityMoveHelper(this) {
				// Countdown to the next push. It starts at 0, so the first update with a MOVE_TO
				// action pushes at once.
				private int patchChangeTimer;

				public void func_75641_c() {
					double dx = field_75646_b - EntityCustom.this.field_70165_t;
					double dy = field_75647_c - EntityCustom.this.field_70163_u;
					double dz = field_75644_d - EntityCustom.this.field_70161_v;
					double d = dx * dx + dy * dy + dz * dz;
					if (field_188491_h == EntityMoveHelper.Action.MOVE_TO) {
						// Post-decrement means the test sees the old value. With the timer at 0,
						// the push happens, the timer becomes -1, and adding nextInt(5)+2 leaves 1
						// to 5, so the next push comes 2 to 6 ticks later.
						if (patchChangeTimer-- <= 0) {
							patchChangeTimer += EntityCustom.this.func_70681_au().nextInt(5) + 2;
							// d turns from squared distance into distance, so dx/d, dy/d and dz/d
							// form a unit vector. Each push then adds 0.1 along it; for a target
							// straight above, only vertical motion grows, by 0.1.
							d = MathHelper.func_76133_a(d);
							// If the straight line to the target is blocked, the action drops to
							// WAIT and no further pushes happen toward that target.
							if (this.isNotColliding(field_75646_b, field_75647_c, field_75644_d, d)) {
								EntityCustom.this.field_70159_w += (dx / d) * 0.1;
								EntityCustom.this.field_70181_x += (dy / d) * 0.1;
								EntityCustom.this.field_70179_y += (dz / d) * 0.1;
							} else {
								field_188491_h = EntityMoveHelper.Action.WAIT;
							}
						}
					}
				}

				// Sweeps the bounding box along the line to the target in one-block steps and
				// checks the world's collision boxes at each step. With distance 4.5 it tests
				// offsets of 1, 2, 3 and 4 blocks; a distance of 1 or less tests nothing and
				// returns true.
				private boolean isNotColliding(double x, double y, double z, double distance) {
					double dx = (x - EntityCustom.this.field_70165_t) / distance;
					double dy = (y - EntityCustom.this.field_70163_u) / distance;
					double dz = (z - EntityCustom.this.field_70161_v) / distance;
					AxisAlignedBB boundingBox = EntityCustom.this.func_174813_aQ();
					for (int i = 1; i < distance; ++i) {
						boundingBox = boundingBox.func_72317_d(dx, dy, dz);
						if (!EntityCustom.this.field_70170_p
								.func_184144_a(EntityCustom.this, boundingBox).isEmpty())
							return false;
					}
					return true;
				}
			};
			this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(RawSaltwaterMeat.block, 1));
			this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(RawSaltwaterMeat.block, 1));
			this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(RawSaltwaterMeat.block, 1));
			this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(RawSaltwaterMeat.block, 1));
		}

		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected boolean func_70692_ba() {
			return true;
		}

		/**
		 * Spawn check. It refuses a position whose block is air, then scans upward from y to 256
		 * for an air block that can see the sky. The listed blocks, including the three mod leaf
		 * blocks, are passed through. Any other block ends the scan and the spawn fails, so a
		 * shark under mod mangrove leaves can spawn but one under a stone overhang cannot.
		 */
		public boolean func_70601_bi() {
			Entity entity = this;
			double x = field_70165_t;
			double y = field_70163_u;
			double z = field_70161_v;
			World world = entity.field_70170_p;
			boolean canPathToSky = false;

			// Do not spawn in air
			if (world.func_180495_p(new BlockPos(x, y, z)) == Blocks.field_150350_a.func_176223_P())
				return false;

			// Try to find sky above spawn point
			for (double i = y; i <= 256; i++) {
				// The first three comparisons match whole default states with ==, so one of those
				// blocks in a non-default state counts as a blocker. The leaf checks compare by
				// block and accept any state.
				IBlockState blockState = world.func_180495_p(new BlockPos(x, i, z));
				if (blockState == Blocks.field_150350_a.func_176223_P()
						&& world.func_175678_i(new BlockPos(x, i, z))) {
					canPathToSky = true;
					break;
				} else if (blockState != Blocks.field_150350_a.func_176223_P()
						&& blockState != Blocks.field_150355_j.func_176223_P()
						&& blockState != Blocks.field_150432_aD.func_176223_P()
						&& blockState.func_177230_c() != Blocks.field_150362_t
						&& blockState.func_177230_c() != Blocks.field_150361_u
						&& blockState.func_177230_c() != MangosteenLeaves.block
						&& blockState.func_177230_c() != MangroveLeaves.block
						&& blockState.func_177230_c() != PalmLeaves.block) {
					break;
				}

			}

			// Stays false when the scan hits a blocker or passes y 256 without finding sky.
			return canPathToSky;
		}

		protected Item func_146068_u() {
			return null; // Drops
		}

		public SoundEvent func_184639_G() {
			return net.minecraft.util.SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation(""));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return net.minecraft.util.SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation(""));
		}

		public SoundEvent func_184615_bR() {
			return net.minecraft.util.SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation(""));
		}

		@Override
		protected float func_70599_aP() {
			return 1;
		}

		/**
		 * Runs the superclass handling first, then calls the player's func_184220_m with this
		 * shark. It returns true for every hand and held item.
		 */
		@Override
		public boolean func_184645_a(EntityPlayer entity, EnumHand hand) {
			super.func_184645_a(entity, hand);
			entity.func_184220_m(this);
			int x = (int) field_70165_t;
			int y = (int) field_70163_u;
			int z = (int) field_70161_v;
			entity.func_184586_b(hand);
			return true;
		}

		@Override
		public void func_70030_z() {
			// Every living update, after the superclass work, hands the procedure a map keyed
			// entity, x, y, z and world. The coordinates are truncated by the int cast, so a
			// position of -0.5 becomes 0, not -1.
			super.func_70030_z();
			int x = (int) field_70165_t;
			int y = (int) field_70163_u;
			int z = (int) field_70161_v;
			{
				Entity entity = this;
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				AquaticMobDrownsOnLand.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			// super runs first so the base attributes exist before their values are set here.
			super.func_110147_ax();
			this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0D); // Armor
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D); // Speed
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40D); // Max
																							// health
		}

		public EntityCustom createChild(EntityAgeable ageable) {
			// The child is a fresh shark in the same world; nothing is copied from the parent.
			return new EntityCustom(this.field_70170_p);
		}

		@Override
		public float func_70047_e() {
			// Eye height is the full entity height when func_70631_g_ is true, otherwise a fixed
			// 1.3.
			return this.func_70631_g_() ? this.field_70131_O : 1.3f;
		}

		// Food items it can be bred with
		public boolean isBreedingItem(ItemStack stack) {
			if (stack == null) {
				return false;
			}
			// Each test builds a stack of the listed item with a given metadata, then compares the
			// item and damage value with the argument. Metadata 0 to 3 of the first item and 0 to
			// 1 of the second are accepted; any other item or metadata falls through to false.
			if (new ItemStack(Items.field_151115_aP, 1, 0).func_77973_b() == stack
					.func_77973_b() && new ItemStack(Items.field_151115_aP, 1, 0).func_77960_j() == stack
							.func_77960_j())
				return true;
			if (new ItemStack(Items.field_151115_aP, 1, 1).func_77973_b() == stack
					.func_77973_b() && new ItemStack(Items.field_151115_aP, 1, 1).func_77960_j() == stack
							.func_77960_j())
				return true;
			if (new ItemStack(Items.field_151115_aP, 1, 2).func_77973_b() == stack
					.func_77973_b() && new ItemStack(Items.field_151115_aP, 1, 2).func_77960_j() == stack
							.func_77960_j())
				return true;
			if (new ItemStack(Items.field_151115_aP, 1, 3).func_77973_b() == stack
					.func_77973_b() && new ItemStack(Items.field_151115_aP, 1, 3).func_77960_j() == stack
							.func_77960_j())
				return true;
			if (new ItemStack(Items.field_179566_aV, 1, 0).func_77973_b() == stack
					.func_77973_b() && new ItemStack(Items.field_179566_aV, 1, 0).func_77960_j() == stack
							.func_77960_j())
				return true;
			if (new ItemStack(Items.field_179566_aV, 1, 1).func_77973_b() == stack
					.func_77973_b() && new ItemStack(Items.field_179566_aV, 1, 1).func_77960_j() == stack
							.func_77960_j())
				return true;
			return false;
		}

		@Override
		public boolean func_70648_aU() {
			return true;
		}

		@Override
		public boolean func_70058_J() {
			return field_70170_p.func_72917_a(func_174813_aQ(), this);
		}

		@Override
		public boolean func_96092_aw() {
			return false;
		}
	}

	/**
	 * Box model of the shark, built as one tree rooted at Head2. Rendering the root draws every
	 * part, and each child's rotation compounds with its parent's.
	 */
	public static class ModelNurseShark extends ModelBase {
		public ModelRenderer Head2;
		public ModelRenderer Head2Child;
		public ModelRenderer Body;
		public ModelRenderer FinL;
		public ModelRenderer FinR;
		public ModelRenderer Stache;
		public ModelRenderer Stache_1;
		public ModelRenderer Body2;
		public ModelRenderer Body3;
		public ModelRenderer DorsalFin;
		public ModelRenderer BFinL;
		public ModelRenderer BFinR;
		public ModelRenderer TailFin;
		public ModelRenderer DorsalFin2;
		public ModelRenderer TailFin1;

		public ModelNurseShark() {
			// The texture sheet is 64 by 64, and each ModelRenderer's two ints give its texture
			// offset on that sheet.
			field_78090_t = 64;
			field_78089_u = 64;

			FinR = new ModelRenderer(this, 28, 35);
			FinR.func_78793_a(-3.2F, 3.0F, 7.0F);
			FinR.func_78790_a(-3.5F, 0.0F, 0.0F, 7, 1, 11, 0.0F);
			setRotateAngle(FinR, -0.2443461F, -1.012291F, -0.0F);

			Stache = new ModelRenderer(this, -1, 0);
			Stache.func_78793_a(1.4F, 1.8F, -4.0F);
			Stache.func_78790_a(0.0F, 0.0F, 0.0F, 1, 0, 2, 0.0F);
			setRotateAngle(Stache, -2.1399481F, 0.0F, 0.0F);

			TailFin = new ModelRenderer(this, 0, 42);
			TailFin.func_78793_a(0.0F, -0.8F, 1.1F);
			TailFin.func_78790_a(-0.5F, 7.0F, 4.0F, 1, 6, 8, 0.0F);
			setRotateAngle(TailFin, 0.9599311F, 0.0F, 0.0F);

			Body3 = new ModelRenderer(this, 34, 0);
			Body3.func_78793_a(0.0F, 0.5F, 10.0F);
			Body3.func_78790_a(-2.0F, 0.0F, 0.0F, 4, 3, 11, 0.0F);

			BFinR = new ModelRenderer(this, 28, 47);
			BFinR.func_78793_a(-1.4F, 2.2F, 13.0F);
			BFinR.func_78790_a(-2.0F, 0.0F, 0.0F, 4, 1, 4, 0.0F);
			setRotateAngle(BFinR, -0.2443461F, -1.012291F, -0.0F);

			Stache_1 = new ModelRenderer(this, 0, 0);
			Stache_1.func_78793_a(-1.5F, 1.7F, -4.0F);
			Stache_1.func_78790_a(-1.0F, 0.0F, 0.0F, 1, 0, 2, 0.0F);
			setRotateAngle(Stache_1, -2.1399481F, 0.0F, 0.0F);

			DorsalFin = new ModelRenderer(this, 12, 28);
			DorsalFin.func_78793_a(0.0F, 0.0F, 0.0F);
			DorsalFin.func_78790_a(-0.5F, 1.0F, 0.7F, 1, 7, 7, 0.0F);
			setRotateAngle(DorsalFin, 0.9773844F, 0.0F, 0.0F);

			BFinL = new ModelRenderer(this, 28, 47);
			BFinL.func_78793_a(1.4F, 2.2F, 13.0F);
			BFinL.func_78790_a(-2.0F, 0.0F, 0.0F, 4, 1, 4, 0.0F);
			setRotateAngle(BFinL, -0.2443461F, 1.012291F, 0.0F);

			TailFin1 = new ModelRenderer(this, 16, 54);
			TailFin1.func_78793_a(0.0F, 0.0F, 0.0F);
			TailFin1.func_78790_a(-0.5F, 7.0F, -1.0F, 1, 4, 5, 0.0F);

			Body = new ModelRenderer(this, 0, 7);
			Body.field_78809_i = true;
			Body.func_78793_a(0.0F, 0.0F, 0.0F);
			Body.func_78790_a(-5.0F, 0.0F, -4.9F, 10, 16, 5, 0.0F);
			setRotateAngle(Body, 1.5707964F, 0.0F, 0.0F);

			FinL = new ModelRenderer(this, 28, 35);
			FinL.func_78793_a(3.2F, 4.0F, 7.0F);
			FinL.func_78790_a(-3.5F, 0.0F, 0.0F, 7, 1, 11, 0.0F);
			setRotateAngle(FinL, -0.2443461F, 1.012291F, 0.0F);

			DorsalFin2 = new ModelRenderer(this, 0, 28);
			DorsalFin2.field_78809_i = true;
			DorsalFin2.func_78793_a(0.0F, 0.0F, 0.0F);
			DorsalFin2.func_78790_a(-1.0F, -2.0F, 3.0F, 1, 2, 4, 0.0F);

			Body2 = new ModelRenderer(this, 27, 21);
			Body2.func_78793_a(0.0F, 15.5F, -1.0F);
			Body2.func_78790_a(-4.0F, 0.0F, 0.0F, 8, 4, 10, 0.0F);
			setRotateAngle(Body2, -1.5707964F, 0.0F, 0.0F);

			Head2Child = new ModelRenderer(this, 31, 55);
			Head2Child.field_78809_i = true;
			Head2Child.func_78793_a(0.0F, 1.0F, 0.0F);
			Head2Child.func_78790_a(-4.5F, -0.1F, -3.0F, 9, 1, 3, 0.0F);

			Head2 = new ModelRenderer(this, 18, 0);
			Head2.func_78793_a(0.0F, 16.0F, -7.0F);
			Head2.func_78790_a(-4.5F, 1.9F, -4.0F, 9, 3, 4, 0.0F);

			// Parenting: Head2 holds Body, both front fins and Head2Child, which holds both Stache
			// parts. Body holds Body2, which holds Body3, the back fins and DorsalFin. Body3 holds
			// TailFin and DorsalFin2, and TailFin holds TailFin1. Rotation points set above are
			// relative to the parent once these links are made.
			Head2.func_78792_a(FinR);
			Head2Child.func_78792_a(Stache);
			Body3.func_78792_a(TailFin);
			Body2.func_78792_a(Body3);
			Body2.func_78792_a(BFinR);
			Head2Child.func_78792_a(Stache_1);
			Body2.func_78792_a(DorsalFin);
			Body2.func_78792_a(BFinL);
			TailFin.func_78792_a(TailFin1);
			Head2.func_78792_a(Body);
			Head2.func_78792_a(FinL);
			Body3.func_78792_a(DorsalFin2);
			Body.func_78792_a(Body2);
			Head2.func_78792_a(Head2Child);
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch, float scale) {
			// Only the root is rendered; every other part is drawn through the child links.
			Head2.func_78785_a(scale);
		}

		/**
		 * Sets rotation in radians about x, y and z. For example, 1.5707964 on Body is a quarter
		 * turn.
		 */
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scale, Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
			// Body2 and Body3 sway by the cosine of limbSwing shifted by pi, and TailFin uses no
			// shift, so the tail swings opposite to the body segments. With limbSwing 0 and amount
			// 1, Body2 gets -1 and TailFin gets 1 radian. With amount 0 all three are 0, and
			// Body3's angle adds to Body2's because it is Body2's child.
			this.Body2.field_78808_h = MathHelper.func_76134_b((limbSwing * 0.6662F) + 3.1415927F) * limbSwingAmount;
			this.Body3.field_78808_h = MathHelper.func_76134_b((limbSwing * 0.6662F) + 3.1415927F) * limbSwingAmount;
			this.TailFin.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}
}
