/*
 * Registers a water creature when the sea-life config flag is on, and supplies its client renderer
 * and three-part model. Registration runs in stages: initElements queues a lazily built entity
 * entry under id 49, preInit binds the renderer on the client side only, and init adds natural
 * spawns in six mod biomes and three vanilla ocean biomes. Both the entry and the spawns check the
 * same config flag, so spawns are never added for an entity that was not registered. EntityCustom
 * holds the mob's behaviour and right-click handling, which forwards to a separate procedure
 * through a string-keyed map, while ModelGardenEel draws it.
 */
package racoon.aquaticabyssmod.livingentities.waterbreathing;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.registry.RegistryNamespaced;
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
import racoon.aquaticabyssmod.items.GardenEelRightClickedOnEntity;
import racoon.aquaticabyssmod.items.RawSaltwaterMeat;
import racoon.aquaticabyssmod.worldgen.biomes.RoyalCoralReef;
import racoon.aquaticabyssmod.worldgen.biomes.RoyalCoralReefVillage;
import racoon.aquaticabyssmod.worldgen.biomes.SeaGrassPrarie;
import racoon.aquaticabyssmod.worldgen.biomes.TheShallows;
import racoon.aquaticabyssmod.worldgen.biomes.VentTrench;
import racoon.aquaticabyssmod.worldgen.biomes.WhaleGraveYard;

@Elementsaquaticabyssmod.ModElement.Tag
public class GardenEel extends Elementsaquaticabyssmod.ModElement {
	/**
	 * Numeric id paired with the registry name when the entity entry is built below.
	 */
	public static final int ENTITYID = 49;
	public static final int ENTITYID_RANGED = 50;

	public GardenEel(Elementsaquaticabyssmod instance) {
		super(instance, 83);
	}

