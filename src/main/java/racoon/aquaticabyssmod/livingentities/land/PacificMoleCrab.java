/*
 * Registers a small beach crab that spawns in groups, its sand-looking projectile, and the client
 * renderer and model for both, all gated by the configuration flags. The element's list of entity
 * suppliers gets both entries first; then init adds natural spawns in one or two beach biomes, and
 * client preInit binds the renderers. The crab wanders and flees players, and fights back only
 * through its ranged task. That task calls the nested mob's ranged attack, which launches the
 * nested arrow class aimed with an upward arc. The spawn check replaces the usual darkness rule
 * with a column scan up to open sky.
 */
package racoon.aquaticabyssmod.livingentities.land;

import java.util.HashMap;
import java.util.function.Supplier;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackRanged;
import net.minecraft.entity.ai.EntityAIAvoidEntity;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILeapAtTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIPanic;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityTippedArrow;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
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
import racoon.aquaticabyssmod.worldgen.biomes.ExpansiveBeach;

@Elementsaquaticabyssmod.ModElement.Tag
public class PacificMoleCrab extends Elementsaquaticabyssmod.ModElement {
   /**
    * Network ids given to the two registry entries; the crab and its projectile must not share
    * one.
    */
   public static final int ENTITYID = 170;
   public static final int ENTITYID_RANGED = 171;

   public PacificMoleCrab(Elementsaquaticabyssmod instance) {
      super(instance, 35);
   }

   public void initElements() {
      // When land animals are off, neither entity is registered, and init skips its spawn setup
      // for the same flag.
      if(Config.registerLandAnimals) {
         Elementsaquaticabyssmod.entities.add((Supplier<EntityEntry>) () -> {
            // Tracking range 64 and update interval 1 with velocity updates; the egg colours are
            // packed integers and appear only on the crab, since the projectile has no spawn egg.
            return EntityEntryBuilder.create().entity(PacificMoleCrab.EntityCustom.class).id(new ResourceLocation("aquaticabyssmod", "pacificmolecrab"), ENTITYID).name("pacificmolecrab").tracker(64, 1, true).egg(-4212322, -5587516).build();
         });
         Elementsaquaticabyssmod.entities.add((Supplier<EntityEntry>) () -> {
            return EntityEntryBuilder.create().entity(PacificMoleCrab.EntityArrowCustom.class).id(new ResourceLocation("aquaticabyssmod", "entitybulletpacificmolecrab"), ENTITYID_RANGED).name("entitybulletpacificmolecrab").tracker(64, 1, true).build();
         });
      }
   }

   /**
    * Builds a fresh array on each call; the beach biome is looked up by name in the biome registry
    * each time.
    */
   private Biome[] biomeList() {
      Biome[] biomes;
      if(Config.vanillaBiomeSpawning) {
         // With vanilla-only spawning, the crab appears just on the registry's "beaches" biome;
         // otherwise the mod's own beach is listed first as well.
         biomes = new Biome[]{Biome.field_185377_q.func_82594_a(new ResourceLocation("beaches"))};
      } else {
         biomes = new Biome[]{ExpansiveBeach.biome, Biome.field_185377_q.func_82594_a(new ResourceLocation("beaches"))};
      }

      return biomes;
   }

   public void init(FMLInitializationEvent event) {
      if (!Config.registerLandAnimals)
         return;
      Biome[] spawnBiomes = this.biomeList();
      // Weight 10 with groups of 3 to 7, in the creature category rather than the monster one,
      // even though the class extends a mob type.
      EntityRegistry.addSpawn(PacificMoleCrab.EntityCustom.class, 10, 3, 7, EnumCreatureType.CREATURE, spawnBiomes);
   }

