/*
 * Registers and defines a swimming shark mob. initElements queues an entity entry under id 268,
 * init adds deep-ocean spawn rules, and preInit binds a client renderer that draws ModelShark with
 * the mako texture. The first two steps do nothing when Config.registerSeaLife is off, but the
 * renderer is registered either way. In EntityCustom, a one-shot wander task picks random targets
 * and a custom move helper nudges the entity's motion toward them, checking the path for
 * collisions first. ModelShark builds its parts as one tree under Main and swings the jaw, tail
 * and body by a cosine of limb swing.
 */
package racoon.aquaticabyssmod.livingentities.waterbreathing;

import java.util.HashMap;
import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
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
import racoon.aquaticabyssmod.worldgen.biomes.WhaleGraveYard;

@Elementsaquaticabyssmod.ModElement.Tag
public class MakoShark extends Elementsaquaticabyssmod.ModElement {
	public static final int ENTITYID = 268;
	public static final int ENTITYID_RANGED = 269;

	public MakoShark(Elementsaquaticabyssmod instance) {
		super(instance, 118);
	}

	@Override
	public void initElements() {
		if (Config.registerSeaLife) {
			// The builder runs later, when the element list is processed. tracker(64, 1, true)
			// sets a tracking range of 64 blocks, an update every tick and velocity syncing.
			elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
					.id(new ResourceLocation("aquaticabyssmod", "makoshark"), ENTITYID).name("makoshark")
					.tracker(64, 1, true).egg(-12296052, -6967605).build());
		}
	}

	/**
	 * Builds a fresh array on each call. With vanillaBiomeSpawning on, only deep_ocean is used;
	 * otherwise WhaleGraveYard.biome is placed in front of it, so the mod biome is a spawn
	 * location only when that option is off.
	 */
	private Biome[] biomeList() {
		Biome[] biomes;
		if (Config.vanillaBiomeSpawning) {
			biomes = new Biome[] { Biome.field_185377_q.func_82594_a(new ResourceLocation("deep_ocean")) };
		} else {
			biomes = new Biome[] { WhaleGraveYard.biome, Biome.field_185377_q.func_82594_a(new ResourceLocation("deep_ocean")) };
		}
		return biomes;
	}

	@Override
	public void init(FMLInitializationEvent event) {
		if (!Config.registerSeaLife)
			return;
		Biome[] biomes = biomeList();
		// Spawn weight 5, in groups of one to three, as water creatures.
		EntityRegistry.addSpawn(EntityCustom.class, 5, 1, 3, EnumCreatureType.WATER_CREATURE, biomes);
		EntitySpawnPlacementRegistry.setPlacementType(EntityCustom.class, EntityLiving.SpawnPlacementType.IN_WATER);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Runs on the client only. The anonymous renderer's single override supplies the texture,
		// and the shadow size is 0.5.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new ModelShark(), 0.5F) {
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("aquaticabyssmod:textures/mako.png");
					}
				});
	}

	/**
	 * A swimming mob whose movement comes entirely from the task and the move helper set up in its
	 * constructor. The task chooses a point, the helper turns it into motion, and when the helper
	 * gives up the task can choose again.
	 */
	public static class EntityCustom extends EntityCreature {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.9f, 1.8f);
			field_70728_aV = 20;
			field_70178_ae = false;
			func_94061_f(false);
			this.field_70714_bg.func_75776_a(1, new EntityAIBase() {
				// Holds when the move helper has no active target, so a shark that has stopped
				// always gets a new one.
				public boolean func_75250_a() {
					EntityMoveHelper entitymovehelper = EntityCustom.this.func_70605_aq();
					if (!entitymovehelper.func_75640_a()) {
						return true;
					} else {
						double d0 = entitymovehelper.func_179917_d() - EntityCustom.this.field_70165_t;
						double d1 = entitymovehelper.func_179919_e() - EntityCustom.this.field_70163_u;
						double d2 = entitymovehelper.func_179918_f() - EntityCustom.this.field_70161_v;
						double d3 = d0 * d0 + d1 * d1 + d2 * d2;
						// 3600 is 60 squared, so a new target is chosen when the current one is
						// under 1 block or over 60 blocks away.
						return d3 < 1.0D || d3 > 3600.0D;
					}
				}

				public boolean func_75253_b() {
					// Returning false ends the task right after its start step, so each activation
					// sets exactly one target and the condition is checked again later.
					return false;
				}

				public void func_75249_e() {
					Random random = EntityCustom.this.func_70681_au();
					// nextFloat() * 2 - 1 lies in [-1, 1), so each axis gets an offset in [-16,
					// 16); for example, nextFloat 0.75 gives +8 blocks. The vertical offset is
					// random as well, so targets spread in three dimensions.
					double dir_x = EntityCustom.this.field_70165_t + (double) ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
					double dir_y = EntityCustom.this.field_70163_u + (double) ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
					double dir_z = EntityCustom.this.field_70161_v + (double) ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
					EntityCustom.this.func_70605_aq().func_75642_a(dir_x, dir_y, dir_z, 4);
				}
			});
			// Replaces the default move helper so that motion is added directly on all three axes,
			// with patchChangeTimer throttling how often a push is applied.
			this.field_70765_h = new EntityMoveHelper(this) {
				private int patchChangeTimer;

				public void func_75641_c() {
					double dx = this.field_75646_b - EntityCustom.this.field_70165_t;
					double dy = this.field_75647_c - EntityCustom.this.field_70163_u;
					double dz = this.field_75644_d - EntityCustom.this.field_70161_v;
					double d = dx * dx + dy * dy + dz * dz;
					if (this.field_188491_h == EntityMoveHelper.Action.MOVE_TO) {
						// The post-decrement means a timer of 0 passes the test and drops to -1,
						// then gains 2 to 6, leaving 1 to 5 ticks before the next push. Adding
						// rather than assigning keeps that offset.
						if (this.patchChangeTimer-- <= 0) {
							this.patchChangeTimer += EntityCustom.this.func_70681_au().nextInt(5) + 2;
							// d turns from a squared distance into a distance, so dx/d, dy/d and
							// dz/d form a unit direction.
							d = (double) MathHelper.func_76133_a(d);
							if (this.isNotColliding(this.field_75646_b, this.field_75647_c, this.field_75644_d, d)) {
								// Each push adds 0.1 times the unit vector to motion. For a target
								// 10 blocks due east, dx = 10 and d = 10, so only x motion grows,
								// by 0.1.
								EntityCustom.this.field_70159_w += dx / d * 0.1D;
								EntityCustom.this.field_70181_x += dy / d * 0.1D;
								EntityCustom.this.field_70179_y += dz / d * 0.1D;
							} else {
								// A blocked path ends this target: once the action is no longer
								// MOVE_TO, no further pushes happen, and the wander task's
								// condition can fire again.
								this.field_188491_h = EntityMoveHelper.Action.WAIT;
							}
						}
					}
				}

				// Moves a copy of the bounding box along the direction to the target, one unit
				// step at a time, and fails on the first step that overlaps any collision box.
				private boolean isNotColliding(double x, double y, double z, double distance) {
					double dx = (x - EntityCustom.this.field_70165_t) / distance;
					double dy = (y - EntityCustom.this.field_70163_u) / distance;
					double dz = (z - EntityCustom.this.field_70161_v) / distance;
					AxisAlignedBB axisalignedbb = EntityCustom.this.func_174813_aQ();
					// Each offset builds on the previous one, for i from 1 while i < distance. A
					// distance of 5.5 tests 5 positions; a distance of 1 or less tests none and
					// returns true.
					for (int i = 1; (double) i < distance; ++i) {
						axisalignedbb = axisalignedbb.func_72317_d(dx, dy, dz);
						if (!EntityCustom.this.field_70170_p.func_184144_a(EntityCustom.this, axisalignedbb).isEmpty()) {
							return false;
						}
					}
					return true;
				}
			};
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			// Retaliation lives in the separate target task list; true lets it call others of the
			// same class for help, and the empty array excludes no classes.
			this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, true, new Class[0]));
			this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(RawSaltwaterMeat.block, 1));
			this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(RawSaltwaterMeat.block, 1));
			this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(RawSaltwaterMeat.block, 1));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected boolean func_70692_ba() {
			return true;
		}

		// Spawns only where a column of water, ice or leaves leads up to open sky
		@Override
		public boolean func_70601_bi() {
			boolean spt_check = false;
			// Rejects at once if the block at the entity's own position is plain air, so the spawn
			// point itself must be inside something.
			if (field_70170_p.func_180495_p(new BlockPos(field_70165_t, field_70163_u, field_70161_v)) == Blocks.field_150350_a.func_176223_P())
				return false;
			// Scans upward one block at a time up to y 256. The first air block that can see the
			// sky succeeds, air below a canopy is passed over, and any unlisted block stops the
			// scan. Example: at y 50, with water up to 62 and open air at 63, the result is true.
			for (double i = field_70163_u; i <= 256; i += 1) {
				IBlockState blockState = field_70170_p.func_180495_p(new BlockPos(field_70165_t, i, field_70161_v));
				if (blockState == Blocks.field_150350_a.func_176223_P()
						&& field_70170_p.func_175678_i(new BlockPos(field_70165_t, i, field_70161_v))) {
					spt_check = true;
					break;
				} else if (!(blockState == Blocks.field_150350_a.func_176223_P() || blockState == Blocks.field_150355_j.func_176223_P()
						|| blockState == Blocks.field_150432_aD.func_176223_P()
						|| blockState.func_177230_c() == Blocks.field_150362_t
						|| blockState.func_177230_c() == Blocks.field_150361_u
						|| blockState.func_177230_c() == MangosteenLeaves.block
						|| blockState.func_177230_c() == MangroveLeaves.block
						|| blockState.func_177230_c() == PalmLeaves.block)) {
					break;
				}
			}
			// Stays false if the scan meets a blocking block or passes y 256 without reaching sky.
			return spt_check;
		}

		@Override
		protected Item func_146068_u() {
			// Builds a one-item stack only to read back its item, the RawSaltwaterMeat one.
			return new ItemStack(RawSaltwaterMeat.block, 1).func_77973_b();
		}

		@Override
		public SoundEvent func_184639_G() {
			return net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		@Override
		protected float func_70599_aP() {
			return 1F;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Two specific damage sources are refused before super is reached; for them the call
			// returns false and no damage is applied.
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
			// super runs first, so the procedure sees the entity after the inherited update.
			super.func_70030_z();
			// The casts truncate toward zero, so x = -3.7 becomes -3, not -4.
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			EntityCustom entityCustom = this;
			// The procedure receives its inputs only through this map, keyed by entity, x, y, z
			// and world.
			HashMap<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entityCustom);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", this.field_70170_p);
			AquaticMobDrownsOnLand.executeProcedure($_dependencies);
		}

		@Override
		protected void func_110147_ax() {
			// super must run first, because it registers the attributes whose base values the next
			// lines set.
			super.func_110147_ax();
			this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4);
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(60);
		}

		@Override
		public boolean func_70648_aU() {
			return true;
		}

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
	 * Each part's rotation point is relative to its parent, so rotating a parent carries all its
	 * children with it.
	 */
	public static class ModelShark extends ModelBase {
		private final ModelRenderer Main;
		private final ModelRenderer FinLeft;
		private final ModelRenderer FinRight;
		private final ModelRenderer Neck;
		private final ModelRenderer Head;
		private final ModelRenderer Jaw;
		private final ModelRenderer Tail;
		private final ModelRenderer FinTailLeft;
		private final ModelRenderer FinTailRight;
		private final ModelRenderer TailSub1;
		private final ModelRenderer TailSub2;
		private final ModelRenderer TailEndFins;
		private final ModelRenderer Top;
		private final ModelRenderer Bott;

		public ModelShark() {
			// The texture sheet is 80 by 80 pixels, and every UV offset below must fall inside it.
			field_78090_t = 80;
			field_78089_u = 80;

			Main = new ModelRenderer(this);
			Main.func_78793_a(0.0F, 20.0F, 0.0F);
			// The second box has zero width, a flat plane rising above the body.
			Main.field_78804_l.add(new ModelBox(Main, 0, 0, -5.0F, -5.0F, -10.0F, 10, 9, 12, 0.0F, false));
			Main.field_78804_l.add(new ModelBox(Main, 0, 15, 0.0F, -10.0F, 0.0F, 0, 5, 6, 0.0F, false));

			FinLeft = new ModelRenderer(this);
			FinLeft.func_78793_a(5.0F, 3.5F, -7.0F);
			// Angles are in radians: 0.1745 is about 10 degrees and 0.4363 about 25.
			setRotationAngle(FinLeft, 0.0F, -0.1745F, 0.4363F);
			Main.func_78792_a(FinLeft);
			FinLeft.field_78804_l.add(new ModelBox(FinLeft, 26, 46, -1.0F, -0.5F, -2.0F, 9, 1, 6, 0.0F, false));

			FinRight = new ModelRenderer(this);
			FinRight.func_78793_a(-5.0F, 3.5F, -7.0F);
			setRotationAngle(FinRight, 0.0F, 0.1745F, -0.4363F);
			Main.func_78792_a(FinRight);
			// The mirror flag and negated offsets reflect FinLeft. This box spans x from -8 to 1
			// where FinLeft spans -1 to 8, and the y and z angles change sign.
			FinRight.field_78804_l.add(new ModelBox(FinRight, 26, 46, -8.0F, -0.5F, -2.0F, 9, 1, 6, 0.0F, true));

			Neck = new ModelRenderer(this);
			Neck.func_78793_a(0.0F, -0.25F, -10.75F);
			Main.func_78792_a(Neck);
			Neck.field_78804_l.add(new ModelBox(Neck, 25, 32, -5.0F, -3.75F, -6.25F, 10, 7, 7, 0.0F, false));

			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, 0.125F, -5.875F);
			Neck.func_78792_a(Head);
			Head.field_78804_l.add(new ModelBox(Head, 32, 0, -4.0F, -3.875F, -7.375F, 8, 4, 7, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 20, 53, -3.0F, -0.375F, -6.375F, 6, 1, 6, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 20, 25, -3.0F, -3.875F, -11.375F, 6, 3, 4, 0.0F, false));

			Jaw = new ModelRenderer(this);
			Jaw.func_78793_a(0.0F, 1.575F, -1.125F);
			Head.func_78792_a(Jaw);
			Jaw.field_78804_l.add(new ModelBox(Jaw, 52, 29, -3.0F, -0.45F, -5.25F, 6, 2, 6, 0.0F, false));
			Jaw.field_78804_l.add(new ModelBox(Jaw, 49, 49, -3.0F, -1.05F, -5.25F, 6, 1, 7, -0.1F, false));

			Tail = new ModelRenderer(this);
			Tail.func_78793_a(0.0F, -1.0F, 2.0F);
			Main.func_78792_a(Tail);
			Tail.field_78804_l.add(new ModelBox(Tail, 36, 13, -4.0F, -4.0F, 0.0F, 8, 8, 8, 0.0F, false));

			FinTailLeft = new ModelRenderer(this);
			FinTailLeft.func_78793_a(4.5F, 3.0F, 5.0F);
			setRotationAngle(FinTailLeft, 0.0F, -0.3491F, 0.2618F);
			Tail.func_78792_a(FinTailLeft);
			FinTailLeft.field_78804_l.add(new ModelBox(FinTailLeft, 16, 21, -1.5F, 0.0F, -1.0F, 6, 0, 4, 0.0F, false));

			FinTailRight = new ModelRenderer(this);
			FinTailRight.func_78793_a(-4.5F, 3.0F, 5.0F);
			setRotationAngle(FinTailRight, 0.0F, 0.3491F, -0.2618F);
			Tail.func_78792_a(FinTailRight);
			FinTailRight.field_78804_l.add(new ModelBox(FinTailRight, 16, 21, -4.5F, 0.0F, -1.0F, 6, 0, 4, 0.0F, true));

			TailSub1 = new ModelRenderer(this);
			TailSub1.func_78793_a(0.0F, -0.1667F, 9.0F);
			Tail.func_78792_a(TailSub1);
			TailSub1.field_78804_l.add(new ModelBox(TailSub1, 0, 0, 0.0F, -7.8333F, 3.0F, 0, 5, 6, 0.0F, false));
			TailSub1.field_78804_l.add(new ModelBox(TailSub1, 0, 21, -2.0F, -2.8333F, -1.0F, 4, 6, 12, 0.0F, false));

			TailSub2 = new ModelRenderer(this);
			TailSub2.func_78793_a(0.0F, -0.1667F, 10.6667F);
			TailSub1.func_78792_a(TailSub2);
			TailSub2.field_78804_l.add(new ModelBox(TailSub2, 0, 39, -1.0F, -2.6667F, 0.3333F, 2, 5, 11, 0.0F, false));
			TailSub2.field_78804_l.add(new ModelBox(TailSub2, 0, 21, 0.0F, 1.3333F, 1.3333F, 0, 5, 5, 0.0F, false));

			// Has no boxes of its own and acts as a joint, so Top and Bott swing together when its
			// yaw is set.
			TailEndFins = new ModelRenderer(this);
			TailEndFins.func_78793_a(0.0F, -0.6667F, 9.3333F);
			TailSub2.func_78792_a(TailEndFins);

			Top = new ModelRenderer(this);
			Top.func_78793_a(0.0F, -2.0F, 1.0F);
			// Top tilts 30 degrees and Bott tilts 25 degrees the other way. The animation never
			// touches their X angles, so these stay fixed.
			setRotationAngle(Top, -0.5236F, 0.0F, 0.0F);
			TailEndFins.func_78792_a(Top);
			Top.field_78804_l.add(new ModelBox(Top, 0, 55, -0.5F, -8.0F, -1.0F, 1, 10, 5, 0.0F, false));

			Bott = new ModelRenderer(this);
			Bott.func_78793_a(0.0F, 3.0F, 1.0F);
			setRotationAngle(Bott, 0.4363F, 0.0F, 0.0F);
			TailEndFins.func_78792_a(Bott);
			Bott.field_78804_l.add(new ModelBox(Bott, 0, 39, -0.5F, -2.0F, -1.0F, 1, 5, 4, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			GlStateManager.func_179152_a(1.5F, 1.5F, 1.5F);
			// Only Main is rendered, and every other part hangs beneath it, so this single call
			// draws the whole tree at scale f5.
			Main.func_78785_a(f5);
			GlStateManager.func_179152_a(1F, 1F, 1F);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
									  float headPitch, float scaleFactor, Entity entityIn) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
			// All swings share cos(limbSwing * 0.6662) scaled by limbSwingAmount, and Jaw and Tail
			// add pi to move opposite to the rest. With limbSwing 0 and amount 0.5, TailSub1 gets
			// 0.5 rad and Tail gets -0.5; with amount 0, every part returns to zero.
			this.Jaw.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
			this.TailSub1.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.TailSub2.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.TailEndFins.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.Tail.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
			// Yaw and pitch arrive in degrees and are divided by 180/pi, so 90 degrees becomes
			// about 1.571 rad.
			this.Head.field_78796_g = netHeadYaw / (180F / (float)Math.PI);
			this.Head.field_78795_f = headPitch / (180F / (float)Math.PI);
			// Main is the root, so its sway also turns every child on top of that child's own
			// swing.
			this.Main.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}
}
