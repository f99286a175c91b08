/*
 * Registers a sea-turtle creature with the mod's element system, gives it beach spawn rules and a
 * client renderer, and defines both the creature and its model. When Config.registerSeaLife is
 * set, initElements queues an entity entry under ENTITYID, and init adds spawn entries over the
 * biomes from biomeList and sets an in-water placement type. preInit, on the client only, binds
 * EntityCustom to a RenderLiving that draws ModelSeaTurtle with one texture. EntityCustom pairs a
 * random-target AI task with a replacement move helper that nudges its motion toward that target,
 * and ModelSeaTurtle builds eight boxes and swings the limbs from the animation arguments.
 */
package racoon.aquaticabyssmod.livingentities.airbreathing;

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
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIPanic;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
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
import racoon.aquaticabyssmod.items.Kelp;
import racoon.aquaticabyssmod.worldgen.biomes.ExpansiveBeach;

@Elementsaquaticabyssmod.ModElement.Tag
public class LeatherbackSeaTurtle extends Elementsaquaticabyssmod.ModElement
{
    /**
     * Numeric id paired with the leatherbackseaturtle resource location in the entry builder in
     * initElements.
     */
    public static final int ENTITYID = 89;
    public static final int ENTITYID_RANGED = 90;

    public LeatherbackSeaTurtle(Elementsaquaticabyssmod instance)
    {
        super(instance, 7);
    }

    @Override
    public void initElements()
    {
        // The entry is queued only when sea life is enabled, and init checks the same flag, so
        // spawns are never added for a class that was not registered.
        if (Config.registerSeaLife)
        {
            // The builder sits inside a supplier, so the entry is built when elements.entities is
            // consumed rather than here; the tracker arguments give range 64, update frequency 1
            // and velocity updates on.
            elements.entities.add(() -> EntityEntryBuilder.<EntityCustom>create().entity(EntityCustom.class)
                    .id(new ResourceLocation("aquaticabyssmod", "leatherbackseaturtle"), ENTITYID).name("leatherbackseaturtle")
                    .tracker(64, 1, true).egg(-15854798, -15264224).build());
        }
    }

    /**
     * Looks up the three vanilla beach biomes by registry name in Biome.field_185377_q and puts
     * ExpansiveBeach.biome in front only when vanillaBiomeSpawning is off, so the array holds 3
     * biomes with the flag on and 4 with it off.
     */
    private Biome[] biomeList()
    {
        Biome[] list;

        if (Config.vanillaBiomeSpawning)
        {
            list = new Biome[] {Biome.field_185377_q.func_82594_a(new ResourceLocation("beaches")),
                    Biome.field_185377_q.func_82594_a(new ResourceLocation("stone_beach")),
                    Biome.field_185377_q.func_82594_a(new ResourceLocation("cold_beach"))};
        }

        else
        {
            list = new Biome[] {ExpansiveBeach.biome, Biome.field_185377_q.func_82594_a(new ResourceLocation("beaches")),
                    Biome.field_185377_q.func_82594_a(new ResourceLocation("stone_beach")),
                    Biome.field_185377_q.func_82594_a(new ResourceLocation("cold_beach"))};
        }

        return list;
    }

    @Override
    public void init(FMLInitializationEvent event)
    {
        // Returns before any spawn or placement entry is made, mirroring the guard in
        // initElements.
        if (!Config.registerSeaLife)
            return;
        Biome[] spawnBiomes = biomeList();
        // Spawn weight 2 with groups of 2 to 5 in the CREATURE category, across every biome
        // biomeList returned.
        EntityRegistry.addSpawn(EntityCustom.class, 2, 2, 5, EnumCreatureType.CREATURE, spawnBiomes);

        EntitySpawnPlacementRegistry.setPlacementType(EntityCustom.class,
                EntityLiving.SpawnPlacementType.IN_WATER);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void preInit(FMLPreInitializationEvent event)
    {
        // The anonymous RenderLiving draws ModelSeaTurtle with a shadow size of 0.4 and overrides
        // func_110775_a so every turtle uses the same fixed texture.
        RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
                renderManager -> new RenderLiving(renderManager, new ModelSeaTurtle(), 0.4f)
                {
                    protected ResourceLocation func_110775_a(Entity entity)
                    {
                        return new ResourceLocation("aquaticabyssmod:textures/leatherbackseaturtle.png");
                    }
                });
    }

