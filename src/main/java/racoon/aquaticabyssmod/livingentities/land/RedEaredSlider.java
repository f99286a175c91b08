/*
 * Adds a small land turtle creature to the mod: registering it as an entity with a spawn egg,
 * letting it spawn naturally in chosen biomes, and giving it a client renderer. The element's
 * hooks run in order, with initElements queuing the entity entry, preInit binding the renderer to
 * the nested model, and init adding spawns from biomeList. EntityCustom holds the creature's
 * behaviour: its AI, sounds, attributes and a sky check that decides where it may spawn.
 * ModelRedEarSlider builds a box model rooted at the shell and swings the legs, head and tail each
 * frame.
 */
package racoon.aquaticabyssmod.livingentities.land;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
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
import racoon.aquaticabyssmod.worldgen.biomes.DwarfMangrove;

@Elementsaquaticabyssmod.ModElement.Tag
public class RedEaredSlider extends Elementsaquaticabyssmod.ModElement {
	/**
	 * Numeric network id handed to the entity entry builder in initElements; it must not clash
	 * with ids used by the mod's other entities.
	 */
	public static final int ENTITYID = 142;
	public static final int ENTITYID_RANGED = 143;

	public RedEaredSlider(Elementsaquaticabyssmod instance) {
		super(instance, 33);
	}

