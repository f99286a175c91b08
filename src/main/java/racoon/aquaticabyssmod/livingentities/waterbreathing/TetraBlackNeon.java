/*
 * Registers a small EntitySquid-based water creature together with its spawn rules and client
 * renderer, mostly gated by Config.registerSeaLife. initElements queues the entity entry. init
 * adds natural spawns in the biomes from biomeList and sets in-water placement. preInit, on the
 * client only, binds ModelTetra and one fixed texture to EntityCustom. EntityCustom replaces the
 * squid's spawn check with a scan up its own column toward open sky, and ModelTetra draws two
 * linked boxes at reduced size.
 */
package racoon.aquaticabyssmod.livingentities.waterbreathing;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntitySquid;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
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

@Elementsaquaticabyssmod.ModElement.Tag
public class TetraBlackNeon extends Elementsaquaticabyssmod.ModElement {
    /**
     * Network id passed to .id() in initElements together with the registry name.
     */
    public static final int ENTITYID = 65;
    public static final int ENTITYID_RANGED = 66;

    public TetraBlackNeon(Elementsaquaticabyssmod instance) {
        super(instance, 87);
    }

    @Override
    public void initElements() {
        // The entry is added as a lambda, so EntityEntryBuilder runs only when the elements list
        // invokes it, not during this call. With Config.registerSeaLife off, nothing is queued.
        if (Config.registerSeaLife) {
            // tracker(64, 1, true) sets a tracking range of 64, an update every tick and velocity
            // updates. egg takes the two spawn-egg colours as signed ints.
            elements.entities.add(() ->
                    EntityEntryBuilder.create().entity(EntityCustom.class)
                            .id(new ResourceLocation("aquaticabyssmod", "blackneontetra"), ENTITYID)
                            .name("blackneontetra").tracker(64, 1, true).egg(-3424404, -12457752).build());
        }
    }

    /**
     * Each call builds a new array of nine biomes, each looked up by registry name.
     * Config.vanillaBiomeSpawning chooses which literal array is returned.
     */
    private Biome[] biomeList() {
        if (Config.vanillaBiomeSpawning) {
            return new Biome[]{
                    Biome.field_185377_q.func_82594_a(new ResourceLocation("river")),
                    Biome.field_185377_q.func_82594_a(new ResourceLocation("savanna")),
                    Biome.field_185377_q.func_82594_a(new ResourceLocation("savanna_rock")),
                    Biome.field_185377_q.func_82594_a(new ResourceLocation("forest")),
                    Biome.field_185377_q.func_82594_a(new ResourceLocation("forest_hills")),
                    Biome.field_185377_q.func_82594_a(new ResourceLocation("birch_forest")),
                    Biome.field_185377_q.func_82594_a(new ResourceLocation("birch_forest_hills")),
                    Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_birch_forest")),
                    Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_birch_forest_hills"))
            };
        } else {
            return new Biome[]{
                    Biome.field_185377_q.func_82594_a(new ResourceLocation("river")),
                    Biome.field_185377_q.func_82594_a(new ResourceLocation("savanna")),
                    Biome.field_185377_q.func_82594_a(new ResourceLocation("savanna_rock")),
                    Biome.field_185377_q.func_82594_a(new ResourceLocation("forest")),
                    Biome.field_185377_q.func_82594_a(new ResourceLocation("forest_hills")),
                    Biome.field_185377_q.func_82594_a(new ResourceLocation("birch_forest")),
                    Biome.field_185377_q.func_82594_a(new ResourceLocation("birch_forest_hills")),
                    Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_birch_forest")),
                    Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_birch_forest_hills"))
            };
        }
    }

