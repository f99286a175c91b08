/*
 * Registers a seal-like land animal with Forge and supplies its behaviour, its model and its
 * renderer. initElements queues a supplier for the entity entry, init adds natural spawns in beach
 * biomes picked by config, and the client-only preInit binds a RenderLiving that draws
 * ModelHarborSeal with one texture. Both initElements and init do nothing when
 * Config.registerLandAnimals is false. EntityCustom sets its AI tasks in its constructor and, in
 * its func_70030_z override, passes its block position and world to HarborSealOnEntityTickUpdate
 * through a string-keyed map.
 */
package racoon.aquaticabyssmod.livingentities.airbreathing;

import java.util.HashMap;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMate;
import net.minecraft.entity.ai.EntityAIPanic;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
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
import racoon.aquaticabyssmod.worldgen.biomes.ExpansiveBeach;

@Elementsaquaticabyssmod.ModElement.Tag
public class HarborSeal extends Elementsaquaticabyssmod.ModElement {
	/**
	 * Numeric id given to the entity entry next to its resource name "aquaticabyssmod:harborseal".
	 */
	public static final int ENTITYID = 95;
	public static final int ENTITYID_RANGED = 96;

	public HarborSeal(Elementsaquaticabyssmod instance) {
		super(instance, 26);
	}

