/*
 * Defines a sea turtle mob as a mod element and registers it in three steps, each skipped unless
 * the sea life config flag is set: the entity entry in initElements, natural spawning in init, and
 * a client-only renderer in preInit. The entity's first AI task gives its move helper a random
 * point to swim to. The custom move helper then pushes the turtle's velocity toward that point in
 * short bursts while the path is clear. Spawning needs a passable column above the turtle that
 * reaches open sky. The model is built from eight boxes, and its flippers and head follow the
 * entity's motion and look angles.
 */
package racoon.aquaticabyssmod.livingentities.airbreathing;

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
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIPanic;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.EntityEquipmentSlot;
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
import racoon.aquaticabyssmod.blocks.Scute;
import racoon.aquaticabyssmod.items.Kelp;
import racoon.aquaticabyssmod.items.SeaTurtleShell;
import racoon.aquaticabyssmod.worldgen.biomes.ExpansiveBeach;
import racoon.aquaticabyssmod.worldgen.biomes.SeaGrassPrarie;

@Elementsaquaticabyssmod.ModElement.Tag
public class GreenSeaTurtle extends Elementsaquaticabyssmod.ModElement {
	public static final int ENTITYID = 31;
	public static final int ENTITYID_RANGED = 32;

	public GreenSeaTurtle(Elementsaquaticabyssmod instance) {
		super(instance, 4);
	}

