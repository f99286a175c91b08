/*
 * Defines a small land creature for the mod and connects it to the game in three stages.
 * initElements queues an entity entry. init adds natural spawning in a fixed set of biomes with
 * ground placement. preInit, on the client only, pairs the entity with its model and texture. Both
 * registration stages check Config.registerLandAnimals, so switching it off drops the entity and
 * its spawns together. EntityCustom holds behaviour, attributes, the spawn test and drops, while
 * ModelMississippiTurtle builds a tree of boxes and swings its legs, tail and head from the
 * animation inputs.
 */
package racoon.aquaticabyssmod.livingentities.land;

import net.minecraft.block.state.IBlockState;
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
import net.minecraft.entity.ai.EntityAIPanic;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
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
import racoon.aquaticabyssmod.blocks.Scute;
import racoon.aquaticabyssmod.items.RawReptile;
import racoon.aquaticabyssmod.items.SeaTurtleShell;

@Elementsaquaticabyssmod.ModElement.Tag
public class MississippiMapTurtle extends Elementsaquaticabyssmod.ModElement {
	/**
	 * Numeric id passed to the entry builder alongside the resource name; it should stay distinct
	 * from the other entity ids the mod registers.
	 */
	public static final int ENTITYID = 140;
	public static final int ENTITYID_RANGED = 141;

	public MississippiMapTurtle(Elementsaquaticabyssmod instance) {
		super(instance, 32);
	}

