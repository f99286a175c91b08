/*
 * Registers a deep-water predator fish as a squid subclass, limits its spawning to dark-water
 * biomes, and supplies a client model and renderer. initElements queues the entity entry, init
 * adds spawn entries and in-water placement, and preInit binds the renderer; the first two are
 * gated by the same Config.registerSeaLife flag. Each new fish starts with stacks in its four
 * armour slots and ignores two damage sources. Its spawn test climbs the block column above it and
 * succeeds only on reaching air that sees the sky.
 */
package racoon.aquaticabyssmod.livingentities.waterbreathing;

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
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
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
import racoon.aquaticabyssmod.items.RawSaltwaterMeat;
import racoon.aquaticabyssmod.worldgen.biomes.AbyssalDepths;
import racoon.aquaticabyssmod.worldgen.biomes.VentTrench;

@Elementsaquaticabyssmod.ModElement.Tag
public class AnglerFish extends Elementsaquaticabyssmod.ModElement {
	/**
	 * Numeric id paired with the resource location in EntityEntryBuilder.id; it must stay distinct
	 * from the other entity ids in this mod.
	 */
	public static final int ENTITYID = 101;
	public static final int ENTITYID_RANGED = 102;

	public AnglerFish(Elementsaquaticabyssmod instance) {

		super(instance, 98);

	}


	@Override
	public void initElements() {
    // Registration and the spawn setup in init share this flag; turning it off removes both
    // together.
    if (Config.registerSeaLife) {
      elements.entities.add(() -> EntityEntryBuilder.create()
          .entity(EntityCustom.class)
          .id(new ResourceLocation("aquaticabyssmod", "anglerfish"), ENTITYID)
          .name("anglerfish")
          .tracker(64, 1, true)
          .egg(-6538180, -12375778).build());
    }
	}

	/**
	 * With vanilla spawning on, only the biome registered under "deep_ocean" is used; otherwise
	 * the two mod biomes are listed, giving one or two entries.
	 */
	private Biome[] biomeList() {
	  if (Config.vanillaBiomeSpawning) {
      Biome[] list = {Biome.field_185377_q.func_82594_a(new ResourceLocation("deep_ocean"))};
      return list;
    } else {
      Biome[] list = {AbyssalDepths.biome, VentTrench.biome};
      return list;
    }

  }

	@Override

	public void init(FMLInitializationEvent event) {
    if (!Config.registerSeaLife)
    	return;

    Biome[] spawnBiomes = this.biomeList();

		// Weight 7, groups of 2 to 5, in the water-creature category.
		EntityRegistry.addSpawn(EntityCustom.class, 7, 2, 5, EnumCreatureType.WATER_CREATURE, spawnBiomes);

    // The in-water placement type is applied to every biome that the spawn entry above covers.
    EntitySpawnPlacementRegistry.setPlacementType(EntityCustom.class, EntityLiving.SpawnPlacementType.IN_WATER);

	}


	/**
	 * Squid subclass with its own size, equipment, damage filter and spawn test.
	 */
	public static class EntityCustom extends EntitySquid {

