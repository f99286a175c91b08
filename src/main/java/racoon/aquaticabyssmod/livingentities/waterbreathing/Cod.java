/*
 * Defines the cod as a mod element. initElements queues the entity entry and init adds the spawn
 * entry and placement type, both only when Config.registerSeaLife is set, while preInit binds the
 * ModelCod renderer on the client. biomeList returns five vanilla biomes, or those five plus
 * SeaGrassPrarie when Config.vanillaBiomeSpawning is off. EntityCustom extends the vanilla squid:
 * its spawn test climbs from the spawn block to sky-lit air through water, ice and leaves, its
 * drop item comes from RawCod, and player right-clicks reach CodRightClickedOnEntity through a map
 * of named values. It also overrides breathing, entity collision and water pushing, and ModelCod
 * is a seven-part box model whose tail fin swings with the limb-swing values.
 */
package racoon.aquaticabyssmod.livingentities.waterbreathing;

import java.util.HashMap;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntitySquid;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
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
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import racoon.aquaticabyssmod.Config;
import racoon.aquaticabyssmod.Elementsaquaticabyssmod;
import racoon.aquaticabyssmod.blocks.MangosteenLeaves;
import racoon.aquaticabyssmod.blocks.MangroveLeaves;
import racoon.aquaticabyssmod.blocks.PalmLeaves;
import racoon.aquaticabyssmod.items.CodRightClickedOnEntity;
import racoon.aquaticabyssmod.items.RawCod;
import racoon.aquaticabyssmod.items.RawFreshwaterMeat;
import racoon.aquaticabyssmod.worldgen.biomes.SeaGrassPrarie;

/**
 * 55 mod element
 * The Codfish entity.
 */
@Elementsaquaticabyssmod.ModElement.Tag
public class Cod extends Elementsaquaticabyssmod.ModElement
{
    /**
     * Numeric id registered alongside the "cod" name in initElements; it should not repeat the id
     * of another entity in the mod.
     */
    public static final int ENTITYID = 35;
    public static final int ENTITYID_RANGED = 36;

    public Cod(Elementsaquaticabyssmod instance)
    {
        super(instance, 55);
    }

    @Override
    public void initElements()
    {
        if (Config.registerSeaLife)
        {
            // Only a supplier is queued, so the builder chain runs when that supplier is called
            // rather than in this method; nothing is queued when sea life is disabled.
            this.elements.entities.add(() ->
                    EntityEntryBuilder.create().entity(EntityCustom.class)
                    .id(new ResourceLocation("aquaticabyssmod", "cod"), ENTITYID)
                    .name("cod").tracker(64, 1, true).egg(-4739717, -2304846).build()
            );
        }
    }

    private Biome[] biomeList()
    {
        // When the flag is on, the result holds only the five vanilla biomes. When it is off, the
        // mod's own biome is placed first, for six entries.
        if(Config.vanillaBiomeSpawning)
        {
            //From material 'river' specified for biome
            //From material 'ocean' specified for biome
            //From material 'deep_ocean' specified for biome
            //From material 'plains' specified for biome
            //From material 'mutated_plains' specified for biome
            Biome[] list={
                    Biome.field_185377_q.func_82594_a(new ResourceLocation("river")),
                    Biome.field_185377_q.func_82594_a(new ResourceLocation("ocean")),
                    Biome.field_185377_q.func_82594_a(new ResourceLocation("deep_ocean")),
                    Biome.field_185377_q.func_82594_a(new ResourceLocation("plains")),
                    Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_plains"))

            };
            return list;
        }
        else
        {
            // SeaGrassPrarie.biome is read when this array is built, so it must already be
            // assigned by the time init runs; the other entries are looked up by name in the biome
            // registry.
            Biome[] list={
                    SeaGrassPrarie.biome,
                    Biome.field_185377_q.func_82594_a(new ResourceLocation("river")),
                    Biome.field_185377_q.func_82594_a(new ResourceLocation("ocean")),
                    Biome.field_185377_q.func_82594_a(new ResourceLocation("deep_ocean")),
                    Biome.field_185377_q.func_82594_a(new ResourceLocation("plains")),
                    Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_plains"))
            };
            return list;
        }
    }

