/*
 * Registers a bird mob with Forge, adds its natural spawns to a set of beach, swamp and jungle
 * biomes, and binds a client renderer that draws it with a hand-built cuboid model. Registration
 * in initElements and the spawn entries in init run only when Config.registerBirds is set, while
 * preInit registers the renderer without that check. The entity moves through a replaced move
 * helper that nudges its motion toward a target, and a custom AI task keeps refreshing that target
 * with random points nearby. The model builds its part tree once in its constructor, then each
 * frame sets limb and head angles before rendering the root parts, which carry their children.
 */
package racoon.aquaticabyssmod.livingentities.birds;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIPanic;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.entity.monster.EntityMob;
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
import racoon.aquaticabyssmod.worldgen.biomes.ExpansiveBeach;
import racoon.aquaticabyssmod.worldgen.biomes.Mangrove;
import racoon.aquaticabyssmod.worldgen.biomes.MangroveSubmerged;
import racoon.aquaticabyssmod.worldgen.biomes.MarshLand;

@Elementsaquaticabyssmod.ModElement.Tag
public class CattleEgret extends Elementsaquaticabyssmod.ModElement {

    /**
     * Numeric id handed to the entity builder together with the registry name "cattleegret".
     */
    public static final int ENTITYID = 210;
    public static final int ENTITYID_RANGED = 211;

    public CattleEgret(Elementsaquaticabyssmod instance) {
        super(instance, 56);
    }

