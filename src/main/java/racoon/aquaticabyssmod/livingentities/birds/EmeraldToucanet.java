/*
 * Registers a flying bird entity for jungle biomes, along with its spawn rules, renderer and
 * model. The mod element hooks run in load order: initElements queues the entity entry, preInit on
 * the client binds ModelToucanet to a renderer, and init adds spawn entries and air placement.
 * EntityCustom moves through a wander AI task that sets targets on a replaced move helper. That
 * helper checks the straight path and then nudges velocity toward the target in small steps. The
 * travel override damps that velocity and updates limb-swing fields, and the model animates wings,
 * legs and head from the values passed to func_78087_a.
 */
package racoon.aquaticabyssmod.livingentities.birds;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMate;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.entity.passive.EntityAnimal;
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
import racoon.aquaticabyssmod.items.KiwanoMelonSeeds;

/**
 * Mod element wrapper: initElements and init do nothing unless Config.registerBirds is true, while
 * preInit always binds the renderer.
 */
@Elementsaquaticabyssmod.ModElement.Tag
public class EmeraldToucanet extends Elementsaquaticabyssmod.ModElement {
	public static final int ENTITYID = 238;
	public static final int ENTITYID_RANGED = 239;

	public EmeraldToucanet(Elementsaquaticabyssmod instance) {
		super(instance, 103);
	}

	@Override
	public void initElements() {
		if (Config.registerBirds) {
			// The supplier is only stored here; tracker(64, 1, true) sets a tracking range of 64,
			// an update interval of 1 and velocity syncing, and the two ints are the spawn-egg
			// colours.
			elements.entities.add(
					() -> EntityEntryBuilder.create().entity(EntityCustom.class)
							.id(new ResourceLocation("aquaticabyssmod", "emeraldtoucanet"), ENTITYID).name("emeraldtoucanet")
							.tracker(64, 1, true).egg(-13395712, -13382656).build());
		}
	}