   @SideOnly(Side.CLIENT)
   public void preInit(FMLPreInitializationEvent event) {
      RenderingRegistry.registerEntityRenderingHandler(PacificMoleCrab.EntityCustom.class, (renderManager) -> {
         // A shadow radius of 0.3 matches the 0.3-block hitbox set in the entity constructor.
         return new RenderLiving(renderManager, new PacificMoleCrab.ModelPacificMoleCrab(), 0.3F) {
            protected ResourceLocation func_110775_a(Entity entity) {
               return new ResourceLocation("aquaticabyssmod:textures/pacificmolecrab.png");
            }
         };
      });
      RenderingRegistry.registerEntityRenderingHandler(PacificMoleCrab.EntityArrowCustom.class, (renderManager) -> {
         // The item passed here is null, and the overridden stack method below supplies what is
         // drawn instead.
         return new RenderSnowball<PacificMoleCrab.EntityArrowCustom>(renderManager, null, Minecraft.func_71410_x().func_175599_af()) {
            @Override
            public ItemStack func_177082_d(PacificMoleCrab.EntityArrowCustom entity) {
               // One sand block stack with metadata 0, so each projectile is drawn as a flat sand
               // sprite.
               return new ItemStack(Blocks.field_150354_m, 1, 0);
            }
         };
      });
   }

