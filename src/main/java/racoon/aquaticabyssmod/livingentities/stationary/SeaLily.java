/*
 * Registers a water creature that sits where it settles, with its spawn rules, client renderer and
 * model. initElements adds the entity entry to elements.entities, init adds natural spawning in
 * the biomes picked by biomeList, and preInit binds, on the client only, a RenderLiving that draws
 * ModelSeaLily with one fixed texture. Each tick EntityCustom looks at the block under it and,
 * when that is water, moves straight down to rest on the first block below that is neither water
 * nor air, then passes itself to RedCoralFanOnEntityTickUpdate.
 */
package racoon.aquaticabyssmod.livingentities.stationary;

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
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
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
import racoon.aquaticabyssmod.coral.events.RedCoralFanOnEntityTickUpdate;
import racoon.aquaticabyssmod.worldgen.biomes.AbyssalDepths;
import racoon.aquaticabyssmod.worldgen.biomes.RoyalCoralReef;
import racoon.aquaticabyssmod.worldgen.biomes.RoyalCoralReefVillage;
import racoon.aquaticabyssmod.worldgen.biomes.VentTrench;

@Elementsaquaticabyssmod.ModElement.Tag
public class SeaLily extends Elementsaquaticabyssmod.ModElement {
	public static final int ENTITYID = 220;
	public static final int ENTITYID_RANGED = 221;

	public SeaLily(Elementsaquaticabyssmod instance) {
		super(instance, 65);

	}

