/*
 * Registers a catfish water creature with Forge when Config.registerSeaLife is set, and defines
 * its entity, behaviour and model. initElements queues an entity entry, init adds water-creature
 * spawns in six biomes with in-water placement, and preInit, on the client only, binds a living
 * renderer that draws ModelEuropeanCatFish with one fixed texture. In EntityCustom, a wandering
 * task feeds random target points to a custom move helper, which pushes the entity toward them in
 * timed steps and switches to WAIT when the straight path is blocked. func_70030_z also passes the
 * entity's position and world to AquaticMobDrownsOnLand on every call.
 */
package racoon.aquaticabyssmod.livingentities.waterbreathing;

import java.util.HashMap;
import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityAIEatGrass;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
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
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import racoon.aquaticabyssmod.Config;
import racoon.aquaticabyssmod.Elementsaquaticabyssmod;
import racoon.aquaticabyssmod.blocks.MangosteenLeaves;
import racoon.aquaticabyssmod.blocks.MangroveLeaves;
import racoon.aquaticabyssmod.blocks.PalmLeaves;
import racoon.aquaticabyssmod.items.RawFreshwaterMeat;

@Elementsaquaticabyssmod.ModElement.Tag

public class EuropeanCatfish extends Elementsaquaticabyssmod.ModElement {
	public EuropeanCatfish(Elementsaquaticabyssmod instance) {
		super(instance, 113);
	}

