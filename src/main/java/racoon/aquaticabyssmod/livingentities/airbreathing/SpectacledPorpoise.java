/*
 * Registers a sea creature with the mod's element system and defines its entity class and its
 * model. initElements adds the entity entry, init adds spawn biomes and water placement, and the
 * client-only preInit binds a renderer built on ModelDolphinFINALE. The first two steps run only
 * when Config.registerSeaLife is set, while the renderer is registered regardless. Inside
 * EntityCustom, a random swim task picks targets that a custom move helper pushes the entity
 * towards. The entity also takes steering from a rider, hands each tick to AquaticMobDrownsOnLand
 * and only spawns where an upward scan reaches open sky.
 */
package racoon.aquaticabyssmod.livingentities.airbreathing;

import java.util.HashMap;
import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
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
import net.minecraft.entity.ai.EntityAIPanic;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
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
import racoon.aquaticabyssmod.livingentities.waterbreathing.AquaticMobDrownsOnLand;

@Elementsaquaticabyssmod.ModElement.Tag
public class SpectacledPorpoise extends Elementsaquaticabyssmod.ModElement {
	public static final int ENTITYID = 55;
	public static final int ENTITYID_RANGED = 56;

	public SpectacledPorpoise(Elementsaquaticabyssmod instance) {
		super(instance, 24);
	}

