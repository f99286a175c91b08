/*
 * Defines a cave-dwelling counterpart of the desert water mob, registered the same way through
 * initElements, init and a client-only preInit. initElements and init act only when
 * Config.registerSeaLife is true, while preInit always binds a renderer with its own texture.
 * EntityCustom runs the same upward scan as the surface variant but inverts its result. So a
 * natural spawn passes only where the scan stops on a covering state, or runs out above 256 before
 * it finds an opening.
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

/**
 * Custom mob built on the squid entity
 *
 */
@Elementsaquaticabyssmod.ModElement.Tag
public class TetraMexicanCave extends Elementsaquaticabyssmod.ModElement {

	/**
	 * Numeric id sent with the mexicancavetetra ResourceLocation in initElements; TetraMexican
	 * uses 69.
	 */
	public static final int ENTITYID = 71;

	public static final int ENTITYID_RANGED = 72;

  public TetraMexicanCave(Elementsaquaticabyssmod instance) {
    super(instance, 90);
  }

	@Override
	public void initElements() {
		  // The lambda is only stored here, so the builder runs when elements.entities calls it;
		  // nothing is queued when Config.registerSeaLife is false.
		  if(Config.registerSeaLife){
	      elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
					.id(new ResourceLocation("aquaticabyssmod", "mexicancavetetra"), ENTITYID).name("mexicancavetetra")
					.tracker(64, 1, true).egg(-337467, -1735053).build());
		  }
	}

	/**
	 * Builds a new three-entry array on each call, from lookups of desert, desert_hills and
	 * mutated_desert.
	 */
	private Biome[] biomeList()
	{
		if (Config.vanillaBiomeSpawning == true) {
			Biome[] list = {
				Biome.field_185377_q.func_82594_a(new ResourceLocation("desert")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("desert_hills")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_desert")),
			};

			return list;
		} else {
			Biome[] list = {
				Biome.field_185377_q.func_82594_a(new ResourceLocation("desert")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("desert_hills")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_desert")),
			};

			return list;
		}
	}

	@Override
	public void init(FMLInitializationEvent event) {
		if(Config.registerSeaLife){
		// Weight 10, groups of 3 to 7, in the WATER_CREATURE category, with IN_WATER placement set
		// for the same class below.
		EntityRegistry.addSpawn(EntityCustom.class, 10, 3, 7, EnumCreatureType.WATER_CREATURE, biomeList());
		EntitySpawnPlacementRegistry.setPlacementType(EntityCustom.class, EntityLiving.SpawnPlacementType.IN_WATER);
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Client only and not gated by Config.registerSeaLife; each call makes a RenderLiving with
		// a fresh ModelTetra and a shadow size of 0.1f.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new ModelTetra(), 0.1f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					// Every entity of this class shares the cavetetra texture.
					return new ResourceLocation("aquaticabyssmod:textures/cavetetra.png");
				}
			};
		});
	}

  public static class EntityCustom extends EntitySquid {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 5;
			field_70178_ae = false;
			func_94061_f(false);

      		// Every new entity gets its own one-item stack of RawFreshwaterMeat.block in the FEET
      		// slot, after super(world) has run.
      		func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(RawFreshwaterMeat.block, 1));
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
			// hasSpace is cleared when the start position holds the field_150350_a default state;
			// canPathToSky changes only inside the scan.
			boolean hasSpace = true;
			boolean canPathToSky = false;
			if (!(field_70170_p.func_180495_p(new BlockPos(field_70165_t, field_70163_u, field_70161_v)) == Blocks.field_150350_a.func_176223_P())) {
			// scan upwards through water, ice and leaves until open sky or a solid block
			for (double i = field_70163_u; i <= 256; i = i + 1) {
				// i rises from the entity's y by 1 to 256. Example: entity at y 40 in
				// field_150355_j default states, with any other state at 45, breaks with false, so
				// the method returns true. An opening at 45 where func_175678_i holds gives false.
				IBlockState blockAt = field_70170_p.func_180495_p(new BlockPos(field_70165_t, i, field_70161_v));
				// A field_150350_a default state where func_175678_i is false matches neither
				// branch, so the scan keeps climbing.
				if (blockAt == Blocks.field_150350_a.func_176223_P() && field_70170_p.func_175678_i(new BlockPos(field_70165_t, i, field_70161_v))) {
					canPathToSky = true;
					break;
				} else if (blockAt != Blocks.field_150350_a.func_176223_P() &&
                blockAt != Blocks.field_150355_j.func_176223_P() &&
                blockAt != Blocks.field_150432_aD.func_176223_P() &&
                blockAt.func_177230_c() != Blocks.field_150362_t &&
                blockAt.func_177230_c() != Blocks.field_150361_u &&
					blockAt.func_177230_c() != MangosteenLeaves.block &&
    				blockAt.func_177230_c() != MangroveLeaves.block &&
					blockAt.func_177230_c() != PalmLeaves.block) {
					// Only leaves or the exact func_176223_P() state of air, water and ice let the
					// scan go on. Any other state ends it here and counts as cover.
					canPathToSky = false;
					break;
				}
			}
			}
			else{
				hasSpace = false;
			}
			// The result is inverted compared with the surface variant: true when the scan hits
			// cover or finishes without an opening, as long as hasSpace still holds.
			return !canPathToSky && hasSpace;
		}

		@Override
		protected Item func_146068_u() {
				return null;
		}

		@Override
		public SoundEvent func_184639_G() {

			return net.minecraft.util.SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {

			return net.minecraft.util.SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184615_bR() {

			return net.minecraft.util.SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation(""));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// super runs first, so these base values (0, 0.3 and 1) overwrite whatever the parent
			// set.
			this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1);
		}
 	 }

	/**
	 * Fins is handed to Body.func_78792_a once both are set up, and func_78088_a draws only Body.
	 */
	public static class ModelTetra extends ModelBase {
		/**
		 * Each axis is drawn at 1 divided by its entry, so 1.5 gives about 0.667.
		 */
		public double[] modelScale = new double[] {1.5D, 1.5D, 1.5D};
		
		//fields
    	public ModelRenderer Body;
    	public ModelRenderer Fins;
    
		public ModelTetra() {
			field_78090_t = 64;
      		field_78089_u = 32;

      		// Fins takes its texture offset (13, -8), box and position before it is passed to
      		// Body.
      		Fins = new ModelRenderer(this, 13, -8);
      		Fins.func_78790_a(0F, -2.5F, 0F, 0, 5, 8, 0.0F);
			Fins.func_78793_a(0.5F, -0.5F, 1F);

			Body = new ModelRenderer(this, 0, 0);
      		Body.func_78790_a(0F, -1.5F, 0F, 1, 2, 5, 0.0F);
      		Body.func_78793_a(0F, 33.7F, -3.2F);

			Body.func_78792_a(Fins);
		}

		@Override
		public void func_78088_a(Entity entity, float limbswing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor) {
			GlStateManager.func_179094_E();
			// With 1.5 on every axis, each is scaled to about 0.667; the surrounding calls bracket
			// only the Body draw.
			GlStateManager.func_179139_a(1 / modelScale[0], 1 / modelScale[1], 1 / modelScale[2]);

			// Render body
			Body.func_78785_a(scaleFactor);

			GlStateManager.func_179121_F();
		}

		/**
		 * Copies the three angles into field_78795_f, field_78796_g and field_78808_h as given.
		 */
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity entity) {
			// Defers fully to the parent, so Body and Fins keep the angles fixed in the
			// constructor.
			super.func_78087_a(f, f1, f2, f3, f4, f5, entity);

		}
	}
}