    /**
     * Registers spawning to the sea grass prairie, rivers, open ocean, deep ocean and plains.
     *
     * @param event initialization
     */
    @Override
    public void init(FMLInitializationEvent event)
    {

        if (Config.registerSeaLife)
        {
            // Spawn weight 7 with groups of 7 to 12 cod, added to the water-creature list of every
            // biome that biomeList returns.
            EntityRegistry.addSpawn(EntityCustom.class, 7, 7, 12, EnumCreatureType.WATER_CREATURE, biomeList());

            // Here the placement type is set inside the config check, so with sea life off the
            // entity gets neither a spawn entry nor a placement type.
            EntitySpawnPlacementRegistry.setPlacementType(EntityCustom.class, EntityLiving.SpawnPlacementType.IN_WATER);
        }

    }

    /**
     * Registers the rendering of the Codfish
     *
     * @param event pre initialization
     */
    @SideOnly(Side.CLIENT)
    @Override
    public void preInit(FMLPreInitializationEvent event)
    {
        RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, (renderManager) ->
        {
            // The factory receives the render manager and returns one renderer that pairs ModelCod
            // with a shadow size of 0.2.
            return new RenderLiving(renderManager, new Cod.ModelCod(), 0.2f) {
                protected ResourceLocation func_110775_a(Entity entity)
                {
                    // Every cod shares this texture; a new location object is built on each call.
                    return new ResourceLocation("aquaticabyssmod:textures/cod.png");
                }
            }; });

    }


    /**
     * The Cod entity class.
     * <p>
     * It works as a squid that can breathe underwater.
     *
     */
    public static class EntityCustom extends EntitySquid
    {
        public EntityCustom(World world)
        {
            super(world);
            this.func_70105_a(0.7F, 0.5F);
            this.field_70728_aV = 7;
            this.field_70178_ae = false;
            this.func_94061_f(false);
            // CHEST gets the freshwater meat, and LEGS and FEET each get a separate one-item
            // RawCod stack, so no two slots share an ItemStack object.
            this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(RawFreshwaterMeat.block, 1));
            this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(RawCod.block, 1));
            this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(RawCod.block, 1));
        }


        /**
         * This entities creature type is undefined.
         * @return The Undefined Creature Attribute type is returned
         */
        @Override
        public EnumCreatureAttribute func_70668_bt()
        {
            return EnumCreatureAttribute.UNDEFINED;
        }

        //can always despawn
        @Override
        protected boolean func_70692_ba()
        {
            return true;
        }

        /**
         * Spawns only where a path of water, ice or leaves leads up to an air block that can see the sky.
         * @return true allows spawn if conditions are met
         */
        @Override
        public boolean func_70601_bi() {
            // Stays false unless the climb below reaches sky-lit air; a blocking block or running
            // past y 256 leaves it false.
            boolean canPathToSky=false;

            //should avoid spawning in air
            if(field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v))==Blocks.field_150350_a.func_176223_P()){
                // BlockPos floors the coordinates, so posY 45.9 reads block 45; an air block at
                // the spawn point rejects the spawn before any climbing.
                return false;
            }

            //climbs upwards until an air block under the open sky is found
            for(double i=this.field_70163_u; i<=256.0; i+=1.0)
            {
                // Air, water and ice are compared by identity with default states, leaves by block.
                // Flowing water, or ice in any non-default state, end the climb as if solid.
                IBlockState blockState = field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, i, this.field_70161_v));

                // Worked trace from posY 45.9: default-state ice at 45 and oak leaves at 46 in any
                // state both pass, and sky-lit air at 47 makes the method return true. Sand at 46
                // instead would stop the climb, and the method would return false.
                if(blockState==Blocks.field_150350_a.func_176223_P()
                        && field_70170_p.func_175678_i(new BlockPos(this.field_70165_t, i, this.field_70161_v)))
                {
                    canPathToSky=true;
                    break;
                }

                //Will not pass through any other block
                if(blockState!=Blocks.field_150350_a.func_176223_P()&&
                        blockState!=Blocks.field_150355_j.func_176223_P()&&
                        blockState!=Blocks.field_150432_aD.func_176223_P()&&
                        blockState.func_177230_c()!=Blocks.field_150362_t&&
                        blockState.func_177230_c()!=Blocks.field_150361_u&&
                        blockState.func_177230_c()!=MangosteenLeaves.block&&
                        blockState.func_177230_c()!=MangroveLeaves.block&&
                        blockState.func_177230_c()!=PalmLeaves.block
                )
                {
                    // Reached only for a block outside the passable set. Air belongs to that set,
                    // so air that cannot see the sky does not stop the climb.
                    break;
                }
            }

            // False also when the loop passes y 256 without finding sky-lit air.
            return canPathToSky;
        }



        @Override
        protected Item func_146068_u()
        {
            // The one-item stack only carries the item; its count has no effect on the value
            // returned.
            return new ItemStack(RawCod.block, 1).func_77973_b();
        }



        @Override
        public SoundEvent func_184639_G()
        {
            return SoundEvent.field_187505_a
                    .func_82594_a(new ResourceLocation(""));
        }

        @Override
        public SoundEvent func_184601_bQ(DamageSource ds)
        {
            return SoundEvent.field_187505_a
                    .func_82594_a(new ResourceLocation(""));
        }

        @Override
        public SoundEvent func_184615_bR()
        {
            return SoundEvent.field_187505_a
                    .func_82594_a(new ResourceLocation(""));
        }

        @Override
        protected float func_70599_aP()
        {
            return 1.0F;
        }


        @Override
        public boolean func_184645_a(EntityPlayer entity, EnumHand hand)
        {
            // The parent's interaction runs first and its result is discarded; the method returns
            // true for every hand and held item.
            super.func_184645_a(entity, hand);
            // The coordinates are cast to int, so the procedure receives whole numbers rather than
            // the entity's exact position.
            int i = (int) this.field_70165_t;
            int j = (int) this.field_70163_u;
            int k = (int) this.field_70161_v;
            {
                entity.func_184586_b(hand);
                {
                    // The procedure reads its inputs only from this map, so these five keys must
                    // match the names it expects; "entity" is the interacting player, not the cod.
                    HashMap<String, Object> $_dependencies = new HashMap<>();
                    $_dependencies.put("entity", entity);
                    $_dependencies.put("x", i);
                    $_dependencies.put("y", j);
                    $_dependencies.put("z", k);
                    $_dependencies.put("world", this.field_70170_p);
                    CodRightClickedOnEntity.executeProcedure($_dependencies);
                }
            }
            return true;
        }

        @Override
        protected void func_110147_ax()
        {
            // The parent call comes first so that the attributes looked up below already exist;
            // their base values then become 0, 0.3 and 8 in that order.
            super.func_110147_ax();
            this.func_110148_a(SharedMonsterAttributes.field_188791_g)
                    .func_111128_a(0.0D);
            this.func_110148_a(SharedMonsterAttributes.field_111263_d)
                    .func_111128_a(0.3D);
            this.func_110148_a(SharedMonsterAttributes.field_111267_a)
                    .func_111128_a(8D);
        }

        /**
         * Can breathe underwater
         * @return true
         */
        @Override
        public boolean func_70648_aU()
        {
            return true;
        }

        /**
         * Only free of collision when no other entity blocks its bounding box
         * @return true if no entity collides
         */
        @Override
        public boolean func_70058_J()
        {
            // Passing this entity as the second argument leaves it out of the check, so only other
            // entities overlapping its current bounding box make this false.
            return this.field_70170_p.func_72917_a(this.func_174813_aQ(), this);
        }

        /**
         * Is not pushed by water
         * @return false
         */
        @Override
        public boolean func_96092_aw()
        {
            return false;
        }


    }

    /**
     * Model for the Codfish.
     */

    public static class ModelCod extends ModelBase
    {
        public ModelRenderer Body;
        public ModelRenderer Head;
        public ModelRenderer TailFin;
        public ModelRenderer DorsalFin;
        public ModelRenderer Lfin;
        public ModelRenderer Rfin;
        public ModelRenderer Head1;

        public ModelCod() {
            // The texture sheet is 32 by 32 pixels, and the texture offsets below index into it.
            field_78090_t = 32;
            field_78089_u = 32;

            // Head1's rotation point is read relative to Head once it is attached at the end of
            // the constructor: (0, 3, 0) from Head's pivot (0, 19.5, -8) places it at (0, 22.5,
            // -8).
            Head1 = new ModelRenderer(this, 0, 1);
            Head1.func_78793_a(0.0F, 3.0F, 0.0F);
            Head1.func_78790_a(-1.0F, -0.5F, -1.0F, 2, 1, 2, 0.0F);
            Head = new ModelRenderer(this, 11, 0);
            Head.func_78793_a(0.0F, 19.5F, -8.0F);
            Head.func_78790_a(-1.0F, -0.5F, -2.0F, 2, 3, 3, 0.0F);
            DorsalFin = new ModelRenderer(this, 22, 0);
            DorsalFin.func_78793_a(0.0F, 21.0F, -5.0F);
            DorsalFin.func_78790_a(-3.0F, -3.0F, 0.0F, 5, 1, 0, 0.0F);
            // 1.5707964 is π/2 radians, a quarter turn about the vertical axis, applied to this
            // zero-depth plane and to TailFin below.
            setRotateAngle(DorsalFin, 0.0F, 1.5707964F, 0.0F);
            TailFin = new ModelRenderer(this, 20, 7);
            TailFin.func_78793_a(0.0F, 19.0F, 0.0F);
            TailFin.func_78790_a(-6.0F, 0.0F, 0.0F, 6, 5, 0, 0.0F);
            setRotateAngle(TailFin, 0.0F, 1.5707964F, 0.0F);
            Rfin = new ModelRenderer(this, 0, 0);
            Rfin.func_78793_a(-1.0F, 22.5F, -7.1F);
            Rfin.func_78790_a(-3.0F, -2.0F, 0.0F, 3, 2, 0, 0.0F);
            // Rfin and Lfin share the quarter-turn yaw but take opposite pitches of about 2.14
            // radians (roughly 122.6 degrees), so they mirror each other on the two sides; their
            // pivots differ slightly in z, at -7.1 and -7.0.
            setRotateAngle(Rfin, 2.1399481F, 1.5707964F, 0.0F);
            Body = new ModelRenderer(this, 0, 0);
            Body.func_78793_a(0.0F, 19.0F, 1.0F);
            Body.func_78790_a(-1.0F, 0.0F, -8.0F, 2, 4, 7, 0.0F);
            Lfin = new ModelRenderer(this, 0, 0);
            Lfin.func_78793_a(1.0F, 22.5F, -7.0F);
            Lfin.func_78790_a(-3.0F, -2.0F, 0.0F, 3, 2, 0, 0.0F);
            setRotateAngle(Lfin, -2.1399481F, 1.5707964F, 0.0F);
            // As Head's child, Head1 is drawn by Head's render, so render does not list it
            // separately.
            Head.func_78792_a(Head1);
        }

        @Override
        public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
        {
            // Six top-level parts are drawn, each from its own rotation point, so their order does
            // not change where they appear.
            Head.func_78785_a(scale);
            DorsalFin.func_78785_a(scale);
            TailFin.func_78785_a(scale);
            Rfin.func_78785_a(scale);
            Body.func_78785_a(scale);
            Lfin.func_78785_a(scale);
        }

        public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
        {
            // Angles are in radians and replace any earlier rotation on the part.
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        //swings the tail fin with the limb swing for the swimming animation
        @Override
        public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity e)
        {
            super.func_78087_a(f, f1, f2, f3, f4, f5, e);
            // Each call overwrites TailFin's yaw, including the quarter turn set in the
            // constructor. The amplitude is f1 and the period in f is 2π/0.6662, about 9.43: with
            // f1 = 0.5, f = 0 gives 0.5 radians, f ≈ 4.72 gives about -0.5, and f1 = 0 gives 0
            // whatever f is.
            TailFin.field_78796_g = MathHelper.func_76134_b(f * 0.6662F) * f1;
        }
    }
}
