/*
 * Defines a mod element for a water creature: it queues the entity entry, adds its natural spawns
 * and, on the client, binds a renderer that draws ModelShark with a fixed texture. Registration
 * and spawning are both gated on Config.registerSeaLife, and the spawn biomes come from biomeList.
 * EntityCustom pairs a random-target wandering task with a replacement move helper that nudges
 * motion toward the target in timed pulses and switches to WAIT when a straight-line box sweep
 * meets something. Its spawn check scans the column above it for open sky, and func_70030_z hands
 * its entity, block coordinates and world to AquaticMobDrownsOnLand.
 */
package racoon.aquaticabyssmod.livingentities.waterbreathing;

import java.util.HashMap;
import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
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
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.init.Blocks;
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
import racoon.aquaticabyssmod.items.RawSaltwaterMeat;
import racoon.aquaticabyssmod.worldgen.biomes.SeaGrassPrarie;

@Elementsaquaticabyssmod.ModElement.Tag
public class SandTigerShark extends Elementsaquaticabyssmod.ModElement {
    /**
     * Network id passed to the entity entry builder together with the "sandtigershark" registry
     * name.
     */
    public static final int ENTITYID = 93;
    public static final int ENTITYID_RANGED = 94;

    public SandTigerShark(Elementsaquaticabyssmod instance) {
        super(instance, 48);
    }