	@Override
	public void initElements() {
		if (Config.registerLandAnimals) {
			// Added as a supplier, so the entry is built only when the element list is read;
			// tracker(64, 1, true) gives tracking range, update frequency and velocity updates,
			// and egg takes the two spawn-egg colours as signed ints.
			Elementsaquaticabyssmod.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
					.id(new ResourceLocation("aquaticabyssmod", "harborseal"), ENTITYID).name("harborseal")
					.tracker(64, 1, true).egg(-16053490, -10200763).build());
		}
	}

	/**
	 * With vanillaBiomeSpawning true only the three vanilla beaches are returned; otherwise
	 * ExpansiveBeach.biome is put first, giving four. Each vanilla biome is looked up by name in
	 * the biome registry on every call.
	 */
	private Biome[] biomeList() {
		if (Config.vanillaBiomeSpawning) {
			Biome[] list = {
					Biome.field_185377_q.func_82594_a(new ResourceLocation("beaches")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("stone_beach")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("cold_beach")) };
			return list;
		} else {
			Biome[] list = { ExpansiveBeach.biome,
					Biome.field_185377_q.func_82594_a(new ResourceLocation("beaches")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("stone_beach")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("cold_beach")) };
			return list;
		}
	}

	@Override
	public void init(FMLInitializationEvent event) {
		if (!Config.registerLandAnimals) {
			return;
		}
		Biome[] spawnBiomes = biomeList();
		// Spawn weight 5, with groups of 3 to 7 per spawn attempt, counted against the CREATURE
		// cap.
		EntityRegistry.addSpawn(EntityCustom.class, 5, 3, 7, EnumCreatureType.CREATURE, spawnBiomes);
		EntitySpawnPlacementRegistry.setPlacementType(EntityCustom.class,
				EntityLiving.SpawnPlacementType.ON_GROUND);
	}

	/**
	 * Renderer classes exist only on the client, so this registration is limited to that side.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new ModelHarborSeal(), 0.4f) {
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("aquaticabyssmod:textures/seal.png");
					}
				});
	}

	/**
	 * Breedable animal whose constructor sets its size, experience value and persistence and adds
	 * its AI tasks before first use.
	 */
	public static class EntityCustom extends EntityAnimal {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(1.5f, 1f);
			field_70728_aV = 8;
			field_70178_ae = false;
			func_94061_f(false);
			func_110163_bv();
			// Lower priority numbers run in preference to higher ones; the swimming and mating
			// tasks both use 3.
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1.0D));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(4, new EntityAIPanic(this, 1.2D));
			this.field_70714_bg.func_75776_a(3, new EntityAIMate(this, 1D));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected boolean func_70692_ba() {
			return false;
		}

		@Override
		protected Item func_146068_u() {
			// Only the Item survives from this stack; its damage value of 1 is lost, so
			// func_145779_a below rebuilds the stack.
			return new ItemStack(Items.field_151115_aP, 1, 1).func_77973_b();
		}

		@Override
		public EntityItem func_145779_a(Item item, int count) {
			// The host drops the Item above with damage 0; each drop gets damage 1 here.
			return func_70099_a(new ItemStack(item, count, 1), 0.0F);
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound is looked up in the sound registry by resource name on every call; the
			// death sound at func_184615_bR reuses sealhurt.
			return (net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("aquaticabyssmod:sealambient")));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("aquaticabyssmod:sealhurt")));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("aquaticabyssmod:sealhurt")));
		}

		@Override
		protected float func_70599_aP() {
			return 1;
		}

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

		@Override
		public void func_70030_z() {
			// The parent update runs first, and only then is the procedure called.
			super.func_70030_z();
			// The int cast truncates toward zero, so a position of -0.5 gives 0 rather than -1.
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			World world = this.field_70170_p;
			Entity entity = this;
			// A new map is built on every call, holding boxed Integer coordinates and the world
			// under plain string keys.
			HashMap<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", world);
			HarborSealOnEntityTickUpdate.executeProcedure($_dependencies);
		}

		@Override
		protected void func_110147_ax() {
			// super must run first so that the three attributes exist before their base values are
			// set to 0, 0.2 and 30.
			super.func_110147_ax();
			this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0D);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2D);
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30D);
		}

		/**
		 * The partner is ignored; the child is a fresh instance in this entity's world.
		 * func_90011_a delegates here.
		 */
		public EntityCustom createChild(EntityAgeable ageable) {
			return new EntityCustom(this.field_70170_p);
		}

		@Override
		public float func_70047_e() {
			// When the check is true, eye height equals the current field_70131_O; otherwise it is
			// fixed at 1.3.
			return this.func_70631_g_() ? this.field_70131_O : 1.3F;
		}

		/**
		 * A null stack is rejected. Otherwise only the Item is compared, so a stack of that item
		 * counts whatever its damage value.
		 */
		public boolean func_70877_b(ItemStack stack) {
			if (stack == null) {
				return false;
			}
			if ((new ItemStack(Items.field_151115_aP, 1)).func_77973_b() == stack.func_77973_b()) {
				return true;
			}
			return false;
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
			// True only when the world reports that this entity's current bounding box does not
			// collide with other entities; the entity itself is passed so it is excluded from the
			// test.
			return this.field_70170_p.func_72917_a(this.func_174813_aQ(), this);
		}

		@Override
		public boolean func_96092_aw() {
			return false;
		}

		@Override
		public EntityAgeable func_90011_a(EntityAgeable ageable) {
			return createChild(ageable);
		}
	}

	/**
	 * Parts form a tree, Main to Neck to Head and Main to Tail1 to Tail2 to two tail ends, with
	 * both arms on Main. Each child's rotation point is relative to its parent, so turning a
	 * parent also moves everything under it.
	 */
	public static class ModelHarborSeal extends ModelBase {
		private final ModelRenderer Main;
		private final ModelRenderer Neck;
		private final ModelRenderer Head;
		private final ModelRenderer Tail1;
		private final ModelRenderer Tail2;
		private final ModelRenderer TailEndLeft;
		private final ModelRenderer TailEndRight;
		private final ModelRenderer ArmLeft;
		private final ModelRenderer ArmRight;

		public ModelHarborSeal() {
			// Texture size 48 by 48; every UV offset below must fit inside it.
			field_78090_t = 48;
			field_78089_u = 48;

			Main = new ModelRenderer(this);
			Main.func_78793_a(0.0F, 21.25F, -4.0F);
			Main.field_78804_l.add(new ModelBox(Main, 0, 0, -4.0F, -3.25F, -4.0F, 8, 6, 8, 0.0F, false));

			Neck = new ModelRenderer(this);
			Neck.func_78793_a(0.0F, 0.5F, -3.75F);
			Main.func_78792_a(Neck);
			Neck.field_78804_l.add(new ModelBox(Neck, 0, 26, -3.0F, -2.75F, -3.25F, 6, 5, 4, 0.0F, false));

			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, 0.25F, -2.75F);
			Neck.func_78792_a(Head);
			Head.field_78804_l.add(new ModelBox(Head, 0, 0, -1.5F, -0.5F, -4.5F, 3, 2, 1, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 24, 0, -2.0F, -2.5F, -3.5F, 4, 4, 3, 0.0F, false));

			Tail1 = new ModelRenderer(this);
			Tail1.func_78793_a(0.0F, -0.25F, 4.0F);
			Main.func_78792_a(Tail1);
			Tail1.field_78804_l.add(new ModelBox(Tail1, 0, 14, -3.0F, -2.0F, -1.0F, 6, 5, 7, 0.0F, false));

			Tail2 = new ModelRenderer(this);
			Tail2.func_78793_a(0.0F, 1.0F, 6.25F);
			Tail1.func_78792_a(Tail2);
			Tail2.field_78804_l.add(new ModelBox(Tail2, 19, 19, -2.0F, -2.0F, -1.25F, 4, 4, 7, 0.0F, false));

			TailEndLeft = new ModelRenderer(this);
			TailEndLeft.func_78793_a(1.0F, 0.0F, 6.25F);
			Tail2.func_78792_a(TailEndLeft);
			setRotationAngle(TailEndLeft, 0.0F, 0.4363F, -0.2618F);
			TailEndLeft.field_78804_l.add(new ModelBox(TailEndLeft, 27, 9, -0.5F, -1.5F, -0.5F, 1, 3, 5, 0.0F, false));

			TailEndRight = new ModelRenderer(this);
			TailEndRight.func_78793_a(-1.0F, 0.0F, 6.25F);
			Tail2.func_78792_a(TailEndRight);
			setRotationAngle(TailEndRight, 0.0F, -0.4363F, 0.2618F);
			// Mirrored, so the right tail end reuses the left one's UV region flipped.
			TailEndRight.field_78804_l.add(new ModelBox(TailEndRight, 27, 9, -0.5F, -1.5F, -0.5F, 1, 3, 5, 0.0F, true));

			ArmLeft = new ModelRenderer(this);
			ArmLeft.func_78793_a(4.5F, 2.25F, -2.5F);
			Main.func_78792_a(ArmLeft);
			ArmLeft.field_78804_l.add(new ModelBox(ArmLeft, 20, 30, -0.5F, -0.5F, -1.5F, 5, 1, 3, 0.0F, false));

			ArmRight = new ModelRenderer(this);
			ArmRight.func_78793_a(-4.5F, 2.25F, -2.5F);
			Main.func_78792_a(ArmRight);
			ArmRight.field_78804_l.add(new ModelBox(ArmRight, 20, 30, -4.5F, -0.5F, -1.5F, 5, 1, 3, 0.0F, true));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only Main is rendered directly; its children are drawn through it with the same
			// scale f5.
			Main.func_78785_a(f5);
		}

		/**
		 * Angles are in radians around each axis of the part's rotation point.
		 */
		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
								 float headPitch, float scaleFactor, Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
			// Adding π puts the arms in opposite phase: at limbSwing 0 and limbSwingAmount 1 the
			// left arm gets cos(π) = -1 and the right arm cos(0) = 1.
			this.ArmLeft.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.ArmRight.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// Converts degrees to radians: a netHeadYaw of 90 gives 90 / 57.30 ≈ 1.571.
			this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.Head.field_78795_f = headPitch / (180F / (float) Math.PI);
			this.Tail1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * 1F * limbSwingAmount;
			// Tail2 takes the negated angle of its parent Tail1, so it keeps its pitch relative to
			// Main while Tail1 swings.
			this.Tail2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1F) * -1F * limbSwingAmount;
		}
	}
}
