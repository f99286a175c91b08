/*
 * Defines a seal creature for the mod. When the land-animal config flag is set, initElements
 * queues a lazily built entity entry, init adds natural spawns in either three vanilla cold biomes
 * or the mod's lake biome, and preInit (client only) binds a renderer that draws ModelHarborSeal
 * with one fixed texture. EntityCustom is the live creature: its constructor sets size,
 * persistence and AI, and its overrides shape drops, sounds, damage, attributes and the spawn
 * check. It hands right-clicks and each update to two external procedures through string-keyed
 * maps. ModelHarborSeal builds a part tree rooted at Main and poses arms, head and tails from the
 * walk and look values.
 */
package racoon.aquaticabyssmod.livingentities.airbreathing;

import java.util.HashMap;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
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
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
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
import racoon.aquaticabyssmod.worldgen.biomes.LakeBaikal;

@Elementsaquaticabyssmod.ModElement.Tag
public class BaikalSeal extends Elementsaquaticabyssmod.ModElement {
	public static final int ENTITYID = 194;
	public static final int ENTITYID_RANGED = 195;

	public BaikalSeal(Elementsaquaticabyssmod instance) {
		super(instance, 42);
	}

	@Override
	public void initElements() {
		if (Config.registerLandAnimals) {
			// The entry is wrapped in a supplier so it is built only when the element list is
			// processed; the tracker gets range 64, update interval 1 and velocity updates on.
			elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
					.id(new ResourceLocation("aquaticabyssmod", "baikalseal"), ENTITYID).name("baikalseal").tracker(64, 1, true)
					.egg(-15790314, -14869208).build());
		}
	}

	/**
	 * With the vanilla flag set, the three vanilla biomes are looked up by registry name and the
	 * mod's own biome is left out; without it, only the mod's biome is used.
	 */
	private Biome[] biomeList() {
		if (Config.vanillaBiomeSpawning) {
			Biome[] list = { Biome.field_185377_q.func_82594_a(new ResourceLocation("frozen_ocean")), Biome.field_185377_q.func_82594_a(new ResourceLocation("cold_beach")),
					(Biome.field_185377_q.func_82594_a(new ResourceLocation("ice_flats"))) };
			return list;
		}
		Biome[] list = { LakeBaikal.biome };
		return list;
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Returns early under the same flag that guards registration in initElements, so spawns
		// are never added for an entity type that was not registered.
		if (!Config.registerLandAnimals)
			return;
		Biome[] spawnBiomes = biomeList();
		// Spawn weight 7, with groups of 3 to 7 seals per spawn attempt, in the creature category.
		EntityRegistry.addSpawn(EntityCustom.class, 7, 3, 7, EnumCreatureType.CREATURE, spawnBiomes);
		EntitySpawnPlacementRegistry.setPlacementType(EntityCustom.class, EntityLiving.SpawnPlacementType.ON_GROUND);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {
		// Client-only, so the renderer and model classes are only touched on the client; 0.4 is
		// the shadow size.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new ModelHarborSeal(), 0.4f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("aquaticabyssmod:textures/baikalseal.png");
				}
			};
		});
	}

	public static class EntityCustom extends EntityCreature {
		public EntityCustom(World world) {
			super(world);
			// The 1.0 passed here is the height that the eye-height override falls back to for
			// child seals.
			func_70105_a(1.5F, 1.0F);
			this.field_70728_aV = 8;
			this.field_70178_ae = false;
			this.func_94061_f(false);
			this.func_110163_bv();
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1.0));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(4, new EntityAIPanic(this, 1.2));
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
			// Only the Item is kept from this stack, so its damage value of 1 is lost here and
			// must be reapplied by the drop override below.
			return new ItemStack(Items.field_151115_aP, 1, 1).func_77973_b();
		}

		@Override
		public EntityItem func_145779_a(Item item, int count) {
			// The host drops the Item above with damage 0; each drop gets damage 1 here.
			return func_70099_a(new ItemStack(item, count, 1), 0.0F);
		}

		@Override
		public SoundEvent func_184639_G() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("aquaticabyssmod:sealambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("aquaticabyssmod:sealhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			// The death sound reuses the hurt sound's resource.
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("aquaticabyssmod:sealhurt"));
		}

		@Override
		protected float func_70599_aP() {
			return 1F;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Returning false before calling super means the damage from these two sources is
			// never applied, whatever the amount.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public boolean func_184645_a(EntityPlayer entity, EnumHand hand) {
			// The result of super is discarded; the method always returns true after running the
			// procedure.
			super.func_184645_a(entity, hand);
			// Casting truncates toward zero, so 12.8 becomes 12 and -3.7 becomes -3.
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			ItemStack itemstack = entity.func_184586_b(hand);
			HashMap<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			// Only the interacting player is passed, under the key "entity".
			HarborSealRightClickedOnEntity.executeProcedure($_dependencies);
			return true;
		}

		@Override
		public void func_70030_z() {
			// Super runs first, so the procedure sees the entity after the base update for this
			// tick.
			super.func_70030_z();
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			HashMap<String, Object> $_dependencies = new HashMap<>();
			// Coordinates are boxed as Integers under "x", "y" and "z"; the procedure reads them
			// together with "world" by those exact keys.
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", this.field_70170_p);
			HarborSealOnEntityTickUpdate.executeProcedure($_dependencies);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Sets armor to 0, movement speed to 0.2 and max health to 30; these run after super
			// so they replace the base defaults.
			this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.0D);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2);
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30.0D);
		}

		public EntityCustom createChild(EntityAgeable ageable) {
			return new EntityCustom(this.field_70170_p);
		}

		@Override
		public float func_70047_e() {
			// Children use the full box height as eye height; adults use a fixed 1.3, above the
			// 1.0 box height set in the constructor.
			return this.func_70631_g_() ? this.field_70131_O : 1.3F;
		}

		public boolean isBreedingItem(ItemStack stack) {
			// Null input is rejected before any item lookup.
			if (stack == null) {
				return false;
			} else {
				// Only the Item is compared, so a stack of that item matches with any damage
				// value.
				if ((new ItemStack(Items.field_151115_aP, 1)).func_77973_b() == stack.func_77973_b())
					return true;
			}
			return false;
		}

		@Override
		public boolean func_70648_aU() {
			return true;
		}

		/**
		 * The scan starts at the seal's own block and climbs one block at a time to y = 256
		 * inclusive. It succeeds only on an air block that can see the sky. Air, water, ice and
		 * the listed leaves are passed through. Any other block ends the scan with false. Only
		 * air, water and ice must be in their default state; leaves pass in any state.
		 * Above 256 the loop never runs, and nothing can spawn.
		 */
		@Override
		public boolean func_70601_bi() {
			// Walk upwards through air, water, ice and leaves until the open sky is reached
			boolean canPathToSky = false;
			// The counter is a double that starts at the exact posY; BlockPos floors it, so y =
			// 64.6 checks blocks 64, 65 and up.
			for (double i = this.field_70163_u; i <= 256; i += 1) {
				IBlockState blockState = this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, i, this.field_70161_v));
				// States are compared by identity against the default air state, so only that
				// exact state counts as open air.
				if (blockState == Blocks.field_150350_a.func_176223_P()
						&& this.field_70170_p.func_175678_i(new BlockPos(this.field_70165_t, i, this.field_70161_v))) {
					canPathToSky = true;
					break;
				} else if (blockState == Blocks.field_150350_a.func_176223_P() || blockState == Blocks.field_150355_j.func_176223_P()
						|| blockState == Blocks.field_150432_aD.func_176223_P() || blockState.func_177230_c() == Blocks.field_150362_t
						|| blockState.func_177230_c() == Blocks.field_150361_u || blockState.func_177230_c() == MangosteenLeaves.block
						|| blockState.func_177230_c() == MangroveLeaves.block || blockState.func_177230_c() == PalmLeaves.block) {
					continue;
				} else {
					// Any block not listed, such as stone or snow, blocks the path and leaves the
					// result false.
					break;
				}
			}
			return canPathToSky && true;
		}

		@Override
		public boolean func_70058_J() {
			// Asks the world about the entity's current bounding box with the entity itself passed
			// in; no block or liquid test is added here.
			return this.field_70170_p.func_72917_a(this.func_174813_aQ(), this);
		}

		@Override
		public boolean func_96092_aw() {
			return false;
		}
	}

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
			// The texture is 48 by 48 pixels, and every UV offset below must fit inside it.
			this.field_78090_t = 48;
			this.field_78089_u = 48;

			// Main is the root; every other part hangs off it directly or through Neck, Tail1 or
			// Tail2, and each rotation point is relative to its parent.
			this.Main = new ModelRenderer(this);
			this.Main.func_78793_a(0.0F, 21.25F, -4.0F);
			this.Main.field_78804_l.add(new ModelBox(this.Main, 0, 0, -4.0F, -3.25F, -4.0F, 8, 6, 8, 0.0F, false));

			this.Neck = new ModelRenderer(this);
			this.Neck.func_78793_a(0.0F, 0.5F, -3.75F);
			this.Main.func_78792_a(this.Neck);
			this.Neck.field_78804_l.add(new ModelBox(this.Neck, 0, 26, -3.0F, -2.75F, -3.25F, 6, 5, 4, 0.0F, false));

			this.Head = new ModelRenderer(this);
			this.Head.func_78793_a(0.0F, 0.25F, -2.75F);
			this.Neck.func_78792_a(this.Head);
			this.Head.field_78804_l.add(new ModelBox(this.Head, 0, 0, -1.5F, -0.5F, -4.5F, 3, 2, 1, 0.0F, false));
			this.Head.field_78804_l.add(new ModelBox(this.Head, 24, 0, -2.0F, -2.5F, -3.5F, 4, 4, 3, 0.0F, false));

			this.Tail1 = new ModelRenderer(this);
			this.Tail1.func_78793_a(0.0F, -0.25F, 4.0F);
			this.Main.func_78792_a(this.Tail1);
			this.Tail1.field_78804_l.add(new ModelBox(this.Tail1, 0, 14, -3.0F, -2.0F, -1.0F, 6, 5, 7, 0.0F, false));

			this.Tail2 = new ModelRenderer(this);
			this.Tail2.func_78793_a(0.0F, 1.0F, 6.25F);
			this.Tail1.func_78792_a(this.Tail2);
			this.Tail2.field_78804_l.add(new ModelBox(this.Tail2, 19, 19, -2.0F, -2.0F, -1.25F, 4, 4, 7, 0.0F, false));

			this.TailEndLeft = new ModelRenderer(this);
			this.TailEndLeft.func_78793_a(1.0F, 0.0F, 6.25F);
			// The two tail ends mirror each other: yaw of plus or minus 0.4363 rad (about 25
			// degrees) and roll of minus or plus 0.2618 rad (about 15 degrees).
			setRotationAngle(this.TailEndLeft, 0.0F, 0.4363F, -0.2618F);
			this.Tail2.func_78792_a(this.TailEndLeft);
			this.TailEndLeft.field_78804_l.add(new ModelBox(this.TailEndLeft, 27, 9, -0.5F, -1.5F, -0.5F, 1, 3, 5, 0.0F, false));

			this.TailEndRight = new ModelRenderer(this);
			this.TailEndRight.func_78793_a(-1.0F, 0.0F, 6.25F);
			setRotationAngle(this.TailEndRight, 0.0F, -0.4363F, 0.2618F);
			this.Tail2.func_78792_a(this.TailEndRight);
			// The true mirror flag flips the shared UVs so the right tail end shows the left one's
			// texture reversed.
			this.TailEndRight.field_78804_l.add(new ModelBox(this.TailEndRight, 27, 9, -0.5F, -1.5F, -0.5F, 1, 3, 5, 0.0F, true));

			this.ArmLeft = new ModelRenderer(this);
			this.ArmLeft.func_78793_a(4.5F, 2.25F, -2.5F);
			this.Main.func_78792_a(this.ArmLeft);
			this.ArmLeft.field_78804_l.add(new ModelBox(this.ArmLeft, 20, 30, -0.5F, -0.5F, -1.5F, 5, 1, 3, 0.0F, false));

			this.ArmRight = new ModelRenderer(this);
			this.ArmRight.func_78793_a(-4.5F, 2.25F, -2.5F);
			this.Main.func_78792_a(this.ArmRight);
			this.ArmRight.field_78804_l.add(new ModelBox(this.ArmRight, 20, 30, -4.5F, -0.5F, -1.5F, 5, 1, 3, 0.0F, true));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// Rendering only the root draws the whole tree, because each child is rendered through
			// its parent.
			this.Main.func_78785_a(scale);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
			// Adding pi inverts the cosine, so the arms swing in opposite phase: at limbSwing 0
			// and amount 1, ArmLeft is -1 rad and ArmRight is +1 rad.
			this.ArmLeft.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.ArmRight.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			// Dividing by 180/pi turns degrees into radians; a 90 degree yaw becomes about 1.5708.
			this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.Head.field_78795_f = headPitch / (180F / (float) Math.PI);
			// Tail2 is a child of Tail1 and gets the opposite angle, so at limbSwing 0 and amount
			// 0.5, Tail1 tilts 0.5 rad and Tail2 tilts back -0.5 rad relative to it, leaving the
			// tail tip level.
			this.Tail1.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.Tail2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		}
	}

}
