/*
 * Registers and defines a small squid-based fish entity. initElements queues its entity entry and
 * init adds natural water spawns in the biomes chosen by biomeList, both only when
 * Config.registerSeaLife is set, while the client-only preInit always binds a renderer built on
 * ModelLookdown. EntityCustom extends EntitySquid and carries a LookdownItem stack in its FEET
 * slot. It limits spawning to sky-connected water columns and hands its DamageSource handler and
 * its player-and-hand handler to two procedure classes through string-keyed maps.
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
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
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
import racoon.aquaticabyssmod.items.LookdownItem;
import racoon.aquaticabyssmod.worldgen.biomes.RoyalCoralReef;
import racoon.aquaticabyssmod.worldgen.biomes.RoyalCoralReefVillage;

@Elementsaquaticabyssmod.ModElement.Tag
public class LookdownFish extends Elementsaquaticabyssmod.ModElement {
	/**
	 * ENTITYID is both the registry id used in initElements and the spawn weight passed in init,
	 * so changing it also changes how often the fish spawns.
	 */
	public static final int ENTITYID = 7;
	public static final int ENTITYID_RANGED = 8;

	public LookdownFish(Elementsaquaticabyssmod instance) {
		super(instance, 49);

	}

	/**
	 * Adds a supplier rather than a built entry, so the EntityEntryBuilder chain runs only when
	 * elements.entities is consumed; tracker(64, 1, true) gives tracking range 64, update interval
	 * 1 and velocity updates.
	 */
	public void initElements() {
		if (Config.registerSeaLife) {
			// Registered only when Config.registerSeaLife is set; init adds spawn entries only
			// in that case.
			elements.entities
					.add(() -> EntityEntryBuilder.create().entity(LookdownFish.EntityCustom.class)
							.id(new ResourceLocation("aquaticabyssmod", "lookdownfish"), ENTITYID).name("lookdownfish")
							.tracker(64, 1, true).egg(-5658199, -3740453).build());
		}
	}	private Biome[] biomeList(){        
	        // With vanillaBiomeSpawning set, the fish spawns only in vanilla ocean and deep_ocean.
	        // Otherwise it spawns in the two royal coral reef biomes plus those same two, so
	        // turning the flag off gives a four-entry array.
	        if(Config.vanillaBiomeSpawning) {         
	        Biome[] list =   new Biome[]{Biome.field_185377_q.func_82594_a(new ResourceLocation("ocean")),
	                        Biome.field_185377_q.func_82594_a(new ResourceLocation("deep_ocean"))};

	        return list;
	        }
	        else{
	        Biome[] list =   new Biome[]{RoyalCoralReef.biome, RoyalCoralReefVillage.biome,
	                        Biome.field_185377_q.func_82594_a(new ResourceLocation("ocean")),
	                        Biome.field_185377_q.func_82594_a(new ResourceLocation("deep_ocean"))};

	        return list;
	        }       
	      }

	public void init(FMLInitializationEvent event) {
		if (!Config.registerSeaLife) {
			return;
		}
		Biome[] spawnBiomes = biomeList();
		// After the class come weight, minimum and maximum group size: the weight is ENTITYID (7),
		// and groups hold 7 to 12 fish.
		EntityRegistry.addSpawn(EntityCustom.class, LookdownFish.ENTITYID, 7, 12, EnumCreatureType.WATER_CREATURE, spawnBiomes);
		EntitySpawnPlacementRegistry.setPlacementType(EntityCustom.class, EntityLiving.SpawnPlacementType.IN_WATER);
		
	}

	/**
	 * Client-only and not gated by Config.registerSeaLife; the lambda creates a RenderLiving with
	 * shadow size 0.4 whose texture override returns the same path for every entity.
	 */
	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(LookdownFish.EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new ModelLookdown(), 0.4F) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("aquaticabyssmod:textures/lookdown-texture.png");
				}
			};
		});
	}
	public static class EntityCustom extends EntitySquid {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.7f, 1f);
			field_70728_aV = 5;
			this.field_70178_ae = false;
			this.func_94061_f(false);

	        // Every instance gets one LookdownItem in the FEET slot from construction onward.
	        this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(LookdownItem.block, 1));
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
	 // notgoback turns true only when the scan meets air for which func_175678_i holds, so running
	 // out of column and hitting an unmatched block both give false.
	 boolean notgoback =false;
     // The entity's own block is read first; default-state air there rejects the spawn at once, so
     // a fish cannot spawn in open air.
     if (field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v)) == Blocks.field_150350_a.func_176223_P()) {
      return false;
     }
     // The scan starts at the entity's own y, so the first iteration re-reads the starting block.
     // Example: at y 60 with water from 60 to 62 and air at 63 passing func_175678_i, iterations
     // 60 to 62 continue and 63 returns true; stone at 61 instead ends the loop with false.
     for (double i = this.field_70163_u; i <= 256; i += 1) {
     // BlockPos floors each double while i keeps posY's fraction, so from y 60.4 the last block
     // read is 255, and from y 60.0 it is 256.
     IBlockState blockState = field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, i, this.field_70161_v));
     // Air, water and ice match by identity with their default state, so any non-default state of
     // those ends the scan as a failure; leaves match in any state.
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
      // Any block not matched above ends the scan without success.
      break;
      }
       return notgoback;
       }

			protected Item func_146068_u() {
			
			// A one-count, meta-0 stack is built only to read back its item, so the result is
			// Items.field_151115_aP itself.
			return new ItemStack(Items.field_151115_aP, 1, 0).func_77973_b();		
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
		@Override
		public void func_70645_a(DamageSource source) {
			// super runs before the procedure, so the procedure sees the entity after the
			// superclass has handled the DamageSource.
			super.func_70645_a(source);
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
				EntityCustom entityCustom = this;
					// Only this entity goes into the map, under the key "entity"; string keys are
					// not checked by the compiler against what the procedure reads.
					HashMap<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entityCustom);
					LookdownFishEntityDies.executeProcedure($_dependencies);
				}

		public boolean func_184645_a(EntityPlayer entity, EnumHand hand) {
			// super's result is discarded, and the method returns true whatever the procedure
			// does.
			super.func_184645_a(entity, hand);
			// The (int) cast truncates toward zero: posX -3.7 gives -3, while BlockPos would floor
			// it to -4; non-negative coordinates give the same value either way.
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			World world = this.field_70170_p;
			ItemStack itemstack = entity.func_184586_b(hand);

				{
					// The procedure gets the interacting player under "entity", not this fish,
					// plus the truncated coordinates and this fish's world.
					HashMap<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("world", world);
					LookdownFishRightClickedOnEntity.executeProcedure($_dependencies);
				}
			 
				return true;
			}
	    
	    protected void func_110147_ax()
	    {
	        // super runs first, so these three base values replace whatever it set for the same
	        // attributes.
	        super.func_110147_ax();
	        this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0D);
	        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
	        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(7.0D);
	    }
	    
	}
	
	/**
	 * Fins is a child of Body, so it is drawn only through Body.
	 */
	public static class ModelLookdown extends ModelBase {
		public ModelRenderer Body;
		public ModelRenderer Arm;
		public ModelRenderer Fins;
		public ModelRenderer Arm2;

		public ModelLookdown() {
			field_78090_t = 64;
			field_78089_u = 32;

			Fins = new ModelRenderer(this, 15, -7);
			Fins.func_78793_a(0.5F, -0.2F, 0.0F);
			Fins.func_78790_a(0F, -4F, 0F, 0, 10, 8, 0F);

			// Arm and Arm2 use the same texture offset and box. They differ only in pivot X (0
			// versus 1.1) and in the sign of their Y angle, which makes them a mirrored pair.
			Arm2 = new ModelRenderer(this, 0, 11);
			Arm2.func_78793_a(0F, 19.4F, -1.5F);
			Arm2.func_78790_a(0F, -0.5F, 0F, 0, 1, 3, 0F);
			setRotateAngle(Arm2, 0F, -0.5009095F, 0F);
			Body = new ModelRenderer(this, 0, 0);
			Body.func_78793_a(0F, 18.8F, -3.2F);
			Body.func_78790_a(0F, -2.5F, 0F, 1, 5, 5, 0F);
			Arm = new ModelRenderer(this, 0, 11);
			Arm.func_78793_a(1.1F, 19.4F, -1.5F);
			Arm.func_78790_a(0F, -0.5F, 0F, 0, 1, 3, 0F);
			setRotateAngle(Arm, 0F, 0.5009095F, 0F);
			
			Body.func_78792_a(Fins);
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			
			// Only the three root parts are drawn directly; Fins comes along through Body, and
			// every part uses the same scale f5.
			Arm2.func_78785_a(f5);
			Body.func_78785_a(f5);
			Arm.func_78785_a(f5);
		}

		/**
		 * Writes the three angle fields directly, overwriting any earlier angles.
		 */
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity entity) {
			super.func_78087_a(f, f1, f2, f3, f4, f5, entity);
		}
	}
}