	@Override
	public void initElements() {
		if (Config.registerSeaLife) {
			// The entry is added as a supplier, so the builder only runs when the element list is
			// consumed; tracker(64, 1, true) sets a tracking range of 64, an update interval of 1
			// tick and velocity syncing.
			elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
					.id(new ResourceLocation("aquaticabyssmod", "gardeneel"), ENTITYID).name("gardeneel").tracker(64, 1, true)
					.egg(-3357757, -15526900).build());
		}
	}

	/**
	 * Copies each biome the registry iterator yields, in iteration order, into an array sized to
	 * match; an empty registry gives a zero-length array.
	 */
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<Biome>();
		while (itr.hasNext())
			ls.add(itr.next());
		return ls.toArray(new Biome[ls.size()]);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// The factory wraps a new ModelGardenEel in a RenderLiving with shadow size 0.2, and the
		// override returns one fixed texture path for every instance.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new ModelGardenEel(), 0.2F) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("aquaticabyssmod:textures/gardeneel.png");
				}
			};
		});
	}

	@Override
	public void init(FMLInitializationEvent event) {
	    if (!Config.registerSeaLife)
	        return;
	    // The six mod biome fields are read at this point, so those biome classes must already
	    // have set them; the three vanilla biomes are looked up by name in the biome registry.
	    Biome[] spawnBiomes = {
            WhaleGraveYard.biome,
            VentTrench.biome,
            SeaGrassPrarie.biome,
            RoyalCoralReef.biome,
            RoyalCoralReefVillage.biome,
            TheShallows.biome,
            Biome.field_185377_q.func_82594_a(new ResourceLocation("frozen_ocean")),
            Biome.field_185377_q.func_82594_a(new ResourceLocation("deep_ocean")),
            Biome.field_185377_q.func_82594_a(new ResourceLocation("ocean")),
        };
        // Spawn weight 5 with groups of 1 to 4, counted as water creatures; the IN_WATER placement
        // type makes spawn checks look for water instead of solid ground.
        EntityRegistry.addSpawn(EntityCustom.class, 5, 1, 4, EnumCreatureType.WATER_CREATURE, spawnBiomes);  
        EntitySpawnPlacementRegistry.setPlacementType(EntityCustom.class,
                EntityLiving.SpawnPlacementType.IN_WATER);
	}

	public static class EntityCustom extends EntityCreature {
		
		public EntityCustom(World world) 
		{
			super(world);
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 5;
			field_70178_ae = false;
			func_94061_f(false);
			
			// Lower numbers win when tasks compete; both watch tasks track the nearest matching
			// player within 1.0 block.
			field_70714_bg.func_75776_a(1, new EntityAILookIdle(this));
			field_70714_bg.func_75776_a(2, new EntityAIWatchClosest(this, EntityPlayer.class, 1.0F));
			field_70714_bg.func_75776_a(3, new EntityAIWatchClosest(this, EntityPlayerMP.class, 1.0F));
			// Fills all six equipment slots with one item each: the two hands and the head get one
			// item type, and the chest, legs and feet get the mod's raw meat item.
			this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(Items.field_151123_aH, 1));
			this.func_184201_a(EntityEquipmentSlot.OFFHAND, new ItemStack(Items.field_151123_aH, 1));
			this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(Items.field_151123_aH, 1));
			this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(RawSaltwaterMeat.block, 1));
			this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(RawSaltwaterMeat.block, 1));
			this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(RawSaltwaterMeat.block, 1));
		}

		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}
		
		protected boolean func_70692_ba() {
			return true;
		}

		protected Item func_146068_u() {
			return null;
		}

		
		public net.minecraft.util.SoundEvent func_184639_G() {
			return net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		protected float func_70599_aP() {
			return 1.0F;
		}

			@Override
			public boolean func_70097_a(DamageSource source, float amount) {
				// Damage from this one source is refused outright; every other source goes through
				// the normal superclass handling.
				if (source == DamageSource.field_76369_e)
					return false;
				return super.func_70097_a(source, amount);
			}

			@Override
			public boolean func_184645_a(EntityPlayer entity, EnumHand hand) {
				// The superclass result is discarded, and true is returned on every path, so every
				// click is reported as handled.
				super.func_184645_a(entity, hand);
				// The int cast truncates toward zero, so a mob at x = -3.7 passes -3, not the
				// block coordinate -4.
				int x = (int) this.field_70165_t;
				int y = (int) this.field_70163_u;
				int z = (int) this.field_70161_v;
				entity.func_184586_b(hand);
				{
					// The procedure receives its inputs by plain string keys with no compile-time
					// check, so renaming a key here changes what it finds under that name.
					HashMap<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("world", field_70170_p);
					GardenEelRightClickedOnEntity.executeProcedure($_dependencies);
				}
				return true;
			}

			@Override
			protected void func_110147_ax() {
				super.func_110147_ax();
				// Overwrites base values only after super has registered the defaults: the first
				// two attributes become 0 and the third becomes 9.
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.0);
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.0);
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(9.0);
			}
		}
	

	public static class ModelGardenEel extends ModelBase {
		public ModelRenderer Body;
		public ModelRenderer Head;
		public ModelRenderer Tail;

		public ModelGardenEel() {
			// The texture sheet is 64 by 32, and each part's texture offset below indexes into it.
			field_78090_t = 64;
			field_78089_u = 32;

			// The tail's pivot (0, 5, 0) is relative to Body once it becomes Body's child, and
			// Body's box is 5 high, so the tail starts at the body's lower end.
			Tail = new ModelRenderer(this, 8, 0);
			Tail.func_78793_a(0.0F, 5.0F, 0.0F);
			Tail.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 10, 1, 0.0F);
			setRotateAngle(Tail, 0.22759093F, 0.0F, 0.0F);
			Head = new ModelRenderer(this, 0, 13);
			Head.func_78793_a(0.0F, 17.8F, 0.0F);
			Head.func_78790_a(-0.5F, -1.0F, -5.0F, 1, 1, 5, 0.0F);
			setRotateAngle(Head, -0.4098033F, -0.029670598F, 0.0F);
			Body = new ModelRenderer(this, 0, 0);
			Body.func_78793_a(0.0F, 17.7F, 0.0F);
			
			Body.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 5, 1, 0.0F);
			setRotateAngle(Body, 0.091106184F, 0.0F, 0.0F);
			// As Body's child, Tail is drawn and rotated together with Body, so the render method
			// never draws it separately.
			Body.func_78792_a(Tail);
		}


		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only Head and Body are drawn directly, each scaled by f5.
			Head.func_78785_a(f5);
			Body.func_78785_a(f5);
		}

		/**
		 * Angles are in radians, the unit the renderer fields use.
		 */
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		
		
		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
		      super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
		      // Dividing by 180/π converts degrees to radians: a yaw of 90 becomes 90 / 57.296 ≈
		      // 1.571, which replaces the Head angles set in the constructor.
		      this.Head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
		      this.Head.field_78795_f = headPitch / (180F / (float)Math.PI);
		   }
	}
}
