/*
 * Registers an aquatic creature with the mod's element system, defines how it behaves, and
 * supplies its client-side model, all gated on Config.registerSeaLife. initElements queues an
 * entity entry, init adds water-creature spawns for the biomes from biomeList and sets in-water
 * placement, and preInit binds EntityCustom to a RenderLiving on the client only. EntityCustom's
 * constructor installs a wander task and a replacement EntityMoveHelper. The task hands random
 * points to the helper through func_75642_a, and the helper pushes velocity toward field_75646_b,
 * field_75647_c and field_75644_d in timed bursts until a collision sweep fails. Right-click and
 * per-tick updates pass a map of entity, integer coordinates and world to external procedures.
 */
package racoon.aquaticabyssmod.livingentities.waterbreathing;

import java.util.HashMap;
import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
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
import racoon.aquaticabyssmod.items.ArapaimaGigasCaught;
import racoon.aquaticabyssmod.items.ArapaimaGigasRightClickedOnEntity;

@Elementsaquaticabyssmod.ModElement.Tag
public class ArapaimaGigas extends Elementsaquaticabyssmod.ModElement {
	public static final int ENTITYID = 21;

	public static final int ENTITYID_RANGED = 22;

	public ArapaimaGigas(Elementsaquaticabyssmod instance) {

		super(instance, 53);
	}

