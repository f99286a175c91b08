/*
 * Registers and defines a larger squid-based fish entity along the same lines as the lookdown.
 * initElements queues the entity entry and init adds water spawns in the biomes from biomeList,
 * both only when Config.registerSeaLife is set, while the client-only preInit always binds a
 * renderer built on ModelMahiMahi. EntityCustom extends EntitySquid and keeps the same
 * sky-connected spawn scan. It overrides several boolean checks with constants or a single world
 * query and sets its own attribute base values. ModelMahiMahi draws a part tree rooted at Body
 * under an enlarging scale.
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
import racoon.aquaticabyssmod.worldgen.biomes.Mangrove;
import racoon.aquaticabyssmod.worldgen.biomes.MangroveSubmerged;
import racoon.aquaticabyssmod.worldgen.biomes.SeaGrassPrarie;

@Elementsaquaticabyssmod.ModElement.Tag
public class MahiMahi extends Elementsaquaticabyssmod.ModElement {
	/**
	 * ENTITYID serves only as the registry id; init passes a literal spawn weight.
	 */
	public static final int ENTITYID = 120;
	public static final int ENTITYID_RANGED = 121;

	

	public MahiMahi(Elementsaquaticabyssmod instance) {
		super(instance, 28);

	}

	/**
	 * Same deferred registration as the lookdown: the builder chain runs when elements.entities
	 * consumes the supplier, with tracking range 64, interval 1 and velocity updates.
	 */
	public void initElements() {
		if (Config.registerSeaLife) {
			elements.entities
					.add(() -> EntityEntryBuilder.create().entity(MahiMahi.EntityCustom.class)
							.id(new ResourceLocation("aquaticabyssmod", "mahimahi"), ENTITYID).name("mahimahi")
							.tracker(64, 1, true).egg(-256, -13369549).build());
		}
	}	      	          private Biome[] biomeList(){        
		        // With vanillaBiomeSpawning set, the list holds only vanilla ocean; otherwise it
		        // holds the three mod biomes and no vanilla biome, so the two settings share no
		        // biome.
		        if(Config.vanillaBiomeSpawning) {         
		        Biome[] list =   new Biome[]{Biome.field_185377_q.func_82594_a(new ResourceLocation("ocean"))};

		        return list;
		        }
		        else{
		        Biome[] list =   new Biome[]{Mangrove.biome, MangroveSubmerged.biome, SeaGrassPrarie.biome};

		        return list;
		        }       
		      }
		   
	public void init(FMLInitializationEvent event) {
		if (!Config.registerSeaLife) {
			return;
		}
		Biome[] spawnBiomes = biomeList();
		// Weight 7 with groups of 1 to 3; the weight is a literal here and does not follow
		// ENTITYID.
		EntityRegistry.addSpawn(EntityCustom.class, 7, 1, 3, EnumCreatureType.WATER_CREATURE, spawnBiomes);
		EntitySpawnPlacementRegistry.setPlacementType(EntityCustom.class, EntityLiving.SpawnPlacementType.IN_WATER);
	}

	/**
	 * Client-only and not gated by Config.registerSeaLife; the renderer has shadow size 0.5 and
	 * returns one texture path for every entity.
	 */
	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(MahiMahi.EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new ModelMahiMahi(), 0.5F) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("aquaticabyssmod:textures/mahimahi.png");
				}
			};
		});
	}
	/**
	 * Unlike the lookdown, nothing is equipped at construction.
	 */
	public static class EntityCustom extends EntitySquid {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(1.2f, 1f);
			field_70728_aV = 9;
			this.field_70178_ae = false;
			this.func_94061_f(false);
		}
		public EnumCreatureAttribute func_70668_bt() {

	        return EnumCreatureAttribute.UNDEFINED;
	    }

		@Override
		protected boolean func_70692_ba() {
			return true;
		}

