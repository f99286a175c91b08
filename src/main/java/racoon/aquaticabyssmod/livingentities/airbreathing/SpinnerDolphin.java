/*
 * Registers a rideable sea creature with the mod's element system and supplies its entity logic,
 * client renderer and block model. With the sea-life config flag on, initElements queues the
 * entity entry and init adds water-creature spawns over a biome list; preInit binds a renderer
 * that draws ModelSpinnerDolphin with one fixed texture, without checking the flag. EntityCustom
 * wanders by pairing a one-shot AI task, which picks random nearby targets, with a custom move
 * helper that pushes motion straight toward a target while the way is clear. A player who
 * interacts with it starts riding, and travel then steers by the rider's facing and input.
 */
package racoon.aquaticabyssmod.livingentities.airbreathing;

import java.util.HashMap;
import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILeapAtTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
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
import racoon.aquaticabyssmod.livingentities.waterbreathing.AquaticMobDrownsOnLand;
import racoon.aquaticabyssmod.worldgen.biomes.RoyalCoralReef;
import racoon.aquaticabyssmod.worldgen.biomes.RoyalCoralReefVillage;

@Elementsaquaticabyssmod.ModElement.Tag
public class SpinnerDolphin extends Elementsaquaticabyssmod.ModElement {

	/**
	 * Network id passed to the entity entry builder in initElements.
	 */
	public static final int ENTITYID = 29;
	public static final int ENTITYID_RANGED = 30;

	public SpinnerDolphin(Elementsaquaticabyssmod instance) {
		super(instance, 22);
	}