	/**
	 * Nothing is queued when Config.registerSeaLife is false, and init returns early on the same
	 * flag, so spawns are never added for an entity that was not registered.
	 */
	public void initElements() {
		if (Config.registerSeaLife) {
			// A lambda is added rather than a built entry, so EntityEntryBuilder runs only when
			// elements.entities is consumed. The tracker arguments are range 64, update interval 1
			// and velocity updates on.
			elements.entities
					.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
							.id(new ResourceLocation("aquaticabyssmod", "arapaimagigas"), ENTITYID).name("arapaimagigas")
							.tracker(64, 1, true).egg(-13408768, -7257294).build());
		}

	}

	// Biome Spawn List
	private Biome[] biomeList() {
		if (Config.vanillaBiomeSpawning) {
			Biome[] list = new Biome[]{

					Biome.field_185377_q.func_82594_a(new ResourceLocation("swampland")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_swampland")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle_hills")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle_edge")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_jungle")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_jungle_edge"))
					
			};
		return list;
		} else {
			Biome[] list = new Biome[]{

					Biome.field_185377_q.func_82594_a(new ResourceLocation("swampland")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_swampland")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle_hills")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle_edge")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_jungle")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_jungle_edge"))
					
			};
			return list;
		}	
	}

	public void init(FMLInitializationEvent event) {
		if (!Config.registerSeaLife)
			return;
		Biome[] spawnBiomes = biomeList();
		// Spawn weight 1 with groups of 1 to 2, counted as WATER_CREATURE in every biome biomeList
		// returns.
		EntityRegistry.addSpawn(EntityCustom.class, 1, 1, 2, EnumCreatureType.WATER_CREATURE, spawnBiomes);
		EntitySpawnPlacementRegistry.setPlacementType(EntityCustom.class, EntityLiving.SpawnPlacementType.IN_WATER);
	}

	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {
		// The factory lambda builds a new renderer each time it is called, with shadow size 0.7
		// and a ModelArapaima.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new ModelArapaima(), 0.7f) {
				// The texture does not depend on the entity argument; a new ResourceLocation for
				// the same path is returned on every call.
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("aquaticabyssmod:textures/arapaimaremastered.png");
				}
			};
		});
	}

	public static class EntityCustom extends EntityCreature {

		public EntityCustom(World world) {
			super(world);
			this.func_70105_a(0.6f, 1.8f);
			this.field_70728_aV = 5;
			this.field_70178_ae = false;
			this.func_94061_f(false);
			// Priority 1 sits ahead of the look task at 2. The targeting task at 3 is added to the
			// separate field_70715_bh list.
			this.field_70714_bg.func_75776_a(1, new EntityAIBase() {
				// Start condition: the task starts when func_75640_a is false, or when the squared
				// distance to the func_179917_d/e/f point is under 1 or over 3600 (a distance of
				// 60). For example, a point offset by (30, 0, 40) gives 900 + 1600 = 2500, which
				// falls inside that band, so the task does not start.
				public boolean func_75250_a() {
					EntityMoveHelper entitymovehelper = EntityCustom.this.func_70605_aq();

					if (!entitymovehelper.func_75640_a())
						return true;
					else {
						double d = entitymovehelper.func_179917_d() - EntityCustom.this.field_70165_t;
						double d1 = entitymovehelper.func_179919_e() - EntityCustom.this.field_70163_u;
						double d2 = entitymovehelper.func_179918_f() - EntityCustom.this.field_70161_v;
						double d3 = d * d + d1 * d1 + d2 * d2;
						return d3 < 1.0D || d3 > 3600.0D;
					}
				}

				// Returning false makes each start one-shot: a point is chosen in func_75249_e,
				// the task ends, and func_75250_a decides whether to pick again.
				public boolean func_75253_b() {
					return false;
				}

				public void func_75249_e() {
					Random random = EntityCustom.this.func_70681_au();
					// Each offset is nextFloat() * 2 - 1 scaled by 16, so it lies in [-16, 16) on
					// each axis, including vertically. For example, nextFloat 0.75 gives +8.
					double dir_x = EntityCustom.this.field_70165_t + ((random.nextFloat() * 2 - 1) * 16);
					double dir_y = EntityCustom.this.field_70163_u + ((random.nextFloat() * 2 - 1) * 16);
					double dir_z = EntityCustom.this.field_70161_v + ((random.nextFloat() * 2 - 1) * 16);
					EntityCustom.this.func_70605_aq().func_75642_a(dir_x, dir_y, dir_z, 0.2);
				}
			});
			// Replacing field_70765_h makes movement follow the burst-and-sweep rule below. Only
			// the MOVE_TO action is acted on; any other action does nothing here.
			this.field_70765_h = new EntityMoveHelper(this) {
				// Burst countdown shared across calls of this helper. It starts at 0, so the first
				// MOVE_TO call pushes at once.
				private int patchChangeTimer = 0;

				@Override
				public void func_75641_c() {
					double dx = this.field_75646_b - EntityCustom.this.field_70165_t;
					double dy = this.field_75647_c - EntityCustom.this.field_70163_u;
					double dz = this.field_75644_d - EntityCustom.this.field_70161_v;
					double d = dx * dx + dy * dy + dz * dz;
					if (this.field_188491_h == EntityMoveHelper.Action.MOVE_TO) {
						// The old value is tested before the decrement. After a push the timer
						// holds r - 1, where r = nextInt(5) + 2 is between 2 and 6, so a push
						// happens once every r calls. For example, with r = 2 the calls go push,
						// skip, push.
						if (patchChangeTimer-- <= 0) {
							patchChangeTimer += EntityCustom.this.func_70681_au().nextInt(5) + 2;
							d = (double) MathHelper.func_76133_a(d);
							if (this.isNotColliding(this.field_75646_b, this.field_75647_c, this.field_75644_d, d)) {
								// After the step above, d is used as a length, so each push adds
								// 0.1 times the unit direction. For example, an offset of (3, 0,
								// 4) with d = 5 adds 0.06, 0 and 0.08.
								EntityCustom.this.field_70159_w += dx / d * 0.1D;
								EntityCustom.this.field_70181_x += dy / d * 0.1D;
								EntityCustom.this.field_70179_y += dz / d * 0.1D;
							} else {
								// Once the action is WAIT, pushes stop until something sets
								// MOVE_TO again.
								this.field_188491_h = EntityMoveHelper.Action.WAIT;
							}
						}
					}
				}

				// Steps the current bounding box toward (x, y, z) in increments of the offset
				// divided by par, so each step is one unit when par is the distance. It returns
				// false at the first step whose box gets a non-empty list from func_184144_a.
				private boolean isNotColliding(double x, double y, double z, double par) {
					double dx = (x - EntityCustom.this.field_70165_t) / par;
					double dy = (y - EntityCustom.this.field_70163_u) / par;
					double dz = (z - EntityCustom.this.field_70161_v) / par;
					AxisAlignedBB axisalignedbb = EntityCustom.this.func_174813_aQ();
					// The steps are cumulative and stop while i < par. A distance of 5 tests 4
					// boxes, out to 4 units; a distance of 1 or less tests none and passes.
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
			this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, false, new Class[0]));
			// One ArapaimaGigasCaught.block stack is placed in the FEET slot during construction,
			// so each new instance carries it.
			this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(ArapaimaGigasCaught.block, 1));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected boolean func_70692_ba() {
			return true;
		}

		/**
		 * Spawn rule: fails at once if the entity's own block is air. Otherwise it scans upward
		 * from field_70163_u to 256 inclusive. It succeeds at the first air block where
		 * func_175678_i holds; the listed blocks let the scan continue and anything else ends it
		 * with false. Example: water at 60 to 62, then air at 63 where func_175678_i holds,
		 * passes; stone at 61 fails.
		 */
		@Override
		public boolean func_70601_bi() {
			boolean canPathToSky = false;
			if (this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v)) == Blocks.field_150350_a
					.func_176223_P())
				return false;
			for (double i = this.field_70163_u; i <= 256; i++) {
				IBlockState blockState = this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, i, this.field_70161_v));
				if (blockState == Blocks.field_150350_a.func_176223_P() && this.field_70170_p.func_175678_i(new BlockPos(this.field_70165_t, i, this.field_70161_v))) {
					canPathToSky = true;
					break;
				} else {
					// Air, water and ice use == against default states only. Any other state of
					// these blocks also stops the scan. Leaves match in any state.
					if (blockState == Blocks.field_150350_a.func_176223_P() || blockState == Blocks.field_150355_j.func_176223_P()
							|| blockState == Blocks.field_150432_aD.func_176223_P() || blockState.func_177230_c() == Blocks.field_150362_t
							|| blockState.func_177230_c() == Blocks.field_150361_u || blockState.func_177230_c() == MangosteenLeaves.block
							|| blockState.func_177230_c() == MangroveLeaves.block || blockState.func_177230_c() == PalmLeaves.block) {
					} else {
						break;
					}
				}
			}
			return canPathToSky;
		}

		/**
		 * The stack is built only to read its item back, so the result is always
		 * Items.field_151115_aP.
		 */
		@Override
		protected Item func_146068_u() {
			return new ItemStack(Items.field_151115_aP, 1).func_77973_b();
		}

		@Override
		public SoundEvent func_184639_G() {
			return SoundEvent.field_187505_a.func_82594_a((new ResourceLocation("")));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a.func_82594_a((new ResourceLocation("")));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a((new ResourceLocation("")));
		}

		@Override
		protected float func_70599_aP() {
			return 1F;
		}

		/**
		 * Calls super first and discards its result, then runs the procedure and always returns
		 * true.
		 */
		@Override
		public boolean func_184645_a(EntityPlayer entity, EnumHand hand) {
			super.func_184645_a(entity, hand);
			// The int cast truncates toward zero, so x = -0.5 gives 0, not -1. These truncated
			// values are what the procedure receives.
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			entity.func_184586_b(hand);
			{
				// The procedure gets its inputs by these five keys; x, y and z are stored as boxed
				// Integers.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", this.field_70170_p);
				ArapaimaGigasRightClickedOnEntity.executeProcedure($_dependencies);
			}
			return true;
		}

		@Override
		public void func_70030_z() {
			super.func_70030_z();
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			Entity entityCustom = this;
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entityCustom);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", this.field_70170_p);
				AquaticMobDrownsOnLand.executeProcedure($_dependencies);
			}
		}

		/**
		 * Base values are set after super registers the attributes. The 0.2 on field_111263_d is
		 * read back in func_191986_a while ridden.
		 */
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.0);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2);
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(45.0);
		}

		/**
		 * The ageable argument is not used; the child is a fresh instance in this entity's world.
		 */
		public EntityCustom createChild(EntityAgeable ageable) {
			return new EntityCustom(this.field_70170_p);
		}

		@Override
		public float func_70047_e() {
			return this.func_70631_g_() ? this.field_70131_O : 1.3f;
		}

		/**
		 * Matches on both item identity and metadata: field_151115_aP with metadata 0 to 3, or
		 * field_179566_aV with metadata 0 or 1. A null stack gives false. For example,
		 * field_151115_aP at metadata 2 passes the third test, while metadata 4 matches none.
		 */
		public boolean isBreedingItem(ItemStack stack) {
			if (stack == null) {
				return false;
			}
			// Each test builds a new stack only to read its item and metadata for comparison.
			if (new ItemStack(Items.field_151115_aP, 1, 0).func_77973_b() == stack.func_77973_b()
					&& new ItemStack(Items.field_151115_aP, 1, 0).func_77960_j() == stack.func_77960_j()) {
				return true;
			}
			if (new ItemStack(Items.field_151115_aP, 1, 1).func_77973_b() == stack.func_77973_b()
					&& new ItemStack(Items.field_151115_aP, 1, 1).func_77960_j() == stack.func_77960_j()) {
				return true;
			}
			if (new ItemStack(Items.field_151115_aP, 1, 2).func_77973_b() == stack.func_77973_b()
					&& new ItemStack(Items.field_151115_aP, 1, 2).func_77960_j() == stack.func_77960_j()) {
				return true;
			}
			if (new ItemStack(Items.field_151115_aP, 1, 3).func_77973_b() == stack.func_77973_b()
					&& new ItemStack(Items.field_151115_aP, 1, 3).func_77960_j() == stack.func_77960_j()) {
				return true;
			}
			if (new ItemStack(Items.field_179566_aV, 1, 0).func_77973_b() == stack.func_77973_b()
					&& new ItemStack(Items.field_179566_aV, 1, 0).func_77960_j() == stack.func_77960_j()) {
				return true;
			}
			if (new ItemStack(Items.field_179566_aV, 1, 1).func_77973_b() == stack.func_77973_b()
					&& new ItemStack(Items.field_179566_aV, 1, 1).func_77960_j() == stack.func_77960_j()) {
				return true;
			}
			return false;
		}

		@Override
		public boolean func_70648_aU() {
			return true;
		}

		@Override
		public boolean func_70058_J() {
			return this.field_70170_p.func_72917_a(this.func_174813_aQ(), this);
		}

		@Override
		public boolean func_96092_aw() {
			return false;
		}

		@Override
		public void func_191986_a(float moveStrafe, float moveVertical, float moveForward) {
			Entity entity = this.func_184188_bt().isEmpty() ? null : this.func_184188_bt().get(0);

			// Ridden branch: the first passenger's yaw is copied to this entity's yaw, body yaw
			// and head yaw, and its pitch is halved. Only the passenger's field_70702_br feeds
			// movement, with forward and vertical both 0.
			if (this.func_184207_aI()) {
				this.field_70177_z = entity.field_70177_z;
				this.field_70126_B = this.field_70177_z;
				this.field_70125_A = entity.field_70125_A * 0.5F;
				this.func_70101_b(this.field_70177_z, this.field_70125_A);
				this.field_70747_aH = this.func_70689_ay() * 0.15F;
				this.field_70761_aq = entity.field_70177_z;
				this.field_70759_as = entity.field_70177_z;
				this.field_70138_W = 1.0F;

				if (entity instanceof EntityLivingBase) {
					this.func_70659_e((float) this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());
					float forward = 0.0F;
					float strafe = ((EntityLivingBase) entity).field_70702_br;
					super.func_191986_a(strafe, 0.0F, forward);
				}

				// field_70721_aZ eases 40% of the way toward four times the horizontal distance
				// moved since the last position, capped at 1. For example, a move of 0.1 gives
				// 0.4, so from 0 the value rises to 0.16.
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
				// Restores field_70138_W at 0.5 and field_70747_aH at 0.02 on this branch, since
				// the ridden branch changes both, then passes the inputs through unchanged.
				this.field_70138_W = 0.5F;
				this.field_70747_aH = 0.02F;
				super.func_191986_a(moveStrafe, moveVertical, moveForward);
			}
		}
	}

	/**
	 * Part tree rooted at Body, built once in the constructor; func_78087_a then sets rotations on
	 * Head, Body2 and Tail on each call.
	 */
	public static class ModelArapaima extends ModelBase {
		/**
		 * Rendering scales by the reciprocal of each entry, so 0.5 on an axis doubles the model
		 * along that axis.
		 */
		public double[] modelScale = new double[] { 0.5, 0.5, 0.5 };
		public ModelRenderer Body;
		public ModelRenderer Body2;
		public ModelRenderer Head;
		public ModelRenderer LeftFin;
		public ModelRenderer RightFin;
		public ModelRenderer Tail;
		public ModelRenderer Body4;
		public ModelRenderer Head_1;

		public ModelArapaima() {
			field_78090_t = 64;
			field_78089_u = 32;

			Body2 = new ModelRenderer(this, 0, 0);
			Body2.func_78793_a(0.0F, 0.0F, 3.0F);
			Body2.func_78790_a(-2.0F, -2.5F, 0.0F, 4, 5, 6, 0.0F);

			Body = new ModelRenderer(this, 0, 11);
			Body.func_78793_a(0.0F, 10.0F, 0.0F);
			Body.func_78790_a(-2.0F, -2.5F, -3.0F, 4, 5, 6, 0.0F);

			Head_1 = new ModelRenderer(this, 31, 22);
			Head_1.func_78793_a(0.0F, 0.0F, -2.8F);
			Head_1.func_78790_a(-1.0F, -1.1F, -4.0F, 2, 3, 3, 0.0F);
			setRotateAngle(Head_1, -0.091106184F, 0.0F, 0.0F);

			LeftFin = new ModelRenderer(this, 14, 22);
			LeftFin.func_78793_a(2.0F, 0.5F, -1.0F);
			LeftFin.func_78790_a(0.0F, 0.0F, -2.0F, 4, 1, 3, 0.0F);
			setRotateAngle(LeftFin, 0.0F, 0.0F, 0.5934119F);

			RightFin = new ModelRenderer(this, 14, 22);
			RightFin.field_78809_i = true;
			RightFin.func_78793_a(-2.0F, 1.5F, -1.0F);
			RightFin.func_78790_a(-4.0F, -1.0F, -2.0F, 4, 1, 3, 0.0F);
			setRotateAngle(RightFin, 0.0F, 0.0F, -0.5934119F);

			Body4 = new ModelRenderer(this, 20, 5);
			Body4.func_78793_a(0.0F, 1.0F, 3.0F);
			Body4.func_78790_a(-1.5F, -2.5F, 2.9F, 3, 4, 2, 0.0F);

			Head = new ModelRenderer(this, 0, 22);
			Head.func_78793_a(0.0F, 0.0F, -3.0F);
			Head.func_78790_a(-1.5F, -2.0F, -4.0F, 3, 4, 4, 0.0F);

			Tail = new ModelRenderer(this, 26, -3);
			Tail.func_78793_a(0.0F, -1.5F, 6.0F);
			Tail.func_78790_a(0.0F, -5.0F, 0.0F, 0, 10, 15, 0.0F);

			// Parent links: Body2, Head, LeftFin and RightFin hang under Body; Head_1 under Head;
			// Body4 and Tail under Body2. Drawing only Body in func_78088_a relies on these links
			// to reach every other part.
			Body.func_78792_a(Body2);
			Head.func_78792_a(Head_1);
			Body.func_78792_a(LeftFin);
			Body.func_78792_a(RightFin);
			Body2.func_78792_a(Body4);
			Body.func_78792_a(Head);
			Body2.func_78792_a(Tail);
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// The 1/modelScale scale is set between func_179094_E and func_179121_F, so it is
			// confined to drawing Body.
			GlStateManager.func_179094_E();
			GlStateManager.func_179139_a(1 / modelScale[0], 1 / modelScale[1], 1 / modelScale[2]);
			Body.func_78785_a(scale);
			GlStateManager.func_179121_F();
		}

		/**
		 * Overwrites all three rotation fields at once, so any earlier value on the part is lost.
		 */
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity e) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, e);
			// Dividing by 180/π converts degrees to radians; for example, 90 becomes about 1.571.
			Head.field_78796_g = netHeadYaw / (180f / (float) Math.PI);
			Head.field_78795_f = headPitch / (180f / (float) Math.PI);
			// Body2 and Tail get the same expression, so they always share one angle. When
			// limbSwingAmount is 0, both angles are 0.
			Body2.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			Tail.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}

}
