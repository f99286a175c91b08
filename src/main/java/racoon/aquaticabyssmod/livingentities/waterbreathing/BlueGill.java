/*
 * Defines a small water mob, its spawn rules and its client-side look, all gated by
 * Config.registerSeaLife except the renderer. initElements queues the entity entry, init adds a
 * water-creature spawn in the biomes from biomeList with in-water placement, and the client-only
 * preInit binds a RenderLiving that draws ModelBlueGill with the bluegill texture. EntityCustom
 * builds on EntitySquid. It accepts a position only when an unbroken column of water, ice or
 * leaves leads up to air that sees the sky, and after each parent func_70030_z it hands itself,
 * its world and its coordinates to AquaticMobDrownsOnLand.
 */
package racoon.aquaticabyssmod.livingentities.waterbreathing;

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
import net.minecraft.init.Blocks;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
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
public class BlueGill extends Elementsaquaticabyssmod.ModElement {
	/**
	 * Numeric id paired with the registry name in initElements; Forge needs it unique among this
	 * mod's entities, and BumbleBeeFish uses 248.
	 */
	public static final int ENTITYID = 246;
	public static final int ENTITYID_RANGED = 247;

	public BlueGill (Elementsaquaticabyssmod instance) {
		super(instance, 107);
	}

	@Override
	public void initElements () {
		// Adds a lambda that builds the entry later instead of building it now; tracker(64, 1,
		// true) sets a 64-block tracking range, an update every tick and velocity updates, and egg
		// sets the two spawn egg colours.
		if (Config.registerSeaLife)
			elements.entities.add(() -> EntityEntryBuilder.<EntityCustom>create().entity(EntityCustom.class)
					.id(new ResourceLocation("aquaticabyssmod", "bluegill"), ENTITYID).name("bluegill")
					.tracker(64, 1, true).egg(-15394032, -3704499).build());
	}

