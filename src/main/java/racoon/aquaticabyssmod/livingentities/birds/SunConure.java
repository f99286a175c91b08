/*
 * Defines a mod bird: a mod element that registers the entity entry, its spawn rules and a client
 * renderer, plus the entity class and its block model. Element setup queues the entry, init adds
 * spawn biomes from biomeList and the placement type, and client preInit pairs ModelParrot with a
 * fixed texture. Inside the entity, a random-target AI task and a replacement move helper share
 * the helper's target: the task picks a point, the helper adds velocity toward it every few ticks,
 * and the custom travel method applies and damps those velocities.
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
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIPanic;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityMoveHelper;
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
import racoon.aquaticabyssmod.worldgen.biomes.DwarfMangrove;
import racoon.aquaticabyssmod.worldgen.biomes.Mangrove;
import racoon.aquaticabyssmod.worldgen.biomes.MangroveSubmerged;

/**
 * Registers the sun conure as a mod element. The entity and its spawn rules are added only when
 * Config.registerBirds is set, but the renderer is added regardless.
 */
@Elementsaquaticabyssmod.ModElement.Tag
public class SunConure extends Elementsaquaticabyssmod.ModElement {
	/**
	 * Numeric id given alongside the registry name when the entity entry is built in initElements.
	 */
	public static final int ENTITYID = 138;
	public static final int ENTITYID_RANGED = 139;

	public SunConure(Elementsaquaticabyssmod instance) {
		super(instance, 31);
	}

