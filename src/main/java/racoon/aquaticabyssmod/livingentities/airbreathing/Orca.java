/*
 * Registers a rideable water creature with the mod's element system and defines its behaviour and
 * its box model. When sea life is enabled in config, the element queues an entity entry, adds
 * ocean spawn entries and marks in-water placement; on the client it binds a renderer that pairs
 * the model with one texture. The creature wanders by an idle goal that picks random nearby points
 * and a custom move helper that pushes its motion toward them. A player can mount and steer it,
 * and on every base update it hands its block position to AquaticMobDrownsOnLand. The model is a
 * tree of boxes under one root, animated from swing and head angles.
 */
package racoon.aquaticabyssmod.livingentities.airbreathing;

import java.util.Random;
import java.util.function.Supplier;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILeapAtTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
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
import net.minecraftforge.fml.common.registry.EntityEntry;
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
import racoon.aquaticabyssmod.worldgen.biomes.WhaleGraveYard;

/**
 * Mod element that owns the creature's registration, spawning and client rendering hooks; the
 * creature class and model are nested inside it.
 */
@Elementsaquaticabyssmod.ModElement.Tag
public class Orca extends Elementsaquaticabyssmod.ModElement {
	public static final int ENTITYID = 91;
	public static final int ENTITYID_RANGED = 92;

	public Orca(Elementsaquaticabyssmod instance) {
		super(instance, 25);
	}

	@Override
	public void initElements() {
		// With the flag off nothing is queued, and init also returns early, so no spawn entries
		// point at an unregistered class.
		if (Config.registerSeaLife) {
			// The entry is wrapped in a Supplier and built only when the shared list is read;
			// tracker(64, 1, true) sets a tracking range of 64 and an update interval of 1 with
			// velocity updates sent.
			Elementsaquaticabyssmod.entities.add((Supplier<EntityEntry>) () -> EntityEntryBuilder.create().entity(EntityCustom.class)
					.id(new ResourceLocation("aquaticabyssmod", "orca"), ENTITYID).name("orca").tracker(64, 1, true)
					.egg(-16448251, -3881788).build());
		}
	}

	private Biome[] biomeList() {
		// The vanilla-spawning flag picks the shorter list: when true only the three vanilla
		// oceans are returned, and when false WhaleGraveYard is added in front of them.
		if (Config.vanillaBiomeSpawning) {
			Biome[] list = {
					Biome.field_185377_q.func_82594_a(new ResourceLocation("frozen_ocean")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("ocean")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("deep_ocean"))
			};
			return list;
		}
		Biome[] list = {
				WhaleGraveYard.biome,
				Biome.field_185377_q.func_82594_a(new ResourceLocation("frozen_ocean")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("ocean")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("deep_ocean"))
		};
		return list;
	}

