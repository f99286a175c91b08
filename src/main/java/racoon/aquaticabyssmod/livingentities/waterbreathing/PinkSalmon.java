/*
 * Defines a pink salmon water creature: its entity class, spawn biomes, client renderer and model.
 * initElements queues the entity entry and init adds natural spawns with in-water placement. Both
 * steps run only when Config.registerSeaLife is set, but the client-only preInit binds the
 * renderer either way. The entity extends the squid class and overrides its spawn check, fall
 * damage and attributes. The model draws a tree of boxes rooted at Body and animates only the tail
 * fin.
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
import net.minecraft.init.Items;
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
import racoon.aquaticabyssmod.items.RawFreshwaterMeat;

@Elementsaquaticabyssmod.ModElement.Tag
public class PinkSalmon extends Elementsaquaticabyssmod.ModElement {
	public static final int ENTITYID = 109;
	public static final int ENTITYID_RANGED = 110;

	public PinkSalmon(Elementsaquaticabyssmod instance) {
		super(instance, 100);
	}

	@Override
	public void initElements() {
		// The entry uses network id ENTITYID (109) and a tracker range of 64 with update frequency
		// 1 and velocity updates. The two numbers passed to egg are the spawn egg's colours as
		// packed RGB ints.
		if (Config.registerSeaLife) {
			elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class).id(new ResourceLocation("aquaticabyssmod", "pinksalmon"), ENTITYID).name("pinksalmon")
					.tracker(64, 1, true).egg(-9128883, -2394016).build());
		}
	}

	/**
	 * Looks up each biome by name in the biome registry and returns the array for init.
	 * Config.vanillaBiomeSpawning selects which of the two literal lists is built.
	 */
	private Biome[] biomeList() {

		if (Config.vanillaBiomeSpawning) {
			Biome[] list = {Biome.field_185377_q.func_82594_a(new ResourceLocation("river")), Biome.field_185377_q.func_82594_a(new ResourceLocation("extreme_hills")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("smaller_extreme_hills")), Biome.field_185377_q.func_82594_a(new ResourceLocation("extreme_hills_with_trees")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_extreme_hills")), Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_extreme_hills_with_trees")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("taiga")), Biome.field_185377_q.func_82594_a(new ResourceLocation("taiga_hills")), Biome.field_185377_q.func_82594_a(new ResourceLocation("taiga_cold")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("taiga_cold_hills")), Biome.field_185377_q.func_82594_a(new ResourceLocation("redwood_taiga")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("redwood_taiga_hills")), Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_taiga")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_taiga_cold")), Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_redwood_taiga")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_redwood_taiga_hills"))};
			return list;
		} else {
			Biome[] list = {Biome.field_185377_q.func_82594_a(new ResourceLocation("river")), Biome.field_185377_q.func_82594_a(new ResourceLocation("extreme_hills")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("smaller_extreme_hills")), Biome.field_185377_q.func_82594_a(new ResourceLocation("extreme_hills_with_trees")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_extreme_hills")), Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_extreme_hills_with_trees")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("taiga")), Biome.field_185377_q.func_82594_a(new ResourceLocation("taiga_hills")), Biome.field_185377_q.func_82594_a(new ResourceLocation("taiga_cold")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("taiga_cold_hills")), Biome.field_185377_q.func_82594_a(new ResourceLocation("redwood_taiga")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("redwood_taiga_hills")), Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_taiga")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_taiga_cold")), Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_redwood_taiga")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_redwood_taiga_hills"))};
			return list;
		}

	}

	@Override
	public void init(FMLInitializationEvent event) {
		if (!Config.registerSeaLife)
			return;
		// biomeList is called here, during init, so each lookup runs against the biome registry as
		// it stands at that point.
		Biome[] spawnBiomes = biomeList();
		// Spawn weight 5 and group size 5 to 8 in the water-creature category. The in-water
		// placement below makes the spawner try water positions, and the entity's own spawn check
		// then filters them.
		EntityRegistry.addSpawn(EntityCustom.class, 5, 5, 8, EnumCreatureType.WATER_CREATURE, spawnBiomes);
		EntitySpawnPlacementRegistry.setPlacementType(EntityCustom.class, EntityLiving.SpawnPlacementType.IN_WATER);
	}

	// Entity
	public static class EntityCustom extends EntitySquid {
		public EntityCustom(World world) {
			super(world);
			// Width 1.0 and height 0.5 set the collision box, which is wider than it is tall to
			// fit a flat fish.
			this.func_70105_a(1.0F, 0.5F); // SIZE
			this.field_70728_aV = 8;
			this.field_70178_ae = false;
			this.func_94061_f(false);

			// All four equipment slots are filled when the entity is constructed, so every new
			// instance starts with the same items, whether it spawned naturally or came from an
			// egg.
			this.func_184201_a(EntityEquipmentSlot.OFFHAND, new ItemStack(Items.field_151115_aP, 1, 1));
			this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(Items.field_151115_aP, 1, 1));
			this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(RawFreshwaterMeat.block, 1));
			this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(RawFreshwaterMeat.block, 1));
		}

		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		/**
		 * Returning true lets this creature despawn like other ambient mobs instead of persisting
		 * in the world.
		 */
		protected boolean func_70692_ba() {
			return true;
		}

		// custom spawn rules
		public boolean func_70601_bi() {

			// Stays false unless the upward scan reaches a sky-visible air block, so an unfinished
			// scan means the spawn is refused.
			Boolean canPathToSky = false;

			double x = this.field_70165_t;
			double y = this.field_70163_u;
			double z = this.field_70161_v;
			World world = this.field_70170_p;

			// A fish whose own block is air is refused at once; the spawn must start inside water
			// or another non-air block.
			if (world.func_180495_p(new BlockPos(x, y, z)) == Blocks.field_150350_a.func_176223_P()) {
				return false;
			}
			// Walks straight up one block at a time from the fish's height to 256. A BlockPos
			// built from doubles floors each coordinate, so fractional positions still land on
			// whole blocks. Example: at y 60 in water that ends at 62, with open air at 63, the
			// scan passes 60 to 62 and succeeds at 63. If stone sits at 61 instead, the scan stops
			// there and returns false.
			for (double i = y; i <= 256; i += 1) {
				IBlockState blockState = world.func_180495_p(new BlockPos(x, i, z));

				if (blockState == Blocks.field_150350_a.func_176223_P() && world.func_175678_i(new BlockPos(x, i, z))) {
					canPathToSky = true;
					break;
				}
				// Air that cannot see the sky, such as a pocket under an overhang, is skipped so
				// the scan keeps going upward.
				if (blockState == Blocks.field_150350_a.func_176223_P()) {
					continue;
				}
				// The listed states are passed through, so water, ice or leaves above the fish do
				// not stop the scan. Water and ice are compared by identity with their default
				// state, so any other variant of these blocks stops it; leaves pass in any state.
				if (blockState == Blocks.field_150355_j.func_176223_P()) {
					continue;
				}
				if (blockState == Blocks.field_150432_aD.func_176223_P()) {
					continue;
				}
				if (blockState.func_177230_c() == Blocks.field_150362_t) {
					continue;
				}
				if (blockState.func_177230_c() == Blocks.field_150361_u) {
					continue;
				}
				if (blockState.func_177230_c() == MangosteenLeaves.block) {
					continue;
				}
				if (blockState.func_177230_c() == MangroveLeaves.block) {
					continue;
				}
				if (blockState.func_177230_c() == PalmLeaves.block) {
					continue;
				}
				// Any block not listed above ends the scan with canPathToSky still false.
				break;
			}
			return canPathToSky;
		}

		/**
		 * Returning null means no drop item is defined through this method.
		 */
		protected Item func_146068_u() {
			return null;
		}

		public SoundEvent func_184639_G() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		/**
		 * A volume of 1.0 plays this entity's sounds at full, unscaled volume.
		 */
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Fall damage is ignored entirely and reported as not applied. All other sources go to
			// the squid handling.
			if (source == DamageSource.field_76379_h)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Armor 0, movement speed 0.3 and maximum health 15. These values are set after the
			// squid's defaults, so they override them.
			func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(15);
		}
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {
		//Render
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			// The 0.5F argument is the shadow radius. The anonymous subclass returns the same
			// texture path for every entity instance.
			return new RenderLiving(renderManager, new ModelPinkSalmon(), 0.5F) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("aquaticabyssmod:textures/pinksalmon-texture.png");
				}
			};
		});
	}

	public static class ModelPinkSalmon extends ModelBase {
		public ModelRenderer Body;
		public ModelRenderer Body1;
		public ModelRenderer DorsalFin;
		public ModelRenderer Head;
		public ModelRenderer Rfin;
		public ModelRenderer Lfin;
		public ModelRenderer BodyChild;
		public ModelRenderer BodyChild1;
		public ModelRenderer TailFin;

		public ModelPinkSalmon() {
			// The texture is 32 by 32 pixels. Each ModelRenderer's two int arguments are its pixel
			// offset into that sheet.
			this.field_78090_t = 32;
			this.field_78089_u = 32;
			this.Body1 = new ModelRenderer(this, 0, 13);
			this.Body1.func_78793_a(0.0F, 0.0F, 0.0F);
			this.Body1.func_78790_a(-1.5F, 0.0F, 0.0F, 3, 5, 8, 0.0F);
			this.TailFin = new ModelRenderer(this, 20, 16);
			this.TailFin.func_78793_a(0.0F, 0.0F, 7.5F);
			this.TailFin.func_78790_a(-6.0F, 0.0F, 0.0F, 6, 5, 0, 0.0F);
			this.setRotateAngle(TailFin, 0.0F, 1.5707964F, 0.0F);
			this.Rfin = new ModelRenderer(this, 0, 0);
			this.Rfin.func_78793_a(-1.5F, 4.0F, -9.0F);
			this.Rfin.func_78790_a(-3.0F, -2.0F, 0.0F, 3, 2, 0, 0.0F);
			this.setRotateAngle(Rfin, 2.1399481F, 1.5707964F, 0.0F);
			this.BodyChild1 = new ModelRenderer(this, 21, 29);
			this.BodyChild1.func_78793_a(0.0F, 0.0F, 1.0F);
			this.BodyChild1.func_78790_a(-0.5F, -1.0F, -9.0F, 1, 1, 1, 0.0F);
			this.BodyChild = new ModelRenderer(this, 16, 24);
			this.BodyChild.func_78793_a(0.0F, 0.0F, 1.0F);
			this.BodyChild.func_78790_a(-0.5F, -2.0F, -8.0F, 1, 2, 6, 0.0F);
			this.Body = new ModelRenderer(this, 0, 0);
			// Body is the only part with a rotation point near the ground, at y 22. Every other
			// part is attached to Body or to Body1, so its offsets are measured from Body.
			this.Body.func_78793_a(0.0F, 22.0F, 0.0F);
			this.Body.func_78790_a(-1.5F, 0.0F, -8.0F, 3, 5, 8, 0.0F);
			this.DorsalFin = new ModelRenderer(this, 2, 5);
			this.DorsalFin.func_78793_a(0.0F, 2.0F, -1.0F);
			this.DorsalFin.func_78790_a(-3.0F, -4.0F, 0.0F, 3, 2, 0, 0.0F);
			this.setRotateAngle(DorsalFin, 0.0F, 1.5707964F, 0.0F);
			this.Lfin = new ModelRenderer(this, 0, 0);
			this.Lfin.func_78793_a(1.5F, 4.0F, -9.0F);
			this.Lfin.func_78790_a(-3.0F, -2.0F, 0.0F, 3, 2, 0, 0.0F);
			this.setRotateAngle(Lfin, -2.1399481F, 1.5707964F, 0.0F);
			this.Head = new ModelRenderer(this, 22, 0);
			this.Head.func_78793_a(0.0F, 0.4F, -8.0F);
			this.Head.func_78790_a(-1.0F, -0.5F, -3.0F, 2, 4, 3, 0.0F);
			// Body1 carries TailFin, so the tail moves with the rear body. Every other part hangs
			// directly from Body.
			this.Body.func_78792_a(Body1);
			this.Body1.func_78792_a(TailFin);
			this.Body.func_78792_a(Rfin);
			this.Body.func_78792_a(BodyChild1);
			this.Body.func_78792_a(BodyChild);
			this.Body.func_78792_a(DorsalFin);
			this.Body.func_78792_a(Lfin);
			this.Body.func_78792_a(Head);
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only Body is rendered directly; its children are drawn through it, so a part not
			// attached by addChild would never appear.
			Body.func_78785_a(f5);
		}

		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity e) {
			super.func_78087_a(f, f1, f2, f3, f4, f5, e);
			// This overwrites the TailFin yaw set in the constructor on every call, so the
			// constructor's quarter turn does not survive animation. The yaw is cos(f times
			// 0.6662) times f1. For example, at f 0 and f1 0.5 the yaw is 0.5 radians, and at f1 0
			// the tail rests at 0.
			this.TailFin.field_78796_g = MathHelper.func_76134_b(f * 0.6662F) * f1;
		}
	}
}