	@Override
	public void initElements() {
		if (Config.registerBirds) {
			// A supplier is queued rather than a built entry, so the builder runs only when the
			// elements list is consumed; tracker(64, 1, true) sets a 64-block tracking range,
			// updates every tick and velocity syncing.
			elements.entities
					.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
							.id(new ResourceLocation("aquaticabyssmod", "sunconure"), ENTITYID).name("sunconure")
							.tracker(64, 1, true)
							.egg(-39424, -3407872).build());
		}
	}
	/**
	 * Chooses spawn biomes by config: with vanillaBiomeSpawning set the list holds only the two
	 * savanna entries, otherwise the three mod mangrove biomes plus the same two, so turning the
	 * flag on narrows the list rather than widening it.
	 */
	private Biome[] biomeList() {
        if (Config.vanillaBiomeSpawning) {
            Biome[] list = {
                Biome.field_185377_q.func_82594_a((Object)new ResourceLocation("savanna")),
                Biome.field_185377_q.func_82594_a((Object)new ResourceLocation("savanna_rock"))
            };
            return list;
        }
        else {
            Biome[] list = {
                (Biome)Mangrove.biome,
                (Biome)MangroveSubmerged.biome,
                (Biome)DwarfMangrove.biome,
                Biome.field_185377_q.func_82594_a((Object)new ResourceLocation("savanna")),
                Biome.field_185377_q.func_82594_a((Object)new ResourceLocation("savanna_rock"))
            };
            return list;
        }
    }

	@Override
	public void init(FMLInitializationEvent event) {
		// Same guard as initElements, so spawn rules are added only for an entity whose entry was
		// queued.
		if (!Config.registerBirds) {
			return;
		}
		Biome[] spawnBiomes = this.biomeList();
		// Weight 7 with groups of 5 to 8 in the creature category; biomeList is read here at init,
		// so the config value at that moment decides the biomes.
		EntityRegistry.addSpawn(EntityCustom.class, 7, 5, 8, EnumCreatureType.CREATURE, spawnBiomes);
		// The spawner uses IN_AIR placement; the entity's own func_70601_bi adds the open-sky rule
		// on top.
		EntitySpawnPlacementRegistry.setPlacementType(EntityCustom.class,
				EntityLiving.SpawnPlacementType.IN_AIR);
	}
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// The factory builds a RenderLiving with a 0.3 shadow size; its texture method ignores the
		// entity and returns the same path for every instance, creating a new ResourceLocation on
		// each call.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new ModelParrot(), 0.3f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("aquaticabyssmod:textures/sunconure.png");
				}
			};
		});
	}
	/**
	 * The mob itself: AI tasks and the replacement move helper are all set up in the constructor,
	 * and the overrides below cover spawning, drops, sounds, attributes and movement physics.
	 */
	public static class EntityCustom extends EntityCreature {
		public EntityCustom(World world) {
			super(world);
            this.func_70105_a(0.5F, 1F);
            this.field_70728_aV = 5;
            this.field_70178_ae = false;
            this.func_94061_f(false);
            this.func_110163_bv();
            // Priorities 1 to 5 are handed out in the order the tasks are added, with swimming and
            // panic last at 4 and 5.
            this.field_70714_bg.func_75776_a(1, (EntityAIBase)new EntityAIWander((EntityCreature)this, 1.0));
            this.field_70714_bg.func_75776_a(2, (EntityAIBase)new EntityAILookIdle((EntityLiving)this));
            this.field_70714_bg.func_75776_a(3, (EntityAIBase)new EntityAIBase() {
                // Asks for a new target when the move helper reports no pending move, or when the
                // current target is under 1 block away (squared distance below 1) or over 60
                // blocks away (above 3600). Example: a target 5 blocks off gives 25 and is kept;
                // one 61 blocks off gives 3721 and is replaced.
                public boolean func_75250_a() {
                    EntityMoveHelper entitymovehelper = EntityCustom.this.func_70605_aq();
                    if (!entitymovehelper.func_75640_a()) {
                        return true;
                    }
                    double dx = entitymovehelper.func_179917_d() - EntityCustom.this.field_70165_t;
                    double dy = entitymovehelper.func_179919_e() - EntityCustom.this.field_70163_u;
                    double dz = entitymovehelper.func_179918_f() - EntityCustom.this.field_70161_v;
                    double distanceSq = dx * dx + dy * dy + dz * dz;
                    return distanceSq < 1.0 || distanceSq > 3600.0;
                }
                
                // Returning false makes the task one-shot: it sets a target in func_75249_e,
                // stops, and func_75250_a is consulted again on later ticks.
                public boolean func_75253_b() {
                    return false;
                }
                
                public void func_75249_e() {
                    Random random = EntityCustom.this.func_70681_au();
                    // Each axis gets an offset in [-16, 16): nextFloat in [0, 1) times 2 minus 1
                    // lies in [-1, 1), then is scaled by 16. Example: 0.75 gives 0.5, so 8 blocks;
                    // the vertical offset is random as well, so targets can lie below the bird.
                    double targetX = EntityCustom.this.field_70165_t + (random.nextFloat() * 2.0f - 1.0f) * 16.0f;
                    double targetY = EntityCustom.this.field_70163_u + (random.nextFloat() * 2.0f - 1.0f) * 16.0f;
                    double targetZ = EntityCustom.this.field_70161_v + (random.nextFloat() * 2.0f - 1.0f) * 16.0f;
                    // Hands the point to the custom move helper at speed 0.8; that helper's update
                    // never reads the speed, since its nudge size is fixed at 0.1.
                    EntityCustom.this.func_70605_aq().func_75642_a(targetX, targetY, targetZ, 0.8);
                }
            });
            // Replaces the move helper with one that flies straight at its inherited target
            // fields, adding to the entity's velocity fields instead of setting them, so nudges
            // accumulate against the damping in the travel method.
            this.field_70765_h = new EntityMoveHelper((EntityLiving)this) {
                // Ticks left until the next nudge; it starts at 0, so the first MOVE_TO tick
                // nudges at once.
                private int patchChangeTimer; 
                
                public void func_75641_c() {
                    double dx = field_75646_b - EntityCustom.this.field_70165_t;
                    double dy = field_75647_c - EntityCustom.this.field_70163_u;
                    double dz = field_75644_d - EntityCustom.this.field_70161_v;
                    double distance = dx * dx + dy * dy + dz * dz;
                    // The post-decrement makes the gap 2 to 6 ticks: a timer at 0 passes, drops to
                    // -1 and gains nextInt(5)+2, leaving 1 to 5; a 5 then needs five failing
                    // checks and one passing one, six ticks in all. Other actions leave the timer
                    // untouched.
                    if (field_188491_h == EntityMoveHelper.Action.MOVE_TO && patchChangeTimer-- <= 0) {
                        patchChangeTimer += EntityCustom.this.func_70681_au().nextInt(5) + 2;
                        // From here distance is the length, not its square, so dx / distance is a
                        // unit-vector component and each nudge adds 0.1 of speed in total.
                        // Example: offset (3, 0, 4) gives length 5 and adds 0.06 to x and 0.08 to
                        // z velocity.
                        distance = (double)MathHelper.func_76133_a(distance);
                        if (this.isNotColliding(field_75646_b, field_75647_c, field_75644_d, distance)) {
                            EntityCustom.this.field_70159_w += dx / distance * 0.1;
                            EntityCustom.this.field_70181_x += dy / distance * 0.1;
                            EntityCustom.this.field_70179_y += dz / distance * 0.1;
                        }
                        else {
                            // A blocked straight line switches the action to WAIT, which stops
                            // further nudges from this method until the action is MOVE_TO again.
                            field_188491_h = EntityMoveHelper.Action.WAIT;
                        }
                    }
                }
                
                // Steps the bounding box toward the target and checks each step for block collisions.
                private boolean isNotColliding(double x, double y, double z, double distance) {
                    // Per-unit step toward the target; the caller passes the length of that same
                    // offset, so each step moves the box about one block.
                    double stepX = (x - EntityCustom.this.field_70165_t) / distance;
                    double stepY = (y - EntityCustom.this.field_70163_u) / distance;
                    double stepZ = (z - EntityCustom.this.field_70161_v) / distance;
                    AxisAlignedBB axisalignedbb = EntityCustom.this.func_174813_aQ();
                    // Steps are tested only while i is below distance: at 5.5, steps 1 to 5 are
                    // checked; at 1 or less none are and the result is true. Any collision box
                    // found at a step ends the check with false.
                    for (int i = 1; i < distance; ++i) {
                        axisalignedbb = axisalignedbb.func_72317_d(stepX, stepY, stepZ);
                        if (!EntityCustom.this.field_70170_p.func_184144_a((Entity)EntityCustom.this, axisalignedbb).isEmpty()) {
                            return false;
                        }
                    }
                    return true;
                }
            };
            this.field_70714_bg.func_75776_a(4, (EntityAIBase)new EntityAISwimming((EntityLiving)this));
            this.field_70714_bg.func_75776_a(5, (EntityAIBase)new EntityAIPanic((EntityCreature)this, 1.2));
        }
		@Override
		public EnumCreatureAttribute func_70668_bt() {
            return EnumCreatureAttribute.UNDEFINED;
        }
		@Override
		protected boolean func_70692_ba() {
			return false;
		}
		// Spawning is allowed only if open sky is reachable upward through air, water, ice or leaves.
		@Override
		public boolean func_70601_bi() {
            // Scans upward from the entity's own height to 256 inclusive, one block per pass, at
            // the entity's x and z. Example: from 70 with leaves at 75 and qualifying air at 76
            // the result is true; stone at 72 breaks the loop and false returns. Passing 256
            // without a match also gives false.
            boolean canPathToSky = false;
            for (double i = this.field_70163_u; i <= 256.0; ++i) {
                IBlockState blockState = this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, i, this.field_70161_v));
                // Only default-state air that also passes the world's func_175678_i check ends the
                // scan with success; default air that fails it falls through and the scan climbs
                // on.
                if (blockState == Blocks.field_150350_a.func_176223_P() && this.field_70170_p.func_175678_i(new BlockPos(this.field_70165_t, i, this.field_70161_v))) {
                    canPathToSky = true;
                    break;
                }
                // Only air, water and ice must be in their default state; leaves match in any state.
                // Another state of those three ends the scan with false, the same as an unlisted block.
                if (blockState != Blocks.field_150350_a.func_176223_P()) {
                    if (blockState != Blocks.field_150355_j.func_176223_P()) {
                        if (blockState != Blocks.field_150432_aD.func_176223_P()) {
                            if (blockState.func_177230_c() != Blocks.field_150362_t) {
                                if (blockState.func_177230_c() != Blocks.field_150361_u) {
                                    if (blockState.func_177230_c() != MangosteenLeaves.block) {
                                        if (blockState.func_177230_c() != MangroveLeaves.block && blockState.func_177230_c() != PalmLeaves.block) {
                                            break;
                                        }
                                    }
                                }
                            }
                        } 
                    }
                }
            }
            return canPathToSky;
        }
		@Override
		protected Item func_146068_u() {
			// A one-item stack is built only to read its Item back, so the drop is
			// Items.field_151008_G.
			return new ItemStack(Items.field_151008_G, 1).func_77973_b();
		}
		@Override
		public SoundEvent func_184639_G() {
			// Reuses vanilla parrot sounds, looked up by name in the sound registry on every call;
			// the hurt sound does not depend on the damage source.
			return SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("entity.parrot.ambient"));
		}
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("entity.parrot.hurt"));
		}
		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.parrot.death"));
		}
		@Override
		protected float func_70599_aP() {
			return 1;
		}
		/**
		 * Empty override: the superclass body is skipped, so nothing happens for any distance or
		 * multiplier.
		 */
		@Override
		public void func_180430_e(float distance, float damageMultiplier) {}
		@Override
		protected void func_110147_ax() {
            // The super call comes first so the three base values below are set after, and take
            // precedence over, anything it sets.
            super.func_110147_ax();
            func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.0);
            func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
            func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10.0);
		}
		/**
		 * Also emptied, so the superclass handling of the y change, ground state, block and
		 * position is skipped.
		 */
		@Override
		protected void func_184231_a(double y, boolean onGroundIn, IBlockState state, BlockPos pos) {}
		@Override
		public void func_191986_a(float strafe, float vertical, float forward) {
            double deltaX;
            // The first two branches apply input at 0.02, move, damp velocity by 0.8 or 0.5 and
            // return early, so the swing update at the end runs only in the third branch.
            if (func_70090_H()) {
                func_191958_b(strafe, vertical, forward, 0.02f);
                func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
                field_70159_w *= 0.8;
                field_70181_x *= 0.8;
                field_70179_y *= 0.8;
                return;
            }
            else if (func_180799_ab()) {
                func_191958_b(strafe, vertical, forward, 0.02f);
                func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
                field_70159_w *= 0.5;
                field_70181_x *= 0.5;
                field_70179_y *= 0.5;
                return;
            }
            else {
                // Friction is 0.91 when field_70122_E is false, otherwise the slipperiness of the
                // block under the box's lowest y times 0.91.
                float friction = 0.91f;
                if (field_70122_E) {
                    BlockPos underPos = new BlockPos(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(func_174813_aQ().field_72338_b) - 1, MathHelper.func_76128_c(field_70161_v));
                    IBlockState underState = field_70170_p.func_180495_p(underPos);
                    friction = underState.func_177230_c().getSlipperiness(underState, this.field_70170_p, underPos, this) * 0.91f;
                }
                // Java evaluates 0.016f / friction * friction * friction left to right, so the
                // factor equals 0.016 times friction. Example: slipperiness 0.6 gives friction
                // 0.546 and a factor near 0.0087, against 0.02 when field_70122_E is false.
                func_191958_b(strafe, vertical, forward, field_70122_E ? 0.016f / friction * friction * friction : 0.02f);
                // Friction is read again from the same block before moving; the position has not
                // changed since the first read, so the value matches.
                friction = 0.91f;
                if (field_70122_E) {
                    BlockPos underPos = new BlockPos(MathHelper.func_76128_c(field_70165_t), MathHelper.func_76128_c(func_174813_aQ().field_72338_b) - 1, MathHelper.func_76128_c(field_70161_v));
                    IBlockState underState = field_70170_p.func_180495_p(underPos);
                    friction = underState.func_177230_c().getSlipperiness(underState, this.field_70170_p, underPos, this) * 0.91f;
                }
                func_70091_d(MoverType.SELF, this.field_70159_w, this.field_70181_x, this.field_70179_y);
                // All three components are damped, vertical included, and this branch adds no
                // downward term of its own, so a vertical nudge from the move helper shrinks by 9%
                // per tick in air.
                field_70159_w *= friction;
                field_70181_x *= friction;
                field_70179_y *= friction;
            }
            field_184618_aE = field_70721_aZ;
            deltaX = field_70165_t - field_70169_q;
            double deltaZ = field_70161_v - field_70166_s;
            // Swing is the horizontal distance from the previous-position fields times 4, capped
            // at 1, and field_70721_aZ moves 40% of the way toward it. Example: 0.1 blocks moved
            // gives 0.4; from 0 that becomes 0.16, which is then added to field_184619_aG.
            float swing = MathHelper.func_76133_a(deltaX * deltaX + deltaZ * deltaZ) * 4.0f;
            if (swing > 1.0f) {
                swing = 1.0f;
            }
            field_70721_aZ += (swing - field_70721_aZ) * 0.4f;
            field_184619_aG += field_70721_aZ;
        }
	}
	/**
	 * Block model: parts are placed and posed in the constructor, four are attached under Head,
	 * and func_78087_a overwrites some rotations every frame.
	 */
	public static class ModelParrot extends ModelBase {
        public ModelRenderer body;
        public ModelRenderer LeftArm;
        public ModelRenderer Tail;
        public ModelRenderer Head;
        public ModelRenderer LEg1;
        public ModelRenderer RightArm;
        public ModelRenderer Leg2;
        public ModelRenderer crest;
        public ModelRenderer beakTop;
        public ModelRenderer beakBottom;
        public ModelRenderer headFeather;

        public ModelParrot() {
            // Texture size is 32 by 32; the two ints given to each ModelRenderer below are its
            // offset into that texture.
            this.field_78090_t = 32;
            this.field_78089_u = 32;

            this.beakTop = new ModelRenderer((ModelBase)this, 11, 7);
            this.beakTop.func_78793_a(0.0f, -0.5F, -1.5F);
            this.beakTop.func_78790_a(-0.5F, -1.0F, -0.5F, 1, 2, 1, 0.0f);

            this.crest = new ModelRenderer((ModelBase)this, 10, 0);
            this.crest.func_78793_a(0.0f, -2.0F, -1.0F);
            this.crest.func_78790_a(-1.0F, -0.5F, -2.0F, 2, 1, 4, 0.0f);

            this.body = new ModelRenderer((ModelBase)this, 2, 8);
            this.body.func_78793_a(0.0f, 16.5F, -3.0F);
            this.body.func_78790_a(-1.5F, 0.0F, -1.5F, 3, 6, 3, 0.0f);
            // Angles are in radians: 0.4937 tilts the body about 28 degrees on x.
            setRotateAngle(this.body, 0.4937f, 0.0f, 0.0f);

            this.Tail = new ModelRenderer((ModelBase)this, 22, 1);
            this.Tail.func_78793_a(0.0f, 21.07F, 1.16F);
            this.Tail.func_78790_a(-1.5F, -1.0F, -1.0F, 3, 4, 1, 0.0f);
            setRotateAngle(this.Tail, 1.0150836f, 0.0f, 0.0f);

            this.Head = new ModelRenderer((ModelBase)this, 2, 2);
            this.Head.func_78793_a(0.0f, 15.69F, -2.76F);
            this.Head.func_78790_a(-1.0F, -1.5F, -1.0F, 2, 3, 2, 0.0f);

            this.RightArm = new ModelRenderer((ModelBase)this, 19, 8);
            this.RightArm.func_78793_a(-1.5F, 16.94F, -2.76F);
            this.RightArm.func_78790_a(-0.5F, 0.0F, -1.5F, 1, 5, 3, 0.0f);
            // Both wings share x -0.698 (40 degrees) and y pi and differ only in the sign of the
            // small z tilt; func_78087_a replaces z every frame while x and y stay.
            setRotateAngle(this.RightArm, -0.6981317f, -3.1415927f, 0.08726646f);

            this.beakBottom = new ModelRenderer((ModelBase)this, 16, 7);
            this.beakBottom.func_78793_a(0.0f, -1.75F, -2.45F);
            this.beakBottom.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 2, 1, 0.0f);

            this.headFeather = new ModelRenderer((ModelBase)this, 2, 18);
            this.headFeather.func_78793_a(0.0f, -2.15F, 0.15F);
            this.headFeather.func_78790_a(0.0f, -4.0F, -2.0F, 0, 5, 4, 0.0f);
            setRotateAngle(this.headFeather, -0.2214f, 0.0f, 0.0f);

            this.LeftArm = new ModelRenderer((ModelBase)this, 19, 8);
            this.LeftArm.func_78793_a(1.5F, 16.94F, -2.76F);
            this.LeftArm.func_78790_a(-0.5F, 0.0F, -1.5F, 1, 5, 3, 0.0f);
            setRotateAngle(this.LeftArm, -0.6981317f, -3.1415927f, -0.08726646f);

            this.LEg1 = new ModelRenderer((ModelBase)this, 14, 18);
            this.LEg1.func_78793_a(-1.0f, 22.0F, -1.05F);
            this.LEg1.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 2, 1, 0.0f);
            // This x tilt lasts only until func_78087_a first runs and sets each leg's x from the
            // limb swing.
            setRotateAngle(this.LEg1, 0.66828656f, 0.0f, 0.0f);

            this.Leg2 = new ModelRenderer((ModelBase)this, 14, 18);
            this.Leg2.func_78793_a(1.0f, 22.0F, -1.05F);
            this.Leg2.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 2, 1, 0.0f);
            setRotateAngle(this.Leg2, 0.66828656f, 0.0f, 0.0f);

            // Child parts are drawn through Head, so they are absent from func_78088_a and follow
            // the head's rotation.
            this.Head.func_78792_a(this.beakTop);
            this.Head.func_78792_a(this.crest);
            this.Head.func_78792_a(this.beakBottom);
            this.Head.func_78792_a(this.headFeather);
        }
        
        public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
            // Renders the seven top-level parts; the rest are reached through Head.
            this.body.func_78785_a(scale);
            this.Tail.func_78785_a(scale);
            this.Head.func_78785_a(scale);
            this.RightArm.func_78785_a(scale);
            this.LeftArm.func_78785_a(scale);
            this.LEg1.func_78785_a(scale);
            this.Leg2.func_78785_a(scale);
        }
        
        /**
         * Writes x, y and z rotation in radians straight onto the part, replacing earlier values.
         */
        public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }
        
        public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
            super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
            // Legs swing in opposite phase on x with amplitude limbSwingAmount, so with no
            // movement both read 0; wings flap on z at 0.6662 of that rate, the right offset by pi
            // so it is always the negative of the left.
            this.LEg1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * 1.0f * limbSwingAmount;
            this.Leg2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0f * limbSwingAmount;
            this.RightArm.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662f + 3.1415927f) * limbSwingAmount;
            // Dividing by 57.295776, the degrees in one radian, turns degree-valued yaw and pitch
            // into the radians the part fields hold.
            this.Head.field_78796_g = netHeadYaw / 57.295776f;
            this.Head.field_78795_f = headPitch / 57.295776f;
            this.LeftArm.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662f) * limbSwingAmount;
        }
	}
}
