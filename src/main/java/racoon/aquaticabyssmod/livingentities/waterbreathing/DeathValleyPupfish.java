/*
 * Defines a small water creature for the mod, tying together its registration, natural spawning,
 * rendering and behaviour in one mod element. initElements queues a lazily built entity entry.
 * init then adds spawn rules for five named biomes and sets placement to in water. The client-only
 * preInit binds a renderer that draws ModelDeathVolleyPupfish with a fixed texture. Both
 * initElements and init return early when Config.registerSeaLife is off, so spawn rules are added
 * only for an entity that was also queued for registration. EntityCustom builds on EntitySquid and
 * overrides its size, attributes, damage handling and a spawn test that requires a path up to open
 * sky.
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
public class DeathValleyPupfish extends Elementsaquaticabyssmod.ModElement {
   /**
    * Numeric id paired with the entity's resource name when the entry is built in initElements.
    */
   public static final int ENTITYID = 103;
   public static final int ENTITYID_RANGED = 104;

   public DeathValleyPupfish(Elementsaquaticabyssmod instance) {
      super(instance, 8);
   }

   public void initElements() {
      if (Config.registerSeaLife) {
         // The entry is wrapped in a supplier, so it is built each time the supplier is called
         // rather than while initElements runs.
         this.elements.entities.add(() -> {
            // Tracking range is 64 blocks, with updates every tick and velocity sent.
            return EntityEntryBuilder.create().entity(DeathValleyPupfish.EntityCustom.class).id(new ResourceLocation("aquaticabyssmod", "deathvalleypupfish"), ENTITYID).name("deathvalleypupfish").tracker(64, 1, true).egg(-11376981, -15004227).build();
         });
      }

   }

   /**
    * Each of the five entries is looked up by name through Biome.field_185377_q, in the order
    * mesa, mesa_rock, mesa_clear_rock, desert, desert_hills.
    */
   private Biome[] biomeList() {
      if (Config.vanillaBiomeSpawning) {
         Biome[] list = new Biome[]{Biome.field_185377_q.func_82594_a(new ResourceLocation("mesa")), Biome.field_185377_q.func_82594_a(new ResourceLocation("mesa_rock")), Biome.field_185377_q.func_82594_a(new ResourceLocation("mesa_clear_rock")), Biome.field_185377_q.func_82594_a(new ResourceLocation("desert")), Biome.field_185377_q.func_82594_a(new ResourceLocation("desert_hills"))};
         return list;
      } else {
         Biome[] list = new Biome[]{Biome.field_185377_q.func_82594_a(new ResourceLocation("mesa")), Biome.field_185377_q.func_82594_a(new ResourceLocation("mesa_rock")), Biome.field_185377_q.func_82594_a(new ResourceLocation("mesa_clear_rock")), Biome.field_185377_q.func_82594_a(new ResourceLocation("desert")), Biome.field_185377_q.func_82594_a(new ResourceLocation("desert_hills"))};
         return list;
      }
   }

   public void init(FMLInitializationEvent event) {
      if (!Config.registerSeaLife)
         return;
      Biome[] spawnBiomes = this.biomeList();
      // Weight 5, with groups of 2 to 5 in the water creature category, so one chosen spawn yields
      // between 2 and 5 fish.
      EntityRegistry.addSpawn(DeathValleyPupfish.EntityCustom.class, 5, 2, 5, EnumCreatureType.WATER_CREATURE, spawnBiomes);
      EntitySpawnPlacementRegistry.setPlacementType(DeathValleyPupfish.EntityCustom.class, EntityLiving.SpawnPlacementType.IN_WATER);
   }

   @SideOnly(Side.CLIENT)
   public void preInit(FMLPreInitializationEvent event) {
      // Unlike initElements and init, this registration does not check Config.registerSeaLife. The
      // factory builds a RenderLiving for each render manager, with a 0.2 shadow size and the same
      // texture path for every entity.
      RenderingRegistry.registerEntityRenderingHandler(DeathValleyPupfish.EntityCustom.class, (renderManager) -> {
         return new RenderLiving(renderManager, new DeathValleyPupfish.ModelDeathVolleyPupfish(), 0.2F) {
            protected ResourceLocation func_110775_a(Entity entity) {
               return new ResourceLocation("aquaticabyssmod:textures/deathvalleypupfish.png");
            }
         };
      });
   }

   /**
    * Parts form a tree rooted at body1: head1, fin1, fin3 and tail1 hang from body1, and fin2
    * hangs from tail1, so rendering body1 alone draws all six parts. Child offsets are relative to
    * the parent. For example, fin2 at z -7 under tail1 at z 7 ends up at z 0 in body1's frame.
    */
   public static class ModelDeathVolleyPupfish extends ModelBase {
      /**
       * Used as divisors at render time, so each axis is drawn at 1/1.5, about 0.667 of its built
       * size. A zero entry would make that factor infinite.
       */
      public double[] modelScale = new double[]{1.5D, 1.5D, 1.5D};
      public ModelRenderer body1;
      public ModelRenderer fin1;
      public ModelRenderer head1;
      public ModelRenderer tail1;
      public ModelRenderer fin3;
      public ModelRenderer fin2;

      public ModelDeathVolleyPupfish() {
         this.field_78090_t = 64;
         this.field_78089_u = 32;
         this.head1 = new ModelRenderer(this, 1, 11);
         this.head1.func_78793_a(1.0F, 1.0F, 0.0F);
         this.head1.func_78790_a(-1.0F, -1.0F, -2.0F, 2, 3, 2, 0.0F);
         this.fin1 = new ModelRenderer(this, 0, 4);
         this.fin1.func_78793_a(0.0F, 2.0F, 0.0F);
         this.fin1.func_78790_a(-2.0F, 0.0F, 0.0F, 2, 0, 2, 0.0F);
         // fin1 and fin2 get equal and opposite tilts about the third axis, which mirrors the
         // pair.
         this.setRotateAngle(this.fin1, 0.0F, 0.0F, -1.0471976F);
         this.fin3 = new ModelRenderer(this, 13, 2);
         this.fin3.func_78793_a(1.0F, -1.0F, 3.0F);
         this.fin3.func_78790_a(0.0F, 0.0F, 0.0F, 0, 1, 3, 0.0F);
         this.fin2 = new ModelRenderer(this, 0, 1);
         this.fin2.func_78793_a(1.0F, 1.5F, -7.0F);
         this.fin2.func_78790_a(0.0F, 0.0F, 0.0F, 2, 0, 2, 0.0F);
         this.setRotateAngle(this.fin2, 0.0F, 0.0F, 1.0471976F);
         this.body1 = new ModelRenderer(this, 1, 0);
         // body1 is the only part placed directly in model space; every other offset is measured
         // from its parent.
         this.body1.func_78793_a(0.0F, 32.0F, -3.9F);
         this.body1.func_78790_a(0.0F, 0.0F, 0.0F, 2, 3, 7, 0.0F);
         this.setRotateAngle(this.body1, -0.045553092F, 0.0F, 0.0F);
         this.tail1 = new ModelRenderer(this, 20, 4);
         this.tail1.func_78793_a(1.0F, 0.5F, 7.0F);
         this.tail1.func_78790_a(0.0F, 0.0F, 0.0F, 0, 2, 3, 0.0F);
         // These links run after every part is built. fin2 joins tail1 before tail1 joins body1,
         // and the reverse order would give the same tree.
         this.body1.func_78792_a(this.head1);
         this.body1.func_78792_a(this.fin1);
         this.body1.func_78792_a(this.fin3);
         this.tail1.func_78792_a(this.fin2);
         this.body1.func_78792_a(this.tail1);
      }

      public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
         // The first and last GlStateManager calls bracket the scaling, so it stays local to this
         // draw and does not affect whatever is drawn next.
         GlStateManager.func_179094_E();
         GlStateManager.func_179139_a(1.0D / this.modelScale[0], 1.0D / this.modelScale[1], 1.0D / this.modelScale[2]);
         this.body1.func_78785_a(scale);
         GlStateManager.func_179121_F();
      }

      /**
       * Writes the three rotation fields directly. In this file it is called only from the
       * constructor, so the pose stays fixed.
       */
      public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
         modelRenderer.field_78795_f = x;
         modelRenderer.field_78796_g = y;
         modelRenderer.field_78808_h = z;
      }
   }

   public static class EntityCustom extends EntitySquid {
      public EntityCustom(World world) {
         super(world);
         this.func_70105_a(0.2F, 0.2F);
         this.field_70728_aV = 5;
         this.field_70178_ae = false;
         this.func_94061_f(false);
         // The stack goes into the FEET equipment slot rather than a hand slot, one item per
         // entity.
         this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(RawFreshwaterMeat.block, 1));
      }

      public EnumCreatureAttribute func_70668_bt() {
         return EnumCreatureAttribute.UNDEFINED;
      }

      protected boolean func_70692_ba() {
         return true;
      }

      // Spawns only if the column above, through water, ice and leaves, reaches open sky.
      public boolean func_70601_bi() {
         boolean canPathToSky = false;
         // A position whose own block is the default air state fails at once, before any upward
         // scan.
         if (this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v)) == Blocks.field_150350_a.func_176223_P()) {
            return false;
         } else {
            // Scans from the entity's height up to 256 inclusive, one block per step. Example:
            // water at 60 to 62, ice at 63 and sky-lit air at 64 give true, while stone at 63
            // breaks the loop and returns false. Air that cannot see the sky lets the scan go on,
            // and running past 256 without a hit also gives false.
            for(double i = this.field_70163_u; i <= 256.0D; ++i) {
               IBlockState blockState = this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, i, this.field_70161_v));
               if (blockState == Blocks.field_150350_a.func_176223_P() && this.field_70170_p.func_175678_i(new BlockPos(this.field_70165_t, i, this.field_70161_v))) {
                  canPathToSky = true;
                  break;
               }

               // Air, water and ice are checked against default states only, so one of them in
               // any other state ends the scan with false, just like an unlisted block. Leaves
               // pass in any state.
               if (blockState != Blocks.field_150350_a.func_176223_P() && blockState != Blocks.field_150355_j.func_176223_P() && blockState != Blocks.field_150432_aD.func_176223_P() && blockState.func_177230_c() != Blocks.field_150362_t && blockState.func_177230_c() != Blocks.field_150361_u && blockState.func_177230_c() != MangosteenLeaves.block && blockState.func_177230_c() != MangroveLeaves.block && blockState.func_177230_c() != PalmLeaves.block) {
                  break;
               }
            }

            return canPathToSky;
         }
      }

      protected Item func_146068_u() {
         return null;
      }

      public SoundEvent func_184639_G() {
         return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
      }

      public SoundEvent func_184601_bQ(DamageSource ds) {
         return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
      }

      public SoundEvent func_184615_bR() {
         return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
      }

      protected float func_70599_aP() {
         return 1.0F;
      }

      public boolean func_70097_a(DamageSource source, float amount) {
         // Only DamageSource.field_76369_e is refused outright with false; every other source goes
         // through the parent's handling.
         return source == DamageSource.field_76369_e ? false : super.func_70097_a(source, amount);
      }

      protected void func_110147_ax() {
         // The parent call comes first, so its attributes are in place before three of their base
         // values are overwritten with 0.0, 0.3 and 2.0.
         super.func_110147_ax();
         this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.0D);
         this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
         this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(2.0D);
      }

      public boolean func_70648_aU() {
         return true;
      }

      public boolean func_70058_J() {
         // Delegates to the world, passing this entity's current bounding box and the entity
         // itself.
         return this.field_70170_p.func_72917_a(this.func_174813_aQ(), this);
      }

      public boolean func_96092_aw() {
         return false;
      }
   }
}
