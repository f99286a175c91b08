/*
 * Registers a tiny squid-based water creature with the mod's element system and lets it spawn
 * naturally in the savanna biome, both only when Config.registerSeaLife is on. preInit binds its
 * renderer on the client whatever the flag says. The renderer uses a six-part model whose parts
 * all hang under one root. The entity keeps the sky-reach spawn test and carries and drops the
 * mod's raw freshwater meat. It ignores fall and drowning damage and sets low health and speed.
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
public class CichlidFairy extends Elementsaquaticabyssmod.ModElement {
	/**
	 * Numeric id handed to the entry builder together with the registry name "fairycichlid".
	 */
	public static final int ENTITYID = 280;
	public static final int ENTITYID_RANGED = 281;
	public CichlidFairy(Elementsaquaticabyssmod instance) {
		super(instance, 124);
	}

	@Override
	public void initElements() {
		// init tests the same flag, so no spawn is added for an entity whose entry was never
		// queued.
		if(Config.registerSeaLife) {
		// The entry is built lazily. tracker(64, 1, true) sets range 64, update interval 1 and
		// velocity updates, and egg takes the two spawn-egg colours.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("aquaticabyssmod", "fairycichlid"), ENTITYID).name("fairycichlid").tracker(64, 1, true)
				.egg(-333881, -6566916).build());
		}
	}

 	/**
 	 * Returns a one-element array with the biome registered as "savanna" for either value of
 	 * Config.vanillaBiomeSpawning.
 	 */
 	private Biome[] biomeList() {
		if (Config.vanillaBiomeSpawning) {
			Biome[] list = new Biome[]{
					Biome.field_185377_q.func_82594_a(new ResourceLocation("savanna"))
			};
			return list;
		} else {
			Biome[] list = new Biome[]{
					Biome.field_185377_q.func_82594_a(new ResourceLocation("savanna"))
			};
			return list;
		}
	} 
 	
	@Override
	public void init(FMLInitializationEvent event) {
		if (!Config.registerSeaLife)
			return;
		Biome[] spawnBiomes = biomeList();
		// Spawn weight 7 and groups of 3 to 7 under the water-creature cap, limited to the listed
		// biomes.
		EntityRegistry.addSpawn(EntityCustom.class, 7, 3, 7, EnumCreatureType.WATER_CREATURE, spawnBiomes);
		// Water placement picks the candidate positions, and each one must still pass
		// func_70601_bi below.
		EntitySpawnPlacementRegistry.setPlacementType(EntityCustom.class, EntityLiving.SpawnPlacementType.IN_WATER);
 	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {
		// Shadow size 0.2, and every instance uses the same texture path, which is spelled
		// "fairyciclid".
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new ModelAgasizziCichlid(), 0.2F) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("aquaticabyssmod:textures/fairyciclid.png");
				}
			};
		});
	}

	public static class EntityCustom extends EntitySquid {
		public EntityCustom(World world) {
			super(world);
			// Gives a 0.3 by 0.3 hitbox and 2 experience on death, leaves fire immunity off and
			// keeps the AI running.
			func_70105_a(0.3F, 0.3F);
			field_70728_aV = 2;
			field_70178_ae = false;
			func_94061_f(false);

			// Every new instance gets one raw freshwater meat stack in each of the legs and feet
			// slots at construction, whatever spawned it.
			this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(RawFreshwaterMeat.block, 1));
			this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(RawFreshwaterMeat.block, 1));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected boolean func_70692_ba() {
			return true;
		}

		// spawns only where the sky can be reached upward through air, water, ice or leaves
		@Override
		public boolean func_70601_bi() {
			// success ends as false when the entity's own block is default-state air, and
			// otherwise as the result of the walk below.
			boolean success = true;
			boolean canPathToSky = false;
			if (this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v)) == Blocks.field_150350_a.func_176223_P())
				success = false;
			else {
				// Example: the entity is in water at 40, a leaf block of any state is at 41, and
				// air at 42 sees the sky, so the spawn succeeds at 42. A plank or stone block at
				// 41 ends the walk with failure, as does reaching above 256 with no sky found.
				double i = this.field_70163_u;
				while (i <= 256) {
					// Identity comparison with default states: air, water or ice whose properties
					// differ from its default stops the climb. Leaves match in any state.
					IBlockState topBlockState = this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, i, this.field_70161_v));
					if (topBlockState == Blocks.field_150350_a.func_176223_P() && this.field_70170_p.func_175678_i(new BlockPos(this.field_70165_t, i, this.field_70161_v))) {
						canPathToSky = true;
						break;
					} else if (topBlockState == Blocks.field_150350_a.func_176223_P() || topBlockState == Blocks.field_150355_j.func_176223_P()
							|| topBlockState == Blocks.field_150432_aD.func_176223_P() || topBlockState.func_177230_c() == Blocks.field_150362_t
							|| topBlockState.func_177230_c() == Blocks.field_150361_u || topBlockState.func_177230_c() == MangosteenLeaves.block
							|| topBlockState.func_177230_c() == MangroveLeaves.block || topBlockState.func_177230_c() == PalmLeaves.block) {
						i = i + 1;
					} else {
						break;
					}
				}
				success = canPathToSky;
			}
			return success;
		}

		@Override
		protected Item func_146068_u() {
			// Only the Item of the stack is returned, so this method passes on the item type and
			// not the stack of one.
			return new ItemStack(RawFreshwaterMeat.block, 1).func_77973_b();
		}

		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Fall and drowning damage return false before the squid's handler runs, so none of
			// its hurt processing happens for them. Every other source goes to super unchanged.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Armour 0, movement speed 0.3 and maximum health 3 replace the base values that the
			// super call set up.
			this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(3);
		}
	}

	/**
	 * All five other parts are children of Body, so one Body render draws the whole fish and every
	 * part follows Body's transform.
	 */
	public static class ModelAgasizziCichlid extends ModelBase {
		/**
		 * render divides each axis by 1.3, drawing the model at about 0.77 of its built size.
		 */
		public double[] modelScale = { 1.3, 1.3, 1.3 };
		public ModelRenderer Body;
		public ModelRenderer Fins;
		public ModelRenderer Arm;
		public ModelRenderer Arm2;
		public ModelRenderer FinB;
		public ModelRenderer FinC;

		public ModelAgasizziCichlid() {
			// The texture sheet is 64 by 32 pixels, and each part's offset pair picks its region
			// on that sheet.
			field_78090_t = 64;
			field_78089_u = 32;
			FinB = new ModelRenderer(this, 0, 13);
			FinB.func_78793_a(1.0F, 1.2F, 2.0F);
			FinB.func_78790_a(0.0F, -0.5F, 0.0F, 0, 1, 2, 0.0F);
			// FinB and FinC share the pitch of -0.956 radians and mirror each other's yaw of
			// ±0.683, with pivots 1 unit apart on x.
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
			// Body's pivot sits at y 29.6, and the children's pivots are set relative to it.
			Body.func_78793_a(0.0F, 29.6F, -3.2F);
			Body.func_78790_a(0.0F, -1.5F, 0.0F, 1, 3, 5, 0.0F);
			Arm = new ModelRenderer(this, 0, 11);
			Arm.func_78793_a(1.0F, 0.0F, 2.0F);
			Arm.func_78790_a(0.0F, 0.0F, 0.0F, 0, 1, 2, 0.0F);
			setRotateAngle(Arm, 0.0F, 0.5009095F, 0.0F);
			// The children are attached only here, after every part is built, and render never
			// draws them directly.
			Body.func_78792_a(FinB);
			Body.func_78792_a(FinC);
			Body.func_78792_a(Fins);
			Body.func_78792_a(Arm2);
			Body.func_78792_a(Arm);
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// The push and pop keep the scale from affecting anything drawn after this model.
			GlStateManager.func_179094_E();
			GlStateManager.func_179139_a(1 / modelScale[0], 1 / modelScale[1], 1 / modelScale[2]);
			Body.func_78785_a(scale);
			GlStateManager.func_179121_F();
		}

		/**
		 * Stores the three rotation angles of one part, in radians, directly on that part.
		 */
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity e) {
			// Only the base-class behaviour runs, and this override poses no part from its
			// arguments.
			super.func_78087_a(f, f1, f2, f3, f4, f5, e);
		}
	}
}