	@Override
	public void init(FMLInitializationEvent event) {
		if (!Config.registerSeaLife)
			return;
		Biome[] spawnBiomes = biomeList();
		// Spawn weight 1 with group sizes from 7 to 30 in the water-creature category, over
		// whichever biome list the config selects.
		EntityRegistry.addSpawn(EntityCustom.class, 1, 7, 30, EnumCreatureType.WATER_CREATURE, spawnBiomes);
		EntitySpawnPlacementRegistry.setPlacementType(EntityCustom.class,
				EntityLiving.SpawnPlacementType.IN_WATER);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Runs only on the client; the renderer uses a shadow size of 0.7 and returns the same
		// texture location for every instance.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new ModelOrca(), 0.7f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("aquaticabyssmod:textures/orca.png");
				}
			};
		});
	}

	public static class EntityCustom extends EntityCreature {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(2f, 2f);
			field_70728_aV = 5;
			this.field_70178_ae = false;
			this.func_94061_f(false);

			this.field_70714_bg.func_75776_a(1, new EntityAILookIdle(this));
			// Retaliation goal: whoever hurts the creature becomes its target, which the leap goal
			// below can then act on.
			this.field_70715_bh.func_75776_a(2, new EntityAIHurtByTarget(this, false, new Class[0]));

			// Picks a random swim target nearby when idle or when the current target is too close or too far
			this.field_70714_bg.func_75776_a(3, new EntityAIBase() {
				@Override
				public boolean func_75250_a() {
					EntityMoveHelper entitymovehelper = EntityCustom.this.func_70605_aq();

					if (!entitymovehelper.func_75640_a()) {
						return true;
					} else {
						double d0 = entitymovehelper.func_179917_d() - EntityCustom.this.field_70165_t;
						double d1 = entitymovehelper.func_179919_e() - EntityCustom.this.field_70163_u;
						double d2 = entitymovehelper.func_179918_f() - EntityCustom.this.field_70161_v;
						double d3 = d0 * d0 + d1 * d1 + d2 * d2;
						// Compares squared distances, so a new point is chosen when the current
						// one is closer than 1 block or farther than 60 blocks (60 * 60 = 3600).
						return d3 < 1.0D || d3 > 3600.0D;
					}
				}

				@Override
				public boolean func_75253_b() {
					// Never continuing means each activation sets exactly one target and the start
					// condition above is checked afresh next time.
					return false;
				}

				@Override
				public void func_75249_e() {
					Random random = EntityCustom.this.func_70681_au();
					// nextFloat() * 2 - 1 lies in [-1, 1), so each axis is offset by up to 16
					// blocks either way; the same range on y lets it pick points above or below.
					double dir_x = EntityCustom.this.field_70165_t + (double) ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
					double dir_y = EntityCustom.this.field_70163_u + (double) ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
					double dir_z = EntityCustom.this.field_70161_v + (double) ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
					EntityCustom.this.func_70605_aq().func_75642_a(dir_x, dir_y, dir_z, 0.5D);
				}
			});
			// Free 3D movement: nudges motion toward the target unless the path is blocked
			this.field_70765_h = new EntityMoveHelper(this) {
				// Countdown in ticks between motion pushes; it spreads the pushes out instead of
				// adding speed every tick.
				private int patchChangeTimer;
				@Override
				public void func_75641_c() {
					double dx = this.field_75646_b - EntityCustom.this.field_70165_t;
					double dy = this.field_75647_c - EntityCustom.this.field_70163_u;
					double dz = this.field_75644_d - EntityCustom.this.field_70161_v;
					double d3 = dx * dx + dy * dy + dz * dz;

					// The post-decrement tests the old value: starting at 0 it pushes, drops to
					// -1, then gains 2 to 6; with a gain of 3 it sits at 2, counts 2, 1, 0 and
					// pushes again three ticks later.
					if (this.field_188491_h == EntityMoveHelper.Action.MOVE_TO && this.patchChangeTimer-- <= 0) {
						this.patchChangeTimer += EntityCustom.this.func_70681_au().nextInt(5) + 2;
						// Turns the squared distance into a real distance so dx, dy and dz below
						// form a unit direction.
						d3 = (double) MathHelper.func_76133_a(d3);

						if (this.isNotColliding(this.field_75646_b, this.field_75647_c, this.field_75644_d, d3)) {
							// Each push adds 0.1 blocks per tick along the unit direction; a
							// target 10 blocks due east gives dx / d3 = 1, so only x motion grows
							// by 0.1.
							EntityCustom.this.field_70159_w += dx / d3 * 0.1D;
							EntityCustom.this.field_70181_x += dy / d3 * 0.1D;
							EntityCustom.this.field_70179_y += dz / d3 * 0.1D;
						} else {
							// Switching to WAIT ends the active move, so the idle goal sees no
							// target and chooses a new random point instead of pushing into a
							// wall.
							this.field_188491_h = EntityMoveHelper.Action.WAIT;
						}
					}
				}

				private boolean isNotColliding(double x, double y, double z, double distance) {
					double d3 = (x - EntityCustom.this.field_70165_t) / distance;
					double d4 = (y - EntityCustom.this.field_70163_u) / distance;
					double d5 = (z - EntityCustom.this.field_70161_v) / distance;
					AxisAlignedBB axisalignedbb = EntityCustom.this.func_174813_aQ();

					// Steps a copy of the bounding box one block at a time along the direction,
					// once per whole block below the distance; a distance of 4.5 gives four steps,
					// and a distance under 1 gives none and counts as clear.
					for (int i = 1; (double) i < distance; ++i) {
						axisalignedbb = axisalignedbb.func_72317_d(d3, d4, d5);

						// Any collision box found at any step rejects the whole path.
						if (!EntityCustom.this.field_70170_p.func_184144_a(EntityCustom.this, axisalignedbb).isEmpty()) {
							return false;
						}
					}

					return true;
				}
			};

			// Leap goal with a vertical strength of 0.8, used once the retaliation goal has set a
			// target.
			this.field_70714_bg.func_75776_a(4, new EntityAILeapAtTarget(this, 0.8f));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected Item func_146068_u() {
			return null;
		}

		@Override
		public SoundEvent func_184639_G() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("aquaticabyssmod:dolphinidle"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("aquaticabyssmod:dolphinhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("aquaticabyssmod:dolphindeath"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Arrow-fired hits and two fixed built-in damage sources are refused before the parent
			// damage logic runs, so they neither hurt nor trigger retaliation.
			if (source.func_76364_f() instanceof EntityArrow)
				return false;
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public boolean func_184645_a(EntityPlayer entity, EnumHand hand) {
			// After the parent handling the player is always mounted on the creature, and the
			// method reports success whatever the player holds.
			super.func_184645_a(entity, hand);
			entity.func_184220_m(this);
			int x = (int) field_70165_t;
			int y = (int) field_70163_u;
			int z = (int) field_70161_v;
			entity.func_184586_b(hand);
			return true;
		}

		@Override
		public void func_70030_z() {
			super.func_70030_z();
			int x = (int) field_70165_t;
			int y = (int) field_70163_u;
			int z = (int) field_70161_v;
			Entity entityCustom = this;
			{
				// The procedure receives its inputs by key; x, y and z are truncated toward zero
				// by the int casts, so a position of -0.5 becomes 0, not -1.
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
				$_dependencies.put("entity", entityCustom);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				AquaticMobDrownsOnLand.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Base attribute values of 0, 0.2 and 80; the 0.2 attribute is the one read back as
			// move speed while ridden.
			func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2);
			func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(80);
		}

		@Override
		public boolean func_70648_aU() {
			return true;
		}

		// Spawning is only allowed where the column above reaches open sky through air, water, ice or leaves
		@Override
		public boolean func_70601_bi() {
			boolean canPathToSky = false;
			// Climbs from the current height up to 256: air that can see the sky allows the spawn,
			// while water, ice and leaves are passed through.
			for (double i = field_70163_u; i <= 256; i++) {
				IBlockState blockState = field_70170_p.func_180495_p(new BlockPos(field_70165_t, i, field_70161_v));
				// Air, water and ice match only their default block states, while leaves,
				// including the three mod leaf blocks, match by block whatever their state.
				if (blockState == Blocks.field_150350_a.func_176223_P()
						&& field_70170_p.func_175678_i(new BlockPos(field_70165_t, i, field_70161_v))) {
					canPathToSky = true;
					break;
				} else if (blockState != Blocks.field_150350_a.func_176223_P()
						&& blockState != Blocks.field_150355_j.func_176223_P() &&
						blockState != Blocks.field_150432_aD.func_176223_P() &&
						blockState.func_177230_c() != Blocks.field_150362_t &&
						blockState.func_177230_c() != Blocks.field_150361_u &&
						blockState.func_177230_c() != MangosteenLeaves.block &&
						blockState.func_177230_c() != MangroveLeaves.block &&
						blockState.func_177230_c() != PalmLeaves.block) {
					// Any other block ends the climb and the spawn is refused; reaching 256
					// without seeing sky refuses it too.
					break;
				}
			}
			return canPathToSky;
		}

		@Override
		public boolean func_70058_J() {
			return this.field_70170_p.func_72917_a(this.func_174813_aQ(), this);
		}

		@Override
		public boolean func_96092_aw() {
			return false;
		}

		@Override
		public void func_191986_a(float sideways, float vertical, float forwardSpeed) {
			// The first passenger, if any, is the one whose facing and input steer the creature.
			Entity entity = this.func_184188_bt().isEmpty() ? null : this.func_184188_bt().get(0);
			if (this.func_184207_aI()) {
				this.field_70177_z = entity.field_70177_z;
				this.field_70126_B = this.field_70177_z;
				// Pitch is half the rider's, and body and head yaw copy the rider so the model
				// faces where the rider looks.
				field_70125_A = entity.field_70125_A * 0.5F;
				this.func_70101_b(this.field_70177_z, this.field_70125_A);
				// A step height of 1 lets the ridden creature climb full blocks, against 0.5 when
				// unridden.
				this.field_70747_aH = this.func_70689_ay() * 0.15F;
				this.field_70761_aq = entity.field_70177_z;
				this.field_70759_as = entity.field_70177_z;
				this.field_70138_W = 1.0F;
				if (entity instanceof EntityLivingBase) {
					this.func_70659_e((float) this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());
					// Forward and strafe input both come from the rider.
					float forward = ((EntityLivingBase) entity).field_191988_bg;
					float strafe = ((EntityLivingBase) entity).field_70702_br;
					// Vertical input is passed as 0, so a rider moves it only on the horizontal
					// plane.
					super.func_191986_a(strafe, 0, forward);
				}
				this.field_184618_aE = this.field_70721_aZ;
				double d1 = this.field_70165_t - this.field_70169_q;
				double d0 = this.field_70161_v - this.field_70166_s;
				// Horizontal movement since the previous tick, times 4 and clamped to 1; moving
				// 0.1 blocks gives 0.4, and 0.3 blocks gives 1.
				float f1 = MathHelper.func_76133_a(d1 * d1 + d0 * d0) * 4.0F;
				if (f1 > 1.0F) {
					f1 = 1.0F;
				}
				// Eases the swing amount 40 percent toward the new value each tick and accumulates
				// it, giving the values the model uses for tail and jaw motion.
				this.field_70721_aZ += (f1 - this.field_70721_aZ) * 0.4F;
				this.field_184619_aG += this.field_70721_aZ;
			} else {
				// Without a rider the parent movement runs with the caller's inputs and a slower
				// base speed.
				this.field_70138_W = 0.5F;
				this.field_70747_aH = 0.02F;
				super.func_191986_a(sideways, vertical, forwardSpeed);
			}
		}
	}

	/**
	 * Box model built as a hierarchy: fins, tail chain and head hang from the root, the tail
	 * flukes from the second tail segment, and the jaw from the head.
	 */
	public static class ModelOrca extends ModelBase {
		private final ModelRenderer Main;
		private final ModelRenderer FinTop;
		private final ModelRenderer FinLeft;
		private final ModelRenderer FinRight;
		private final ModelRenderer Tail1;
		private final ModelRenderer Tail2;
		private final ModelRenderer TailR;
		private final ModelRenderer TailL;
		private final ModelRenderer Head;
		private final ModelRenderer Jaw;

		public ModelOrca() {
			// A 256 by 256 texture sheet that the box texture offsets below index into.
			field_78090_t = 256;
			field_78089_u = 256;

			Main = new ModelRenderer(this);
			Main.func_78793_a(0.0F, 24.0F, 0.0F);
			Main.field_78804_l.add(new ModelBox(Main, 0, 0, -9.0F, -16.0F, -17.0F, 18, 16, 33, 0.0F, false));

			FinTop = new ModelRenderer(this);
			FinTop.func_78793_a(0.0F, -22.0F, 0.5F);
			// About -15 degrees (0.2618 rad), tilting the top fin backward.
			setRotationAngle(FinTop, -0.2618F, 0.0F, 0.0F);
			Main.func_78792_a(FinTop);
			FinTop.field_78804_l.add(new ModelBox(FinTop, 0, 0, -1.0F, -9.7234F, -2.2057F, 2, 19, 8, 0.0F, false));

			FinLeft = new ModelRenderer(this);
			FinLeft.func_78793_a(8.5F, -1.5F, -9.0F);
			// About -35 degrees of pitch and 70 degrees of yaw (0.6109 and 1.2217 rad), splaying
			// the side fin outward; the right fin mirrors the yaw and sets the box's mirror flag.
			setRotationAngle(FinLeft, -0.6109F, 1.2217F, 0.0F);
			Main.func_78792_a(FinLeft);
			FinLeft.field_78804_l.add(new ModelBox(FinLeft, 0, 94, -4.5F, -1.5F, -3.0F, 9, 2, 18, 0.0F, false));

			FinRight = new ModelRenderer(this);
			FinRight.func_78793_a(-8.5F, -1.5F, -9.0F);
			setRotationAngle(FinRight, -0.6109F, -1.2217F, 0.0F);
			Main.func_78792_a(FinRight);
			FinRight.field_78804_l.add(new ModelBox(FinRight, 0, 94, -4.5F, -1.5F, -3.0F, 9, 2, 18, 0.0F, true));

			Tail1 = new ModelRenderer(this);
			Tail1.func_78793_a(0.0F, -6.25F, 16.5F);
			Main.func_78792_a(Tail1);
			Tail1.field_78804_l.add(new ModelBox(Tail1, 69, 0, -7.0F, -6.75F, -0.5F, 14, 13, 18, 0.0F, false));

			Tail2 = new ModelRenderer(this);
			Tail2.func_78793_a(0.0F, 1.25F, 17.5F);
			// Tail2 is a child of Tail1, so its own swing adds to Tail1's when the tail bends.
			Tail1.func_78792_a(Tail2);
			Tail2.field_78804_l.add(new ModelBox(Tail2, 48, 81, -5.0F, -4.0F, 0.0F, 10, 9, 16, 0.0F, false));

			TailR = new ModelRenderer(this);
			TailR.func_78793_a(-3.5F, 3.5F, 14.0F);
			setRotationAngle(TailR, 0.0F, -1.2217F, 0.0F);
			Tail2.func_78792_a(TailR);
			TailR.field_78804_l.add(new ModelBox(TailR, 84, 31, -4.5F, -2.5F, -3.0F, 9, 3, 18, 0.0F, false));

			TailL = new ModelRenderer(this);
			TailL.func_78793_a(3.5F, 3.5F, 14.0F);
			setRotationAngle(TailL, 0.0F, 1.2217F, 0.0F);
			Tail2.func_78792_a(TailL);
			TailL.field_78804_l.add(new ModelBox(TailL, 82, 88, -4.5F, -2.5F, -3.0F, 9, 3, 18, 0.0F, false));

			Head = new ModelRenderer(this);
			Head.func_78793_a(0.0F, -7.375F, -16.875F);
			Main.func_78792_a(Head);
			Head.field_78804_l.add(new ModelBox(Head, 0, 49, -9.0F, -8.625F, -17.125F, 18, 9, 17, 0.0F, false));
			Head.field_78804_l.add(new ModelBox(Head, 102, 52, -7.0F, 0.375F, -15.125F, 14, 1, 15, 0.0F, false));

			Jaw = new ModelRenderer(this);
			Jaw.func_78793_a(0.0F, 4.0F, 0.0F);
			Head.func_78792_a(Jaw);
			Jaw.field_78804_l.add(new ModelBox(Jaw, 0, 75, -7.0F, -4.625F, -15.125F, 14, 1, 18, 0.0F, false));
			Jaw.field_78804_l.add(new ModelBox(Jaw, 51, 56, -8.0F, -3.625F, -16.125F, 16, 6, 19, 0.0F, false));
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
								 float headPitch, float scale) {
			// Only the root is drawn; every other part renders through the child links set up in
			// the constructor.
			Main.func_78785_a(scale);
		}

		public void setRotationAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale,
								 Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
			// Adding pi puts the flukes half a cycle out of phase with the tail segments, so they
			// swing opposite.
			TailL.field_78795_f = MathHelper.func_76134_b((limbSwing * 0.6662F) + (float) Math.PI) * limbSwingAmount;
			// The jaw swings at a higher rate (1.0 against 0.6662) and inverted, opening and
			// closing faster than the tail beats.
			Jaw.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// Dividing by 180 / pi turns the head angles from degrees into the radians the parts
			// use.
			Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			Head.field_78795_f = headPitch / (180F / (float) Math.PI);
			Tail1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			Tail2.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			TailR.field_78795_f = MathHelper.func_76134_b((limbSwing * 0.6662F) + (float) Math.PI) * limbSwingAmount;
		}
	}
}
