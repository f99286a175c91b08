/*
 * Registers a water-creature entity built on EntitySquid, along with its spawn rules, client
 * renderer and a two-box model. initElements queues an entity entry, init adds the spawn entry and
 * water placement for the biomes from biomeList, and preInit binds a renderer that pairs
 * ModelDiscus with one texture. The first two steps act only when Config.registerSeaLife is set,
 * while the renderer is registered on the client either way. EntityCustom's func_70601_bi scans
 * the block column above the entity for a route to open sky through an allowed set of blocks.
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
public class DiscusRed extends Elementsaquaticabyssmod.ModElement {
    /**
     * Passed with the reddiscus resource location to the entry builder in initElements.
     */
    public static final int ENTITYID = 77;
    public static final int ENTITYID_RANGED = 78;

    public DiscusRed(Elementsaquaticabyssmod instance) {
        super(instance, 93);
    }

    @Override
    public void initElements() {
        if (Config.registerSeaLife) {
            // The entry is added as a supplier, so the builder chain runs only when that supplier
            // is called, not here; tracker(64, 1, true) and both egg colours go straight to the
            // builder.
            elements.entities
                    .add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
                            .id(new ResourceLocation("aquaticabyssmod", "reddiscus"), ENTITYID).name("reddiscus").tracker(64, 1, true)
                            .egg(-7473949, -3072978).build());
        }
    }

    private Biome[] biomeList() {
        // Config.vanillaBiomeSpawning picks the branch, and every name is looked up again through
        // Biome.field_185377_q on each call, which happens from init.
        if (Config.vanillaBiomeSpawning){
            return new Biome[]{
                Biome.field_185377_q.func_82594_a(new ResourceLocation("roofed_forest")),
                Biome.field_185377_q.func_82594_a(new ResourceLocation("roofed_forest")),
                Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_roofed_forest")),
                Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle")),
                Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle_hills")),
                Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle_edge")),
                Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_jungle")),
                Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_jungle_edge")),
            };
        } else {
            return new Biome[]{
                Biome.field_185377_q.func_82594_a(new ResourceLocation("roofed_forest")),
                Biome.field_185377_q.func_82594_a(new ResourceLocation("roofed_forest")),
                Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_roofed_forest")),
                Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle")),
                Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle_hills")),
                Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle_edge")),
                Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_jungle")),
                Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_jungle_edge")),
            };
        }
    }

    @Override
    public void init(FMLInitializationEvent event) {
        if (!Config.registerSeaLife)
            return;
        Biome[] spawnBiomes = biomeList();
        // Spawn weight 7 with groups of 2 to 5, in the WATER_CREATURE pool of each biome returned
        // by biomeList.
        EntityRegistry.addSpawn(EntityCustom.class, 7, 2, 5, EnumCreatureType.WATER_CREATURE, spawnBiomes);
        EntitySpawnPlacementRegistry.setPlacementType(EntityCustom.class, EntityLiving.SpawnPlacementType.IN_WATER);
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void preInit(FMLPreInitializationEvent event) {
        // Not gated by Config.registerSeaLife, unlike initElements and init. 0.2f is the shadow
        // size handed to RenderLiving.
        RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
                renderManager -> new RenderLiving(renderManager, new ModelDiscus(), 0.2f) {
                    // Returns the same texture path for every entity, whatever its state.
                    protected ResourceLocation func_110775_a (Entity entity) {
                        return new ResourceLocation("aquaticabyssmod:textures/redspotteddiscus.png");
                    }
                }
        );
    }
    /**
     * Squid-based body with its own size, equipment, attributes and a sky-column check; sounds
     * come from registry lookups and func_146068_u returns null.
     */
    public static class EntityCustom extends EntitySquid {
        public EntityCustom(World world) {
            super(world);
            func_70105_a(0.4f, 0.4f);
            field_70728_aV = 5;
            field_70178_ae = false;
            this.func_94061_f(false);
            // One stack of RawFreshwaterMeat.block is placed in the FEET equipment slot when each
            // instance is constructed.
            this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(RawFreshwaterMeat.block, 1));
        }

        public EnumCreatureAttribute func_70668_bt() {
            return EnumCreatureAttribute.UNDEFINED;
        }

        @Override
        protected Item func_146068_u() {
            return null;
        }

        // spawn only where water, ice or leaves lead straight up to open sky
        public boolean func_70601_bi() {
            // BlockPos floors these doubles, so every check below looks at the one column that
            // contains the entity.
            double x = field_70165_t;
            double y = field_70163_u;
            double z = field_70161_v;

            // If the entity's own block is the field_150350_a default state, the method returns
            // false before any scan.
            if (this.field_70170_p.func_180495_p(new BlockPos(x, y, z)) == Blocks.field_150350_a.func_176223_P()){
                return false;
            } else {
                boolean canPathToSky = false;
                // Example: entity at y 62 in a field_150355_j default block, with a field_150350_a
                // default block at 63 that passes func_175678_i; the first pass sees the allowed
                // block and continues, the second sets canPathToSky and returns true. A stone
                // block at 63 instead ends the scan with false.
                for (double i = y; i <= 256; i++) {
                    IBlockState blockState = this.field_70170_p.func_180495_p(new BlockPos(x, i, z));
                    // A field_150350_a default block that fails func_175678_i does not match the
                    // else branch either, since that branch only tests other states, so the scan
                    // keeps climbing past it.
                    if (blockState == Blocks.field_150350_a.func_176223_P() && this.field_70170_p.func_175678_i(new BlockPos(x, i, z))){
                        canPathToSky = true;
                        break;
                    } else if (blockState != Blocks.field_150350_a.func_176223_P() && blockState != Blocks.field_150355_j.func_176223_P() &&
                            blockState != Blocks.field_150432_aD.func_176223_P() && blockState.func_177230_c() != Blocks.field_150362_t &&
                            blockState.func_177230_c() != Blocks.field_150361_u && blockState.func_177230_c() != MangosteenLeaves.block &&
                            blockState.func_177230_c() != MangroveLeaves.block && blockState.func_177230_c() != PalmLeaves.block) {
                        // Any state outside the listed ones ends the scan with false. Air, water
                        // and ice are compared by identity with their default state, so a
                        // non-default state of those also stops it; leaves match in any state.
                        break;
                    }
                }
                // Also false when the loop passes 256 without reaching a qualifying block, such as
                // a column of allowed blocks that runs to the top.
                return canPathToSky;
            }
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
            // super runs first so these three base values replace whatever it set: 0, 0.3 and 10.
            super.func_110147_ax();
            this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
            this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
        }
    }

    public static class ModelDiscus extends ModelBase {
        /**
         * Render divides each axis by its entry, so 1.2 draws the parts at about 0.83 of their box
         * size.
         */
        public double[] modelScale = { 1.2, 1.2, 1.2 };
        public ModelRenderer Body;
        public ModelRenderer Fins;
        public ModelDiscus() {
            field_78090_t = 64;
            field_78089_u = 32;

            // Fins is handed to Body below and never drawn on its own in func_78088_a, so changing
            // Body's pivot also moves it.
            Fins = new ModelRenderer(this, 15, -7);
            Fins.func_78793_a(0.5F, 0.0F, 1.0F);
            Fins.func_78790_a(0.0F, -4.9F, 0.0F, 0, 9, 6, 0.0F);

            Body = new ModelRenderer(this, 0, 0);
            Body.func_78793_a(0.0F, 27.3F, -3.2F);
            Body.func_78790_a(0.0F, -2.5F, 0.0F, 1, 5, 4, 0.0F);
            Body.func_78792_a(Fins);
        }
        @Override
        public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
            GlStateManager.func_179094_E();
            // The scale sits between the two paired GlStateManager calls, which bracket only
            // Body's draw.
            GlStateManager.func_179139_a(1 / modelScale[0], 1 / modelScale[1], 1 / modelScale[2]);
            Body.func_78785_a(f5);
            GlStateManager.func_179121_F();
        }
        /**
         * Writes the three rotation fields of the given part directly.
         */
        public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
            modelRenderer.field_78795_f = x;
            modelRenderer.field_78796_g = y;
            modelRenderer.field_78808_h = z;
        }
        @Override
        public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity entity) {
            // Only delegates to ModelBase; this override changes no part's rotation.
            super.func_78087_a(f, f1, f2, f3, f4, f5, entity);
        }
    }
}
