/*
 * Defines a saltwater animal mob and wires it into the game when Config.registerSeaLife is set.
 * initElements queues an entity entry, init adds spawn rules for the biomes chosen by biomeList,
 * and the client-only preInit binds a renderer that draws ModelCommonGuitarFish with one texture.
 * EntityCustom holds the behaviour: AI tasks set in its constructor, a spawn check that scans the
 * block column above it, and a breeding-item test. It also has two hooks that pack an entity,
 * truncated coordinates and the world into a map for outside procedures. The model builds a tree
 * of boxes, draws its four root parts and swings the tail parts with the walk cycle.
 */
package racoon.aquaticabyssmod.livingentities.waterbreathing;

import java.util.function.Supplier;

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
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMate;
import net.minecraft.entity.ai.EntityAIPanic;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.passive.EntityAnimal;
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
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import racoon.aquaticabyssmod.Config;
import racoon.aquaticabyssmod.Elementsaquaticabyssmod;
import racoon.aquaticabyssmod.blocks.MangosteenLeaves;
import racoon.aquaticabyssmod.blocks.MangroveLeaves;
import racoon.aquaticabyssmod.blocks.PalmLeaves;
import racoon.aquaticabyssmod.items.CommonGuitarFishRightClickedOnEntity;
import racoon.aquaticabyssmod.items.RawSaltwaterMeat;
import racoon.aquaticabyssmod.livingentities.npc.merllagers.MerllagerFarmerOnEntityTickUpdate;
import racoon.aquaticabyssmod.worldgen.biomes.Mangrove;
import racoon.aquaticabyssmod.worldgen.biomes.MangroveSubmerged;
import racoon.aquaticabyssmod.worldgen.biomes.SeaGrassPrarie;
import racoon.aquaticabyssmod.worldgen.biomes.TheShallows;

@Elementsaquaticabyssmod.ModElement.Tag
public class Guitarfish extends Elementsaquaticabyssmod.ModElement
{
    /**
     * Numeric id registered together with the "commonguitarfish" resource name when the entry is
     * built in initElements.
     */
    public static final int ENTITYID = 51;
    public static final int ENTITYID_RANGED = 52;

    public Guitarfish(Elementsaquaticabyssmod instance)
    {
        super(instance, 84);
    }

    @Override
    public void initElements()
    {
        // init checks the same flag, so with it off the entity gets neither an entry nor spawn
        // rules; preInit checks no flag and still binds the renderer.
        if (Config.registerSeaLife)
        {
            // The Supplier defers building the entry until the element collection calls it;
            // tracker(64, 1, true) gives a 64-block tracking range, an update interval of 1 and
            // velocity updates.
            elements.entities.add((Supplier<EntityEntry>) () -> EntityEntryBuilder.create().entity(EntityCustom.class).id(new ResourceLocation("aquaticabyssmod", "commonguitarfish"), ENTITYID).name("commonguitarfish").tracker(64, 1, true).egg(-2765652, -8423574).build());
        }
    }

    /**
     * The "beaches" biome is looked up by registry name in both branches, so with
     * vanillaBiomeSpawning on the fish spawns only there, and with it off the four mod biomes are
     * added ahead of it.
     */
    private Biome[] biomeList()
    {
        if (Config.vanillaBiomeSpawning)
        {
            return new Biome[]{Biome.field_185377_q.func_82594_a(new ResourceLocation("beaches"))};
        }
        else
        {
            return new Biome[]{TheShallows.biome, Mangrove.biome, MangroveSubmerged.biome, SeaGrassPrarie.biome, Biome.field_185377_q.func_82594_a(new ResourceLocation("beaches"))};
        }
    }

    @Override
    public void init(FMLInitializationEvent event)
    {
        if (!Config.registerSeaLife)
            return;
        final Biome[] spawnBiomes = biomeList();
        // Weight 5 with a group size of 1 to 1, so each successful spawn attempt places a single
        // fish in the water-creature category.
        EntityRegistry.addSpawn(EntityCustom.class, 5, 1, 1, EnumCreatureType.WATER_CREATURE, spawnBiomes);
        EntitySpawnPlacementRegistry.setPlacementType(EntityCustom.class, EntityLiving.SpawnPlacementType.IN_WATER);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void preInit(FMLPreInitializationEvent event)
    {
        // Each renderer instance gets its own new model; 0.2f is the shadow size.
        RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> new RenderLiving(renderManager, new ModelCommonGuitarFish(), 0.2f)
        {
            protected ResourceLocation func_110775_a(Entity entity)
            {
                // A new ResourceLocation is built on every call rather than held in a field.
                return new ResourceLocation("aquaticabyssmod:textures/guitarfish.png");
            }
        });
    }