	@Override
	public void initElements() {
		if (Config.registerSeaLife) {
			// The entry is built lazily by a supplier, so it is created only when the element list
			// is processed. It uses ENTITYID 55 under the "spectacleddolphin" name, and the two
			// egg colours are packed RGB ints.
			elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
					.id(new ResourceLocation("aquaticabyssmod", "spectacleddolphin"), ENTITYID).name("spectacleddolphin")
					.tracker(64, 1, true).egg(-15132905, -2106662).build());
		}
	}

	/**
	 * Looks up frozen_ocean and deep_ocean by name in the biome registry under both settings of
	 * Config.vanillaBiomeSpawning.
	 */
	private Biome[] biomeList() {
		if (Config.vanillaBiomeSpawning) {
			return new Biome[] {Biome.field_185377_q.func_82594_a(new ResourceLocation("frozen_ocean")),Biome.field_185377_q.func_82594_a(new ResourceLocation("deep_ocean"))};
		}
		return new Biome[] {Biome.field_185377_q.func_82594_a(new ResourceLocation("frozen_ocean")),Biome.field_185377_q.func_82594_a(new ResourceLocation("deep_ocean"))};
	}

	@Override
	public void init(FMLInitializationEvent event) {
		if (!Config.registerSeaLife)
			return;
		Biome[] spawnBiomes = biomeList();
		// Weight 1 with groups of 1 to 3, in the WATER_CREATURE category.
		EntityRegistry.addSpawn(EntityCustom.class, 1, 1, 3, EnumCreatureType.WATER_CREATURE, spawnBiomes);
		EntitySpawnPlacementRegistry.setPlacementType(EntityCustom.class,
				EntityLiving.SpawnPlacementType.IN_WATER);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {
		// Render:
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new ModelDolphinFINALE(), 0.3f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						// The texture path is resolved from the "aquaticabyssmod" domain on every
						// call to this method.
						return new ResourceLocation("aquaticabyssmod:textures/spectulateddolphin.png");
					}
				});
	}

	public static class EntityCustom extends EntityCreature {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 7;
			field_70178_ae = false;
			func_94061_f(false);
			func_110163_bv();
			// Lower numbers win when tasks compete, so idle looking at 1 comes before leaping at 2
			// and random swimming at 3.
			this.field_70714_bg.func_75776_a(1, new EntityAILookIdle(this));// Idle look at
			this.field_70714_bg.func_75776_a(2, new EntityAILeapAtTarget(this, 0.8F));// Attack leap
			this.field_70714_bg.func_75776_a(3, new EntityAIBase() // Random swim target
			{
				@Override
				public boolean func_75250_a() {
					EntityMoveHelper entitymovehelper = EntityCustom.this.func_70605_aq();

					if (!entitymovehelper.func_75640_a()) {
						return true;
					} else {
						double dx = entitymovehelper.func_179917_d() - EntityCustom.this.field_70165_t;
						double dy = entitymovehelper.func_179919_e() - EntityCustom.this.field_70163_u;
						double dz = entitymovehelper.func_179918_f() - EntityCustom.this.field_70161_v;
						double distanceSq = dx * dx + dy * dy + dz * dz;
						return distanceSq < 1.0D || distanceSq > 3600.0D;
					}
				}

				@Override
				public boolean func_75253_b() {
					return false;
				}

				@Override
				public void func_75249_e() {
					// Each axis gets an offset in [-16, 16): nextFloat 0.75 gives (1.5 - 1) * 16 =
					// +8 blocks.
					Random random = EntityCustom.this.func_70681_au();
					double targetX = EntityCustom.this.field_70165_t + (double) ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
					double targetY = EntityCustom.this.field_70163_u + (double) ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
					double targetZ = EntityCustom.this.field_70161_v + (double) ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
					EntityCustom.this.func_70605_aq().func_75642_a(targetX, targetY, targetZ, 1.0D);
				}
			});
			this.field_70765_h = new EntityMoveHelper(this) {
				// Ticks left before the next push, so motion is nudged only every 2 to 6 ticks
				// rather than every tick.
				private int patchChangeTimer;

				@Override
				public void func_75641_c() {
					double dx = this.field_75646_b - EntityCustom.this.field_70165_t;
					double dy = this.field_75647_c - EntityCustom.this.field_70163_u;
					double dz = this.field_75644_d - EntityCustom.this.field_70161_v;
					double distance = dx * dx + dy * dy + dz * dz;
					if (this.field_188491_h == Action.MOVE_TO && this.patchChangeTimer-- <= 0) {
						// nextInt(5) gives 0 to 4, so the delay is 2 to 6 ticks.
						this.patchChangeTimer += EntityCustom.this.func_70681_au().nextInt(5) + 2;
						distance = (double) MathHelper.func_76133_a(distance);
						if (!isNotColliding(this.field_75646_b, this.field_75647_c, this.field_75644_d, distance)) {
							this.field_188491_h = Action.WAIT;
						} else {
							EntityCustom.this.field_70159_w += dx / distance * 0.1D;
							EntityCustom.this.field_70181_x += dy / distance * 0.1D;
							EntityCustom.this.field_70179_y += dz / distance * 0.1D;
						}
					}
				}

				// Steps the bounding box towards the target and checks each step for collisions
				private boolean isNotColliding(double x, double y, double z, double distance) {
					// Per-step offsets of one block length along the path, since dividing by the
					// distance gives a unit vector.
					double stepX = (x - EntityCustom.this.field_70165_t) / distance;
					double stepY = (y - EntityCustom.this.field_70163_u) / distance;
					double stepZ = (z - EntityCustom.this.field_70161_v) / distance;
					AxisAlignedBB axisalignedbb = EntityCustom.this.func_174813_aQ();

					// For a distance of 10 the box is moved 9 times, so steps 1 to 9 are checked;
					// the target cell itself is not. The shifts add up because axisalignedbb is
					// reassigned each step.
					for (int i = 1; (double) i < distance; ++i) {
						axisalignedbb = axisalignedbb.func_72317_d(stepX, stepY, stepZ);
						if (!EntityCustom.this.field_70170_p
								.func_184144_a(EntityCustom.this, axisalignedbb).isEmpty()) {
							return false;
						}
					}

					return true;
				}
			};
			// Panic at speed 1.2 is added with priority 4 after the movement helper is replaced.
			this.field_70714_bg.func_75776_a(4, new EntityAIPanic(this, 1.2));
			// Priority 5 on the targeting list, given an empty array of extra classes.
			this.field_70715_bh.func_75776_a(5, new EntityAIHurtByTarget(this, true, new Class[] {}));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected boolean func_70692_ba() {
			return false;
		}

		@Override
		protected Item func_146068_u() {
			// The stack exists only to read its item back, so the count of 1 and metadata 0 do not
			// reach the result.
			return new ItemStack(Items.field_151115_aP, 1, 0).func_77973_b();
		}

		public SoundEvent func_184639_G() {
			return SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("aquaticabyssmod:dolphinidle"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("aquaticabyssmod:dolphinhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("aquaticabyssmod:dolphindeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0f;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Damage from DamageSource.field_76369_e is refused before super sees it, so no health
			// or hurt handling happens for it.
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public boolean func_184645_a(EntityPlayer entity, EnumHand hand) {
			// After the parent handling, the player calls func_184220_m with this entity. The
			// method returns true whatever super returned.
			super.func_184645_a(entity, hand);
			entity.func_184220_m(this);
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			entity.func_184586_b(hand);
			return true;
		}

		@Override
		public void func_70030_z() {
			super.func_70030_z();
			// Casting truncates toward zero: x = -3.7 becomes -3, not -4, so negative positions
			// land one block off from flooring.
			int x = (int) field_70165_t;
			int y = (int) field_70163_u;
			int z = (int) field_70161_v;

			{
				Entity $_dependencies$entity = this;
				// The procedure gets its inputs only through these string keys, so renaming a key
				// changes what it receives.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", $_dependencies$entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				AquaticMobDrownsOnLand.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Sets the three attributes to 0, 0.3 and 35. The 0.3 is also read back as movement
			// speed while ridden.
			this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(35);
		}

		@Override
		public boolean func_70648_aU() {
			return true;
		}

		@Override
		public boolean func_70601_bi() {
			boolean canSpawn = false;
			boolean canPathToSky = false;
			// Scans upwards from the entity until it reaches open sky or a blocking block:
			for (double i = this.field_70163_u; i <= 256; i = i + 1) {
				// Gets the blockstate and the blockpos of each block as coordinates raise up
				// away from the entity:
				IBlockState state = field_70170_p.func_180495_p(new BlockPos(field_70165_t, i, field_70161_v));
				BlockPos pos = new BlockPos(field_70165_t, i, field_70161_v);
				// A matching state that fails func_175678_i falls through without a break, so the
				// scan goes on to the next height.
				if (state == Blocks.field_150350_a.func_176223_P()) {
					if (field_70170_p.func_175678_i(pos)) {
						canPathToSky = true;
						break;
					}
				}

				else if (state == Blocks.field_150350_a.func_176223_P()
						|| state == Blocks.field_150355_j.func_176223_P()
						|| state == Blocks.field_150432_aD.func_176223_P()
						|| state.func_177230_c() == Blocks.field_150362_t
						|| state.func_177230_c() == Blocks.field_150361_u
						|| state.func_177230_c() == MangosteenLeaves.block
						|| state.func_177230_c() == MangroveLeaves.block
						|| state.func_177230_c() == PalmLeaves.block) {
					continue;
				}

				else {
					break;
				}
			}
			if (canPathToSky == true)
				canSpawn = true;
			return canSpawn;
		}

		@Override
		public boolean func_70058_J() {
			// Checks the entity's current bounding box against the world together with the entity
			// itself.
			return this.field_70170_p.func_72917_a(this.func_174813_aQ(), this);
		}

		@Override
		public boolean func_96092_aw() {
			return false;
		}

		@Override
		public void func_191986_a(float strafe, float vertical, float forward) {
			// The first passenger acts as the controller; the list is read fresh on each call.
			Entity entity = this.func_184188_bt().isEmpty() ? null : this.func_184188_bt().get(0);

			if (this.func_184207_aI()) {
				// The rider's yaw is copied to the body and head, and pitch is halved so the
				// creature tilts less than the rider looks.
				this.field_70177_z = entity.field_70177_z;
				this.field_70126_B = this.field_70177_z;
				this.field_70125_A = entity.field_70125_A * 0.5F;
				this.func_70101_b(this.field_70177_z, this.field_70125_A);
				this.field_70747_aH = this.func_70689_ay() * 0.15F;
				this.field_70761_aq = entity.field_70177_z;
				this.field_70759_as = entity.field_70177_z;
				this.field_70138_W = 1.0F;

				if (entity instanceof EntityLivingBase) {
					this.func_70659_e((float) this.func_110148_a(SharedMonsterAttributes.field_111263_d)
							.func_111126_e());
					// Forward and sideways steering are taken from the rider
					forward = ((EntityLivingBase) entity).field_191988_bg;
					strafe = ((EntityLivingBase) entity).field_70702_br;
					// Vertical input is passed as 0 here, so a rider's own vertical input is not
					// used.
					super.func_191986_a(strafe, 0.0f, forward);
				}

				this.field_184618_aE = this.field_70721_aZ;
				double dx = this.field_70165_t - this.field_70169_q;
				double dz = this.field_70161_v - this.field_70166_s;
				// Horizontal distance moved this tick, times 4 and capped at 1. Moving 0.1 blocks
				// gives 0.4, and the value then eases 40% of the way from its old value, e.g. from
				// 0 to 0.16.
				float limbSpeed = MathHelper.func_76133_a(dx * dx + dz * dz) * 4.0F;

				if (limbSpeed > 1.0F) {
					limbSpeed = 1.0F;
				}

				this.field_70721_aZ += (limbSpeed - this.field_70721_aZ) * 0.4F;
				this.field_184619_aG += this.field_70721_aZ;
				return;
			}

			this.field_70138_W = 0.5F;
			this.field_70747_aH = 0.02F;
			super.func_191986_a(strafe, vertical, forward);
		}
	}

	/**
	 * Each part is built with texture offsets into a 64x64 sheet, a pivot point and one box, then
	 * attached to a parent so it inherits the parent's pivot and rotation.
	 */
	public static class ModelDolphinFINALE extends ModelBase {
		public ModelRenderer Head;
		public ModelRenderer Body;
		public ModelRenderer Snoot;
		public ModelRenderer DortsalFim;
		public ModelRenderer HipBack;
		public ModelRenderer LeftFin;
		public ModelRenderer RightFin;
		public ModelRenderer Tail;
		public ModelRenderer FlukeEnd;
		public ModelRenderer FlukeEnd1;

		public ModelDolphinFINALE() {
			field_78090_t = 64;
			field_78089_u = 64;

			DortsalFim = new ModelRenderer(this, 52, 1);
			DortsalFim.func_78793_a(0.0F, -4.0F, 2.8F);
			DortsalFim.func_78790_a(0.0F, -4.0F, 0.0F, 1, 4, 4, 0.0F);
			setRotateAngle(DortsalFim, -0.4553564F, 0.0F, 0.0F);

			HipBack = new ModelRenderer(this, 0, 19);
			HipBack.func_78793_a(0.0F, 0.0F, 13.0F);
			HipBack.func_78790_a(-2.0F, -2.0F, 0.0F, 4, 5, 11, 0.0F);
			setRotateAngle(HipBack, 1.2432313e-14F, 0.0F, 0.0F);

			RightFin = new ModelRenderer(this, 48, 20);
			RightFin.field_78809_i = true;
			RightFin.func_78793_a(-4.0F, 2.0F, 2.8F);
			RightFin.func_78790_a(-0.5F, -2.0F, -7.0F, 1, 4, 7, 0.0F);
			// Angles are radians: 1.5707964 is a quarter turn and 3.1415927 a half turn. The left
			// fin mirrors these signs.
			setRotateAngle(RightFin, -1.5707964F, 3.1415927F, -1.5707964F);

			Body = new ModelRenderer(this, 22, 0);
			Body.func_78793_a(0.0F, 21.0F, -5.0F);
			Body.func_78790_a(-4.0F, -4.0F, 0.0F, 8, 7, 13, 0.0F);
			setRotateAngle(Body, 2.7418523e-16F, 0.0F, 0.0F);

			LeftFin = new ModelRenderer(this, 48, 20);
			LeftFin.field_78809_i = true;
			LeftFin.func_78793_a(4.0F, 2.0F, 2.8F);
			LeftFin.func_78790_a(-0.5F, -2.0F, -7.0F, 1, 4, 7, 0.0F);
			setRotateAngle(LeftFin, -1.5707964F, -3.1415927F, 1.5707964F);

			Snoot = new ModelRenderer(this, 0, 13);
			Snoot.func_78793_a(0.0F, 1.0F, 0.0F);
			Snoot.func_78790_a(-1.0F, 1.0F, -10.0F, 2, 2, 4, 0.0F);

			Tail = new ModelRenderer(this, 19, 20);
			Tail.func_78793_a(0.0F, 0.0F, 7.9F);
			Tail.func_78790_a(-5.0F, 0.0F, 0.0F, 10, 1, 6, 0.0F);
			setRotateAngle(Tail, -2.3252456e-15F, 0.0F, 0.0F);

			FlukeEnd1 = new ModelRenderer(this, 52, 6);
			FlukeEnd1.func_78793_a(-4.0F, 0.0F, 6.0F);
			FlukeEnd1.func_78790_a(-1.0F, 0.0F, 0.0F, 3, 1, 2, 0.0F);

			Head = new ModelRenderer(this, 0, 0);
			Head.func_78793_a(0.0F, 20.0F, -5.0F);
			Head.func_78790_a(-4.0F, -3.0F, -6.0F, 8, 7, 6, 0.0F);

			FlukeEnd = new ModelRenderer(this, 52, 6);
			FlukeEnd.func_78793_a(3.0F, 0.0F, 6.0F);
			FlukeEnd.func_78790_a(-1.0F, 0.0F, 0.0F, 3, 1, 2, 0.0F);

			// The hierarchy is Body holding the fins, the dorsal part and HipBack, then HipBack
			// holding Tail and Tail holding both flukes; Head holds Snoot.
			Body.func_78792_a(DortsalFim);
			Body.func_78792_a(HipBack);
			Body.func_78792_a(RightFin);
			Body.func_78792_a(LeftFin);
			Head.func_78792_a(Snoot);
			HipBack.func_78792_a(Tail);
			Tail.func_78792_a(FlukeEnd1);
			Tail.func_78792_a(FlukeEnd);
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only the two roots are drawn, and their attached children are drawn through them.
			Body.func_78785_a(f5);
			Head.func_78785_a(f5);
		}

		/**
		 * Writes the x, y and z rotation fields directly, in radians.
		 */
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scaleFactor, Entity entity) {
			// Degrees are turned into radians by dividing by 180/π, so a netHeadYaw of 90 becomes
			// about 1.571.
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
			// this is for head turning animation
			this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);

			// this is for head up and down animation
			this.Head.field_78795_f = headPitch / (180F / (float) Math.PI);

			// this is for swinging tail while moving
			this.Tail.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;

			// this is for swinging hip and head while moving
			this.HipBack.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 2.0F
					* limbSwingAmount * 0.5F;
			// Head uses cos(limbSwing * 0.6662) while HipBack adds π to the same phase, so the two
			// swing in opposite directions. With limbSwing 0 and limbSwingAmount 1, Head gets 1.0
			// and HipBack gets -1.0.
			this.Head.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 2.0F * limbSwingAmount
					* 0.5F;
		}
	}
}
