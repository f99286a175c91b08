/*
 * Registers a bird creature with the mod's element list, adds natural spawns in a config-chosen
 * biome list, and binds a client renderer that draws a small custom model with a fixed texture.
 * The entity class sets up its AI tasks and replaces its move helper. That helper pushes velocity
 * straight toward a target point, but only after checking the path box by box. An idle task keeps
 * feeding it random points around the bird. Travel is overridden with three damping branches, and
 * fall handling is ignored. Spawning is allowed only where an upward scan reaches open sky through
 * air, water, ice or leaves.
 */
package racoon.aquaticabyssmod.livingentities.birds;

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
import net.minecraft.entity.MoverType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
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
import racoon.aquaticabyssmod.blocks.MangosteenLeaves;
import racoon.aquaticabyssmod.blocks.MangroveLeaves;
import racoon.aquaticabyssmod.blocks.PalmLeaves;
import racoon.aquaticabyssmod.worldgen.biomes.MtLaunaKea;

@Elementsaquaticabyssmod.ModElement.Tag
public class Kea extends Elementsaquaticabyssmod.ModElement {
	public static final int ENTITYID = 236;
	public static final int ENTITYID_RANGED = 237;
	
	public Kea(Elementsaquaticabyssmod instance) {
		super(instance, 101);
	}
	