	@Override
	public void initElements() {
		// Registration depends on the config flag, and so does the spawn entry in init. The
		// renderer in preInit is added without checking it.
		if (Config.registerLandAnimals) {
			// The tracker arguments give a 64-block tracking range, updates every tick and
			// velocity syncing; the two negative ints are the spawn egg's base and spot colours as
			// packed RGB.
			elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
					.id(new ResourceLocation("aquaticabyssmod", "redearedslider"), ENTITYID)
					.name("redearedslider").tracker(64, 1, true).egg(-7553142, -65536).build());
		}
	}

	/**
	 * Both branches return the same fifteen vanilla biomes looked up by registry name; the mod's
	 * DwarfMangrove biome is added only when vanillaBiomeSpawning is false.
	 */
	@SuppressWarnings("unchecked")
	private Biome[] biomeList() {
		if (Config.vanillaBiomeSpawning) {
			Biome[] list = new Biome[]{Biome.field_185377_q.func_82594_a(new ResourceLocation("plains")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_plains")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("swampland")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_swampland")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle_hills")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle_edge")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_jungle")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_jungle_edge")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("forest")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("forest_hills")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("birch_forest")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("birch_forest_hills")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_birch_forest")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_birch_forest_hills"))};
			return list;
		}

		// The custom biome goes first here, so this array is one entry longer than the
		// vanilla-only list.
		Biome[] list = new Biome[]{DwarfMangrove.biome,
				Biome.field_185377_q.func_82594_a(new ResourceLocation("plains")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_plains")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("swampland")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_swampland")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle_hills")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle_edge")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_jungle")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_jungle_edge")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("forest")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("forest_hills")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("birch_forest")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("birch_forest_hills")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_birch_forest")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_birch_forest_hills"))};
		return list;
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// The biome array is built even when the config flag below blocks the spawn entry.
		Biome[] spawnBiomes = biomeList();
		if (Config.registerLandAnimals) {
			// Weight 7 with group sizes 3 to 7, so each spawn attempt that picks this creature
			// places between 3 and 7 of them in the CREATURE category.
			EntityRegistry.addSpawn(EntityCustom.class, 7, 3, 7, EnumCreatureType.CREATURE, spawnBiomes);
		}
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {
		// The renderer factory pairs a fresh model with a shadow radius of 0.2.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new ModelRedEarSlider(), 0.2f) {
					// Every instance uses the same texture, whatever the entity's state.
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("aquaticabyssmod:textures/redearedslider.png");
					}
				});
	}

	/**
	 * Living creature behind the entity entry; it cannot despawn, breathes underwater and is not
	 * pushed by water.
	 */
	public static class EntityCustom extends EntityCreature {
		public EntityCustom(World world) {
			super(world);
			// Sets a 0.5 by 0.5 block hitbox.
			func_70105_a(0.5f, 0.5f);
			// Experience dropped on death; the next two lines leave it vulnerable to fire and keep
			// its AI running.
			this.field_70728_aV = 3;
			this.field_70178_ae = false;
			this.func_94061_f(false);
			this.func_110163_bv();
			// Lower numbers run first when tasks compete, so wandering (priority 1) outranks
			// swimming (3) and the faster panic run at 1.8 times speed (4).
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1.0D));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(4, new EntityAIPanic(this, 1.8D));
			// Fills the chest and legs slots with the raw reptile item and the feet slot with the
			// sea turtle shell.
			func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(RawReptile.block, 1));
			func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(RawReptile.block, 1));
			func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(SeaTurtleShell.block, 1));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		/**
		 * Together with the persistence call in the constructor, this keeps the creature loaded
		 * however far players move away.
		 */
		@Override
		protected boolean func_70692_ba() {
			return false;
		}

		/**
		 * Spawn is allowed only if the column above the entity reaches open sky through passable
		 * blocks.
		 */
		@Override
		public boolean func_70601_bi() {
			boolean canPathToSky = false;
			// Scans upward one block at a time up to height 256. A spawn point above 256 skips the
			// loop and is refused.
			for (double i = this.field_70163_u; i <= 256; i++) {
				IBlockState blockState = this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, i, this.field_70161_v));
				// Open air that can see the sky ends the scan with success. Under a jungle canopy,
				// shaded air and leaves are passed over until sky-lit air is found; a stone
				// ceiling stops the scan and the spawn fails.
				if (blockState == Blocks.field_150350_a.func_176223_P()
						&& this.field_70170_p.func_175678_i(new BlockPos(this.field_70165_t, i, this.field_70161_v))) {
					canPathToSky = true;
					break;
				} else if (blockState != Blocks.field_150350_a.func_176223_P()
						&& blockState != Blocks.field_150355_j.func_176223_P()
						&& blockState != Blocks.field_150432_aD.func_176223_P()
						&& blockState.func_177230_c() != Blocks.field_150362_t
						&& blockState.func_177230_c() != Blocks.field_150361_u
						&& blockState.func_177230_c() != MangosteenLeaves.block
						&& blockState.func_177230_c() != MangroveLeaves.block
						&& blockState.func_177230_c() != PalmLeaves.block) {
					// Any block outside the listed set (air, water, another vanilla block, the two
					// vanilla leaf blocks and the mod's three leaf blocks) blocks the path, and
					// canPathToSky stays false.
					break;
				}
			}
			return canPathToSky;
		}

		/**
		 * Drops the scute item; it is read back from a one-item stack.
		 */
		@Override
		protected Item func_146068_u() {
			return new ItemStack(Scute.block, 1).func_77973_b();
		}

		@Override
		public SoundEvent func_184639_G() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		/**
		 * Hurt and death sounds use the generic entity events from the sound registry.
		 */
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
			return 1.0f;
		}

		/**
		 * The parent applies the default attributes first; then armour is set to 3, movement speed
		 * to 0.2 and maximum health to 30.
		 */
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(3);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2);
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30);
		}

		@Override
		public boolean func_70648_aU() {
			return true;
		}

		/**
		 * Passes only when no other entity overlaps this entity's bounding box; block collisions
		 * are not tested here.
		 */
		@Override
		public boolean func_70058_J() {
			return this.field_70170_p.func_72917_a(this.func_174813_aQ(), this);
		}

		/**
		 * Returning false stops water currents from pushing the creature.
		 */
		@Override
		public boolean func_96092_aw() {
			return false;
		}
	}

	/**
	 * Texture coordinates on each part index into the 64 by 32 texture set in the constructor.
	 */
	public static class ModelRedEarSlider extends ModelBase {
		public ModelRenderer Shell;
		public ModelRenderer Neck;
		public ModelRenderer LeftFront;
		public ModelRenderer RightFront;
		public ModelRenderer LeftBack;
		public ModelRenderer RightBack;
		public ModelRenderer Shell_1;
		public ModelRenderer Tail;
		public ModelRenderer Head;

		public ModelRedEarSlider() {
			this.field_78090_t = 64;
			this.field_78089_u = 32;
			// Each part gets its texture offset, a pivot relative to its parent and a box given as
			// a corner offset plus width, height and depth.
			this.Neck = new ModelRenderer(this, 31, 0);
			this.Neck.func_78793_a(0.0F, 0.1F, -3.0F);
			this.Neck.func_78790_a(-1.0F, 0.0F, -1.0F, 2, 2, 2, 0.0F);
			this.Head = new ModelRenderer(this, 49, 0);
			this.Head.func_78793_a(0.0F, 0.0F, -2.0F);
			this.Head.func_78790_a(-1.5F, -0.5F, -1.5F, 3, 3, 3, 0.0F);
			this.Shell_1 = new ModelRenderer(this, 1, 13);
			this.Shell_1.func_78793_a(0.7F, -1.0F, 0.5F);
			this.Shell_1.func_78790_a(-3.0F, 0.0F, -2.5F, 5, 1, 5, 0.0F);
			this.LeftFront = new ModelRenderer(this, 23, 5);
			this.LeftFront.func_78793_a(2.51F, 0.8F, -2.5F);
			this.LeftFront.func_78790_a(-1.0F, 0.0F, -0.5F, 2, 3, 1, 0.0F);
			// About 1.047 radians, which is 60 degrees; the front legs are turned outward by equal
			// and opposite yaws.
			setRotateAngle(LeftFront, 0.0F, -1.0471975511965976F, 0.0F);
			this.RightFront = new ModelRenderer(this, 23, 5);
			// Mirroring flips the texture on the right-hand limbs so they can share the left
			// limbs' texture region.
			this.RightFront.field_78809_i = true;
			this.RightFront.func_78793_a(-2.51F, 0.8F, -2.5F);
			this.RightFront.func_78790_a(-0.5F, 0.0F, -0.5F, 2, 3, 1, 0.0F);
			setRotateAngle(RightFront, -0.0F, 1.0471975511965976F, 0.0F);
			this.Shell = new ModelRenderer(this, 0, 4);
			// The shell pivot sits low in model space so the small body rests near the ground;
			// every other part hangs off it as a child.
			this.Shell.func_78793_a(0.14F, 20.3F, 0.0F);
			this.Shell.func_78790_a(-3.0F, 0.0F, -2.5F, 6, 3, 6, 0.0F);
			this.LeftBack = new ModelRenderer(this, 46, 0);
			this.LeftBack.func_78793_a(2.0F, 1.7F, 3.8F);
			this.LeftBack.func_78790_a(-1.0F, 0.0F, -0.5F, 2, 2, 1, 0.0F);
			setRotateAngle(LeftBack, -0.0F, 0.4098033F, 0.0F);
			this.RightBack = new ModelRenderer(this, 46, 0);
			this.RightBack.field_78809_i = true;
			this.RightBack.func_78793_a(-2.0F, 1.7F, 3.8F);
			this.RightBack.func_78790_a(-1.0F, 0.0F, -0.5F, 2, 2, 1, 0.0F);
			setRotateAngle(RightBack, 0.0F, -0.4098033F, 0.0F);
			this.Tail = new ModelRenderer(this, 0, 0);
			this.Tail.func_78793_a(0.0F, 1.5F, 3.7F);
			this.Tail.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 1, 2, 0.0F);
			setRotateAngle(Tail, -0.22759093446006054F, 0.009773843811168246F, 0.0F);
			// Attaching every part to the shell lets one render call draw the whole model, and the
			// head follows the neck's transform.
			this.Shell.func_78792_a(this.Neck);
			this.Neck.func_78792_a(this.Head);
			this.Shell.func_78792_a(this.Shell_1);
			this.Shell.func_78792_a(this.LeftFront);
			this.Shell.func_78792_a(this.RightFront);
			this.Shell.func_78792_a(this.LeftBack);
			this.Shell.func_78792_a(this.RightBack);
			this.Shell.func_78792_a(this.Tail);
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// Only the root is drawn; the children render through it.
			this.Shell.func_78785_a(scale);
		}

		/**
		 * Angles are in radians about the part's pivot.
		 */
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
			// A cosine of the walk phase scaled by swing amount gives a swing angle in radians. At
			// limbSwing 0 and amount 0.5, RightFront gets 0.5 while LeftFront, RightBack and the
			// tail get -0.5. LeftBack swings at phase rate 1.0, not 0.6662, so it drifts out of
			// step with the other legs.
			this.LeftBack.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0f) * -1.0F * limbSwingAmount;
			// Adding pi inverts the cosine, putting this leg in opposite phase to a leg driven
			// without the offset.
			this.RightBack.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			// Head yaw and pitch arrive in degrees; dividing by about 57.2958 converts to radians,
			// so 90 degrees becomes about 1.571.
			this.Head.field_78796_g = netHeadYaw / 57.295776F;
			this.Head.field_78795_f = headPitch / 57.295776F;
			this.LeftFront.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.RightFront.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// The tail sways side to side (about the z axis) in step with the left front leg.
			this.Tail.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		}
	}

}
