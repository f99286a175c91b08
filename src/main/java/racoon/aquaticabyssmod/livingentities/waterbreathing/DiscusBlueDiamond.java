/*
 * Sets up a second small fish entity in the same way, keyed to the "bluediamonddiscus" name,
 * ENTITYID and its own texture and spawn-egg colours. When Config.registerSeaLife is set,
 * initElements hands over an entity entry supplier, and init registers water-creature spawns in
 * jungle and roofed-forest biomes with in-water placement. The client-only preInit pairs
 * ModelDiscus with a RenderLiving. EntityCustom builds on EntitySquid and gates its own spawns on
 * a climb up the column above it, while ModelDiscus renders one body box carrying a fin plane,
 * shrunk by modelScale.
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
public class DiscusBlueDiamond extends Elementsaquaticabyssmod.ModElement {
	public static final int ENTITYID = 81;
	public static final int ENTITYID_RANGED = 82;

	public DiscusBlueDiamond(Elementsaquaticabyssmod instance) {
		super(instance, 95);
	}

	@Override
	public void initElements() {
		// The entry is added as a supplier rather than built here. In Forge's parameter order,
		// tracker(64, 1, true) means a 64-block range, an update every tick and velocity sent.
		if (Config.registerSeaLife) {
			elements.entities
					.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
							.id(new ResourceLocation("aquaticabyssmod", "bluediamonddiscus"), ENTITYID).name("bluediamonddiscus").tracker(64, 1, true)
							.egg(-10291234, -8216332).build());
		}
	}

	/**
	 * Each biome is fetched from Biome.field_185377_q by registry name, and the resulting array is
	 * what init passes to addSpawn.
	 */
	private Biome[] biomeList() {
		if (Config.vanillaBiomeSpawning) {
			Biome[] list = new Biome[] { Biome.field_185377_q.func_82594_a(new ResourceLocation("roofed_forest")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("roofed_forest")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_roofed_forest")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle_hills")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle_edge")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_jungle")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_jungle_edge")) };
			return list;
		}
		Biome[] list = new Biome[] { Biome.field_185377_q.func_82594_a(new ResourceLocation("roofed_forest")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("roofed_forest")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_roofed_forest")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle_hills")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle_edge")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_jungle")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_jungle_edge")) };
		return list;
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Returning early keeps spawn rules from being added when initElements supplied no entry
		// for this class.
		if (!Config.registerSeaLife)
			return;
		Biome[] spawnBiomes = biomeList();
		// This gives a weight of 7 and a group size of 2 to 5, per Forge's addSpawn parameter
		// order.
		EntityRegistry.addSpawn(EntityCustom.class, 7, 2, 5, EnumCreatureType.WATER_CREATURE, spawnBiomes);
		EntitySpawnPlacementRegistry.setPlacementType(EntityCustom.class, EntityLiving.SpawnPlacementType.IN_WATER);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new ModelDiscus(), 0.2f) {
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("aquaticabyssmod:textures/bluediamonddiscus.png");
					}
				});
	}

	public static class EntityCustom extends EntitySquid {
		public EntityCustom(World world) {
			super(world);
			this.func_70105_a(0.4f, 0.4f);
			this.field_70728_aV = 5;
			this.field_70178_ae = false;
			this.func_94061_f(false);
			func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(RawFreshwaterMeat.block, 1));
		}

		@Override
		protected boolean func_70692_ba() {
			return true;
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		// Only spawns where an open sky is reachable upwards through water, ice or leaves
		@Override
		public boolean func_70601_bi() {
			boolean canPathToSky = false;
			// The check rejects at once when the entity's own block already holds the default
			// state that the climb counts as open.
			if (this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v)) == Blocks.field_150350_a
					.func_176223_P()) {
				return false;
			}
			// The loop variable is a double starting at the entity's exact y, and BlockPos floors
			// it, so y 70.9 reads blocks 70, 71 and so on. Reaching above 256 with no qualifying
			// position returns false.
			for (double i = this.field_70163_u; i <= 256; ++i) {
				IBlockState blockState = this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, i, this.field_70161_v));
				// Success needs both the open state and a true func_175678_i at the same position,
				// so the state alone is not enough.
				if (blockState == Blocks.field_150350_a.func_176223_P()
						&& this.field_70170_p.func_175678_i(new BlockPos(this.field_70165_t, i, this.field_70161_v))) {
					canPathToSky = true;
					break;
				}
				// Anything not on this list stops the climb with canPathToSky still false. For
				// example, a block three above the entity that is outside the list ends the check
				// there, even if open positions lie higher.
				if (blockState != Blocks.field_150350_a.func_176223_P() && blockState != Blocks.field_150355_j.func_176223_P() && blockState != Blocks.field_150432_aD.func_176223_P() && blockState.func_177230_c() != Blocks.field_150362_t && blockState.func_177230_c() != Blocks.field_150361_u && blockState.func_177230_c() != MangosteenLeaves.block && blockState.func_177230_c() != MangroveLeaves.block && blockState.func_177230_c() != PalmLeaves.block)
					break;
			}
			return canPathToSky;
		}

		@Override
		protected Item func_146068_u() {
			return null;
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
			return 1.0f;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// The inherited attribute setup runs first, and the three calls then overwrite base
			// values with 0.0, 0.3 and 10.0.
			this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.0);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10.0);
		}
	}

	public static class ModelDiscus extends ModelBase {
		public double[] modelScale = { 1.2, 1.2, 1.2 };
		public ModelRenderer Body;
		public ModelRenderer Fins;

		public ModelDiscus() {
			field_78090_t = 64;
			field_78089_u = 32;

			Fins = new ModelRenderer(this, 15, -7);
			Fins.func_78793_a(0.5F, 0.0F, 1.0F);
			Fins.func_78790_a(0.0F, -4.9F, 0.0F, 0, 9, 6, 0.0F);
			Body = new ModelRenderer(this, 0, 0);
			Body.func_78793_a(0.0F, 27.3F, -3.2F);
			Body.func_78790_a(0.0F, -2.5F, 0.0F, 1, 5, 4, 0.0F);
			// Attaching Fins to Body is what gets it drawn, since func_78088_a renders only Body.
			// Fins' rotation point is therefore taken relative to Body's point at 0, 27.3, -3.2.
			Body.func_78792_a(Fins);
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			GlStateManager.func_179094_E();
			// Dividing by 1.2 gives a factor of about 0.833 per axis. Because modelScale holds
			// doubles, the division is floating point, and the matrix pop that follows restores
			// the state for whatever is drawn next.
			GlStateManager.func_179139_a(1/modelScale[0], 1/modelScale[1], 1/modelScale[2]);
			Body.func_78785_a(scale);
			GlStateManager.func_179121_F();
		}

		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		}
	}
}