    public static class EntityCustom extends EntityCreature
    {
        public EntityCustom(World world)
        {
            super(world);
            func_70105_a(0.5f, 0.5f);
            field_70728_aV = 7;
            field_70178_ae = false;
            func_94061_f(false);
            func_110163_bv();

            // Priority-1 task: the first override returns true when the move helper's func_75640_a
            // is false or its target is under 1 block or over 60 blocks away, the second always
            // returns false, and the third picks a fresh random target.
            field_70714_bg.func_75776_a(1, new EntityAIBase()

            {

                public boolean func_75250_a()
                {
                    EntityMoveHelper entitymovehelper = EntityCustom.this.func_70605_aq();
                    if (!entitymovehelper.func_75640_a())
                        return true;
                    else
                    {
                        double dx = entitymovehelper.func_179917_d() - EntityCustom.this.field_70165_t;
                        double dy = entitymovehelper.func_179919_e() - EntityCustom.this.field_70163_u;
                        double dz = entitymovehelper.func_179918_f() - EntityCustom.this.field_70161_v;
                        double d = dx * dx + dy * dy + dz * dz;
                        // Squared distance is compared against squared limits: a target 10 blocks
                        // away gives 100 and returns false, while 0.5 blocks gives 0.25 and 61
                        // blocks gives 3721, both true.
                        return d < 1.0D || d > 3600.0D;
                    }
                }

                public boolean func_75253_b()
                {
                    return false;
                }

                public void func_75249_e()
                {
                    Random random = EntityCustom.this.func_70681_au();
                    // Each axis gets a uniform offset in [-16, 16): nextFloat in [0, 1) becomes
                    // [-1, 1) after times 2 minus 1, then is scaled by 16, so a draw of 0.75 gives
                    // +8; y is offset too, so targets can lie above or below.
                    double dir_x = EntityCustom.this.field_70165_t + (double) ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
                    double dir_y = EntityCustom.this.field_70163_u + (double) ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
                    double dir_z = EntityCustom.this.field_70161_v + (double) ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
                    // The 0.8 speed goes in with the target, but the func_75641_c override below
                    // reads only the target coordinates and the action, never the speed.
                    EntityCustom.this.func_70605_aq().func_75642_a(dir_x, dir_y, dir_z, 0.8D);
                }
            });
            // Replaces the default move helper; its func_75641_c acts only while the action is
            // MOVE_TO and patchChangeTimer has run out, then either pushes motion toward the
            // target or switches the action to WAIT when the straight path is blocked.
            this.field_70765_h = new EntityMoveHelper(this)
            {
                // Starts at 0, so the first func_75641_c call with a MOVE_TO action acts at once.
                private int patchChangeTimer;

                public void func_75641_c()
                {
                    double dx = this.field_75646_b - EntityCustom.this.field_70165_t;
                    double dy = this.field_75647_c - EntityCustom.this.field_70163_u;
                    double dz = this.field_75644_d - EntityCustom.this.field_70161_v;
                    double d = dx * dx + dy * dy + dz * dz;
                    // The post-decrement tests the old value, so a timer of 0 passes and becomes
                    // -1 before the refill; short-circuiting means the timer is not decremented at
                    // all while the action is not MOVE_TO.
                    if (this.field_188491_h == EntityMoveHelper.Action.MOVE_TO && this.patchChangeTimer-- <= 0)
                    {
                        // nextInt(5) gives 0 to 4, so from -1 the timer lands at 1 to 5, and the
                        // branch skips that many MOVE_TO calls before it acts again.
                        this.patchChangeTimer += EntityCustom.this.func_70681_au().nextInt(5) + 2;
                        // d becomes the straight-line distance, which serves both to normalise the
                        // direction and as the slice count for the collision check.
                        d = (double) MathHelper.func_76133_a(d);
                        if (this.isNotColliding(this.field_75646_b, this.field_75647_c, this.field_75644_d, d))
                        {
                            // Each acting call adds 0.1 along the unit vector to the target; a
                            // target 3 blocks east and 4 up gives d = 5, so x motion gains 0.06
                            // and y motion 0.08.
                            EntityCustom.this.field_70159_w += dx / d * 0.1D;
                            EntityCustom.this.field_70181_x += dy / d * 0.1D;
                            EntityCustom.this.field_70179_y += dz / d * 0.1D;
                        }

                        else
                        {
                            // With the action left at WAIT, this branch is skipped on later calls
                            // until the action becomes MOVE_TO again.
                            this.field_188491_h = EntityMoveHelper.Action.WAIT;
                        }
                    }
                }

                // Moves a copy of the bounding box toward the target in par equal slices, with
                // offsets adding up, and returns false at the first slice where the list from
                // func_184144_a is not empty; a distance of 5 checks 4 positions at 1/5 to 4/5 of
                // the way, and a distance of 1 or less checks none and returns true.
                private boolean isNotColliding(double x, double y, double z, double par)
                {
                    double dx = (x - EntityCustom.this.field_70165_t) / par;
                    double dy = (y - EntityCustom.this.field_70163_u) / par;
                    double dz = (z - EntityCustom.this.field_70161_v) / par;
                    AxisAlignedBB axisalignedbb = EntityCustom.this.func_174813_aQ();
                    for (int i = 1; (double) i < par; ++i)
                    {
                        axisalignedbb = axisalignedbb.func_72317_d(dx, dy, dz);
                        if (!EntityCustom.this.field_70170_p.func_184144_a(EntityCustom.this, axisalignedbb).isEmpty())
                            return false;
                    }

                    return true;
                }
            };
            // These wander, look, swim and panic tasks all come after the priority-1 random-target
            // task, which has the lowest number.
            field_70714_bg.func_75776_a(2, new EntityAIWander(this, 1));
            field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
            field_70714_bg.func_75776_a(4, new EntityAISwimming(this));
            field_70714_bg.func_75776_a(5, new EntityAIPanic(this, 1.2));

            // Slots are filled in the constructor, so every new turtle starts with Kelp.block
            // stacks in offhand, head and chest and Items.field_151123_aH in legs and feet.
            func_184201_a(EntityEquipmentSlot.OFFHAND, new ItemStack(Kelp.block, 1));
            func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(Kelp.block, 1));
            func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(Kelp.block, 1));
            func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(Items.field_151123_aH, 1));
            func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(Items.field_151123_aH, 1));

        }

        public EnumCreatureAttribute func_70668_bt()
        {
            return EnumCreatureAttribute.UNDEFINED;
        }

        protected boolean func_70692_ba()
        {
            return false;
        }

        /**
         * Scans upward one block at a time at the entity's x and z, starting at its own y.
         * Default-state air for which func_175678_i is true ends the scan with true, and other
         * default air, default water, default ice and the five leaf blocks are passed over. A
         * turtle in water under leaves and then open air returns true, while stone above the water
         * returns false, as does an entity above 256, where the loop never runs.
         */
        @Override
        public boolean func_70601_bi()
        {
            boolean canPathToSky = false;

            for (double i = field_70163_u; i <= 256; i += 1)
            {
                IBlockState blockState = field_70170_p.func_180495_p(new BlockPos(field_70165_t, i, field_70161_v));

                if (blockState == Blocks.field_150350_a.func_176223_P())
                {

                    if (field_70170_p.func_175678_i(new BlockPos(field_70165_t, i, field_70161_v)))
                    {
                        canPathToSky = true;
                        break;
                    }
                }

                else
                {
                    // Air, water and ice are compared by identity with their default state, so any
                    // other state of them ends the scan like a solid block. Leaves pass in any state.
                    if (blockState == Blocks.field_150350_a.func_176223_P()
                            || blockState == Blocks.field_150355_j.func_176223_P()
                            || blockState == Blocks.field_150432_aD.func_176223_P()
                            || blockState.func_177230_c() == Blocks.field_150362_t
                            || blockState.func_177230_c() == Blocks.field_150361_u
                            || blockState.func_177230_c() == MangosteenLeaves.block
                            || blockState.func_177230_c() == MangroveLeaves.block
                            || blockState.func_177230_c() == PalmLeaves.block)
                    {

                    }

                    else
                    {
                        // Any other state stops the scan with canPathToSky still false.
                        break;
                    }
                }
            }

            return canPathToSky;
        }

        @Override
        protected Item func_146068_u()
        {
            // Builds a one-item stack only to read its item back, so the result is
            // Items.field_151115_aP.
            return (new ItemStack(Items.field_151115_aP, 1, 0)).func_77973_b();
        }

        @Override
        public SoundEvent func_184639_G()
        {
            return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
        }

        @Override
        public SoundEvent func_184601_bQ(DamageSource ds)
        {
            return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
        }

        @Override
        public SoundEvent func_184615_bR()
        {
            return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
        }

        @Override
        protected float func_70599_aP()
        {
            return 1.0F;
        }

        @Override
        public boolean func_70097_a(DamageSource source, float amount)
        {
            // This source is compared by reference and refused with false before super runs; every
            // other source takes the normal path.
            if (source == DamageSource.field_76369_e)
            {
                return false;
            }
            return super.func_70097_a(source, amount);
        }

        @Override
        public boolean func_184645_a(EntityPlayer sourceentity, EnumHand hand)
        {
            // super runs first and then the player is passed to func_184220_m with this turtle;
            // the method returns true whatever super returned and whichever hand was used.
            super.func_184645_a(sourceentity, hand);
            sourceentity.func_184220_m(this);
            {
                int x = (int) field_70165_t;
                int y = (int) field_70163_u;
                int z = (int) field_70161_v;

            }

            ItemStack itemstack = sourceentity.func_184586_b(hand);
            {
                return true;
            }
        }

        @Override
        protected void func_110147_ax()
        {
            super.func_110147_ax();
            // Base values are set after super, giving field_188791_g 2, field_111263_d 0.15 and
            // field_111267_a 65.
            this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(2);
            this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.15);
            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(65);
        }

        @Override
        public boolean func_70648_aU()
        {
            return true;
        }

        @Override
        public boolean func_70058_J()
        {
            // The result depends only on what the world's func_72917_a reports for this entity's
            // current bounding box.
            return this.field_70170_p.func_72917_a(this.func_174813_aQ(), this);
        }

        public boolean func_96092_aw()
        {
            return false;
        }
    }

    /**
     * Eight independent boxes on a 128 by 64 texture sheet; each part gets texture offsets, a
     * point, a box and an initial rotation in radians, and func_78087_a later rewrites some of
     * those angles every time it runs.
     */
    public static class ModelSeaTurtle extends ModelBase
    {
        public ModelRenderer plastron;
        public ModelRenderer Carapase;
        public ModelRenderer ArmFLeft;
        public ModelRenderer ArmFRight;
        public ModelRenderer BackL;
        public ModelRenderer BackR;
        public ModelRenderer Head;
        public ModelRenderer Tail;

        public ModelSeaTurtle()
        {
            this.field_78090_t = 128;
            this.field_78089_u = 64;
            this.ArmFRight = new ModelRenderer(this, 1, 23);
            this.ArmFRight.func_78793_a(-5.5F, 21.0F, -8.0F);
            this.ArmFRight.func_78790_a(-2.0F, 0.0F, 0.0F, 4, 1, 10, 0.0F);
            // Angles are in radians: -0.2269 is about -13 degrees of tilt and 1.5708 is a quarter
            // turn, so the front flippers are turned sideways in opposite directions; func_78087_a
            // overwrites this x tilt but keeps the y turn.
            this.setRotateAngle(ArmFRight, -0.22689280275926285F, -1.5707963267948966F, 0.0F);
            this.plastron = new ModelRenderer(this, 31, 1);
            this.plastron.func_78793_a(0.0F, 24.0F, -1.0F);
            this.plastron.func_78790_a(-5.5F, -9.0F, 0.0F, 11, 18, 3, 0.0F);
            // A quarter turn about x lays the plastron box, 18 long on its second axis, flat under
            // the body; Carapase gets the same turn further down.
            this.setRotateAngle(plastron, 1.5707963267948966F, 0.0F, 0.0F);
            this.ArmFLeft = new ModelRenderer(this, 1, 12);
            this.ArmFLeft.func_78793_a(5.5F, 21.0F, -8.0F);
            this.ArmFLeft.func_78790_a(-2.0F, 0.0F, 0.0F, 4, 1, 10, 0.0F);
            this.setRotateAngle(ArmFLeft, -0.22689280275926285F, 1.5707963267948966F, 0.0F);
            this.Tail = new ModelRenderer(this, 9, 5);
            this.Tail.func_78793_a(0.0F, 19.7F, 10.0F);
            this.Tail.func_78790_a(-1.0F, 0.0F, 0.0F, 2, 1, 2, 0.0F);
            this.Head = new ModelRenderer(this, 4, 1);
            this.Head.func_78793_a(0.0F, 21.0F, -10.0F);
            this.Head.func_78790_a(-3.0F, -3.5F, -5.0F, 6, 5, 5, 0.0F);
            this.BackL = new ModelRenderer(this, 27, 24);
            this.BackL.func_78793_a(5.0F, 21.0F, 3.0F);
            this.BackL.func_78790_a(0.0F, -0.5F, -2.5F, 13, 1, 5, 0.0F);
            this.setRotateAngle(BackL, 0.0F, -1.5707963267948966F, 0.0F);
            this.BackR = new ModelRenderer(this, 27, 30);
            this.BackR.func_78793_a(-5.0F, 21.0F, 3.0F);
            this.BackR.func_78790_a(-13.0F, -0.5F, -2.5F, 13, 1, 5, 0.0F);
            // BackR mirrors BackL: its box spans -13 to 0 instead of 0 to 13, and its y turn has
            // the opposite sign.
            this.setRotateAngle(BackR, 0.0F, 1.5707963267948966F, 0.0F);
            this.Carapase = new ModelRenderer(this, 7, 37);
            this.Carapase.func_78793_a(0.0F, 21.0F, 0.0F);
            this.Carapase.func_78790_a(-9.5F, -10.0F, 0.0F, 19, 20, 6, 0.0F);
            this.setRotateAngle(Carapase, 1.5707963267948966F, 0.0F, 0.0F);
        }

        /**
         * Passes the scale argument f5 to func_78785_a on all eight parts; none is added as a
         * child of another, so a part missing from this list would not be drawn.
         */
        @Override
        public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5)
        {
            ArmFRight.func_78785_a(f5);
            plastron.func_78785_a(f5);
            ArmFLeft.func_78785_a(f5);
            Tail.func_78785_a(f5);
            Head.func_78785_a(f5);
            BackL.func_78785_a(f5);
            BackR.func_78785_a(f5);
            Carapase.func_78785_a(f5);
        }

        /**
         * Writes the three angle fields of a part directly; for the flippers and back legs, the x
         * angle written here is replaced each time func_78087_a runs.
         */
        public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
        {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity e)
        {
            super.func_78087_a(f, f1, f2, f3, f4, f5, e);

            // Dividing by 180/π turns degrees into radians, so an f3 of 90 gives the head a y turn
            // of about 1.571, and f4 drives its x turn the same way.
            this.Head.field_78796_g = f3 / (180f / (float) Math.PI);
            this.Head.field_78795_f = f4 / (180f / (float) Math.PI);

            // Both front flippers use the same func_76134_b(f) term with opposite signs times f1,
            // so they always sit at mirror angles on x and both are 0 when f1 is 0.
            this.ArmFRight.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
            this.ArmFLeft.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * 1.0F * f1;
            // The back legs take f scaled by 0.6662, with BackL's argument shifted by 3.1415927;
            // the 2.0F and 0.5F factors cancel, leaving f1 as the multiplier.
            this.BackL.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + 3.1415927F) * 2.0F * f1 * 0.5F;
            this.BackR.field_78795_f = MathHelper.func_76134_b(f * 0.6662F) * 2.0F * f1 * 0.5F;

        }
    }

}
