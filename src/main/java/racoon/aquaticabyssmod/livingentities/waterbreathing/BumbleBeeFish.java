/*
 * Defines a tiny swamp water mob, its spawn rules and its client-side look, following the same
 * pattern as the bluegill. initElements and init act only when Config.registerSeaLife is set: the
 * first queues the entity entry, the second adds a water-creature spawn with in-water placement.
 * The client-only preInit binds a renderer that draws ModelTetra, scaled down, with the
 * bumblebeegoby texture. EntityCustom repeats the bluegill's upward column check but does not
 * override func_70030_z, so it runs no extra per-tick procedure.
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
import racoon.aquaticabyssmod.worldgen.biomes.MarshLand;

@Elementsaquaticabyssmod.ModElement.Tag
public class BumbleBeeFish extends Elementsaquaticabyssmod.ModElement {
	/**
	 * Numeric id paired with the registry name in initElements; it follows BlueGill's 246 and must
	 * stay unique among this mod's entities.
	 */
	public static final int ENTITYID = 248;
	public static final int ENTITYID_RANGED = 249;

	public BumbleBeeFish (Elementsaquaticabyssmod instance) {
		super(instance, 108);
	}

	@Override
	public void initElements () {
		if (Config.registerSeaLife)
			elements.entities.add(() -> EntityEntryBuilder.<EntityCustom>create().entity(EntityCustom.class)
					.id(new ResourceLocation("aquaticabyssmod", "bumblebeegoby"), ENTITYID).name("bumblebeegoby")
					.tracker(64, 1, true).egg(-2965940, -14672605).build());
	}

	private Biome[] biomeList () {
		// With vanilla spawning on, the fish uses the two vanilla swamp biomes; otherwise it uses
		// only MarshLand.biome.
		if (Config.vanillaBiomeSpawning) {
			Biome[] list = new Biome[] { Biome.field_185377_q.func_82594_a(new ResourceLocation("swampland")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_swampland")) };
			return list;
		}
		Biome[] list = new Biome[] { MarshLand.biome };
		return list;
	}

	@Override
	public void init (FMLInitializationEvent event) {
		if (!Config.registerSeaLife)
			return;
		Biome[] spawnBiomes = biomeList();
		// Spawn weight 10 with groups of 1 to 3, compared with weight 7 and groups of 3 to 7 for
		// BlueGill.
		EntityRegistry.addSpawn(EntityCustom.class, 10, 1, 3, EnumCreatureType.WATER_CREATURE, spawnBiomes);
		EntitySpawnPlacementRegistry.setPlacementType(EntityCustom.class, EntityLiving.SpawnPlacementType.IN_WATER);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit (FMLPreInitializationEvent event) {
		// Runs only on the client; the renderer uses a 0.2 shadow size and draws ModelTetra.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> new RenderLiving(renderManager, new ModelTetra(), 0.2f) {
			protected ResourceLocation func_110775_a (Entity entity) {
				return new ResourceLocation("aquaticabyssmod:textures/bumblebeegoby.png");
			}
		});
	}

	/**
	 * Same settings as BlueGill's entity except a smaller size, a single meat stack, the attribute
	 * value 2.0 and no func_70030_z override.
	 */
	public static class EntityCustom extends EntitySquid {

		public EntityCustom (World world) {
			super(world);
			this.func_70105_a(0.3f, 0.1f);
			field_70728_aV = 1;
			field_70178_ae = false;
			this.func_94061_f(false);

			// Only the feet slot gets a RawFreshwaterMeat stack, against three slots on the
			// bluegill.
			this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(RawFreshwaterMeat.block, 1));
		}

		public EnumCreatureAttribute func_70668_bt () {
			return EnumCreatureAttribute.UNDEFINED;
		}

		protected boolean func_70692_ba () {
			return true;
		}

		/**
		 * Uses the same upward scan as the bluegill. A start in an air block refuses the spawn.
		 */
		public boolean func_70601_bi () {
			boolean canPathToSky = false;
			if (this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v)) == Blocks.field_150350_a.func_176223_P())
				return false;
			// walk upwards through water, ice and leaves until an air block that sees the sky is found
			for (double i = this.field_70163_u; i <= 256.0; i++) {
				IBlockState blockState = this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, i, this.field_70161_v));
				if (blockState == Blocks.field_150350_a.func_176223_P() && this.field_70170_p.func_175678_i(new BlockPos(this.field_70165_t, i, this.field_70161_v))) {
					canPathToSky = true;
					break;
				}
				// Only default states of air, water and ice are accepted (leaves in any state), so
				// water with a non-zero level ends the scan. Air without a view of the sky lets it
				// continue.
				if (blockState != Blocks.field_150350_a.func_176223_P() && blockState != Blocks.field_150355_j.func_176223_P() && blockState != Blocks.field_150432_aD.func_176223_P()
						&& blockState.func_177230_c() != Blocks.field_150362_t && blockState.func_177230_c() != Blocks.field_150361_u
						&& blockState.func_177230_c() != MangosteenLeaves.block && blockState.func_177230_c() != MangroveLeaves.block
						&& blockState.func_177230_c() != PalmLeaves.block) {
					break;
				}
			}
			// False also covers a scan that runs past y 256 without finding sky-seeing air.
			return canPathToSky;
		}

		protected Item func_146068_u () {
			return null;
		}

		public net.minecraft.util.SoundEvent func_184639_G () {
			return net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		public net.minecraft.util.SoundEvent func_184601_bQ (DamageSource ds) {
			return net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		public net.minecraft.util.SoundEvent func_184615_bR () {
			return net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP () {
			return 1.0F;
		}

		@Override
		protected void func_110147_ax () {
			super.func_110147_ax();
			this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.0D);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
			// The parent sets its attributes first and these three calls then change them; the
			// last value is 2.0 here and 5.0 for BlueGill.
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(2.0D);
		}

		public boolean func_70648_aU () {
			return true;
		}

		public boolean func_70058_J () {
			return this.field_70170_p.func_72917_a(this.func_174813_aQ(), this);
		}

		public boolean func_96092_aw () {
			return false;
		}

	}

	public static class ModelTetra extends ModelBase {
		/**
		 * Render divides 1 by each entry, so 1.5 draws the model at about two thirds of its size
		 * on every axis.
		 */
		public double[] modelScale = new double[] { 1.5, 1.5, 1.5 };
		public ModelRenderer Body;
		public ModelRenderer Fins;

		public ModelTetra () {
			field_78090_t = 64;
			field_78089_u = 32;

			Fins = new ModelRenderer(this, 13, -8);
			Fins.func_78793_a(0.5F, -0.5F, 1.0F);
			Fins.func_78790_a(0.0F, -2.5F, 0.0F, 0, 5, 8, 0.0F);
			Body = new ModelRenderer(this, 0, 0);
			// The scale also shrinks this pivot, so a y of 33.7 lands at about 22.5 when drawn,
			// near BlueGill's unscaled 21.
			Body.func_78793_a(0.0F, 33.7F, -3.2F);
			Body.func_78790_a(0.0F, -1.5F, 0.0F, 1, 2, 5, 0.0F);

			Body.func_78792_a(Fins);
		}

		@Override
		public void func_78088_a (Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// The scale sits between a matrix push and pop, so it affects only this Body render
			// and not later rendering.
			GlStateManager.func_179094_E();
			GlStateManager.func_179139_a(1 / modelScale[0], 1 / modelScale[1], 1 / modelScale[2]);
			Body.func_78785_a(scale);
			GlStateManager.func_179121_F();
		}

		public void setRotateAngle (ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a (float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
			// No part is posed beyond what the parent call does, so the fins keep the angles they
			// were built with.
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);

		}
	}

}