    public static class EntityCustom extends EntityAnimal
    {
        public EntityCustom(World world)
        {
            super(world);
            func_70105_a(0.6F, 1.8F);
            field_70728_aV = 5;
            field_70178_ae = false;
            func_94061_f(false);
            // Lower numbers win when tasks compete, so wandering at 1 outranks looking idle at 2,
            // and panic and mating share priority 3.
            this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 0.8D));
            this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
            this.field_70714_bg.func_75776_a(3, new EntityAIPanic(this, 1.2D));
            this.field_70714_bg.func_75776_a(3, new EntityAIMate(this, 1.0D));
            // These stacks are set in the constructor, so every new instance, bred children
            // included, starts with one RawSaltwaterMeat in each of the chest, legs and feet
            // slots.
            func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(RawSaltwaterMeat.block, 1));
            func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(RawSaltwaterMeat.block, 1));
            func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(RawSaltwaterMeat.block, 1));
        }

        public EnumCreatureAttribute func_70668_bt()
        {
            return EnumCreatureAttribute.UNDEFINED;
        }

        protected boolean func_70692_ba()
        {
            return true;
        }

        /**
         * Only spawns in a non-air block with an open way up to the sky
         * through water, ice or leaves.
         */
        public boolean func_70601_bi()
        {
            boolean canPathToSky = false;
            // A fish standing in a block that is exactly the default air state fails at once, so
            // the column scan below always starts in a non-air block.
            if (this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v)) == Blocks.field_150350_a.func_176223_P())
            {
                return false;
            }
            // The scan climbs one block per step from the entity's own height up to 256 inclusive.
            // Example: at y 60 with water at 60 to 62 and open air at 63, steps 60 to 62 pass and
            // 63 returns true. Stone at 61 instead ends the scan with false.
            for (double i = this.field_70163_u; i <= 256; i += 1)
            {
                IBlockState blockState = this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, i, this.field_70161_v));
                // Air counts as success only when func_175678_i also holds for that position; air
                // under a roof is in the passable list, so the scan just keeps climbing through
                // it.
                if (blockState == Blocks.field_150350_a.func_176223_P() && this.field_70170_p.func_175678_i(new BlockPos(this.field_70165_t, i, this.field_70161_v)))
                {
                    canPathToSky = true;
                    break;
                }
                // Air, water and ice are compared by identity with their default state, so one in
                // any other state ends the scan as firmly as an unlisted block; leaves pass in any
                // state. Any block added to this chain lets the column pass through it.
                if (blockState != Blocks.field_150350_a.func_176223_P() && blockState != Blocks.field_150355_j.func_176223_P() && blockState != Blocks.field_150432_aD.func_176223_P() && blockState.func_177230_c() != Blocks.field_150362_t && blockState.func_177230_c() != Blocks.field_150361_u && blockState.func_177230_c() != MangosteenLeaves.block && blockState.func_177230_c() != MangroveLeaves.block && blockState.func_177230_c() != PalmLeaves.block)
                {
                    break;
                }
            }
            // Stays false when a blocking block ends the loop or when the loop passes 256 without
            // finding open air.
            return canPathToSky;
        }

        @Override
        protected Item func_146068_u()
        {
            // The stack is built only to read its item, so the damage value 0 is dropped and the
            // result is the plain item.
            return new ItemStack(Items.field_151115_aP, 1, 0).func_77973_b();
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

        protected float func_70599_aP()
        {
            return 1F;
        }

        @Override
        public boolean func_70097_a(DamageSource source, float amount)
        {
            // Damage from field_76369_e is refused before super sees it, so it changes nothing and
            // the call reports false.
            if (source == DamageSource.field_76369_e)
            {
                return false;
            }
            return super.func_70097_a(source, amount);
        }

        @Override
        public boolean func_184645_a(EntityPlayer entity, EnumHand hand)
        {
            // The result of super is ignored and the method always returns true, so the click is
            // treated as handled whatever super decided.
            super.func_184645_a(entity, hand);
            // The casts truncate toward zero, not floor: x = -3.7 becomes -3, although the block
            // containing that point is at -4, so the procedure gets these truncated integers.
            int x = (int) this.field_70165_t;
            int y = (int) this.field_70163_u;
            int z = (int) this.field_70161_v;
            entity.func_184586_b(hand);
            java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
            // Under "entity" the procedure receives the clicking player, not the fish.
            $_dependencies.put("entity", entity);
            $_dependencies.put("x", x);
            $_dependencies.put("y", y);
            $_dependencies.put("z", z);
            $_dependencies.put("world", this.field_70170_p);
            CommonGuitarFishRightClickedOnEntity.executeProcedure($_dependencies);
            return true;
        }

        @Override
        public void func_70030_z()
        {
            // Super runs first, then the outside procedure; unlike the right-click hook, this map
            // holds the fish itself under "entity".
            super.func_70030_z();
            int x = (int) this.field_70165_t;
            int y = (int) this.field_70163_u;
            int z = (int) this.field_70161_v;
            Entity entity = this;
            java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
            $_dependencies.put("entity", entity);
            $_dependencies.put("x", x);
            $_dependencies.put("y", y);
            $_dependencies.put("z", z);
            $_dependencies.put("world", this.field_70170_p);
            MerllagerFarmerOnEntityTickUpdate.executeProcedure($_dependencies);
        }

        @Override
        protected void func_110147_ax()
        {
            // Super sets up the base attributes first; the three lines after it then override
            // their values with 0, 0.3 and 40.
            super.func_110147_ax();
            this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0D);
            this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40D);
        }

        public EntityCustom createChild(EntityAgeable ageable)
        {
            // A bred child is a fresh instance in this entity's world, built through the same
            // constructor as any spawned fish.
            return new EntityCustom(this.field_70170_p);
        }

        @Override
        public float func_70047_e()
        {
            // Returns field_70131_O when func_70631_g_ is true and a fixed 1.3F otherwise, so the
            // value only tracks field_70131_O in the first case.
            return this.func_70631_g_() ? this.field_70131_O : 1.3F;
        }

        @Override
        public boolean func_70877_b(ItemStack stack)
        {
            // A null stack is never accepted.
            if (stack == null)
            {
                return false;
            }
            // Each test builds a fresh stack and compares item identity and damage value, ignoring
            // stack size. Six variants pass: field_151115_aP with damage 0 to 3 and
            // field_179566_aV with damage 0 or 1. For example, field_151115_aP with damage 4 falls
            // through to false.
            if (new ItemStack(Items.field_151115_aP, 1, 0).func_77973_b() == stack.func_77973_b() && new ItemStack(Items.field_151115_aP, 1, 0).func_77960_j() == stack.func_77960_j())
            {
                return true;
            }
            if (new ItemStack(Items.field_151115_aP, 1, 1).func_77973_b() == stack.func_77973_b() && new ItemStack(Items.field_151115_aP, 1, 1).func_77960_j() == stack.func_77960_j())
            {
                return true;
            }
            if (new ItemStack(Items.field_151115_aP, 1, 2).func_77973_b() == stack.func_77973_b() && new ItemStack(Items.field_151115_aP, 1, 2).func_77960_j() == stack.func_77960_j())
            {
                return true;
            }
            if (new ItemStack(Items.field_151115_aP, 1, 3).func_77973_b() == stack.func_77973_b() && new ItemStack(Items.field_151115_aP, 1, 3).func_77960_j() == stack.func_77960_j())
            {
                return true;
            }
            if (new ItemStack(Items.field_179566_aV, 1, 0).func_77973_b() == stack.func_77973_b() && new ItemStack(Items.field_179566_aV, 1, 0).func_77960_j() == stack.func_77960_j())
            {
                return true;
            }
            if (new ItemStack(Items.field_179566_aV, 1, 1).func_77973_b() == stack.func_77973_b() && new ItemStack(Items.field_179566_aV, 1, 1).func_77960_j() == stack.func_77960_j())
            {
                return true;
            }
            return false;
        }

        @Override
        public EntityAgeable func_90011_a(EntityAgeable ageable)
        {
            // Delegates to createChild, so both entry points produce the same kind of child.
            return createChild(ageable);
        }
    }

    public static class ModelCommonGuitarFish extends ModelBase
    {
        public ModelRenderer TailBase;
        public ModelRenderer Wings;
        public ModelRenderer BackFins;
        public ModelRenderer Back;
        public ModelRenderer Tail;
        public ModelRenderer TailBaseSail;
        public ModelRenderer Tail_1;
        public ModelRenderer Head;
        public ModelRenderer Snoot;

        public ModelCommonGuitarFish()
        {
            // Both dimensions of the texture sheet are set to 64, and each ModelRenderer's two
            // numbers give where its boxes read from that sheet.
            this.field_78090_t = 64;
            this.field_78089_u = 64;
            this.Head = new ModelRenderer(this, 38, 15);
            this.Head.func_78793_a(0.0F, -0.9F, -0.3F);
            this.Head.func_78790_a(-2.0F, 0.0F, -7.0F, 4, 2, 7, 0.0F);
            this.Back = new ModelRenderer(this, 0, 8);
            this.Back.func_78793_a(0.0F, 22.0F, 7.0F);
            this.Back.func_78790_a(-2.0F, 0.0F, 0.0F, 4, 1, 5, 0.0F);
            this.Tail = new ModelRenderer(this, 0, 46);
            this.Tail.func_78793_a(0.0F, -0.6F, 3.8F);
            this.Tail.func_78790_a(-0.5F, 0.0F, 0.0F, 1, 2, 12, 0.0F);
            this.TailBaseSail = new ModelRenderer(this, 0, 22);
            this.TailBaseSail.func_78793_a(0.0F, -2.0F, 4.0F);
            this.TailBaseSail.func_78790_a(0.0F, 0.0F, -5.0F, 0, 2, 4, 0.0F);
            this.BackFins = new ModelRenderer(this, 0, 0);
            this.BackFins.func_78793_a(0.0F, 23.0F, 11.0F);
            this.BackFins.func_78790_a(-5.0F, 0.0F, -3.0F, 10, 1, 4, 0.0F);
            this.TailBase = new ModelRenderer(this, 0, 28);
            this.TailBase.func_78793_a(0.0F, 22.0F, 3.3F);
            this.TailBase.func_78790_a(-6.0F, 0.0F, -4.0F, 12, 2, 8, 0.0F);
            this.Snoot = new ModelRenderer(this, 51, 0);
            this.Snoot.func_78793_a(0.0F, 1.0F, -3.0F);
            this.Snoot.func_78790_a(-1.0F, 0.0F, -7.0F, 2, 1, 3, 0.0F);
            this.Wings = new ModelRenderer(this, 0, 17);
            this.Wings.func_78793_a(0.0F, 22.9F, -0.3F);
            this.Wings.func_78790_a(-5.0F, 0.0F, -6.0F, 10, 1, 6, 0.0F);
            // Only Wings receives a fixed rotation at construction; every other part starts
            // unrotated.
            this.setRotateAngle(Wings, 0.0F, 0.0F, 0.0017453292519943296F);
            this.Tail_1 = new ModelRenderer(this, 32, 26);
            this.Tail_1.field_78809_i = true;
            this.Tail_1.func_78793_a(0.0F, -2.9F, 1.0F);
            this.Tail_1.func_78790_a(0.0F, 0.0F, 0.0F, 0, 5, 16, 0.0F);
            // Children are placed relative to their parent and drawn when it is drawn: Head and
            // Snoot hang under Wings, and Tail, TailBaseSail and Tail_1 hang under TailBase.
            this.Wings.func_78792_a(this.Head);
            this.TailBase.func_78792_a(this.Tail);
            this.TailBase.func_78792_a(this.TailBaseSail);
            this.Head.func_78792_a(this.Snoot);
            this.Tail.func_78792_a(this.Tail_1);
        }

        @Override
        public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
        {
            // Only the four parentless parts are drawn here, because the rest render through their
            // parents; a new root part would need its own call.
            this.Back.func_78785_a(scale);
            this.BackFins.func_78785_a(scale);
            this.TailBase.func_78785_a(scale);
            this.Wings.func_78785_a(scale);
        }

        /**
         * Writes all three angles directly and overwrites any earlier values; the constructor uses
         * it only for Wings.
         */
        public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
        {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        /**
         * Sets the model's rotation angles; the tail parts swing sideways
         * with limbSwing, scaled by limbSwingAmount.
         */
        @Override
        public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
        {
            super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
            // Example: with limbSwing 0 and limbSwingAmount 0.5, the cosine is 1 and Tail,
            // TailBase and TailBaseSail each get a yaw of 0.5. A standing fish with
            // limbSwingAmount 0 gets 0 on all four parts.
            this.Tail.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            this.TailBase.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            this.TailBaseSail.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
            // Adding π flips the cosine's sign, so Tail_1 always gets the negation of the other
            // three; in the example it gets -0.5. Because it is a child of Tail, that angle adds
            // onto its parents' rotations.
            this.Tail_1.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
        }
    }
}
