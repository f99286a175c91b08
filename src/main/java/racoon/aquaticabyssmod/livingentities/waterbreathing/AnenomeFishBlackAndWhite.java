/*
 * Registers a small water creature that extends the squid, controls where it may spawn, and gives
 * it a client-side model and renderer. Registration runs in three phases, each in its own method:
 * initElements queues the entity entry, init adds its spawn entries and in-water placement, and
 * preInit binds the renderer on the client. initElements and init check the same
 * Config.registerSeaLife flag, so spawns are only added for an entity that was registered. The
 * entity's spawn check scans the block column above it for an open path to the sky.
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
import net.minecraft.item.Item;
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
import racoon.aquaticabyssmod.worldgen.biomes.RoyalCoralReef;

@Elementsaquaticabyssmod.ModElement.Tag
public class AnenomeFishBlackAndWhite extends Elementsaquaticabyssmod.ModElement {
	/**
	 * Passed with the resource location to EntityEntryBuilder.id as the numeric id, so it must not
	 * clash with another entity id used in this mod.
	 */
	public static final int ENTITYID = 144;
	public static final int ENTITYID_RANGED = 145;

	public AnenomeFishBlackAndWhite(Elementsaquaticabyssmod instance) {

		super(instance, 34);

	}


	@Override
	public void initElements() {
    // When the flag is off nothing is queued, and init returns early for the same flag, so no
    // spawn entry points at an unregistered class.
    if (Config.registerSeaLife) {
      // A supplier is added rather than a built entry, so the builder runs only when the element
      // list is consumed.
      elements.entities.add(() -> EntityEntryBuilder.create()
          .entity(EntityCustom.class)
          .id(new ResourceLocation("aquaticabyssmod", "blackandwhiteanenomefish"), ENTITYID)
          .name("blackandwhiteanenomefish")
          .tracker(64, 1, true)
          .egg(-13421773, -1).build());
    }
	}

	/**
	 * Returns a single biome in either case: the biome registered under "ocean" when vanilla
	 * spawning is on, otherwise the mod's own reef biome.
	 */
	private Biome[] biomeList() {
	  if (Config.vanillaBiomeSpawning) {
	    Biome[] list = {Biome.field_185377_q.func_82594_a(new ResourceLocation("ocean"))};
	    return list;
    } else {
      Biome[] list = {RoyalCoralReef.biome};
      return list;
    }
  }

	@Override

	public void init(FMLInitializationEvent event) {
    if (!Config.registerSeaLife)
    	return;

    // The list is built here, at init time, rather than stored on the instance.
    Biome[] spawnBiomes = this.biomeList();

		// Spawn weight 10, groups of 2 to 5, in the water-creature category, so a successful spawn
		// roll places between two and five fish.
		EntityRegistry.addSpawn(EntityCustom.class, 10, 2, 5, EnumCreatureType.WATER_CREATURE, spawnBiomes);

    // Marks the entity as spawning in water, which picks the placement test used before
    // func_70601_bi is asked.
    EntitySpawnPlacementRegistry.setPlacementType(EntityCustom.class, EntityLiving.SpawnPlacementType.IN_WATER);

	}


	/**
	 * Squid subclass that keeps the parent's behaviour and changes size, attributes, sounds,
	 * despawning and the spawn test.
	 */
	public static class EntityCustom extends EntitySquid {

    public EntityCustom(World world) {
      super(world);
      func_70105_a(0.4F, 0.4F);
      field_70728_aV = 4;
      field_70178_ae = false;
      func_94061_f(false);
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
    	// Stays false unless the climb reaches sky-visible air, so running off the top of the loop
    	// also fails the check.
    	boolean canPathToSky = false;

      // The starting block is compared against the default air state; only that exact state
      // returns false here.
      if (this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v)) == Blocks.field_150350_a.func_176223_P()) {
        return false;
      }

      // Starts at the entity's own y, so the starting block must itself be passable or the loop
      // breaks at once. Example: a fish at y 40 with water up to 62 and open air at 63 climbs 40
      // to 62, then finds sky-visible air at 63 and returns true; a stone block at 50 stops it at
      // 50 and returns false.
      for (double i = this.field_70163_u; i <= 256 ; i += 1) {
        IBlockState blockState = this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, i, this.field_70161_v));
        // Air, water and ice are compared by identity with their default state; leaves match
        // in any state. Water or ice in any other state ends the climb.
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
          // Any other block, such as stone or sand, ends the search with canPathToSky still false.
          break;
        }
      }
      return canPathToSky;
    }

		@Override
		protected Item func_146068_u() {
			return null;
		}

		public net.minecraft.util.SoundEvent func_184639_G() {

			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));

		}


		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));

		}


		public net.minecraft.util.SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));

		}


		@Override
		protected float func_70599_aP() {
			return 1F;
		}

		@Override
		protected void func_110147_ax(){
			// The parent runs first, so the three values set after it replace the parent's values
			// instead of being replaced by them.
			super.func_110147_ax();
			this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(3);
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
  public static class ModelBlackWhiteAnenomefish extends ModelBase {
    /**
     * Read only by the render method, which divides by each entry; 1.2 on every axis draws the
     * fish at about 0.83 of its modelled size.
     */
    public double[] modelScale = {1.2D, 1.2D, 1.2D};
    public ModelRenderer Body;
    public ModelRenderer Fins;
    public ModelRenderer Arm;
    public ModelRenderer Arm2;

    public ModelBlackWhiteAnenomefish() {
      this.field_78090_t = 64;
      this.field_78089_u = 32;
      this.Arm = new ModelRenderer(this, 0, 11);
      this.Arm.func_78793_a(1.0F, 0.5F, 3.0F);
      this.Arm.func_78790_a(0.0F, -0.5F, 0.0F, 0, 1, 1, 0.0F);
      // Arm and Arm2 get equal and opposite y angles, so the pair splay symmetrically from Body.
      this.setRotateAngle(Arm, 0.0F, 0.5009095F, 0.0F);
      this.Fins = new ModelRenderer(this, 15, -7);
      this.Fins.func_78793_a(0.5F, -0.5F, 1.0F);
      this.Fins.func_78790_a(0.0F, -4.0F, 1.0F, 0, 6, 8, 0.0F);
      this.Body = new ModelRenderer(this, 0, 0);
      this.Body.func_78793_a(0.0F, 27.0F, -3.2F);
      this.Body.func_78790_a(0.0F, -1.5F, 0.0F, 1, 3, 5, 0.0F);
      this.Arm2 = new ModelRenderer(this, 0, 11);
      this.Arm2.func_78793_a(0.0F, 0.5F, 3.0F);
      this.Arm2.func_78790_a(0.0F, -0.5F, 0.0F, 0, 1, 1, 0.0F);
      this.setRotateAngle(Arm2, 0.0F, -0.5009095F, 0.0F);
      // The render method draws only Body, so Arm, Fins and Arm2 appear only because they are
      // passed to Body here; a part left out of these calls would not be drawn.
      this.Body.func_78792_a(this.Arm);
      this.Body.func_78792_a(this.Fins);
      this.Body.func_78792_a(this.Arm2);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
      GlStateManager.func_179094_E();
      // Each axis receives 1.0 / modelScale, so with 1.2 the value passed is about 0.833; raising
      // modelScale shrinks the fish.
      GlStateManager.func_179139_a(1.0D / modelScale[0], 1.0D / modelScale[1], 1.0D / modelScale[2]);
      this.Body.func_78785_a(scale);
      GlStateManager.func_179121_F();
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
    // Client-only, so the model and renderer classes are not used on a dedicated server; 0.2F is
    // the shadow size passed to RenderLiving.
    RenderingRegistry.registerEntityRenderingHandler(AnenomeFishBlackAndWhite.EntityCustom.class, renderManager -> new RenderLiving(renderManager, new AnenomeFishBlackAndWhite.ModelBlackWhiteAnenomefish(), 0.2F) {
      @Override
      protected ResourceLocation func_110775_a(Entity entity) {
        return new ResourceLocation("aquaticabyssmod:textures/blackand_white_anenomefish.png");
      }
    });
  }

}