	@Override
	public void initElements() {
		if (Config.registerLandAnimals) {
			// The lambda defers building the entry until the element list is processed;
			// tracker(64, 1, true) sets a 64-block tracking range, an update every tick and
			// velocity syncing, and the two ints are the spawn egg colours.
			elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
					.id(new ResourceLocation("aquaticabyssmod", "mississippimapturtle"), ENTITYID).name("mississippimapturtle")
					.tracker(64, 1, true).egg(-7553142, -2688348).build());
		}
	}

	/**
	 * Looks each spawn biome up by registry name, so the names must already be registered when
	 * init calls this.
	 */
	private Biome[] biomeList() {
		if (Config.vanillaBiomeSpawning) {
			Biome[] list = new Biome[]{
					Biome.field_185377_q.func_82594_a(new ResourceLocation("roofed_forest")), Biome.field_185377_q.func_82594_a(new ResourceLocation("roofed_forest")), Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_roofed_forest")), Biome.field_185377_q.func_82594_a(new ResourceLocation("swampland")), Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_swampland")), Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle")), Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle_hills")), Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle_edge")), Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_jungle")), Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_jungle_edge")), Biome.field_185377_q.func_82594_a(new ResourceLocation("forest")), Biome.field_185377_q.func_82594_a(new ResourceLocation("forest_hills")), Biome.field_185377_q.func_82594_a(new ResourceLocation("birch_forest")), Biome.field_185377_q.func_82594_a(new ResourceLocation("birch_forest_hills")), Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_birch_forest")), Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_birch_forest_hills"))
			};
			return list;
		} else {
			Biome[] list = new Biome[]{
					Biome.field_185377_q.func_82594_a(new ResourceLocation("roofed_forest")), Biome.field_185377_q.func_82594_a(new ResourceLocation("roofed_forest")), Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_roofed_forest")), Biome.field_185377_q.func_82594_a(new ResourceLocation("swampland")), Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_swampland")), Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle")), Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle_hills")), Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle_edge")), Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_jungle")), Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_jungle_edge")), Biome.field_185377_q.func_82594_a(new ResourceLocation("forest")), Biome.field_185377_q.func_82594_a(new ResourceLocation("forest_hills")), Biome.field_185377_q.func_82594_a(new ResourceLocation("birch_forest")), Biome.field_185377_q.func_82594_a(new ResourceLocation("birch_forest_hills")), Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_birch_forest")), Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_birch_forest_hills"))
			};
			return list;
		}
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Returning here keeps spawning consistent with initElements, which skips registering the
		// entity under the same flag.
		if (!Config.registerLandAnimals)
			return;
		Biome[] spawnBiomes = biomeList();
		// Weight 7 with groups of 3 to 7 in the creature category, so these spawns compete with
		// other passive animals in the listed biomes.
		EntityRegistry.addSpawn(EntityCustom.class, 7, 3, 7, EnumCreatureType.CREATURE, spawnBiomes);
		EntitySpawnPlacementRegistry.setPlacementType(EntityCustom.class, EntityLiving.SpawnPlacementType.ON_GROUND);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Runs on the client only; the anonymous renderer draws ModelMississippiTurtle with a 0.2
		// shadow and returns one fixed texture for every instance.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> new RenderLiving(renderManager, new ModelMississippiTurtle(), 0.2f) {
			protected ResourceLocation func_110775_a(Entity entity) {
				return new ResourceLocation("aquaticabyssmod:textures/mississippimapturtle.png");
			}
		});
	}

	/**
	 * Entity whose constructor sets size, AI tasks and starting equipment, while the overrides
	 * below supply attributes, sounds, drops and a custom spawn-position test.
	 */
	public static class EntityCustom extends EntityCreature {
		public EntityCustom(World world) {
			super(world);
			this.func_70105_a(0.5f, 0.5f);
			this.field_70728_aV = 3;
			this.field_70178_ae = false;
			this.func_94061_f(false);
			this.func_110163_bv();
			// Wander, look-idle, swimming and panic tasks get priorities 1 to 4 in that order;
			// EntityAIPanic runs at 1.8 times the base movement speed.
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(4, new EntityAIPanic(this, 1.8));
			// These slots are filled in the constructor, so each new instance starts with the same
			// three stacks.
			this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(RawReptile.block, 1));
			this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(RawReptile.block, 1));
			this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(SeaTurtleShell.block, 1));
		}

		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		protected boolean func_70692_ba() {
			return false;
		}

		/**
		 * Accepts a spawn spot only if an open column reaches the sky. For example, standing at y
		 * 64 under palm leaves at 70 to 72 with sky-lit air at 73, the scan passes the leaves and
		 * returns true. A stone block at 65 stops it and returns false.
		 */
		public boolean func_70601_bi() {
			boolean canPathToSky = false;
			// Steps one block at a time from the entity's own height up to 256; if the entity
			// already stands above 256 the loop never runs and the result stays false.
			for (double i = field_70163_u; i <= 256; i += 1) {
				IBlockState blockState = this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, i, this.field_70161_v));
				// Only the default air state that also passes the sky check ends the scan with
				// success; air that fails the sky check is treated as passable and the scan keeps
				// climbing.
				if (blockState == Blocks.field_150350_a.func_176223_P() && this.field_70170_p.func_175678_i(new BlockPos(this.field_70165_t, i, this.field_70161_v))) {
					canPathToSky = true;
					break;
				} else if (!(blockState == Blocks.field_150350_a.func_176223_P() || blockState == Blocks.field_150355_j.func_176223_P() || blockState == Blocks.field_150432_aD.func_176223_P() || blockState.func_177230_c() == Blocks.field_150362_t || blockState.func_177230_c() == Blocks.field_150361_u || blockState.func_177230_c() == MangosteenLeaves.block || blockState.func_177230_c() == MangroveLeaves.block || blockState.func_177230_c() == PalmLeaves.block)) {
					break;
				}
			}
			return canPathToSky;
		}

		@Override
		protected Item func_146068_u() {
			// Builds a one-item Scute stack only to read back its item, which is what this
			// override returns.
			return new ItemStack(Scute.block, 1).func_77973_b();
		}

		public SoundEvent func_184639_G() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		protected float func_70599_aP() {
			return 1.0F;
		}

		/**
		 * Super runs first so the attributes it sets up exist before their base values are
		 * overwritten here with 3, 0.2 and 30.
		 */
		protected void func_110147_ax() {
			super.func_110147_ax();
			this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(3);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2D);
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30);
		}

		public boolean func_70648_aU() {
			return true;
		}

		@Override
		public boolean func_70058_J() {
			// Delegates to the world check with the entity's bounding box, passing itself so it is
			// not counted as its own obstacle.
			return this.field_70170_p.func_72917_a(this.func_174813_aQ(), this);
		}

		@Override
		public boolean func_96092_aw() {
			return false;
		}
	}

	/**
	 * Box model on a 64 by 32 texture; the constructor builds the parts, render draws the root
	 * parts, and the rotation method animates them each frame.
	 */
	public static class ModelMississippiTurtle extends ModelBase {
		public ModelRenderer Shell;
		public ModelRenderer ShellScute1;
		public ModelRenderer ShellScute2;
		public ModelRenderer ShellScute3;
		public ModelRenderer ShellScute4;
		public ModelRenderer Neck;
		public ModelRenderer LeftFront;
		public ModelRenderer RightFront;
		public ModelRenderer LeftBack;
		public ModelRenderer RightBack;
		public ModelRenderer Shell_1;
		public ModelRenderer Tail;
		public ModelRenderer Head;

		public ModelMississippiTurtle() {
			field_78090_t = 64;
			field_78089_u = 32;
			// The four scutes share texture offset 25,11 and the same 1 by 1 by 1 box, and are
			// never attached to Shell, so their rotation points are in the model's own space near
			// y 19 to 20.
			ShellScute2 = new ModelRenderer(this, 25, 11);
			ShellScute2.func_78793_a(0.2F, 19.0F, 2.5F);
			ShellScute2.func_78790_a(-0.5F, 0.0F, -2.5F, 1, 1, 1, 0.0F);
			Shell = new ModelRenderer(this, 0, 4);
			Shell.func_78793_a(0.14F, 20.3F, 0.0F);
			Shell.func_78790_a(-3.0F, 0.0F, -2.5F, 6, 3, 6, 0.0F);
			// Leg, tail, top-shell and neck pivots below are attached to Shell further down, so
			// their small offsets are relative to Shell's pivot at 0.14, 20.3, 0.
			LeftBack = new ModelRenderer(this, 46, 0);
			LeftBack.func_78793_a(2.0F, 1.7F, 3.8F);
			LeftBack.func_78790_a(-1.0F, 0.0F, -0.5F, 2, 2, 1, 0.0F);
			setRotateAngle(LeftBack, -0.0F, 0.4098033F, 0.0F);
			ShellScute3 = new ModelRenderer(this, 25, 11);
			ShellScute3.func_78793_a(0.2F, 19.0F, 4.4F);
			ShellScute3.func_78790_a(-0.5F, 0.0F, -2.5F, 1, 1, 1, 0.0F);
			LeftFront = new ModelRenderer(this, 23, 5);
			LeftFront.func_78793_a(2.51F, 0.8F, -2.5F);
			LeftFront.func_78790_a(-1.0F, 0.0F, -0.5F, 2, 3, 1, 0.0F);
			setRotateAngle(LeftFront, 0.0F, -1.0471976F, 0.0F);
			RightFront = new ModelRenderer(this, 23, 5);
			// The mirror flag flips the texture on the right-side legs so they reuse the same
			// texture region as the left ones.
			RightFront.field_78809_i = true;
			RightFront.func_78793_a(-2.51F, 0.8F, -2.5F);
			RightFront.func_78790_a(-0.5F, 0.0F, -0.5F, 2, 3, 1, 0.0F);
			// Front legs are turned by the same angle in opposite directions about the vertical
			// axis, and the back legs do the same with a smaller angle.
			setRotateAngle(RightFront, -0.0F, 1.0471976F, 0.0F);
			ShellScute1 = new ModelRenderer(this, 25, 11);
			ShellScute1.func_78793_a(0.2F, 19.0F, 0.6F);
			ShellScute1.func_78790_a(-0.5F, 0.0F, -2.5F, 1, 1, 1, 0.0F);
			Tail = new ModelRenderer(this, 0, 0);
			Tail.func_78793_a(0.0F, 1.5F, 3.7F);
			Tail.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 1, 2, 0.0F);
			setRotateAngle(Tail, -0.22759093F, 0.009773844F, 0.0F);
			Shell_1 = new ModelRenderer(this, 1, 13);
			Shell_1.func_78793_a(0.0F, -1.0F, 0.5F);
			Shell_1.func_78790_a(-2.5F, 0.0F, -2.5F, 5, 1, 5, 0.0F);
			ShellScute4 = new ModelRenderer(this, 25, 11);
			ShellScute4.func_78793_a(0.2F, 19.8F, 5.2F);
			ShellScute4.func_78790_a(-0.5F, 0.0F, -2.5F, 1, 1, 1, 0.0F);
			RightBack = new ModelRenderer(this, 46, 0);
			RightBack.field_78809_i = true;
			RightBack.func_78793_a(-2.0F, 1.7F, 3.8F);
			RightBack.func_78790_a(-1.0F, 0.0F, -0.5F, 2, 2, 1, 0.0F);
			setRotateAngle(RightBack, 0.0F, -0.4098033F, 0.0F);
			Head = new ModelRenderer(this, 49, 0);
			Head.func_78793_a(0.0F, 0.0F, -2.0F);
			Head.func_78790_a(-1.5F, -0.5F, -1.5F, 3, 3, 3, 0.0F);
			Neck = new ModelRenderer(this, 31, 0);
			Neck.func_78793_a(0.0F, 0.1F, -3.0F);
			Neck.func_78790_a(-1.0F, 0.0F, -1.0F, 2, 2, 2, 0.0F);
			// Attaching children makes them render and rotate with Shell; Head is attached to Neck
			// before Neck joins Shell, so the head follows both.
			Shell.func_78792_a(LeftBack);
			Shell.func_78792_a(LeftFront);
			Shell.func_78792_a(RightFront);
			Shell.func_78792_a(Tail);
			Shell.func_78792_a(Shell_1);
			Shell.func_78792_a(RightBack);
			Neck.func_78792_a(Head);
			Shell.func_78792_a(Neck);
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// Only the five root parts are drawn; legs, tail, top shell, neck and head appear
			// through Shell's children.
			ShellScute2.func_78785_a(scale);
			Shell.func_78785_a(scale);
			ShellScute3.func_78785_a(scale);
			ShellScute1.func_78785_a(scale);
			ShellScute4.func_78785_a(scale);
		}

		/**
		 * Writes all three rotation angles at once, in radians, around the part's pivot.
		 */
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity e) {
			// Super is called first; every angle below is then assigned fresh each frame from the
			// current inputs.
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, e);
			// With limbSwing 0 the cosine is 1, so RightBack gets +limbSwingAmount while LeftFront
			// and LeftBack get -limbSwingAmount, and the legs swing in opposite directions.
			this.RightBack.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * 1f * limbSwingAmount;
			// Dividing by 180/PI turns degrees into radians, so a yaw of 90 gives about 1.571.
			this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.Head.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.LeftFront.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * -1f * limbSwingAmount;
			this.LeftBack.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * -1f * limbSwingAmount;
			// RightFront and the tail use a slower 0.6662 rate with a PI phase shift; at limbSwing
			// 0 the cosine of PI is -1, giving -limbSwingAmount, so their rhythm drifts apart from
			// the other three legs as limbSwing grows.
			this.RightFront.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.Tail.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		}
	}
}
