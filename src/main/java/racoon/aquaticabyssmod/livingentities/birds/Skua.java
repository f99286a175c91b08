/*
 * Registers a flying bird creature with the mod when the bird config flag is set, adds its natural
 * spawns to a fixed list of three biomes, and on the client binds a renderer that draws a small
 * jointed model with one texture. The nested creature class flies by pairing a custom AI task,
 * which keeps choosing random points within 16 blocks, with a replacement move helper that nudges
 * velocity toward the chosen point only while a stepped box sweep finds no collisions. Its
 * movement override damps velocity every tick and adds no downward pull in open air, so the bird
 * holds height between nudges. An upward block scan decides whether a sky-exposed air block is
 * reachable, and the model swings its wings and feet from the animation arguments it receives.
 */
package racoon.aquaticabyssmod.livingentities.birds;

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
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILeapAtTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityMoveHelper;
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
import racoon.aquaticabyssmod.blocks.MangosteenLeaves;
import racoon.aquaticabyssmod.blocks.MangroveLeaves;
import racoon.aquaticabyssmod.blocks.PalmLeaves;
import racoon.aquaticabyssmod.items.AnemoneFishClarksItem;
import racoon.aquaticabyssmod.items.ArapaimaGigasCaught;
import racoon.aquaticabyssmod.items.ArawonaCaughtItem;
import racoon.aquaticabyssmod.items.CardinalFishBanggaiItem;
import racoon.aquaticabyssmod.items.CardinalFishPajamaItem;
import racoon.aquaticabyssmod.items.CookedArapiama;
import racoon.aquaticabyssmod.items.CookedArawona;
import racoon.aquaticabyssmod.items.CookedBangaiiCardinalfish;
import racoon.aquaticabyssmod.items.CookedDragonGoby;
import racoon.aquaticabyssmod.items.CookedLookdown;
import racoon.aquaticabyssmod.items.CookedPajamaCardinal;
import racoon.aquaticabyssmod.items.DragonGobyItem;
import racoon.aquaticabyssmod.items.GreenSpottedItem;
import racoon.aquaticabyssmod.items.LookdownItem;
import racoon.aquaticabyssmod.items.RawCod;
import racoon.aquaticabyssmod.items.SearedCod;
import racoon.aquaticabyssmod.worldgen.biomes.ArcticTundra;

@Elementsaquaticabyssmod.ModElement.Tag
public class Skua extends Elementsaquaticabyssmod.ModElement {

	/**
	 * Numeric entity id passed to the entry builder alongside the "skua" resource name.
	 */
	public static final int ENTITYID = 240;

	public static final int ENTITYID_RANGED = 241;

	public Skua(Elementsaquaticabyssmod instance) {

		super(instance, 104);

	}

	@Override

