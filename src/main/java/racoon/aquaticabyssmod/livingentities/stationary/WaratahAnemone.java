/*
 * Registers a water creature that sits where it settles and reacts when a player touches it, with
 * its spawn rules, client renderer and model. init adds natural spawning in the biomes from
 * biomeList, and preInit binds, on the client only, a RenderLiving drawing ModelAnemone with one
 * fixed texture. Each tick EntityCustom moves down onto the first block below that is neither
 * water nor air when it is over water, then passes itself to RedCoralFanOnEntityTickUpdate; a
 * player collision passes that player to AnemonePlayerCollidesWithThisMob.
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
import net.minecraft.entity.player.EntityPlayer;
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
import racoon.aquaticabyssmod.coral.events.AnemonePlayerCollidesWithThisMob;
import racoon.aquaticabyssmod.coral.events.RedCoralFanOnEntityTickUpdate;
import racoon.aquaticabyssmod.worldgen.biomes.RoyalCoralReef;
import racoon.aquaticabyssmod.worldgen.biomes.RoyalCoralReefVillage;

@Elementsaquaticabyssmod.ModElement.Tag
public class WaratahAnemone extends Elementsaquaticabyssmod.ModElement {
	public static final int ENTITYID = 224;
	public static final int ENTITYID_RANGED = 225;

	public WaratahAnemone(Elementsaquaticabyssmod instance) {
		super(instance, 67);

	}

	@Override
	public void initElements() {
		// tracker(64, 1, true) sets a tracking range of 64, an update every tick and velocity
		// updates; the egg numbers are the spawn egg colours.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("aquaticabyssmod", "waratahanemone"), ENTITYID).name("waratahanemone")
				.tracker(64, 1, true).egg(-7527895, -2145991).build());
	}

	/**
	 * The vanilla ocean is in both branches; Config.vanillaBiomeSpawning only decides whether
	 * RoyalCoralReef.biome and RoyalCoralReefVillage.biome are left out, so clearing it widens
	 * spawning rather than replacing it.
	 */
	private Biome[] biomeList() {
		if (Config.vanillaBiomeSpawning) {
			Biome[] list = { Biome.field_185377_q.func_82594_a(new ResourceLocation("ocean")) };
			return list;
		} else {
			Biome[] list = { Biome.field_185377_q.func_82594_a(new ResourceLocation("ocean")),
					RoyalCoralReef.biome, RoyalCoralReefVillage.biome };
			return list;
		}
	}

	@Override
	public void init(FMLInitializationEvent event) {
		Biome[] spawnBiomes = biomeList();
		// Spawn weight 7 with a minimum and maximum group of 1, so each spawn places a single
		// anemone.
		EntityRegistry.addSpawn(EntityCustom.class, 7, 1, 1, EnumCreatureType.WATER_CREATURE, spawnBiomes);
		EntitySpawnPlacementRegistry.setPlacementType(EntityCustom.class, EntityLiving.SpawnPlacementType.IN_WATER);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new ModelAnemone(), 0.2f) {
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("aquaticabyssmod:textures/anemonewaratah.png");
					}
				});
	}

	/**
	 * A 4 by 4 by 4 body at pivot height 20 under a 5 by 2 by 5 ridge at 18.3, and two 6 by 4
	 * tentacle planes of depth 0 at height 16 sharing texture offset 0,12, one given a quarter
	 * turn so they cross. None is a child of another, so func_78088_a has to render each of the
	 * four itself.
	 */
	public static class ModelAnemone extends ModelBase {
		public ModelRenderer Body;
		public ModelRenderer BodyRidge;
		public ModelRenderer Tentacles2;
		public ModelRenderer Tentacles;

		public ModelAnemone() {
			this.field_78090_t = 64;
			this.field_78089_u = 32;
			this.Tentacles2 = new ModelRenderer(this, 0, 12);
			this.Tentacles2.func_78793_a(0.0F, 16.0F, 0.0F);
			this.Tentacles2.func_78790_a(-3.0F, 0.0F, 0.0F, 6, 4, 0, 0.0F);
			this.Body = new ModelRenderer(this, 0, 0);
			this.Body.func_78793_a(0.0F, 20.0F, 0.0F);
			this.Body.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 4, 4, 0.0F);
			this.Tentacles = new ModelRenderer(this, 0, 12);
			this.Tentacles.func_78793_a(0.0F, 16.0F, 0.0F);
			this.Tentacles.func_78790_a(-3.0F, 0.0F, 0.0F, 6, 4, 0, 0.0F);
			this.setRotateAngle(this.Tentacles, 0.0F, 1.5707964F, 0.0F);
			this.BodyRidge = new ModelRenderer(this, 16, 0);
			this.BodyRidge.func_78793_a(0.0F, 18.3F, 0.0F);
			this.BodyRidge.func_78790_a(-2.5F, 0.0F, -2.5F, 5, 2, 5, 0.0F);
		}

		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch, float scale) {
			this.Tentacles2.func_78785_a(scale);
			this.Body.func_78785_a(scale);
			this.Tentacles.func_78785_a(scale);
			this.BodyRidge.func_78785_a(scale);
		}

		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Only the superclass runs, so no part follows head yaw or pitch and every part keeps its
		 * constructor angles.
		 */
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scale, Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		}
	}

	public static class EntityCustom extends EntityCreature {
		private boolean hasGrounded = false;

		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.3f, 0.5f);
			field_70728_aV = 10;
			field_70178_ae = false;
			func_94061_f(false);
			func_110163_bv();

			// EntityAILookIdle is the only AI task, at priority 1; since ModelAnemone ignores head
			// angles, it does not show in the model.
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
			// func_77973_b keeps only the Item, so the 2 given here never reaches the drop on its
			// own.
			return new ItemStack(Items.field_151115_aP, 1, 2).func_77973_b();
		}

		@Override
		public EntityItem func_145779_a(Item item, int count) {
			// The host drops the Item above with damage 0; each drop gets damage 2 here.
			return func_70099_a(new ItemStack(item, count, 2), 0.0F);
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
			return 1;
		}

		@Override
		public void func_70030_z() {
			super.func_70030_z();
			// Same snap-down as in SeaLily: the block one below posY is tested against the default
			// water state only.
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
							// For posY 12.0 over a floor block at y 5, i runs 12, 11 and down to
							// 5, that block matches and the entity moves to 6.0; if i passes 1
							// with no match, it stays put.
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
				// The anemone itself goes under the key "entity" here, after any move above.
				java.util.HashMap<String, Object> dependencies = new java.util.HashMap<>();
				dependencies.put("entity", entityCustom);
				RedCoralFanOnEntityTickUpdate.executeProcedure(dependencies);
			}
		}

		/**
		 * Runs the superclass handling first, then the procedure. Here the map's "entity" key
		 * holds the colliding player, not the anemone as in the tick procedure, so the same key
		 * names a different object in each procedure.
		 */
		@Override
		public void func_70100_b_(EntityPlayer entity) {
			super.func_70100_b_(entity);
			{
				int x = (int) this.field_70165_t;
				int y = (int) this.field_70163_u;
				int z = (int) this.field_70161_v;
				java.util.HashMap<String, Object> dependencies = new java.util.HashMap<>();
				dependencies.put("entity", entity);
				AnemonePlayerCollidesWithThisMob.executeProcedure(dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0);
			// Attributes as in SeaLily except field_111267_a, set to 8 rather than 2.
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(8);
		}

		@Override
		public boolean func_70648_aU() {
			return true;
		}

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
