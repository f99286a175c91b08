/*
 * Registers a small swamp water mob, defines its behaviour and supplies its client model. The
 * element hooks run in a fixed order: initElements queues the entity entry, init adds natural
 * spawns and the water placement rule, and the client-side preInit binds a renderer that draws
 * ModelLittleEel. EntityCustom swims through a custom move helper that pushes its motion toward
 * targets chosen by an inner AI task. It hands death, right-click and per-tick events to procedure
 * classes through string-keyed maps. It accepts a spawn spot only when a column above it reaches
 * open sky. Entity registration and spawning are skipped when sea life is disabled in config.
 */
package racoon.aquaticabyssmod.livingentities.waterbreathing;

import java.util.HashMap;
import java.util.Random;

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
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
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
import racoon.aquaticabyssmod.worldgen.biomes.MarshLand;

@Elementsaquaticabyssmod.ModElement.Tag
public class IndianMudMoray extends Elementsaquaticabyssmod.ModElement {
	public static final int ENTITYID = 270;
	public static final int ENTITYID_RANGED = 271;

	public IndianMudMoray(Elementsaquaticabyssmod instance) {
		super(instance, 119);
	}

	@Override
	public void initElements() {
		// If set to false in config disable entity registering and spawning
		if (Config.registerSeaLife) {
			// The builder is queued as a supplier, so it runs later when entries are built.
			// Tracking range is 64 blocks, updates go out every tick with velocity, and the two
			// ints are the spawn egg's base and spot colours.
			elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
					.id(new ResourceLocation("aquaticabyssmod", "indianmudmoray"), ENTITYID).name("indianmudmoray")
					.tracker(64, 1, true).egg(-12307174, -10596567).build());
		}
	}

	private Biome[] biomeList() {
		// if vanillaBiomes true then spawn only in the vanilla swamp biomes else only
		// in this mod's biome
		if (Config.vanillaBiomeSpawning) {
			// Both vanilla swamp biomes are looked up by their registry names.
			Biome[] list = {Biome.field_185377_q.func_82594_a(new ResourceLocation("swampland")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_swampland"))};
			return list;
		} else {
			Biome[] list = {MarshLand.biome};
			return list;
		}
	}

	@Override
	public void init(FMLInitializationEvent event) {
		if (!Config.registerSeaLife)
			return;
		Biome[] spawnBiomes = biomeList();
		// Spawn weight 5, groups of one to three, counted against the water-creature cap. The
		// IN_WATER placement makes the spawner pick water positions, and getCanSpawnHere still
		// filters them afterwards.
		EntityRegistry.addSpawn(EntityCustom.class, 5, 1, 3, EnumCreatureType.WATER_CREATURE, spawnBiomes);
		EntitySpawnPlacementRegistry.setPlacementType(EntityCustom.class, EntityLiving.SpawnPlacementType.IN_WATER);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Client only: every instance is drawn with ModelLittleEel, a shadow size of 0.3 and the
		// same texture.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new ModelLittleEel(), 0.3f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("aquaticabyssmod:textures/indianmudmoray.png");
				}
			};
		});
	}

	public static class EntityCustom extends EntityCreature {
		/**
		 * Sets a hitbox 0.7 wide and 0.3 tall, 5 experience, no fire immunity and AI on, then
		 * installs the goals and the move helper. The swim task at priority 4 only sets targets,
		 * and the replacement move helper below is what turns those targets into motion.
		 */
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.7f, 0.3f);
			field_70728_aV = 5;
			field_70178_ae = false;
			func_94061_f(false);
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 2));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, true, new Class[0]));
			// Swim-target task. It runs when the move helper has no target, or when the target is
			// under 1 block away (squared 1) or beyond 60 blocks (squared 3600). It never
			// continues, so each run only picks one new target.
			this.field_70714_bg.func_75776_a(4, new EntityAIBase() {
				public boolean func_75250_a()
				{
					EntityMoveHelper entitymovehelper = EntityCustom.this.func_70605_aq();

					if (!entitymovehelper.func_75640_a())
					{
						return true;
					}
					else
					{
						double d0 = entitymovehelper.func_179917_d() - EntityCustom.this.field_70165_t;
						double d1 = entitymovehelper.func_179919_e() - EntityCustom.this.field_70163_u;
						double d2 = entitymovehelper.func_179918_f() - EntityCustom.this.field_70161_v;
						double d3 = d0 * d0 + d1 * d1 + d2 * d2;
						return d3 < 1.0D || d3 > 3600.0D;
					}
				}

				public boolean func_75253_b()
				{
					return false;
				}

				public void func_75249_e()
				{
					Random random = EntityCustom.this.func_70681_au();
					// Each axis gets an offset in [-16, 16): nextFloat()*2-1 lies in [-1, 1) and
					// is then scaled by 16, so 0.75 gives +8 blocks. The 0.05 speed is passed
					// along, but the move helper below pushes by its own fixed amount.
					double dir_x = EntityCustom.this.field_70165_t + (double) ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
					double dir_y = EntityCustom.this.field_70163_u + (double) ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
					double dir_z = EntityCustom.this.field_70161_v + (double) ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
					EntityCustom.this.func_70605_aq().func_75642_a(dir_x, dir_y, dir_z, 0.05D);
				}
			});
			this.field_70765_h = new EntityMoveHelper(this) {
				// Ticks left until the next push. It can briefly go negative.
				private int patchChangeTimer = 0;

				public void func_75641_c() {
					double distancex = this.field_75646_b - EntityCustom.this.field_70165_t;
					double distancey = this.field_75647_c - EntityCustom.this.field_70163_u;
					double distancez = this.field_75644_d - EntityCustom.this.field_70161_v;
					double totalDistance = (distancex * distancex + distancey * distancey + distancez * distancez);
					// Post-decrement means a push happens only when the timer was 0 or less, after
					// which it is refilled by 2 to 6. From 0 it drops to -1 and then gains 2 to 6,
					// landing on 1 to 5, so the next push comes 2 to 6 ticks later.
					if (this.field_188491_h == EntityMoveHelper.Action.MOVE_TO && patchChangeTimer-- <= 0) {
						patchChangeTimer += EntityCustom.this.func_70681_au().nextInt(5) + 2;
						// Turns the squared distance into the real distance, so the axis deltas
						// below form a unit vector.
						totalDistance = (double) MathHelper.func_76133_a(totalDistance);
						if (isNotColliding(this.field_75646_b, this.field_75647_c, this.field_75644_d, totalDistance)) {
							// Adds 0.1 per tick toward the target on top of the current motion.
							// For example, a target 3, 0, 4 away gives +0.06 on x and +0.08 on z.
							EntityCustom.this.field_70159_w += distancex / totalDistance * 0.1D;
							EntityCustom.this.field_70181_x += distancey / totalDistance * 0.1D;
							EntityCustom.this.field_70179_y += distancez / totalDistance * 0.1D;
						} else {
							// A blocked line drops the target, which lets the swim task choose a
							// new one on its next check.
							this.field_188491_h = EntityMoveHelper.Action.WAIT;
						}
					}
				}

				// Sweeps the bounding box along the line to the target in steps of one block,
				// testing steps 1 up to just below par. For example, par 5.5 tests offsets of 1 to
				// 5 blocks. With par of 1 or less no step runs and the line counts as clear.
				private boolean isNotColliding(double x, double y, double z, double par) {
					double distX = (x - EntityCustom.this.field_70165_t) / par;
					double distY = (y - EntityCustom.this.field_70163_u) / par;
					double distZ = (z - EntityCustom.this.field_70161_v) / par;
					AxisAlignedBB axisalignedbb = EntityCustom.this.func_174813_aQ();
					for (int i = 1; i < par; ++i) {
						axisalignedbb = axisalignedbb.func_72317_d(distX, distY, distZ);
						if (!EntityCustom.this.field_70170_p.func_184144_a(EntityCustom.this, axisalignedbb).isEmpty()) {
							return false;
						}
					}
					return true;
				}
			};
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected boolean func_70692_ba() {
			return true;
		}

		@Override
		protected Item func_146068_u() {
			// Builds a one-item stack only to read its item back; that item is what drops on
			// death.
			return new ItemStack(RawSaltwaterMeat.block, 1).func_77973_b();
		}

		@Override
		public SoundEvent func_184639_G() {
			return net.minecraft.util.SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return net.minecraft.util.SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return net.minecraft.util.SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation(""));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Drowning damage is ignored entirely; every other source goes through the normal
			// handling.
			if (source == DamageSource.field_76369_e) {
				return false;
			}
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// Normal death handling runs first, and then the death procedure receives only the
			// entity, under the key entity.
			super.func_70645_a(source);
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			{
				EntityCustom entityCustom = this;
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entityCustom);
				GreenMorayEntityDies.executeProcedure($_dependencies);
			}
		}

		@Override
		public boolean func_184645_a(EntityPlayer entity, EnumHand hand) {
			// Runs the base interaction and ignores its result, then returns true whatever the
			// procedure does. The procedure gets the player, the world and block coordinates cast
			// to int; the cast truncates toward zero, so x -1.5 becomes -1, not -2.
			super.func_184645_a(entity, hand);
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			entity.func_184586_b(hand);
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				GreenMorayRightClickedOnEntity.executeProcedure($_dependencies);
			}
			return true;
		}

		@Override
		public void func_70030_z() {
			// The base per-tick update runs first, and then on every tick the land procedure gets
			// the entity, its truncated position and the world.
			super.func_70030_z();
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			{
				EntityCustom entityCustom = this;
				HashMap<String, Object> $_dependencies = new HashMap<>();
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
			// Armor 0, movement speed 0.4 and 8 health, which is four hearts.
			this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0D);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4);
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(8D);

		}

		@Override
		public boolean func_70648_aU() {
			// Air never runs out underwater.
			return true;
		}

		@Override
		public boolean func_70601_bi() {
			// Rejects a spawn whose own block is air, then scans upward one block at a time up to
			// y 256. The spawn passes only if it reaches an air block that can see the sky,
			// passing only through air, water, ice or leaves on the way. For example, water at 60,
			// leaves at 61 and sky-lit air at 62 passes, while stone at 61 fails.
			boolean canPathToSky = false;
			if (field_70170_p.func_180495_p(new BlockPos(field_70165_t, field_70163_u, field_70161_v)) == Blocks.field_150350_a.func_176223_P()) {
				return false;
			} else {
				for (double i = field_70163_u; i <= 256; i = i + 1) {
					IBlockState blockState = field_70170_p.func_180495_p(new BlockPos(field_70165_t, i, field_70161_v));
					if (blockState == Blocks.field_150350_a.func_176223_P() && field_70170_p.func_175678_i(new BlockPos(field_70165_t, i, field_70161_v))) {
						canPathToSky = true;
						break;
					} else {
						// Air, water and ice match by identity with their default state, so a
						// variant state of one of them stops the scan; leaves match in any state.
						if (blockState == Blocks.field_150350_a.func_176223_P() || blockState == Blocks.field_150355_j.func_176223_P() || blockState == Blocks.field_150432_aD.func_176223_P() || blockState.func_177230_c() == Blocks.field_150362_t || blockState.func_177230_c() == Blocks.field_150361_u || blockState.func_177230_c() == MangosteenLeaves.block || blockState.func_177230_c() == MangroveLeaves.block || blockState.func_177230_c() == PalmLeaves.block) {
							continue;
						} else {
							break;
						}
					}
				}
			}
			return canPathToSky;
		}

		@Override
		public boolean func_70058_J() {
			// Spawn check that the hitbox overlaps no other entity.
			return this.field_70170_p.func_72917_a(this.func_174813_aQ(), this);
		}

		@Override
		public boolean func_96092_aw() {
			// Water currents don't push the mob.
			return false;
		}
	}

	public static class ModelLittleEel extends ModelBase {
		/**
		 * Render scale divisor: render draws the model at 1/1.4 of its modelled size on each axis.
		 */
		public double[] modelScale = { 1.4, 1.4, 1.4 };
		public ModelRenderer Body;
		public ModelRenderer Head;
		public ModelRenderer TailBase;
		public ModelRenderer Snoot;
		public ModelRenderer Mouth;
		public ModelRenderer TailBase2;
		public ModelRenderer PectoralFin;
		public ModelRenderer Tail2;
		public ModelRenderer TailBase3;
		public ModelRenderer Tail3;
		public ModelRenderer TailFin;

		public ModelLittleEel() {
			// The texture sheet is 64 by 64, and the two offsets given to each part below index
			// into it.
			field_78090_t = 64;
			field_78089_u = 64;

			// Zero-width boxes, used here and in Tail2, Tail3 and TailFin, give flat single-plane
			// fins.
			PectoralFin = new ModelRenderer(this, 8, 4);
			PectoralFin.func_78793_a(0.0F, -1.0F, 0.0F);
			PectoralFin.func_78790_a(0.0F, 0.0F, 0.0F, 0, 1, 12, 0.0F);

			TailBase = new ModelRenderer(this, 0, 28);
			TailBase.func_78793_a(0.0F, 0.0F, 0.0F);
			TailBase.func_78790_a(-0.5F, 0.0F, 0.0F, 1, 3, 12, 0.0F);

			TailBase3 = new ModelRenderer(this, 8, 54);
			TailBase3.func_78793_a(0.0F, 0.0F, 8.0F);
			TailBase3.func_78790_a(-0.5F, 0.0F, 0.0F, 1, 2, 8, 0.0F);

			Tail3 = new ModelRenderer(this, 7, 4);
			Tail3.func_78793_a(0.0F, -1.0F, 0.0F);
			Tail3.func_78790_a(0.0F, 0.0F, 0.0F, 0, 1, 8, 0.0F);

			TailFin = new ModelRenderer(this, 7, 6);
			TailFin.func_78793_a(0.0F, 0.0F, 8.0F);
			TailFin.func_78790_a(0.0F, 0.0F, 0.0F, 0, 3, 2, 0.0F);

			Body = new ModelRenderer(this, 31, 0);
			// Body is the only root. Its rotation point sits 30 units down and 5 forward, and each
			// other part's position is relative to its parent through the addChild calls below.
			Body.func_78793_a(0.0F, 30.0F, -5.0F);
			Body.func_78790_a(-0.5F, 0.0F, -4.0F, 1, 3, 4, 0.0F);

			Head = new ModelRenderer(this, 0, 0);
			Head.func_78793_a(0.0F, 0.0F, -3.9F);
			Head.func_78790_a(-1.0F, 0.0F, -4.0F, 2, 2, 4, 0.0F);

			Mouth = new ModelRenderer(this, 17, 2);
			Mouth.func_78793_a(0.0F, 2.0F, 0.0F);
			Mouth.func_78790_a(-1.0F, 0.0F, -5.0F, 2, 1, 5, 0.0F);
			setRotateAngle(Mouth, 0.27314403500619776F, 0.0F, 0.0F);

			TailBase2 = new ModelRenderer(this, 8, 54);
			TailBase2.func_78793_a(0.0F, 0.4F, 12.0F);
			TailBase2.func_78790_a(-0.5F, 0.0F, 0.0F, 1, 2, 8, 0.0F);

			Tail2 = new ModelRenderer(this, 7, 4);
			Tail2.func_78793_a(0.0F, -1.0F, 0.0F);
			Tail2.func_78790_a(0.0F, 0.0F, 0.0F, 0, 1, 8, 0.0F);

			Snoot = new ModelRenderer(this, 11, 0);
			Snoot.func_78793_a(0.0F, 1.0F, -4.0F);
			Snoot.func_78790_a(-1.0F, 0.0F, -1.0F, 2, 1, 1, 0.0F);

			// Hierarchy: Body holds Head and TailBase; Head holds Mouth and Snoot; TailBase holds
			// PectoralFin and TailBase2; TailBase2 holds Tail2 and TailBase3; TailBase3 holds
			// Tail3, which holds TailFin.
			TailBase.func_78792_a(PectoralFin);
			Body.func_78792_a(TailBase);
			TailBase2.func_78792_a(TailBase3);
			TailBase3.func_78792_a(Tail3);
			Tail3.func_78792_a(TailFin);
			Body.func_78792_a(Head);
			Head.func_78792_a(Mouth);
			TailBase.func_78792_a(TailBase2);
			TailBase2.func_78792_a(Tail2);
			Head.func_78792_a(Snoot);
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// Push and pop keep the scale from affecting later rendering. Only Body is rendered
			// because every other part draws through it as a child.
			GlStateManager.func_179094_E();
			GlStateManager.func_179139_a(1 / modelScale[0], 1 / modelScale[1], 1 / modelScale[2]);
			Body.func_78785_a(scale);
			GlStateManager.func_179121_F();
		}

		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
			// Tail segments swing side to side with the cosine of limb swing. TailFin and
			// TailBase2 are offset by a phase of pi, so they bend opposite to TailBase and
			// TailBase3. With limbSwingAmount 0 every swing is 0.
			this.TailFin.field_78796_g = MathHelper.func_76134_b((limbSwing * 0.6662F + (float) Math.PI)) * limbSwingAmount;
			this.TailBase2.field_78796_g = MathHelper.func_76134_b((limbSwing * 0.6662F + (float) Math.PI)) * limbSwingAmount;
			// Dividing by 57.295776 converts degrees to radians, so 90 degrees of head yaw gives
			// about 1.571.
			this.Head.field_78796_g = netHeadYaw / 57.295776F;
			this.Head.field_78795_f = headPitch / 57.295776F;
			this.TailBase3.field_78796_g = MathHelper.func_76134_b((limbSwing * 0.6662F)) * limbSwingAmount;
			// Mouth pitch follows -cos(limbSwing) times the swing amount, which replaces the fixed
			// 0.273 set in the constructor each time angles are set.
			this.Mouth.field_78795_f = MathHelper.func_76134_b(limbSwing * 1f) * -1 * limbSwingAmount;
			this.TailBase.field_78796_g = MathHelper.func_76134_b((limbSwing * 0.6662F)) * limbSwingAmount;
		}
	}
}
