/*
 * Registers an oarfish water creature when sea life is enabled in Config, adds its deep-ocean
 * spawn entries and in-water placement, and on the client binds a renderer built from
 * ModelOarfish. EntityCustom wanders by pairing an AI task that picks random points with a custom
 * move helper that nudges motion toward them in short bursts. Its spawn check requires an open
 * column above it up to the sky. Each update passes the entity and its position to
 * AquaticMobDrownsOnLand.
 */
package racoon.aquaticabyssmod.livingentities.waterbreathing;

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
import racoon.aquaticabyssmod.items.RawSaltwaterMeat;
import racoon.aquaticabyssmod.worldgen.biomes.AbyssalDepths;
import racoon.aquaticabyssmod.worldgen.biomes.VentTrench;
import racoon.aquaticabyssmod.worldgen.biomes.WhaleGraveYard;

@Elementsaquaticabyssmod.ModElement.Tag
public class Oarfish extends Elementsaquaticabyssmod.ModElement {
	public static final int ENTITYID = 250;
	public static final int ENTITYID_RANGED = 251;
	public Oarfish(Elementsaquaticabyssmod instance) {
		super(instance, 109);
	}

	/**
	 * The entry is added only when Config.registerSeaLife is true, so the renderer and spawn rules
	 * elsewhere in this element have no registered entity if it is false.
	 */
	@Override
	public void initElements() {
		if(Config.registerSeaLife) {
			elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
					.id(new ResourceLocation("aquaticabyssmod", "oarfish"), ENTITYID).name("oarfish").tracker(64, 1, true)
					.egg(-8535850, -5172931).build());
		}
	}

	/**
	 * With vanilla biome spawning on, only deep_ocean is returned. Otherwise the three mod biomes
	 * are returned along with deep_ocean. Biomes are looked up by registry name each time this is
	 * called.
	 */
	private Biome[] biomeList(){

		if (Config.vanillaBiomeSpawning) {
			Biome[] list = {
					Biome.field_185377_q.func_82594_a(new ResourceLocation("deep_ocean"))
			};
			return list;
		} else {
			Biome[] list = {
					AbyssalDepths.biome,
					WhaleGraveYard.biome,
					VentTrench.biome,
					Biome.field_185377_q.func_82594_a(new ResourceLocation("deep_ocean"))
			};
			return list;
		}

	}

	/**
	 * Exits early under the same Config flag as initElements. Forge's addSpawn takes weight 2 with
	 * a group of exactly one (min 1, max 1) in the water creature category.
	 */
	@Override
	public void init(FMLInitializationEvent event) {
		if (!Config.registerSeaLife)
			return;
		Biome[] spawnBiomes = Oarfish.this.biomeList();
		EntityRegistry.addSpawn(EntityCustom.class, 2, 1, 1, EnumCreatureType.WATER_CREATURE,
				spawnBiomes);

		EntitySpawnPlacementRegistry.setPlacementType(EntityCustom.class, EntityLiving.SpawnPlacementType.IN_WATER);
	}

	/**
	 * Client-only: supplies a RenderLiving with a 0.4 shadow size whose texture is the fixed
	 * oarfish.png path for every instance.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {

		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new ModelOarfish(), 0.4f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("aquaticabyssmod:textures/oarfish.png");
				}
			};
		});
	}
	/**
	 * Movement comes from the task at priority 3 and the replaced move helper below. Neither uses
	 * pathfinding; both steer by adding to the motion fields directly.
	 */
	public static class EntityCustom extends EntityCreature {
		public EntityCustom(World world) {
			super(world);
			// func_94061_f and the three equipment slots below all run before the
			// first tick, so they apply from spawn.
			func_70105_a(2f, 1f);
			field_70728_aV = 5;
			field_70178_ae = false;
			this.func_94061_f(false);
			this.field_70714_bg.func_75776_a(1, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			// Starts when the move helper is idle, or when its target is nearer than 1 block or
			// farther than 60 blocks (squared distance compared against 1 and 3600). For example,
			// a target 70 blocks away restarts wandering.
			this.field_70714_bg.func_75776_a(3, new EntityAIBase() {
				public boolean func_75250_a() {
					EntityMoveHelper entitymovehelper = EntityCustom.this.func_70605_aq();

					if (!entitymovehelper.func_75640_a()) {
						return true;
					} else {
						double d0 = entitymovehelper.func_179917_d() - EntityCustom.this.field_70165_t;
						double d1 = entitymovehelper.func_179919_e() - EntityCustom.this.field_70163_u;
						double d2 = entitymovehelper.func_179918_f() - EntityCustom.this.field_70161_v;
						double d3 = d0 * d0 + d1 * d1 + d2 * d2;
						return d3 < 1.0D || d3 > 3600.0D;
					}
				}

				// Returning false ends the task after its start step, so each new target comes
				// from another start-condition check.
				public boolean func_75253_b() {
					return false;
				}

				// Each axis gets an offset in [-16, 16): nextFloat() in [0, 1) is mapped to [-1,
				// 1) and scaled by 16. The point is handed to the move helper with 0.2.
				public void func_75249_e() {
					Random random = EntityCustom.this.func_70681_au();
					double d_x = EntityCustom.this.field_70165_t + (double) ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
					double d_y = EntityCustom.this.field_70163_u + (double) ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
					double d_z = EntityCustom.this.field_70161_v + (double) ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
					EntityCustom.this.func_70605_aq().func_75642_a(d_x, d_y, d_z, 0.2);
				}
			});
			this.field_70765_h = new EntityMoveHelper(this) {
				// Counts down once per update. Steering happens only when it runs out, and it is
				// then refilled with 2 to 6 ticks from nextInt(5) + 2.
				private int patchChangeTimer;

				// d3 holds the squared distance until it is replaced by its square root before
				// use. Worked case: offsets 3, 0, 4 give 25, then 5, so motion grows by 0.06, 0
				// and 0.08. A blocked path switches the action to WAIT, which halts steering until
				// a new target is set.
				public void func_75641_c() {
					double d0 = this.field_75646_b - EntityCustom.this.field_70165_t;
					double d1 = this.field_75647_c - EntityCustom.this.field_70163_u;
					double d2 = this.field_75644_d - EntityCustom.this.field_70161_v;

					double d3 = d0 * d0 + d1 * d1 + d2 * d2;

					if (this.field_188491_h == EntityMoveHelper.Action.MOVE_TO) {
						if (this.patchChangeTimer-- <= 0) {
							this.patchChangeTimer += EntityCustom.this.func_70681_au().nextInt(5) + 2;
							d3 = MathHelper.func_76133_a(d3);

							if (this.isNotColliding(this.field_75646_b, this.field_75647_c, this.field_75644_d, d3)) {
								EntityCustom.this.field_70159_w += d0 / d3 * 0.1D;
								EntityCustom.this.field_70181_x += d1 / d3 * 0.1D;
								EntityCustom.this.field_70179_y += d2 / d3 * 0.1D;
							} else {
								this.field_188491_h = EntityMoveHelper.Action.WAIT;
							}
						}
					}
				}

				// Steps the bounding box toward the target one block at a time and checks for collisions
				private boolean isNotColliding(double x, double y, double z, double distance) {
					double d0 = (x - EntityCustom.this.field_70165_t) / distance;
					double d1 = (y - EntityCustom.this.field_70163_u) / distance;
					double d2 = (z - EntityCustom.this.field_70161_v) / distance;
					AxisAlignedBB axisalignedbb = EntityCustom.this.func_174813_aQ();

					for (int i = 1; (double) i < distance; ++i) {
						axisalignedbb = axisalignedbb.func_72317_d(d0, d1, d2);

						if (!EntityCustom.this.field_70170_p.func_184144_a(EntityCustom.this, axisalignedbb).isEmpty()) {
							return false;
						}
					}

					return true;
				}
			};
			// Fills the armor slots with raw saltwater meat.
			this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(RawSaltwaterMeat.block, 1));
			this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(RawSaltwaterMeat.block, 1));
			this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(RawSaltwaterMeat.block, 1));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt(){
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected boolean func_70692_ba() {
			return true;
		}

		/**
		 * Fails at once if the spawn block is the default air state. The scan then climbs one
		 * block at a time up to y 256 inclusive. It succeeds at the first air block that also
		 * passes the world's func_175678_i test. It stops without success at the first block that
		 * is not air, water, ice or a listed leaf type. Water from the spawn point up to the open
		 * air passes.
		 */
		@Override
		public boolean func_70601_bi() {
			boolean canPathToSky = false;
			if (this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v))
					== Blocks.field_150350_a.func_176223_P()) {
				return false;
			}
			for(double i=this.field_70163_u; i<=256; i=i+1.0){
				IBlockState blockState = this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, i, this.field_70161_v));
				if (blockState == Blocks.field_150350_a.func_176223_P()
						&& this.field_70170_p.func_175678_i(new BlockPos(this.field_70165_t, i, this.field_70161_v))){
					canPathToSky = true;
					break;
				}
				// Air, water and ice are compared by identity against a default state, so one in
				// any other state counts as unlisted and stops the scan; leaves pass in any state.
				if (blockState != Blocks.field_150350_a.func_176223_P()
						&& blockState != Blocks.field_150355_j.func_176223_P()
						&& blockState != Blocks.field_150432_aD.func_176223_P()
						&& blockState.func_177230_c() != Blocks.field_150362_t
						&& blockState.func_177230_c() != Blocks.field_150361_u
						&& blockState.func_177230_c() != MangosteenLeaves.block
						&& blockState.func_177230_c() != MangroveLeaves.block
						&& blockState.func_177230_c() != PalmLeaves.block
				){
					break;
				}
			}
			return canPathToSky;
		}

		/**
		 * A null return leaves this method with no item to name.
		 */
		@Override
		protected Item func_146068_u() {
			return null;
		}

		@Override
		public SoundEvent func_184639_G() {
			return net.minecraft.util.SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return net.minecraft.util.SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return net.minecraft.util.SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		/**
		 * After the superclass handling, the player is mounted onto this entity, and true is
		 * returned whatever the superclass result was. The x, y and z values and the held-item
		 * lookup feed nothing.
		 */
		@Override
		public boolean func_184645_a(EntityPlayer entity, EnumHand hand) {
			super.func_184645_a(entity, hand);
			entity.func_184220_m(this);
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			entity.func_184586_b(hand);
			return true;
		}

		/**
		 * Runs the drowning procedure on every update after the superclass update. Coordinates are
		 * truncated by int casts, which round toward zero, so x = -3.7 is sent as -3, not the
		 * block index -4.
		 */
		@Override
		public void func_70030_z() {
			super.func_70030_z();
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			EntityCustom entityCustom = this;
			{
				// The procedure reads its inputs by these string keys, so renaming a key changes
				// what it receives.
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
				$_dependencies.put("entity", entityCustom);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				AquaticMobDrownsOnLand.executeProcedure($_dependencies);
			}
		}

		/**
		 * Sets three base attribute values (0.2, 0.15 and 50.0) after the superclass has
		 * registered the defaults.
		 */
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();

			this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.2);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.15);
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(50.0);
		}

		@Override
		public boolean func_96092_aw() {
			return false;
		}

		/**
		 * Uses the world's func_72917_a test on the current bounding box instead of the inherited
		 * result.
		 */
		@Override
		public boolean func_70058_J() {
			return field_70170_p.func_72917_a(func_174813_aQ(), this);
		}

		@Override
		public boolean func_70648_aU() {
			return true;
		}
	}
	/**
	 * The part tree is rooted at body, so rendering body draws every part. hips carries tailBase,
	 * and tailBase carries tail, so each segment's rotation adds onto its parent's.
	 */
	public static class ModelOarfish extends ModelBase {
		public ModelRenderer body;
		public ModelRenderer hips;
		public ModelRenderer fin;
		public ModelRenderer finLeft;
		public ModelRenderer finRight;
		public ModelRenderer finHips;
		public ModelRenderer tailBase;
		public ModelRenderer finHips_1;
		public ModelRenderer tail;
		public ModelRenderer finTail;

		public ModelOarfish() {
			field_78090_t = 64;
			field_78089_u = 64;

			// The side fins are flat (zero width) and turned 0.5235988 rad, which is 30 degrees,
			// in opposite directions. finLeft is also mirrored so it uses the same texture area as
			// finRight.
			finLeft = new ModelRenderer(this, 0, 0);
			finLeft.field_78809_i = true;
			finLeft.func_78793_a(1.5F, 0.0F, -0.5F);
			finLeft.func_78790_a(0.0F, -1.0F, 0.0F, 0, 2, 3, 0.0F);
			setRotateAngle(finLeft, 0.0F, 0.5235988F, 0.0F);
			body = new ModelRenderer(this, 0, 0);
			body.func_78793_a(0.0F, 22.0F, -9.0F);
			body.func_78790_a(-1.5F, -3.0F, -6.0F, 3, 5, 12, 0.0F);
			tailBase = new ModelRenderer(this, 0, 17);
			tailBase.func_78793_a(0.0F, 0.0F, 12.0F);
			tailBase.func_78790_a(-1.5F, -3.0F, 0.0F, 3, 5, 12, 0.0F);
			fin = new ModelRenderer(this, 0, 35);
			fin.func_78793_a(0.0F, -3.0F, -2.0F);
			fin.func_78790_a(0.0F, -10.0F, -4.0F, 0, 10, 8, 0.0F);
			finRight = new ModelRenderer(this, 0, 0);
			finRight.func_78793_a(-1.5F, 0.0F, -0.5F);
			finRight.func_78790_a(0.0F, -1.0F, 0.0F, 0, 2, 3, 0.0F);
			setRotateAngle(finRight, 0.0F, -0.5235988F, 0.0F);
			hips = new ModelRenderer(this, 30, 0);
			hips.func_78793_a(0.0F, 0.0F, 6.0F);
			hips.func_78790_a(-1.5F, -3.0F, 0.0F, 3, 5, 12, 0.0F);
			finHips = new ModelRenderer(this, 8, 52);
			finHips.func_78793_a(0.0F, -3.0F, 6.0F);
			finHips.func_78790_a(0.0F, -2.0F, -4.0F, 0, 2, 4, 0.0F);
			finHips_1 = new ModelRenderer(this, 0, 42);
			finHips_1.func_78793_a(0.0F, -3.0F, 6.0F);
			finHips_1.func_78790_a(0.0F, -2.0F, -6.0F, 0, 2, 12, 0.0F);
			tail = new ModelRenderer(this, 0, 30);
			tail.func_78793_a(0.0F, -1.5F, 12.0F);
			tail.func_78790_a(0.0F, -3.5F, 0.0F, 0, 7, 6, 0.0F);
			finTail = new ModelRenderer(this, 0, 42);
			finTail.func_78793_a(0.0F, -3.0F, 6.0F);
			finTail.func_78790_a(0.0F, -2.0F, -6.0F, 0, 2, 12, 0.0F);

			// Parenting makes each child's pivot offset relative to its parent. For example,
			// tailBase sits 12 units behind hips, which itself sits 6 units behind body's pivot.
			body.func_78792_a(finLeft);
			hips.func_78792_a(tailBase);
			body.func_78792_a(fin);
			body.func_78792_a(finRight);
			body.func_78792_a(hips);
			body.func_78792_a(finHips);
			hips.func_78792_a(finHips_1);
			tailBase.func_78792_a(tail);
			tailBase.func_78792_a(finTail);
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
						   float headPitch, float scale) {
			body.func_78785_a(scale);
		}

		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * body and tailBase share one phase, while hips and tail are shifted by pi, giving an
		 * alternating sway scaled by limbSwingAmount. At limbSwing 0, body and tailBase turn by
		 * +limbSwingAmount, and hips and tail by -limbSwingAmount. Because hips is a child of
		 * body, their turns cancel, so hips stays level in world space.
		 */
		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
									  float headPitch, float scaleFactor, Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
			this.tailBase.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.hips.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.tail.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.body.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}
	}
}
