/*
 * Registers a dolphin creature, its water spawns and its client renderer, and defines the entity
 * and its model. initElements queues a supplier for the entity entry, and init adds spawns in the
 * biomes from biomeList; both do so only while Config.registerSeaLife is set. preInit binds
 * ModelDolphin to the entity on the client. The entity moves itself: a wander task picks a random
 * nearby target, and the replaced move helper pushes motion toward it in small, spaced steps until
 * the path is blocked. A rider's strafe and forward input take over movement, and the overridden
 * update passes position and world to AquaticMobDrownsOnLand.
 */
package racoon.aquaticabyssmod.livingentities.airbreathing;

import java.util.HashMap;
import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILeapAtTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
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
import racoon.aquaticabyssmod.livingentities.waterbreathing.AquaticMobDrownsOnLand;
import racoon.aquaticabyssmod.worldgen.biomes.SeaGrassPrarie;
import racoon.aquaticabyssmod.worldgen.biomes.TheShallows;
import racoon.aquaticabyssmod.worldgen.biomes.WhaleGraveYard;

@Elementsaquaticabyssmod.ModElement.Tag
public class BottlenoseDolphin extends Elementsaquaticabyssmod.ModElement {
   /**
    * Numeric id registered together with the "dolphin" resource location in initElements.
    */
   public static final int ENTITYID = 27;
   public static final int ENTITYID_RANGED = 28;

   public BottlenoseDolphin(Elementsaquaticabyssmod instance) {
      super(instance, 21);
   }

   public void initElements() {
      if (Config.registerSeaLife) {
         // The builder runs only when the supplier is called, so the entry is built after this
         // method returns. tracker gets range 64, an update interval of 1 and velocity updates
         // switched on.
         Elementsaquaticabyssmod.entities.add((Supplier<EntityEntry>)() -> {
            return EntityEntryBuilder.create().entity(EntityCustom.class).id(new ResourceLocation("aquaticabyssmod", "dolphin"), ENTITYID).name("dolphin").tracker(64, 1, true).egg(-6571069, -3414295).build();
         });
      }
   }

   /**
    * With vanilla biome spawning on, only the vanilla ocean and deep_ocean biomes are returned.
    * Otherwise the three mod biomes come first, followed by the same two vanilla ones.
    */
   private Biome[] biomeList() {
      if (Config.vanillaBiomeSpawning) {
         Biome[] list = new Biome[]{Biome.field_185377_q.func_82594_a(new ResourceLocation("ocean")), Biome.field_185377_q.func_82594_a(new ResourceLocation("deep_ocean"))};
         return list;
      } else {
         Biome[] list = new Biome[]{SeaGrassPrarie.biome, TheShallows.biome, WhaleGraveYard.biome, Biome.field_185377_q.func_82594_a(new ResourceLocation("ocean")), Biome.field_185377_q.func_82594_a(new ResourceLocation("deep_ocean"))};
         return list;
      }
   }

   public void init(FMLInitializationEvent event) {
      // Returns before any spawn entry is added, under the same flag that initElements checks.
      if (!Config.registerSeaLife)
         return;
      Biome[] spawnBiomes = this.biomeList();
      // Spawn weight 3, groups of 1 to 3, counted as water creatures.
      EntityRegistry.addSpawn(BottlenoseDolphin.EntityCustom.class, 3, 1, 3, EnumCreatureType.WATER_CREATURE, spawnBiomes);
      EntitySpawnPlacementRegistry.setPlacementType(BottlenoseDolphin.EntityCustom.class, EntityLiving.SpawnPlacementType.IN_WATER);
   }

   @SideOnly(Side.CLIENT)
   public void preInit(FMLPreInitializationEvent event) {
      // Client-only: the factory builds one RenderLiving per render manager, with a 0.4 shadow and
      // one fixed texture for every dolphin.
      RenderingRegistry.registerEntityRenderingHandler(BottlenoseDolphin.EntityCustom.class, (renderManager) -> {
         return new RenderLiving(renderManager, new BottlenoseDolphin.ModelDolphin(), 0.4F) {
            protected ResourceLocation func_110775_a(Entity entity) {
               return new ResourceLocation("aquaticabyssmod:textures/dolphin.png");
            }
         };
      });

   }

