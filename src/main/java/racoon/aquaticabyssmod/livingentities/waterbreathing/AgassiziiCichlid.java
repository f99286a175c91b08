/*
 * Defines a small water creature built on squid behaviour and registers it only when
 * Config.registerSeaLife is set. initElements queues the entity entry under network id 87, and
 * init adds natural water spawning in seven jungle and savanna biomes. On the client, preInit
 * binds a renderer with a small multi-part model. Natural spawns are also limited by a check that
 * a passable column leads from the entity up to open sky. The entity despawns normally, takes no
 * fall or drowning damage, and drops a vanilla item on death.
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
import racoon.aquaticabyssmod.items.RawFreshwaterMeat;

@Elementsaquaticabyssmod.ModElement.Tag
public class AgassiziiCichlid extends Elementsaquaticabyssmod.ModElement {
	public static final int ENTITYID = 87;
	public static final int ENTITYID_RANGED = 88;
	
	public AgassiziiCichlid(Elementsaquaticabyssmod instance) {
		super(instance, 96);
	}

	@Override
	public void initElements() {
		// With the flag off, no entry is queued; init checks the same flag, so no spawn is added
		// for an entity that was never registered.
		if(Config.registerSeaLife) {
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("aquaticabyssmod", "agasizziicichlid"), ENTITYID).name("agasizziicichlid")
				.tracker(64, 1, true).egg(-0x4C5E2B, -0x37D5EE).build());
		}
	}

	/**
	 * Resolves seven jungle and savanna biomes by registry name. The result is the same whichever
	 * way vanillaBiomeSpawning is set.
	 */
	private Biome[] biomeList() {
		if(Config.vanillaBiomeSpawning) {
			Biome[] list = {Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle")),Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle_hills")),Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle_edge")),Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_jungle")),Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_jungle_edge")),Biome.field_185377_q.func_82594_a(new ResourceLocation("savanna")),Biome.field_185377_q.func_82594_a(new ResourceLocation("savanna_rock"))};
				return list;
		}
		Biome[] list = {Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle")),Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle_hills")),Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle_edge")),Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_jungle")),Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_jungle_edge")),Biome.field_185377_q.func_82594_a(new ResourceLocation("savanna")),Biome.field_185377_q.func_82594_a(new ResourceLocation("savanna_rock"))};
		return list;
	}

	/**
	 * Spawn weight 7, groups of 2 to 5, in the water creature category. IN_WATER placement makes
	 * the spawner look for a water position for this entity.
	 */
	@Override
	public void init(FMLInitializationEvent event) {
		if(Config.registerSeaLife) {
		Biome[] spawnBiomes = biomeList();
		EntityRegistry.addSpawn(EntityCustom.class, 7, 2, 5, EnumCreatureType.WATER_CREATURE,spawnBiomes);
		EntitySpawnPlacementRegistry.setPlacementType(EntityCustom.class, EntityLiving.SpawnPlacementType.IN_WATER);
		}
	}
	
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Shadow radius 0.2, with one texture for every instance.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new ModelAgasizziCichlid(), 0.2f) {
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("aquaticabyssmod:textures/agasizzicichlid-texture.png");
					}
				});
	}
	/**
	 * Keeps the squid's inherited behaviour except where the overrides below change size, drops,
	 * sounds, damage and spawning.
	 */
	public static class EntityCustom extends EntitySquid {	
		
		/**
		 * Hitbox of 0.3 by 0.3 blocks and 2 experience points, with the AI left running. The meat
		 * item goes into the feet slot at construction.
		 */
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.3f, 0.3f);
			field_70728_aV = 2;
			field_70178_ae = false;
			func_94061_f(false);
			this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(RawFreshwaterMeat.block, 1));
		}

		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		/**
		 * Allows the normal despawn when no player is near.
		 */
		protected boolean func_70692_ba() {
			return true;
		}

		
		
		// Spawns only where a column of passable blocks leads up to open sky
		public boolean func_70601_bi() {
			boolean canPathToSky = false;
			// Fails at once when the entity's own block is plain air. States are compared by
			// identity, which works because each block state is one shared instance.
			if ((field_70170_p.func_180495_p(new BlockPos(field_70165_t, field_70163_u, field_70161_v))) == (Blocks.field_150350_a.func_176223_P())) {
				return (false);
			}
			// Scans upward to y 256. Air under open sky ends the scan with success. Water, ice,
			// the listed leaves and covered air are passed through. Any other block ends it with
			// failure. Air, water and ice are matched against their default state only, so other
			// states of those stop the scan; leaves pass in any state. For example, in water at y 60
			// with leaves at 63 and open air at 64, spawning is allowed; with stone at 62 it is not.
			for (double i = field_70163_u; i <= 256; i++) {
				IBlockState blockState = (field_70170_p.func_180495_p(new BlockPos(field_70165_t, i, field_70161_v)));
	
				// Sky visibility counts only when the block here is air. Water open to the sky
				// does not end the scan; it carries on to the air above.
				if ((blockState == Blocks.field_150350_a.func_176223_P()) && field_70170_p.func_175678_i(new BlockPos(field_70165_t, i, field_70161_v))) {
					canPathToSky = true;
					break;
				} else if ((blockState != Blocks.field_150350_a.func_176223_P()) 
				&& (blockState != Blocks.field_150355_j.func_176223_P()) 
				&& (blockState != Blocks.field_150432_aD.func_176223_P()) 
				&& (blockState.func_177230_c() != Blocks.field_150362_t) 
				&& (blockState.func_177230_c() != Blocks.field_150361_u) 
				&& (blockState.func_177230_c() != MangosteenLeaves.block) 
				&& (blockState.func_177230_c() != MangroveLeaves.block) 
				&& (blockState.func_177230_c() != PalmLeaves.block)){
					// The column is blocked, so canPathToSky stays false.
					break;
				}
			}
			return canPathToSky;
		}

		/**
		 * Returns the item dropped on death. The stack and its metadata 0 are used only to read
		 * the Item, so the metadata is not passed on.
		 */
		protected Item func_146068_u() {
			return new ItemStack(Items.field_151115_aP, 1, 0).func_77973_b();
		}

		public SoundEvent func_184639_G() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}
		

		protected float func_70599_aP() {
			return 1.0F;
		}

		/**
		 * Falling and drowning, matched by identity with the shared constants, are rejected by
		 * returning false before any health is lost. Every other source goes to the squid's
		 * handling.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source == DamageSource.field_76379_h) {
				return false;
			}
			if (source == DamageSource.field_76369_e) {
				return false;
			}
			return super.func_70097_a(source, amount);
		}

		/**
		 * Armor 0, movement speed 0.3, and max health 3 (one and a half hearts). These lookups
		 * have no null guard, so each attribute must already be registered by the superclass call.
		 */
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(3);
		
		}
	}
	public static class ModelAgasizziCichlid extends ModelBase {
		public ModelRenderer Body;
		public ModelRenderer Fins;
		public ModelRenderer Arm;
		public ModelRenderer Arm2;
		public ModelRenderer FinB;
		public ModelRenderer FinC;

		
		/**
		 * The texture is 64 by 32. The five small parts are children of Body, so their pivots are
		 * relative to Body's pivot and one Body render draws all six. Boxes with a zero size are
		 * flat planes. Paired parts mirror each other: FinB and FinC turn ±0.683 rad (about 39
		 * degrees) about Y, and Arm and Arm2 turn ±0.501 rad (about 28.7 degrees).
		 */
		public ModelAgasizziCichlid() {
			field_78090_t = 64;
			field_78089_u = 32;
			
			FinB = new ModelRenderer(this, 0, 13);
			FinB.func_78793_a(1.0F, 1.2F, 2.0F);
			FinB.func_78790_a(0.0F, -0.5F, 0.0F, 0, 1, 2, 0.0F);
			setRotateAngle(FinB, -0.95609134F, 0.68294734F, 0.0F);
			FinC = new ModelRenderer(this, 0, 13);
			FinC.func_78793_a(0.0F, 1.2F, 2.0F);
			FinC.func_78790_a(0.0F, -0.5F, 0.0F, 0, 1, 2, 0.0F);
			setRotateAngle(FinC, -0.95609134F, -0.68294734F, 0.0F);
			Fins = new ModelRenderer(this, 15, -7);
			Fins.func_78793_a(0.5F, -0.5F, 2.0F);
			Fins.func_78790_a(0.0F, -4.0F, 0.0F, 0, 8, 8, 0.0F);
			Arm2 = new ModelRenderer(this, 0, 11);
			Arm2.func_78793_a(0.0F, 0.0F, 2.0F);
			Arm2.func_78790_a(0.0F, 0.0F, 0.0F, 0, 1, 2, 0.0F);
			setRotateAngle(Arm2, 0.0F, -0.5009095F, 0.0F);
			Body = new ModelRenderer(this, 0, 0);
			Body.func_78793_a(0.0F, 29.6F, -3.2F);
			Body.func_78790_a(0.0F, -1.5F, 0.0F, 1, 3, 5, 0.0F);
			Arm = new ModelRenderer(this, 0, 11);
			Arm.func_78793_a(1.0F, 0.0F, 2.0F);
			Arm.func_78790_a(0.0F, 0.0F, 0.0F, 0, 1, 2, 0.0F);
			setRotateAngle(Arm, 0.0F, 0.5009095F, 0.0F);
			Body.func_78792_a(FinB);
			Body.func_78792_a(FinC);
			Body.func_78792_a(Fins);
			Body.func_78792_a(Arm2);
			Body.func_78792_a(Arm);
		}
	
		/**
		 * Used as divisors, not multipliers: rendering scales by 1 / 1.3, about 0.77.
		 */
		public double[] modelScale = {1.3, 1.3, 1.3};
		/**
		 * The scale applies about the model origin inside push and pop, so positions shrink as
		 * well as sizes. Body's pivot at y 29.6 model units becomes 29.6 / 1.3 ≈ 22.8, moving from
		 * below the y 24 line to above it. Only Body is rendered here; its children come with it.
		 */
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			GlStateManager.func_179094_E();
			GlStateManager.func_179139_a(1 / modelScale[0], 1 / modelScale[1], 1 / modelScale[2]);
			Body.func_78785_a(f5);
			GlStateManager.func_179121_F();
		}
		/**
		 * Stores the three angles in radians on the part; they are applied when that part renders.
		 */
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		/**
		 * Only calls the base method, so no part is animated from movement, ticks or head angles.
		 */
		@Override
		public void func_78087_a(float f, float f1, float ticks, float f3, float f4, float f5, Entity e) {
			super.func_78087_a(f, f1, ticks, f3, f4, f5, e);
		}
	}
}
