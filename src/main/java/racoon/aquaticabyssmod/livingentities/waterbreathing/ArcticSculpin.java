/*
 * Registers a water mob with Forge when Config.registerSeaLife is set. initElements queues an
 * entity entry, init adds spawns in frozen_ocean, cold_beach and beaches with in-water placement,
 * and on the client preInit binds a renderer that uses ModelArticSculpin and one fixed texture.
 * EntityCustom supplies the mob's AI tasks, attributes, sounds and a spawn rule that needs an
 * unbroken column up to open sky, and it hands its state to AquaticMobDrownsOnLand on every living
 * update. ModelArticSculpin builds a part tree rooted at Head, scales it while drawing and swings
 * the body segments as the mob moves.
 */
package racoon.aquaticabyssmod.livingentities.waterbreathing;

import java.util.HashMap;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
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
import racoon.aquaticabyssmod.items.RawSaltwaterMeat;

@Elementsaquaticabyssmod.ModElement.Tag
public class ArcticSculpin extends Elementsaquaticabyssmod.ModElement {
	public static final int ENTITYID = 244;
	public static final int ENTITYID_RANGED = 245;

	public ArcticSculpin(Elementsaquaticabyssmod instance) {
		super(instance, 106);
	}

	@Override
	public void initElements() {
		// The same flag also guards init, so with it off neither the entity entry nor its spawn
		// rules are added.
		if (Config.registerSeaLife) {
			// A supplier is queued rather than an entry, so the builder chain only runs when that
			// shared list is consumed; the ID comes from ENTITYID.
			Elementsaquaticabyssmod.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
					.id(new ResourceLocation("aquaticabyssmod", "articsculpin"), ENTITYID).name("articsculpin")
					.tracker(64, 1, true).egg(-5595524, -8889600).build());
		}
	}

	private Biome[] biomeList() {
		if (Config.vanillaBiomeSpawning) {
			Biome[] list = new Biome[] { Biome.field_185377_q.func_82594_a(new ResourceLocation("frozen_ocean")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("cold_beach")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("beaches")) };
			return list;
		}
		Biome[] list = new Biome[] { Biome.field_185377_q.func_82594_a(new ResourceLocation("frozen_ocean")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("cold_beach")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("beaches")) };
		return list;
	}

	@Override
	public void init(FMLInitializationEvent event) {
		if (!Config.registerSeaLife)
			return;
		Biome[] spawnBiomes = this.biomeList();
		// With a weight of 7 and a group size of 1 to 1, each successful spawn attempt places
		// exactly one mob.
		EntityRegistry.addSpawn(EntityCustom.class, 7, 1, 1, EnumCreatureType.WATER_CREATURE, spawnBiomes);
		EntitySpawnPlacementRegistry.setPlacementType(EntityCustom.class, EntityLiving.SpawnPlacementType.IN_WATER);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// This method is client-only, because the renderer and the model classes it builds exist
		// only on that side. The anonymous RenderLiving, with a shadow size of 0.3, returns the
		// same texture for every entity it draws.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new ModelArticSculpin(), 0.3f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("aquaticabyssmod:textures/articsculpin.png");
				}
			};
		});
	}

	/**
	 * The living mob: the constructor sets its size, AI tasks and equipment, and the overrides
	 * below decide where it may spawn, what it sounds like and what runs each update.
	 */
	public static class EntityCustom extends EntityCreature {
		public EntityCustom(World world) {
			super(world);
			this.func_70105_a(0.5f, 0.3f);
			this.field_70728_aV = 2;
			this.field_70178_ae = false;
			this.func_94061_f(false);
			// The tasks are registered at priorities 1 to 6. Wander and panic take speed factors
			// of 1.0 and 1.2, so the mob moves faster while panicking.
			this.field_70714_bg.func_75776_a(1, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 1.0));
			this.field_70714_bg.func_75776_a(6, new EntityAIPanic(this, 1.2));
			// A single RawSaltwaterMeat stack goes into the FEET slot when the mob is created.
			this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(RawSaltwaterMeat.block, 1));
		}

		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected boolean func_70692_ba() {
			return true;
		}

		// Spawns only where a column of water, ice or leaves leads up to open sky.
		public boolean func_70601_bi() {
			double x = this.field_70165_t;
			double y = this.field_70163_u;
			double z = this.field_70161_v;
			World world = this.field_70170_p;
			boolean canPathToSky = false;
			// The position is rejected at once if it holds the default air state, so a mob placed
			// in open air never passes the spawn check.
			if (world.func_180495_p(new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v))
					== Blocks.field_150350_a.func_176223_P()) {
				return false;
			}
			// The scan climbs one block at a time from the mob's own height to 256. For example,
			// with water at y 60 to 62 and air under open sky at 63, the check passes on the
			// fourth step; a column that reaches 256 without such air returns false.
			for (double i = y; i <= 256.0D; i++) {
				IBlockState blockState = world.func_180495_p(new BlockPos(x, i, z));

				// Success needs both the default air state and the world's sky check at that
				// block. Air that is covered falls into the else branch and the scan goes on
				// upward.
				if (blockState == Blocks.field_150350_a.func_176223_P()
						&& world.func_175678_i(new BlockPos(x, i, z))) {
					canPathToSky = true;
					break;
				} else {
					// Only the default state of air, water or ice matches these identity checks;
					// leaves match in any state. Any other state of those three ends the scan and
					// rejects the spawn.
					if (blockState == Blocks.field_150350_a.func_176223_P()
							|| blockState == Blocks.field_150355_j.func_176223_P()
							|| blockState == Blocks.field_150432_aD.func_176223_P()
							|| blockState.func_177230_c() == Blocks.field_150362_t
							|| blockState.func_177230_c() == Blocks.field_150361_u
							|| blockState.func_177230_c() == MangosteenLeaves.block
							|| blockState.func_177230_c() == MangroveLeaves.block
							|| blockState.func_177230_c() == PalmLeaves.block) {
						continue;
					}
					// Any other block, such as stone or a non-default state, stops the scan with
					// canPathToSky still false.
					break;
				}
			}
			return canPathToSky;
		}

		protected Item func_146068_u() {
			return null;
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

		protected float func_70599_aP() {
			return 1.0f;
		}

		@Override
		public void func_70030_z() {
			super.func_70030_z();
			// The casts truncate toward zero rather than flooring, so an x of -3.7 becomes -3, not
			// -4.
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			EntityCustom entity = this;
			World world = this.field_70170_p;
			// The procedure reads its inputs by name from this map, so the keys entity, x, y, z
			// and world must match what it looks up.
			HashMap<String, Object> $_dependencies = new HashMap<String, Object>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", world);
			// This runs after the superclass update on every call, so it acts on the position that
			// step has just computed.
			AquaticMobDrownsOnLand.executeProcedure($_dependencies);
		}

		@Override
		protected void func_110147_ax() {
			// super runs first so the attributes being adjusted are already set up; the three base
			// values set are 0.1, 0.3 and 6.0.
			super.func_110147_ax();
			this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.1D);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(6.0D);
		}

		public boolean func_70648_aU() {
			return true;
		}

		@Override
		public boolean func_70058_J() {
			// This defers entirely to the world's func_72917_a on the mob's bounding box, with the
			// mob itself passed in, and skips the superclass logic.
			return this.field_70170_p.func_72917_a(this.func_174813_aQ(), this);
		}

		@Override
		public boolean func_96092_aw() {
			return false;
		}
	}

	/**
	 * The model keeps ModelRenderer parts whose offsets and box sizes are in model units. Only
	 * Head is drawn directly, and it draws every other part through the child links set at the end
	 * of the constructor.
	 */
	public static class ModelArticSculpin extends ModelBase {
		public double[] modelScale = new double[] { 1.4, 1.4, 1.4 };
		public ModelRenderer Head;
		public ModelRenderer ArmFinL;
		public ModelRenderer ArmFinR;
		public ModelRenderer Body;
		public ModelRenderer Bod2;
		public ModelRenderer DorsalFin2;
		public ModelRenderer Tail;
		public ModelRenderer DorsalFin;

		public ModelArticSculpin() {
			this.field_78090_t = 64;
			this.field_78089_u = 32;
			(this.Tail = new ModelRenderer(this, 0, 9)).func_78793_a(0.0f, -0.7f, 3.0f);
			this.Tail.func_78790_a(0.0f, -1.5f, 0.0f, 0, 3, 3, 0.0f);
			(this.Head = new ModelRenderer(this, 0, 1)).func_78793_a(0.0f, 33.0f, -6.4f);
			this.Head.func_78790_a(-2.0f, -2.7f, -5.0f, 4, 3, 5, 0.0f);
			(this.DorsalFin = new ModelRenderer(this, 18, 2)).func_78793_a(0.0f, -0.7f, 0.5f);
			this.DorsalFin.func_78790_a(0.0f, -3.0f, 0.0f, 0, 2, 2, 0.0f);
			(this.Bod2 = new ModelRenderer(this, 0, 17)).func_78793_a(0.0f, -0.4f, 7.0f);
			this.Bod2.func_78790_a(-1.0f, -1.7f, 0.0f, 2, 2, 3, 0.0f);
			(this.ArmFinL = new ModelRenderer(this, 28, 0)).func_78793_a(0.0f, -0.5f, 1.0f);
			this.ArmFinL.func_78790_a(-1.4f, -2.0f, 0.0f, 3, 0, 3, 0.0f);
			// The two pectoral fins share the same yaw and roll, but their pitch has the opposite
			// sign, so they splay out to either side.
			this.setRotateAngle(this.ArmFinL, 0.7285004f, 1.0471976f, 1.5707964f);
			(this.DorsalFin2 = new ModelRenderer(this, 0, 2)).func_78793_a(0.0f, -2.7f, 0.0f);
			this.DorsalFin2.func_78790_a(0.0f, -3.0f, 0.0f, 0, 3, 7, 0.0f);
			(this.Body = new ModelRenderer(this, 0, 22)).func_78793_a(0.0f, 0.0f, 0.0f);
			this.Body.func_78790_a(-1.5f, -2.7f, 0.0f, 3, 3, 7, 0.0f);
			(this.ArmFinR = new ModelRenderer(this, 28, 0)).func_78793_a(0.0f, -0.5f, 1.0f);
			this.ArmFinR.func_78790_a(-1.4f, 2.0f, 0.0f, 3, 0, 3, 0.0f);
			this.setRotateAngle(this.ArmFinR, -0.7285004f, 1.0471976f, 1.5707964f);
			// The tree runs Head to ArmFinL, Body and ArmFinR; Body to Bod2 and DorsalFin2; and
			// Bod2 to Tail and DorsalFin. A child's rotation point is relative to its parent, so
			// moving a parent carries its whole branch with it.
			this.Bod2.func_78792_a(this.Tail);
			this.Bod2.func_78792_a(this.DorsalFin);
			this.Body.func_78792_a(this.Bod2);
			this.Head.func_78792_a(this.ArmFinL);
			this.Body.func_78792_a(this.DorsalFin2);
			this.Head.func_78792_a(this.Body);
			this.Head.func_78792_a(this.ArmFinR);
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// The two pushes are matched by the two pops at the end, so none of these scales or
			// translations leak into later rendering.
			GlStateManager.func_179094_E();
			// Dividing by modelScale shrinks the whole model, so 1.4 gives a factor of about
			// 0.714.
			GlStateManager.func_179139_a(1.0 / this.modelScale[0], 1.0 / this.modelScale[1], 1.0 / this.modelScale[2]);
			GlStateManager.func_179094_E();
			// The transform moves to Head's pivot, squeezes X and Y by 0.9 and then moves back, so
			// the squeeze is centred on the head rather than on the origin. X and Y end up at
			// about 0.643 overall, while Z stays at about 0.714.
			GlStateManager.func_179109_b(this.Head.field_82906_o, this.Head.field_82908_p, this.Head.field_82907_q);
			GlStateManager.func_179109_b(this.Head.field_78800_c * f5, this.Head.field_78797_d * f5,
					this.Head.field_78798_e * f5);
			GlStateManager.func_179139_a(0.9, 0.9, 1.0);
			GlStateManager.func_179109_b(-this.Head.field_82906_o, -this.Head.field_82908_p, -this.Head.field_82907_q);
			GlStateManager.func_179109_b(-this.Head.field_78800_c * f5, -this.Head.field_78797_d * f5,
					-this.Head.field_78798_e * f5);
			this.Head.func_78785_a(f5);
			GlStateManager.func_179121_F();
			GlStateManager.func_179121_F();
		}

		public void setRotateAngle(final ModelRenderer modelRenderer, final float x, final float y, final float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(final float f, final float f1, final float f2, final float f3, final float f4,
				final float f5, final Entity e) {
			super.func_78087_a(f, f1, f2, f3, f4, f5, e);
			// Dividing by 57.295776, which is 180/π, turns the degree angles in f3 and f4 into the
			// radians ModelRenderer uses.
			this.Head.field_78796_g = f3 / 57.295776f;
			this.Head.field_78795_f = f4 / 57.295776f;
			// Adding π inverts the cosine, so Bod2 swings against Body and Tail. For example, at f
			// = 0 and f1 = 1, Body and Tail turn 1 radian while Bod2 turns -1. With f1 at 0, all
			// three stay straight.
			this.Bod2.field_78796_g = MathHelper.func_76134_b(f * 0.6662f + 3.1415927f) * f1;
			this.Tail.field_78796_g = MathHelper.func_76134_b(f * 0.6662f) * f1;
			this.Body.field_78796_g = MathHelper.func_76134_b(f * 0.6662f) * f1;
		}
	}
}
