/*
 * Defines a fish mob: the outer element registers the entity, its ocean spawns and, on the client,
 * its renderer and box model. Registration and spawning are both skipped unless
 * Config.registerSeaLife is set, since initElements and init each check it. The entity wanders
 * through a one-shot AI task that picks a random point within 16 blocks on each axis. A custom
 * move helper then nudges its motion toward that point every few updates, unless a box swept along
 * the way would collide. The model draws a jointed body whose head follows look angles and whose
 * two tail segments sway with movement.
 */
package racoon.aquaticabyssmod.livingentities.waterbreathing;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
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
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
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
import racoon.aquaticabyssmod.items.RawSaltwaterMeat;

@Elementsaquaticabyssmod.ModElement.Tag
public class LancetFish extends Elementsaquaticabyssmod.ModElement {
	public static final int ENTITYID = 136;
	public static final int ENTITYID_RANGED = 137;

	public LancetFish(Elementsaquaticabyssmod instance) {
		super(instance, 30);
	}

	@Override
	public void initElements() {
		if (Config.registerSeaLife) {
			// The entry is added as a supplier and built later by the element system, under
			// registry name lancetfish with numeric id ENTITYID. It is tracked within 64 blocks,
			// updated every tick and sends velocity updates.
			elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
					.id(new ResourceLocation("aquaticabyssmod", "lancetfish"), ENTITYID).name("lancetfish").tracker(64, 1, true)
					.egg(-6247750, -11193728).build());
		}
	}

	/**
	 * Looks up the ocean and deep_ocean biomes by registry name; init passes the resulting
	 * two-element array to spawn registration.
	 */
	private Biome[] biomeList() {
		Biome biomesList[];
		if (Config.vanillaBiomeSpawning) {
			biomesList = new Biome[]{Biome.field_185377_q.func_82594_a(new ResourceLocation("ocean")), Biome.field_185377_q
					.func_82594_a(new ResourceLocation("deep_ocean"))};
		} else {
			biomesList = new Biome[]{Biome.field_185377_q.func_82594_a(new ResourceLocation("ocean")), Biome.field_185377_q
					.func_82594_a(new ResourceLocation("deep_ocean"))};
		}
		return biomesList;
	}

	@Override
	public void init(FMLInitializationEvent event) {
		if (!Config.registerSeaLife)
			return;
		Biome[] spawnBiomes = biomeList();
		// Spawn weight 7, with groups of exactly one because the minimum and maximum counts are
		// both 1, registered as water creatures; the placement type makes spawn checks look for
		// positions in water.
		EntityRegistry.addSpawn(EntityCustom.class, 7, 1, 1, EnumCreatureType.WATER_CREATURE, spawnBiomes);
		EntitySpawnPlacementRegistry
				.setPlacementType(EntityCustom.class, EntityLiving.SpawnPlacementType.IN_WATER);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Client only: the factory builds a living-entity renderer with shadow size 0.5, whose
		// texture method always returns the fixed lancetfish texture.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new ModelLancetFish(), 0.5f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("aquaticabyssmod:textures/lancetfish.png");
				}
			};
		});
	}

	/**
	 * The entity sets up its AI tasks and replaces its move helper in the constructor, so both are
	 * in place before the first update.
	 */
	public static class EntityCustom extends EntityCreature {
		public EntityCustom(World world) {
			super(world);
			this.func_70105_a(0.6f, 1.0f);
			this.field_70728_aV = 5;
			this.field_70178_ae = false;
			this.func_94061_f(false);
			this.field_70714_bg.func_75776_a(1, new EntityAILookIdle(this));
			// The wander task starts when the move helper reports no active move. Otherwise it
			// starts only when the current target is either almost reached or far away, which lets
			// a stuck or finished move be replaced.
			this.field_70714_bg.func_75776_a(2, new EntityAIBase() {
				public boolean func_75250_a() {
					final EntityMoveHelper entitymovehelper = EntityCustom.this.func_70605_aq();
					if (!entitymovehelper.func_75640_a()) {
						return true;
					} else {
						final double dx = entitymovehelper.func_179917_d() - EntityCustom.this.field_70165_t;
						final double dy = entitymovehelper.func_179919_e() - EntityCustom.this.field_70163_u;
						final double dz = entitymovehelper.func_179918_f() - EntityCustom.this.field_70161_v;
						final double d = dx * dx + dy * dy + dz * dz;
						// Squared distances avoid a square root: under 1.0 means within 1 block,
						// and over 3600.0 means beyond 60 blocks. A target 3 blocks away gives 9,
						// so no new target is chosen.
						return d < 1.0D || d > 3600.0D;
					}
				}

				// Returning false makes the task end right after starting, so each run only picks
				// one new target and hands it to the move helper.
				public boolean func_75253_b() {
					return false;
				}

				public void func_75249_e() {
					final Random random = EntityCustom.this.func_70681_au();
					// Each axis gets an offset in [-16, 16). For example, nextFloat 0.75 gives
					// (1.5 - 1) * 16 = +8 blocks from the current position.
					double dir_x = EntityCustom.this.field_70165_t + ((random.nextFloat() * 2.0f - 1.0f) * 16.0f);
					double dir_y = EntityCustom.this.field_70163_u + ((random.nextFloat() * 2.0f - 1.0f) * 16.0f);
					double dir_z = EntityCustom.this.field_70161_v + ((random.nextFloat() * 2.0f - 1.0f) * 16.0f);
					EntityCustom.this.func_70605_aq().func_75642_a(dir_x, dir_y, dir_z, 2.0D);
				}
			});

			// Replaces the default movement with direct steering through open space, which suits a
			// swimmer that must move on all three axes.
			this.field_70765_h = new EntityMoveHelper(this) {
				private int patchChangeTimer;

				public void func_75641_c() {
					double dx = this.field_75646_b - EntityCustom.this.field_70165_t;
					double dy = this.field_75647_c - EntityCustom.this.field_70163_u;
					double dz = this.field_75644_d - EntityCustom.this.field_70161_v;
					double d0 = dx * dx + dy * dy + dz * dz;

					// Post-decrement plus the refill of nextInt(5)+2 makes a nudge fire once every
					// 2 to 6 updates. For example, from 0 the timer goes to -1, a roll of 3 brings
					// it to 2, and the next nudge comes on the third update after.
					if (this.field_188491_h == EntityMoveHelper.Action.MOVE_TO && this.patchChangeTimer-- <= 0) {
						this.patchChangeTimer += EntityCustom.this.func_70681_au().nextInt(5) + 2;
						// From here on d0 is the true distance, used both for the collision sweep
						// length and to normalise the direction.
						d0 = (double) MathHelper.func_76133_a(d0);

						if (this.isNotColliding(this.field_75646_b, this.field_75647_c, this.field_75644_d, d0)) {
							// Adds 0.1 per unit of direction to motion: a target 10 blocks
							// straight east gives dx/d0 = 1, so motion on that axis grows by 0.1
							// and the other axes are unchanged.
							EntityCustom.this.field_70159_w += dx / d0 * 0.1D;
							EntityCustom.this.field_70181_x += dy / d0 * 0.1D;
							EntityCustom.this.field_70179_y += dz / d0 * 0.1D;
						} else {
							// Switching to WAIT ends the move, so the wander task's start
							// condition sees no active move and picks a fresh target.
							this.field_188491_h = EntityMoveHelper.Action.WAIT;
						}
					}
				}

				// Sweeps the entity's current bounding box toward the target in one-block steps
				// and reports false as soon as any step overlaps a collision box in the world.
				private boolean isNotColliding(double x, double y, double z, double distance) {
					double dx = (x - EntityCustom.this.field_70165_t) / distance;
					double dy = (y - EntityCustom.this.field_70163_u) / distance;
					double dz = (z - EntityCustom.this.field_70161_v) / distance;
					AxisAlignedBB axisalignedbb = EntityCustom.this.func_174813_aQ();

					// Steps run while i is below the distance. For a distance of 4.5, the box is
					// tested at offsets of 1, 2, 3 and 4 blocks, and the final partial block is
					// not checked.
					for (int i = 1; i < distance; ++i) {
						axisalignedbb = axisalignedbb.func_72317_d(dx, dy, dz);

						if (!EntityCustom.this.field_70170_p.func_184144_a(EntityCustom.this, axisalignedbb).isEmpty()) {
							return false;
						}
					}

					return true;
				}
			};
			// Retaliation targeting: the entity targets whatever hurt it, with the true flag also
			// alerting nearby allies, and no extra classes are excluded.
			this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, true, new Class[0]));
			// Three armour slots get one RawSaltwaterMeat stack each, set once at construction.
			this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(RawSaltwaterMeat.block, 1));
			this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(RawSaltwaterMeat.block, 1));
			this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(RawSaltwaterMeat.block, 1));
		}

		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected boolean func_70692_ba() {
			return true;
		}

		// Spawns only below a column of water, ice or leaves that reaches open sky
		public boolean func_70601_bi() {
			boolean canPathToSky = false;
			// Fails at once when the block at the entity's own position is default air, since the
			// creature must start inside something.
			if (field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v))
					== Blocks.field_150350_a.func_176223_P())
				return false;
			// Scans upward one block at a time up to height 256. Reaching the top without a result
			// leaves canPathToSky false.
			for (double i = this.field_70163_u; i <= 256.0D; i += 1.0D) {
				IBlockState blockState = field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, i, this.field_70161_v));
				// Success needs default air that the world reports as seeing the sky. For example,
				// water from the spawn point up to y 62, then open air at y 63, returns true.
				if (blockState == Blocks.field_150350_a.func_176223_P() && field_70170_p
						.func_175678_i(new BlockPos(this.field_70165_t, i, this.field_70161_v))) {
					canPathToSky = true;
					break;
				}
				// Compares air, water and ice against their default state by identity, so any
				// other state of those also ends the scan; leaves match in any state.
				if (blockState != Blocks.field_150350_a.func_176223_P()
						&& blockState != Blocks.field_150355_j.func_176223_P()
						&& blockState != Blocks.field_150432_aD.func_176223_P()
						&& blockState.func_177230_c() != Blocks.field_150362_t
						&& blockState.func_177230_c() != Blocks.field_150361_u
						&& blockState.func_177230_c() != MangosteenLeaves.block
						&& blockState.func_177230_c() != MangroveLeaves.block
						&& blockState.func_177230_c() != PalmLeaves.block
				)
					break;
			}
			// Ends false when a solid block such as stone interrupts the column, or when no
			// sky-exposed air is found by height 256.
			return canPathToSky;
		}

		@Override
		protected Item func_146068_u() {
			return null;
		}

		@Override
		public SoundEvent func_184639_G() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource damagesource) {
			return SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1F;
		}

		@Override
		protected void func_110147_ax() {
			// The superclass call must come first so the attribute instances exist before their
			// base values of 0.0, 0.3 and 25.0 are set.
			super.func_110147_ax();
			this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.0D);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(25.0D);
		}

		public boolean func_70648_aU() {
			return true;
		}

		public boolean func_70058_J() {
			return this.field_70170_p.func_72917_a(this.func_174813_aQ(), this);
		}

		@Override
		public boolean func_96092_aw() {
			return false;
		}
	}

	/**
	 * The box model uses a 64 by 64 texture. Every part hangs under root, directly or through
	 * Body, Head, Tail or Tail2, so moving or drawing a parent carries all of its children.
	 */
	public static class ModelLancetFish extends ModelBase {
		private final ModelRenderer root;
		private final ModelRenderer Body;
		private final ModelRenderer Head;
		private final ModelRenderer Jaw;
		private final ModelRenderer FinLeft;
		private final ModelRenderer FinRight;
		private final ModelRenderer Tail;
		private final ModelRenderer Tail2;
		private final ModelRenderer TailTip1;
		private final ModelRenderer TailTip2;

		public ModelLancetFish() {
			field_78090_t = 64;
			field_78089_u = 64;

			root = new ModelRenderer(this);
			root.func_78793_a(0.0F, 24.0F, 0.0F);

			Body = new ModelRenderer(this);
			Body.func_78793_a(0.0F, -1.8333F, -0.6667F);
			root.func_78792_a(Body);
			Body.field_78804_l.add(new ModelBox(Body, 0, 18, -1.5F, -3.6667F, -7.3333F, 3, 5, 12, 0.0F, false));
			Body.field_78804_l.add(new ModelBox(Body, 18, 11, 0.0F, -9.1667F, -7.3333F, 0, 6, 12, 0.0F, false));

			Head = new ModelRenderer(this);
			Head.func_78793_a(0.5F, -1.6167F, -6.8333F);
			setRotationAngle(Head, 0.0873F, 0.0F, 0.0F);
			Body.func_78792_a(Head);
			Head.field_78804_l.add(new ModelBox(Head, 28, 0, -1.5F, -1.7265F, -5.6978F, 2, 2, 6, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 34, 34, -1.5F, -0.2265F, -5.6978F, 2, 1, 6, -0.01F, false));

			Jaw = new ModelRenderer(this);
			Jaw.func_78793_a(0.0F, 1.2735F, 0.3022F);
			setRotationAngle(Jaw, -0.2967F, 0.0F, 0.0F);
			Head.func_78792_a(Jaw);
			Jaw.field_78804_l.add(new ModelBox(Jaw, 24, 29, -1.5F, -0.3F, -5.9F, 2, 2, 6, -0.1F, false));
			Jaw.field_78804_l.add(new ModelBox(Jaw, 32, 8, -1.5F, -0.9F, -5.9F, 2, 1, 6, -0.2F, false));

			FinLeft = new ModelRenderer(this);
			FinLeft.func_78793_a(2.0F, 1.2333F, -4.8333F);
			setRotationAngle(FinLeft, 0.0F, -0.1745F, 0.3491F);
			Body.func_78792_a(FinLeft);
			FinLeft.field_78804_l.add(new ModelBox(FinLeft, 0, 0, -0.7627F, 0.171F, -1.4184F, 5, 0, 3, 0.0F, false));

			FinRight = new ModelRenderer(this);
			FinRight.func_78793_a(-2.0F, 1.2333F, -4.8333F);
			setRotationAngle(FinRight, 0.0F, 0.1745F, -0.3491F);
			Body.func_78792_a(FinRight);
			FinRight.field_78804_l.add(new ModelBox(FinRight, 0, 0, -4.2373F, 0.171F, -1.4184F, 5, 0, 3, 0.0F, true));

			Tail = new ModelRenderer(this);
			Tail.func_78793_a(0.0F, -0.7167F, 4.5167F);
			Body.func_78792_a(Tail);
			Tail.field_78804_l.add(new ModelBox(Tail, 0, 0, -1.0F, -2.45F, 0.15F, 2, 4, 14, 0.0F, false));
			Tail.field_78804_l.add(new ModelBox(Tail, 0, 0, 0.0F, 1.35F, 8.15F, 0, 2, 6, 0.0F, false));
			Tail.field_78804_l.add(new ModelBox(Tail, 18, 4, 0.0F, -6.95F, 0.15F, 0, 5, 14, 0.0F, false));

			Tail2 = new ModelRenderer(this);
			Tail2.func_78793_a(0.0F, -0.3F, 14.2F);
			Tail.func_78792_a(Tail2);
			Tail2.field_78804_l.add(new ModelBox(Tail2, 18, 0, -0.5F, -1.55F, -0.05F, 1, 3, 8, 0.0F, false));
			Tail2.field_78804_l.add(new ModelBox(Tail2, 0, 0, 0.0F, -3.45F, 0.95F, 0, 2, 4, 0.0F, false));

			TailTip1 = new ModelRenderer(this);
			TailTip1.func_78793_a(0.5F, -1.65F, 6.95F);
			setRotationAngle(TailTip1, -0.7854F, 0.0F, 0.0F);
			Tail2.func_78792_a(TailTip1);
			TailTip1.field_78804_l.add(new ModelBox(TailTip1, 0, 15, -0.5F, -5.7F, -1.1F, 0, 7, 3, 0.0F, false));

			TailTip2 = new ModelRenderer(this);
			TailTip2.func_78793_a(0.5F, -1.65F, 6.95F);
			setRotationAngle(TailTip2, -2.2689F, 0.0F, 0.0F);
			Tail2.func_78792_a(TailTip2);
			TailTip2.field_78804_l.add(new ModelBox(TailTip2, 6, 15, -0.5F, -6.3F, 0.0F, 0, 7, 3, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch, float scale) {
			// Drawing only root renders the whole part tree, because each part renders its own
			// children.
			root.func_78785_a(scale);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
			// Look angles arrive in degrees; dividing by 57.295776, the degrees in one radian,
			// converts them to the radians the parts use.
			this.Head.field_78796_g = netHeadYaw / 57.295776F;
			this.Head.field_78795_f = headPitch / 57.295776F;
			// Both sway terms scale with limbSwingAmount, so a still fish (amount 0) keeps a
			// straight tail. Tail2 rolls at 0.6662 of the frequency with a half-turn phase shift,
			// so it does not move in step with Tail.
			this.Tail.field_78796_g = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			this.Tail2.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		}
	}
}