	@Override
	public void initElements() {
		// Config.registerBirds gates both this entry and the spawn setup in init, so when it is
		// false the entity is neither registered nor spawned.
		if (Config.registerBirds) {
			// The builder runs inside a supplier added to the shared list, so the entry is built
			// only when that supplier is invoked; ENTITYID is the numeric id paired with the
			// resource name.
			elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
					.id(new ResourceLocation("aquaticabyssmod", "kea"), ENTITYID).name("kea")
					.tracker(64, 1, true).egg(-13680128, -7440616).build());
		}
	}
	
	/**
	 * With vanillaBiomeSpawning on, the returned array is empty, so init returns before adding any
	 * spawn; otherwise only the MtLaunaKea biome is listed.
	 */
	private Biome[] biomeList() {
		if (Config.vanillaBiomeSpawning) {
			Biome[] list = new Biome[]{
			};
			return list;
		} else {
			Biome[] list = new Biome[]{
					MtLaunaKea.biome
			};
			return list;
		}
	}
	
	@Override
	public void init(FMLInitializationEvent event) {
		if (!Config.registerBirds)
			return;
		Biome[] spawnBiomes = biomeList();
		// An empty biome array returns early, so addSpawn and the placement type are only set when
		// at least one biome is listed.
		if (spawnBiomes.length == 0) return;
		// Spawn weight 7 with groups of 3 to 7 in the CREATURE category.
		EntityRegistry.addSpawn(EntityCustom.class, 7, 3, 7, EnumCreatureType.CREATURE, spawnBiomes);
		EntitySpawnPlacementRegistry.setPlacementType(EntityCustom.class, EntityLiving.SpawnPlacementType.IN_AIR);
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Client-only; each render resolves the model through one shared ModelParrot instance and
		// returns the same texture path on every call.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager
				-> new RenderLiving(renderManager, new ModelParrot(), 0.300f) {
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("aquaticabyssmod:textures/kea.png");
					}
				});
	}
	
	public static class EntityCustom extends EntityCreature {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.5f, 1f);
			field_70728_aV = 5;
			field_70178_ae = false;
			func_94061_f(false);
			func_110163_bv();
			
			field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1.0));
			field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, true, new Class[0]));
			
			// Picks a random point within 16 blocks to fly to when idle or far off target
			field_70714_bg.func_75776_a(4, new EntityAIBase() {
				// Starts when the first move-helper check is false, or when the target's squared
				// distance is under 1 or over 3600, that is, closer than 1 block or beyond 60
				// blocks; a target 2 blocks away gives d = 4 and the task does not start.
				public boolean func_75250_a() {
					EntityMoveHelper entitymovehelper = EntityCustom.this.func_70605_aq();
					if (!entitymovehelper.func_75640_a())
						return true;
					else {
						double dx = entitymovehelper.func_179917_d() - EntityCustom.this.field_70165_t;
						double dy = entitymovehelper.func_179919_e() - EntityCustom.this.field_70163_u;
						double dz = entitymovehelper.func_179918_f() - EntityCustom.this.field_70161_v;
						double d = dx * dx + dy * dy + dz * dz;
						return d < 1.0D || d > 3600.0D;
					}
				}
				
				// Always false, so each run sets one target in func_75249_e and ends, and the
				// start check above is evaluated again later.
				public boolean func_75253_b() {
					return false;
				}
				
				// Each axis offset is (nextFloat*2-1)*16, in the range -16 to under 16; a
				// nextFloat of 0.75 gives +8. The point is handed to the move helper with speed
				// 0.8.
				public void func_75249_e() {
					Random random = EntityCustom.this.func_70681_au();
					double dir_x =
							EntityCustom.this.field_70165_t + (double) ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
					double dir_y = EntityCustom.this.field_70163_u + (double) ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
					double dir_z =
							EntityCustom.this.field_70161_v + (double) ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
					EntityCustom.this.func_70605_aq().func_75642_a(dir_x, dir_y, dir_z, 0.8);
				}
			});
			
			// Replaces the default move helper; patchChangeTimer spaces out the velocity pushes so
			// they do not happen every tick.
			this.field_70765_h = new EntityMoveHelper(this) {
				private int patchChangeTimer;
				
				// Acts only in MOVE_TO. The timer is decremented on every check and acts at zero
				// or below, then gains nextInt(5)+2. Starting from 0 with a roll of 1, it becomes
				// -1+3 = 2, counts down 2, 1, 0 and acts again three ticks later, so pushes come
				// every 2 to 6 ticks.
				public void func_75641_c() {
					double dx = this.field_75646_b - EntityCustom.this.field_70165_t;
					double dy = this.field_75647_c - EntityCustom.this.field_70163_u;
					double dz = this.field_75644_d - EntityCustom.this.field_70161_v;
					double d = dx * dx + dy * dy + dz * dz;
					if (this.field_188491_h == EntityMoveHelper.Action.MOVE_TO) {
						if (this.patchChangeTimer-- <= 0) {
							this.patchChangeTimer +=
									EntityCustom.this.func_70681_au().nextInt(5) + 2;
							
							// d turns from a squared distance into the real distance here; it is
							// used both as the collision step count and to normalise the
							// direction.
							d = MathHelper.func_76133_a(d);
							if (this.isNotColliding(this.field_75646_b, this.field_75647_c, this.field_75644_d,
									d)) {
								// Each push adds 0.1 times the unit direction to motion; a target
								// 10 blocks due east gives dx/d = 1 and adds 0.1 to x motion only.
								EntityCustom.this.field_70159_w += dx / d * 0.1D;
								EntityCustom.this.field_70181_x += dy / d * 0.1D;
								EntityCustom.this.field_70179_y += dz / d * 0.1D;
							} else {
								// A blocked path drops the action to WAIT, so no more pushes
								// happen until a new target is set.
								this.field_188491_h = EntityMoveHelper.Action.WAIT;
							}
						}
					}
				}
				
				// Shifts a copy of the entity's bounding box by one unit step at a time along the
				// direction and asks the world for colliding boxes at each shifted position. The
				// loop runs while i < distance, so a distance of 5.5 checks offsets 1 to 5, and a
				// distance of 1 or less checks nothing and returns true.
				private boolean isNotColliding(double x, double y, double z, double distance) {
					double dx = (x - EntityCustom.this.field_70165_t) / distance;
					double dy = (y - EntityCustom.this.field_70163_u) / distance;
					double dz = (z - EntityCustom.this.field_70161_v) / distance;
					AxisAlignedBB axisalignedbb = EntityCustom.this.func_174813_aQ();
					for (int i = 1; (double) i < distance; ++i) {
						axisalignedbb = axisalignedbb.func_72317_d(dx, dy, dz);
						if (!EntityCustom.this.field_70170_p
								.func_184144_a(EntityCustom.this, axisalignedbb).isEmpty()) {
							return false;
						}
					}
					return true;
				}
			};
			
			// Targets sheep at priority 5, after the hurt-by retaliation task at 3.
			this.field_70715_bh.func_75776_a(5,
					new EntityAINearestAttackableTarget<>(this, EntitySheep.class, true, true));
			this.field_70714_bg.func_75776_a(6, new EntityAISwimming(this));
		}
		
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}
		
		protected boolean func_70692_ba() {
			return false;
		}
		
		/**
		 * Scans one block at a time from the entity's y up to 256 inclusive, in the entity's x/z
		 * column. Success is checked before passability, so the first default-state air block that
		 * passes func_175678_i ends the scan with true. For example, leaves one block up and
		 * open-sky air two blocks up gives true. If the scan starts above 256, the loop never runs
		 * and the result is false.
		 */
		public boolean func_70601_bi() {
			boolean canPathToSky = false;
			for (double i = this.field_70163_u; i <= 256; i = i + 1) {
				IBlockState blockState = this.field_70170_p
						.func_180495_p(new BlockPos(this.field_70165_t, i, this.field_70161_v));
				if (blockState == Blocks.field_150350_a.func_176223_P() && this.field_70170_p
						.func_175678_i(new BlockPos(this.field_70165_t, i, this.field_70161_v))) {
					canPathToSky = true;
					break;
				}
				// Air, water and ice count as passable only in their default state, leaves in any
				// state. Any other state, even of air, water or ice, ends the scan with false.
				if (!(blockState == Blocks.field_150350_a.func_176223_P()
						|| blockState == Blocks.field_150355_j.func_176223_P()
						|| blockState == Blocks.field_150432_aD.func_176223_P()
						|| blockState.func_177230_c() == Blocks.field_150362_t
						|| blockState.func_177230_c() == Blocks.field_150361_u
						|| blockState.func_177230_c() == MangosteenLeaves.block
						|| blockState.func_177230_c() == MangroveLeaves.block
						|| blockState.func_177230_c() == PalmLeaves.block))
					break;
			}
			return canPathToSky;
		}
		
		protected Item func_146068_u() {
			// Builds a one-item stack only to read its item back, so the drop is a single item
			// type.
			return (new ItemStack(Items.field_151008_G, 1)).func_77973_b();
		}
		
		public SoundEvent func_184639_G() {
			// The sound is looked up by resource name in the shared registry; the hurt and death
			// sounds below are resolved the same way.
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.parrot.ambient"));
		}
		
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.parrot.hurt"));
		}
		
		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.parrot.death"));
		}
		
		protected float func_70599_aP() {
			return 1F;
		}
		
		// Takes no fall damage
		public void func_180430_e(float distance, float damageMultiplier) {
		}
		
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// This one damage source is refused before reaching super, so it never applies damage;
			// all other sources follow the inherited handling.
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}
		
		@Override
		protected void func_110147_ax() {
			// super runs first so the base attributes exist; the three values set afterward
			// override them with 0, 0.3 and 10.
			super.func_110147_ax();
			this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0D);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10D);
		}
		
		@Override
		public void func_191986_a(float strafe, float up, float forward) {
			
			// The first two branches use a fixed 0.02 acceleration, then damp motion by 0.8 or 0.5
			// per tick. Both return early, so the limb animation at the end updates only in the
			// third branch.
			if (this.func_70090_H()) {
				this.func_191958_b(strafe, up, forward, 0.02F);
				this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
				this.field_70159_w *= 0.8D;
				this.field_70181_x *= 0.8D;
				this.field_70179_y *= 0.8D;
				return;
			} else if (this.func_180799_ab()) {
				this.func_191958_b(strafe, up, forward, 0.02F);
				this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
				this.field_70159_w *= 0.5D;
				this.field_70181_x *= 0.5D;
				this.field_70179_y *= 0.5D;
				return;
			} else {
				// In the air, friction stays 0.91. When field_70122_E is true, it becomes the
				// slipperiness of the block one below the bounding box bottom, times 0.91; a
				// slipperiness of 0.6 gives 0.546.
				float friction = 0.91F;
				
				if (this.field_70122_E) {
					BlockPos underPos = new BlockPos(MathHelper.func_76128_c(this.field_70165_t),
							MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b) - 1,
							MathHelper.func_76128_c(this.field_70161_v));
					IBlockState underState = this.field_70170_p.func_180495_p(underPos);
					friction = underState.func_177230_c().getSlipperiness(underState, this.field_70170_p, underPos, this)
							* 0.91F;
				}
				
				// Division and multiplication bind left to right, so the grounded value is 0.016 ×
				// friction; with friction 0.546 that is about 0.0087, while in the air it is 0.02.
				float f2 = this.field_70122_E ? 0.016F / friction * friction * friction : 0.02F;
				
				this.func_191958_b(strafe, up, forward, f2);
				friction = 0.91F;
				
				if (this.field_70122_E) {
					BlockPos underPos = new BlockPos(MathHelper.func_76128_c(this.field_70165_t),
							MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b) - 1,
							MathHelper.func_76128_c(this.field_70161_v));
					IBlockState underState = this.field_70170_p.func_180495_p(underPos);
					friction = underState.func_177230_c().getSlipperiness(underState, this.field_70170_p, underPos, this)
							* 0.91F;
				}
				
				// Moves first and damps after, so this tick's travel uses the undamped motion; in
				// air, each tick keeps 91% of the velocity.
				this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
				this.field_70159_w *= friction;
				this.field_70181_x *= friction;
				this.field_70179_y *= friction;
			}
			
			// The horizontal distance moved times 4 is capped at 1 and eased 40% toward the
			// current amount. A step of 0.1 blocks gives 0.4, so from 0 the swing amount becomes
			// 0.16.
			this.field_184618_aE = this.field_70721_aZ;
			double dx = this.field_70165_t - this.field_70169_q;
			double dz = this.field_70161_v - this.field_70166_s;
			float limbSpeed = MathHelper.func_76133_a(dx * dx + dz * dz) * 4.0F;
			
			if (limbSpeed > 1.0F) {
				limbSpeed = 1.0F;
			}
			this.field_70721_aZ += (limbSpeed - this.field_70721_aZ) * 0.4F;
			this.field_184619_aG += this.field_70721_aZ;
		}
		
		// Fall handling is skipped entirely
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, IBlockState state, BlockPos pos) {
		}
	}
	
	/**
	 * Eleven parts are built, but only seven are drawn directly; the four child parts hang off
	 * Head and move and render with it.
	 */
	public static class ModelParrot extends ModelBase {
		public ModelRenderer body;
		public ModelRenderer LeftArm;
		public ModelRenderer Tail;
		public ModelRenderer Head;
		public ModelRenderer LEg1;
		public ModelRenderer RightArm;
		public ModelRenderer Leg2;
		public ModelRenderer field_192768_eChild;
		public ModelRenderer field_192768_eChild_1;
		public ModelRenderer field_192768_eChild_2;
		public ModelRenderer field_192768_eChild_3;
		
		public ModelParrot() {
			field_78090_t = 32;
			field_78089_u = 32;
			
			field_192768_eChild_1 = new ModelRenderer(this, 11, 7);
			field_192768_eChild_1.func_78793_a(0.0F, -0.5F, -1.5F);
			field_192768_eChild_1.func_78790_a(-0.5F, -1.0F, -0.5F, 1, 2, 1, 0.0F);
			
			field_192768_eChild = new ModelRenderer(this, 10, 0);
			field_192768_eChild.func_78793_a(0.0F, -2.0F, -1.0F);
			field_192768_eChild.func_78790_a(-1.0F, -0.5F, -2.0F, 2, 1, 4, 0.0F);
			
			body = new ModelRenderer(this, 2, 8);
			body.func_78793_a(0.0F, 16.5F, -3.0F);
			body.func_78790_a(-1.5F, 0.0F, -1.5F, 3, 6, 3, 0.0F);
			// Angles are in radians: 0.4937 is about 28 degrees of forward tilt, and the tail's
			// 1.0150836 is about 58 degrees.
			setRotateAngle(body, 0.4937F, 0.0F, 0.0F);
			
			Tail = new ModelRenderer(this, 22, 1);
			Tail.func_78793_a(0.0F, 21.07F, 1.16F);
			Tail.func_78790_a(-1.5F, -1.0F, -1.0F, 3, 4, 1, 0.0F);
			setRotateAngle(Tail, 1.0150836F, 0.0F, 0.0F);
			
			Head = new ModelRenderer(this, 2, 2);
			Head.func_78793_a(0.0F, 15.69F, -2.76F);
			Head.func_78790_a(-1.0F, -1.5F, -1.0F, 2, 3, 2, 0.0F);
			
			RightArm = new ModelRenderer(this, 19, 8);
			RightArm.func_78793_a(-1.5F, 16.94F, -2.76F);
			RightArm.func_78790_a(-0.5F, 0.0F, -1.5F, 1, 5, 3, 0.0F);
			// -0.6981317 is -40 degrees, -3.1415927 is -180 degrees and 0.08726646 is 5 degrees;
			// the left arm mirrors the 5-degree roll.
			setRotateAngle(RightArm, -0.6981317F, -3.1415927F, 0.08726646F);
			
			field_192768_eChild_2 = new ModelRenderer(this, 16, 7);
			field_192768_eChild_2.func_78793_a(0.0F, -1.75F, -2.45F);
			field_192768_eChild_2.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 2, 1, 0.0F);
			
			field_192768_eChild_3 = new ModelRenderer(this, 2, 18);
			field_192768_eChild_3.func_78793_a(0.0F, -2.15F, 0.15F);
			field_192768_eChild_3.func_78790_a(0.0F, -4.0F, -2.0F, 0, 5, 4, 0.0F);
			setRotateAngle(field_192768_eChild_3, -0.2214F, 0.0F, 0.0F);
			
			LeftArm = new ModelRenderer(this, 19, 8);
			LeftArm.func_78793_a(1.5F, 16.94F, -2.76F);
			LeftArm.func_78790_a(-0.5F, 0.0F, -1.5F, 1, 5, 3, 0.0F);
			setRotateAngle(LeftArm, -0.6981317F, -3.1415927F, -0.08726646F);
			
			LEg1 = new ModelRenderer(this, 14, 18);
			LEg1.func_78793_a(-1.0F, 22.0F, -1.05F);
			LEg1.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 2, 1, 0.0F);
			setRotateAngle(LEg1, 0.66828656F, 0.0F, 0.0F);
			
			Leg2 = new ModelRenderer(this, 14, 18);
			Leg2.func_78793_a(1.0F, 22.0F, -1.05F);
			Leg2.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 2, 1, 0.0F);
			setRotateAngle(Leg2, 0.66828656F, 0.0F, 0.0F);
			
			// Children are attached after every part is built, and their offsets are relative to
			// Head's pivot.
			Head.func_78792_a(field_192768_eChild_1);
			Head.func_78792_a(field_192768_eChild);
			Head.func_78792_a(field_192768_eChild_2);
			Head.func_78792_a(field_192768_eChild_3);
		}
		
		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
								 float netHeadYaw, float headPitch, float scale) {
			
			// Head's children are drawn through Head, so adding them here would draw them twice.
			body.func_78785_a(scale);
			Tail.func_78785_a(scale);
			Head.func_78785_a(scale);
			RightArm.func_78785_a(scale);
			LeftArm.func_78785_a(scale);
			LEg1.func_78785_a(scale);
			Leg2.func_78785_a(scale);
		}
		
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		
		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
								 float headPitch, float scaleFactor, Entity entity) {
			
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
			// The legs use cos(limbSwing) with opposite signs, and the arms use frequency 0.6662
			// with a half-turn offset on the right arm. At limbSwing 0 with amount 1, this gives
			// LEg1 = 1, Leg2 = -1, RightArm = -1 and LeftArm = 1.
			LEg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			Leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			RightArm.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			// Yaw and pitch arrive in degrees; dividing by 57.295776, the degrees in one radian,
			// converts them.
			Head.field_78796_g = netHeadYaw / 57.295776F;
			Head.field_78795_f = headPitch / 57.295776F;
			LeftArm.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}
}