// Only spawns where an upward path through water, ice or leaves reaches open sky.
public boolean func_70601_bi() {
	 boolean notgoback =false;
     // Default-state air at the entity's own block rejects the spawn before the upward scan
     // begins.
     if (field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v)) == Blocks.field_150350_a.func_176223_P()) {
      return false;
     }
     // Example: a fish at y 58 in water up to 61, with air at 62 for which func_175678_i holds,
     // passes. A leaves block at 60 is stepped through, but any other unmatched block ends the
     // scan with false.
     for (double i = this.field_70163_u; i <= 256; i += 1) {
     // Because i carries posY's fraction and BlockPos floors it, the top block read is 256 only
     // when posY is a whole number; otherwise it is 255.
     IBlockState blockState = field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, i, this.field_70161_v));
     // Air, water and ice match by identity with a default state, so any non-default state of
     // those stops the scan; leaves match in any state.
     if (blockState == Blocks.field_150350_a.func_176223_P() && field_70170_p.func_175678_i(new BlockPos(this.field_70165_t, i, this.field_70161_v))) {
     notgoback = true;
      break;
     } else if (blockState == Blocks.field_150350_a.func_176223_P()
     || blockState == Blocks.field_150355_j.func_176223_P()
     || blockState == Blocks.field_150432_aD.func_176223_P()
     || blockState.func_177230_c() == Blocks.field_150362_t
     || blockState.func_177230_c() == Blocks.field_150361_u
     || blockState.func_177230_c() == MangosteenLeaves.block
     || blockState.func_177230_c() == MangroveLeaves.block
     || blockState.func_177230_c() == PalmLeaves.block){
      continue;
      }
      break;
      }
       // Returns true only after the air case that passes func_175678_i; reaching the loop limit
       // or an unmatched block returns false.
       return notgoback;
       }
		protected Item func_146068_u() {
			return null;
		}
		public SoundEvent func_184639_G() {
			return net.minecraft.util.SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation(""));
		}
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return net.minecraft.util.SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation(""));
		}
		public SoundEvent func_184615_bR() {
			return net.minecraft.util.SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation(""));
		}
		@Override
		protected float func_70599_aP() {
			return 1F;
		}

		public boolean func_70058_J() {
	        // Delegates to func_72917_a on the box from func_174813_aQ together with this entity,
	        // adding no condition of its own.
	        return this.field_70170_p.func_72917_a(this.func_174813_aQ(), this);
	    }

		public boolean func_96092_aw() {
	        return false;
	    }
		
	    protected void func_110147_ax()
	    {
	        super.func_110147_ax();
	        // super runs first, so these base values of 1.0, 0.5 and 25 replace any it set for the
	        // same attributes; the lookdown sets these same three to 0, 0.3 and 7.
	        this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(1.0D); 
	        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5D); 
	        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(25D);
	    }
	    public boolean func_70648_aU()
	    {
	        return true;
	    }
	    
	}
	
	public static class ModelMahiMahi extends ModelBase {
		/**
		 * In render, 1 is divided by each entry, so 0.7 gives a factor of about 1.43 per axis, and
		 * a smaller entry draws a larger fish.
		 */
		public double[] modelScale = new double[] {0.7, 0.7, 0.7};
		public ModelRenderer Body;
		public ModelRenderer Dorsal;
		public ModelRenderer Lfin;
		public ModelRenderer RFin;
		public ModelRenderer Tail1;
		public ModelRenderer BottomFin2;
		public ModelRenderer BottomFin;
		public ModelRenderer Tail3;

		public ModelMahiMahi() {
			field_78090_t = 64;
			field_78089_u = 64;

			Body = new ModelRenderer(this, 0, 0);
			Body.func_78793_a(0.0F, 15.0F, -5.0F);
			Body.func_78790_a(-1.5F, 0.0F, 0.0F, 3, 4, 7, 0.0F);
			Dorsal = new ModelRenderer(this, 26, 0);
			Dorsal.func_78793_a(0.0F, 0.0F, 0.0F);
			Dorsal.func_78790_a(0.0F, -1.5F, 0.0F, 0, 3, 8, 0.0F);
			// RFin and Lfin share texture offset 3,30 and the same box; they are mirrored by pivot
			// X -1.3 versus 1.3 and by opposite Y angles.
			RFin = new ModelRenderer(this, 3, 30);
			RFin.func_78793_a(-1.3F, 2.0F, 3.0F);
			RFin.func_78790_a(0.0F, -1.0F, 0.0F, 0, 2, 2, 0.0F);
			setRotateAngle(RFin, 0.0F, -0.8651597F, 0.0F);
			Tail3 = new ModelRenderer(this, 12, 11);
			Tail3.func_78793_a(0.0F, 2.5F, 5.0F);
			Tail3.func_78790_a(0.0F, -1.5F, 0.0F, 0, 3, 4, 0.0F);
			BottomFin2 = new ModelRenderer(this, 15, 22);
			BottomFin2.func_78793_a(0.0F, 0.0F, 1.0F);
			BottomFin2.func_78790_a(0.0F, 3.0F, 0.0F, 0, 3, 3, 0.0F);
			Tail1 = new ModelRenderer(this, 0, 16);
			Tail1.func_78793_a(0.0F, 0.0F, 7.0F);
			Tail1.func_78790_a(-1.0F, 1.0F, 0.0F, 2, 3, 5, 0.0F);
			BottomFin = new ModelRenderer(this, 32, 7);
			BottomFin.func_78793_a(0.0F, -0.5F, 0.0F);
			BottomFin.func_78790_a(0.0F, 3.0F, 0.0F, 0, 3, 5, 0.0F);
			Lfin = new ModelRenderer(this, 3, 30);
			Lfin.func_78793_a(1.3F, 2.0F, 3.0F);
			Lfin.func_78790_a(0.0F, -1.0F, 0.0F, 0, 2, 2, 0.0F);
			setRotateAngle(Lfin, 0.0F, 0.8651597F, 0.0F);
			
			// Body is the only root. Dorsal, both side fins, BottomFin2 and Tail1 hang from it,
			// and Tail3 and BottomFin hang from Tail1, so a part not attached somewhere in this
			// tree is never drawn.
			Body.func_78792_a(Dorsal);
			Body.func_78792_a(RFin);
			Tail1.func_78792_a(Tail3);
			Body.func_78792_a(BottomFin2);
			Body.func_78792_a(Tail1);
			Tail1.func_78792_a(BottomFin);
			Body.func_78792_a(Lfin);
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			GlStateManager.func_179094_E();
			// Drawing only Body renders the whole tree; the GlStateManager calls before and after
			// it wrap the reciprocal scale around that single draw.
			GlStateManager.func_179139_a(1 / modelScale[0], 1 / modelScale[1], 1 / modelScale[2]);
			Body.func_78785_a(f5);
			GlStateManager.func_179121_F();
		}

		/**
		 * Same angle writer as the lookdown model; it replaces all three angles at once.
		 */
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		
	}
}
