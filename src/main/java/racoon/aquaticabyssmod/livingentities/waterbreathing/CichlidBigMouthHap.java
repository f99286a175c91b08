/*
 * Defines the big-mouth hap cichlid in the same way. When sea life is enabled it queues an entity
 * entry, adds water-creature spawns with in-water placement, and on the client binds a renderer
 * using the nested ModelLeaffish. The nested entity reuses the squid class with the same upward
 * sky scan as its spawn check, drops raw freshwater meat, and overrides base attributes after the
 * parent's setup. The model hangs every other part off one body part and draws it scaled down by a
 * factor of 1.2 on each axis.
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
public class CichlidBigMouthHap extends Elementsaquaticabyssmod.ModElement 
{
	public static final int ENTITYID = 278;
	public static final int ENTITYID_RANGED = 279;

	public CichlidBigMouthHap
	(Elementsaquaticabyssmod instance) 
	{
		super(instance, 123);
	}

	@Override
	public void initElements() 
	{
		if (Config.registerSeaLife) 
		{
			// Queued as a supplier, so the builder only runs when the element list calls it. It
			// uses a 64-block tracking range, one-tick updates with velocity, and two egg colour
			// ints.
			elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
					.id(new ResourceLocation("aquaticabyssmod", "bigmouthhapcichlid"), ENTITYID).name("bigmouthhapcichlid")
					.tracker(64, 1, true).egg(-9462793, -13082208).build());
		}
	}
	
	 /**
	  * Both branches build the same one-entry array holding the biome looked up as savanna, so the
	  * vanillaBiomeSpawning value does not change the result. A new array is returned on each
	  * call.
	  */
	 private Biome[] biomeList() 
		{
			/*
			 * Picks the spawn biomes depending on the vanilla biome spawning setting.
			 */
			if(Config.vanillaBiomeSpawning == true) 
			{
				Biome[] list = new Biome[]{
						Biome.field_185377_q.func_82594_a
						(new ResourceLocation("savanna"))
						};

				return list;
			}

			Biome[] list = new Biome[]{
					Biome.field_185377_q.func_82594_a
					(new ResourceLocation("savanna"))
					};

			return list;
		}

	@Override
	public void init(FMLInitializationEvent event) 
	{
		// Matches the check in initElements, so spawns are only added when the entity entry was
		// queued.
		if (!Config.registerSeaLife)
			return;
		Biome[] spawnBiomes = biomeList();
		
		// Weight 7 with groups of 3 to 7, compared with the goby's weight 10 and groups of 1 to 3,
		// in the water-creature category.
		EntityRegistry.addSpawn(EntityCustom.class, 7, 3, 7, EnumCreatureType.WATER_CREATURE,
				spawnBiomes);
		
		EntitySpawnPlacementRegistry.setPlacementType
		(EntityCustom.class, EntityLiving.SpawnPlacementType.IN_WATER);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) 
	{
		// Client-only. Each call of the factory builds a RenderLiving with a new ModelLeaffish and
		// a 0.1 shadow size, and the texture override ignores which entity it is given.
		RenderingRegistry.registerEntityRenderingHandler
		(EntityCustom.class, renderManager -> 
		{
			return new RenderLiving
					(renderManager, new ModelLeaffish(), 0.1F) 
			{
				protected ResourceLocation func_110775_a
				(Entity entity) 
				{
					return new ResourceLocation
					("aquaticabyssmod:textures/bigmouthhapcichlid.png");
				}

			};
		});
	}

	public static class EntityCustom extends EntitySquid 
	{
		public EntityCustom(World world) 
		{
			super(world);
			
			func_70105_a(0.6f, 1.8f);
			 
			this.field_70728_aV = 5;
			this.field_70178_ae = false;
			this.func_94061_f(false);
			
			// Only the feet slot is filled here, with one RawFreshwaterMeat item.
			this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack
					(RawFreshwaterMeat.block, 1));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() 
		{
			return EnumCreatureAttribute.UNDEFINED;
		}

		protected boolean func_70692_ba() 
		{
			return true;
		}

		/**
		 * This is the same upward scan as the goby's. It fails on the entity's own air block, on
		 * any unlisted block, or on air, water or ice in a non-default state. It succeeds at the
		 * first air block passing func_175678_i at or below y 256.
		 */
		public boolean func_70601_bi() 
		{
			double y = this.field_70163_u;
			boolean onSurface = false;

			if (field_70170_p.func_180495_p(new BlockPos(field_70165_t, field_70163_u, field_70161_v)) == Blocks.field_150350_a.func_176223_P())
				return false;

			// Walk upwards until open sky is reached or a blocking block is found
			while (y <= 256.0 && !onSurface) 
			{
				// As in the goby's scan, y keeps the fraction of the starting height, and BlockPos
				// floors each value, so each pass reads the next block up.
				IBlockState blockState = field_70170_p.func_180495_p(new BlockPos(field_70165_t,
						y, field_70161_v));

				if (blockState == Blocks.field_150350_a.func_176223_P()
						&& field_70170_p.func_175678_i(new BlockPos(field_70165_t, y, 
								field_70161_v))) 
				{
					onSurface = true;
				}

				else if (blockState != Blocks.field_150350_a.func_176223_P() &&
						blockState != Blocks.field_150355_j.func_176223_P() && blockState != Blocks.field_150432_aD.func_176223_P() &&
						blockState.func_177230_c() != Blocks.field_150362_t && blockState.func_177230_c() != Blocks.field_150361_u &&
						blockState.func_177230_c() != MangosteenLeaves.block && 
						blockState.func_177230_c() != MangroveLeaves.block && 
						blockState.func_177230_c() != PalmLeaves.block) 
				{
					// Example: a fish at y 40 in water, with a listed leaf block at 41 and stone
					// at 42, steps past the leaves and returns false at the stone.
					return false;
				}

				else 
				{
					// Covers water and ice in their default state, leaves in any state, and
					// default air that fails func_175678_i.
					y++;
				}
			}

			return onSurface;
		}

		@Override
		protected Item func_146068_u() 
		{
			// The drop item is read back from a new one-count stack of RawFreshwaterMeat.block
			// rather than taken from the field directly.
			return new ItemStack(RawFreshwaterMeat.block, 1).func_77973_b();
		}
		
		@Override
		public SoundEvent func_184639_G() 
		{
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) 
		{
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184615_bR() 
		{
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}
		
		@Override
		protected float func_70599_aP() 
		{
			return 1.0f;
		}

		@Override
		protected void func_110147_ax() 
		{
			// The parent setup runs first, so the three base values below replace the parent's
			// values for the same attributes.
			super.func_110147_ax();
			
			func_110148_a(SharedMonsterAttributes.field_188791_g).
			func_111128_a(0);
			
			func_110148_a(SharedMonsterAttributes.field_111263_d).
			func_111128_a(0.3);
			
			func_110148_a(SharedMonsterAttributes.field_111267_a).
			func_111128_a(10);
		}
	}

	public static class ModelLeaffish extends ModelBase 
	{
		/**
		 * Each entry divides one axis in the render method. A zero entry would make that scale
		 * factor infinite, because double division by zero does not throw.
		 */
		public double[] modelScale = new double[] {1.2, 1.2, 1.2};
		
		public ModelRenderer Body;
		public ModelRenderer Fins;
		public ModelRenderer Arm;
		public ModelRenderer Arm2;
		public ModelRenderer Face;

		/**
		 * Every other part is added to Body at the end, so drawing Body draws all five parts, each
		 * placed relative to Body's point at 27.3 on the second axis.
		 */
		public ModelLeaffish() 
		{
			field_78090_t = 64;
			field_78089_u = 32;

			this.Arm2 = new ModelRenderer(this, 0, 11);
			this.Arm2.func_78793_a(0.0F, 1.0F, 3.0F);
			this.Arm2.func_78790_a(0.0F, -0.5F, 0.0F, 0, 1, 1, 0.0F);
			// Arm2 and Arm are turned by -0.5009095 and 0.5009095 on the second axis so they splay
			// to opposite sides, at x 0 and 1.
			setRotateAngle(Arm2, 0.0F, -0.5009095F, 0.0F);
			
			this.Body = new ModelRenderer(this, 0, 0);
			this.Body.func_78793_a(0.0F, 27.3F, -3.2F);
			this.Body.func_78790_a(0.0F, -2.5F, 0.0F, 1, 5, 6, 0.0F);
			
			this.Face = new ModelRenderer(this, 15, 9);
			this.Face.func_78793_a(0.5F, 0.5F, 0.5F);
			this.Face.func_78790_a(0.0F, 0.0F, -3.0F, 0, 3, 3, 0.0F);
			
			this.Fins = new ModelRenderer(this, 15, -7);
			this.Fins.func_78793_a(0.5F, 0.0F, 2.0F);
			this.Fins.func_78790_a(0.0F, -4.5F, 0.0F, 0, 9, 8, 0.0F);
			
			this.Arm = new ModelRenderer(this, 0, 11);
			this.Arm.func_78793_a(1.0F, 1.0F, 3.0F);
			this.Arm.func_78790_a(0.0F, -0.5F, 0.0F, 0, 1, 1, 0.0F);
			setRotateAngle(Arm, 0.0F, 0.5009095F, 0.0F);
			
			this.Body.func_78792_a(Arm2);
			this.Body.func_78792_a(Face);
			this.Body.func_78792_a(Fins);
			this.Body.func_78792_a(Arm);
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) 
		{
			// The calls before and after the draw bracket the scaling so it does not carry into
			// later rendering. 1/1.2 is about 0.833 per axis, so the fish draws at roughly five
			// sixths of its modelled size.
			GlStateManager.func_179094_E();
			GlStateManager.func_179139_a(1/ modelScale[0], 1/ modelScale[1], 1/ modelScale[2]);
			
			// Only Body is drawn directly; the four child parts come with it.
			this.Body.func_78785_a(f5);
			
			GlStateManager.func_179121_F();
		}

		/**
		 * Copies the three angles straight into the part's three rotation fields, replacing any
		 * earlier values.
		 */
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) 
		{
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		
		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity entity) 
		{
			super.func_78087_a(f, f1, f2, f3, f4, f5, entity);
		}
	}
}