	/**
	 * Returns five jungle biome variants looked up by registry name in either config branch.
	 */
	private Biome[] biomeList() {
		if (Config.vanillaBiomeSpawning) {
			Biome[] list = {Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle_hills")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle_edge")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_jungle")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_jungle_edge"))};
			return list;
		} else {
			Biome[] list = {Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle_hills")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle_edge")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_jungle")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_jungle_edge"))};
			return list;
		}
	}

	@Override
	public void init(FMLInitializationEvent event) {
		if (!Config.registerBirds)
			return;
		Biome[] spawnBiomes = biomeList();
		// Spawn weight 7, in groups of one to three, in the creature category.
		EntityRegistry.addSpawn(EntityCustom.class, 7, 1, 3, EnumCreatureType.CREATURE, spawnBiomes);
		EntitySpawnPlacementRegistry.setPlacementType(EntityCustom.class, EntityLiving.SpawnPlacementType.IN_AIR);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Client-only: binds the model with a shadow size of 0.2, and the anonymous renderer
		// returns the same texture location for every entity.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new ModelToucanet(), 0.2f) {
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("aquaticabyssmod:textures/toucanet.png");
					}
				});
	}

	/**
	 * Bird entity that drives its own movement: the wander task picks targets, the move helper
	 * turns them into velocity, and func_191986_a applies and damps that velocity on each call.
	 */
	public static class EntityCustom extends EntityAnimal {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.4f, 1f);
			field_70728_aV = 2;
			field_70178_ae = false;
			func_94061_f(false);
			func_110163_bv();
			// Picks a random nearby point to fly toward when idle or too far off
			this.field_70714_bg.func_75776_a(1, new EntityAIBase() {
				// Starts when func_75640_a is false, or when the squared distance to the helper's
				// target is under 1 (within one block) or over 3600 (beyond 60 blocks).
				public boolean func_75250_a() {
					EntityMoveHelper entitymovehelper = EntityCustom.this.func_70605_aq();
					if (!entitymovehelper.func_75640_a())
						return true;
					else {
						double d0 = entitymovehelper.func_179917_d() - field_70165_t;
						double d1 = entitymovehelper.func_179919_e() - field_70163_u;
						double d2 = entitymovehelper.func_179918_f() - field_70161_v;
						double d3 = d0 * d0 + d1 * d1 + d2 * d2;
						return d3 < 1.0D || d3 > 3600.0D;
					}
				}

				public boolean func_75253_b() {
					return false;
				}

				public void func_75249_e() {
					Random random = EntityCustom.this.func_70681_au();
					// Each axis gets an offset in [-16, 16): nextFloat 0.75 gives (1.5 - 1) * 16 =
					// 8 blocks; the target is then passed on with speed 0.8.
					double d0 = field_70165_t + ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
					double d1 = field_70163_u + ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
					double d2 = field_70161_v + ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
					EntityCustom.this.func_70605_aq().func_75642_a(d0, d1, d2, 0.8D);
				}
			});
			this.field_70765_h = new EntityMoveHelper(this) {
				// Countdown between velocity nudges; it starts at 0, so the first MOVE_TO tick
				// acts at once.
				private int patchChangeTimer;

				public void func_75641_c() {
					double d0 = field_75646_b - field_70165_t;
					double d1 = field_75647_c - field_70163_u;
					double d2 = field_75644_d - field_70161_v;
					double d3 = d0 * d0 + d1 * d1 + d2 * d2;

					if (field_188491_h == Action.MOVE_TO) {
						// The post-decrement plus the added nextInt(5) + 2 gives a gap of 2 to 6
						// ticks: a timer at 0 fires, drops to -1 and, with 3 added, sits at 2, so
						// it fires again three ticks later.
						if (patchChangeTimer-- <= 0) {
							patchChangeTimer += EntityCustom.this.func_70681_au().nextInt(5) + 2;
							// From here on d3 is the distance rather than its square, so d0/d3,
							// d1/d3 and d2/d3 form a unit direction and each nudge adds 0.1 along
							// it.
							d3 = (double) MathHelper.func_76133_a(d3);

							// A blocked line switches the action to WAIT, which stops the nudges
							// until a new target is set.
							if (this.isNotColliding(field_75646_b, field_75647_c, field_75644_d, d3)) {
								EntityCustom.this.field_70159_w += d0 / d3 * 0.1D;
								EntityCustom.this.field_70181_x += d1 / d3 * 0.1D;
								EntityCustom.this.field_70179_y += d2 / d3 * 0.1D;
							} else
								field_188491_h = Action.WAIT;
						}
					}
				}

				// Slides a copy of the entity box one unit step at a time toward the target: a
				// distance of 4.5 tests offsets of 1 to 4 blocks, and a distance of 1 or less
				// tests nothing and returns true.
				private boolean isNotColliding(double x, double y, double z, double distance) {
					double d0 = (x - field_70165_t) / distance;
					double d1 = (y - field_70163_u) / distance;
					double d2 = (z - field_70161_v) / distance;
					AxisAlignedBB axisalignedbb = EntityCustom.this.func_174813_aQ();

					for (int i = 1; i < distance; ++i) {
						axisalignedbb = axisalignedbb.func_72317_d(d0, d1, d2);

						// Any box the world returns for the shifted box counts as a collision.
						if (!field_70170_p.func_184144_a(EntityCustom.this, axisalignedbb).isEmpty())
							return false;
					}

					return true;
				}
			};
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(3, new EntityAIMate(this, 1.0D));
		}

		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		protected boolean func_70692_ba() {
			return false;
		}		

		// Scans upward through air, water, ice and leaves until open sky or a solid block
		public boolean func_70601_bi() {
	        boolean canPathToSky = false;
	        double i = this.field_70163_u;
	        
	        // Starts at the entity's own height and climbs one block per step; a start above 256
	        // skips the loop, so the method returns false.
	        while (i <= 256D) {
	            IBlockState blockState = this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, i, field_70161_v));
	            
	            // Success needs an air block at this column for which func_175678_i passes. Air
	            // that fails that check, water, ice and the listed leaf blocks are climbed
	            // through, and any other block ends the scan with false.
	            if (blockState == Blocks.field_150350_a.func_176223_P() && this.field_70170_p.func_175678_i(new BlockPos(this.field_70165_t, i, this.field_70161_v))) {
	                canPathToSky = true;
	                break;
	            } else if (blockState == Blocks.field_150350_a.func_176223_P() || blockState == Blocks.field_150355_j.func_176223_P()
	        			|| blockState == Blocks.field_150432_aD.func_176223_P() || blockState.func_177230_c() == Blocks.field_150362_t
	        			|| blockState.func_177230_c() == Blocks.field_150361_u || blockState.func_177230_c() == MangosteenLeaves.block
	        			|| blockState.func_177230_c() == MangroveLeaves.block || blockState.func_177230_c() == PalmLeaves.block) {
	                i += 1D;
	            } else {
	                break;
	            }
	        }
	        
	        if (canPathToSky) {
	        	return true;
	        } else {
	        	return false;
	        }
	    }
		
		protected Item func_146068_u() {
			// Builds a one-item stack only to read its item back.
			return new ItemStack(Items.field_151008_G, 1).func_77973_b();
		}

		public SoundEvent func_184639_G() {
			// Reuses the sound registry entries looked up by the parrot sound names.
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.parrot.ambient"));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.parrot.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.parrot.death"));
		}

		protected float func_70599_aP() {
			return 1.0F;
		}

		/**
		 * Empty body, so this call does none of the inherited work; the same holds for
		 * func_180430_e below.
		 */
		protected void func_184231_a(double y, boolean onGroundIn, IBlockState state, BlockPos pos) {

		}

		@Override
		public void func_180430_e(float distance, float damageMultiplier) {
		}

		/**
		 * Runs after super, so these three values replace the ones the parent set.
		 */
		protected void func_110147_ax() {
			super.func_110147_ax();
			this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.0D);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(15.0D);
		}

		public EntityAgeable func_90011_a(EntityAgeable ageable) {
			return this.createChild(ageable);
		}

		public EntityCustom createChild(EntityAgeable ageable) {
			// The offspring is a fresh instance in the same world; the partner argument is never
			// read.
			return new EntityCustom(this.field_70170_p);
		}

		public float func_70047_e() {
			// Uses field_70131_O when func_70631_g_ is true, otherwise a fixed 1.3.
			return this.func_70631_g_() ? this.field_70131_O : 1.3F;
		}

		public boolean func_70877_b(ItemStack stack) {
			// Accepts exactly five items, matched by Item identity, so stack count and metadata
			// are ignored; a null stack returns false.
			if (stack == null) {
				return false;
			} else if (new ItemStack(KiwanoMelonSeeds.block, 1).func_77973_b() == stack.func_77973_b()) {
				return true;
			} else if (new ItemStack(Items.field_151014_N, 1).func_77973_b() == stack.func_77973_b()) {
				return true;
			} else if (new ItemStack(Items.field_151080_bb, 1).func_77973_b() == stack.func_77973_b()) {
				return true;
			} else if (new ItemStack(Items.field_151081_bc, 1).func_77973_b() == stack.func_77973_b()) {
				return true;
			} else if (new ItemStack(Items.field_185163_cU, 1).func_77973_b() == stack.func_77973_b()) {
				return true;
			}
			return false;
		}

		@Override
		public void func_191986_a(float strafe, float up, float forward) {
			// Both fluid branches use the same 0.02 input factor and differ only in damping: 0.8
			// per call in the first and 0.5 in the second.
			if (this.func_70090_H()) {
				this.func_191958_b(strafe, up, forward, 0.02F);
				this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
				this.field_70159_w *= 0.8D;
				this.field_70181_x *= 0.8D;
				this.field_70179_y *= 0.8D;
			} else if (this.func_180799_ab()) {
				this.func_191958_b(strafe, up, forward, 0.02F);
				this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
				this.field_70159_w *= 0.5D;
				this.field_70181_x *= 0.5D;
				this.field_70179_y *= 0.5D;
			} else {
				// Air and ground path: f stays 0.91 unless field_70122_E is set, in which case it
				// becomes the slipperiness of the block just below the box bottom times 0.91.
				float f = 0.91F;

				if (this.field_70122_E) {
					BlockPos underPos = new BlockPos(MathHelper.func_76128_c(this.field_70165_t),
							MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b) - 1,
							MathHelper.func_76128_c(this.field_70161_v));
					IBlockState underState = this.field_70170_p.func_180495_p(underPos);
					f = underState.func_177230_c().getSlipperiness(underState, this.field_70170_p, underPos, this) * 0.91F;
				}

				if (this.field_70122_E) {
					// This evaluates left to right as 0.016 * f, so a slipperiness of 0.6 gives f
					// = 0.546 and an input factor of about 0.0087.
					this.func_191958_b(strafe, up, forward, 0.016F / f * f * f);
				} else {
					this.func_191958_b(strafe, up, forward, 0.02F);
				}

				// f is rebuilt the same way, and after the move each velocity component is scaled
				// by it, for example by 0.91 per call while airborne.
				f = 0.91F;

				if (this.field_70122_E) {
					BlockPos underPos = new BlockPos(MathHelper.func_76128_c(this.field_70165_t),
							MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b) - 1,
							MathHelper.func_76128_c(this.field_70161_v));
					IBlockState underState = this.field_70170_p.func_180495_p(underPos);
					f = underState.func_177230_c().getSlipperiness(underState, this.field_70170_p, underPos, this) * 0.91F;
				}

				this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
				this.field_70159_w *= f;
				this.field_70181_x *= f;
				this.field_70179_y *= f;
				this.field_184618_aE = this.field_70721_aZ;
				double d1 = this.field_70165_t - this.field_70169_q;
				double d0 = this.field_70161_v - this.field_70166_s;
				// Horizontal distance moved times 4, capped at 1: a 0.1-block step gives 0.4, and
				// starting from 0 the next line eases field_70721_aZ 40% of the way, to 0.16.
				float f2 = MathHelper.func_76133_a(d1 * d1 + d0 * d0) * 4.0F;

				if (f2 > 1.0F) {
					f2 = 1.0F;
				}

				this.field_70721_aZ += (f2 - this.field_70721_aZ) * 0.4F;
				this.field_184619_aG += this.field_70721_aZ;
			}
		}

	}

	/**
	 * Box model of the bird: the constructor builds the parts and their angles, func_78087_a
	 * swings wings, legs and head on each pose update, and func_78088_a draws from Body.
	 */
	public static class ModelToucanet extends ModelBase {
		public ModelRenderer Body;
		public ModelRenderer Tail;
		public ModelRenderer Lwing;
		public ModelRenderer Rwing;
		public ModelRenderer LLeg;
		public ModelRenderer LLeg_1;
		public ModelRenderer Head;
		public ModelRenderer Forehead;
		public ModelRenderer Beak;

		public ModelToucanet() {
			// Texture sheet size of 64 by 32, which the func_78784_a offsets below index into.
			field_78090_t = 64;
			field_78089_u = 32;

			// Forehead and Beak are attached to Head, and Head is attached to Body only at the end
			// of the constructor.
			Head = new ModelRenderer(this);
			Head.func_78793_a(0.1F, -1.0F, 0.0F);
			// -0.5235988 rad is -30 degrees; both legs use the same tilt.
			setRotateAngle(Head, -0.5235988F, 0.0F, 0.0F);
			Head.func_78784_a(6, 9).func_78790_a(-1.0F, -1.5F, -1.0F, 2, 3, 3, 0.0F);

			Forehead = new ModelRenderer(this);
			Forehead.func_78793_a(0.0F, -2.0F, -1.0F);
			Head.func_78792_a(Forehead);
			Forehead.func_78784_a(5, 15).func_78790_a(-1.0F, -0.5F, -1.0F, 2, 1, 4, 0.0F);

			Beak = new ModelRenderer(this);
			Beak.func_78793_a(0.0F, -1.0F, -1.0F);
			Head.func_78792_a(Beak);
			Beak.func_78784_a(5, 20).func_78790_a(-0.5F, -1.0F, -4.0F, 1, 2, 4, 0.0F);

			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, 17.5F, -3.0F);
			// About 28.3 degrees of forward tilt.
			setRotateAngle(Body, 0.49375364F, 0.0F, 0.0F);
			Body.func_78784_a(0, 0).func_78790_a(-1.5F, 0.0F, -2.0F, 3, 5, 4, 0.0F);

			LLeg_1 = new ModelRenderer(this);
			LLeg_1.func_78793_a(-1.0F, 4.5F, -1.5F);
			Body.func_78792_a(LLeg_1);
			setRotateAngle(LLeg_1, -0.5235988F, 0.0F, 0.0F);
			LLeg_1.func_78784_a(0, 13).func_78790_a(-0.5F, 0.0F, -0.5F, 1, 2, 1, 0.0F);

			Lwing = new ModelRenderer(this);
			Lwing.func_78793_a(1.5F, 0.5F, -0.5F);
			Body.func_78792_a(Lwing);
			// Both wings are turned by -π, tilted -20 degrees and splayed 5 degrees in opposite
			// directions.
			setRotateAngle(Lwing, -0.34906584F, -3.1415927F, -0.08726646F);
			Lwing.func_78784_a(14, 0).func_78790_a(-0.5F, 0.0F, -1.5F, 1, 5, 3, 0.0F);

			LLeg = new ModelRenderer(this);
			LLeg.func_78793_a(1.0F, 4.5F, -1.5F);
			Body.func_78792_a(LLeg);
			setRotateAngle(LLeg, -0.5235988F, 0.0F, 0.0F);
			LLeg.func_78784_a(0, 13).func_78790_a(-0.5F, 0.0F, -0.5F, 1, 2, 1, 0.0F);

			Tail = new ModelRenderer(this);
			Tail.func_78793_a(0.0F, 5.0F, 1.0F);
			Body.func_78792_a(Tail);
			Tail.func_78784_a(0, 9).func_78790_a(-1.0F, 0.0F, 0.0F, 2, 3, 1, 0.0F);

			Rwing = new ModelRenderer(this);
			Rwing.func_78793_a(-1.5F, 0.5F, -0.5F);
			Body.func_78792_a(Rwing);
			setRotateAngle(Rwing, -0.34906584F, -3.1415927F, 0.08726646F);
			Rwing.func_78784_a(14, 0).func_78790_a(-0.5F, 0.0F, -1.5F, 1, 5, 3, 0.0F);

			Body.func_78792_a(Head);
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {

			// Only Body is drawn directly, with f5 passed through.
			Body.func_78785_a(f5);
		}

		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity e) {
			super.func_78087_a(f, f1, f2, f3, f4, f5, e);

			// The left wing uses cos(f * 0.6662), while the right wing and legs use cos(f), all
			// scaled by f1, so every part rests at f1 = 0; the legs get opposite signs and swing
			// out of phase.
			this.Lwing.field_78808_h = MathHelper.func_76134_b(f * 0.6662F) * f1;
			this.LLeg.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			// Dividing by 180/π turns degrees into radians: f3 = 90 gives about 1.571. This
			// overwrites the -30 degree tilt set in the constructor.
			this.Head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.Head.field_78795_f = f4 / (180F / (float) Math.PI);
			this.Rwing.field_78808_h = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
			this.LLeg_1.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
		}
	}

}