	/**
	 * Looks each vanilla biome up by registry name; both branches return the same eighteen biomes,
	 * so Config.vanillaBiomeSpawning does not change the result here.
	 */
	private Biome[] biomeList () {
		if (Config.vanillaBiomeSpawning) {
			Biome[] list = new Biome[] { Biome.field_185377_q.func_82594_a(new ResourceLocation("river")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("plains")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("forest")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("forest_hills")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("birch_forest")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("birch_forest_hills")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_birch_forest")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_birch_forest_hills")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("taiga")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("taiga_hills")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("taiga_cold")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("taiga_cold_hills")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("redwood_taiga")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("redwood_taiga_hills")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_taiga")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_taiga_cold")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_redwood_taiga")), Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_redwood_taiga_hills")) };
			return list;
		}
		Biome[] list = new Biome[] { Biome.field_185377_q.func_82594_a(new ResourceLocation("river")), Biome.field_185377_q.func_82594_a(new ResourceLocation("plains")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("forest")), Biome.field_185377_q.func_82594_a(new ResourceLocation("forest_hills")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("birch_forest")), Biome.field_185377_q.func_82594_a(new ResourceLocation("birch_forest_hills")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_birch_forest")), Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_birch_forest_hills")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("taiga")), Biome.field_185377_q.func_82594_a(new ResourceLocation("taiga_hills")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("taiga_cold")), Biome.field_185377_q.func_82594_a(new ResourceLocation("taiga_cold_hills")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("redwood_taiga")), Biome.field_185377_q.func_82594_a(new ResourceLocation("redwood_taiga_hills")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_taiga")), Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_taiga_cold")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_redwood_taiga")), Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_redwood_taiga_hills")) };
		return list;
	}

	@Override
	public void init (FMLInitializationEvent event) {
		// Uses the same flag as initElements, so spawn rules are only added when the entity entry
		// was queued.
		if (!Config.registerSeaLife)
			return;
		Biome[] spawnBiomes = biomeList();
		// Spawn weight 7 with groups of 3 to 7, compared with weight 10 and groups of 1 to 3 for
		// BumbleBeeFish.
		EntityRegistry.addSpawn(EntityCustom.class, 7, 3, 7, EnumCreatureType.WATER_CREATURE, spawnBiomes);
		EntitySpawnPlacementRegistry.setPlacementType(EntityCustom.class, EntityLiving.SpawnPlacementType.IN_WATER);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit (FMLPreInitializationEvent event) {
		// Runs only on the client; the factory builds a new renderer with a 0.3 shadow size, and
		// the texture method creates a fresh ResourceLocation each time it is asked.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> new RenderLiving(renderManager, new ModelBlueGill(), 0.3f) {
			protected ResourceLocation func_110775_a (Entity entity) {
				return new ResourceLocation("aquaticabyssmod:textures/bluegill.png");
			}
		});
	}

	/**
	 * Squid-based entity whose behaviour comes from the overrides below; only func_70030_z adds
	 * per-tick work.
	 */
	public static class EntityCustom extends EntitySquid {

		public EntityCustom (World world) {
			super(world);
			this.func_70105_a(0.4f, 0.5f);
			field_70728_aV = 1;
			field_70178_ae = false;
			this.func_94061_f(false);

			// One RawFreshwaterMeat stack goes into each of the chest, legs and feet slots, three
			// stacks in all.
			this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(RawFreshwaterMeat.block, 1));
			this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(RawFreshwaterMeat.block, 1));
			this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(RawFreshwaterMeat.block, 1));
		}

		public EnumCreatureAttribute func_70668_bt () {
			return EnumCreatureAttribute.UNDEFINED;
		}

		protected boolean func_70692_ba () {
			return true;
		}

		/**
		 * Returns true only if the upward scan reaches air that sees the sky. Example: starting at
		 * y 60.4 inside a water source, with source water at 61 to 63 and open air at 64, the rows
		 * checked are 60, 61, 62, 63 and 64, and the last one gives true.
		 */
		public boolean func_70601_bi () {
			boolean canPathToSky = false;
			// The start must not be default air; the scan alone would accept it if that air could
			// see the sky.
			if (this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v)) == Blocks.field_150350_a.func_176223_P())
				return false;
			// walk upwards through water, ice and leaves until an air block that sees the sky is found
			for (double i = this.field_70163_u; i <= 256.0; i++) {
				// Each step adds exactly 1 to a double, so the fraction of the start height is
				// kept and BlockPos rounds it down to the next row.
				IBlockState blockState = this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, i, this.field_70161_v));
				if (blockState == Blocks.field_150350_a.func_176223_P() && this.field_70170_p.func_175678_i(new BlockPos(this.field_70165_t, i, this.field_70161_v))) {
					canPathToSky = true;
					break;
				}
				// Only default states of air, water and ice are accepted here, leaves in any state,
				// so another variant of those ends the scan, such as water with a non-zero level.
				// Air that cannot see the sky passes this test, and the scan continues upward.
				if (blockState != Blocks.field_150350_a.func_176223_P() && blockState != Blocks.field_150355_j.func_176223_P() && blockState != Blocks.field_150432_aD.func_176223_P()
						&& blockState.func_177230_c() != Blocks.field_150362_t && blockState.func_177230_c() != Blocks.field_150361_u && blockState.func_177230_c() != MangosteenLeaves.block&& blockState.func_177230_c() != MangroveLeaves.block && blockState.func_177230_c() != PalmLeaves.block) {
					break;
				}
			}
			// Stays false when the scan hits another block or runs past y 256 without finding
			// sky-seeing air.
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
		public void func_70030_z () {
			super.func_70030_z();
			// The casts truncate toward zero, so x = -3.7 gives -3 even though the entity stands
			// in block -4.
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			Entity entity = this;
			World world = this.field_70170_p;
			{
				// A new map is built on every call, so the procedure always sees this tick's
				// entity, position and world.
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				AquaticMobDrownsOnLand.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax () {
			// The parent sets its attributes first, and these three calls then change them; only
			// the last value differs from BumbleBeeFish, 5.0 here against 2.0.
			super.func_110147_ax();
			this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.0D);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(5.0D);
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

	public static class ModelBlueGill extends ModelBase {
		public ModelRenderer Body;
		public ModelRenderer Fins;
		public ModelRenderer Arm;
		public ModelRenderer Arm2;
		public ModelRenderer TailFin;

		public ModelBlueGill () {
			// Texture sheet is 32 by 32 pixels, so every part's texture offset plus its box size
			// must fit inside it, such as TailFin at (26, 1).
			field_78090_t = 32;
			field_78089_u = 32;

			Arm = new ModelRenderer(this, 0, 11);
			Arm.func_78793_a(1.0F, 0.0F, 3.0F);
			Arm.func_78790_a(0.0F, -0.5F, 0.0F, 0, 1, 3, 0.0F);
			// Arm and Arm2 are turned by equal and opposite angles of 0.5009095 radians, about
			// 28.7 degrees, about the vertical axis, so they splay out symmetrically.
			setRotateAngle(Arm, 0.0F, 0.5009095F, 0.0F);
			Body = new ModelRenderer(this, 0, 1);
			// Body sets the pivot for the whole fish; the children's pivots below are offsets from
			// this point, not from the entity origin.
			Body.func_78793_a(0.0F, 21.0F, -3.2F);
			Body.func_78790_a(0.0F, -2.5F, 0.0F, 1, 4, 5, 0.0F);
			Arm2 = new ModelRenderer(this, 0, 11);
			Arm2.func_78793_a(0.0F, 0.0F, 3.0F);
			Arm2.func_78790_a(0.0F, -0.5F, 0.0F, 0, 1, 3, 0.0F);
			setRotateAngle(Arm2, 0.0F, -0.5009095F, 0.0F);
			Fins = new ModelRenderer(this, 15, 2);
			Fins.func_78793_a(0.5F, 0.0F, 0.7F);
			Fins.func_78790_a(0.0F, -5.5F, 0.0F, 0, 10, 7, 0.0F);
			TailFin = new ModelRenderer(this, 26, 1);
			TailFin.func_78793_a(0.5F, -1.0F, 7.7F);
			TailFin.func_78790_a(0.0F, -1.5F, 0.0F, 0, 3, 3, 0.0F);

			// Attaching the four parts to Body lets one Body render call draw the whole fish and
			// carry the same transform to each part.
			Body.func_78792_a(Arm);
			Body.func_78792_a(Arm2);
			Body.func_78792_a(Fins);
			Body.func_78792_a(TailFin);
		}

		@Override
		public void func_78088_a (Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// Only Body is rendered, since every other part is its child.
			Body.func_78785_a(scale);
		}

		public void setRotateAngle (ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a (float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
			// The tail angle is set again on every call as a periodic function of limbSwing times
			// limbSwingAmount, so it rests at 0 when limbSwingAmount is 0.
			this.TailFin.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}

}