   /**
    * Creature whose AI tasks and move helper are installed in its constructor. Because the move
    * helper is replaced, targets set by the wander task are reached only through the 0.1 velocity
    * nudges defined there.
    */
   public static class EntityCustom extends EntityCreature {
      public EntityCustom(World world) {
         super(world);
         this.func_70105_a(1.0F, 0.9F);
         this.field_70728_aV = 15;
         this.field_70178_ae = false;
         this.func_94061_f(false);
         this.func_110163_bv();
         this.field_70714_bg.func_75776_a(1, new EntityAILookIdle(this));
         this.field_70715_bh.func_75776_a(2, new EntityAIHurtByTarget(this, true, new Class[0]));
         // Wander task that sets a fresh random move target each time it starts. Its second check
         // always returns false, so it does not keep running and waits for its start condition to
         // hold again.
         this.field_70714_bg.func_75776_a(3, new EntityAIBase() {
            public boolean func_75250_a() {
               EntityMoveHelper entitymovehelper = EntityCustom.this.func_70605_aq();
               if (!entitymovehelper.func_75640_a()) {
                  return true;
               } else {
                  double dx = entitymovehelper.func_179917_d() - EntityCustom.this.field_70165_t;
                  double dy = entitymovehelper.func_179919_e() - EntityCustom.this.field_70163_u;
                  double dz = entitymovehelper.func_179918_f() - EntityCustom.this.field_70161_v;
                  double d = dx * dx + dy * dy + dz * dz;
                  // Squared distances are compared, so no square root is needed: under 1 means
                  // within 1 block, over 3600 means beyond 60 blocks. Example: a target 70 blocks
                  // off gives 4900 > 3600, so a new one is chosen. A target 10 blocks off gives
                  // 100 and is kept.
                  return d < 1.0D || d > 3600.0D;
               }
            }

            public boolean func_75253_b() {
               return false;
            }

            public void func_75249_e() {
               Random random = EntityCustom.this.func_70681_au();
               // Each axis, the vertical one included, gets an offset in [-16, 16) from the
               // current position, because nextFloat lies in [0, 1). The move helper's path test
               // then decides whether the dolphin moves toward it.
               double dir_x = EntityCustom.this.field_70165_t + (double)((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
               double dir_y = EntityCustom.this.field_70163_u + (double)((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
               double dir_z = EntityCustom.this.field_70161_v + (double)((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
               // The move helper below nudges by a fixed 0.1, not by this speed.
               EntityCustom.this.func_70605_aq().func_75642_a(dir_x, dir_y, dir_z, 1.0D);
            }
         });
         this.field_70765_h = new EntityMoveHelper(this) {
            // Counts down once per move-helper update; a nudge happens only once it has reached
            // zero.
            private int patchChangeTimer;

            public void func_75641_c() {
               double dx = this.field_75646_b - EntityCustom.this.field_70165_t;
               double dy = this.field_75647_c - EntityCustom.this.field_70163_u;
               double dz = this.field_75644_d - EntityCustom.this.field_70161_v;
               double d = dx * dx + dy * dy + dz * dz;
               // The post-decrement means the test sees the old value: a timer of 0 fires and
               // drops to -1. Adding 2 to 6 then leaves 1 to 5, so the next nudge comes 2 to 6
               // updates later. Only MOVE_TO targets are processed.
               if (this.field_188491_h == Action.MOVE_TO && this.patchChangeTimer-- <= 0) {
                  this.patchChangeTimer += EntityCustom.this.func_70681_au().nextInt(5) + 2;
                  // From here d is the straight-line distance. It normalises the direction and
                  // also sets the step count for the path test.
                  d = (double)MathHelper.func_76133_a(d);
                  if (this.isNotColliding(this.field_75646_b, this.field_75647_c, this.field_75644_d, d)) {
                     // Adds 0.1 along the unit direction. Example: dx 3, dy 0, dz 4 gives d = 5
                     // and motion changes of 0.06, 0 and 0.08.
                     EntityCustom.this.field_70159_w += dx / d * 0.1D;
                     EntityCustom.this.field_70181_x += dy / d * 0.1D;
                     EntityCustom.this.field_70179_y += dz / d * 0.1D;
                  } else {
                     // A blocked path switches to WAIT, so no further nudges go toward this
                     // target.
                     this.field_188491_h = Action.WAIT;
                  }
               }

            }

            // Shifts the entity's box along the line to the target in one-block steps, for i from
            // 1 while i is below par. A non-empty collision list at any step means blocked.
            // Example: par 5 tests boxes shifted 1, 2, 3 and 4 blocks; a par of 1 or less tests
            // nothing and returns true.
            private boolean isNotColliding(double x, double y, double z, double par) {
               // par is the distance here, so these are the unit direction components.
               double dx = (x - EntityCustom.this.field_70165_t) / par;
               double dy = (y - EntityCustom.this.field_70163_u) / par;
               double dz = (z - EntityCustom.this.field_70161_v) / par;
               AxisAlignedBB axisalignedbb = EntityCustom.this.func_174813_aQ();

               for(int i = 1; (double)i < par; ++i) {
                  axisalignedbb = axisalignedbb.func_72317_d(dx, dy, dz);
                  if (!EntityCustom.this.field_70170_p.func_184144_a(EntityCustom.this, axisalignedbb).isEmpty()) {
                     return false;
                  }
               }

               return true;
            }
         };
         this.field_70714_bg.func_75776_a(4, new EntityAILeapAtTarget(this, 0.8F));
      }

      public EnumCreatureAttribute func_70668_bt() {
         return EnumCreatureAttribute.UNDEFINED;
      }

      protected boolean func_70692_ba() {
         return false;
      }

      /**
       * Scans the column above the entity one block at a time up to y 256. It returns true only on
       * reaching default-state air that also passes the world's func_175678_i test, before any
       * block outside the passable set below. Example: water from y 50 to 62 and qualifying air at
       * 63 gives true; a stone layer at 58 ends the scan false. Starting above 256 skips the loop
       * and gives false.
       */
      public boolean func_70601_bi() {
         boolean canPathToSky = false;
         double i = this.field_70163_u;

         while(i <= 256.0D) {
            IBlockState blockState = this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, i, this.field_70161_v));
            if (blockState == Blocks.field_150350_a.func_176223_P() && this.field_70170_p.func_175678_i(new BlockPos(this.field_70165_t, i, this.field_70161_v))) {
               canPathToSky = true;
               break;
            }

            // Air, water and ice match by reference to one state per block, so any other state of
            // those blocks stops the scan. Leaves match in any state.
            if (blockState != Blocks.field_150350_a.func_176223_P() && blockState != Blocks.field_150355_j.func_176223_P() && blockState != Blocks.field_150432_aD.func_176223_P() && blockState.func_177230_c() != Blocks.field_150362_t && blockState.func_177230_c() != Blocks.field_150361_u && blockState.func_177230_c() != MangosteenLeaves.block && blockState.func_177230_c() != MangroveLeaves.block && blockState.func_177230_c() != PalmLeaves.block) {
               break;
            }

            ++i;
         }

         return canPathToSky;
      }

      protected Item func_146068_u() {
         return null;
      }

      public SoundEvent func_184639_G() {
         return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("aquaticabyssmod:dolphinidle"));
      }

      public SoundEvent func_184601_bQ(DamageSource ds) {
         return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("aquaticabyssmod:dolphinhurt"));
      }

      public SoundEvent func_184615_bR() {
         return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("aquaticabyssmod:dolphindeath"));
      }

      protected float func_70599_aP() {
         return 1.0F;
      }

      /**
       * Calls the superclass, then func_184220_m on the interacting player with this entity. It
       * reports the interaction as handled whatever the superclass returned.
       */
      public boolean func_184645_a(EntityPlayer entity, EnumHand hand) {
         super.func_184645_a(entity, hand);
         entity.func_184220_m(this);
         int x = (int)this.field_70165_t;
         int y = (int)this.field_70163_u;
         int z = (int)this.field_70161_v;
         entity.func_184586_b(hand);
         return true;
      }

      /**
       * After the superclass method, passes the entity, its truncated coordinates and the world to
       * AquaticMobDrownsOnLand under string keys, which the procedure must read by the same names.
       * Casting truncates toward zero, so x = -0.5 gives 0 although the containing block is -1.
       */
      public void func_70030_z() {
         super.func_70030_z();
         int x = (int)this.field_70165_t;
         int y = (int)this.field_70163_u;
         int z = (int)this.field_70161_v;
         BottlenoseDolphin.EntityCustom entityCustom = this;
         HashMap<String, Object> $_dependencies = new HashMap<>();
         $_dependencies.put("entity", entityCustom);
         $_dependencies.put("x", x);
         $_dependencies.put("y", y);
         $_dependencies.put("z", z);
         $_dependencies.put("world", this.field_70170_p);
         AquaticMobDrownsOnLand.executeProcedure($_dependencies);
      }

      /**
       * The 0.5 value set on field_111263_d is read again in the ridden branch of func_191986_a
       * and passed to func_70659_e.
       */
      protected void func_110147_ax() {
         super.func_110147_ax();
         this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.0D);
         this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5D);
         this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(45.0D);
      }

