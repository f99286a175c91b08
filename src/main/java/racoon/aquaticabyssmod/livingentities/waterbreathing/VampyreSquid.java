/*
 * Registers a hostile water mob and its projectile, adds its natural spawns, and binds client
 * renderers and a model for both. initElements queues the two entity entries only when
 * Config.registerSeaLife is set; init then adds water-creature spawns for the biomes from
 * biomeList, and preInit attaches renderers on the client. The mob wanders with a custom move
 * helper driven by a random-target AI task, targets DeepGuardian mobs or whatever hurts it, and
 * shoots EntityArrowCustom through its ranged attack. The model hangs eight tentacle boxes and two
 * fins off one body box and swings neighbouring tentacles in opposite phase.
 */
package racoon.aquaticabyssmod.livingentities.waterbreathing;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackRanged;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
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
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import racoon.aquaticabyssmod.Config;
import racoon.aquaticabyssmod.Elementsaquaticabyssmod;
import racoon.aquaticabyssmod.blocks.BioluminescentEmbrane;
import racoon.aquaticabyssmod.blocks.MangosteenLeaves;
import racoon.aquaticabyssmod.blocks.MangroveLeaves;
import racoon.aquaticabyssmod.blocks.PalmLeaves;
import racoon.aquaticabyssmod.coral.items.FlowerCoralPiece;
import racoon.aquaticabyssmod.coral.items.GreatStarCoralPiece;
import racoon.aquaticabyssmod.worldgen.biomes.AbyssalDepths;

/**
 * Holds the mob, its projectile and its model as nested static classes, so the registration hooks
 * below can refer to them directly.
 */
@Elementsaquaticabyssmod.ModElement.Tag
public class VampyreSquid extends Elementsaquaticabyssmod.ModElement {
	/**
	 * Both IDs are given to separate entity entries in initElements, so the two values must stay
	 * distinct.
	 */
	public static final int ENTITYID = 204;
	public static final int ENTITYID_RANGED = 205;

	public VampyreSquid(Elementsaquaticabyssmod instance) {
		super(instance, 45);
	}

	@Override
	public void initElements() {
		if(Config.registerSeaLife) {
			// Entries are added as suppliers, so nothing is built until the list is consumed;
			// tracker(64, 1, true) gives a 64-block tracking range, an update every tick and
			// velocity syncing.
			elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
					.id(new ResourceLocation("aquaticabyssmod", "vampyresquid"), ENTITYID).name("vampyresquid")
					.tracker(64, 1, true).egg(-11921877, -1).build());
			// The projectile uses the same tracking settings but gets no spawn egg.
			elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityArrowCustom.class)
					.id(new ResourceLocation("aquaticabyssmod", "entitybulletvampyresquid"), ENTITYID_RANGED)
					.name("entitybulletvampyresquid").tracker(64, 1, true).build());
		}
	}

	/**
	 * With vanillaBiomeSpawning on this yields an empty array, which makes init return before
	 * registering any spawn; otherwise the mob spawns only in AbyssalDepths.
	 */
	private Biome[] biomeList() {
		if(Config.vanillaBiomeSpawning) {
			Biome[] list = {};
			return list;
		} else {
			Biome[] list = { AbyssalDepths.biome };
			return list;
		}
	}