    /**
     * Queues a lambda rather than an entry, so the EntityEntry is built only when that lambda is
     * invoked. tracker(64, 1, true) gives a tracking range of 64, an update interval of 1 and
     * velocity updates. Nothing is queued while registerSeaLife is off.
     */
    @Override
    public void initElements() {
        if (Config.registerSeaLife) {
            elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
                    .id(new ResourceLocation("aquaticabyssmod", "sandtigershark"), ENTITYID).name("sandtigershark")
                    .tracker(64, 1, true).egg(-2770277, -4535911).build());
        }
    }

    /**
     * With vanillaBiomeSpawning set, the list holds only the registry's "ocean" biome. Otherwise
     * SeaGrassPrarie.biome comes first, followed by the same ocean biome.
     */
    private Biome[] biomeList() {
        Biome[] list;
        if (Config.vanillaBiomeSpawning) {
            list = new Biome[]{Biome.field_185377_q.func_82594_a(new ResourceLocation("ocean"))};
        } else {
            list = new Biome[]{SeaGrassPrarie.biome, Biome.field_185377_q.func_82594_a(new ResourceLocation("ocean"))};
        }
        return list;
    }

    /**
     * Returns early under the same flag that initElements checks, so spawns are never added for an
     * entity that was not queued for registration.
     */
    @Override
    public void init(FMLInitializationEvent event) {
        if (!Config.registerSeaLife)
            return;
        Biome[] spawnBiomes = biomeList();
        // Spawn weight 5 with groups of 1 to 3, in the water creature category, across the biomes
        // from biomeList.
        EntityRegistry.addSpawn(EntityCustom.class, 5, 1, 3, EnumCreatureType.WATER_CREATURE, spawnBiomes);
        EntitySpawnPlacementRegistry.setPlacementType(EntityCustom.class, EntityLiving.SpawnPlacementType.IN_WATER);
    }

    /**
     * Client only. The anonymous RenderLiving uses a new ModelShark and a shadow size of 0.5. It
     * builds a fresh ResourceLocation for the texture path on each call to func_110775_a.
     */
    @SideOnly(Side.CLIENT)
    @Override
    public void preInit(FMLPreInitializationEvent event) {
        RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
                renderManager -> new RenderLiving(renderManager, new ModelShark(), 0.5f) {
                    @Override
                    protected ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("aquaticabyssmod:textures/sandtigershark.png");
                    }
                });
    }

    /**
     * The living entity. Its constructor sets up two AI tasks and a retaliation task, replaces the
     * move helper, and puts one stack of RawSaltwaterMeat.block into each of three armor slots.
     */
    public static class EntityCustom extends EntityCreature {
        public EntityCustom(World world) {
            super(world);
            this.func_70105_a(0.6f, 1.8f);
            this.field_70728_aV = 20;
            this.field_70178_ae = false;
            this.func_94061_f(false);
            // Priority 1 wandering task. It picks a random point up to 16 blocks from the current
            // position on each axis and hands it to the move helper at speed 1.2.
            this.field_70714_bg.func_75776_a(1, new EntityAIBase() {
                // Returns true when the move helper reports no active target (func_75640_a false),
                // or when the target is under 1 block or over 60 blocks away. The test uses
                // squared distance, so 3600 is 60 squared. A target offset of (3, 4, 0) gives 25,
                // which keeps the current target.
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

                public boolean func_75253_b() {
                    return false;
                }

                public void func_75249_e() {
                    Random random = EntityCustom.this.func_70681_au();
                    // Each offset is (nextFloat * 2 - 1) * 16, so it lies in [-16, 16). For
                    // example, a draw of 0.75 gives 0.5 * 16 = 8 blocks.
                    double dir_x = EntityCustom.this.field_70165_t + ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
                    double dir_y = EntityCustom.this.field_70163_u + ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
                    double dir_z = EntityCustom.this.field_70161_v + ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
                    EntityCustom.this.func_70605_aq().func_75642_a(dir_x, dir_y, dir_z, 1.2);
                }
            });
            // Replaces the entity's move helper. Pushes act along all three axes, vertical
            // included, so the target's height is chased directly. The pulse timer keeps a push
            // from landing on every call.
            this.field_70765_h = new EntityMoveHelper(this) {
                // Calls left before the next push. It starts at 0, so the first call in MOVE_TO
                // pushes at once.
                private int patchChangeTimer;

                @Override
                public void func_75641_c() {
                    double d0 = this.field_75646_b - EntityCustom.this.field_70165_t;
                    double d1 = this.field_75647_c - EntityCustom.this.field_70163_u;
                    double d2 = this.field_75644_d - EntityCustom.this.field_70161_v;
                    double d3 = d0 * d0 + d1 * d1 + d2 * d2;

                    // Only MOVE_TO does anything here. Under any other action the method leaves
                    // both the motion and the timer untouched.
                    if (this.field_188491_h == Action.MOVE_TO) {
                        // Post-decrement means the test sees the old value. After a refill of r
                        // the timer holds r - 1, so the next push comes exactly r calls later.
                        // With r = 3 the checked values run 2, 1, 0, and the third call pushes.
                        if (this.patchChangeTimer-- <= 0) {
                            // The refill is 2 to 6 calls, since nextInt(5) yields 0 to 4.
                            this.patchChangeTimer += EntityCustom.this.func_70681_au().nextInt(5) + 2;
                            // From here d3 holds the straight-line distance, not its square. Both
                            // the sweep and the normalisation below rely on that.
                            d3 = MathHelper.func_76133_a(d3);

                            // A blocked straight line switches the action to WAIT and adds no
                            // motion. No further pushes happen while the action stays WAIT.
                            if (this.isNotColliding(this.field_75646_b, this.field_75647_c, this.field_75644_d, d3)) {
                                // Adds 0.1 times the unit direction to each motion component. For
                                // a target (3, 4, 0) away the distance is 5, giving pushes of
                                // 0.06, 0.08 and 0.
                                EntityCustom.this.field_70159_w += (d0 / d3) * 0.1D;
                                EntityCustom.this.field_70181_x += (d1 / d3) * 0.1D;
                                EntityCustom.this.field_70179_y += (d2 / d3) * 0.1D;
                            } else {
                                this.field_188491_h = Action.WAIT;
                            }
                        }

                    }
                }

                // Sweeps the entity's bounding box along the line to (x, y, z) in one-block steps,
                // since each per-axis offset is divided by the distance target. Returns false as
                // soon as any stepped box gets a non-empty list from func_184144_a.
                private boolean isNotColliding(double x, double y, double z, double target) {
                    double d0 = (x - EntityCustom.this.field_70165_t) / target;
                    double d1 = (y - EntityCustom.this.field_70163_u) / target;
                    double d2 = (z - EntityCustom.this.field_70161_v) / target;
                    AxisAlignedBB axisalignedbb = EntityCustom.this.func_174813_aQ();

                    // Runs for i from 1 while i < target. A distance of 5.5 checks boxes shifted 1
                    // to 5 blocks, and a distance of 1 or less checks nothing and returns true.
                    // Each shift builds on the previous box, not on the starting one.
                    for (int i = 1; (i < target); ++i) {
                        axisalignedbb = axisalignedbb.func_72317_d(d0, d1, d2);
                        if (!EntityCustom.this.field_70170_p.func_184144_a(EntityCustom.this, axisalignedbb).isEmpty()) {
                            return false;
                        }
                    }

                    return true;
                }
            };
            // Priority 2 idle looking goes on the same task list as the wander task.
            // EntityAIHurtByTarget goes on the separate field_70715_bh list at priority 3, with an
            // empty class array.
            this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
            this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, true, new Class[0]));
            // The same item goes into the CHEST, LEGS and FEET slots, as one stack of one each.
            // The HEAD and hand slots are not set here.
            this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(RawSaltwaterMeat.block, 1));
            this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(RawSaltwaterMeat.block, 1));
            this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(RawSaltwaterMeat.block, 1));
        }

        @Override
        public EnumCreatureAttribute func_70668_bt() {
            return EnumCreatureAttribute.UNDEFINED;
        }

        @Override
        protected boolean func_70692_ba() {
            return true;
        }

        // Spawns only where the column above, through water, ice or leaves, reaches open sky
        @Override
        public boolean func_70601_bi() {
            boolean canPathToSky = false;
            // If the entity's own block is default air, the spawn is refused before any scan.
            if (this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v)) == Blocks.field_150350_a.func_176223_P())
                return false;
            // Scans upward to y 256. Water, ice, the listed leaves and air without sky access are
            // passed through, and any other block ends the scan with no spawn. Air, water and ice
            // are compared against each block's default state, so any other state of these blocks
            // also ends the scan. Leaves pass in any state.
            for (double i = this.field_70163_u; i <= 256; i++) {
                IBlockState blockState = this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, i, this.field_70161_v));
                // Success needs both the default air state and func_175678_i returning true at
                // that height. The first block that meets both stops the scan.
                if (blockState == Blocks.field_150350_a.func_176223_P() && this.field_70170_p.func_175678_i(new BlockPos(this.field_70165_t, i, this.field_70161_v))) {
                    canPathToSky = true;
                    break;
                } else if (blockState == Blocks.field_150350_a.func_176223_P() || blockState == Blocks.field_150355_j.func_176223_P() || blockState == Blocks.field_150432_aD.func_176223_P() ||
                        blockState.func_177230_c() == Blocks.field_150362_t || blockState.func_177230_c() == Blocks.field_150361_u || blockState.func_177230_c() == MangosteenLeaves.block ||
                        blockState.func_177230_c() == MangroveLeaves.block || blockState.func_177230_c() == PalmLeaves.block) {
                } else {
                    break;
                }
            }
            // False also when the loop passes 256 without meeting a block that opens to the sky.
            return canPathToSky;
        }

        @Override
        protected Item func_146068_u() {
            return null;
        }

        @Override
        public SoundEvent func_184639_G() {
            return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
        }

        @Override
        public SoundEvent func_184601_bQ(DamageSource ds) {
            return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
        }

        @Override
        public SoundEvent func_184615_bR() {
            return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
        }

        @Override
        protected float func_70599_aP() {
            return 1F;
        }

        /**
         * The two sources checked by identity are refused outright: returning false skips super,
         * so no damage is applied for them. Every other source goes through the parent handling
         * unchanged.
         */
        @Override
        public boolean func_70097_a(DamageSource source, float amount) {
            if (source == DamageSource.field_76379_h) {
                return false;
            }
            if (source == DamageSource.field_76369_e) {
                return false;
            }
            return super.func_70097_a(source, amount);
        }

        /**
         * Runs the parent logic first, then passes this entity's state to
         * AquaticMobDrownsOnLand.executeProcedure through a string-keyed map.
         */
        @Override
        public void func_70030_z() {
            super.func_70030_z();
            // The cast truncates toward zero rather than flooring. An x of 3.7 becomes 3, but -3.7
            // becomes -3, so at negative coordinates the value can name the neighbouring block
            // column.
            int x = (int) this.field_70165_t;
            int y = (int) this.field_70163_u;
            int z = (int) this.field_70161_v;
            Entity entityCustom = this;
            World world = this.field_70170_p;
            // The procedure receives its inputs only through the keys "entity", "x", "y", "z" and
            // "world". Renaming a key here changes what it receives.
            HashMap<String, Object> $_dependencies = new HashMap<>();
            $_dependencies.put("entity", entityCustom);
            $_dependencies.put("x", x);
            $_dependencies.put("y", y);
            $_dependencies.put("z", z);
            $_dependencies.put("world", world);
            AquaticMobDrownsOnLand.executeProcedure($_dependencies);
        }

        /**
         * The three base values are set after super, so they replace whatever the parent set for
         * those attributes. The values are 0, 0.3 and 60, in that order.
         */
        @Override
        protected void func_110147_ax() {
            super.func_110147_ax();
            this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
            this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(60);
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
    }

    /**
     * Box model for the creature. Main has FinLeft, FinRight, Neck and Tail attached beneath it
     * through func_78792_a. Neck carries Head, which carries Jaw. Tail carries the two tail fins
     * and the chain TailSub1, TailSub2 and TailEndFins, which holds Top and Bott.
     */
    public static class ModelShark extends ModelBase {
        private final ModelRenderer Main;
        private final ModelRenderer FinLeft;
        private final ModelRenderer FinRight;
        private final ModelRenderer Neck;
        private final ModelRenderer Head;
        private final ModelRenderer Jaw;
        private final ModelRenderer Tail;
        private final ModelRenderer FinTailLeft;
        private final ModelRenderer FinTailRight;
        private final ModelRenderer TailSub1;
        private final ModelRenderer TailSub2;
        private final ModelRenderer TailEndFins;
        private final ModelRenderer Top;
        private final ModelRenderer Bott;

        public ModelShark() {
            field_78090_t = 80;
            field_78089_u = 80;

            Main = new ModelRenderer(this);
            Main.func_78793_a(0.0F, 20.0F, 0.0F);
            Main.field_78804_l.add(new ModelBox(Main, 0, 0, -5.0F, -5.0F, -10.0F, 10, 9, 12, 0.0F, false));
            Main.field_78804_l.add(new ModelBox(Main, 0, 15, 0.0F, -10.0F, 0.0F, 0, 5, 6, 0.0F, false));

            FinLeft = new ModelRenderer(this);
            FinLeft.func_78793_a(5.0F, 3.5F, -7.0F);
            // Angles are in radians: -0.1745 is about 10 degrees and 0.4363 about 25 degrees.
            // FinRight uses the same values with y and z negated, which mirrors this fin across
            // the body.
            setRotationAngle(FinLeft, 0.0F, -0.1745F, 0.4363F);
            Main.func_78792_a(FinLeft);
            FinLeft.field_78804_l.add(new ModelBox(FinLeft, 26, 46, -1.0F, -0.5F, -2.0F, 9, 1, 6, 0.0F, false));

            FinRight = new ModelRenderer(this);
            FinRight.func_78793_a(-5.0F, 3.5F, -7.0F);
            setRotationAngle(FinRight, 0.0F, 0.1745F, -0.4363F);
            Main.func_78792_a(FinRight);
            // The box spans -8 to 1 on x, against -1 to 8 for the left fin. The final true mirrors
            // the texture region at 26, 46, which both fins share.
            FinRight.field_78804_l.add(new ModelBox(FinRight, 26, 46, -8.0F, -0.5F, -2.0F, 9, 1, 6, 0.0F, true));

            Neck = new ModelRenderer(this);
            Neck.func_78793_a(0.0F, -0.25F, -10.75F);
            Main.func_78792_a(Neck);
            Neck.field_78804_l.add(new ModelBox(Neck, 25, 32, -5.0F, -3.75F, -6.25F, 10, 7, 7, 0.0F, false));

            Head = new ModelRenderer(this);
            Head.func_78793_a(0.0F, 0.125F, -5.875F);
            Neck.func_78792_a(Head);
            Head.field_78804_l.add(new ModelBox(Head, 32, 0, -4.0F, -3.875F, -7.375F, 8, 4, 7, 0.0F, false));
            Head.field_78804_l.add(new ModelBox(Head, 20, 53, -3.0F, -0.375F, -6.375F, 6, 1, 6, 0.0F, false));
            Head.field_78804_l.add(new ModelBox(Head, 20, 25, -3.0F, -3.875F, -11.375F, 6, 3, 4, 0.0F, false));

            Jaw = new ModelRenderer(this);
            Jaw.func_78793_a(0.0F, 1.575F, -1.125F);
            Head.func_78792_a(Jaw);
            Jaw.field_78804_l.add(new ModelBox(Jaw, 52, 29, -3.0F, -0.45F, -5.25F, 6, 2, 6, 0.0F, false));
            // The second jaw box passes -0.1 as its inflation, which shrinks it by 0.1 on each
            // side.
            Jaw.field_78804_l.add(new ModelBox(Jaw, 49, 49, -3.0F, -1.05F, -5.25F, 6, 1, 7, -0.1F, false));

            Tail = new ModelRenderer(this);
            Tail.func_78793_a(0.0F, -1.0F, 2.0F);
            Main.func_78792_a(Tail);
            Tail.field_78804_l.add(new ModelBox(Tail, 36, 13, -4.0F, -4.0F, 0.0F, 8, 8, 8, 0.0F, false));

            FinTailLeft = new ModelRenderer(this);
            FinTailLeft.func_78793_a(4.5F, 3.0F, 5.0F);
            setRotationAngle(FinTailLeft, 0.0F, -0.3491F, 0.2618F);
            Tail.func_78792_a(FinTailLeft);
            FinTailLeft.field_78804_l.add(new ModelBox(FinTailLeft, 16, 21, -1.5F, 0.0F, -1.0F, 6, 0, 4, 0.0F, false));

            FinTailRight = new ModelRenderer(this);
            FinTailRight.func_78793_a(-4.5F, 3.0F, 5.0F);
            setRotationAngle(FinTailRight, 0.0F, 0.3491F, -0.2618F);
            Tail.func_78792_a(FinTailRight);
            FinTailRight.field_78804_l.add(new ModelBox(FinTailRight, 16, 21, -4.5F, 0.0F, -1.0F, 6, 0, 4, 0.0F, true));

            TailSub1 = new ModelRenderer(this);
            TailSub1.func_78793_a(0.0F, -0.1667F, 9.0F);
            Tail.func_78792_a(TailSub1);
            TailSub1.field_78804_l.add(new ModelBox(TailSub1, 0, 0, 0.0F, -7.8333F, 3.0F, 0, 5, 6, 0.0F, false));
            TailSub1.field_78804_l.add(new ModelBox(TailSub1, 0, 21, -2.0F, -2.8333F, -1.0F, 4, 6, 12, 0.0F, false));

            TailSub2 = new ModelRenderer(this);
            TailSub2.func_78793_a(0.0F, -0.1667F, 10.6667F);
            TailSub1.func_78792_a(TailSub2);
            TailSub2.field_78804_l.add(new ModelBox(TailSub2, 0, 39, -1.0F, -2.6667F, 0.3333F, 2, 5, 11, 0.0F, false));
            TailSub2.field_78804_l.add(new ModelBox(TailSub2, 0, 21, 0.0F, 1.3333F, 1.3333F, 0, 5, 5, 0.0F, false));

            // TailEndFins has no boxes of its own. It only gives Top and Bott a shared pivot, so
            // func_78087_a can swing both at once through its y rotation.
            TailEndFins = new ModelRenderer(this);
            TailEndFins.func_78793_a(0.0F, -0.6667F, 9.3333F);
            TailSub2.func_78792_a(TailEndFins);


            Top = new ModelRenderer(this);
            Top.func_78793_a(0.0F, -2.0F, 1.0F);
            // Top tilts by -0.5236 (about 30 degrees) and Bott by 0.4363 (about 25 degrees) the
            // other way about x. This spreads the two boxes apart.
            setRotationAngle(Top, -0.5236F, 0.0F, 0.0F);
            TailEndFins.func_78792_a(Top);
            Top.field_78804_l.add(new ModelBox(Top, 0, 55, -0.5F, -8.0F, -1.0F, 1, 10, 5, 0.0F, false));

            Bott = new ModelRenderer(this);
            Bott.func_78793_a(0.0F, 3.0F, 1.0F);
            setRotationAngle(Bott, 0.4363F, 0.0F, 0.0F);
            TailEndFins.func_78792_a(Bott);
            Bott.field_78804_l.add(new ModelBox(Bott, 0, 39, -0.5F, -2.0F, -1.0F, 1, 5, 4, 0.0F, false));
        }

        @Override
        public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
            // Only Main is rendered directly, and every other part is reached through the
            // attachments made in the constructor. A new part must be attached somewhere under
            // Main to be drawn.
            Main.func_78785_a(scale);
        }

        /**
         * Sets the x, y and z rotations of the given part in radians, overwriting any earlier
         * values.
         */
        public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * TailSub1, TailSub2, TailEndFins and Main all use the same cosine of limbSwing * 0.6662,
         * so they swing together. Jaw and Tail add PI, and since cos(a + PI) = -cos(a), they take
         * the opposite sign. Every amplitude scales with limbSwingAmount, so at 0 these rotations
         * are all 0.
         */
        @Override
        public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
            super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
            Jaw.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
            // These y rotations add along the chain because each sub-part sits under the previous
            // one. At a cosine of 1 and limbSwingAmount 0.5, TailEndFins ends up turned -0.5 + 0.5
            // + 0.5 + 0.5 = 1.0 radian relative to Main.
            TailSub1.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            TailSub2.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            TailEndFins.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            Tail.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
            // Dividing by 57.295776, which is 180 / PI, turns degrees into radians. For example, a
            // yaw of 90 gives about 1.571.
            Head.field_78796_g = netHeadYaw / 57.295776F;
            Head.field_78795_f = headPitch / 57.295776F;
            Main.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
        }
    }
}
