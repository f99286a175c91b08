/*
 * Registers a small EntitySquid-based water creature, its natural spawns in jungle biomes and its
 * client renderer, mostly gated by Config.registerSeaLife. initElements queues the entity entry
 * for later building. init reads biomeList and registers spawns with in-water placement. preInit
 * binds ModelTetra and one texture on the client. EntityCustom's spawn check scans up its own
 * column toward open sky, and ModelTetra draws a scaled-down pair of linked boxes.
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
public class TetraCongo extends Elementsaquaticabyssmod.ModElement {
    /**
     * Network id given to .id() alongside the "CongoTetra" registry name.
     */
    public static final int ENTITYID = 67;
    public static final int ENTITYID_RANGED = 68;

    public TetraCongo(Elementsaquaticabyssmod instance) {
        super(instance, 88);
    }

    @Override
    public void initElements() {
        // The supplier lambda defers EntityEntryBuilder until the elements list calls it. With
        // Config.registerSeaLife off, the entity is never queued.
        if (Config.registerSeaLife) {
            elements.entities.add(() ->
                    EntityEntryBuilder.create().entity(EntityCustom.class)
                            .id(new ResourceLocation("aquaticabyssmod", "CongoTetra"), ENTITYID)
                            .name("CongoTetra").tracker(64, 1, true).egg(-743650, -10111233).build());
        }
    }

    /**
     * Returns a new five-entry array on every call, each biome resolved by registry name.
     * Config.vanillaBiomeSpawning selects which literal array is used.
     */
    private Biome[] biomeList() {
        if (Config.vanillaBiomeSpawning) {
            return new Biome[]{
                    Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle")),
                    Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle_hills")),
                    Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle_edge")),
                    Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_jungle")),
                    Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_jungle_edge"))
            };
        } else {
            return new Biome[]{
                    Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle")),
                    Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle_hills")),
                    Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle_edge")),
                    Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_jungle")),
                    Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_jungle_edge"))
            };
        }
    }

    @Override
    public void init(FMLInitializationEvent event) {
        if (!Config.registerSeaLife) {
            return;
        }
        Biome[] spawnBiomes = biomeList();
        // Weight 10 and group sizes 3 to 7 in the WATER_CREATURE category, restricted to the
        // biomes just built.
        EntityRegistry.addSpawn(EntityCustom.class, 10, 3, 7, EnumCreatureType.WATER_CREATURE, spawnBiomes);
        EntitySpawnPlacementRegistry.setPlacementType(EntityCustom.class, EntityLiving.SpawnPlacementType.IN_WATER);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void preInit(FMLPreInitializationEvent event) {
        // A factory is registered, so each render manager gets its own RenderLiving, with a new
        // ModelTetra and a 0.1F shadow size.
        RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager ->
                new RenderLiving(renderManager, new ModelTetra(), 0.1F) {
                    // The entity argument is ignored, and every call returns a new location for
                    // the same texture.
                    @Override
                    protected ResourceLocation func_110775_a(Entity entity) {
                        return new ResourceLocation("aquaticabyssmod:textures/congotetra.png");
                    }
                });
    }

    /**
     * Everything not overridden here comes from EntitySquid, including damage handling.
     */
    public static class EntityCustom extends EntitySquid {
        public EntityCustom(World world) {
            super(world);
            // These calls follow super(world), so they overwrite any values the squid constructor
            // set on the same fields.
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

        @Override
        public boolean func_70601_bi() {
            boolean canPathToSky = false;
            // Checked before the loop: an entity whose own cell is that default state fails
            // immediately, so the first loop step can only continue or stop.
            if (field_70170_p.func_180495_p(new BlockPos(field_70165_t, field_70163_u, field_70161_v)) == Blocks.field_150350_a.func_176223_P()) {
                return false;
            }

            // Any unlisted block, or non-default air, water or ice, stops the climb with
            // false. A default-state match of Blocks.field_150350_a that also passes func_175678_i
            // gives true. For example, water at 62 and 63 with that state open at 64 succeeds.
            for (double i = field_70163_u; i <= 256; i++) {
                // BlockPos floors the double i, so starting at 62.7 reads cells 62, 63 and upward,
                // up to 256 inclusive.
                IBlockState blockState = field_70170_p.func_180495_p(new BlockPos(field_70165_t, i, field_70161_v));
                // The state is matched by identity, but the leaf checks below match func_177230_c,
                // so those leaf blocks pass in any state.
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
            // Returns null, so this override gives no Item.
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
        protected void func_110147_ax() {
            // Calling super first keeps the inherited attributes in place. Three base values are
            // then set to 0.0, 0.3 and 1.0.
            super.func_110147_ax();
            this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.0D);
            this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1.0D);
        }
    }

    /**
     * Body owns Fins as a child, so Fins are positioned relative to Body and are drawn only when
     * Body is rendered.
     */
    public static class ModelTetra extends ModelBase {
        /**
         * func_78088_a divides by these values: 1 / 1.5 gives about 0.667 on each axis, so the
         * 2-unit-high Body box draws about 1.33 units high.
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
            // Pushing before the scale and popping after keeps the shrink from affecting later
            // drawing.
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
