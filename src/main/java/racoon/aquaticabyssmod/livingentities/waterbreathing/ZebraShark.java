/*
 * Defines a mod element that registers the zebra shark as a water creature: the entity entry, its
 * spawn biomes and in-water placement, and a client renderer. initElements adds the entry only
 * when Config.registerSeaLife is set, and init adds spawns under the same flag. preInit, on the
 * client only, binds ModelNurseShark and one texture to EntityCustom. EntityCustom wanders by
 * picking random points up to 16 blocks away on each axis and nudging its velocity toward them. It
 * can spawn only where an upward scan through water, ice, air or some leaf blocks reaches a
 * position that passes func_175678_i.
 */
package racoon.aquaticabyssmod.livingentities.waterbreathing;

import java.util.HashMap;
import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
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
import racoon.aquaticabyssmod.worldgen.biomes.SeaGrassPrarie;
import racoon.aquaticabyssmod.worldgen.biomes.TheShallows;

/**
 * Element wrapper that the Elementsaquaticabyssmod.ModElement.Tag annotation marks; the lifecycle
 * methods below do the registration.
 */
@Elementsaquaticabyssmod.ModElement.Tag
public class ZebraShark extends Elementsaquaticabyssmod.ModElement {
	/**
	 * Numeric id passed with the "zebrashark1" resource location when the entity entry is built.
	 */
	public static final int ENTITYID = 59;
	public static final int ENTITYID_RANGED = 60;

	public ZebraShark(Elementsaquaticabyssmod instance) {
		super(instance, 47);
	}