    @Override
    public void init(FMLInitializationEvent event) {
        if (!Config.registerSeaLife)
            return;
        Biome[] spawnBiomes = biomeList();
        // Spawn weight 10, groups of 3 to 7, in the WATER_CREATURE category, limited to the biomes
        // returned by biomeList.
        EntityRegistry.addSpawn(EntityCustom.class, 10, 3, 7, EnumCreatureType.WATER_CREATURE, spawnBiomes);
        EntitySpawnPlacementRegistry.setPlacementType(EntityCustom.class, EntityLiving.SpawnPlacementType.IN_WATER);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void preInit(FMLPreInitializationEvent event) {
        // Registers a factory, so each render manager gets a new RenderLiving with its own
        // ModelTetra and a 0.1F shadow size.
        RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager ->
                new RenderLiving(renderManager, new ModelTetra(), 0.1F) {
                    // Returns a new ResourceLocation for the same texture whatever entity is
                    // passed.
                    @Override
                    protected ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("aquaticabyssmod:textures/blackneontetra.png");
                    }
                });
    }

    /**
     * Keeps EntitySquid's behaviour except for the overrides below: a spawn check that needs an
     * upward path, one refused damage source, a null item and its own base attribute values.
     */
    public static class EntityCustom extends EntitySquid {
        public EntityCustom(World world) {
            super(world);
            // These calls run after super(world), so they replace whatever EntitySquid's
            // constructor assigned to the same fields.
            this.func_70105_a(0.6F, 1.8F);
            this.field_70728_aV = 5;
            this.field_70178_ae = false;
            this.func_94061_f(false);
            this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(RawFreshwaterMeat.block, 1));
        }

        @Override
        public EnumCreatureAttribute func_70668_bt() {
            return EnumCreatureAttribute.UNDEFINED;
        }

        @Override
        protected boolean func_70692_ba() {
            return true;
        }

        /**
         * Returns true only when the upward scan reaches a cell in the default state of
         * Blocks.field_150350_a that also passes func_175678_i, having crossed only listed blocks
         * on the way. If the scan breaks on a stopping block, or passes 256 without success,
         * canPathToSky stays false.
         */
        @Override
        public boolean func_70601_bi() {
            boolean canPathToSky = false;
            // The entity's own cell is checked first, and it returns false at once if that cell
            // holds the default state of Blocks.field_150350_a. So the scan below can never
            // succeed on its first step.
            if (field_70170_p.func_180495_p(new BlockPos(field_70165_t, field_70163_u, field_70161_v)) == Blocks.field_150350_a.func_176223_P()) {
                return false;
            }

            // Air, water and ice pass only in their default states, so the same block in any other
            // state ends the scan. For example, a fish at y 62 with y 63 a listed leaf and y 64
            // open passes. A different block at y 63 fails.
            for (double i = field_70163_u; i <= 256; i++) {
                // i keeps the fractional part of the start height, and BlockPos rounds down. So a
                // start of 62.4 reads cells 62, 63 and so on, up to 256 inclusive.
                IBlockState blockState = field_70170_p.func_180495_p(new BlockPos(field_70165_t, i, field_70161_v));
                // == compares state objects, so only the exact default state counts here. The leaf
                // checks below compare func_177230_c instead, so the listed leaf blocks pass in
                // any state.
                if (blockState == Blocks.field_150350_a.func_176223_P() && field_70170_p.func_175678_i(new BlockPos(field_70165_t, i, field_70161_v))) {
                    canPathToSky = true;
                    break;
                } else if (!(blockState == Blocks.field_150350_a.func_176223_P()
                        || blockState == Blocks.field_150355_j.func_176223_P()
                        || blockState == Blocks.field_150432_aD.func_176223_P()
                        || blockState.func_177230_c() == Blocks.field_150362_t
                        || blockState.func_177230_c() == Blocks.field_150361_u
                        || blockState.func_177230_c() == MangosteenLeaves.block
                        || blockState.func_177230_c() == MangroveLeaves.block
                        || blockState.func_177230_c() == PalmLeaves.block)) {
                    break;
                }
            }
            return canPathToSky;
        }

        @Override
        protected Item func_146068_u() {
            // Returns null, so this override supplies no Item.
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
            return 1.0F;
        }

        @Override
        public boolean func_70097_a(DamageSource source, float amount) {
            if (source == DamageSource.field_76369_e) {
                return false;
            }
            return super.func_70097_a(source, amount);
        }

        @Override
        protected void func_110147_ax() {
            // super runs first so the inherited attribute set is in place before three base values
            // are overwritten with 0.0, 0.3 and 1.0.
            super.func_110147_ax();
            this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.0D);
            this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1.0D);
        }
    }

    /**
     * Fins is attached to Body in the constructor. func_78088_a draws only Body, so Fins appear
     * only through that link and use Body's position as their origin.
     */
    public static class ModelTetra extends ModelBase {
        /**
         * These are divisors, not factors: func_78088_a scales each axis by 1 / 1.5, about 0.667,
         * so the 5-unit Body box draws about 3.33 units long. The array is public and mutable, so
         * a change affects later draws of this instance.
         */
        public double[] modelScale = {1.5, 1.5, 1.5};
        public ModelRenderer Body;
        public ModelRenderer Fins;

        public ModelTetra() {
            this.field_78090_t = 64;
            this.field_78089_u = 32;

            this.Fins = new ModelRenderer(this, 13, -8);
            this.Fins.func_78793_a(0.5F, -0.5F, 1.0F);
            this.Fins.func_78790_a(0.0F, -2.5F, 0.0F, 0, 5, 8, 0.0F);

            this.Body = new ModelRenderer(this, 0, 0);
            this.Body.func_78793_a(0.0F, 33.7F, -3.2F);
            this.Body.func_78790_a(0.0F, -1.5F, 0.0F, 1, 2, 5, 0.0F);
            Body.func_78792_a(Fins);
        }

        @Override
        public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
            // The push and pop bracket the scale, so it does not carry into whatever is drawn
            // next.
            GlStateManager.func_179094_E();
            GlStateManager.func_179139_a(1D / modelScale[0], 1D / modelScale[1], 1D / modelScale[2]);
            this.Body.func_78785_a(scale);
            GlStateManager.func_179121_F();
        }

        public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }

        @Override
        public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
            super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        }
    }
}