   /**
    * Implements the ranged-attack interface because the ranged attack task added in the
    * constructor calls back into it.
    */
   public static class EntityCustom extends EntityMob implements IRangedAttackMob {
      public EntityCustom(World par1World) {
         super(par1World);
         // Hitbox of 0.3 by 0.3 blocks, one experience point on death, not fire-immune, AI left
         // on, and marked persistent.
         this.func_70105_a(0.3F, 0.3F);
         this.field_70728_aV = 1;
         this.field_70178_ae = false;
         this.func_94061_f(false);
         this.func_110163_bv();
         // Both wander and the ranged attack use priority 1, so they share the top slot;
         // avoidance, look, leap and panic follow at 2 to 7.
         this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1.0D));
         this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
         // Both player classes are listed: a 6-block flee radius, speed 1.0 when far and 1.2 when
         // near.
         this.field_70714_bg.func_75776_a(3, new EntityAIAvoidEntity(this, EntityPlayer.class, 6.0F, 1.0D, 1.2D));
         this.field_70714_bg.func_75776_a(4, new EntityAIAvoidEntity(this, EntityPlayerMP.class, 6.0F, 1.0D, 1.2D));
         // The only entry on the target list, so the crab picks a target just after something
         // hurts it, and the true flag also calls nearby allies.
         this.field_70715_bh.func_75776_a(5, new EntityAIHurtByTarget(this, true, new Class[0]));
         this.field_70714_bg.func_75776_a(6, new EntityAILeapAtTarget(this, 0.8F));
         this.field_70714_bg.func_75776_a(7, new EntityAIPanic(this, 1.2D));
         // Moves at 1.25, fires every 20 ticks, and stays within 10 blocks of its target.
         this.field_70714_bg.func_75776_a(1, new EntityAIAttackRanged(this, 1.25D, 20, 10.0F));
      }

      public EnumCreatureAttribute func_70668_bt() {
         return EnumCreatureAttribute.UNDEFINED;
      }

      /**
       * Returning false keeps the crab loaded once spawned, together with the persistence set in
       * the constructor.
       */
      protected boolean func_70692_ba() {
         return false;
      }

      // Spawns only where the column above, through air, water, ice or leaves, reaches open sky.
      public boolean func_70601_bi() {
         boolean yes = false;

         double i;
         // Starts at the entity's own height, which may be fractional; each BlockPos floors it, so
         // the scan steps one block per pass and stops at 256.
         for(i = this.field_70163_u; i <= 256.0D; ++i) {
            // Air that sees the sky ends the scan with success; air under a roof only passes the
            // next check, so the scan continues upward.
            if(this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, i, this.field_70161_v)) == Blocks.field_150350_a.func_176223_P() && this.field_70170_p.func_175678_i(new BlockPos(this.field_70165_t, i, this.field_70161_v))) {
               yes = true;
               break;
            }

            // Any block outside this list refuses the spawn. Only default states of air, water and
            // ice match, so water with a different level also refuses it; leaves match in any state.
            // This replaces the inherited darkness check entirely.
            if(this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, i, this.field_70161_v)) != Blocks.field_150350_a.func_176223_P() && this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, i, this.field_70161_v)) != Blocks.field_150355_j.func_176223_P() && this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, i, this.field_70161_v)) != Blocks.field_150432_aD.func_176223_P() && this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, i, this.field_70161_v)).func_177230_c() != Blocks.field_150362_t && this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, i, this.field_70161_v)).func_177230_c() != Blocks.field_150361_u && this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, i, this.field_70161_v)).func_177230_c() != MangosteenLeaves.block && this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, i, this.field_70161_v)).func_177230_c() != MangroveLeaves.block && this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, i, this.field_70161_v)).func_177230_c() != PalmLeaves.block) {
               // Example: at y 62 with water at 62 and sky-lit air at 63, the first pass continues
               // and the second succeeds; sand at 63 would fail instead. A column with no sky-lit
               // air before 256 also returns false.
               yes = false;
               break;
            }
         }

         return yes;
      }

      protected Item func_146068_u() {
         // Drops a sand item, taken from a one-block sand stack.
         return (new ItemStack(Blocks.field_150354_m, 1, 0)).func_77973_b();
      }

      public SoundEvent func_184639_G() {
         // All three sounds reuse the silverfish events, fetched from the sound registry by name.
         return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.silverfish.ambient"));
      }

      public SoundEvent func_184601_bQ(DamageSource ds) {
         return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.silverfish.hurt"));
      }

      public SoundEvent func_184615_bR() {
         return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.silverfish.death"));
      }

      protected float func_70599_aP() {
         return 1.0F;
      }

      public boolean func_70097_a(DamageSource source, float amount) {
         // Drowning damage is ignored, so the crab can stay submerged; with breathing underwater
         // returning true, water never harms it.
         return source == DamageSource.field_76369_e?false:super.func_70097_a(source, amount);
      }

      public void func_70074_a(EntityLivingBase entity) {
         super.func_70074_a(entity);
         // x, y and z are truncated positions and are not placed in the map.
         int x = (int)this.field_70165_t;
         int y = (int)this.field_70163_u;
         int z = (int)this.field_70161_v;
         // The procedure receives its inputs through a map; only the killed entity is supplied,
         // under the key "entity".
         HashMap<String, Object> $_dependencies = new HashMap<>();
         $_dependencies.put("entity", entity);
         PacificMoleCrabThisEntityKillsAnotherOne.executeProcedure($_dependencies);
      }

      protected void func_110147_ax() {
         super.func_110147_ax();
         // Armour 0.2, movement speed 0.32 and maximum health 2, set after the parent has
         // registered the base attributes.
         this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.2D);
         this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.32D);
         this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(2.0D);
      }

      /**
       * Left empty; the model has no arm pose to change.
       */
      public void func_184724_a(boolean swingingArms) {
      }

      public void func_82196_d(EntityLivingBase target, float flval) {
         // The arrow is built with the crab as its shooter, which also sets its starting position.
         PacificMoleCrab.EntityArrowCustom entityarrow = new PacificMoleCrab.EntityArrowCustom(this.field_70170_p, this);
         // Aims 1.1 below the target's eye height.
         double targetY = target.field_70163_u + (double)target.func_70047_e() - 1.1D;
         double dX = target.field_70165_t - this.field_70165_t;
         double dZ = target.field_70161_v - this.field_70161_v;
         // Adds 0.2 times the horizontal distance to the vertical component to arc the shot: with
         // dX 6 and dZ 8 the distance is 10, so the aim rises by 2. Speed 1.6 and spread 12.
         entityarrow.func_70186_c(dX, targetY - entityarrow.field_70163_u + (double)MathHelper.func_76133_a(dX * dX + dZ * dZ) * 0.20000000298023224D, dZ, 1.6F, 12.0F);
         this.field_70170_p.func_72838_d(entityarrow);
      }

      public boolean func_70648_aU() {
         return true;
      }

      public boolean func_70058_J() {
         // Tests only for overlap with other entities, so liquid at the spawn position does not
         // block spawning.
         return this.field_70170_p.func_72917_a(this.func_174813_aQ(), this);
      }

      public boolean func_96092_aw() {
         // False, so water currents do not push the crab.
         return false;
      }
   }

   /**
    * Eight boxes on a 32 by 32 texture; four are children of Body and are drawn through it.
    */
   public static class ModelPacificMoleCrab extends ModelBase {
      public ModelRenderer Body;
      public ModelRenderer Head;
      public ModelRenderer Antanae;
      public ModelRenderer Antanae2;
      public ModelRenderer Tail;
      public ModelRenderer Body_1;
      public ModelRenderer Feet1;
      public ModelRenderer Feet2;

      public ModelPacificMoleCrab() {
         this.field_78090_t = 32;
         this.field_78089_u = 32;
         // Tail, Body_1 and both feet use rotation points relative to Body's pivot at (0, 23, 0),
         // because they are attached to it as children further down.
         this.Tail = new ModelRenderer(this, 13, 0);
         this.Tail.func_78793_a(0.0F, 0.0F, 3.0F);
         this.Tail.func_78790_a(-1.0F, -0.5F, 0.0F, 2, 2, 1, 0.0F);
         this.Head = new ModelRenderer(this, 7, 0);
         this.Head.func_78793_a(0.0F, 23.0F, 0.0F);
         this.Head.func_78790_a(-0.5F, -1.0F, -2.0F, 1, 1, 2, 0.0F);
         this.setRotateAngle(this.Head, -0.7740535F, 0.0F, 0.0F);
         this.Body_1 = new ModelRenderer(this, 19, 0);
         this.Body_1.func_78793_a(0.0F, 0.0F, 0.0F);
         this.Body_1.func_78790_a(-1.0F, 0.0F, -1.0F, 2, 1, 1, 0.0F);
         this.setRotateAngle(this.Body_1, 0.18203785F, 0.0F, 0.0F);
         this.Antanae2 = new ModelRenderer(this, 0, 5);
         this.Antanae2.func_78793_a(0.0F, 23.0F, 0.0F);
         this.Antanae2.func_78790_a(-0.5F, 0.0F, -1.3F, 1, 1, 2, 0.0F);
         this.setRotateAngle(this.Antanae2, -0.3642502F, 0.0F, 0.0F);
         this.Feet1 = new ModelRenderer(this, 13, 0);
         this.Feet1.func_78793_a(0.0F, 1.0F, 3.0F);
         this.Feet1.func_78790_a(-1.0F, -1.0F, 0.0F, 2, 2, 1, 0.0F);
         // Both feet are turned a quarter turn, minus pi over two, about the x axis.
         this.setRotateAngle(this.Feet1, -1.5707964F, 0.0F, 0.0F);
         this.Feet2 = new ModelRenderer(this, 13, 0);
         this.Feet2.func_78793_a(0.0F, 1.0F, 1.0F);
         this.Feet2.func_78790_a(-1.0F, -1.0F, 0.0F, 2, 2, 1, 0.0F);
         this.setRotateAngle(this.Feet2, -1.5707964F, 0.0F, 0.0F);
         this.Body = new ModelRenderer(this, 0, 0);
         this.Body.func_78793_a(0.0F, 23.0F, 0.0F);
         this.Body.func_78790_a(-1.0F, -1.0F, 0.0F, 2, 2, 3, 0.0F);
         this.Antanae = new ModelRenderer(this, 0, 5);
         this.Antanae.func_78793_a(0.0F, 23.0F, 0.0F);
         this.Antanae.func_78790_a(-0.5F, -1.0F, -2.0F, 1, 1, 2, 0.0F);
         this.setRotateAngle(this.Antanae, -1.548107F, 0.0F, 0.0F);
         // Only these four are children; Head and both antennae are drawn separately in render so
         // each can be scaled.
         this.Body.func_78792_a(this.Tail);
         this.Body.func_78792_a(this.Body_1);
         this.Body.func_78792_a(this.Feet1);
         this.Body.func_78792_a(this.Feet2);
      }

      public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
         // Each scaled part is drawn inside a push and pop, so its scale does not reach the other
         // parts. The translate to the pivot, then the scale, then the reverse translate keep the
         // part in place: Head is widened 1.3 on x only.
         GlStateManager.func_179094_E();
         GlStateManager.func_179109_b(this.Head.field_82906_o, this.Head.field_82908_p, this.Head.field_82907_q);
         GlStateManager.func_179109_b(this.Head.field_78800_c * f5, this.Head.field_78797_d * f5, this.Head.field_78798_e * f5);
         GlStateManager.func_179139_a(1.3D, 1.0D, 1.0D);
         GlStateManager.func_179109_b(-this.Head.field_82906_o, -this.Head.field_82908_p, -this.Head.field_82907_q);
         GlStateManager.func_179109_b(-this.Head.field_78800_c * f5, -this.Head.field_78797_d * f5, -this.Head.field_78798_e * f5);
         this.Head.func_78785_a(f5);
         GlStateManager.func_179121_F();
         GlStateManager.func_179094_E();
         GlStateManager.func_179109_b(this.Antanae2.field_82906_o, this.Antanae2.field_82908_p, this.Antanae2.field_82907_q);
         GlStateManager.func_179109_b(this.Antanae2.field_78800_c * f5, this.Antanae2.field_78797_d * f5, this.Antanae2.field_78798_e * f5);
         // Both antennae are narrowed to 0.8 on x and z, with height unchanged.
         GlStateManager.func_179139_a(0.8D, 1.0D, 0.8D);
         GlStateManager.func_179109_b(-this.Antanae2.field_82906_o, -this.Antanae2.field_82908_p, -this.Antanae2.field_82907_q);
         GlStateManager.func_179109_b(-this.Antanae2.field_78800_c * f5, -this.Antanae2.field_78797_d * f5, -this.Antanae2.field_78798_e * f5);
         this.Antanae2.func_78785_a(f5);
         GlStateManager.func_179121_F();
         // Drawn without extra scaling, this also draws Tail, Body_1 and the two feet.
         this.Body.func_78785_a(f5);
         GlStateManager.func_179094_E();
         GlStateManager.func_179109_b(this.Antanae.field_82906_o, this.Antanae.field_82908_p, this.Antanae.field_82907_q);
         GlStateManager.func_179109_b(this.Antanae.field_78800_c * f5, this.Antanae.field_78797_d * f5, this.Antanae.field_78798_e * f5);
         GlStateManager.func_179139_a(0.8D, 1.0D, 0.8D);
         GlStateManager.func_179109_b(-this.Antanae.field_82906_o, -this.Antanae.field_82908_p, -this.Antanae.field_82907_q);
         GlStateManager.func_179109_b(-this.Antanae.field_78800_c * f5, -this.Antanae.field_78797_d * f5, -this.Antanae.field_78798_e * f5);
         this.Antanae.func_78785_a(f5);
         GlStateManager.func_179121_F();
      }

      /**
       * Sets all three angles in radians, overwriting any earlier values.
       */
      public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
         modelRenderer.field_78795_f = x;
         modelRenderer.field_78796_g = y;
         modelRenderer.field_78808_h = z;
      }

      public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
         // Adds no motion of its own, so every part keeps the fixed angles set in the constructor.
         super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
      }
   }

   /**
    * Behaves as a plain tipped arrow; only the client renderer differs.
    */
   public static class EntityArrowCustom extends EntityTippedArrow {
      public EntityArrowCustom(World worldIn) {
         super(worldIn);
      }

      public EntityArrowCustom(World worldIn, double x, double y, double z) {
         super(worldIn, x, y, z);
      }

      /**
       * The constructor the crab's ranged attack uses.
       */
      public EntityArrowCustom(World worldIn, EntityLivingBase shooter) {
         super(worldIn, shooter);
      }
   }
}