	public void initElements() {

		// The same flag guards init below, so spawns are only added for an entity that was
		// actually registered.
		if(Config.registerBirds) {

			// The supplier defers building the entry until the element list is processed; the
			// tracker arguments give a 64 block tracking range, an update interval of 1 and
			// velocity syncing.
			elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)

					.id(new ResourceLocation("aquaticabyssmod", "skua"), ENTITYID).name("skua").tracker(64, 1, true).egg(-11188687, -5997485).build());


		}

	}



	private Biome[] biomeList() {

		if (Config.vanillaBiomeSpawning) {

			Biome[] list = {

			};

			return list;

		} else {

			// One mod biome plus two vanilla biomes looked up in the biome registry by their
			// resource names.
			Biome[] list = {

					ArcticTundra.biome,

					Biome.field_185377_q.func_82594_a(new ResourceLocation("frozen_ocean")),

					Biome.field_185377_q.func_82594_a(new ResourceLocation("cold_beach"))

			};

			return list;

		}

	}

	@Override

	public void init(FMLInitializationEvent event) {
		// Returning early keeps spawn and placement settings off for an entity that initElements
		// never registered.
		if (!Config.registerBirds)
			return;

		Biome[] spawnBiomes = biomeList();

		// Spawn weight 7 with groups of 3 to 7 in the creature category, limited to the biomes
		// returned above.
		EntityRegistry.addSpawn(EntityCustom.class, 7, 3, 7, EnumCreatureType.CREATURE, spawnBiomes);

		// IN_AIR placement lets spawning positions sit in open air instead of needing solid
		// ground.
		EntitySpawnPlacementRegistry.setPlacementType(EntityCustom.class, EntityLiving.SpawnPlacementType.IN_AIR);

	}



	/**
	 * Client-only because renderers and models exist only on the client side; the server never
	 * runs this registration.
	 */
	@Override

	@SideOnly(Side.CLIENT)

	public void preInit(FMLPreInitializationEvent event) {



	    // The factory receives the render manager and builds one renderer with a 0.3 shadow size
	    // around a fresh model.
	    RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {

            return new RenderLiving(renderManager, new ModelSkua(), 0.3f) {

                protected ResourceLocation func_110775_a(Entity entity) {

                    // Every skua shares this single texture, regardless of entity state.
                    return new ResourceLocation("aquaticabyssmod:textures/skuatexture.png");

                }

            };

	    });



	}



	/**
	 * A ground-capable creature that flies by its own means: a priority 1 task picks random nearby
	 * points, the replacement move helper turns them into small velocity nudges, and the movement
	 * override applies damping without gravity in open air. The constructor wires these parts, and
	 * later overrides cover the upward spawn scan, drops, sounds, damage filtering, base
	 * attributes, and a food check over mod fish items and several vanilla items with set damage
	 * values.
	 */
	public static class EntityCustom extends EntityCreature {

		public EntityCustom(World world) {

			super(world);

			this.func_70105_a(0.5F, 1F);

			this.field_70728_aV = 6;

			this.field_70178_ae = false;

			func_94061_f(false);

			func_110163_bv();



	            // picks a new random flight target when the current one is reached or too far away
	            field_70714_bg.func_75776_a(1, new EntityAIBase() {

                // Starts the task whenever the helper reports no pending target; otherwise it
                // compares the squared distance, so 1.0 means within one block and 3600 means
                // beyond 60 blocks. Example: a target 30 blocks away gives 900, so the task stays
                // idle and the current flight goes on.
                public boolean func_75250_a() {

                    EntityMoveHelper helper = EntityCustom.this.func_70605_aq();



                    if (!helper.func_75640_a()) {

                        return true;

                    }



                    double dX = helper.func_179917_d() - EntityCustom.this.field_70165_t;

                    double dY = helper.func_179919_e() - EntityCustom.this.field_70163_u;

                    double dZ = helper.func_179918_f() - EntityCustom.this.field_70161_v;

                    double distance = dX * dX + dY * dY + dZ * dZ;



                    return distance < 1.0D || distance > 3600.0D;

                }



                // Never continuing means each activation lasts a single start call, and the start
                // condition is checked again afterwards.
                public boolean func_75253_b() {

                    return false;

                }



                // Each offset maps nextFloat's [0, 1) onto [-16, 16); for example, 0.75 becomes
                // (1.5 - 1) * 16 = 8 blocks. The vertical axis is included, so the new point may
                // lie below the bird as well as above it.
                public void func_75249_e() {

                    Random random = EntityCustom.this.func_70681_au();

                    double directionX = EntityCustom.this.field_70165_t + ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);

                    double directionY = EntityCustom.this.field_70163_u + ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);

                    double directionZ = EntityCustom.this.field_70161_v + ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);

                    // Hands the point to the move helper; the replacement helper below acts only
                    // while its action is MOVE_TO.
                    EntityCustom.this.func_70605_aq().func_75642_a(directionX, directionY, directionZ, 0.8D);

                }

            });

            // Replaces the default helper so movement comes from direct velocity changes instead
            // of walking, and the task above reaches this instance through the entity at run time.
            field_70765_h = new EntityMoveHelper(this) {



                // Countdown of calls between nudges; it starts at 0, so the first MOVE_TO call
                // acts at once.
                private int patchChangeTimer;



                public void func_75641_c() {

                    double dX = field_75646_b - EntityCustom.this.field_70165_t;

                    double dY = field_75647_c - EntityCustom.this.field_70163_u;

                    double dZ = field_75644_d - EntityCustom.this.field_70161_v;

                    double distance = dX * dX + dY * dY + dZ * dZ;



                    if (this.field_188491_h == EntityMoveHelper.Action.MOVE_TO) {

                        // The post-decrement tests the old value. Adding nextInt(5) + 2, which is
                        // 2 to 6, makes the helper act every 2 to 6 calls: from -1, adding 3 gives
                        // 2, so two calls are skipped and the third acts.
                        if (this.patchChangeTimer-- <= 0) {

                            this.patchChangeTimer += EntityCustom.this.func_70681_au().nextInt(5) + 2;



                            // The square root turns the squared distance into blocks, which serves
                            // both as the divisor that normalizes the direction and as the sweep's
                            // step count.
                            distance = (double) MathHelper.func_76133_a(distance);



                            // Passes the whole distance as the step count, so each sweep step is
                            // about one block long.
                            if (isNotColliding(field_75646_b, field_75647_c, field_75644_d, distance)) {

                                // Adds 0.1 along the unit direction; for a target 10 blocks
                                // straight up, dY / distance is 1, so only vertical velocity
                                // grows, by 0.1.
                                EntityCustom.this.field_70159_w += dX / distance * 0.1D;

                                EntityCustom.this.field_70181_x += dY / distance * 0.1D;

                                EntityCustom.this.field_70179_y +=  dZ / distance * 0.1D;

                            } else {

                                // A blocked path ends the nudges until a new target is handed to
                                // the helper.
                                this.field_188491_h = EntityMoveHelper.Action.WAIT;

                            }

                        }



                    }



                }



                // Moves a copy of the bounding box toward the target in equal steps of 1/steps of
                // the path and fails on the first step that overlaps collision boxes.
                private boolean isNotColliding(double x, double y, double z, double steps) {

                    double dX = ((x - EntityCustom.this.field_70165_t) / steps);

                    double dY = ((y - EntityCustom.this.field_70163_u) / steps);

                    double dZ = ((z - EntityCustom.this.field_70161_v) / steps);

                    AxisAlignedBB axisalignedbb = EntityCustom.this.func_174813_aQ();



                    // The loop runs from 1 while i < steps, so the final position is never tested
                    // and any distance of 1 or less returns true at once. Example: steps 4.5 tests
                    // offsets 1 through 4, so the box reaches 4/4.5 of the way.
                    for (int i = 1; i < steps; ++i) {

                        axisalignedbb = axisalignedbb.func_72317_d(dX, dY, dZ);

                        // Any returned collision box, whether from blocks or entities, counts as
                        // an obstacle.
                        if (!EntityCustom.this.field_70170_p.func_184144_a(EntityCustom.this, axisalignedbb).isEmpty()) {

                            return false;

                        }

                    }



                    return true;

                }



            };



            // Lower numbers take precedence when tasks share mutex bits, so the random flight task
            // at 1 is ahead of these.
            this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));

            this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));

            this.field_70714_bg.func_75776_a(4, new EntityAILeapAtTarget(this, 0.8f));

            // This task goes in the second task list, so it chooses a target after the bird is
            // hurt instead of driving movement.
            this.field_70715_bh.func_75776_a(5, new EntityAIHurtByTarget(this, true, new Class[0]));



			this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(Items.field_151103_aS, 1));

		}



		public EnumCreatureAttribute func_70668_bt() {

			return EnumCreatureAttribute.UNDEFINED;

		}



		protected boolean func_70692_ba() {

			return false;

		}



		/**
		 * Walks upward from the bird's own height and returns true at the first block that is
		 * default-state air with open sky above. It returns false once the scan reaches a block
		 * outside the pass list or passes height 256. Example: under a leaf canopy, the leaves are
		 * skipped and sky-exposed air above gives true; under stone, the scan stops with false.
		 */
		public boolean func_70601_bi() {

			boolean air = false;

			// The coordinate is a double, so the BlockPos constructor floors it, and each step
			// moves up exactly one block.
			for (double i = field_70163_u; i <= 256; i += 1) {

				IBlockState blockState = field_70170_p.func_180495_p(new BlockPos(field_70165_t, i, field_70161_v));

				// Air without sky exposure fails this test but passes the filter below, so the
				// scan continues upward through caves and overhangs.
				if (blockState == Blocks.field_150350_a.func_176223_P() && field_70170_p

						.func_175678_i(new BlockPos(field_70165_t, i, field_70161_v))) {

					air = true;

					break;

				}



				// Air, water and ice are compared with each block's default state, so a water block in
				// any other state ends the scan as an obstacle. Leaves pass in any state.
				if (blockState != Blocks.field_150350_a.func_176223_P() &&
						blockState != Blocks.field_150355_j.func_176223_P() &&
						blockState != Blocks.field_150432_aD.func_176223_P() &&
						blockState.func_177230_c() != Blocks.field_150362_t &&
						blockState.func_177230_c() != Blocks.field_150361_u &&
						blockState.func_177230_c() != MangosteenLeaves.block &&
						blockState.func_177230_c() != MangroveLeaves.block &&

						blockState.func_177230_c() != PalmLeaves.block) {

					// Breaking here leaves air false, and that becomes the result.
					break;

				}

			}



			return air;

		}



		/**
		 * Builds a one-item stack only to read back its item.
		 */
		protected Item func_146068_u() {

            return (new ItemStack(Items.field_151008_G, 1)).func_77973_b();

		}



		public SoundEvent func_184639_G() {

			// defines the idle sound of this entity.

			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));

		}



		public SoundEvent func_184601_bQ(DamageSource ds) {

			// defines the hurt sound of this entity.

			return SoundEvent.field_187505_a.func_82594_a((new ResourceLocation("entity.generic.hurt")));

		}



		public SoundEvent func_184615_bR() {

			// defines the death sound of this entity.

			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));

		}



		protected float func_70599_aP() {

			return 1F;

		}



		/**
		 * The empty body discards the distance and multiplier, so the superclass handling never
		 * runs.
		 */
		@Override

        public void func_180430_e(float distance, float damageMultiplier) {

	    }



		/**
		 * Returns false before the superclass sees this one damage source, so it causes no damage
		 * or reaction; all other sources take the normal path.
		 */
		@Override

		public boolean func_70097_a(DamageSource source, float amount) {

			if (source == DamageSource.field_76369_e) {

				return false;

			}

			return super.func_70097_a(source, amount);

		}



		@Override

		protected void func_110147_ax() {

			super.func_110147_ax();

            func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.0D);

            func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);

			func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(15D);

		}



		public EntityCustom createChild(EntityAgeable ageable) {

			return new EntityCustom(this.field_70170_p);

		}



		@Override

		public float func_70047_e() {

			return this.func_70631_g_() ? this.field_70131_O : 1.3F;

		}



		/**
		 * Matches by Item identity against fresh stacks, and for the vanilla entries also by
		 * damage value; a null stack returns false at once.
		 */
		public boolean isBreedingItem(ItemStack stack) {

			if (stack == null) {

				return false;

			}

            // Mod fish items match on item alone, so any damage value or stack size counts.
            if(new ItemStack(DragonGobyItem.block, 1).func_77973_b() == stack.func_77973_b()) {
                return true;
            }



            if(new ItemStack(GreenSpottedItem.block, 1).func_77973_b() == stack.func_77973_b()) {
                return true;
            }



            if(new ItemStack(LookdownItem.block, 1).func_77973_b() == stack.func_77973_b()) {
                return true;
            }



            if(new ItemStack(CardinalFishPajamaItem.block, 1).func_77973_b() == stack.func_77973_b()) {
                return true;
            }



            if(new ItemStack(CookedDragonGoby.block, 1).func_77973_b() == stack.func_77973_b()) {
                return true;
            }



            if(new ItemStack(CookedPajamaCardinal.block, 1).func_77973_b() == stack.func_77973_b()) {
                return true;
            }



            if(new ItemStack(CookedLookdown.block, 1).func_77973_b() == stack.func_77973_b()) {
                return true;
            }



            if(new ItemStack(CardinalFishBanggaiItem.block, 1).func_77973_b() == stack.func_77973_b()) {
                return true;
            }



            if(new ItemStack(AnemoneFishClarksItem.block, 1).func_77973_b() == stack.func_77973_b()) {
                return true;
            }



            if(new ItemStack(ArapaimaGigasCaught.block, 1).func_77973_b() == stack.func_77973_b()) {
                return true;
            }



            if(new ItemStack(CookedArapiama.block, 1).func_77973_b() == stack.func_77973_b()) {
                return true;
            }



            if(new ItemStack(ArawonaCaughtItem.block, 1).func_77973_b() == stack.func_77973_b()) {
                return true;
            }



            if(new ItemStack(CookedArawona.block, 1).func_77973_b() == stack.func_77973_b()) {
                return true;
            }



            if(new ItemStack(CookedBangaiiCardinalfish.block, 1).func_77973_b() == stack.func_77973_b()) {
                return true;
            }



            if(new ItemStack(RawCod.block, 1).func_77973_b() == stack.func_77973_b()) {
                return true;
            }



            if(new ItemStack(SearedCod.block, 1).func_77973_b() == stack.func_77973_b()) {
                return true;
            }



			// These entries require both the item and the damage value to match; a stack of the
			// same item with damage 4 passes none of the four checks and falls through to false.
			if (new ItemStack(Items.field_151115_aP, 1, 0).func_77973_b() == stack.func_77973_b()

					&& new ItemStack(Items.field_151115_aP, 1, 0)

					.func_77960_j() == stack.func_77960_j()) {

				return true;

			}



			if (new ItemStack(Items.field_151115_aP, 1, 1).func_77973_b() == stack.func_77973_b()

					&& new ItemStack(Items.field_151115_aP, 1, 1)

					.func_77960_j() == stack.func_77960_j()) {

				return true;

			}



			if (new ItemStack(Items.field_151115_aP, 1, 2).func_77973_b() == stack.func_77973_b()

					&& new ItemStack(Items.field_151115_aP, 1, 2)

					.func_77960_j() == stack.func_77960_j()) {

				return true;

			}



			if (new ItemStack(Items.field_151115_aP, 1, 3).func_77973_b() == stack.func_77973_b()

					&& new ItemStack(Items.field_151115_aP, 1, 3)

					.func_77960_j() == stack.func_77960_j()) {

				return true;

			}



			if (new ItemStack(Items.field_179566_aV, 1, 0).func_77973_b() == stack.func_77973_b()

					&& new ItemStack(Items.field_179566_aV, 1, 0)

					.func_77960_j() == stack.func_77960_j()) {

				return true;

			}



			if (new ItemStack(Items.field_179566_aV, 1, 1).func_77973_b() == stack.func_77973_b()

					&& new ItemStack(Items.field_179566_aV, 1, 1)

					.func_77960_j() == stack.func_77960_j()) {

				return true;

			}



			return false;



		}



        /**
         * Three branches pick the drag: water keeps 80% of velocity per tick and lava 50%, while
         * everywhere else uses block slipperiness on the ground or 0.91 in the air.
         */
        @Override

        public void func_191986_a(float strafe, float vertical, float forward) {

            if (this.func_70090_H())

            {

                this.func_191958_b(strafe, vertical, forward, 0.02F);

                this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);

                // Damping comes after the move, so this tick travels at full velocity and only the
                // next tick starts slower.
                this.field_70159_w *= 0.8D;

                this.field_70181_x *= 0.8D;

                this.field_70179_y *= 0.8D;

            }

            else if (this.func_180799_ab())

            {

                this.func_191958_b(strafe, vertical, forward, 0.02F);

                this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);

                this.field_70159_w *= 0.5D;

                this.field_70181_x *= 0.5D;

                this.field_70179_y *= 0.5D;

            }

            else

            {

                // Default air friction; it is replaced by the slipperiness of the block under the
                // feet only when standing on the ground.
                float f = 0.91F;



                if (this.field_70122_E)

                {

                    BlockPos underPos = new BlockPos(MathHelper.func_76128_c(this.field_70165_t), MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b) - 1, MathHelper.func_76128_c(this.field_70161_v));

                    IBlockState underState = this.field_70170_p.func_180495_p(underPos);

                    f = underState.func_177230_c().getSlipperiness(underState, this.field_70170_p, underPos, this) * 0.91F;

                }



                this.func_191958_b(strafe, vertical, forward, this.field_70122_E ? 0.016F / f * f * f : 0.02F);

                f = 0.91F;



                if (this.field_70122_E)

                {

                    BlockPos underPos = new BlockPos(MathHelper.func_76128_c(this.field_70165_t), MathHelper.func_76128_c(this.func_174813_aQ().field_72338_b) - 1, MathHelper.func_76128_c(this.field_70161_v));

                    IBlockState underState = this.field_70170_p.func_180495_p(underPos);

                    f = underState.func_177230_c().getSlipperiness(underState, this.field_70170_p, underPos, this) * 0.91F;

                }



                // Nothing in this branch subtracts from vertical velocity, so airborne speed only
                // decays by the damping factor: 1.0 becomes 0.91, then about 0.828.
                this.func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);

                this.field_70159_w *= f;

                this.field_70181_x *= f;

                this.field_70179_y *= f;

            }



            // Saves last tick's swing amount before updating it, keeping the previous value for
            // smoothing between frames.
            this.field_184618_aE = this.field_70721_aZ;

            double d0 = this.field_70165_t - this.field_70169_q;

            double d1 = this.field_70161_v - this.field_70166_s;

            // Horizontal distance moved since the last tick, scaled by 4 and capped at 1; moving
            // 0.1 blocks gives 0.4.
            float f2 = MathHelper.func_76133_a(d0 * d0 + d1 * d1) * 4.0F;



            if (f2 > 1.0F)

            {

                f2 = 1.0F;

            }



            // Eases the swing amount 40% of the way toward the new value; from 0 with a target of
            // 0.4 it becomes 0.16, and the running total grows by that amount.
            this.field_70721_aZ += (f2 - this.field_70721_aZ) * 0.4F;

            this.field_184619_aG += this.field_70721_aZ;

        }



        @Override

        protected void func_184231_a(double y, boolean onGroundIn, IBlockState state, BlockPos pos) {

            // no fall handling

        }
	}



	/**
	 * Small bird model whose parts all hang from the body part, drawn at 1/0.85 of its built size,
	 * with head, wings and feet rotated each frame from the animation arguments.
	 */
	public static class ModelSkua extends ModelBase {

		/**
		 * The render step divides by these factors, so 0.85 scales the model up by about 1.18 on
		 * each axis.
		 */
		public double[] modelScale = new double[]{0.85D, 0.85D, 0.85D};



		// fields

		public ModelRenderer body;

		public ModelRenderer head;

		public ModelRenderer footLeft;

		public ModelRenderer tail;

		public ModelRenderer wingRight;

		public ModelRenderer wingLeft;

		public ModelRenderer footRight;

		public ModelRenderer beak;

		public ModelRenderer beak_1;



		public ModelSkua() {

			this.field_78090_t = 64;

			this.field_78089_u = 32;

            this.tail = new ModelRenderer(this, 22, 1);

            this.tail.func_78793_a(0.0F, 6.0F, 1.5F);

            this.tail.func_78790_a(-1.0F, -1.0F, -1.0F, 2, 2, 1, 0.0F);

            this.setRotateAngle(tail, 0.5235987755982988F, 0.0F, 0.0F);

            this.body = new ModelRenderer(this, 2, 8);

            this.body.func_78793_a(0.0F, 13.0F, -3.0F);

            this.body.func_78790_a(-1.5F, 0.0F, -1.5F, 3, 6, 3, 0.0F);

            this.setRotateAngle(body, 0.5235987755982988F, 0.0F, 0.0F);

            this.wingRight = new ModelRenderer(this, 19, 8);

            this.wingRight.func_78793_a(-1.5F, 0.5F, 0.0F);

            this.wingRight.func_78790_a(-0.5F, 0.0F, -1.5F, 1, 6, 3, 0.0F);

            this.setRotateAngle(wingRight, -0.17453292519943295F, 3.141592653589793F, 0.08726646259971647F);

            this.footRight = new ModelRenderer(this, 14, 18);

            this.footRight.func_78793_a(-1.0F, 6.0F, -1.0F);

            this.footRight.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 2, 1, 0.0F);

            this.setRotateAngle(footRight, 0.17453292519943295F, 0.0F, 0.0F);

            this.beak_1 = new ModelRenderer(this, 28, 8);

            this.beak_1.func_78793_a(0.0F, 0.75F, 0.0F);

            this.beak_1.func_78790_a(-0.5F, -0.5F, -2.0F, 1, 1, 1, 0.0F);

            this.footLeft = new ModelRenderer(this, 14, 18);

            this.footLeft.func_78793_a(1.0F, 6.0F, -1.0F);

            this.footLeft.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 2, 1, 0.0F);

            this.setRotateAngle(footLeft, 0.17453292519943295F, 0.0F, 0.0F);

            this.beak = new ModelRenderer(this, 27, 7);

            this.beak.func_78793_a(0.0F, -1.5F, -1.5F);

            this.beak.func_78790_a(-0.5F, -0.5F, -2.0F, 1, 1, 2, 0.0F);

            this.head = new ModelRenderer(this, 2, 2);

            this.head.func_78793_a(0.0F, 0.6F, -0.2F);

            this.head.func_78790_a(-1.0F, -3.0F, -2.0F, 2, 3, 3, 0.0F);

            this.setRotateAngle(head, -0.5235987755982988F, 0.0F, 0.0F);

            this.wingLeft = new ModelRenderer(this, 19, 8);

            this.wingLeft.field_78809_i = true;

            this.wingLeft.func_78793_a(1.5F, 0.5F, 0.0F);

            this.wingLeft.func_78790_a(-0.5F, 0.0F, -1.5F, 1, 6, 3, 0.0F);

            this.setRotateAngle(wingLeft, -0.17453292519943295F, -3.141592653589793F, -0.08726646259971647F);

            // Every part is attached to the body, either directly or through head, then beak, then
            // beak_1, so rendering the body draws the whole bird with parent rotations carried
            // down the chain.
            this.body.func_78792_a(tail);

            this.body.func_78792_a(wingRight);

            this.body.func_78792_a(footRight);

            this.beak.func_78792_a(beak_1);

            this.body.func_78792_a(footLeft);

            this.head.func_78792_a(beak);

            this.body.func_78792_a(head);

            this.body.func_78792_a(wingLeft);

		}



		@Override

		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {

			// The push and pop keep the scale change from leaking into anything drawn after this
			// model.
			GlStateManager.func_179094_E();

			GlStateManager.func_179139_a((1.0D / this.modelScale[0]), (1.0D / this.modelScale[1]), (1.0D / this.modelScale[2]));

			// Only the body is rendered directly, because all other parts are its children.
			this.body.func_78785_a(f5);

			GlStateManager.func_179121_F();

		}



		/**
		 * Writes the three rotation angles in radians; the constructor uses 0.5236 for 30 degrees,
		 * 0.1745 for 10 degrees and pi for 180 degrees.
		 */
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {

			modelRenderer.field_78795_f = x;

			modelRenderer.field_78796_g = y;

			modelRenderer.field_78808_h = z;

		}



		@Override

		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity entity) {

			super.func_78087_a(f, f1, f2, f3, f4, f5, entity);



            // 57.295776 is degrees per radian, so these lines convert degree inputs to radians: 90
            // becomes about 1.571. These assignments replace the head's -30 degree pitch set in
            // the constructor.
            head.field_78796_g = f3 / 57.295776f;

            head.field_78795_f = f4 / 57.295776f;



            // The right wing's phase is offset by pi, so its cosine has the opposite sign to the
            // left wing's and the two roll in mirror image, with an amplitude scaled by f1.
            wingRight.field_78808_h = MathHelper.func_76134_b(f * 0.6662f + 3.1415927f) * f1;



            // The feet use the same cosine with opposite signs, so one swings forward while the
            // other swings back, and neither moves when f1 is 0.
            footLeft.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * -1.0F * f1;



            wingLeft.field_78808_h = MathHelper.func_76134_b(f * 0.6662f) * f1;



            footRight.field_78795_f = MathHelper.func_76134_b(f * 1.0f) * 1.0F * f1;

		}

	}



}