    public EntityCustom(World world) {
      super(world);
      this.func_70105_a(0.4F, 0.4F);
      this.field_70728_aV = 6;
      this.field_70178_ae = false;
      this.func_94061_f(false);
      // Set in the constructor, so every new instance starts with one stack in each of the HEAD,
      // CHEST, LEGS and FEET slots.
      this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(RawSaltwaterMeat.block, 1));
      this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(RawSaltwaterMeat.block, 1));
      this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(Items.field_151070_bp, 1));
      this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(Items.field_151070_bp, 1));
    }

		public EnumCreatureAttribute func_70668_bt(){
			return EnumCreatureAttribute.UNDEFINED;
		}

		protected boolean func_70692_ba() {
		  // Will despawn
      return true;
		}

    /**
     * Spawns only in a non-air block whose column leads up through air, water, ice
     * or leaves to a block that can see the sky.
     */
    @Override
    public boolean func_70601_bi() {
    	// Only a successful climb sets this, so both a blocking block and running past height 256
    	// return false.
    	boolean canPathToSky = false;

      // Only the exact default air state is rejected here; the loop below then also requires the
      // starting block to be one of the passable kinds.
      if (this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v)) == Blocks.field_150350_a.func_176223_P()) {
        return false;
      }

      // Steps one block at a time from the entity's y up to 256 inclusive. Example: a fish at y 30
      // under water up to 62 reaches sky-visible air at 63 and passes; ice in its default state
      // counts as passable, but a sand block at 45 fails the check.
      for (double i = this.field_70163_u; i <= 256 ; i += 1) {
        IBlockState blockState = this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, i, this.field_70161_v));
        // Only default air, water and ice states match, because those are compared by identity.
        // Water or ice in another state ends the climb; leaves match in any state.
        if (blockState == Blocks.field_150350_a.func_176223_P() && this.field_70170_p.func_175678_i(new BlockPos(this.field_70165_t, i, this.field_70161_v))) {
          canPathToSky = true;
          break;
        } else if (
          blockState == Blocks.field_150350_a.func_176223_P()
            || blockState == Blocks.field_150355_j.func_176223_P()
            || blockState == Blocks.field_150432_aD.func_176223_P()
          || blockState.func_177230_c() == Blocks.field_150362_t
            ||blockState.func_177230_c() == Blocks.field_150361_u
            ||blockState.func_177230_c() == MangosteenLeaves.block
            ||blockState.func_177230_c() == MangroveLeaves.block
            ||blockState.func_177230_c() == PalmLeaves.block

        ) {
          // passable, keep climbing
        } else {
          break;
        }
      }
      // Returns false if the column is capped by any block outside the passable set, even when
      // water lies beyond it.
      return  canPathToSky;
    }

		@Override
		protected Item func_146068_u() {
			return null;
		}

		public net.minecraft.util.SoundEvent func_184639_G() {

			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));

		}


		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));

		}


		public net.minecraft.util.SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));

		}


		@Override
		protected float func_70599_aP() {
			return 1F;
		}

    /**
     * Anglerfish take no damage from drowning or lightning.
     */
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
      // Both checks compare by identity against the shared static damage sources, and returning
      // false before super skips the parent's handling for these two sources entirely.
      if (source==DamageSource.field_76369_e) {
        return false;
      }
      if (source==DamageSource.field_180137_b) {
        return false;
      }
      // Every other source goes to the parent with the amount unchanged.
      return super.func_70097_a(source, amount);
    }

		@Override
		protected void func_110147_ax(){
			// The parent sets its values first; the three calls after it replace them, and the
			// last value is 7 here instead of the 3 used by the anemone fish.
			super.func_110147_ax();
			this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(7);
		}

    public boolean func_70648_aU() {
      return true;
    }

    public boolean func_70058_J() {
      return this.field_70170_p.func_72917_a(this.func_174813_aQ(), this);
    }

		public boolean func_96092_aw()
		{
			return false;
		}


	}
  public static class ModelAnglerfish extends ModelBase {
    public ModelRenderer Body;
    public ModelRenderer Jaw;
    public ModelRenderer Teeth;
    public ModelRenderer Rod;
    public ModelRenderer TailFin;
    public ModelRenderer LeftFin;
    public ModelRenderer LeftFin_1;
    public ModelRenderer Teeth_1;
    public ModelRenderer Bulb;

    public ModelAnglerfish() {
      this.field_78090_t = 64;
      this.field_78089_u = 32;
      this.Jaw = new ModelRenderer(this, 22, 0);
      this.Jaw.func_78793_a(0.0F, 3.0F, -3.5F);
      this.Jaw.func_78790_a(-3.0F, -6.0F, -1.0F, 6, 6, 1, 0.0F);
      // Jaw is the only part given an x angle apart from Rod, which gets a negative one, so the
      // two tilt in opposite directions.
      this.setRotateAngle(Jaw, 0.5235988F, 0.0F, 0.0F);
      this.Teeth_1 = new ModelRenderer(this, 12, 15);
      this.Teeth_1.func_78793_a(0.0F, -3.0F, 0.0F);
      this.Teeth_1.func_78790_a(-3.0F, -3.0F, 0.0F, 6, 6, 2, 0.0F);
      this.Rod = new ModelRenderer(this, 0, 0);
      this.Rod.func_78793_a(0.0F, -3.0F, -3.4F);
      this.Rod.func_78790_a(-0.5F, -4.0F, -0.5F, 1, 4, 1, 0.0F);
      this.setRotateAngle(Rod, -0.7853982F, 0.0F, 0.0F);
      this.LeftFin = new ModelRenderer(this, 30, 7);
      this.LeftFin.func_78793_a(3.41F, 1.0F, -1.5F);
      this.LeftFin.func_78790_a(0.0F, -2.5F, 0.0F, 1, 5, 5, 0.0F);
      this.setRotateAngle(LeftFin, 0.0F, 0.34906584F, 0.0F);
      this.TailFin = new ModelRenderer(this, 42, 0);
      this.TailFin.func_78793_a(0.0F, 0.0F, 3.5F);
      this.TailFin.func_78790_a(0.0F, -4.0F, 0.0F, 1, 8, 8, 0.0F);
      this.Teeth = new ModelRenderer(this, 36, 0);
      this.Teeth.func_78793_a(0.0F, 0.0F, -4.0F);
      this.Teeth.func_78790_a(-3.0F, -3.0F, -1.0F, 6, 6, 1, 0.0F);
      this.Bulb = new ModelRenderer(this, 52, 0);
      this.Bulb.func_78793_a(0.0F, -3.0F, 0.0F);
      this.Bulb.func_78790_a(-1.0F, -2.0F, -1.0F, 2, 2, 2, 0.0F);
      this.Body = new ModelRenderer(this, 0, 0);
      this.Body.func_78793_a(0.0F, 20.5F, 0.0F);
      this.Body.func_78790_a(-3.5F, -3.5F, -4.0F, 7, 7, 8, 0.0F);
      this.LeftFin_1 = new ModelRenderer(this, 30, 7);
      // Paired with LeftFin: the same texture offset, an x position of -3.41 against 3.41, an
      // opposite y angle, and this flag set to true.
      this.LeftFin_1.field_78809_i = true;
      this.LeftFin_1.func_78793_a(-3.41F, 1.0F, -1.5F);
      this.LeftFin_1.func_78790_a(-1.0F, -2.5F, 0.0F, 1, 5, 5, 0.0F);
      this.setRotateAngle(LeftFin_1, 0.0F, -0.34906584F, 0.0F);
      // These links form a tree rooted at Body: Teeth_1 hangs off Jaw, Bulb off Rod, and the rest
      // off Body directly, so a child's offsets and angles are applied relative to its parent.
      this.Body.func_78792_a(this.Jaw);
      this.Jaw.func_78792_a(this.Teeth_1);
      this.Body.func_78792_a(this.Rod);
      this.Body.func_78792_a(this.LeftFin);
      this.Body.func_78792_a(this.TailFin);
      this.Body.func_78792_a(this.Teeth);
      this.Rod.func_78792_a(this.Bulb);
      this.Body.func_78792_a(this.LeftFin_1);
    }

    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
      // Only the root is drawn, with no extra scaling, so the whole tree renders at its modelled
      // size.
      this.Body.func_78785_a(scale);
    }

    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
      modelRenderer.field_78795_f = x;
      modelRenderer.field_78796_g = y;
      modelRenderer.field_78808_h = z;
    }
  }

  @Override
  @SideOnly(Side.CLIENT)
  public void preInit(FMLPreInitializationEvent event) {
    // Runs on the client only; the renderer uses a fresh ModelAnglerfish with a shadow size of
    // 0.2F and always returns the same texture path.
    RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> new RenderLiving(renderManager, new ModelAnglerfish(), 0.2F) {
      @Override
      protected ResourceLocation func_110775_a(Entity entity) {
        return new ResourceLocation("aquaticabyssmod:textures/anglerfish-texture.png");
      }
    });
  }

}