	/**
	 * Numeric id paired with the "europeancatfish" resource location when the entry is built.
	 */
	public static final int ENTITYID = 258;
	public static final int ENTITYID_RANGED = 259;
	@Override
	public void initElements() {
		if (Config.registerSeaLife) {
			// The supplier is stored, not run, so the entry is only built when elements.entities
			// is consumed; with registerSeaLife off nothing is queued, and init likewise skips
			// spawn setup.
			elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
					.id(new ResourceLocation("aquaticabyssmod", "europeancatfish"), ENTITYID)
					.name("europeancatfish").tracker(64, 1, true).egg(-13883617, -4478070).build());
		}
	}

	@SuppressWarnings("unchecked")
	private Biome[] biomeList() {
		if (Config.vanillaBiomeSpawning) {
			Biome[] list = {Biome.field_185377_q.func_82594_a(new ResourceLocation("forest")),
			Biome.field_185377_q.func_82594_a(new ResourceLocation("forest_hills")),
			Biome.field_185377_q.func_82594_a(new ResourceLocation("birch_forest")),
			Biome.field_185377_q.func_82594_a(new ResourceLocation("birch_forest_hills")),
			Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_birch_forest")),
			Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_birch_forest_hills"))};
			return list;
		}
		else {
			Biome[] list = {Biome.field_185377_q.func_82594_a(new ResourceLocation("forest")),
			Biome.field_185377_q.func_82594_a(new ResourceLocation("forest_hills")),
			Biome.field_185377_q.func_82594_a(new ResourceLocation("birch_forest")),
			Biome.field_185377_q.func_82594_a(new ResourceLocation("birch_forest_hills")),
			Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_birch_forest")),
			Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_birch_forest_hills"))};
			return list;
		}
	}
	@Override
	public void init(FMLInitializationEvent event) {
		if (!Config.registerSeaLife)
			return;
		Biome[] spawnBiomes = biomeList();
		// Spawn weight 2, with groups of 1 to 3, counted among water creatures.
		EntityRegistry.addSpawn(EntityCustom.class, 2, 1, 3, EnumCreatureType.WATER_CREATURE, spawnBiomes);
		EntitySpawnPlacementRegistry.setPlacementType(EntityCustom.class, EntityLiving.SpawnPlacementType.IN_WATER);
	}
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Runs only on the client because of the SideOnly annotation; the renderer uses a shadow
		// size of 0.5 and returns the same texture for every entity.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new ModelEuropeanCatFish(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("aquaticabyssmod:textures/europeancatfish.png");
				}
			};
		});
	}

	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(1f, 1.5f);
			field_70728_aV = 5;
			field_70178_ae = false;
			func_94061_f(false);

			this.field_70714_bg.func_75776_a(1, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(2, new EntityAIEatGrass(this));
			this.field_70714_bg.func_75776_a(3, new EntityAIEatGrass(this));
			// Picks a random nearby point to swim towards
			this.field_70714_bg.func_75776_a(4, new EntityAIBase() {
				// Returns true when func_75640_a is false, or when the squared distance to the
				// helper's stored point is below 1 or above 3600, that is, closer than 1 block or
				// farther than 60. Example: a target offset (40, 30, 30) gives 1600+900+900 =
				// 3400, so the fish keeps its current target.
				public boolean func_75250_a() {
					EntityMoveHelper entitymovehelper = EntityCustom.this.func_70605_aq();

					if (!entitymovehelper.func_75640_a()) {
						return true;
					} else
					{
						double dx = entitymovehelper.func_179917_d() - EntityCustom.this.field_70165_t;
						double dy = entitymovehelper.func_179919_e() - EntityCustom.this.field_70163_u;
						double dz = entitymovehelper.func_179918_f() - EntityCustom.this.field_70161_v;
						double d = dx * dx + dy * dy + dz * dz;
						return d < 1 || d > 3600;
					}
				}

				// Returning false means each start runs once and ends, so a new point is chosen
				// whenever the condition above holds again.
				public boolean func_75253_b() {
					return false;
				}

				public void func_75249_e() {
					Random random = EntityCustom.this.func_70681_au();
					// nextFloat()*2-1 lies in [-1, 1), so each axis moves up to 16 blocks either
					// way; nextFloat 0.75 gives +8.
					double dir_x = EntityCustom.this.field_70165_t + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = EntityCustom.this.field_70163_u + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = EntityCustom.this.field_70161_v + ((random.nextFloat() * 2 - 1) * 16);
					EntityCustom.this.func_70605_aq().func_75642_a(dir_x, dir_y, dir_z, 0.3);
				}
			});
			// Moves freely in three dimensions, stopping when the path is blocked
			this.field_70765_h = new EntityMoveHelper(this) {
				// Starts at 0, so the first MOVE_TO call acts at once.
				private int patchChangeTimer;

				public void func_75641_c()
				{
					double dx = this.field_75646_b - EntityCustom.this.field_70165_t;
					double dy = this.field_75647_c - EntityCustom.this.field_70163_u;
					double dz = this.field_75644_d - EntityCustom.this.field_70161_v;
					double d = dx * dx + dy * dy + dz * dz;

					if (this.field_188491_h == EntityMoveHelper.Action.MOVE_TO) {
						// Post-decrement with a reset of nextInt(5)+2 makes the push happen every
						// k calls, k from 2 to 6. Example with k = 2: the timer goes 0 to -1, then
						// -1+2 = 1; the next call sees 1 and drops it to 0, and the call after
						// that acts.
						if (this.patchChangeTimer-- <= 0) {
							this.patchChangeTimer += EntityCustom.this.func_70681_au().nextInt(5) + 2;
							// From here d is both the distance given to the collision check and
							// the divisor for each axis component.
							d = (double) MathHelper.func_76133_a(d);

							if (this.isNotColliding(this.field_75646_b, this.field_75647_c, this.field_75644_d, d)) {
								// Pushes of 0.10 per axis are added to the current values, not
								// assigned, so repeated steps build up.
								EntityCustom.this.field_70159_w += (dx / d) * 0.10D;
								EntityCustom.this.field_70181_x += (dy / d) * 0.10D;
								EntityCustom.this.field_70179_y += (dz / d) * 0.10D;
							} else {
								this.field_188491_h = EntityMoveHelper.Action.WAIT;
							}
						}
					}
				}

				// Moves a copy of the entity's box one step toward the target per iteration and
				// fails on the first step whose box reports any collision. The offsets accumulate
				// because the box is reassigned. For distance 5.3 the loop checks five positions
				// (i = 1 to 5), and for a distance of 1 or less it checks none and returns true.
				private boolean isNotColliding(double x, double y, double z, double distance) {
					double dx = (x - EntityCustom.this.field_70165_t) / distance;
					double dy = (y - EntityCustom.this.field_70163_u) / distance;
					double dz = (z - EntityCustom.this.field_70161_v) / distance;
					AxisAlignedBB axisalignedbb = EntityCustom.this.func_174813_aQ();

					for (int i = 1; i < distance; ++i) {
						axisalignedbb = axisalignedbb.func_72317_d(dx, dy, dz);

						if (!EntityCustom.this.field_70170_p.func_184144_a(EntityCustom.this, axisalignedbb).isEmpty()) {
							return false;
						}
					}
					return true;
				}
			};
		}
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}
		@Override
        protected boolean func_70692_ba() {
            return true;
        }

		/**
		 * Fails at once if the block at the entity's position is default air. Otherwise it scans
		 * upward one block at a time to 256 and succeeds at the first default-air block where
		 * func_175678_i is true. Example: water up to y 62 and open air at 63 succeeds if
		 * func_175678_i holds at 63, while stone at 61 ends the scan with false. It also returns
		 * false if the entity starts above 256.
		 */
		public boolean func_70601_bi() {
			boolean canPathToSky = false;
			if (field_70170_p.func_180495_p(new BlockPos(field_70165_t, field_70163_u, field_70161_v)) == Blocks.field_150350_a.func_176223_P())
				return false;
			for (double i = field_70163_u; i <= 256.0; i++) {
				IBlockState blockState = field_70170_p.func_180495_p(new BlockPos(field_70165_t, i, field_70161_v));
				// Default air where func_175678_i is false does not end the scan, because it also
				// passes the check below.
				if (blockState == Blocks.field_150350_a.func_176223_P() && field_70170_p.func_175678_i(new BlockPos(field_70165_t, i, field_70161_v))) {
					canPathToSky = true;
					break;
				}
				// Air, water and ice are compared by identity with default states, so one in a
				// non-default state ends the scan and the spawn fails; leaves pass in any state.
				if (blockState != Blocks.field_150350_a.func_176223_P() &&
				blockState != Blocks.field_150355_j.func_176223_P() &&
				blockState != Blocks.field_150432_aD.func_176223_P() &&
				blockState.func_177230_c() != Blocks.field_150362_t &&
				blockState.func_177230_c() != Blocks.field_150361_u &&
				blockState.func_177230_c() != MangosteenLeaves.block &&
				blockState.func_177230_c() != MangroveLeaves.block &&
				blockState.func_177230_c() != PalmLeaves.block)
					break;
			}
			return canPathToSky;
		}

		@Override
		protected Item func_146068_u() {
			// Builds a one-item stack only to read back its item.
			return (new ItemStack(RawFreshwaterMeat.block, 1)).func_77973_b();
		}

		@Override
		public SoundEvent func_184639_G() {
			return net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public void func_70030_z()
		{
			// Super runs first, then the procedure sees the entity after that update.
			super.func_70030_z();
			{
				// The casts truncate toward zero, so x = -3.7 becomes -3 rather than the block at
				// -4.
				int x = (int) field_70165_t;
				int y = (int) field_70163_u;
				int z = (int) field_70161_v;
				Entity entity = this;
				// The procedure receives everything through these string keys, so renaming a key
				// changes what it can read.
				HashMap<String, Object> dependencies = new HashMap<>();
				dependencies.put("entity", entity);
				dependencies.put("x", x);
				dependencies.put("y", y);
				dependencies.put("z", z);
				dependencies.put("world", field_70170_p);
				AquaticMobDrownsOnLand.executeProcedure(dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			// Super runs first so the three base values set here are applied last.
			super.func_110147_ax();
			this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.1);
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(60);
		}

		@Override
		public boolean func_70648_aU() {
			return true;
		}

		public boolean func_70058_J() {
			return this.field_70170_p.func_72917_a(this.func_174813_aQ(), this);
		}

		@Override
		public boolean func_96092_aw() {
			return false;
		}
	}

	public static class ModelEuropeanCatFish extends ModelBase {
		private final ModelRenderer Body;
		private final ModelRenderer Head;
		private final ModelRenderer MustacheR;
		private final ModelRenderer MustacheL;
		private final ModelRenderer Tail;
		private final ModelRenderer Tail2;
		private final ModelRenderer FinR;
		private final ModelRenderer FinL;
		/**
		 * Sets both texture dimension fields to 80. The ModelBox texture offsets are read against
		 * those dimensions.
		 */
		public ModelEuropeanCatFish() {
			field_78090_t = 80;
			field_78089_u = 80;
			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, 24.0F, 0.0F);
			Body.field_78804_l.add(new ModelBox(Body, 0, 0, -5.0F, -8.0F, -15.0F, 10, 8, 17, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 36, 46, 0.0F, -11.0F, -7.0F, 0, 13, 8, 0.0F, false));

			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, -5.0F, -15.0F);
			// Each part except Body is passed to func_78792_a of Body, Head or Tail, forming Body
			// with Head (holding both mustaches), Tail (holding Tail2) and two fins.
			Body.func_78792_a(Head);
			Head.field_78804_l.add(new ModelBox(Head, 37, 0, -5.0F, -3.0F, -7.0F, 10, 7, 7, 0.0F, true));

			MustacheR = new ModelRenderer(this);
			MustacheR.func_78793_a(-5.0F, -0.5F, -6.0F);
			// setRotationAngle writes the three angle fields that func_78087_a later fills in
			// radians; 0.7854 is about π/4, or 45 degrees, and the left mustache mirrors it with
			// the opposite sign.
			setRotationAngle(MustacheR, 0.0F, 0.7854F, 0.0F);
			Head.func_78792_a(MustacheR);
			MustacheR.field_78804_l.add(new ModelBox(MustacheR, 29, 29, -11.0F, -2.2F, 0.0F, 11, 3, 0, 0.0F, false));

			MustacheL = new ModelRenderer(this);
			MustacheL.func_78793_a(5.0F, -0.5F, -6.0F);
			setRotationAngle(MustacheL, 0.0F, -0.7854F, 0.0F);
			Head.func_78792_a(MustacheL);
			MustacheL.field_78804_l.add(new ModelBox(MustacheL, 29, 29, 0.0F, -2.2F, 0.0F, 11, 3, 0, 0.0F, true));

			Tail = new ModelRenderer(this);
			Tail.func_78793_a(0.0F, -3.0F, 2.0F);
			Body.func_78792_a(Tail);
			Tail.field_78804_l.add(new ModelBox(Tail, 0, 25, -3.5F, -5.0F, 0.0F, 7, 6, 15, 0.0F, false));
			Tail.field_78804_l.add(new ModelBox(Tail, 29, 10, 0.0F, 1.0F, 0.0F, 0, 3, 15, 0.0F, false));

			Tail2 = new ModelRenderer(this);
			Tail2.func_78793_a(0.0F, -1.0F, 15.0F);
			Tail.func_78792_a(Tail2);
			Tail2.field_78804_l.add(new ModelBox(Tail2, 36, 36, -2.0F, -4.0F, 0.0F, 4, 5, 13, 0.0F, false));
			Tail2.field_78804_l.add(new ModelBox(Tail2, 0, 28, 0.0F, -5.0F, 0.0F, 0, 9, 18, 0.0F, false));

			FinR = new ModelRenderer(this);
			FinR.func_78793_a(-5.5F, -2.5F, -12.5F);
			// 0.5236 is about π/6, or 30 degrees, mirrored for FinL.
			setRotationAngle(FinR, 0.0F, -0.5236F, 0.0F);
			Body.func_78792_a(FinR);
			FinR.field_78804_l.add(new ModelBox(FinR, 0, 0, 0.2F, -1.5F, -0.5F, 1, 3, 5, 0.0F, false));

			FinL = new ModelRenderer(this);
			FinL.func_78793_a(5.5F, -2.5F, -12.5F);
			setRotationAngle(FinL, 0.0F, 0.5236F, 0.0F);
			Body.func_78792_a(FinL);
			FinL.field_78804_l.add(new ModelBox(FinL, 0, 0, -1.2F, -1.5F, -0.5F, 1, 3, 5, 0.0F, true));
		}
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only Body is passed to func_78785_a here, with scale f5.
			Body.func_78785_a(f5);
		}
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float f1, float f2, float f3, float f4, float f5, Entity entityIn) {
			super.func_78087_a(limbSwing, f1, f2, f3, f4, f5, entityIn);
			// FinL and Tail2 use the same expression as FinR and Tail with π added to the argument
			// of func_76134_b, putting each pair half a cycle apart; f1 scales the swing.
			this.FinL.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * f1;
			// Dividing by 180/π converts degrees to radians: f3 = 90 gives about 1.5708.
			this.Head.field_78796_g = f3 / (180.F / (float) Math.PI);
			this.Head.field_78795_f = f4 / (180.F / (float) Math.PI);
			this.FinR.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * f1;
			this.Tail.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * f1;
			this.Tail2.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * f1;
		}
	}

}
