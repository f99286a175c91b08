/*
 * Registers a small water fish entity and, on the client, its renderer and model, with
 * registration and spawning both gated on Config.registerSeaLife. initElements supplies the entity
 * entry named "alenquerdiscus" under ENTITYID. init adds natural spawns in jungle and
 * roofed-forest biomes with in-water placement, and preInit binds a RenderLiving around
 * ModelDiscus with this entity's texture. EntityCustom reuses EntitySquid behaviour and adds a
 * spawn check that climbs the block column above it. ModelDiscus draws a thin body with an
 * attached fin plane at reduced scale.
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
public class DiscusAlenquer extends Elementsaquaticabyssmod.ModElement {
	public static final int ENTITYID = 79;
	public static final int ENTITYID_RANGED = 80;

	public DiscusAlenquer(Elementsaquaticabyssmod instance) {
		super(instance, 94);
	}

	@Override
	public void initElements() {
		// The entry is only supplied when Config.registerSeaLife is set, and init checks the same
		// flag before adding spawns. In the Forge builder's parameter order, the tracker values
		// are a 64-block range, an update every tick and velocity updates turned on.
		if (Config.registerSeaLife) {
			elements.entities
					.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
							.id(new ResourceLocation("aquaticabyssmod", "alenquerdiscus"), ENTITYID).name("alenquerdiscus").tracker(64, 1, true)
							.egg(-621036, -1).build());
		}
	}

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
		if (!Config.registerSeaLife)
			return;
		Biome[] spawnBiomes = biomeList();
		// In Forge's addSpawn parameter order this is a spawn weight of 7 with groups of 2 to 5 in
		// the WATER_CREATURE category.
		EntityRegistry.addSpawn(EntityCustom.class, 7, 2, 5, EnumCreatureType.WATER_CREATURE, spawnBiomes);
		EntitySpawnPlacementRegistry.setPlacementType(EntityCustom.class, EntityLiving.SpawnPlacementType.IN_WATER);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// The factory wraps a fresh ModelDiscus in a RenderLiving with a 0.2 shadow size, and the
		// anonymous override returns this entity's texture path on each call.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new ModelDiscus(), 0.2f) {
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("aquaticabyssmod:textures/alenquerdiscus.png");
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
			// Every instance carries a one-item RawFreshwaterMeat.block stack in its FEET
			// equipment slot from construction on.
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
			// An entity whose own position already holds the default state that the climb treats
			// as open is rejected before any climbing.
			if (this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v)) == Blocks.field_150350_a
					.func_176223_P()) {
				return false;
			}
			// Climbs one block per step from the entity's y up to 256 inclusive, and passing 256
			// without a hit leaves canPathToSky false. For example, take an entity at y 60.4 with
			// accepted blocks at 60 to 62 and a position at 63 that passes both tests below.
			// BlockPos floors each y, so positions 60, 61, 62 and 63 are read and the fourth
			// returns true.
			for (double i = this.field_70163_u; i <= 256; ++i) {
				IBlockState blockState = this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, i, this.field_70161_v));
				// Both tests must pass. A position holding that state that fails the func_175678_i
				// test is still on the allowed list below, so the climb simply continues upward.
				if (blockState == Blocks.field_150350_a.func_176223_P()
						&& this.field_70170_p.func_175678_i(new BlockPos(this.field_70165_t, i, this.field_70161_v))) {
					canPathToSky = true;
					break;
				}
				// Any state outside this list ends the climb with false. Air, water and ice are
				// compared by identity against default states, so one of them in a non-default
				// state also ends it. Leaves match in any state.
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
			// super runs first so the inherited attribute setup is in place before these three
			// base values overwrite it.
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
			// Fins hangs under Body, so its 0.5, 0, 1 rotation point is measured from Body, and
			// the single Body render call in func_78088_a also draws the fin plane.
			Body.func_78792_a(Fins);
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			GlStateManager.func_179094_E();
			// Each axis is divided by modelScale, so the default 1.2 draws the model at about
			// 0.833 of its built size. The push and pop around this keep the scaling from reaching
			// later draws.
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