	@Override
	public void initElements() {
		if (Config.registerSeaLife) {
			// The lambda is stored in elements.entities and runs later, so the flag is read both
			// here and when init adds spawns. Tracker arguments are 64, 1 and true, and the two
			// ints are the spawn egg colours.
			elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
					.id(new ResourceLocation("aquaticabyssmod", "zebrashark1"), ENTITYID).name("zebrashark1")
					.tracker(64, 1, true).egg(-1911897, -13225688).build());
		}
	}

	/**
	 * With vanilla biome spawning on, the list holds only the "ocean" biome looked up in the
	 * registry; otherwise it holds both mod biomes plus "ocean", three entries.
	 */
	private Biome[] biomeList() {
		if (Config.vanillaBiomeSpawning) {
			Biome[] list = {Biome.field_185377_q.func_82594_a(new ResourceLocation("ocean"))};
			return list;
		} else {
			Biome[] list = {TheShallows.biome, SeaGrassPrarie.biome, Biome.field_185377_q.func_82594_a(new ResourceLocation("ocean"))};
			return list;
		}
	}

	@Override
	public void init(FMLInitializationEvent event) {
		if (!Config.registerSeaLife)
			return;
		Biome[] spawnBiomes = biomeList();
		// Spawn weight 5 with groups of 1 to 3, in the WATER_CREATURE category, across whichever
		// biome array biomeList chose.
		EntityRegistry.addSpawn(EntityCustom.class, 5, 1, 3, EnumCreatureType.WATER_CREATURE, spawnBiomes);
		// Placement type IN_WATER makes spawn placement look for water positions; func_70601_bi
		// then adds its own sky-scan check.
		EntitySpawnPlacementRegistry.setPlacementType(EntityCustom.class, EntityLiving.SpawnPlacementType.IN_WATER);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// The anonymous RenderLiving uses shadow size 0.4 and returns the same texture location
		// for every entity.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new ModelNurseShark(), 0.4F) {
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("aquaticabyssmod:textures/zebrashark.png");
					}
				});
	}

	// Entity Model #1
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

		/**
		 * Texture size fields are set to 64 by 64 before any part is built, since each
		 * ModelRenderer takes its UV offset from this model.
		 */
		public ModelNurseShark() {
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
			// Each part is attached to a parent here, so every part hangs under Head2: Head2 holds
			// Body, both front fins and Head2Child; Body holds Body2; Body2 holds Body3, the
			// dorsal fin and both rear fins; Body3 holds TailFin and DorsalFin2; TailFin holds
			// TailFin1. A new part drawn only if linked into this tree.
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
			// Only the root is rendered; the child links above carry every other part, and each
			// child is positioned relative to its parent.
			Head2.func_78785_a(scale);
		}

		/**
		 * Writes the three rotation fields directly; parts built without a call keep zero
		 * rotation.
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
			// Body2 and Body3 get cos(limbSwing*0.6662+PI)*limbSwingAmount around Z. Since Body3
			// is a child of Body2, its swing adds to its parent's. Example: limbSwing 0, amount 1
			// gives -1 radian on each.
			this.Body2.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.Body3.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			// Without the PI shift the tail fin runs in opposite phase: for limbSwing 0 and amount
			// 1 it gets +1 radian while the body parts get -1.
			this.TailFin.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}

	public static class EntityCustom extends EntityCreature {
		public EntityCustom(World world) {
			super(world);
			// func_70105_a receives 0.9 and 0.7 for the entity box, which isNotColliding below
			// shifts step by step.
			func_70105_a(0.9f, 0.7f);
			field_70728_aV = 5;

			this.field_70178_ae = false;
			this.func_94061_f(false);

			// Wander goal at priority 1; func_75253_b returns false, so each run is one
			// func_75249_e call that sets a new target, after which func_75250_a is asked again.
			this.field_70714_bg.func_75776_a(1, new EntityAIBase() {
				@Override
				public boolean func_75250_a() {
					EntityMoveHelper entitymovehelper = EntityCustom.this.func_70605_aq();
					if (!entitymovehelper.func_75640_a()) {
						return true;
					} else {
						double dx = entitymovehelper.func_179917_d() - EntityCustom.this.field_70165_t;
						double dy = entitymovehelper.func_179919_e() - EntityCustom.this.field_70163_u;
						double dz = entitymovehelper.func_179918_f() - EntityCustom.this.field_70161_v;
						double d = dx * dx + dy * dy + dz * dz;
						// Picks a new target when within 1 block or beyond 60, since d is squared.
						// Example: target offset (30, 40, 50) gives 900+1600+2500 = 5000 > 3600,
						// so a new point is chosen.
						return d < 1 || d > 3600;
					}
				}

				@Override
				public boolean func_75253_b() {
					return false;
				}

				@Override
				public void func_75249_e() {
					Random random = EntityCustom.this.func_70681_au();
					// nextFloat()*2-1 spans [-1, 1), so each axis lands up to 16 blocks either
					// side; passing 0.8 as the move speed.
					double dir_x = EntityCustom.this.field_70165_t + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = EntityCustom.this.field_70163_u + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = EntityCustom.this.field_70161_v + ((random.nextFloat() * 2 - 1) * 16);
					EntityCustom.this.func_70605_aq().func_75642_a(dir_x, dir_y, dir_z, 0.8);
				}
			});
			// Replaced after the wander goal is added; this works because the goal calls
			// func_70605_aq() each time it runs rather than holding a reference.
			this.field_70765_h = new EntityMoveHelper(this) {
				// Throttles course corrections; starts at 0 so the first MOVE_TO update acts at
				// once.
				private int patchChangeTimer;

				@Override
				public void func_75641_c() {
					double dx = field_75646_b - EntityCustom.this.field_70165_t;
					double dy = field_75647_c - EntityCustom.this.field_70163_u;
					double dz = field_75644_d - EntityCustom.this.field_70161_v;
					double d = dx * dx + dy * dy + dz * dz;
					if (field_188491_h == EntityMoveHelper.Action.MOVE_TO && patchChangeTimer-- <= 0) {
						// The post-decrement runs first, so from 0 the timer drops to -1 and then
						// gains 2 to 6, leaving 1 to 5 ticks before the next correction.
						patchChangeTimer += EntityCustom.this.func_70681_au().nextInt(5) + 2;
						d = MathHelper.func_76133_a(d);
						// d is now the straight-line distance; isNotColliding uses it both to
						// scale the step and to bound the step count.
						if (this.isNotColliding(field_75646_b, field_75647_c, field_75644_d, d)) {
							// Adds the unit direction times 0.1 to velocity each correction: with
							// target offset (3, 0, 4) and d 5, velocity gains (0.06, 0, 0.08).
							EntityCustom.this.field_70159_w += dx / d * 0.1;
							EntityCustom.this.field_70181_x += dy / d * 0.1;
							EntityCustom.this.field_70179_y += dz / d * 0.1;
						} else {
							// Switching to WAIT stops corrections until the wander goal sets a new
							// target.
							field_188491_h = EntityMoveHelper.Action.WAIT;
						}
					}
				}

				private boolean isNotColliding(double x, double y, double z, double par) {
					double dx = (x - EntityCustom.this.field_70165_t) / par;
					double dy = (y - EntityCustom.this.field_70163_u) / par;
					double dz = (z - EntityCustom.this.field_70161_v) / par;
					AxisAlignedBB axisalignedbb = EntityCustom.this.func_174813_aQ();
					// Each step moves the box one block along the path; for d 5.0 the loop runs i
					// = 1 to 4, four steps, and any box that meets collision boxes ends it with
					// false.
					for (int i = 1; i < par; ++i) {
						axisalignedbb = axisalignedbb.func_72317_d(dx, dy, dz);
						if (!EntityCustom.this.field_70170_p.func_184144_a(EntityCustom.this, axisalignedbb).isEmpty()) {
							return false;
						}
					}
					return true;
				}
			};
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, false));
			// Each of the four armour slots holds one RawSaltwaterMeat stack.
			this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(RawSaltwaterMeat.block, 1));
			this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(RawSaltwaterMeat.block, 1));
			this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(RawSaltwaterMeat.block, 1));
			this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(RawSaltwaterMeat.block, 1));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected boolean func_70692_ba() {
			// Returns true in every case.
			return true;
		}

		@Override
		public boolean func_70601_bi() {
			boolean canPathToSky = false;
			// Fails at once if the block at the entity's own position is air in its default state.
			if (field_70170_p.func_180495_p(new BlockPos(field_70165_t, field_70163_u, field_70161_v)) == Blocks.field_150350_a.func_176223_P()) {
				return false;
			}
			// Scans up to y 256 inclusive. It returns true at the first default-air block where
			// func_175678_i passes. Air failing that check, water, ice and the five listed leaf
			// blocks let the scan go on; any other block stops it with false. Example: water from
			// y 40 to 62 and open air at 63 gives true.
			for (double i = field_70163_u; i <= 256; i++) {
				IBlockState blockState = field_70170_p.func_180495_p(new BlockPos(field_70165_t, i, field_70161_v));
				if (blockState == Blocks.field_150350_a.func_176223_P() &&
						field_70170_p.func_175678_i(new BlockPos(field_70165_t, i, field_70161_v))) {
					canPathToSky = true;
					break;
				} else {
					// Air, water and ice are compared with == against their default state. Any
					// non-default state of those therefore also ends the scan.
					if (blockState != Blocks.field_150350_a.func_176223_P() &&
							blockState != Blocks.field_150355_j.func_176223_P() &&
							blockState != Blocks.field_150432_aD.func_176223_P() &&
							blockState.func_177230_c() != Blocks.field_150362_t &&
							blockState.func_177230_c() != Blocks.field_150361_u &&
							blockState.func_177230_c() != MangosteenLeaves.block &&
							blockState.func_177230_c() != MangroveLeaves.block &&
							blockState.func_177230_c() != PalmLeaves.block) {
						// Reaching a solid block, or y above 256, leaves canPathToSky false.
						break;
					}
				}
			}
			return canPathToSky;
		}

		@Override
		protected Item func_146068_u() {
			// Returns null rather than an item.
			return null;
		}

		public SoundEvent func_184639_G() {
			return (SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")));
		}

		public SoundEvent func_184615_bR() {
			return (SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public boolean func_184645_a(EntityPlayer sourceentity, EnumHand hand) {
			// After the super call it calls func_184220_m on the interacting player with this
			// entity, then returns true whatever super returned.
			super.func_184645_a(sourceentity, hand);
			sourceentity.func_184220_m(this);
			int x = (int) field_70165_t;
			int y = (int) field_70163_u;
			int z = (int) field_70161_v;
			ItemStack itemstack = sourceentity.func_184586_b(hand);
			return true;
		}

		@Override
		public void func_70030_z() {
			super.func_70030_z();
			// The int casts truncate toward zero, so a position of -3.7 becomes -3 rather than -4.
			int x = (int) field_70165_t;
			int y = (int) field_70163_u;
			int z = (int) field_70161_v;
			EntityCustom entity = this;

			// Called each update after super: entity, truncated coordinates and world go into a
			// map under the string keys the procedure reads.
			HashMap<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", field_70170_p);
			AquaticMobDrownsOnLand.executeProcedure($_dependencies);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Set after super so these base values override the defaults registered there: 0, 0.3
			// and 40 for the three attributes.
			func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40);
		}

		@Override
		public boolean func_70648_aU() {
			// Returns true in every case.
			return true;
		}

		@Override
		public boolean func_70058_J() {
			// Delegates to the world check on the entity's current bounding box.
			return this.field_70170_p.func_72917_a(this.func_174813_aQ(), this);
		}

		@Override
		public boolean func_96092_aw() {
			return false;
		}

	}

}
