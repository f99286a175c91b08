/*
 * Registers a sea creature as a mod element. The entity entry is added only when sea life is
 * enabled. Init adds water-creature spawns in the "beaches" biome, plus TheShallows.biome unless
 * vanilla biome spawning is set. On the client, preInit adds a renderer that draws ModelVaquita
 * with one texture. The entity wanders through a custom AI task that picks random targets and a
 * custom move helper that nudges its velocity toward the target every few ticks, stopping when the
 * straight path is blocked. Each update passes its position and world to AquaticMobDrownsOnLand.
 */
package racoon.aquaticabyssmod.livingentities.airbreathing;

import java.util.HashMap;
import java.util.Random;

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
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILeapAtTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIPanic;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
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
import racoon.aquaticabyssmod.livingentities.waterbreathing.AquaticMobDrownsOnLand;
import racoon.aquaticabyssmod.worldgen.biomes.TheShallows;

@Elementsaquaticabyssmod.ModElement.Tag
public class Vaquita extends Elementsaquaticabyssmod.ModElement {

	public static final int ENTITYID = 99;

	public static final int ENTITYID_RANGED = 100;

	public Vaquita(Elementsaquaticabyssmod instance) {
		super(instance, 27);

	}

	@Override
	public void initElements() {

		if (Config.registerSeaLife) {
			// The same flag guards init, so spawn rules are only added for an entity that was
			// actually registered here.
			this.elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
					.id(new ResourceLocation("aquaticabyssmod", "vequitadolphin"), ENTITYID).name("vequitadolphin")
					.tracker(64, 1, true).egg(-5526613, -15132645).build());
		}

	}

	private Biome[] biomeList() {
		if (Config.vanillaBiomeSpawning) {
			return new Biome[] { Biome.field_185377_q.func_82594_a(new ResourceLocation("beaches")), };
		}
		// With vanilla spawning off, the custom biome comes first and beaches are still included,
		// so beaches are a spawn biome in both cases.
		return new Biome[] { TheShallows.biome, Biome.field_185377_q.func_82594_a(new ResourceLocation("beaches")) };
	}

	@Override
	public void init(FMLInitializationEvent event) {
		if (!Config.registerSeaLife)
			return;
		Biome[] spawnBiomes = biomeList();
		// Spawn weight 1 with groups of 1 to 3, limited to the biomes chosen by biomeList.
		EntityRegistry.addSpawn(EntityCustom.class, 1, 1, 3, EnumCreatureType.WATER_CREATURE, spawnBiomes);
		EntitySpawnPlacementRegistry.setPlacementType(EntityCustom.class,
				EntityLiving.SpawnPlacementType.IN_WATER);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {

		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			// The third argument is the shadow size; the texture is the same for every instance.
			return new RenderLiving(renderManager, new ModelVaquita(), 0.3f) {
				@Override
				protected ResourceLocation func_110775_a(Entity par1Entity) {
					return new ResourceLocation("aquaticabyssmod:textures/vaquita.png");
				}
			};
		});
	}

	public static class EntityCustom extends EntityCreature {

		public EntityCustom(World world) {
			super(world);
			this.func_70105_a(0.4f, 0.5f);
			this.field_70728_aV = 1;
			this.field_70178_ae = false;
			this.func_94061_f(false);
			// Together with the despawn override returning false, this keeps spawned individuals
			// in the world.
			this.func_110163_bv();

			// Lower numbers run first when tasks compete, so looking idle outranks leaping,
			// wandering and panic.
			this.field_70714_bg.func_75776_a(1, new EntityAILookIdle(this));

			this.field_70714_bg.func_75776_a(2, new EntityAILeapAtTarget(this, 0.8f));
			// Picks a random swim target within 16 blocks when idle or too far from the current one
			this.field_70714_bg.func_75776_a(3, new EntityAIBase() {
				double dir_x, dir_y, dir_z;

				@Override
				public boolean func_75250_a() {
					EntityMoveHelper entitymovehelper = EntityCustom.this.func_70605_aq();
					if (!entitymovehelper.func_75640_a())
						return true;
					double d0 = entitymovehelper.func_179917_d() - EntityCustom.this.field_70165_t;
					double d1 = entitymovehelper.func_179919_e() - EntityCustom.this.field_70163_u;
					double d2 = entitymovehelper.func_179918_f() - EntityCustom.this.field_70161_v;
					double d3 = d0 * d0 + d1 * d1 + d2 * d2;
					return d3 < 1.0 || d3 > 3600.0;
				}

				@Override
				public boolean func_75253_b() {
					return false;
				}

				@Override
				public void func_75249_e() {
					// Each axis gets an offset of (nextFloat·2−1)·16, in the range −16 to just
					// under 16. For example, nextFloat 0.75 gives 0.5·16 = 8 blocks.
					Random random = EntityCustom.this.func_70681_au();
					dir_x = EntityCustom.this.field_70165_t + ((random.nextFloat() * 2 - 1) * 16);
					dir_y = EntityCustom.this.field_70163_u + ((random.nextFloat() * 2 - 1) * 16);
					dir_z = EntityCustom.this.field_70161_v + ((random.nextFloat() * 2 - 1) * 16);
					EntityCustom.this.func_70605_aq().func_75642_a(dir_x, dir_y, dir_z, 1);
				}
			});

			this.field_70765_h = new EntityMoveHelper(this) {
				@Override
				public void func_75641_c() {
					double dx = this.field_75646_b - EntityCustom.this.field_70165_t;
					double dy = this.field_75647_c - EntityCustom.this.field_70163_u;
					double dz = this.field_75644_d - EntityCustom.this.field_70161_v;
					double dis = dx * dx + dy * dy + dz * dz;
					// The post-decrement tests the old timer value. From 0 the check passes, the
					// timer drops to −1, and then gains 2 to 6, so pushes happen every 2 to 6
					// ticks. For example, adding 3 leaves 2, which gives two skipped ticks and
					// then a push on the third.
					if (this.field_188491_h == EntityMoveHelper.Action.MOVE_TO && this.patchChangeTimer-- <= 0) {
						this.patchChangeTimer += EntityCustom.this.func_70681_au().nextInt(5) + 2;
						// dis switches from squared distance to distance here, so dx/dis is a unit
						// component. Example: dx=3, dz=4 gives dis 5 and velocity changes of +0.06
						// and +0.08.
						dis = MathHelper.func_76133_a(dis);
						if (isNotColliding(this.field_75646_b, this.field_75647_c, this.field_75644_d, dis)) {
							EntityCustom.this.field_70159_w += dx / dis * 0.1;
							EntityCustom.this.field_70181_x += dy / dis * 0.1;
							EntityCustom.this.field_70179_y += dz / dis * 0.1;
						} else {
							// Only MOVE_TO pushes, so the entity drifts until the wander task sets
							// a new target.
							this.field_188491_h = EntityMoveHelper.Action.WAIT;
						}
					}
				}

				// Steps the bounding box toward the target and checks each step for collisions
				private boolean isNotColliding(double x, double y, double z, double distance) {
					// Unit direction components, so each loop step moves the box exactly one block
					// along the line.
					double dx = (x - EntityCustom.this.field_70165_t) / distance;
					double dy = (y - EntityCustom.this.field_70163_u) / distance;
					double dz = (z - EntityCustom.this.field_70161_v) / distance;
					AxisAlignedBB axisalignedbb = EntityCustom.this.func_174813_aQ();
					// For a distance of 5 the box is tested at 1, 2, 3 and 4 blocks out. A
					// distance of 1 or less tests nothing and passes.
					for (int i = 1; i < distance; ++i) {
						// The offset accumulates, so each step is tested one block beyond the
						// previous one.
						axisalignedbb = axisalignedbb.func_72317_d(dx, dy, dz);
						if (!EntityCustom.this.field_70170_p.func_184144_a(EntityCustom.this, axisalignedbb).isEmpty())
							return false;
					}
					return true;
				}

				// Starts at 0, so the first MOVE_TO tick pushes immediately.
				private int patchChangeTimer;
			};

			this.field_70714_bg.func_75776_a(4, new EntityAIPanic(this, 1.2));
			this.field_70715_bh.func_75776_a(5, new EntityAIHurtByTarget(this, true, new Class[0]));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected boolean func_70692_ba() {
			return false;
		}

		// Spawns only where open sky is reachable upward through air, water, ice or leaves
		@Override
		public boolean func_70601_bi() {
			boolean canPathToSky = false;
			// The scan climbs one block at a time from the entity's height up to 256. The first
			// open-sky air block it meets allows the spawn. Any block outside the listed states
			// ends the scan with false. Air, water and ice are compared to default states only, so a
			// variant of them also stops the scan; leaves pass in any state. An entity above 256
			// never passes.
			for (double i = this.field_70163_u; i <= 256; i += 1) {
				IBlockState blockState = field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, i, this.field_70161_v));
				if (blockState == Blocks.field_150350_a.func_176223_P()
						&& field_70170_p.func_175678_i(new BlockPos(this.field_70165_t, i, this.field_70161_v))) {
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
					break;
				}
			}
			// Stays false when the scan is stopped by a blocking state or runs past 256 without
			// finding open sky.
			return canPathToSky;
		}

		@Override
		protected Item func_146068_u() {
			return null;
		}

		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			return net.minecraft.util.SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("aquaticabyssmod:dolphinidle"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return net.minecraft.util.SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("aquaticabyssmod:dolphinhurt"));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return net.minecraft.util.SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("aquaticabyssmod:dolphindeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// This one damage source is rejected outright with false, before any superclass
			// handling.
			if (source == DamageSource.field_76369_e) {
				return false;
			}
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70030_z() {
			super.func_70030_z();
			// A cast truncates toward zero, so x = −0.5 becomes 0, not −1.
			final int x = (int) this.field_70165_t;
			final int y = (int) this.field_70163_u;
			final int z = (int) this.field_70161_v;
			Entity entity = this;
			World world = this.field_70170_p;
			// A new map is built on every update, after the superclass update has run.
			HashMap<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", world);
			AquaticMobDrownsOnLand.executeProcedure($_dependencies);
		}

		@Override
		protected void func_110147_ax() {
			// The superclass call must come first so the attributes exist before their base values
			// are set to 0, 0.3 and 25.
			super.func_110147_ax();
			this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(25);
		}

		@Override
		public boolean func_70648_aU() {
			return true;
		}

		@Override
		public boolean func_70058_J() {
			// Spawn placement fails if the entity's bounding box overlaps another entity in the
			// world.
			return this.field_70170_p.func_72917_a(this.func_174813_aQ(), this);
		}

		@Override
		public boolean func_96092_aw() {
			return false;
		}
	}

	public static class ModelVaquita extends ModelBase {
		public ModelRenderer body;
		public ModelRenderer finDorsal;
		public ModelRenderer tail;
		public ModelRenderer finLeft;
		public ModelRenderer finRight;
		public ModelRenderer head;
		public ModelRenderer fluke;

		public ModelVaquita() {
			// The texture is 64 by 64; the texture offsets given to each part below fall within
			// it.
			field_78090_t = 64;
			field_78089_u = 64;

			// A part's rotation point is relative to its parent, so the fluke's point 8 along z is
			// measured from the tail, which sits 13 along the body.
			fluke = new ModelRenderer(this, 19, 39);
			fluke.func_78793_a(0.0F, 0.0F, 8.0F);
			fluke.func_78790_a(-5.0F, 0.0F, 0.0F, 10, 1, 6, 0.0F);

			finRight = new ModelRenderer(this, 48, 20);
			finRight.field_78809_i = true;
			finRight.func_78793_a(-4.0F, 2.0F, 3.0F);
			finRight.func_78790_a(-0.5F, -2.0F, -7.0F, 1, 4, 7, 0.0F);
			// Angles are in radians: ±1.5707964 is π/2 and 3.1415927 is π. The side fins use
			// mirrored signs so they point outward on each side.
			setRotateAngle(finRight, -1.5707964F, 3.1415927F, -1.5707964F);

			finDorsal = new ModelRenderer(this, 52, 1);
			finDorsal.func_78793_a(0.0F, -4.0F, 2.8F);
			finDorsal.func_78790_a(0.0F, -4.0F, 0.0F, 1, 4, 4, 0.0F);
			setRotateAngle(finDorsal, -0.4553564F, 0.0F, 0.0F);

			head = new ModelRenderer(this, 0, 0);
			head.func_78793_a(0.0F, -1.0F, 0.0F);
			head.func_78790_a(-3.5F, -2.0F, -5.0F, 7, 6, 5, 0.0F);

			finLeft = new ModelRenderer(this, 48, 20);
			finLeft.field_78809_i = true;
			finLeft.func_78793_a(4.0F, 2.0F, 3.0F);
			finLeft.func_78790_a(-0.5F, -2.0F, -7.0F, 1, 4, 7, 0.0F);
			setRotateAngle(finLeft, -1.5707964F, -3.1415927F, 1.5707964F);

			body = new ModelRenderer(this, 22, 0);
			// The body is the root part; 21 on y places it near the bottom of the entity's model
			// space.
			body.func_78793_a(0.0F, 21.0F, -6.5F);
			body.func_78790_a(-4.0F, -4.0F, 0.0F, 8, 7, 13, 0.0F);

			tail = new ModelRenderer(this, 0, 19);
			tail.func_78793_a(0.0F, 0.0F, 13.0F);
			tail.func_78790_a(-2.0F, -2.0F, 0.0F, 4, 5, 11, 0.0F);

			// Each part is attached to a parent, so rendering the body draws every part.
			tail.func_78792_a(fluke);
			body.func_78792_a(finRight);
			body.func_78792_a(finDorsal);
			body.func_78792_a(head);
			body.func_78792_a(finLeft);
			body.func_78792_a(tail);
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only the root is rendered; its children follow through the hierarchy and share f5 as
			// the scale.
			body.func_78785_a(f5);
		}

		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity e) {
			super.func_78087_a(f, f1, f2, f3, f4, f5, e);
			// Converts degrees to radians, for example 90 / (180/π) = π/2.
			head.field_78796_g = f3 / (180F / (float) Math.PI);
			head.field_78795_f = f4 / (180F / (float) Math.PI);
			// The tail swings by the cosine of the first argument, scaled by the second. When the
			// second is 0 the tail stays level.
			this.tail.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
		}
	}

}
