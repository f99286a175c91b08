/*
 * Registers a second EntitySquid-based fish the same way. initElements queues a lazy entry with id
 * 226 when Config.registerSeaLife is set, init adds water spawns over biomeList's biomes, and
 * client-only preInit binds a RenderLiving using ModelBlackWhiteAnenomefish and one texture.
 * EntityCustom returns no drop item, looks its hurt and death sounds up by name, and keeps the
 * same upward block scan in func_70601_bi. Its model hangs every part off Body, so one render call
 * draws the whole fish.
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
import net.minecraft.init.Items;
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
import racoon.aquaticabyssmod.worldgen.biomes.TheShallows;

@Elementsaquaticabyssmod.ModElement.Tag
public class AnemoneFishClown extends Elementsaquaticabyssmod.ModElement {
	public static final int ENTITYID = 226;
	public static final int ENTITYID_RANGED = 227;

	public AnemoneFishClown(Elementsaquaticabyssmod instance) {
		super(instance, 68);

	}

	@Override
	public void initElements() {
		if (Config.registerSeaLife) {
			// Built lazily inside the supplier; init below checks the same flag, so spawns are
			// never added for an entity that was not queued.
			elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
					.id(new ResourceLocation("aquaticabyssmod", "orangeclownfish"), ENTITYID).name("orangeclownfish")
					.tracker(64, 1, true).egg(-355817, -16120059).build());
		}
	}

	/**
	 * A new array on each call; the "ocean" biome appears in both branches, and TheShallows is
	 * added only when vanillaBiomeSpawning is off.
	 */
	private Biome[] biomeList() {
		if (Config.vanillaBiomeSpawning) {
			Biome[] list = { Biome.field_185377_q.func_82594_a(new ResourceLocation("ocean")) };
			return list;
		} else {
			Biome[] list = { TheShallows.biome, Biome.field_185377_q.func_82594_a(new ResourceLocation("ocean")) };
			return list;
		}
	}

	@Override
	public void init(FMLInitializationEvent event) {
		if (!Config.registerSeaLife)
			return;
		Biome[] spawnBiomes;
		spawnBiomes = biomeList();
		// Weight 10, groups of 1 to 3, counted as water creatures; the IN_WATER placement set next
		// applies to the same class.
		EntityRegistry.addSpawn(EntityCustom.class, 10, 1, 3, EnumCreatureType.WATER_CREATURE, spawnBiomes);
		EntitySpawnPlacementRegistry.setPlacementType(EntityCustom.class, EntityLiving.SpawnPlacementType.IN_WATER);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			// Shadow size 0.2, and every instance gets the same texture.
			return new RenderLiving<EntityCustom>(renderManager, new AnemoneFishClown.ModelBlackWhiteAnenomefish(), 0.2f) {
				@Override
				protected ResourceLocation func_110775_a(EntityCustom entity) {
					return new ResourceLocation("aquaticabyssmod:textures/orangeanenomefish.png");
				}
			};
		});
	}

	public static class EntityCustom extends EntitySquid {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.4f, 0.4f);
			field_70728_aV = 4;
			field_70178_ae = false;
			func_94061_f(false);
			// The FEET slot holds one Items.field_151115_aP stack with metadata 2, the same item
			// and metadata the Clarks fish builds for its drop.
			func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(Items.field_151115_aP, 1, 2));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected boolean func_70692_ba() {
			return true;
		}

		/**
		 * Same test as the Clarks fish: false when the entity's own block is default air,
		 * otherwise true only if a scan up to y 256 reaches an air block passing
		 * field_70170_p.func_175678_i before hitting a block outside the pass-through set.
		 */
		@Override
		public boolean func_70601_bi() {
			boolean canPathToSky = false;
			if (this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v))
					== Blocks.field_150350_a.func_176223_P()) {
				return false;
			}
			// The scan starts at the block just found not to be default air, so a solid block
			// there, such as stone at the entity's y, ends the loop on its first pass with false.
			for (double i = this.field_70163_u; i <= 256.0; i++) {
				final IBlockState blockState = this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, i, this.field_70161_v));
				if (blockState == Blocks.field_150350_a.func_176223_P() && this.field_70170_p
						.func_175678_i(new BlockPos(this.field_70165_t, i, this.field_70161_v))) {
					canPathToSky = true;
					break;
				}
				// Blocks the upward scan may pass through
				if (blockState != Blocks.field_150350_a.func_176223_P()
						&& blockState != Blocks.field_150355_j.func_176223_P()
						&& blockState != Blocks.field_150432_aD.func_176223_P()
						&& blockState.func_177230_c() != Blocks.field_150362_t
						&& blockState.func_177230_c() != Blocks.field_150361_u
						&& blockState.func_177230_c() != MangosteenLeaves.block
						&& blockState.func_177230_c() != MangroveLeaves.block
						&& blockState.func_177230_c() != PalmLeaves.block) {
					// Only the exact default state of air, water or ice, or any leaf state, lets
					// the scan continue; any other state of those three blocks stops it.
					break;
				}
			}
			return canPathToSky;
		}

		@Override
		protected Item func_146068_u() {
			return null;
		}

		@Override
		public SoundEvent func_184639_G() {
			return (net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")));
		}

		/**
		 * The hurt and death sounds are fetched by name from SoundEvent.field_187505_a on every
		 * call, not cached.
		 */
		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt")));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death")));
		}

		@Override
		protected float func_70599_aP() {
			return 1;
		}

		/**
		 * The parent runs first, then 0, 0.3 and 3 are applied; the third value is 3 here, against
		 * 2 for the Clarks fish.
		 */
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0D);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(3D);
		}

		@Override
		public boolean func_70648_aU() {
			return true;
		}

		/**
		 * Delegates to field_70170_p.func_72917_a with this entity's func_174813_aQ box and the
		 * entity itself, so the answer depends only on what the world reports for that box.
		 */
		@Override
		public boolean func_70058_J() {
			return this.field_70170_p.func_72917_a(this.func_174813_aQ(), this);
		}

		@Override
		public boolean func_96092_aw() {
			return false;
		}
	}

	/**
	 * Arm, Fins and Arm2 are all children of Body, so the single Body render in func_78088_a draws
	 * all four parts, with their rotation points placed relative to Body.
	 */
	public static class ModelBlackWhiteAnenomefish extends ModelBase {
		public double[] modelScale = { 1.2, 1.2, 1.2 };
		public ModelRenderer Body;
		public ModelRenderer Fins;
		public ModelRenderer Arm;
		public ModelRenderer Arm2;

		public ModelBlackWhiteAnenomefish() {
			field_78090_t = 64;
			field_78089_u = 32;

			// The arms are flat 0×1×1 boxes 1 apart on x and turned by ±0.5009095 on y, so they
			// mirror each other.
			Arm = new ModelRenderer(this, 0, 11);
			Arm.func_78793_a(1.0F, 0.5F, 3.0F);
			Arm.func_78790_a(0.0F, -0.5F, 0.0F, 0, 1, 1, 0.0F);
			setRotateAngle(Arm, 0.0F, 0.5009095F, 0.0F);
			Fins = new ModelRenderer(this, 15, -7);
			Fins.func_78793_a(0.5F, -0.5F, 1.0F);
			Fins.func_78790_a(0.0F, -4.0F, 1.0F, 0, 6, 8, 0.0F);
			Body = new ModelRenderer(this, 0, 0);
			Body.func_78793_a(0.0F, 27.0F, -3.2F);
			Body.func_78790_a(0.0F, -1.5F, 0.0F, 1, 3, 5, 0.0F);
			Arm2 = new ModelRenderer(this, 0, 11);
			Arm2.func_78793_a(0.0F, 0.5F, 3.0F);
			Arm2.func_78790_a(0.0F, -0.5F, 0.0F, 0, 1, 1, 0.0F);
			setRotateAngle(Arm2, 0.0F, -0.5009095F, 0.0F);
			Body.func_78792_a(Arm);
			Body.func_78792_a(Fins);
			Body.func_78792_a(Arm2);
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			GlStateManager.func_179094_E();
			// Shrinks the whole fish by 1/1.2 (about 0.833) per axis, between the paired
			// GlStateManager calls so the change stays local to this draw.
			GlStateManager.func_179139_a(1 / modelScale[0], 1 / modelScale[1], 1 / modelScale[2]);
			Body.func_78785_a(f5);
			GlStateManager.func_179121_F();
		}

		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