@Override
	public void init(FMLInitializationEvent event) {
		if (!Config.registerSeaLife)
			return;
		
		Biome[] spawnBiomes = biomeList();
		// Returning early here also skips the placement rule below, so with no biomes the mob has
		// no natural spawning at all.
		if(spawnBiomes.length==0)return;
		// Spawn weight 10 with groups of 2 to 5, counted against the water-creature cap.
		EntityRegistry.addSpawn(EntityCustom.class, 10, 2, 5, EnumCreatureType.WATER_CREATURE, spawnBiomes);
		EntitySpawnPlacementRegistry.setPlacementType(EntityCustom.class, EntityLiving.SpawnPlacementType.IN_WATER);
	}

	/**
	 * Client-only, because the renderer classes used here exist only on the client side.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// The anonymous renderer uses the squid model with a 0.5 shadow size and returns a new
		// texture location on every call.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new ModelVampyreSquid(), 0.5f) {
					protected ResourceLocation func_110775_a(Entity par1EntityCustom) {
						return new ResourceLocation("aquaticabyssmod:textures/modelvampyresquid-texture.png");
					}
				});
		// The snowball-style renderer is built with a null item, so the overridden method supplies
		// the stack to draw: one BioluminescentEmbrane block.
		RenderingRegistry.registerEntityRenderingHandler(EntityArrowCustom.class,
				renderManager -> new RenderSnowball<EntityArrowCustom>(renderManager, null,
						Minecraft.func_71410_x().func_175599_af()) {
					@Override
					public ItemStack func_177082_d(EntityArrowCustom entity) {
						return new ItemStack(BioluminescentEmbrane.block, 1);
					}
				});
	}

	/**
	 * The constructor wires up movement, AI tasks and fixed equipment; the overridden hooks below
	 * replace sounds, damage handling, spawning rules and movement physics.
	 */
	public static class EntityCustom extends EntityMob implements IRangedAttackMob {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 5;
			this.field_70178_ae = false;
			this.func_94061_f(false);
			// Swims towards the move target in small impulses, stopping when the path is blocked
			this.field_70765_h = new EntityMoveHelper(this) {
				// Counts down once per update; an impulse is applied only when it runs out, after
				// which it is topped up by 2 to 6, so impulses come every 2 to 6 updates.
				private int patchChangeTimer;

				// Only acts while the action is MOVE_TO. The squared distance is turned into the
				// real distance before use; for a target offset by (3, 4, 0) the distance is 5 and
				// velocity grows by (0.06, 0.08, 0). A blocked path switches the action to WAIT,
				// so no more impulses come until a new target is set.
				public void func_75641_c() {
					double d0 = this.field_75646_b - EntityCustom.this.field_70165_t;
					double d1 = this.field_75647_c - EntityCustom.this.field_70163_u;
					double d2 = this.field_75644_d - EntityCustom.this.field_70161_v;
					double d3 = d0 * d0 + d1 * d1 + d2 * d2;
					if (this.field_188491_h == EntityMoveHelper.Action.MOVE_TO) {
						if (this.patchChangeTimer-- <= 0) {
							this.patchChangeTimer += EntityCustom.this.func_70681_au().nextInt(5) + 2;
							d3 = MathHelper.func_76133_a(d3);
							if (this.isNotColliding(this.field_75646_b, this.field_75647_c, this.field_75644_d, d3)) {
								EntityCustom.this.field_70159_w += d0 / d3 * 0.1D;
								EntityCustom.this.field_70181_x += d1 / d3 * 0.1D;
								EntityCustom.this.field_70179_y += d2 / d3 * 0.1D;
							} else
								this.field_188491_h = EntityMoveHelper.Action.WAIT;
						}
					}
				}

				// Moves a copy of the bounding box one block at a time along the unit direction,
				// for every whole step below the distance: a distance of 5 checks 4 positions, and
				// a distance of 1 or less checks none and returns true. Any collision box reported
				// for a moved copy ends the check as blocked.
				private boolean isNotColliding(double x, double y, double z, double distance) {
					double d0 = (x - EntityCustom.this.field_70165_t) / distance;
					double d1 = (y - EntityCustom.this.field_70163_u) / distance;
					double d2 = (z - EntityCustom.this.field_70161_v) / distance;
					AxisAlignedBB axisalignedbb = EntityCustom.this.func_174813_aQ();
					for (int i = 1; i < distance; ++i) {
						axisalignedbb = axisalignedbb.func_72317_d(d0, d1, d2);
						if (!EntityCustom.this.field_70170_p.func_184144_a(EntityCustom.this, axisalignedbb).isEmpty())
							return false;
					}
					return true;
				}
			};
			// The wander task starts when the move helper's check returns false, or when the
			// current target is nearer than 1 block or farther than 60 blocks (3600 is 60
			// squared).
			this.field_70714_bg.func_75776_a(1, new EntityAIBase() {
				public boolean func_75250_a() {
					EntityMoveHelper entitymovehelper = EntityCustom.this.func_70605_aq();
					if (!entitymovehelper.func_75640_a())
						return true;
					else {
						double d0 = entitymovehelper.func_179917_d() - EntityCustom.this.field_70165_t;
						double d1 = entitymovehelper.func_179919_e() - EntityCustom.this.field_70163_u;
						double d2 = entitymovehelper.func_179918_f() - EntityCustom.this.field_70161_v;
						double d3 = d0 * d0 + d1 * d1 + d2 * d2;
						return d3 < 1.0D || d3 > 3600.0D;
					}
				}

				// Never continues, so each start just picks one target and ends; the move helper
				// then does the actual swimming.
				public boolean func_75253_b() {
					return false;
				}

				// Each axis gets an offset in [-16, 16): a nextFloat of 0.75 gives (0.75 * 2 - 1)
				// * 16 = 8 blocks. The target is set with speed 0.2.
				public void func_75249_e() {
					Random random = EntityCustom.this.func_70681_au();
					double d0 = EntityCustom.this.field_70165_t + (double) ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
					double d1 = EntityCustom.this.field_70163_u + (double) ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
					double d2 = EntityCustom.this.field_70161_v + (double) ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
					EntityCustom.this.func_70605_aq().func_75642_a(d0, d1, d2, 0.2D);
				}
			});
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			
			// Targets the nearest DeepGuardian mob, requiring line of sight and nearby-only
			// search.
			this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this,
					DeepGuardian.EntityCustom.class, true, true));
			// Retaliates against whatever hurt it, and the true flag calls nearby mobs of the same
			// kind to help.
			this.field_70715_bh.func_75776_a(4, new EntityAIHurtByTarget(this, true));
			this.field_70715_bh.func_75776_a(5, new EntityAIHurtByTarget(this, true));
