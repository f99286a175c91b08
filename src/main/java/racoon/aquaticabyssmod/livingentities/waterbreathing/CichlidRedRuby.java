/*
 * Defines a small water mob as a mod element and wires it into Forge registration. When
 * Config.registerSeaLife is set, initElements queues a builder for its entity entry and init adds
 * a savanna spawn entry. The placement type is set in init either way, and the client-only preInit
 * binds a renderer that draws ModelTang with one texture. EntityCustom extends the vanilla squid
 * and replaces its spawn test with an upward climb from the spawn block to sky-lit air, passing
 * only through water, ice and leaves. Player right-clicks go to TangPowderBlueRightClickedOnEntity
 * through a map of named values, and ModelTang draws a body with attached fins and two angled side
 * parts.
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
import racoon.aquaticabyssmod.items.RawFreshwaterMeat;
import racoon.aquaticabyssmod.items.TangPowderBlueRightClickedOnEntity;

@Elementsaquaticabyssmod.ModElement.Tag
/**
 * 125 mod element.
 * Red Ruby Cichlid entity
 */
public class CichlidRedRuby extends Elementsaquaticabyssmod.ModElement
{
    /**
     * Numeric id registered alongside the "redrubycichlid" name in initElements; it should not
     * repeat the id of another entity in the mod.
     */
    public static final int ENTITYID = 282;
    public static final int ENTITYID_RANGED = 283;

    public CichlidRedRuby(Elementsaquaticabyssmod instance)
    {
        super(instance, 125);
    }

    @Override
    public void initElements()
    {
        if (Config.registerSeaLife)
        {
            // Only a supplier is queued here, so the builder chain runs when that supplier is
            // called rather than in this method; with the config flag off, nothing is queued at
            // all.
            this.elements.entities.add(() ->
                    EntityEntryBuilder.create().entity(EntityCustom.class)
                        .id(new ResourceLocation("aquaticabyssmod", "redrubycichlid"), ENTITYID)
                        .name("redrubycichlid").tracker(64, 1, true).egg(-2351343, -14013792).build()
            );
        }
    }

    /**
     * Biomes are looked up by registry name each time this runs, so the call must come after the
     * vanilla biomes are registered; init is the only caller in this class.
     */
    private Biome[] biomeList()
    {
        if(Config.vanillaBiomeSpawning)
        {
            //From material 'savanna' specified for biome
            Biome[] list={
                    Biome.field_185377_q.func_82594_a(new ResourceLocation("savanna"))
            };
            return list;
        }
        else
        {
            Biome[] list={
                    Biome.field_185377_q.func_82594_a(new ResourceLocation("savanna"))
            };
            return list;
        }
    }

    /**
     * Registers spawning of the Red Ruby Cichlid
     *
     * @param event initialization
     */
    @Override
    public void init(FMLInitializationEvent event)
    {

        //From material 'savanna' specified for biome

        if (Config.registerSeaLife)
        {
            // Adds a spawn entry with weight 7 and groups of 3 to 7 to the water-creature list of
            // every biome returned by biomeList.
            EntityRegistry.addSpawn(EntityCustom.class, 7, 3, 7, EnumCreatureType.WATER_CREATURE, biomeList());
        }

        // Sits outside the config check, so the placement type is recorded even when no spawn
        // entry was added above.
        EntitySpawnPlacementRegistry.setPlacementType(EntityCustom.class, EntityLiving.SpawnPlacementType.IN_WATER);

    }