    @Override
    public void initElements() {
        // The builder is wrapped in a lambda, so the entry is only created when that supplier is
        // called; with birds disabled nothing is queued at all.
        if (Config.registerBirds) { 
            // Tracking range 64 blocks, update interval 1 tick, velocity updates sent; the spawn
            // egg colours are packed RGB ints.
            elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
                    .id(new ResourceLocation("aquaticabyssmod", "cattleegret"), ENTITYID).name("cattleegret")
                    .tracker(64, 1, true).egg(-1, -1271010).build());

        }
    }

    /**
     * With vanilla biome spawning enabled the list holds only the nine vanilla entries; otherwise
     * the mod's four biomes come first, followed by the same nine, thirteen in all. Each vanilla
     * entry is looked up by registry name and a new array is built on every call.
     */
    private Biome[] biomeList() {
        if (Config.vanillaBiomeSpawning) {
            final Biome[] list = new Biome[]{
                Biome.field_185377_q.func_82594_a(new ResourceLocation("beaches")),
                Biome.field_185377_q.func_82594_a(new ResourceLocation("cold_beach")),
                Biome.field_185377_q.func_82594_a(new ResourceLocation("swampland")),
                Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_swampland")),
                Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle")),
                Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle_hills")),
                Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle_edge")),
                Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_jungle")),
                Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_jungle_edge")) };
            return list; 
        }
        else {
            final Biome[] list = new Biome[]{
                ExpansiveBeach.biome,
                MarshLand.biome,
                Mangrove.biome,
                MangroveSubmerged.biome,
                Biome.field_185377_q.func_82594_a(new ResourceLocation("beaches")),
                Biome.field_185377_q.func_82594_a(new ResourceLocation("cold_beach")),
                Biome.field_185377_q.func_82594_a(new ResourceLocation("swampland")),
                Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_swampland")),
                Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle")),
                Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle_hills")),
                Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle_edge")),
                Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_jungle")),
                Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_jungle_edge")) };
            return list;
        }
    }

    @Override
    public void init(FMLInitializationEvent event) {
        if (!Config.registerBirds)
            return;
        final Biome[] spawnBiomes = biomeList();
        // Weight 10 against the biome's other creature entries, groups of 1 to 3, counted under
        // the CREATURE category, so the entity's own spawn check below also has to pass.
        EntityRegistry.addSpawn(EntityCustom.class, 10, 1, 3, EnumCreatureType.CREATURE, spawnBiomes);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void preInit(FMLPreInitializationEvent event) {
        // The factory returns a living renderer with a 0.2 shadow radius and one fixed texture for
        // every egret regardless of its state.
        RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
            return new RenderLiving(renderManager, new ModelCattleEgret(), 0.2f) {
                protected ResourceLocation func_110775_a(Entity entity) {
                    return new ResourceLocation("aquaticabyssmod:textures/cattleegret.png");
                }
            };
        });
    }

    /**
     * Built on the hostile mob base, but no attack or targeting task is added; it only wanders,
     * looks around, swims, flies to random points and panics.
     */
    public static class EntityCustom extends EntityMob {

        public EntityCustom(World world) {
            super(world);
            // Hitbox 0.5 wide and 1.5 tall; 5 experience on death; not immune to fire; AI left
            // enabled; persistence turned on, which with the despawn override below keeps it in
            // the world.
            func_70105_a(0.5f, 1.5f);
            field_70728_aV = 5;
            field_70178_ae = false;
            func_94061_f(false);
            this.func_110163_bv();
            // Lower numbers take precedence in the task list; the anonymous flight task sets no
            // mutex bits, so it never blocks or is blocked by the other tasks.
            this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1D));
            this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
            this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
            // Picks a new random destination when idle or when the current target is too close or too far
            this.field_70714_bg.func_75776_a(4, new EntityAIBase() {
                public boolean func_75250_a() {
                    EntityMoveHelper entitymovehelper = EntityCustom.this.func_70605_aq();
                    // With no active move target, a fresh one is picked at once.
                    if (!entitymovehelper.func_75640_a()) {
                        return true;
                    } else {
                        double dx = entitymovehelper.func_179917_d() - EntityCustom.this.field_70165_t;
                        double dy = entitymovehelper.func_179919_e() - EntityCustom.this.field_70163_u;
                        double dz = entitymovehelper.func_179918_f() - EntityCustom.this.field_70161_v;
                        double d = dx * dx + dy * dy + dz * dz;
                        // d is the squared distance, so the limits are 1 and 60 blocks: a target
                        // 70 away gives 4900 > 3600 and is replaced, as is one 0.5 away giving
                        // 0.25.
                        return d < 1.0D || d > 3600.0D;
                    }
                }

                public boolean func_75253_b() {
                    // Ending right after starting makes this a one-shot retarget; shouldExecute is
                    // evaluated again on later ticks.
                    return false;
                }

                public void func_75249_e() {
                    Random random = EntityCustom.this.func_70681_au();
                    // Each axis gets an offset in [-16, 16): nextFloat 0.75 gives (1.5 - 1) * 16 =
                    // 8 blocks; the vertical axis is included, so targets can lie above or below.
                    double dir_x = EntityCustom.this.field_70165_t + ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
                    double dir_y = EntityCustom.this.field_70163_u + ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
                    double dir_z = EntityCustom.this.field_70161_v + ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
                    // Speed 0.7 is stored on the helper, but the replaced helper below steers by a
                    // fixed 0.1 nudge rather than by this speed.
                    EntityCustom.this.func_70605_aq().func_75642_a(dir_x, dir_y, dir_z, 0.7);
                }
            });
            // Flies by nudging motion toward the target, re-checking the path every few ticks
            this.field_70765_h = new EntityMoveHelper(this) {
                // Ticks left until the next path check and nudge; it starts at 0, so the first
                // MOVE_TO tick acts at once.
                private int patchChangeTimer;

                public void func_75641_c() {
                    double dx = this.field_75646_b - EntityCustom.this.field_70165_t;
                    double dy = this.field_75647_c - EntityCustom.this.field_70163_u;
                    double dz = this.field_75644_d - EntityCustom.this.field_70161_v;
                    double d = dx * dx + dy * dy + dz * dz;
                    // Only MOVE_TO is handled; in any other action this helper changes nothing.
                    if (this.field_188491_h == EntityMoveHelper.Action.MOVE_TO) {
                        // Post-decrement: a check fires when the timer was 0 or below, then 2 to 6
                        // ticks are added; from 0 with nextInt giving 2, the timer goes -1, then
                        // 3, and fires again 4 ticks later.
                        if (this.patchChangeTimer-- <= 0) {
                            this.patchChangeTimer += EntityCustom.this.func_70681_au().nextInt(5) + 2;
                            // d becomes the real distance, used both to normalise the direction
                            // and as the number of probe steps.
                            d = (double) MathHelper.func_76133_a(d);
                            if (isNotColliding(this.field_75646_b, this.field_75647_c, this.field_75644_d, d)) {
                                // Motion gains 0.1 along the unit vector only on check ticks; a
                                // target 10 blocks straight up gives dy / d = 1, so motionY rises
                                // by 0.1.
                                EntityCustom.this.field_70159_w += dx / d * 0.1D;
                                EntityCustom.this.field_70181_x += dy / d * 0.1D;
                                EntityCustom.this.field_70179_y += dz / d * 0.1D;
                            } else {
                                // A blocked line drops the target; the flight task then sees no
                                // active target and picks a new one.
                                this.field_188491_h = EntityMoveHelper.Action.WAIT;
                            }
                        }
                    }
                }

                // Slides the current bounding box along the straight line in steps of distance /
                // steps, about one block each; at distance 10 it probes i = 1 to 9, not the box at
                // the target itself. A distance of 1 or less probes nothing and passes.
                private boolean isNotColliding(double x, double y, double z, double steps) {
                    double dx = (x - EntityCustom.this.field_70165_t) / steps;
                    double dy = (y - EntityCustom.this.field_70163_u) / steps;
                    double dz = (z - EntityCustom.this.field_70161_v) / steps;
                    AxisAlignedBB axisalignedbb = EntityCustom.this.func_174813_aQ();

                    for (int i = 1; i < steps; ++i) {
                        axisalignedbb = axisalignedbb.func_72317_d(dx, dy, dz);
                        // Any collision box the world returns for the shifted box counts as
                        // blocked.
                        if (!EntityCustom.this.field_70170_p.func_184144_a(EntityCustom.this, axisalignedbb).isEmpty()) {
                            return false;
                        }
                    }

                    return true;
                }
            };
            this.field_70714_bg.func_75776_a(5, new EntityAIPanic(this, 1.2D));
        }

        public EnumCreatureAttribute func_70668_bt() {
            // UNDEFINED gives it none of the undead or arthropod handling.
            return EnumCreatureAttribute.UNDEFINED;
        }

        @Override
        protected boolean func_70692_ba() {
            // Never despawns, matching the persistence set in the constructor.
            return false;
        }

        // Spawns only where open sky is reachable upward through air, water, ice or leaves
        @Override
        public boolean func_70601_bi() {
            boolean canPathToSky = false;
            // Scans straight up the entity's own column, one block at a time, from its height to y
            // 256.
            for (double y = field_70163_u; y <= 256; y++) {
                IBlockState blockState = field_70170_p.func_180495_p(new BlockPos(field_70165_t, y, field_70161_v));
                // The air, water and ice comparisons are by identity against each block's default
                // state. A variant state, such as a different water level, ends the scan like a solid
                // block would. Leaves pass in any state.
                if (blockState == Blocks.field_150350_a.func_176223_P()
                        && field_70170_p.func_175678_i(new BlockPos(field_70165_t, y, field_70161_v))) {
                    // Sky-lit air ends the scan with success; two leaf blocks followed by open air
                    // pass, while a stone block above fails.
                    canPathToSky = true;
                    break;
                } else if (blockState == Blocks.field_150350_a.func_176223_P() 
                        || blockState == Blocks.field_150355_j.func_176223_P() 
                        || blockState == Blocks.field_150432_aD.func_176223_P()
                        || blockState.func_177230_c() == Blocks.field_150362_t 
                        || blockState.func_177230_c() == Blocks.field_150361_u
                        || blockState.func_177230_c() == MangosteenLeaves.block 
                        || blockState.func_177230_c() == MangroveLeaves.block
                        || blockState.func_177230_c() == PalmLeaves.block) {
                    continue;
                } else {
                    // Any other block stops the scan with canPathToSky still false, as does
                    // reaching 256 without sky-lit air.
                    break;
                }
            }
            return canPathToSky;
        }

        @Override
        protected Item func_146068_u() {
            // Builds a one-item stack only to read its item, so the drop item is a feather.
            return new ItemStack(Items.field_151008_G, 1).func_77973_b();
        }

        public SoundEvent func_184639_G() {
            return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")); 
        }

        public SoundEvent func_184601_bQ(DamageSource ds) {
            // The vanilla generic hurt and death sounds are looked up by name in the sound
            // registry.
            return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
        }

        public SoundEvent func_184615_bR() {
            return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
        }

        @Override
        protected float func_70599_aP() {
            // 1.0 plays its sounds at normal volume.
            return 1.0f;
        }

        @Override
        protected void func_110147_ax() {
            // The super call creates the base attributes first; then armor 0, movement speed 0.3
            // and max health 10.
            super.func_110147_ax();
            this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.0D);
            this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
        }

    }

    /**
     * Sized for a 128 by 64 texture; parts are cuboids in model pixels with rotation points, and
     * the child links made at the end of the constructor decide what renders through what.
     */
    public static class ModelCattleEgret extends ModelBase {
        public ModelRenderer Neck2;
        public ModelRenderer Head;
        public ModelRenderer Beak1;
        public ModelRenderer Beak2;
        public ModelRenderer RightWing;
        public ModelRenderer LeftWing;
        public ModelRenderer Neck1;
        public ModelRenderer Tail1;
        public ModelRenderer LeftLeg;
        public ModelRenderer RightLeg;
        public ModelRenderer Body;
        public ModelRenderer Tail2;
        public ModelRenderer LeftFoot;
        public ModelRenderer RightFoot;

        public ModelCattleEgret() {
            field_78090_t = 128;
            field_78089_u = 64;

            // Each texture offset, such as 120, 30, picks the corner of that part's UV block;
            // mirror is set on every part except RightWing and RightFoot, flipping their texture.
            LeftFoot = new ModelRenderer(this, 120, 30);
            LeftFoot.field_78809_i = true;
            LeftFoot.func_78793_a(0.0F, 6.0F, -1.0F);
            LeftFoot.func_78790_a(-1.0F, 0.0F, 0.0F, 2, 1, 2, 0.0F);
            Tail1 = new ModelRenderer(this, 65, 52);
            Tail1.field_78809_i = true;
            Tail1.func_78793_a(0.0F, 14.0F, 5.0F);
            Tail1.func_78790_a(-3.0F, 0.0F, 0.0F, 6, 3, 3, 0.0F);
            // -0.62831855 rad is -36 degrees; the -0.2443461 used on the wings and body is -14
            // degrees.
            setRotateAngle(Tail1, -0.62831855F, -0.0F, 0.0F);
            Beak2 = new ModelRenderer(this, 0, 22);
            Beak2.field_78809_i = true;
            Beak2.func_78793_a(-1.0F, -2.0F, -7.0F);
            Beak2.func_78790_a(0.0F, 0.0F, 0.0F, 2, 2, 5, 0.0F);
            RightLeg = new ModelRenderer(this, 120, 0);
            RightLeg.field_78809_i = true;
            RightLeg.func_78793_a(-1.5F, 17.0F, 0.0F);
            RightLeg.func_78790_a(-1.0F, 0.0F, 0.0F, 2, 6, 1, 0.0F);
            LeftWing = new ModelRenderer(this, 48, 27);
            LeftWing.field_78809_i = true;
            LeftWing.func_78793_a(3.0F, 12.3F, -1.0F);
            LeftWing.func_78790_a(0.0F, 0.0F, 0.0F, 1, 4, 8, 0.0F);
            setRotateAngle(LeftWing, -0.2443461F, -0.0F, 0.0F);
            Neck1 = new ModelRenderer(this, 67, 0);
            Neck1.field_78809_i = true;
            Neck1.func_78793_a(-2.0F, 11.0F, -2.0F);
            Neck1.func_78790_a(0.0F, 0.0F, 0.0F, 3, 4, 4, 0.0F);
            // Neck1 is turned 90 degrees on X and Z and about 74 degrees on Y.
            setRotateAngle(Neck1, 1.5707964F, 1.2915436F, 1.5707964F);
            Head = new ModelRenderer(this, 34, 0);
            Head.field_78809_i = true;
            // Head's rotation point is relative to Neck2, because it becomes Neck2's child below.
            Head.func_78793_a(0.0F, 0.0F, -0.5F);
            Head.func_78790_a(-2.0F, -4.0F, -2.0F, 4, 4, 4, 0.0F);
            Tail2 = new ModelRenderer(this, 66, 59);
            Tail2.field_78809_i = true;
            Tail2.func_78793_a(0.0F, 0.0F, 2.0F);
            Tail2.func_78790_a(-2.0F, 0.0F, 0.0F, 4, 1, 4, 0.0F);
            setRotateAngle(Tail2, -0.36651915F, -0.0F, 0.0F);
            RightWing = new ModelRenderer(this, 30, 27);
            RightWing.func_78793_a(-4.0F, 12.3F, -1.0F);
            RightWing.func_78790_a(0.0F, 0.0F, 0.0F, 1, 4, 8, 0.0F);
            setRotateAngle(RightWing, -0.2443461F, -0.0F, 0.0F);
            Body = new ModelRenderer(this, 0, 51);
            Body.field_78809_i = true;
            Body.func_78793_a(0.0F, 12.0F, -2.0F);
            Body.func_78790_a(-3.0F, 0.0F, 0.0F, 6, 5, 8, 0.0F);
            setRotateAngle(Body, -0.2443461F, -0.0F, 0.0F);
            Neck2 = new ModelRenderer(this, 70, 8);
            Neck2.field_78809_i = true;
            Neck2.func_78793_a(0.0F, 6.0F, -3.0F);
            Neck2.func_78790_a(-1.0F, 0.0F, -1.0F, 2, 7, 2, 0.0F);
            LeftLeg = new ModelRenderer(this, 120, 0);
            LeftLeg.field_78809_i = true;
            LeftLeg.func_78793_a(1.5F, 17.0F, 0.0F);
            LeftLeg.func_78790_a(-1.0F, 0.0F, 0.0F, 2, 6, 1, 0.0F);
            Beak1 = new ModelRenderer(this, 1, 31);
            Beak1.field_78809_i = true;
            Beak1.func_78793_a(0.0F, -4.0F, -3.0F);
            Beak1.func_78790_a(-1.0F, 0.0F, 0.0F, 2, 2, 1, 0.0F);
            RightFoot = new ModelRenderer(this, 120, 30);
            RightFoot.func_78793_a(0.0F, 6.0F, -1.0F);
            RightFoot.func_78790_a(-1.0F, 0.0F, 0.0F, 2, 1, 2, 0.0F);
            // Children take their parent's rotation point and angles and render with it, so feet
            // follow legs, beaks follow the head and the head follows Neck2.
            LeftLeg.func_78792_a(LeftFoot);
            Head.func_78792_a(Beak2);
            Neck2.func_78792_a(Head);
            Tail1.func_78792_a(Tail2);
            Head.func_78792_a(Beak1);
            RightLeg.func_78792_a(RightFoot);
        }

        @Override
        public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
                float netHeadYaw, float headPitch, float scale) {
            // Only the eight root parts are rendered here; Head, both beaks, Tail2 and both feet
            // appear through their parents, and listing them too would draw them twice.
            Tail1.func_78785_a(scale);
            RightLeg.func_78785_a(scale);
            LeftWing.func_78785_a(scale);
            Neck1.func_78785_a(scale);
            RightWing.func_78785_a(scale);
            Body.func_78785_a(scale);
            Neck2.func_78785_a(scale);
            LeftLeg.func_78785_a(scale);
        }

        /**
         * Overwrites all three angles in radians rather than adding to them.
         */
        public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * Swings legs and wings with the walk cycle and turns the head toward the look direction.
         */
        @Override
        public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
                float headPitch, float scaleFactor, Entity entity) {

            super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
            // The legs swing on X in opposite phase: at limbSwing 0 and amount 1 the left is -1
            // rad and the right +1; standing still, amount 0 leaves both at 0.
            this.LeftLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;

            // Degrees to radians by dividing by 180 / pi, about 57.3, so a 90 degree yaw gives
            // about 1.571; Neck2 itself is never turned.
            this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
            this.Head.field_78795_f = headPitch / (180F / (float) Math.PI);
            // The right wing rolls on Z half a cycle out of step with the left wing's Y swing;
            // 0.6662 makes the wing cycle slower than the legs, which use limbSwing directly.
            this.RightWing.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI)
                    * limbSwingAmount;
            this.RightLeg.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
            this.LeftWing.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
        }

    }

}
