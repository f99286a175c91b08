/*
 * Defines a small water-dwelling moray for the mod and registers it. When the sea-life config flag
 * is on, initElements queues its registry entry, init adds natural water-creature spawns, and on
 * the client preInit binds a renderer that draws ModelLittleEel with its texture. EntityCustom
 * swims using a random-target task paired with a replacement move helper, which nudges its motion
 * toward the chosen point in short bursts and gives up when the straight path is blocked. Its
 * death, right-click and one other overridden hook each pass a map of values to a separate
 * procedure class.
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
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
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
import racoon.aquaticabyssmod.worldgen.biomes.RoyalCoralReef;
import racoon.aquaticabyssmod.worldgen.biomes.RoyalCoralReefVillage;

@Elementsaquaticabyssmod.ModElement.Tag
public class SnowflakeMoray extends Elementsaquaticabyssmod.ModElement {
	public static final int ENTITYID = 272;
	public static final int ENTITYID_RANGED = 273;
	public SnowflakeMoray(Elementsaquaticabyssmod instance) {
		// The 120 is handed unchanged to the parent element constructor.
		super(instance, 120);
	}

	@Override
	public void initElements() {
		if (Config.registerSeaLife) {
			// The lambda defers building the entry until it is invoked. That entry uses numeric id
			// 272, the registry name snowflakemoray, tracker settings 64, 1 and true, and a spawn
			// egg with the two listed colours.
			elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
					.id(new ResourceLocation("aquaticabyssmod", "snowflakemoray"), ENTITYID).name("snowflakemoray").tracker(64, 1, true)
					.egg(-15790323, -1250960).build());
		}
	}

	//Changes what biomes the entity spawns in.
	private net.minecraft.world.biome.Biome[] biomeList() {
		// The flag chooses between exactly one vanilla biome and the four mod biomes; the two sets
		// are never combined.
		if (Config.vanillaBiomeSpawning) {
			// The ocean biome is looked up by name in the biome registry at call time, so the
			// array holds whatever that lookup returns.
			net.minecraft.world.biome.Biome[] list = {Biome.field_185377_q.func_82594_a(new ResourceLocation("ocean"))};
			return list;
		} else {
			net.minecraft.world.biome.Biome[] list = {Mangrove.biome, MangroveSubmerged.biome, RoyalCoralReef.biome, RoyalCoralReefVillage.biome};
			return list;
		}
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Skipping this step when sea life is off matches initElements, which then registers no
		// entity at all.
		if (!Config.registerSeaLife)
			return;
		net.minecraft.world.biome.Biome[] spawnBiomes = biomeList();
		// The entity gets spawn weight 5 and groups of 1 to 3 as a water creature in each chosen
		// biome.
		EntityRegistry.addSpawn(EntityCustom.class, 5, 1, 3, EnumCreatureType.WATER_CREATURE, spawnBiomes);
		// Placement is set to in-water, so natural spawn positions are tested as water spots
		// before func_70601_bi runs.
		EntitySpawnPlacementRegistry.setPlacementType(EntityCustom.class, EntityLiving.SpawnPlacementType.IN_WATER);
	}

	//Client Side Rendering
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// The renderer is built with a fresh ModelLittleEel and a 0.3 shadow size.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new ModelLittleEel(), 0.3f) {
					protected ResourceLocation func_110775_a(Entity entity) {
						// Every instance gets the same texture path, so the entity argument is not
						// consulted.
						return new ResourceLocation("aquaticabyssmod:textures/snowflakeeel.png");
					}
				});
	}

	//Entity class
	public static class EntityCustom extends EntityCreature {
		public EntityCustom(World world) {
			super(world);
			// The entity's hitbox is 0.7 wide and 0.3 tall.
			this.func_70105_a(0.7F, 0.3F);
			this.field_70728_aV = 5;
			this.field_70178_ae = false;
			this.func_94061_f(false);
			// The wander, look and random-swim tasks share one task list at priorities 1, 2 and 4.
			// The hurt-by-target task sits on the separate target list at priority 3.
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 2));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, true, new Class[0]));
			this.field_70714_bg.func_75776_a(4, new EntityAIBase() {
				// The task starts when the move helper reports nothing pending, or when its stored
				// target is either under 1 block away (squared distance below 1) or over 60 blocks
				// away (squared distance above 3600).
				public boolean func_75250_a() {
					EntityMoveHelper entitymovehelper = EntityCustom.this.func_70605_aq();
					if (!entitymovehelper.func_75640_a()) {
						return true;
					} else {
						double dx = entitymovehelper.func_179917_d() - EntityCustom.this.field_70165_t;
						double dy = entitymovehelper.func_179919_e() - EntityCustom.this.field_70163_u;
						double dz = entitymovehelper.func_179918_f() - EntityCustom.this.field_70161_v;
						double d0 = dx * dx + dy * dy + dz * dz;
						return d0 < 1.0D || d0 > 3600.0D;
					}
				}

				// Returning false makes this a one-shot task: each activation only picks a new
				// point.
				public boolean func_75253_b() {
					return false;
				}

				public void func_75249_e() {
					Random random = EntityCustom.this.func_70681_au();
					// Each axis gets an offset in [-16, 16). For example, nextFloat 0.75 gives
					// (1.5 - 1) * 16 = +8 blocks.
					double dir_x = EntityCustom.this.field_70165_t + (double) ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
					double dir_y = EntityCustom.this.field_70163_u + (double) ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
					double dir_z = EntityCustom.this.field_70161_v + (double) ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
					// The 0.05 speed is stored on the helper, but the update below never reads it;
					// it always pushes with a fixed 0.1 factor.
					EntityCustom.this.func_70605_aq().func_75642_a(dir_x, dir_y, dir_z, 0.05D);
				}
			});
			// This helper replaces the default mover, so both the swim task and EntityAIWander
			// steer through it.
			this.field_70765_h = new EntityMoveHelper(this) {
				// Counts down update calls between pushes, so motion is added only every few calls
				// rather than on each one.
				private int patchChangeTimer;
				public void func_75641_c() {
					double d0 = this.field_75646_b - EntityCustom.this.field_70165_t;
					double d1 = this.field_75647_c - EntityCustom.this.field_70163_u;
					double d2 = this.field_75644_d - EntityCustom.this.field_70161_v;
					double d3 = d0 * d0 + d1 * d1 + d2 * d2;
					if (this.field_188491_h == EntityMoveHelper.Action.MOVE_TO) {
						// The post-decrement tests the old value, and the reset adds 2 to 6 on top
						// of it. From 0, for instance, the timer becomes -1 + 4 = 3 when nextInt
						// returns 2.
						if (this.patchChangeTimer-- <= 0) {
							this.patchChangeTimer += EntityCustom.this.func_70681_au().nextInt(5) + 2;
							// d3 changes here from squared distance to plain distance. With
							// offsets 3, 4, 0 it goes from 25 to 5, and the motion gains 0.06,
							// 0.08 and 0 on the three axes.
							d3 = (double) MathHelper.func_76133_a(d3);
							if (this.isNotColliding(this.field_75646_b, this.field_75647_c, this.field_75644_d, d3)) {
								EntityCustom.this.field_70159_w += d0 / d3 * 0.1D;
								EntityCustom.this.field_70181_x += d1 / d3 * 0.1D;
								EntityCustom.this.field_70179_y += d2 / d3 * 0.1D;
							} else {
								// Leaving MOVE_TO stops further pushes, and the helper then
								// reports nothing pending, so the task at priority 4 can choose a
								// fresh point.
								this.field_188491_h = EntityMoveHelper.Action.WAIT;
							}
						}
					}
				}
				// Walks the entity's bounding box along the straight line to the target in steps
				// of one block's length, checking for colliding boxes after each step.
				private boolean isNotColliding(double x, double y, double z, double par) {
					double d0 = (x - EntityCustom.this.field_70165_t) / par;
					double d1 = (y - EntityCustom.this.field_70163_u) / par;
					double d2 = (z - EntityCustom.this.field_70161_v) / par;
					AxisAlignedBB axisalignedbb = EntityCustom.this.func_174813_aQ();
					// With par 5 the box is shifted four times, each shift adding to the previous
					// one, and the last checked position is 4 blocks along. Any par of 1 or less
					// skips the loop and counts as clear.
					for (int i = 1; i < par; ++i) {
						axisalignedbb = axisalignedbb.func_72317_d(d0, d1, d2);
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

		protected boolean func_70692_ba() {
			return true;
		}

		public boolean func_70601_bi() {

			boolean canPathToSky = false;
			// A spawn spot whose block is the default air state is refused outright.
			if (field_70170_p.func_180495_p(new BlockPos(field_70165_t, field_70163_u, field_70161_v)) == Blocks.field_150350_a.func_176223_P())
				return false;

			// The scan climbs from the entity's height up to y = 256, looking for open sky above a
			// column of passable blocks.
			for (double i = field_70163_u; i <= 256; i++) {
				IBlockState blockState = field_70170_p.func_180495_p(new BlockPos(field_70165_t, i, field_70161_v));
				// Success needs a default-air block that the world also reports as seeing the sky.
				if (blockState == Blocks.field_150350_a.func_176223_P() && field_70170_p.func_175678_i(new BlockPos(field_70165_t, i, field_70161_v))) {
					canPathToSky = true;
					// Air, water and ice are compared by identity with the state func_176223_P
					// returns, so any other state of those does not match and stops the scan.
					break;
				} else if (blockState != Blocks.field_150350_a.func_176223_P() && blockState != Blocks.field_150355_j.func_176223_P() && blockState != Blocks.field_150432_aD.func_176223_P()
						&& blockState.func_177230_c() != Blocks.field_150362_t && blockState.func_177230_c() != Blocks.field_150361_u
						&& blockState.func_177230_c() != MangosteenLeaves.block && blockState.func_177230_c() != MangroveLeaves.block && blockState.func_177230_c() != PalmLeaves.block) {
					// Any block other than air, water or ice in default state, or one of the five
					// leaf blocks listed, stops the scan and leaves the result false.
					break;
				}
			}

			return canPathToSky;
		}

		protected Item func_146068_u() {
			// The drop is the item behind a one-count stack of RawSaltwaterMeat.block.
			return (new ItemStack(RawSaltwaterMeat.block, 1)).func_77973_b();
		}

		public SoundEvent func_184639_G() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Damage from this one source is refused before the parent runs, so it causes no
			// health loss at all.
			if (source == DamageSource.field_76369_e) {
				return false;
			}
			return super.func_70097_a(source, amount);
		}

		public void func_70645_a(DamageSource source) {
			// The parent death handling runs first; only the entity itself is then put in the
			// procedure's map.
			super.func_70645_a(source);
			int $_sx = (int) this.field_70165_t;
			int $_sy = (int) this.field_70163_u;
			int $_sz = (int) this.field_70161_v;
			Entity $_dependency1 = this;
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", $_dependency1);
				GreenMorayEntityDies.executeProcedure($_dependencies);
			}
		}

		public boolean func_184645_a(EntityPlayer entity, EnumHand hand) {
			// The parent's result is discarded, and true is always returned whatever the procedure
			// does.
			super.func_184645_a(entity, hand);
			int $_sx = (int) this.field_70165_t;
			int $_sy = (int) this.field_70163_u;
			int $_sz = (int) this.field_70161_v;
			ItemStack $_stkcurrentItem = entity.func_184586_b(hand);
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				// The (int) casts truncate toward zero, so x = -3.7 is passed as -3.
				$_dependencies.put("x", $_sx);
				$_dependencies.put("y", $_sy);
				$_dependencies.put("z", $_sz);
				$_dependencies.put("world", this.field_70170_p);
				GreenMorayRightClickedOnEntity.executeProcedure($_dependencies);
			}
			return true;
		}

		public void func_70030_z() {
			// After the parent logic, this hook passes the entity, its truncated position and its
			// world to AquaticMobDrownsOnLand.
			super.func_70030_z();
			int $_sx = (int) this.field_70165_t;
			int $_sy = (int) this.field_70163_u;
			int $_sz = (int) this.field_70161_v;
			Entity $_dependency1 = this;
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", $_dependency1);
				$_dependencies.put("x", $_sx);
				$_dependencies.put("y", $_sy);
				$_dependencies.put("z", $_sz);
				$_dependencies.put("world", this.field_70170_p);
				AquaticMobDrownsOnLand.executeProcedure($_dependencies);
			}
		}

		protected void func_110147_ax() {
			super.func_110147_ax();
			// The three attributes get base values 0, 0.4 and 8, set after the parent registers
			// its defaults.
			func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4);
			func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(8);
		}

		public boolean func_70648_aU() {
			return true;
		}

		public boolean func_70058_J() {
			// The result depends only on the world check for this entity's current bounding box.
			return this.field_70170_p.func_72917_a(this.func_174813_aQ(), this);
		}

		public boolean func_96092_aw() {
			return false;
		}

	}
	public static class ModelLittleEel extends ModelBase {
		/**
		 * The renderer divides by these factors, so the model is drawn at 1 / 1.4, about 0.714 of
		 * its modelled size.
		 */
		public double[] modelScale = {1.4, 1.4, 1.4};
		public ModelRenderer Body;
		public ModelRenderer Head;
		public ModelRenderer TailBase;
		public ModelRenderer Snoot;
		public ModelRenderer Mouth;
		public ModelRenderer TailBase2;
		public ModelRenderer PectoralFin;
		public ModelRenderer Tail2;
		public ModelRenderer TailBase3;
		public ModelRenderer Tail3;
		public ModelRenderer TailFin;
		public ModelLittleEel() {
			// Texture offsets given to each ModelRenderer below refer to a 64 by 64 texture.
			this.field_78090_t = 64;
			this.field_78089_u = 64;
			this.PectoralFin = new ModelRenderer(this, 8, 4);
			this.PectoralFin.func_78793_a(0.0F, -1.0F, 0.0F);
			this.PectoralFin.func_78790_a(0.0F, 0.0F, 0.0F, 0, 1, 12, 0.0F);
			this.TailBase = new ModelRenderer(this, 0, 28);
			this.TailBase.func_78793_a(0.0F, 0.0F, 0.0F);
			this.TailBase.func_78790_a(-0.5F, 0.0F, 0.0F, 1, 3, 12, 0.0F);
			this.TailBase3 = new ModelRenderer(this, 8, 54);
			this.TailBase3.func_78793_a(0.0F, 0.0F, 8.0F);
			this.TailBase3.func_78790_a(-0.5F, 0.0F, 0.0F, 1, 2, 8, 0.0F);
			this.Tail3 = new ModelRenderer(this, 7, 4);
			this.Tail3.func_78793_a(0.0F, -1.0F, 0.0F);
			this.Tail3.func_78790_a(0.0F, 0.0F, 0.0F, 0, 1, 8, 0.0F);
			this.TailFin = new ModelRenderer(this, 7, 6);
			this.TailFin.func_78793_a(0.0F, 0.0F, 8.0F);
			this.TailFin.func_78790_a(0.0F, 0.0F, 0.0F, 0, 3, 2, 0.0F);
			this.Body = new ModelRenderer(this, 31, 0);
			// Body is the root part. Its 30.0 vertical offset places the whole chain, since every
			// other part hangs from it.
			this.Body.func_78793_a(0.0F, 30.0F, -5.0F);
			this.Body.func_78790_a(-0.5F, 0.0F, -4.0F, 1, 3, 4, 0.0F);
			this.Head = new ModelRenderer(this, 0, 0);
			this.Head.func_78793_a(0.0F, 0.0F, -3.9F);
			this.Head.func_78790_a(-1.0F, 0.0F, -4.0F, 2, 2, 4, 0.0F);
			this.Mouth = new ModelRenderer(this, 17, 2);
			this.Mouth.func_78793_a(0.0F, 2.0F, 0.0F);
			this.Mouth.func_78790_a(-1.0F, 0.0F, -5.0F, 2, 1, 5, 0.0F);
			// This resting mouth angle, about 15.6 degrees in radians, is overwritten by
			// func_78087_a whenever it runs.
			setRotateAngle(Mouth, 0.27314402010268067F, 0.0F, 0.0F);
			this.TailBase2 = new ModelRenderer(this, 8, 54);
			this.TailBase2.func_78793_a(0.0F, 0.4F, 12.0F);
			this.TailBase2.func_78790_a(-0.5F, 0.0F, 0.0F, 1, 2, 8, 0.0F);
			this.Tail2 = new ModelRenderer(this, 7, 4);
			this.Tail2.func_78793_a(0.0F, -1.0F, 0.0F);
			this.Tail2.func_78790_a(0.0F, 0.0F, 0.0F, 0, 1, 8, 0.0F);
			this.Snoot = new ModelRenderer(this, 11, 0);
			this.Snoot.func_78793_a(0.0F, 1.0F, -4.0F);
			this.Snoot.func_78790_a(-1.0F, 0.0F, -1.0F, 2, 1, 1, 0.0F);
			// Attachment builds the tree: Body holds Head and TailBase; Head holds Mouth and
			// Snoot; TailBase holds PectoralFin and TailBase2; TailBase2 holds TailBase3 and
			// Tail2; TailBase3 holds Tail3; and Tail3 holds TailFin.
			this.TailBase.func_78792_a(this.PectoralFin);
			this.Body.func_78792_a(this.TailBase);
			this.TailBase2.func_78792_a(this.TailBase3);
			this.TailBase3.func_78792_a(this.Tail3);
			this.Tail3.func_78792_a(this.TailFin);
			this.Body.func_78792_a(this.Head);
			this.Head.func_78792_a(this.Mouth);
			this.TailBase.func_78792_a(this.TailBase2);
			this.TailBase2.func_78792_a(this.Tail2);
			this.Head.func_78792_a(this.Snoot);
		}

		public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// The paired calls around the scale limit the shrink to this draw. Only Body is drawn
			// directly, and the other parts follow through the attachments above.
			GlStateManager.func_179094_E();
			GlStateManager.func_179139_a(1.0 / modelScale[0], 1.0 / modelScale[1], 1.0 / modelScale[2]);
			this.Body.func_78785_a(scale);
			GlStateManager.func_179121_F();
		}

		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
			// Adding PI flips the cosine, so TailFin and TailBase2 swing opposite to TailBase and
			// TailBase3, giving an S-shaped wave. With limbSwingAmount 0 all four stay straight.
			this.TailFin.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.TailBase2.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			// Dividing by 180 / PI turns degrees into radians. For example, a head yaw of 90
			// becomes about 1.571.
			this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.Head.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.TailBase3.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// The mouth uses a faster, unscaled swing frequency and the negative cosine. At
			// limbSwing 0 it sits at -limbSwingAmount radians.
			this.Mouth.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.TailBase.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}

	}

}