      public boolean func_70648_aU() {
         return true;
      }

      public boolean func_70058_J() {
         return this.field_70170_p.func_72917_a(this.func_174813_aQ(), this);
      }

      public boolean func_96092_aw() {
         return false;
      }

      public void func_191986_a(float moveStrafe, float moveVertical, float moveForward) {
         // Only the first passenger is read; null when there is none.
         Entity entity = this.func_184188_bt().isEmpty() ? null : this.func_184188_bt().get(0);
         // Ridden branch: takes the rider's yaw for all rotation fields and half the rider's
         // pitch. It sets field_70138_W to 1.0 and field_70747_aH to 0.15 times func_70689_ay,
         // where the other branch uses 0.5 and 0.02.
         if (this.func_184207_aI()) {
            this.field_70177_z = entity.field_70177_z;
            this.field_70126_B = this.field_70177_z;
            this.field_70125_A = entity.field_70125_A * 0.5F;
            this.func_70101_b(this.field_70177_z, this.field_70125_A);
            this.field_70747_aH = this.func_70689_ay() * 0.15F;
            this.field_70761_aq = entity.field_70177_z;
            this.field_70759_as = entity.field_70177_z;
            this.field_70138_W = 1.0F;
            // Only living riders supply movement input; any other passenger only turns the
            // dolphin.
            if (entity instanceof EntityLivingBase) {
               this.func_70659_e((float)this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());
               // The rider's strafe and forward input are passed on. Vertical input is 0.
               float forward = ((EntityLivingBase)entity).field_191988_bg;
               float strafe = ((EntityLivingBase)entity).field_70702_br;
               super.func_191986_a(strafe, 0.0F, forward);
            }

            // The horizontal distance from field_70169_q/field_70166_s to the current position is
            // multiplied by 4 and capped at 1. field_70721_aZ then eases 40% of the way toward it,
            // and field_184619_aG accumulates the result. Example: moving 0.1 gives 0.4, so a
            // value of 0 rises to 0.16.
            this.field_184618_aE = this.field_70721_aZ;
            double d1 = this.field_70165_t - this.field_70169_q;
            double d0 = this.field_70161_v - this.field_70166_s;
            float f1 = MathHelper.func_76133_a(d1 * d1 + d0 * d0) * 4.0F;
            if (f1 > 1.0F) {
               f1 = 1.0F;
            }

            this.field_70721_aZ += (f1 - this.field_70721_aZ) * 0.4F;
            this.field_184619_aG += this.field_70721_aZ;
         } else {
            // Without a rider the dolphin's own inputs are used, with the unridden field values.
            this.field_70138_W = 0.5F;
            this.field_70747_aH = 0.02F;
            super.func_191986_a(moveStrafe, moveVertical, moveForward);
         }

      }
   }

   /**
    * Model on a 64×64 texture. Body and Head are the roots; every other part is attached below one
    * of them through func_78792_a at the end of the constructor.
    */
   public static class ModelDolphin extends ModelBase {
      public ModelRenderer Head;
      public ModelRenderer Body;
      public ModelRenderer Snoot;
      public ModelRenderer DortsalFim;
      public ModelRenderer HipBack;
      public ModelRenderer LeftFin;
      public ModelRenderer RightFin;
      public ModelRenderer Tail;
      public ModelRenderer FlukeEnd;
      public ModelRenderer FlukeEnd1;

      public ModelDolphin() {
         this.field_78090_t = 64;
         this.field_78089_u = 64;
         this.Body = new ModelRenderer(this, 22, 0);
         this.Body.func_78793_a(0.0F, 21.0F, -5.0F);
         this.Body.func_78790_a(-4.0F, -4.0F, 0.0F, 8, 7, 13, 0.0F);
         this.Head = new ModelRenderer(this, 0, 0);
         this.Head.func_78793_a(0.0F, 20.0F, -5.0F);
         this.Head.func_78790_a(-4.0F, -3.0F, -6.0F, 8, 7, 6, 0.0F);
         this.Snoot = new ModelRenderer(this, 0, 13);
         this.Snoot.func_78793_a(0.0F, 1.0F, 0.0F);
         this.Snoot.func_78790_a(-1.0F, 1.0F, -10.0F, 2, 2, 4, 0.0F);
         this.FlukeEnd1 = new ModelRenderer(this, 52, 6);
         this.FlukeEnd1.func_78793_a(-4.0F, 0.0F, 6.0F);
         this.FlukeEnd1.func_78790_a(-1.0F, 0.0F, 0.0F, 3, 1, 2, 0.0F);
         this.HipBack = new ModelRenderer(this, 0, 19);
         this.HipBack.func_78793_a(0.0F, 0.0F, 13.0F);
         this.HipBack.func_78790_a(-2.0F, -2.0F, 0.0F, 4, 5, 11, 0.0F);
         this.Tail = new ModelRenderer(this, 19, 20);
         this.Tail.func_78793_a(0.0F, 0.0F, 7.9F);
         this.Tail.func_78790_a(-5.0F, 0.0F, 0.0F, 10, 1, 6, 0.0F);
         this.DortsalFim = new ModelRenderer(this, 52, 1);
         this.DortsalFim.func_78793_a(0.0F, -4.0F, 2.8F);
         this.DortsalFim.func_78790_a(0.0F, -4.0F, 0.0F, 1, 4, 4, 0.0F);
         // Angles are in radians; -0.455 is about -26 degrees about x.
         this.setRotateAngle(this.DortsalFim, -0.4553564F, 0.0F, 0.0F);
         this.LeftFin = new ModelRenderer(this, 48, 20);
         this.LeftFin.field_78809_i = true;
         this.LeftFin.func_78793_a(4.0F, 2.0F, 2.8F);
         this.LeftFin.func_78790_a(-0.5F, -2.0F, -7.0F, 1, 4, 7, 0.0F);
         // 1.5707964 and 3.1415927 are π/2 and π. The right fin uses the opposite signs on y and
         // z.
         this.setRotateAngle(this.LeftFin, -1.5707964F, -3.1415927F, 1.5707964F);
         this.RightFin = new ModelRenderer(this, 48, 20);
         this.RightFin.field_78809_i = true;
         this.RightFin.func_78793_a(-4.0F, 2.0F, 2.8F);
         this.RightFin.func_78790_a(-0.5F, -2.0F, -7.0F, 1, 4, 7, 0.0F);
         this.setRotateAngle(this.RightFin, -1.5707964F, 3.1415927F, -1.5707964F);
         this.FlukeEnd = new ModelRenderer(this, 52, 6);
         this.FlukeEnd.func_78793_a(3.0F, 0.0F, 6.0F);
         this.FlukeEnd.func_78790_a(-1.0F, 0.0F, 0.0F, 3, 1, 2, 0.0F);
         // Links are made only after every part exists. Snoot goes under Head, HipBack under Body,
         // Tail under HipBack, both flukes under Tail, and the fins and dorsal fin under Body.
         this.Head.func_78792_a(this.Snoot);
         this.Tail.func_78792_a(this.FlukeEnd1);
         this.Body.func_78792_a(this.HipBack);
         this.HipBack.func_78792_a(this.Tail);
         this.Body.func_78792_a(this.DortsalFim);
         this.Body.func_78792_a(this.LeftFin);
         this.Body.func_78792_a(this.RightFin);
         this.Tail.func_78792_a(this.FlukeEnd);
      }

      /**
       * Draws only the two roots; the attached parts are drawn through them.
       */
      public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
         this.Body.func_78785_a(scale);
         this.Head.func_78785_a(scale);
      }

      public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
         modelRenderer.field_78795_f = x;
         modelRenderer.field_78796_g = y;
         modelRenderer.field_78808_h = z;
      }

      /**
       * HipBack and Tail swing by -cos(limbSwing)·limbSwingAmount, and both flukes by the opposite
       * sign. Head angles arrive in degrees and are divided by 57.295776, degrees per radian.
       * Example: limbSwing 0 with amount 0.5 gives -0.5 rad for hip and tail and +0.5 for the
       * flukes.
       */
      public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
         super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
         this.HipBack.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
         this.Head.field_78796_g = netHeadYaw / 57.295776F;
         this.Head.field_78795_f = headPitch / 57.295776F;
         this.Tail.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
         this.FlukeEnd1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
         this.FlukeEnd.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
      }
   }
}