	@Override
	public void initElements() {
		// Nothing is registered while the flag is off, and init checks the same flag, so spawns
		// are never added for an entity that was never registered. The tracker call sets a range
		// of 64, an update interval of 1 and velocity updates on.
		if (Config.registerSeaLife) {
			this.elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
					.id(new ResourceLocation("aquaticabyssmod", "spinnerdolphin"), ENTITYID).name("spinnerdolphin")
					.tracker(64, 1, true).egg(-15000540, -987429).build());
		}
	}

	/**
	 * Builds a fresh array on each call. With the vanilla-spawning flag set it holds only the
	 * ocean, deep ocean and beaches registry entries; otherwise the two reef biomes come first,
	 * followed by the same three.
	 */
	private Biome[] biomeList() {
		Biome[] list;
		if (Config.vanillaBiomeSpawning) {
			list = new Biome[]{Biome.field_185377_q.func_82594_a(new ResourceLocation("ocean")), Biome.field_185377_q.func_82594_a(new ResourceLocation("deep_ocean")), Biome.field_185377_q.func_82594_a(new ResourceLocation("beaches")) };
		} else {
			list = new Biome[]{RoyalCoralReef.biome, RoyalCoralReefVillage.biome, Biome.field_185377_q.func_82594_a(new ResourceLocation("ocean")), Biome.field_185377_q.func_82594_a(new ResourceLocation("deep_ocean")), Biome.field_185377_q.func_82594_a(new ResourceLocation("beaches")) };
		}
		return list;
	}

	@Override
	public void init(FMLInitializationEvent event) {
		if (!Config.registerSeaLife)
			return;
		Biome[] spawnBiomes = biomeList();
		// Spawn weight 3 with groups of 1 to 3. IN_WATER placement makes the spawner look for
		// water positions for this class.
		EntityRegistry.addSpawn(EntityCustom.class, 3, 1, 3, EnumCreatureType.WATER_CREATURE, spawnBiomes);
		EntitySpawnPlacementRegistry.setPlacementType(EntityCustom.class,
				EntityLiving.SpawnPlacementType.IN_WATER);

	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// The 0.5 passed to RenderLiving is the shadow size. Every instance uses the same texture,
		// whatever its state.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				(RenderManager manager) -> new RenderLiving(manager, new ModelSpinnerDolphin(), 0.5f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("aquaticabyssmod:textures/spinnerdolphin.png");
					}
				});
	}

	/**
	 * Server-side behaviour of the creature: wandering AI, the move helper, the sky-based spawn
	 * check, sounds, attributes, riding and travel.
	 */
	public static class EntityCustom extends EntityCreature {

		public EntityCustom(World world) {
			super(world);
			// Hitbox 0.9 wide by 0.8 tall, 15 experience on death, not fire-immune, AI on, and
			// made persistent so it is not removed as a normal wild mob would be.
			func_70105_a(0.9F, 0.8F);
			field_70728_aV = 15;
			field_70178_ae = false;
			func_94061_f(false);
			func_110163_bv();
			// Lower numbers run with higher priority: idle looking at 1, the wander task at 3 and
			// leaping at 4. Revenge targeting sits in the separate target task list.
			field_70714_bg.func_75776_a(1, new EntityAILookIdle(this));
			field_70715_bh.func_75776_a(2, new EntityAIHurtByTarget(this, false, new Class[0]));
			// Wander task. It can start when the move helper has no target, or when the target is
			// under 1 block away (squared distance below 1) or more than 60 blocks away (squared
			// distance above 3600).
			this.field_70714_bg.func_75776_a(3, new EntityAIBase() {
				public boolean func_75250_a() {
					EntityMoveHelper entitymovehelper = EntityCustom.this.func_70605_aq();
					if (!entitymovehelper.func_75640_a()) {
						return true;
					} else {
						double d0 = entitymovehelper.func_179917_d() - EntityCustom.this.field_70165_t;
						double d1 = entitymovehelper.func_179919_e() - EntityCustom.this.field_70163_u;
						double d2 = entitymovehelper.func_179918_f() - EntityCustom.this.field_70161_v;
						double d3 = d0 * d0 + d1 * d1 + d2 * d2;
						return d3 < 1.0D || d3 > 3600.0D;
					}
				}

				// Always false, so the task runs only its start method and then stops; a new
				// target is chosen only when the start condition holds again.
				public boolean func_75253_b() {
					return false;
				}

				public void func_75249_e() {
					Random random = EntityCustom.this.func_70681_au();
					// Each axis gets an offset in the range -16 to 16 from the current position,
					// so the vertical target can land out of water or inside blocks; the move
					// helper's clearance check then decides whether to move.
					double d0 = EntityCustom.this.field_70165_t + (double) ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
					double d1 = EntityCustom.this.field_70163_u + (double) ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
					double d2 = EntityCustom.this.field_70161_v + (double) ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
					EntityCustom.this.func_70605_aq().func_75642_a(d0, d1, d2, 1.0D);
				}
			});
			// Replaces the default move helper, so movement is a direct push on motion instead of
			// walking, which lets the creature rise and sink freely in water.
			this.field_70765_h = new EntityMoveHelper(this) {
				// Ticks counted down between pushes; it is decremented only while a MOVE_TO target
				// is active.
				private int patchChangeTimer;

				public void func_75641_c() {
					double d0 = this.field_75646_b - EntityCustom.this.field_70165_t;
					double d1 = this.field_75647_c - EntityCustom.this.field_70163_u;
					double d2 = this.field_75644_d - EntityCustom.this.field_70161_v;
					double d3 = d0 * d0 + d1 * d1 + d2 * d2;
					// The post-decrement lets a push happen once the counter reaches 0 or below;
					// it is then raised by 2 to 6 ticks, so pushes come at irregular intervals.
					if (this.field_188491_h == EntityMoveHelper.Action.MOVE_TO && this.patchChangeTimer-- <= 0) {
						this.patchChangeTimer += EntityCustom.this.func_70681_au().nextInt(5) + 2;
						// d3 changes here from squared distance to distance. Example: a target 10
						// blocks away on x gives d0 = 10, d3 = 10, and motion x grows by 10 / 10 *
						// 0.1 = 0.1 per push.
						d3 = (double) MathHelper.func_76133_a(d3);
						if (this.isNotColliding(this.field_75646_b, this.field_75647_c, this.field_75644_d, d3)) {
							EntityCustom.this.field_70159_w += d0 / d3 * 0.1D;
							EntityCustom.this.field_70181_x += d1 / d3 * 0.1D;
							EntityCustom.this.field_70179_y += d2 / d3 * 0.1D;
						} else {
							// A blocked path drops the target, so the wander task's start
							// condition holds again and a new target is chosen.
							this.field_188491_h = EntityMoveHelper.Action.WAIT;
						}
					}
				}

				// Moves a copy of the bounding box one block at a time along the unit vector
				// toward the target and fails on the first step that meets any collision box. For
				// distance 10 the loop takes steps 1 to 9; for a distance of 1 or less it takes
				// none and returns true.
				private boolean isNotColliding(double x, double y, double z, double distance) {
					double d0 = (x - EntityCustom.this.field_70165_t) / distance;
					double d1 = (y - EntityCustom.this.field_70163_u) / distance;
					double d2 = (z - EntityCustom.this.field_70161_v) / distance;
					AxisAlignedBB axisalignedbb = EntityCustom.this.func_174813_aQ();

					for (int i = 1; (double) i < distance; ++i) {
						axisalignedbb = axisalignedbb.func_72317_d(d0, d1, d2);
						if (!EntityCustom.this.field_70170_p.func_184144_a(EntityCustom.this, axisalignedbb).isEmpty()) {
							return false;
						}
					}

					return true;
				}
			};
			// The leap task is added after the move helper is replaced; it has no target unless
			// the hurt-by-target task sets one.
			field_70714_bg.func_75776_a(4, new EntityAILeapAtTarget(this, 0.8F));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		/**
		 * False means the creature never despawns on distance, matching the persistence set in the
		 * constructor.
		 */
		@Override
		protected boolean func_70692_ba() {
			return false;
		}

		/**
		 * Spawn rule: scans upward from the entity's height up to 256, one block at a time, at its
		 * x and z. It passes through air, water, ice and leaves, and succeeds at the first air
		 * block that can see the sky. Example: at y 60 under three water blocks with open air at y
		 * 63, the scan returns true; with stone at y 61 it stops there and returns false.
		 */
		@Override
		public boolean func_70601_bi() {
			boolean canPathToSky = false;
			for (double i = this.field_70163_u; i <= 256; i = i + 1) {
				IBlockState blockState = this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, i, this.field_70161_v));
				if (blockState == Blocks.field_150350_a.func_176223_P() && this.field_70170_p.func_175678_i(new BlockPos(this.field_70165_t, i, this.field_70161_v))) {
					canPathToSky = true;
					break;
				} else {
					// Air, water and ice are compared by identity with their default state, so a
					// non-default state of these also ends the scan. Leaves pass in any state.
					if (blockState != Blocks.field_150350_a.func_176223_P() && blockState != Blocks.field_150355_j.func_176223_P() && blockState != Blocks.field_150432_aD.func_176223_P() && blockState.func_177230_c() != Blocks.field_150362_t && blockState.func_177230_c() != Blocks.field_150361_u && blockState.func_177230_c() != MangosteenLeaves.block && blockState.func_177230_c() != MangroveLeaves.block && blockState.func_177230_c() != PalmLeaves.block) {
						break;
					}
				}
			}
			// False if the scan hits a blocking block or reaches 256 without finding sky-lit air.
			return canPathToSky;
		}

		@Override
		protected Item func_146068_u() {
			return null;
		}

		@Override
		public SoundEvent func_184639_G() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("aquaticabyssmod:dolphinidle"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource damagesource) {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("aquaticabyssmod:dolphinhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("aquaticabyssmod:dolphindeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		/**
		 * Any interaction, whatever the held item, makes the player start riding, and true is
		 * returned so the interaction counts as handled.
		 */
		@Override
		public boolean func_184645_a(EntityPlayer entity, EnumHand hand) {
			super.func_184645_a(entity, hand);
			entity.func_184220_m(this);
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;

			entity.func_184586_b(hand);
			return true;
		}

		/**
		 * Each tick, after the base entity update, the entity, its position cast to int and its
		 * world go into the dependency map for AquaticMobDrownsOnLand under the keys entity, x, y,
		 * z and world.
		 */
		@Override
		public void func_70030_z() {
			super.func_70030_z();
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;

			{
				Entity entity = this;
				World world = this.field_70170_p;
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				AquaticMobDrownsOnLand.executeProcedure($_dependencies);
			}
		}

		/**
		 * Armor 0, movement speed 0.5 and maximum health 40. The speed value is also what travel
		 * uses while ridden.
		 */
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.0D);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5D);
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40.0D);
		}

		/**
		 * Returns true, so air supply does not run out underwater.
		 */
		@Override
		public boolean func_70648_aU() {
			return true;
		}

		/**
		 * Spawn-time clearance checks only for overlap with other entities' boxes, not for blocks
		 * or liquid.
		 */
		@Override
		public boolean func_70058_J() {
			return this.field_70170_p.func_72917_a(this.func_174813_aQ(), this);
		}

		/**
		 * Returns false, so water currents do not push the creature.
		 */
		@Override
		public boolean func_96092_aw() {
			return false;
		}

		/**
		 * Ridden and free movement use different step heights and jump factors; the branch is
		 * chosen by whether any passenger is present.
		 */
		@Override
		public void func_191986_a(float moveStrafe, float moveVertical, float moveForward) {
			// The first passenger is used as the rider; it is null only when there are no
			// passengers, and then the ridden branch is not taken.
			Entity entity = this.func_184188_bt().isEmpty() ? null : this.func_184188_bt().get(0);

			if (this.func_184207_aI()) {
				this.field_70177_z = entity.field_70177_z;
				this.field_70126_B = this.field_70177_z;
				// Body yaw, head yaw and render offset all follow the rider's yaw, while pitch is
				// half the rider's. The jump factor becomes 0.15 of the current AI speed, and step
				// height rises to 1 block.
				this.field_70125_A = entity.field_70125_A * 0.5F;
				this.func_70101_b(this.field_70177_z, this.field_70125_A);
				this.field_70747_aH = this.func_70689_ay() * 0.15F;
				this.field_70761_aq = entity.field_70177_z;
				this.field_70759_as = entity.field_70177_z;
				this.field_70138_W = 1.0F;

				if (entity instanceof EntityLivingBase) {
					// The movement speed attribute becomes the AI speed, so the base travel call
					// runs at the attribute's value.
					this.func_70659_e((float) this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());
					// Forward and strafe input come from the rider; vertical input is passed as 0.
					float forward = ((EntityLivingBase) entity).field_191988_bg;
					float strafe = ((EntityLivingBase) entity).field_70702_br;

					super.func_191986_a(strafe, 0.0F, forward);
				}

				// Leg-swing animation is rebuilt from actual horizontal movement, since the rider
				// drives the motion. f1 is four times the distance moved, capped at 1; the swing
				// amount then moves 40% of the way toward it. Example: 0.1 blocks moved gives f1 =
				// 0.4, so a swing amount of 0 becomes 0.16.
				this.field_184618_aE = this.field_70721_aZ;
				double d1 = this.field_70165_t - this.field_70169_q;
				double d0 = this.field_70161_v - this.field_70166_s;
				float f1 = MathHelper.func_76133_a(d1 * d1 + d0 * d0) * 4.0F;

				if (f1 > 1.0F) {
					f1 = 1.0F;
				}

				this.field_70721_aZ += (f1 - this.field_70721_aZ) * 0.4F;
				this.field_184619_aG += this.field_70721_aZ;
			} else {
				// Restores step height 0.5 and jump factor 0.02 for movement without a rider.
				this.field_70138_W = 0.5F;
				this.field_70747_aH = 0.02F;
				super.func_191986_a(moveStrafe, moveVertical, moveForward);
			}
		}

	}

	/**
	 * Block model of 11 boxes on a 64 by 64 texture, arranged as a tree under Head and Body.
	 */
	public static class ModelSpinnerDolphin extends ModelBase {
		/**
		 * Divisors for the render scale; 1.1 on each axis draws the model at about 0.91 of its
		 * built size.
		 */
		public double[] modelScale = new double[]{1.1D, 1.1D, 1.1D};

		public ModelRenderer Head;
		public ModelRenderer Body;
		public ModelRenderer Snoottop;
		public ModelRenderer Snoot;
		public ModelRenderer DortsalFim;
		public ModelRenderer HipBack;
		public ModelRenderer LeftFin;
		public ModelRenderer RightFin;
		public ModelRenderer Tail;
		public ModelRenderer FlukeEnd;
		public ModelRenderer FlukeEnd2;

		/**
		 * Parts are built in any order and linked at the end: Snoot and Snoottop hang on Head, and
		 * the fins and HipBack hang on Body. Tail sits on HipBack with both fluke ends on Tail, so
		 * rotating a parent carries all its children.
		 */
		public ModelSpinnerDolphin() {
			this.field_78090_t = 64;
			this.field_78089_u = 64;

			this.Snoottop = new ModelRenderer(this, 0, 13);
			this.Snoottop.func_78793_a(0.0F, 0.0F, 1.0F);
			this.Snoottop.func_78790_a(-1.0F, 1.0F, -10.0F, 2, 1, 4, 0.0F);

			this.Body = new ModelRenderer(this, 22, 0);
			this.Body.func_78793_a(0.0F, 24.0F, -5.0F);
			this.Body.func_78790_a(-4.0F, -4.0F, 0.0F, 8, 7, 13, 0.0F);

			this.FlukeEnd = new ModelRenderer(this, 52, 6);
			this.FlukeEnd.func_78793_a(3.9F, 0.0F, 6.0F);
			this.FlukeEnd.func_78790_a(-1.0F, 0.0F, 0.0F, 2, 1, 2, 0.0F);

			this.Head = new ModelRenderer(this, 0, 0);
			this.Head.func_78793_a(0.0F, 23.0F, -5.0F);
			this.Head.func_78790_a(-4.0F, -3.0F, -6.0F, 8, 7, 6, 0.0F);

			this.DortsalFim = new ModelRenderer(this, 52, 1);
			this.DortsalFim.func_78793_a(0.0F, -4.0F, 2.8F);
			this.DortsalFim.func_78790_a(0.0F, -4.0F, 0.0F, 1, 4, 4, 0.0F);
			this.setRotateAngle(DortsalFim, -0.4553564F, 0.0F, 0.0F);

			this.LeftFin = new ModelRenderer(this, 48, 20);
			this.LeftFin.field_78809_i = true;
			this.LeftFin.func_78793_a(4.0F, 2.0F, 2.8F);
			this.LeftFin.func_78790_a(-0.5F, -2.0F, -7.0F, 1, 4, 7, 0.0F);
			this.setRotateAngle(LeftFin, -1.5707964F, -3.1415927F, 1.5707964F);

			this.RightFin = new ModelRenderer(this, 48, 20);
			this.RightFin.field_78809_i = true;
			this.RightFin.func_78793_a(-4.0F, 2.0F, 2.8F);
			this.RightFin.func_78790_a(-0.5F, -2.0F, -7.0F, 1, 4, 7, 0.0F);
			this.setRotateAngle(RightFin, -1.5707964F, 3.1415927F, -1.5707964F);

			this.Snoot = new ModelRenderer(this, 0, 36);
			this.Snoot.func_78793_a(0.0F, 1.0F, -1.0F);
			this.Snoot.func_78790_a(-1.0F, 1.0F, -10.0F, 2, 2, 6, 0.0F);

			this.HipBack = new ModelRenderer(this, 1, 20);
			this.HipBack.func_78793_a(0.0F, 0.0F, 13.0F);
			this.HipBack.func_78790_a(-2.0F, -2.0F, 0.0F, 4, 5, 10, 0.0F);

			this.Tail = new ModelRenderer(this, 19, 20);
			this.Tail.func_78793_a(0.0F, 0.0F, 6.9F);
			this.Tail.func_78790_a(-5.0F, 0.0F, 0.0F, 10, 1, 6, 0.0F);

			this.FlukeEnd2 = new ModelRenderer(this, 52, 6);
			this.FlukeEnd2.func_78793_a(-4.0F, 0.0F, 6.0F);
			this.FlukeEnd2.func_78790_a(-1.0F, 0.0F, 0.0F, 2, 1, 2, 0.0F);

			Head.func_78792_a(Snoottop);
			Tail.func_78792_a(FlukeEnd);
			Body.func_78792_a(DortsalFim);
			Body.func_78792_a(LeftFin);
			Body.func_78792_a(RightFin);
			Head.func_78792_a(Snoot);
			Body.func_78792_a(HipBack);
			HipBack.func_78792_a(Tail);
			Tail.func_78792_a(FlukeEnd2);
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch, float scale) {
			GlStateManager.func_179094_E();
			GlStateManager.func_179139_a(1 / modelScale[0], 1 / modelScale[1], 1 / modelScale[2]);
			// Only the two roots are drawn; each one draws its children. The matrix push and pop
			// keep the scale from reaching later rendering.
			Body.func_78785_a(scale);
			Head.func_78785_a(scale);
			GlStateManager.func_179121_F();
		}

		/**
		 * Writes the three rotation angles, in radians, straight onto the part.
		 */
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * HipBack and Tail swing with the cosine of limbSwing times 0.6662, scaled by the swing
		 * amount. The fluke ends use the same wave shifted by pi, so they move opposite. Example:
		 * limbSwing 0 and amount 1 give HipBack and Tail 1 radian, and both flukes -1.
		 */
		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scale, Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
			this.HipBack.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// Dividing degrees by 180 over pi converts the head yaw and pitch to radians.
			this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.Head.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.FlukeEnd2.field_78795_f = MathHelper.func_76134_b((limbSwing * 0.6662F) + (float) Math.PI)
					* limbSwingAmount;
			this.Tail.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.FlukeEnd.field_78795_f = MathHelper.func_76134_b((limbSwing * 0.6662F) + (float) Math.PI)
					* limbSwingAmount;
		}

	}
}