    /**
     * Registers the rendering of the Red Ruby Cichlid
     *
     * @param event pre initialization
     */
    @SideOnly(Side.CLIENT)
    @Override
    public void preInit(FMLPreInitializationEvent event)
    {
        // The factory receives the render manager and returns one renderer that pairs ModelTang
        // with a shadow size of 0.2.
        RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, (renderManager) ->
        {
            return new RenderLiving(renderManager, new CichlidRedRuby.ModelTang(), 0.2f) {
                protected ResourceLocation func_110775_a(Entity entity)
                {
                    // Every instance shares this texture; a new location object is built on each
                    // call instead of being stored.
                    return new ResourceLocation("aquaticabyssmod:textures/redrubycichlid.png");
                }
            };
        });

    }


    /**
     * The Red Ruby Cichlid entity class.
     */
    public static class EntityCustom extends EntitySquid
    {
        public EntityCustom(World world)
        {
            super(world);
            this.func_70105_a(0.3F, 0.4F);
            this.field_70728_aV = 5;
            this.field_70178_ae = false;
            this.func_94061_f(false);
            // Each slot gets its own new one-item stack, so the two slots never share one
            // ItemStack object.
            this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(RawFreshwaterMeat.block, 1));
            this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(RawFreshwaterMeat.block, 1));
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
            // Stays false unless the climb below reaches sky-lit air; meeting a blocking block or
            // passing y 256 both leave it false.
            boolean canPathToSky=false;

            //should avoid spawning in air
            if(field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v))==Blocks.field_150350_a.func_176223_P()){
                // BlockPos floors its double arguments, so a spawn at x 10.6 reads block column
                // 10; an air block at the spawn point ends the test at once.
                return false;
            }

            //climbs upwards until an air block under the open sky is found
            for(double i=this.field_70163_u; i<=256.0; i+=1.0)
            {
                // Air, water and ice are compared by identity with their default state, leaves by
                // block. Flowing water, or ice in any non-default state, count as solid and end the
                // climb.
                IBlockState blockState = field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, i, this.field_70161_v));

                // Worked trace from posY 60.2: the first pass reads y 60, already known not to be
                // air, so it can only continue or stop. With water at 60 and 61 and sky-lit air at
                // 62, the method returns true; stone at 61 would stop the climb and return false.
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
                    // so air that cannot see the sky, such as air under a roof, lets the climb
                    // carry on upward.
                    break;
                }
            }

            // False also when the loop runs past y 256 without finding sky-lit air.
            return canPathToSky;
        }

        /**
         * Will not drop anything
         * @return null
         */
        @Override
        protected Item func_146068_u()
        {
            return null;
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
            // The parent's interaction runs first and its result is discarded; this method returns
            // true for every hand and held item.
            super.func_184645_a(entity, hand);
            // Position is cast to int before going into the map, so the procedure receives
            // whole-number coordinates.
            int i = (int) this.field_70165_t;
            int j = (int) this.field_70163_u;
            int k = (int) this.field_70161_v;
            {
                entity.func_184586_b(hand);
                {
                    // The procedure gets its inputs only through this map, so these five keys must
                    // match the names it reads; "entity" holds the interacting player, not the
                    // fish.
                    HashMap<String, Object> $_dependencies = new HashMap<>();
                    $_dependencies.put("entity", entity);
                    $_dependencies.put("x", i);
                    $_dependencies.put("y", j);
                    $_dependencies.put("z", k);
                    $_dependencies.put("world", this.field_70170_p);
                    TangPowderBlueRightClickedOnEntity.executeProcedure($_dependencies);
                }
            }
            return true;
        }

        @Override
        protected void func_110147_ax()
        {
            // The parent call comes first so that the attributes looked up below already exist on
            // this entity; their base values then become 0, 0.3 and 10 in that order.
            super.func_110147_ax();
            this.func_110148_a(SharedMonsterAttributes.field_188791_g)
                    .func_111128_a(0.0D);
            this.func_110148_a(SharedMonsterAttributes.field_111263_d)
                    .func_111128_a(0.3D);
            this.func_110148_a(SharedMonsterAttributes.field_111267_a)
                    .func_111128_a(10D);
        }


    }

    /**
     * Model for the Red Ruby Cichlid
     */

    public static class ModelTang extends ModelBase
    {
        public ModelRenderer Body;
        public ModelRenderer Arm;
        public ModelRenderer Arm2;
        public ModelRenderer Fins;

        public ModelTang() {
            // The texture sheet is 64 by 32 pixels, and each texture offset given to a
            // ModelRenderer below indexes into it.
            field_78090_t = 64;
            field_78089_u = 32;

            // Arm2 and Arm share texture offset (0, 11) and get opposite yaws of 0.5009095
            // radians, about 28.7 degrees, so they splay out as mirror images. Arm2 sits at x 0
            // and Arm at x 1.1, on either side of the one-unit-wide body.
            Arm2 = new ModelRenderer(this, 0, 11);
            Arm2.func_78793_a(0.0F, 21.0F, -1.5F);
            Arm2.func_78790_a(0.0F, -0.5F, 0.0F, 0, 1, 3, 0.0F);
            setRotateAngle(Arm2, 0.0F, -0.5009095F, 0.0F);
            Fins = new ModelRenderer(this, 13, -9);
            // Once Fins is added to Body below, this rotation point is read relative to Body's
            // pivot (0, 21, -3.2), so the fins end up shifted 0.5 along x from it.
            Fins.func_78793_a(0.5F, 0.0F, 0.0F);
            Fins.func_78790_a(0.0F, -4.6F, 0.0F, 0, 10, 10, 0.0F);
            Body = new ModelRenderer(this, 0, 1);
            Body.func_78793_a(0.0F, 21.0F, -3.2F);
            Body.func_78790_a(0.0F, -2.5F, 0.0F, 1, 4, 5, 0.0F);
            Arm = new ModelRenderer(this, 0, 11);
            Arm.func_78793_a(1.1F, 21.0F, -1.5F);
            Arm.func_78790_a(0.0F, -0.5F, 0.0F, 0, 1, 3, 0.0F);
            setRotateAngle(Arm, 0.0F, 0.5009095F, 0.0F);

            // As a child, Fins is drawn by Body's render with Body's transform, which is why
            // render never draws Fins directly; drawing it there as well would draw it twice.
            Body.func_78792_a(Fins);
        }

        /**
         * Renders the model parts; the fins are rendered as a child of the body.
         */
        @Override
        public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
        {
            // Only the three top-level parts are drawn. The order does not affect placement,
            // because each part carries its own rotation point.
            Arm2.func_78785_a(scale);
            Body.func_78785_a(scale);
            Arm.func_78785_a(scale);
        }



        public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
        {
            // Angles are in radians and replace any rotation the part had before.
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }



    }
}