	@Override
	public void initElements() {
		// tracker(64, 1, true) sets a tracking range of 64, an update every tick and velocity
		// updates; the two egg numbers are the spawn egg colours.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("aquaticabyssmod", "sealily"), ENTITYID).name("sealily").tracker(64, 1, true)
				.egg(-15617, -4253085).build());
	}

	/**
	 * With Config.vanillaBiomeSpawning set, the vanilla ocean, looked up by name in
	 * Biome.field_185377_q, is the only spawn biome; otherwise the four listed biomes are, with no
	 * vanilla one among them.
	 */
	private Biome[] biomeList() {
		if (Config.vanillaBiomeSpawning) {
			Biome[] list = { Biome.field_185377_q.func_82594_a(new ResourceLocation("ocean")) };
			return list;
		} else {
			Biome[] list = { AbyssalDepths.biome, VentTrench.biome, RoyalCoralReef.biome,
					RoyalCoralReefVillage.biome };
			return list;
		}
	}

	@Override
	public void init(FMLInitializationEvent event) {
		Biome[] spawnBiomes = biomeList();
		// Spawn weight 7, groups of 1 to 3; biomeList runs once, here, so the config value at init
		// decides the biomes.
		EntityRegistry.addSpawn(EntityCustom.class, 7, 1, 3, EnumCreatureType.WATER_CREATURE, spawnBiomes);
		EntitySpawnPlacementRegistry.setPlacementType(EntityCustom.class, EntityLiving.SpawnPlacementType.IN_WATER);
	}

	/**
	 * Renderers exist only on the client, hence SideOnly; 0.2 is the shadow size and every entity
	 * gets the same texture.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new ModelSeaLily(), 0.2f) {
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("aquaticabyssmod:textures/sealily.png");
					}
				});
	}

	/**
	 * Four flat 16 by 16 planes of depth 0, all at texture offset 0,0 so each shows the same
	 * image, over a 2 by 4 by 2 stalk Z at offset 6,21. Child angles add to the parent's, so with
	 * Y and YThree under X and YTwo under Y the planes stand at 0, 90, 45 and 90 + 45 = 135
	 * degrees about the vertical, a star of four.
	 */
	public static class ModelSeaLily extends ModelBase {
		public ModelRenderer X;
		public ModelRenderer Z;
		public ModelRenderer Y;
		public ModelRenderer YThree;
		public ModelRenderer YTwo;

		public ModelSeaLily() {
			this.field_78090_t = 64;
			this.field_78089_u = 32;
			this.Z = new ModelRenderer(this, 6, 21);
			this.Z.func_78793_a(0.0F, 24.0F, 0.0F);
			this.Z.func_78790_a(-1.0F, -4.0F, -1.0F, 2, 4, 2, 0.0F);
			this.setRotateAngle(this.Z, 0.0F, 1.5707964F, 0.0F);
			this.X = new ModelRenderer(this, 0, 0);
			this.X.func_78793_a(0.5F, 24.0F, 0.0F);
			this.X.func_78790_a(-8.0F, -16.0F, 0.0F, 16, 16, 0, 0.0F);
			this.Y = new ModelRenderer(this, 0, 0);
			this.Y.func_78793_a(-0.5F, 0.0F, 0.0F);
			this.Y.func_78790_a(-7.5F, -16.0F, 0.0F, 16, 16, 0, 0.0F);
			this.setRotateAngle(this.Y, 0.0F, 1.5707964F, 0.0F);
			this.YThree = new ModelRenderer(this, 0, 0);
			this.YThree.func_78793_a(-0.5F, 0.0F, 0.0F);
			this.YThree.func_78790_a(-7.5F, -16.0F, 0.0F, 16, 16, 0, 0.0F);
			this.setRotateAngle(this.YThree, 0.0F, 0.7853982F, 0.0F);
			this.YTwo = new ModelRenderer(this, 0, 0);
			this.YTwo.func_78793_a(-0.5F, 0.0F, 0.0F);
			this.YTwo.func_78790_a(-7.5F, -16.0F, 0.0F, 16, 16, 0, 0.0F);
			this.setRotateAngle(this.YTwo, 0.0F, 0.7853982F, 0.0F);
			// Only X is drawn directly among the planes; attaching the others makes them render
			// with it and turn with it.
			this.X.func_78792_a(this.Y);
			this.X.func_78792_a(this.YThree);
			this.Y.func_78792_a(this.YTwo);
		}

		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch, float scale) {
			this.Z.func_78785_a(scale);
			this.X.func_78785_a(scale);
		}

		/**
		 * func_78087_a rewrites the first two of these fields on every part each frame, so a
		 * constructor angle changed here alone is lost; it has to match there as well.
		 */
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scale, Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
			// 57.295776 is 180/pi, turning degrees into radians. X and Z turn with the head, Z on
			// top of its constructor quarter turn. Child turns add to the parent's, so the
			// children keep their constructor angles and the planes stay crossed as X turns.
			this.YThree.field_78796_g = 0.7853982F;
			this.YThree.field_78795_f = 0.0F;
			// For netHeadYaw 90, X turns 90 / 57.295776 ≈ 1.571 radians, and Z turns 1.571 + 1.571
			// ≈ 3.142.
			this.X.field_78796_g = netHeadYaw / 57.295776F;
			this.X.field_78795_f = headPitch / 57.295776F;
			this.Y.field_78796_g = 1.5707964F;
			this.Y.field_78795_f = 0.0F;
			this.Z.field_78796_g = netHeadYaw / 57.295776F + 1.5707964F;
			this.Z.field_78795_f = headPitch / 57.295776F;
			this.YTwo.field_78796_g = 0.7853982F;
			this.YTwo.field_78795_f = 0.0F;
		}
	}

	public static class EntityCustom extends EntityCreature {
		private boolean hasGrounded = false;

		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.3f, 0.75f);
			field_70728_aV = 1;
			field_70178_ae = true;
			func_94061_f(false);
			func_110163_bv();

			// EntityAILookIdle is the only AI task, at priority 1; the head yaw and pitch it sets
			// reach func_78087_a and turn X and Z.
			field_70714_bg.func_75776_a(1, new EntityAILookIdle(this));
		}

		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected boolean func_70692_ba() {
			return false;
		}

		@Override
		protected Item func_146068_u() {
			// func_77973_b keeps only the Item, so the 9 given here never reaches the drop on its
			// own.
			return new ItemStack(Items.field_151100_aR, 1, 9).func_77973_b();
		}

		@Override
		public EntityItem func_145779_a(Item item, int count) {
			// The host drops the Item above with damage 0; each drop gets damage 9 here.
			return func_70099_a(new ItemStack(item, count, 9), 0.0F);
		}

		@Override
		public SoundEvent func_184639_G() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Hits from DamageSource.field_76379_h are refused before super runs; every other
			// source goes through unchanged.
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70030_z() {
			super.func_70030_z();
			// Looks one block below posY and matches only the default water state, so the
			// snap-down runs only while the entity sits over water in that state.
			if (this.field_70170_p.func_180495_p(
					new BlockPos(this.field_70165_t, this.field_70163_u - 1.0D, this.field_70161_v)) == Blocks.field_150355_j
							.func_176223_P()) {
				if (!hasGrounded) {
					// Drop down onto the first block below that is neither water nor air
					for (double i = field_70163_u; i > 0; i--) {
						if (this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, i, this.field_70161_v)) != Blocks.field_150355_j
								.func_176223_P()
								&& this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, i, this.field_70161_v)) != Blocks.field_150350_a
										.func_176223_P()) {
							// For posY 40.3 over a floor block at y 30, i runs 40.3, 39.3 and so
							// on; BlockPos floors 30.3 to 30, which matches, and the entity moves
							// to 31.3, keeping posY's fraction. If nothing matches while i stays
							// above 0, it stays put.
							func_184595_k(field_70165_t, i + 1, field_70161_v);
							break;
						}
					}
				} else {
					this.func_70645_a(DamageSource.field_76366_f);
				}
			}
			{
				int x = (int) this.field_70165_t;
				int y = (int) this.field_70163_u;
				int z = (int) this.field_70161_v;
				EntityCustom entityCustom = this;
				// The procedure gets this entity under the key "entity", after any move above, so
				// it sees the new position.
				java.util.HashMap<String, Object> dependencies = new java.util.HashMap<>();
				dependencies.put("entity", entityCustom);
				RedCoralFanOnEntityTickUpdate.executeProcedure(dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0);
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(2);
		}

		@Override
		public boolean func_70648_aU() {
			return true;
		}

		/**
		 * No check of its own here: natural spawns rest on the IN_WATER placement and on
		 * func_70058_J.
		 */
		@Override
		public boolean func_70601_bi() {
			return true;
		}

		@Override
		public boolean func_70058_J() {
			return this.field_70170_p.func_72917_a(this.func_174813_aQ(), this);
		}

		@Override
		public boolean func_96092_aw() {
			return false;
		}
	}
}
