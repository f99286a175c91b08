/*
 * Registers a small water creature with the mod's element system, adds its natural spawns and its
 * client renderer, and defines the entity and its model. initElements queues the entity entry and
 * init adds spawn entries, both only when Config.registerSeaLife is on; init takes its biomes from
 * biomeList, which switches on Config.vanillaBiomeSpawning. preInit, on the client only, binds
 * EntityCustom to a RenderLiving drawing ModelPinkSeaFantasia with a fixed texture. EntityCustom
 * extends the squid, checks the column above it before spawning, and passes death, right-click and
 * per-tick events to procedure classes through a map of named values.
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
import net.minecraft.init.Items;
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
import racoon.aquaticabyssmod.worldgen.biomes.AbyssalDepths;
import racoon.aquaticabyssmod.worldgen.biomes.VentTrench;
import racoon.aquaticabyssmod.worldgen.biomes.WhaleGraveYard;

@Elementsaquaticabyssmod.ModElement.Tag
public class PinkSeeThroughFantasia extends Elementsaquaticabyssmod.ModElement {
	public static final int ENTITYID = 274;
	public static final int ENTITYID_RANGED = 275;
	public PinkSeeThroughFantasia(Elementsaquaticabyssmod instance) {
		super(instance, 121);
	}
	@Override
	public void initElements() {
	   if(Config.registerSeaLife){
		// The entry is added as a supplier, so the builder runs only when the element system calls
		// it; ENTITYID 274 is the numeric id given alongside the resource name.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("aquaticabyssmod", "pinkseathroughfantasia"), ENTITYID).name("pinkseathroughfantasia")
				.tracker(64, 1, true).egg(-1395484, -1882145).build());}
	}

	
    private Biome[] biomeList()
    {
      // With the setting on, the single biome is looked up by name in the biome registry;
      // otherwise the three mod biomes are returned, so the spawn list always has one or three
      // entries.
      if (Config.vanillaBiomeSpawning)
        {
            Biome[] list =  {Biome.field_185377_q.func_82594_a(new ResourceLocation("deep_ocean"))};
            return list;
        }
        else{
      	  Biome[] list =  { VentTrench.biome, WhaleGraveYard.biome, AbyssalDepths.biome};
          return list;  
        }
    }	
	
	@Override
	public void init(FMLInitializationEvent event) {
	  	  
        // Both spawn calls are guarded by the same setting as the entity entry, so spawns are only
        // added for an entity that was queued for registration.
        Biome [] biomelist = biomeList();
		// Spawn weight 5 in groups of 1 to 3 as a water creature, registered only when the
		// registerSeaLife setting is enabled.
		if (Config.registerSeaLife) {
		EntityRegistry.addSpawn(EntityCustom.class, 5, 1, 3, EnumCreatureType.WATER_CREATURE, biomelist);
		EntitySpawnPlacementRegistry.setPlacementType(EntityCustom.class, EntityLiving.SpawnPlacementType.IN_WATER);
		}
	}
	/**
	 * Runs on the client only; the renderer factory receives the render manager and builds a
	 * RenderLiving with a shadow size of 0.2 and a texture path that is the same for every
	 * instance.
	 */
	@Override@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
			renderManager -> new RenderLiving(renderManager, new ModelPinkSeaFantasia(), 0.2f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("aquaticabyssmod:textures/pink_sea_fantasia.png");
				}
			});
	}

	/**
	 * Squid subclass whose behaviour differs in the spawn check, drops, attributes and the three
	 * event hooks that delegate to procedures.
	 */
	public static class EntityCustom extends EntitySquid {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.3f, 0.3f);
			field_70728_aV = 5;
			field_70178_ae = false;
			func_94061_f(false);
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
		 * Returns false at once if the block at the entity's position equals the first listed
		 * default state; otherwise the result comes from the upward scan.
		 */
		@Override
		  public boolean func_70601_bi()
		  {
			boolean canPathToSky = false;
			  if (this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v)) == Blocks.field_150350_a.func_176223_P())
			  {
			    return false;
			   } 
			     // Scan upward: only water, ice or leaves may lie between the spawn spot and open sky
			     for (double i = this.field_70163_u; i <= 256; i+=1.0D) {
			             
			    	 // The scan starts at the entity's own y and steps by 1 up to 256 inclusive;
			    	 // if it ends without a match, canPathToSky stays false.
			    	 IBlockState blockState = this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, i, this.field_70161_v));
			             // A block equal to that first state that fails the second world check is
			             // neither a success nor a stop, so the scan goes on above it.
			             if((blockState == Blocks.field_150350_a.func_176223_P() && this.field_70170_p.func_175678_i(new BlockPos(this.field_70165_t, i, this.field_70161_v))))
				            {		                
		                         canPathToSky = true;
		                         break;
				                }
			             else if(blockState != Blocks.field_150350_a.func_176223_P() && blockState != Blocks.field_150355_j.func_176223_P() && blockState != Blocks.field_150432_aD.func_176223_P() 
			            		 && blockState.func_177230_c() != Blocks.field_150362_t && blockState.func_177230_c() != Blocks.field_150361_u && blockState.func_177230_c() != MangosteenLeaves.block 
			            		 && blockState.func_177230_c() != MangroveLeaves.block && blockState.func_177230_c() != PalmLeaves.block)
				            {
			            	 break;
				            } 
			             
			            
			           }
			   return canPathToSky;
				  
		  }
		@Override
		protected Item func_146068_u() {
			// Builds a one-item stack only to read its item back, so the result is the same item
			// the Items field holds.
			return new ItemStack(Items.field_151073_bk, 1).func_77973_b();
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

		/**
		 * The parent's handling runs first; the procedure then receives only the dying entity
		 * under the key "entity".
		 */
		@Override
		public void func_70645_a(DamageSource source) {
			super.func_70645_a(source);
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			EntityCustom entityCustom = this;
					HashMap<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entityCustom);
					GreenMorayEntityDies.executeProcedure($_dependencies);
		}

		/**
		 * The procedure gets the clicking player as "entity", not this creature, plus the
		 * creature's truncated coordinates and world; the method returns true whatever the parent
		 * returned. The int casts truncate toward zero, so x -0.5 becomes 0, not -1.
		 */
		@Override
		public boolean func_184645_a(EntityPlayer entity, EnumHand hand) {
			super.func_184645_a(entity, hand);
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			ItemStack itemstack = entity.func_184586_b(hand);
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				GreenMorayRightClickedOnEntity.executeProcedure($_dependencies);
			return true;
		}

		/**
		 * Runs the parent's per-tick update first, then calls the on-land procedure on every call
		 * with this entity, its truncated coordinates and world.
		 */
		@Override
		public void func_70030_z() {
			super.func_70030_z();
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			EntityCustom entityCustom = this;
					HashMap<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entityCustom);
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("world", field_70170_p);
					AquaticMobDrownsOnLand.executeProcedure($_dependencies);
		}

		/**
		 * Set after the parent registers its attributes, so these three base values replace the
		 * parent's.
		 */
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.0);
			func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4);
			func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(8.0);
		}
	}

	/**
	 * Single-part model: every other box is added as a child of Bodies, so their pivots are
	 * offsets from Bodies' pivot at y 17 and rendering Bodies draws the whole model.
	 */
	public static class ModelPinkSeaFantasia extends ModelBase {
		public ModelRenderer Bodies;
		public ModelRenderer Innerds;
		public ModelRenderer Mouth;
		public ModelRenderer Wing1;
		public ModelRenderer Wing1_1;
		public ModelRenderer WierdFeet;

		public ModelPinkSeaFantasia() {
			field_78090_t = 32;
			field_78089_u = 16;

			// Wing1_1 mirrors Wing1: same texture offset 15,5, pivot x of 1.5 instead of -1.5, box
			// spanning 0 to 3 instead of -3 to 0, and the opposite y angle.
			Wing1_1 = new ModelRenderer(this, 15, 5);
			Wing1_1.field_78809_i = true;
			Wing1_1.func_78793_a(1.5f, 0.75F, -1.2F);
			Wing1_1.func_78790_a(0.0F, -1.5F, 0.0F, 3, 3, 0, 0.0F);
			setRotateAngle(Wing1_1, -0.7853982F, -0.6981317F, 0.0F);
			Bodies = new ModelRenderer(this, 0, 0);
			Bodies.func_78793_a(0.0F, 17.0F, 0.0F);
			Bodies.func_78790_a(-1.5F, 0.0F, -1.5F, 3, 5, 3, 0.0F);

			Wing1 = new ModelRenderer(this, 15, 5);
			Wing1.func_78793_a(-1.5f, 0.75F, -1.2F);
			Wing1.func_78790_a(-3.0F, -1.5F, 0.0F, 3, 3, 0, 0.0F);
			setRotateAngle(Wing1, -0.7853982F, 0.6981317F, 0.0F);

			Mouth = new ModelRenderer(this, 13, 0);
			Mouth.func_78793_a(0.0F, 0.4F, -2.1F);
			Mouth.func_78790_a(-1.5F, -1.9F, -0.5F, 3, 3, 1, 0.0F);
			setRotateAngle(Mouth, 2.9670596F, 0.0F, 0.0F);

			WierdFeet = new ModelRenderer(this, 6, 10);
			WierdFeet.func_78793_a(0.0F, 5.0F, 0.0F);
			WierdFeet.func_78790_a(-1.0F, 0.0F, -1.0F, 2, 2, 2, 0.0F);

			Innerds = new ModelRenderer(this, 0, 9);
			Innerds.func_78793_a(0.0F, 0.5F, 0.0F);
			Innerds.func_78790_a(-1.0F, 0.0F, -0.5F, 2, 4, 1, 0.0F);

			Bodies.func_78792_a(Wing1_1);
			Bodies.func_78792_a(Wing1);
			Bodies.func_78792_a(Mouth);
			Bodies.func_78792_a(WierdFeet);
			Bodies.func_78792_a(Innerds);
		}
		 
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			Bodies.func_78785_a(f5);
		}
		
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
	 	public void func_78087_a(float f,float f1,float f2,float f3,float f4,float f5,Entity e)
	 	{
	 		super.func_78087_a( f, f1, f2, f3, f4, f5, e);
	 		// The two wings swing on cosines half a turn apart and scaled by f1, replacing the x
	 		// angles set in the constructor once this runs. Example: f 0 and f1 1 give Wing1 1 and
	 		// Wing1_1 -1 radians.
	 		this.Wing1_1.field_78795_f = MathHelper.func_76134_b( f * 0.6662F +(float)Math.PI) *f1;
	 		// f3 and f4 arrive in degrees and are divided by about 57.3 to get radians, so f3 of
	 		// 90 gives a body y angle of about 1.571.
	 		this.Bodies.field_78796_g = f3 / (180F / (float)Math.PI);
			this.Bodies.field_78795_f = f4 / (180F / (float)Math.PI);
	 		this.Wing1.field_78795_f = MathHelper.func_76134_b( f * 0.6662F) * f1 ;
	 		
	 	}
		
		}

}