// Ranged attack at priority 1: approach speed 1.25, at most one shot every 20 ticks, within 10
// blocks.
this.field_70714_bg.func_75776_a(1, new EntityAIAttackRanged(this, 1.25, 20, 10));
			// Every hand and armour slot gets a fixed stack at construction, so each new squid
			// starts with the same items.
			this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(FlowerCoralPiece.block, 1));
			this
					.func_184201_a(EntityEquipmentSlot.OFFHAND, new ItemStack(GreatStarCoralPiece.block, 1));
			this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(FlowerCoralPiece.block, 1));
			this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(GreatStarCoralPiece.block, 1));
			this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(Items.field_151100_aR, 1, 0));
			this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(Items.field_151100_aR, 1, 0));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			// Arthropod is the category that damage bonuses against arthropods check.
			return EnumCreatureAttribute.ARTHROPOD;
		}

		protected Item func_146068_u() {
			// Gets the item form of the BioluminescentEmbrane block by wrapping it in a one-item
			// stack and reading the item back.
			return new ItemStack(BioluminescentEmbrane.block, 1).func_77973_b();
		}

		public SoundEvent func_184639_G() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		/**
		 * Hurt and death sounds are looked up by name each time they are requested.
		 */
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		/**
		 * These empty overrides drop the inherited handling for these ground and fall calls.
		 */
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, IBlockState state, BlockPos pos) {
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public void func_180430_e(float l, float d) {
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// One specific damage source is refused outright by returning false; every other
			// source goes to the parent unchanged.
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			// The parent call has to come first because it registers the attributes whose base
			// values are set next.
			super.func_110147_ax();
this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(8);
		}

		@Override
		public boolean func_96092_aw() {
			return false;
		}

		@Override
		public void func_184724_a(boolean swing) {
		}

		/**
		 * The second argument is unused. Aims at a point 1.1 below the target's eye height and
		 * raises the vertical offset by 0.2 times the horizontal distance to allow for drop: a
		 * target 10 blocks away at the projectile's height gets a vertical offset of 2. The call
		 * then passes speed 1.6 and spread 12.0.
		 */
		@Override
		public void func_82196_d(EntityLivingBase target, float flval) {
			EntityArrowCustom entityarrow = new EntityArrowCustom(field_70170_p, this);
			double d0 = target.field_70163_u + target.func_70047_e() - 1.1;
			double d1 = target.field_70165_t - this.field_70165_t;
			double d3 = target.field_70161_v - this.field_70161_v;
			entityarrow.func_70186_c(d1, d0 - entityarrow.field_70163_u + MathHelper.func_76133_a(d1 * d1 + d3 * d3) * 0.2F, d3, 1.6F,
					12.0F);
			// The projectile has no effect until it is added to the world here.
			this.field_70170_p.func_72838_d(entityarrow);
		}

		@Override
		public boolean func_70648_aU() {
			return true;
		}

		// Only spawns where open sky can be reached straight upwards through air, water, ice or leaves
		@Override
		public boolean func_70601_bi() {
			// Stays false unless an air block with sky access is found, so a scan that passes
			// height 256 or hits any other block fails.
			boolean canPathToSky = false;
			// Starting in air fails at once, so the mob must spawn inside a non-air block such as
			// water.
			if (field_70170_p.func_180495_p(new BlockPos(field_70165_t, field_70163_u, field_70161_v)) == Blocks.field_150350_a.func_176223_P())
				return false;
			for (double i = field_70163_u; i <= 256; i++) {
				IBlockState blockState = field_70170_p.func_180495_p(new BlockPos(field_70165_t, i, field_70161_v));
				if (blockState == Blocks.field_150350_a.func_176223_P() && field_70170_p.func_175678_i(new BlockPos(field_70165_t, i, field_70161_v))) {
					canPathToSky = true;
					break;
				} else if (blockState == Blocks.field_150350_a.func_176223_P() || blockState == Blocks.field_150355_j.func_176223_P() || blockState == Blocks.field_150432_aD.func_176223_P()
						|| blockState.func_177230_c() == Blocks.field_150362_t || blockState.func_177230_c() == Blocks.field_150361_u
						|| blockState.func_177230_c() == MangosteenLeaves.block || blockState.func_177230_c() == MangroveLeaves.block
						|| blockState.func_177230_c() == PalmLeaves.block) {
					continue;
				} else {
					break;
				}
			}
			return canPathToSky;
		}

		@Override
		public boolean func_70058_J() {
			// Spawn clearance is left entirely to the world's check of this entity's bounding box.
			return this.field_70170_p.func_72917_a(this.func_174813_aQ(), this);
		}

		/**
		 * Replaces the inherited movement code. Friction is 0.91 in open water, or the ground
		 * block's slipperiness times 0.91 when on the ground.
		 */
		@Override
		public void func_191986_a(float strafe, float up, float forward) {
			float f4 = 0.91F;
			if (this.field_70122_E) {
				BlockPos underPos = new BlockPos(
						MathHelper.func_76128_c(this.field_70165_t),
						MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b) - 1,
						MathHelper.func_76128_c(this.field_70161_v));
				IBlockState underState = this.field_70170_p.func_180495_p(underPos);
				f4 = underState.func_177230_c().getSlipperiness(underState, this.field_70170_p, underPos, this) * 0.91F;
			}
			// Input acceleration is 0.02 while not on the ground.
			this.func_191958_b(strafe, up, forward, this.field_70122_E ? 0.016F / f4 * f4 * f4 : 0.02F);
			f4 = 0.91F;
			if (this.field_70122_E) {
				BlockPos underPos = new BlockPos(
						MathHelper.func_76128_c(this.field_70165_t),
						MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b) - 1,
						MathHelper.func_76128_c(this.field_70161_v));
				IBlockState underState = this.field_70170_p.func_180495_p(underPos);
				f4 = underState.func_177230_c().getSlipperiness(underState, this.field_70170_p, underPos, this) * 0.91F;
			}
			// After the move all three velocity axes are damped by the same friction and no
			// gravity is added, so in open water a speed of 0.1 becomes 0.091 the next tick.
			this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
			this.field_70159_w *= f4;
			this.field_70181_x *= f4;
			this.field_70179_y *= f4;
			// Keeps the previous swing amount, then eases it 40% toward four times the horizontal
			// distance moved, capped at 1: moving 0.1 gives 0.4, so an amount of 0 becomes 0.16.
			this.field_184618_aE = this.field_70721_aZ;
			double d1 = this.field_70165_t - this.field_70169_q;
			double d0 = this.field_70161_v - this.field_70166_s;
			float f7 = MathHelper.func_76133_a(d1 * d1 + d0 * d0) * 4.0F;
			if (f7 > 1.0F)
				f7 = 1.0F;
			this.field_70721_aZ += (f7 - this.field_70721_aZ) * 0.4F;
			// The running total grows by the amount each tick and feeds the model's swing phase.
			this.field_184619_aG += this.field_70721_aZ;
		}
	}
	/**
	 * All three constructors just forward to the parent; the world-only one lets the registry
	 * create instances, and the shooter one is used by the ranged attack.
	 */
	public static class EntityArrowCustom extends EntityTippedArrow {
		public EntityArrowCustom(World world) {
			super(world);
		}

		public EntityArrowCustom(World worldIn, double x, double y, double z) {
			super(worldIn, x, y, z);
		}

		public EntityArrowCustom(World worldIn, EntityLivingBase shooter) {
			super(worldIn, shooter);
		}
	}

	/**
	 * All parts hang off Body, so rendering Body draws the whole squid. Tentacles sit about 5
	 * units from the centre at steps of a quarter pi around the body and are each turned about Y
	 * to face outward.
	 */
	public static class ModelVampyreSquid extends ModelBase {
		public ModelRenderer Body;
		public ModelRenderer Fin;
		public ModelRenderer FinRight;
		public ModelRenderer field_78201_b8;
		public ModelRenderer field_78201_b7;
		public ModelRenderer field_78201_b6;
		public ModelRenderer field_78201_b5;
		public ModelRenderer field_78201_b4;
		public ModelRenderer field_78201_b3;
		public ModelRenderer field_78201_b2;
		public ModelRenderer field_78201_b1;

		public ModelVampyreSquid() {
			// Texture size 64 by 32; every tentacle reads its 2x18x2 box from offset (48, 0).
			field_78090_t = 64;
			field_78089_u = 32;

			FinRight = new ModelRenderer(this, 0, 0);
			FinRight.func_78793_a(-2.1F, 0.0F, 0.0F);
			FinRight.func_78790_a(0.0F, 0.0F, 0.0F, 5, 5, 1, 0.0F);
			setRotateAngle(FinRight, 0.0F, 0.0F, -4.0142574F);

			field_78201_b1 = new ModelRenderer(this, 48, 0);
			field_78201_b1.func_78793_a(4.8F, 8.0F, 0.0F);
			field_78201_b1.func_78790_a(-1.0F, 0.0F, -1.0F, 2, 18, 2, 0.0F);
			setRotateAngle(field_78201_b1, 0.0F, 1.5707964F, 0.0F);

			field_78201_b3 = new ModelRenderer(this, 48, 0);
			field_78201_b3.func_78793_a(0.0F, 8.0F, 4.8F);
			field_78201_b3.func_78790_a(-1.0F, 0.0F, -1.0F, 2, 18, 2, 0.0F);

			field_78201_b5 = new ModelRenderer(this, 48, 0);
			field_78201_b5.func_78793_a(-4.9F, 8.0F, 0.0F);
			field_78201_b5.func_78790_a(-1.0F, 0.0F, -1.0F, 2, 18, 2, 0.0F);
			setRotateAngle(field_78201_b5, 0.0F, -1.5707964F, 0.0F);

			field_78201_b2 = new ModelRenderer(this, 48, 0);
			field_78201_b2.func_78793_a(3.54F, 8.0F, 3.54F);
			field_78201_b2.func_78790_a(-1.0F, 0.0F, -1.0F, 2, 18, 2, 0.0F);
			setRotateAngle(field_78201_b2, 0.0F, 0.7853982F, 0.0F);

			Body = new ModelRenderer(this, 0, 0);
			Body.func_78793_a(0.0F, 18.5F, 0.2F);
			Body.func_78790_a(-6.0F, -8.0F, -6.0F, 12, 16, 12, 0.0F);
			// Body is turned a quarter turn about X, which also turns every attached child.
			setRotateAngle(Body, -1.5707964F, 0.0F, 0.0F);
			Body.func_78792_a(FinRight);
			Body.func_78792_a(field_78201_b1);
			Body.func_78792_a(field_78201_b3);
			Body.func_78792_a(field_78201_b5);
			Body.func_78792_a(field_78201_b2);

			field_78201_b7 = new ModelRenderer(this, 48, 0);
			field_78201_b7.func_78793_a(-0.0F, 8.0F, -4.9F);
			field_78201_b7.func_78790_a(-1.0F, 0.0F, -1.0F, 2, 18, 2, 0.0F);
			setRotateAngle(field_78201_b7, 0.0F, -3.1415927F, 0.0F);
			Body.func_78792_a(field_78201_b7);

			field_78201_b4 = new ModelRenderer(this, 48, 0);
			field_78201_b4.func_78793_a(-3.54F, 8.0F, 3.54F);
			field_78201_b4.func_78790_a(-1.0F, 0.0F, -1.0F, 2, 18, 2, 0.0F);
			setRotateAngle(field_78201_b4, 0.0F, -0.7853982F, 0.0F);
			Body.func_78792_a(field_78201_b4);

			Fin = new ModelRenderer(this, 0, 0);
			Fin.func_78793_a(2.5F, 0.0F, 0.0F);
			Fin.func_78790_a(0.0F, 0.0F, 0.0F, 5, 5, 1, 0.0F);
			setRotateAngle(Fin, 0.0F, 0.0F, -0.7853982F);
			Body.func_78792_a(Fin);

			field_78201_b6 = new ModelRenderer(this, 48, 0);
			field_78201_b6.func_78793_a(-3.54F, 8.0F, -3.54F);
			field_78201_b6.func_78790_a(-1.0F, 0.0F, -1.0F, 2, 18, 2, 0.0F);
			setRotateAngle(field_78201_b6, 0.0F, -2.3561945F, 0.0F);
			Body.func_78792_a(field_78201_b6);

			field_78201_b8 = new ModelRenderer(this, 48, 0);
			field_78201_b8.func_78793_a(3.54F, 8.0F, -3.54F);
			field_78201_b8.func_78790_a(-1.0F, 0.0F, -1.0F, 2, 18, 2, 0.0F);
			setRotateAngle(field_78201_b8, 0.0F, -3.9269907F, 0.0F);
			Body.func_78792_a(field_78201_b8);
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only Body is rendered, because the fins and tentacles are drawn as its children.
			Body.func_78785_a(f5);
		}

		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity entity) {
			super.func_78087_a(f, f1, f2, f3, f4, f5, entity);
			// Tentacles alternate around the ring: b2, b4, b6 and b8 use cos(f * 0.6662) and the
			// others add pi, so neighbours swing opposite ways. With a swing amount of 0.5 at cos
			// = 1, b8 tilts 0.5 and b7 tilts -0.5; an amount of 0 holds every tentacle still.
			field_78201_b8.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			field_78201_b7.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			field_78201_b6.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			field_78201_b5.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			field_78201_b4.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			field_78201_b3.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
			field_78201_b2.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * f1;
			field_78201_b1.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + (float) Math.PI) * f1;
		}
	}
}
