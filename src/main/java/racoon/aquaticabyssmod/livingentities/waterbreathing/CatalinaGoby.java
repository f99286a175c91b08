/*
 * Defines the Catalina goby as a mod element. When Config.registerSeaLife is set, it queues an
 * entity entry, adds water-creature spawns in biomes picked by a second config flag, and sets
 * in-water placement. On the client it binds a renderer built from the nested model and a fixed
 * texture. The nested entity keeps the squid's behaviour except for its own spawn check, which
 * scans upward for open sky through water and leaves, and a player interaction that forwards a
 * string-keyed map to a separate procedure. Both registration steps test the same flag, so spawn
 * rules are only added for an entity that was queued.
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
import racoon.aquaticabyssmod.items.CatalinaGobyRightClickedOnEntity;
import racoon.aquaticabyssmod.items.RawSaltwaterMeat;
import racoon.aquaticabyssmod.worldgen.biomes.RoyalCoralReef;
import racoon.aquaticabyssmod.worldgen.biomes.RoyalCoralReefVillage;

@Elementsaquaticabyssmod.ModElement.Tag
public class CatalinaGoby extends Elementsaquaticabyssmod.ModElement
{
	public static final int ENTITYID = 41;
	public static final int ENTITYID_RANGED = 42;

	public CatalinaGoby(Elementsaquaticabyssmod instance) 
	{
		super(instance, 81);
	}

	@Override
	public void initElements() 
	{
		if (Config.registerSeaLife) 
		{
			// The entry is added as a supplier, so the builder runs only when the element list
			// calls it. The tracker arguments give a 64-block tracking range, a one-tick update
			// interval and velocity updates. The two ints are the spawn egg colours.
			elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
					.id(new ResourceLocation("aquaticabyssmod", "catalinagoby"), ENTITYID).name("catalinagoby")
					.tracker(64, 1, true).egg(-65536, -13172481).build());
		}
	}
	
	/**
	 * Builds a new array on every call. With the flag false it holds three biomes, the two reef
	 * biomes followed by ocean; ocean is fetched through the biome registry by its resource
	 * location in both branches.
	 */
	private Biome[] biomeList() 
	{
		/*
		 * With vanilla biome spawning set, only the vanilla biome is used;
		 * otherwise the mod biomes are added as well.
		 */
		if(Config.vanillaBiomeSpawning == true) 
		{
			Biome[] list = new Biome[]{
					Biome.field_185377_q.func_82594_a
					(new ResourceLocation("ocean"))
					};

			return list;
		}

		Biome[] list = new Biome[]{
				RoyalCoralReef.biome,
				RoyalCoralReefVillage.biome,
				Biome.field_185377_q.func_82594_a
				(new ResourceLocation("ocean"))
				};

		return list;
	}

	@Override
	public void init(FMLInitializationEvent event) 
	{
		// Returning early when sea life is off matches initElements, which queued no entity entry
		// in that case, so no spawn rule is added for an unregistered class.
		if (!Config.registerSeaLife)
			return;
		Biome[] spawnBiomes = biomeList();
		
		// Spawn weight 10 with groups of 1 to 3 in the water-creature category. The placement type
		// set next requires water at the spawn point.
		EntityRegistry.addSpawn(EntityCustom.class, 10, 1, 3, EnumCreatureType.WATER_CREATURE, spawnBiomes);
		EntitySpawnPlacementRegistry.setPlacementType(EntityCustom.class, EntityLiving.SpawnPlacementType.IN_WATER);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) 
	{
		// Runs only on the client because of the SideOnly annotation. Each call of the factory
		// builds a RenderLiving with a new ModelGoby and a 0.2 shadow size, and its texture
		// override returns the same goby texture whatever entity is passed.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager ->
		{
			return new RenderLiving
					(renderManager, new ModelGoby(), 0.2F) 
			{
				protected ResourceLocation func_110775_a
				(Entity entity) 
				{
					return new ResourceLocation
					("aquaticabyssmod:textures/catalinagoby.png");
				}
			};
		});
	}

	public static class EntityCustom extends EntitySquid 
	{
		public EntityCustom(World world) 
		{
			super(world);

			func_70105_a(0.6f, 0.4f);
			
			this.field_70728_aV = 5;
			this.field_70178_ae = false;
			this.func_94061_f(false);

			// The legs and feet slots each get their own one-item stack of RawSaltwaterMeat when
			// the entity is built.
			this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(RawSaltwaterMeat.block, 1));
			this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(RawSaltwaterMeat.block, 1));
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
		 * Returns true only when the scan reaches default-state air that passes func_175678_i
		 * before y passes 256. It returns false at once if the entity's own block is default-state
		 * air. Example: a goby at y 61.4 with water at 61 and 62 and passing air at 63 reads
		 * blocks 61, 62 and 63, since BlockPos floors 61.4, 62.4 and 63.4, and then returns true.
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
						
						/*
						 *  Leaves that fish can swim around in.
						 */
						blockState.func_177230_c() != MangosteenLeaves.block && 
						blockState.func_177230_c() != MangroveLeaves.block && 
						blockState.func_177230_c() != PalmLeaves.block) 
				{
					// Any unlisted block ends the check with false. So does air, water or ice in a
					// non-default state, because those are compared by default-state identity.
					// Leaves pass in any state.
					return false;
				} 

				else 
				{
					// Reached for water and ice in their default state, for leaves in any state,
					// and for default air where func_175678_i is false. These cases let the scan
					// move up one block.
					y++;
				}
			}

			return onSurface;
		}

		@Override
		protected Item func_146068_u() 
		{
			return null;
		}
		
		@Override
		public SoundEvent func_184639_G() 
		{
			return SoundEvent.field_187505_a.func_82594_a
					(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) 
		{
			return SoundEvent.field_187505_a.func_82594_a
					(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184615_bR() 
		{
			return SoundEvent.field_187505_a.func_82594_a
					(new ResourceLocation(""));
		}
		
		@Override
		protected float func_70599_aP() 
		{
			return 1.0f;
		}

		@Override
		public boolean func_184645_a
		(EntityPlayer entity, EnumHand hand) 
		{
			// The squid's own handling runs first and its result is ignored; this method always
			// returns true after the procedure call.
			super.func_184645_a(entity, hand);
			// The (int) cast truncates toward zero, so an x of -3.7 becomes -3, not the column -4
			// that flooring would give.
			int x = (int) field_70165_t;
			int y = (int) field_70163_u;
			int z = (int) field_70161_v;
			entity.func_184586_b(hand);
			
			{
				// x, y and z go in autoboxed as Integer, and world is the entity's own world.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				
				CatalinaGobyRightClickedOnEntity.executeProcedure
				($_dependencies);
			}

			return true;
		}

		@Override
		protected void func_110147_ax() 
		{
			// The parent setup runs first, so these three base values replace whatever the parent
			// assigned to the same attributes.
			super.func_110147_ax();
			
			func_110148_a
			(SharedMonsterAttributes.field_188791_g).func_111128_a
			(0);

			func_110148_a
			(SharedMonsterAttributes.field_111263_d).func_111128_a
			(0.3);

			func_110148_a
			(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
		}
	}

	public static class ModelGoby extends ModelBase 
	{
		public ModelRenderer Body;
		public ModelRenderer Arm;
		public ModelRenderer Arm2;
		public ModelRenderer Fins;

		public ModelGoby() 
		{
			field_78090_t = 64;
			field_78089_u = 32;

			this.Arm2 = new ModelRenderer(this, 0, 11);
			this.Arm2.func_78793_a(0.0F, 22.0F, -1.5F);
			this.Arm2.func_78790_a(0.0F, -0.5F, 0.0F, 0, 1, 1, 0.0F);
			// Arm2 and Arm get mirrored turns of -0.5009095 and 0.5009095 on the second axis. They
			// sit at x 0 and 1.1, on either side of the one-wide body.
			setRotateAngle(Arm2, 0.0F, -0.5009095F, 0.0F);

			this.Body = new ModelRenderer(this, 0, 1);
			this.Body.func_78793_a(0.0F, 23.0F, -3.2F);
			this.Body.func_78790_a(0.0F, -2.5F, 0.0F, 1, 2, 6, 0.0F);

			this.Fins = new ModelRenderer(this, 15, -8);
			this.Fins.func_78793_a(0.5F, 0.5F, 1.1F);
			this.Fins.func_78790_a(0.0F, -6.0F, 0.0F, 0, 10, 10, 0.0F);
			
			this.Arm = new ModelRenderer(this, 0, 11);
			this.Arm.func_78793_a(1.1F, 22.0F, -1.5F);
			this.Arm.func_78790_a(0.0F, -0.5F, 0.0F, 0, 1, 1, 0.0F);
			setRotateAngle(Arm, 0.0F, 0.5009095F, 0.0F);
			
			// Fins becomes a child of Body, so it is drawn whenever Body is and is placed relative
			// to Body. Arm and Arm2 stay unattached, so the render method must draw them on their
			// own.
			this.Body.func_78792_a(Fins);
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) 
		{
			// Arm2, Body with Fins, then Arm are drawn, each getting the last argument unchanged;
			// the other arguments are unused here.
			this.Arm2.func_78785_a(f5);
			this.Body.func_78785_a(f5);
			this.Arm.func_78785_a(f5);
		}

		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) 
		{
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