	@Override
	public void initElements() {
		// The supplier is added only when sea life is enabled, and init and the spawn registration
		// check the same flag, so turning it off removes both the entity and its spawns.
		if (Config.registerSeaLife) {
			elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class).id(new ResourceLocation("aquaticabyssmod", "greenseaturtle"), ENTITYID)
				.name("greenseaturtle").tracker(64, 1, true).egg(-13214930, -791400).build());
		}
	}
	
	/**
	 * With vanilla biome spawning on, the result is only the two vanilla biomes; otherwise the
	 * mod's beach and sea grass biomes are added to them.
	 */
	private Biome[] biomeList() {
		if (Config.vanillaBiomeSpawning) {
			Biome[] list = { Biome.field_185377_q.func_82594_a(new ResourceLocation("beaches")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("ocean")) };
			
			return list;
		} else {
			Biome[] list = { Biome.field_185377_q.func_82594_a(new ResourceLocation("beaches")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("ocean")),
					ExpansiveBeach.biome, SeaGrassPrarie.biome };
	
			return list;
		}
	}

	@Override
	public void init(FMLInitializationEvent event) {
		if (!Config.registerSeaLife)
			return;
		Biome[] spawnBiomes = biomeList();
		
		// The spawn weight is 3 with groups of 1 to 3, in the water creature category, so the
		// water creature spawn cap applies.
		EntityRegistry.addSpawn(EntityCustom.class, 3, 1, 3, EnumCreatureType.WATER_CREATURE, spawnBiomes);
		EntitySpawnPlacementRegistry.setPlacementType(EntityCustom.class, EntityLiving.SpawnPlacementType.IN_WATER);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new ModelSeaTurtle(), 0.4f) {
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("aquaticabyssmod:textures/big_sea_turtle.png");
					}
				});
	}

	public static class EntityCustom extends EntityCreature {
		public EntityCustom(World world) {
			super(world);
			// This gives a hitbox 1.2 blocks wide and 0.5 tall, flat enough to fit shallow water.
			func_70105_a(1.2F, 0.5F);
			field_70728_aV = 7;
			field_70178_ae = false;
			func_94061_f(false);
			// Persistence, together with the false despawn check further down, keeps turtles
			// loaded once spawned.
			func_110163_bv();
			// Picks a new random swim target when idle, close to the target or too far from it
			field_70714_bg.func_75776_a(1, new EntityAIBase() {
				// The task starts when the move helper has no active target, or when the squared
				// distance to its target is under 1 (within one block) or over 3600 (beyond 60
				// blocks). For example, a target at offset (3, 4, 0) gives 25, so the turtle keeps
				// swimming toward it.
				public boolean func_75250_a() {
					EntityMoveHelper entitymovehelper = EntityCustom.this.func_70605_aq();
					if (!entitymovehelper.func_75640_a()) {
						return true;
					} else {
						double dx = entitymovehelper.func_179917_d() - EntityCustom.this.field_70165_t;
						double dy = entitymovehelper.func_179919_e() - EntityCustom.this.field_70163_u;
						double dz = entitymovehelper.func_179918_f() - EntityCustom.this.field_70161_v;
						double d = dx * dx + dy * dy + dz * dz;
						return d < 1.0D || d > 3600.0D;
					}
				}
	
				// Returning false makes the task run once per start; the move helper then does the
				// swimming.
				public boolean func_75253_b() {
					return false;
				}
	
				public void func_75249_e() {
					Random random = EntityCustom.this.func_70681_au();
					// Each axis offset lies in [-16, 16); a nextFloat of 0.75 gives (1.5 - 1) * 16
					// = 8 blocks.
					double dir_x = EntityCustom.this.field_70165_t
							+ (double) ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
					double dir_y = EntityCustom.this.field_70163_u
							+ (double) ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
					double dir_z = EntityCustom.this.field_70161_v
							+ (double) ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
					// The 0.8 speed is stored on the helper, but the override below pushes a fixed
					// 0.1 and never reads it.
					EntityCustom.this.func_70605_aq().func_75642_a(dir_x, dir_y, dir_z, 0.8);
				}
			});
			field_70765_h = new EntityMoveHelper(this) {
				// The timer spaces out the velocity pushes. It starts at 0, so the first MOVE_TO
				// tick pushes at once.
				private int patchChangeTimer;

				@Override
				public void func_75641_c() {
					double dx = field_75646_b - EntityCustom.this.field_70165_t;
					double dy = field_75647_c - EntityCustom.this.field_70163_u;
					double dz = field_75644_d - EntityCustom.this.field_70161_v;
					double d = dx * dx + dy * dy + dz * dz;
					if (this.field_188491_h == EntityMoveHelper.Action.MOVE_TO) {
						// After a push the timer holds k - 1, with k from 2 to 6, so the next push
						// comes exactly k ticks later. With k = 2, the timer reads 1, then 0, and
						// the push fires on the second tick.
						if (this.patchChangeTimer-- <= 0) {
							this.patchChangeTimer += EntityCustom.this.func_70681_au().nextInt(5) + 2;
							// After the square root, d is the real distance, so dx / d and the
							// others form a unit vector. At offset (6, 8, 0), d is 10 and the
							// velocity gains 0.06 and 0.08.
							d = MathHelper.func_76133_a(d);
							if (this.isNotColliding(field_75646_b, field_75647_c, field_75644_d, d)) {
								EntityCustom.this.field_70159_w += dx / d * 0.1D;
								EntityCustom.this.field_70181_x += dy / d * 0.1D;
								EntityCustom.this.field_70179_y += dz / d * 0.1D;
							} else {
								// Switching to WAIT stops the pushes, so the helper no longer
								// counts as moving and the swim task picks a fresh target.
								field_188491_h = EntityMoveHelper.Action.WAIT;
							}
						}
					}
				}

				// The method slides a copy of the bounding box along the straight line one block
				// at a time and stops at the first step that overlaps a collision box. With i
				// running from 1 while i < par7, a 10 block trip checks 9 steps, and a trip of 1
				// block or less checks none and returns true.
				private boolean isNotColliding(double x, double y, double z, double par7) {
					double dx = (x - EntityCustom.this.field_70165_t) / par7;
					double dy = (y - EntityCustom.this.field_70163_u) / par7;
					double dz = (z - EntityCustom.this.field_70161_v) / par7;
					AxisAlignedBB axisalignedbb = EntityCustom.this.func_174813_aQ();
					for (int i = 1; i < par7; ++i) {
						axisalignedbb = axisalignedbb.func_72317_d(dx, dy, dz);
						if (!EntityCustom.this.field_70170_p.func_184144_a(EntityCustom.this, axisalignedbb).isEmpty()) {
							return false;
						}
					}

					return true;
				}
			};
			// Lower numbers have higher priority, so picking a swim target comes before looking
			// around, staying afloat and fleeing.
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(4, new EntityAIPanic(this, 1.2D));

			// These stacks fill the chest, legs and feet equipment slots.
			this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(Kelp.block, 1));
			this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(Kelp.block, 1));
			this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(SeaTurtleShell.block, 1));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected boolean func_70692_ba() {
			// Returning false stops the world from despawning the turtle for distance or age.
			return false;
		}

		// Only spawns where a column of air, water, ice or leaves leads up to open sky
		@Override
		public boolean func_70601_bi() {
			boolean canPathToSky = false;
			// The scan starts at the turtle's own height and runs up to 256. At y 60, with water
			// up to 62 and open sky at 63, it succeeds at 63; a stone block at 61 ends it with
			// false.
			for (double i = this.field_70163_u; i <= 256; i++) {
				IBlockState blockState = this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, i, this.field_70161_v));

				// Air that cannot see the sky, such as under an overhang, falls through to the
				// next check and the scan goes on.
				if (blockState == Blocks.field_150350_a.func_176223_P()
						&& this.field_70170_p.func_175678_i(new BlockPos(this.field_70165_t, i, this.field_70161_v))) {
					canPathToSky = true;
					break;
				}

				// Air, water and ice checks compare against the block's default state only, so any
				// other state of these blocks ends the scan. Leaves pass in any state.
				if (blockState != Blocks.field_150350_a.func_176223_P()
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

			return canPathToSky;
		}

		@Override
		protected Item func_146068_u() {
			// The drop is the scute item, taken from a one-item stack.
			return new ItemStack(Scute.block, 1).func_77973_b();
		}

		@Override
		public SoundEvent func_184639_G() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		@Override
		protected float func_70599_aP() {
			return 1F;
		}

		@Override
		public boolean func_184645_a(EntityPlayer entity, EnumHand hand) {
			super.func_184645_a(entity, hand);
			// After the default handling, the player mounts the turtle. The method then returns
			// true, so the click counts as handled whatever happened before.
			entity.func_184220_m(this);
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			ItemStack itemStack = entity.func_184586_b(hand);
			return true;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Attribute values: armor 0, movement speed 0.15 and max health 55.
			this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.15);
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(55);
		}
	}

	public static class ModelSeaTurtle extends ModelBase {
		public ModelRenderer plastron;
		public ModelRenderer Carapase;
		public ModelRenderer ArmFLeft;
		public ModelRenderer ArmFRight;
		public ModelRenderer BackL;
		public ModelRenderer BackR;
		public ModelRenderer Head;
		public ModelRenderer Tail;

		public ModelSeaTurtle() {
			// The texture is 128 by 64 pixels; each ModelRenderer's two numbers are its offset
			// within that sheet.
			field_78090_t = 128;
			field_78089_u = 64;

			ArmFRight = new ModelRenderer(this, 1, 23);
			ArmFRight.func_78793_a(-5.5F, 21.0F, -8.0F);
			ArmFRight.func_78790_a(-2.0F, 0.0F, 0.0F, 4, 1, 10, 0.0F);
			// The 1.5707964 angles are a quarter turn, pi / 2. They lay the shell boxes flat and
			// turn the flippers sideways. The front flippers' x tilt set here is replaced every
			// frame by the animation below.
			setRotateAngle(ArmFRight, -0.2268928F, -1.5707964F, 0.0F);
			plastron = new ModelRenderer(this, 31, 1);
			plastron.func_78793_a(0.0F, 24.0F, -1.0F);
			plastron.func_78790_a(-5.5F, -9.0F, 0.0F, 11, 18, 3, 0.0F);
			setRotateAngle(plastron, 1.5707964F, 0.0F, 0.0F);
			ArmFLeft = new ModelRenderer(this, 1, 12);
			ArmFLeft.func_78793_a(5.5F, 21.0F, -8.0F);
			ArmFLeft.func_78790_a(-2.0F, 0.0F, 0.0F, 4, 1, 10, 0.0F);
			setRotateAngle(ArmFLeft, -0.2268928F, 1.5707964F, 0.0F);
			Tail = new ModelRenderer(this, 9, 5);
			Tail.func_78793_a(0.0F, 19.7F, 10.0F);
			Tail.func_78790_a(-1.0F, 0.0F, 0.0F, 2, 1, 2, 0.0F);
			Head = new ModelRenderer(this, 4, 1);
			Head.func_78793_a(0.0F, 21.0F, -10.0F);
			Head.func_78790_a(-3.0F, -3.5F, -5.0F, 6, 5, 5, 0.0F);
			BackL = new ModelRenderer(this, 27, 24);
			BackL.func_78793_a(5.0F, 21.0F, 3.0F);
			BackL.func_78790_a(0.0F, -0.5F, -2.5F, 13, 1, 5, 0.0F);
			setRotateAngle(BackL, 0.0F, -1.5707964F, 0.0F);
			BackR = new ModelRenderer(this, 27, 30);
			BackR.func_78793_a(-5.0F, 21.0F, 3.0F);
			BackR.func_78790_a(-13.0F, -0.5F, -2.5F, 13, 1, 5, 0.0F);
			setRotateAngle(BackR, 0.0F, 1.5707964F, 0.0F);
			Carapase = new ModelRenderer(this, 7, 37);
			Carapase.func_78793_a(0.0F, 21.0F, 0.0F);
			Carapase.func_78790_a(-9.5F, -10.0F, 0.0F, 19, 20, 6, 0.0F);
			setRotateAngle(Carapase, 1.5707964F, 0.0F, 0.0F);
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			ArmFRight.func_78785_a(f5);
			plastron.func_78785_a(f5);
			ArmFLeft.func_78785_a(f5);
			Tail.func_78785_a(f5);
			Head.func_78785_a(f5);
			BackL.func_78785_a(f5);
			BackR.func_78785_a(f5);
			Carapase.func_78785_a(f5);
		}

		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity e) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, e);
			// Dividing by 57.295776, the degrees in one radian, turns the yaw and pitch from
			// degrees into radians.
			this.Head.field_78796_g = netHeadYaw / 57.295776F;
			this.Head.field_78795_f = headPitch / 57.295776F;
			// The front flippers use the same cosine with opposite signs, so they flap as mirror
			// images, with an angle up to limbSwingAmount radians.
			this.ArmFRight.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			this.ArmFLeft.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
			// The back flippers swing more slowly (0.6662 per unit of limbSwing), half a cycle
			// apart because of the pi offset. The 2.0 * 0.5 factor leaves their amplitude equal to
			// limbSwingAmount. The tail and shell stay still.
			this.BackL.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 2.0F
					* limbSwingAmount * 0.5F;
			this.BackR.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F) * 2.0F * limbSwingAmount
					* 0.5F;
		}
	}
}
