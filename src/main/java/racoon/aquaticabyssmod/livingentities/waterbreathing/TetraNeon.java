/*
 * Defines a small water mob as a mod element: initElements queues its entity entry, init adds its
 * natural spawns and in-water placement, and the client-only preInit binds a renderer built on
 * ModelTetra. The entity extends the vanilla squid and replaces its spawn test with an upward scan
 * of the block column, while ModelTetra draws a body box carrying a fin plane, scaled down inside
 * a pushed matrix. Registration and spawn setup each read Config.registerSeaLife separately, so
 * both stages must see the same setting.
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
public class TetraNeon extends Elementsaquaticabyssmod.ModElement {
	/**
	 * Numeric id handed to the entry builder alongside the resource name.
	 */
	public static final int ENTITYID = 61;
	public static final int ENTITYID_RANGED = 62;

	public TetraNeon(Elementsaquaticabyssmod instance) {
		super(instance, 85);
	}

	@Override
	public void initElements() {
		// When registerSeaLife is off nothing is queued, and init checks the same flag before
		// adding spawns.
		if (Config.registerSeaLife) {
			elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
					.id(new ResourceLocation("aquaticabyssmod", "neontetra"), ENTITYID).name("neontetra")
					.tracker(64, 1, true).egg(-52480, -16737793).build());
		}
	}

	/**
	 * Looks up nine biomes by registry name and returns them in a fresh array on each call.
	 */
	private Biome[] biomeList() {
		Biome[] biomeList;
		if (Config.vanillaBiomeSpawning) {
			biomeList = new Biome[]{Biome.field_185377_q.func_82594_a(new ResourceLocation("river")), // Entity Spawns in River
					Biome.field_185377_q.func_82594_a(new ResourceLocation("savanna")), // Entity Spawns in Savanna
					Biome.field_185377_q.func_82594_a(new ResourceLocation("savanna_rock")), // Entity Spawns in Savanna Mountain
					Biome.field_185377_q.func_82594_a(new ResourceLocation("forest")), // Entity Spawns in Forest
					Biome.field_185377_q.func_82594_a(new ResourceLocation("forest_hills")), // Entity Spawns in Forest Hills
					Biome.field_185377_q.func_82594_a(new ResourceLocation("birch_forest")), // Entity Spawns in Birch Forest
					Biome.field_185377_q.func_82594_a(new ResourceLocation("birch_forest_hills")), // Entity Spawns in Birch Forest Hills
					Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_birch_forest")), // Entity Spawns in Tall Birch Forest
					Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_birch_forest_hills"))}; // Entity Spawns in Tall Birch Hills
		} else {
			biomeList = new Biome[]{
					Biome.field_185377_q.func_82594_a(new ResourceLocation("river")), // Entity Spawns in River
					Biome.field_185377_q.func_82594_a(new ResourceLocation("savanna")), // Entity Spawns in Savanna
					Biome.field_185377_q.func_82594_a(new ResourceLocation("savanna_rock")), // Entity Spawns in Savanna Mountain
					Biome.field_185377_q.func_82594_a(new ResourceLocation("forest")), // Entity Spawns in Forest
					Biome.field_185377_q.func_82594_a(new ResourceLocation("forest_hills")), // Entity Spawns in Forest Hills
					Biome.field_185377_q.func_82594_a(new ResourceLocation("birch_forest")), // Entity Spawns in Birch Forest
					Biome.field_185377_q.func_82594_a(new ResourceLocation("birch_forest_hills")), // Entity Spawns in Birch Forest Hills
					Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_birch_forest")), // Entity Spawns in Tall Birch Forest
					Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_birch_forest_hills"))}; // Entity Spawns in Tall Birch Hills
		}
		return biomeList;
	}

	@Override
	public void init(FMLInitializationEvent event) {
		Biome[] spawnBiomes = biomeList();
		// Weight 10, groups of 3 to 7, using the water-creature cap. This runs only when
		// registerSeaLife registered the entity.
		if (Config.registerSeaLife) {
			EntityRegistry.addSpawn(EntityCustom.class, 10, 3, 7, EnumCreatureType.WATER_CREATURE, spawnBiomes);
		}
		// Sits outside the flag check, so the in-water placement rule is recorded whatever
		// registerSeaLife says.
		EntitySpawnPlacementRegistry.setPlacementType(EntityCustom.class,
				EntityLiving.SpawnPlacementType.IN_WATER);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// The registry calls this factory with its render manager; each renderer pairs a new
		// ModelTetra with a 0.1 shadow size and returns the same texture path for every entity.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new ModelTetra(), 0.1F) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("aquaticabyssmod:textures/neontetra.png");
				}
			};
		});
	}

	/**
	 * Keeps squid behaviour except for the constructor setup, spawn check, sounds, damage filter
	 * and base attributes overridden below.
	 */
	public static class EntityCustom extends EntitySquid {
		public EntityCustom(World world) {
			super(world);
			this.func_70105_a(0.6F, 1.8F);
			this.field_70728_aV = 1;
			this.field_70178_ae = false;

			this.func_94061_f(false);
			// Every new instance starts with one RawFreshwaterMeat stack in its feet slot.
			this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(RawFreshwaterMeat.block, 1));
		}

		
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		protected boolean func_70692_ba() {
			return true;
		}
		
		/**
		 * Returns false at once if the block at the entity's own position is default-state air.
		 * Otherwise it walks up the column from the entity's y: water, ice, two vanilla leaf
		 * blocks and the three mod leaf blocks are passed through, air without sky access is
		 * passed through, and the first air with sky access gives true. Any other block, or going
		 * past y 256, gives false. Example: at y 60 with water up to 62 and open air at 63, it
		 * returns true; stone at 61 returns false.
		 */
		public boolean func_70601_bi() {
			boolean reliefFlag = false;
			if ((this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v))) == Blocks.field_150350_a.func_176223_P())
				return false;

			for (double ya = this.field_70163_u;; ya++) {
				if (ya > 256.0D) {
					break;
				} else {
					// Air, water and ice are compared by identity with their default state, so one
					// of them in any other state counts as unlisted and ends the scan.
					IBlockState blockAt = field_70170_p.func_180495_p(
							new BlockPos(this.field_70165_t, ya, this.field_70161_v));

					if ((blockAt) == Blocks.field_150350_a.func_176223_P()) {
						if (this.field_70170_p
								.func_175678_i(new BlockPos(this.field_70165_t, ya, this.field_70161_v))) {
							reliefFlag = true;
							break;
						}
					} else if (!((blockAt) == Blocks.field_150350_a.func_176223_P()
							|| (blockAt) == Blocks.field_150355_j.func_176223_P()
							|| (blockAt) == Blocks.field_150432_aD.func_176223_P()
							|| (blockAt).func_177230_c() == Blocks.field_150362_t
							|| (blockAt).func_177230_c() == Blocks.field_150361_u
							|| (blockAt).func_177230_c() == MangosteenLeaves.block
							|| (blockAt).func_177230_c() == MangroveLeaves.block
							|| (blockAt).func_177230_c() == PalmLeaves.block)) {
						break;
					}
				}
			}

			return reliefFlag;
		}
		
		protected Item func_146068_u() {
			return null;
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
		 * One damage source is rejected by reference before the parent runs; every other source
		 * goes through the squid's handling.
		 */
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source == DamageSource.field_76369_e) {
				return false;
			} else {
				return super.func_70097_a(source, amount);
			}
		}

		/**
		 * The parent call must come first so the attributes exist before three base values are
		 * overwritten with 0.0, 0.3 and 1.0.
		 */
		protected void func_110147_ax() {
			super.func_110147_ax();
			this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.0D);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1.0D);
		}
	}

	
	/**
	 * Fins is added to Body as a child, so rendering Body draws both, with Fins placed relative to
	 * Body's pivot.
	 */
	public static class ModelTetra extends ModelBase {
		public double[] modelScale = new double[] { 1.5, 1.5, 1.5 };
		public ModelRenderer Body;
		public ModelRenderer Fins;

		public ModelTetra() {
			this.field_78090_t = 64; // textureWidth
			this.field_78089_u = 32; // textureHeight

			// Fins is a plane of zero width, 5 high and 8 long, pivoting half a unit right of and
			// one unit behind Body's origin.
			this.Fins = new ModelRenderer(this, 13, -8);
			this.Fins.func_78793_a(0.5F, -0.5F, 1.0F);
			this.Fins.func_78790_a(0.0F, -2.5F, 0.0F, 0, 5, 8, 0.0F);
			this.Body = new ModelRenderer(this, 0, 0);
			// The pivot sits 33.7 units down in model space, where the 1 by 2 by 5 body box is
			// built.
			this.Body.func_78793_a(0.0F, 33.7F, -3.2F);
			this.Body.func_78790_a(0.0F, -1.5F, 0.0F, 1, 2, 5, 0.0F);
			this.Body.func_78792_a(this.Fins);
		}

		/**
		 * The push/pop pair keeps the scale from leaking into later rendering; each axis is
		 * multiplied by 1/1.5, about 0.667, so the fish draws at two thirds size. Only Body is
		 * rendered directly, and Fins follows as its child.
		 */
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			GlStateManager.func_179094_E();
			GlStateManager.func_179139_a(1 / modelScale[0], 1 / modelScale[1], 1 / modelScale[2]);
			Body.func_78785_a(f5);
			GlStateManager.func_179121_F();
		}

		/**
		 * Writes the x, y and z rotations straight into the part's three angle fields.
		 */
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		
		/**
		 * Defers entirely to the base class, so no part of this model is animated here.
		 */
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scaleFactor, Entity entityIn) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
		}
	}

}
