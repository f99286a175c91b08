/*
 * Registers a water-dwelling mob with the mod's element system, adds its natural spawns, and
 * supplies its client renderer and model. initElements queues the entity entry when
 * Config.registerSeaLife is set, init adds water-creature spawns in the biomes from biomeList, and
 * preInit binds a RenderLiving that uses ModelAbyssalGuardian and one fixed texture. EntityCustom
 * carries the behaviour: a wander task picks random points, a replacement move helper turns them
 * into small velocity pushes while probing for blocked paths, and each update passes the entity to
 * a land-drowning procedure. The model hangs its boxes from one root part, so one render call
 * draws them all, and it swings the three tail segments from limb swing.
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
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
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
import racoon.aquaticabyssmod.blocks.AbyssagerMagma;
import racoon.aquaticabyssmod.blocks.BioluminescentBrineAcid;
import racoon.aquaticabyssmod.blocks.MangosteenLeaves;
import racoon.aquaticabyssmod.blocks.MangroveLeaves;
import racoon.aquaticabyssmod.blocks.PalmLeaves;
import racoon.aquaticabyssmod.coral.items.GreatStarCoralPiece;
import racoon.aquaticabyssmod.worldgen.biomes.AbyssalDepths;
import racoon.aquaticabyssmod.worldgen.biomes.VentTrench;

@Elementsaquaticabyssmod.ModElement.Tag
public class DeepGuardian extends Elementsaquaticabyssmod.ModElement {
	/**
	 * Numeric id paired with the "abyssalguardian" registry name in initElements.
	 */
	public static final int ENTITYID = 256;
	public static final int ENTITYID_RANGED = 257;

	public DeepGuardian(Elementsaquaticabyssmod instance) {
		super(instance, 112);
	}

	@Override
	public void initElements() {
		// The entry is added as a supplier lambda, so the builder only runs when the element list
		// evaluates it; tracker(64, 1, true) gives a tracking range of 64 blocks, an update every
		// tick and velocity updates, and the two egg colours are packed RGB ints.
		if(Config.registerSeaLife) {
			elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
					.id(new ResourceLocation("aquaticabyssmod", "abyssalguardian"), ENTITYID).name("abyssalguardian").tracker(64, 1, true)
					.egg(-11263439, -12663578).build());
		}
	}

	// Spawn biomes: none when vanilla biome spawning is enabled, otherwise AbyssalDepths & VentTrench
	private Biome[] biomeList() {
		if(Config.vanillaBiomeSpawning){
			Biome [] list = {
			};
			return list;
		}else{
			Biome [] list = {
				AbyssalDepths.biome,
				VentTrench.biome
			};
			return list;
		}

	}

	@Override
	public void init(FMLInitializationEvent event) {
		if (!Config.registerSeaLife)
			return;
		// With vanilla biome spawning on, the list is empty and the method returns here, so
		// neither the spawn entry nor the IN_WATER placement rule is registered.
		Biome[] spawnBiomes = biomeList();
		if (spawnBiomes.length == 0)
			return;
		// Spawn weight 10, with groups of 2 to 5 per spawn attempt, counted as water creatures.
		EntityRegistry.addSpawn(EntityCustom.class, 10, 2, 5, EnumCreatureType.WATER_CREATURE, spawnBiomes);
		EntitySpawnPlacementRegistry.setPlacementType(EntityCustom.class, EntityLiving.SpawnPlacementType.IN_WATER);
	}

	// Rendering
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			// Shadow size 0.5; the anonymous subclass only overrides the texture lookup, which
			// builds a new ResourceLocation on every call.
			return new RenderLiving(renderManager, new ModelAbyssalGuardian(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					// Texture
					return new ResourceLocation("aquaticabyssmod:textures/abyssalgaurdian.png");
				}
			};
		});
	}

	public static class EntityCustom extends EntityCreature {
		// Custom constructor for entity
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 20;
			field_70178_ae = false;
			func_94061_f(false);
			// Move randomly
			this.field_70714_bg.func_75776_a(1, new EntityAIBase() {
				// Wants to start when the move helper reports no active target, or when the target
				// is closer than 1 block (squared distance below 1) or farther than 60 blocks
				// (above 3600); a target 70 blocks away gives 4900, so a new point is chosen.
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

				public boolean func_75253_b() {
					return false;
				}

				// Each axis offset is nextFloat() in [0, 1) mapped by *2-1 to [-1, 1) and scaled
				// by 16, so a draw of 0.75 moves the target +8 blocks and 0.25 moves it -8.
				public void func_75249_e() {
					Random random = EntityCustom.this.func_70681_au();
					double dir_x = EntityCustom.this.field_70165_t + (double) ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
					double dir_y = EntityCustom.this.field_70163_u + (double) ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
					double dir_z = EntityCustom.this.field_70161_v + (double) ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
					// The target goes to the move helper with speed 1.2; the speed is not read
					// again by the override below, which pushes at a fixed 0.1.
					EntityCustom.this.func_70605_aq().func_75642_a(dir_x, dir_y, dir_z, 1.2D);
				}
			});

			// Swimming move helper
			this.field_70765_h = new EntityMoveHelper(this) {
				// Counts ticks between pushes; it starts at 0, so the first MOVE_TO tick pushes at
				// once.
				private int patchChangeTimer;

				@Override
				public void func_75641_c() {
					double dx = this.field_75646_b - EntityCustom.this.field_70165_t;
					double dy = this.field_75647_c - EntityCustom.this.field_70163_u;
					double dz = this.field_75644_d - EntityCustom.this.field_70161_v;
					double d0 = dx * dx + dy * dy + dz * dz;
					// In any other action state the helper does nothing, so the mob only drifts on
					// its existing motion.
					if (this.field_188491_h == EntityMoveHelper.Action.MOVE_TO) {
						// Post-decrement then add: from 0 the check passes, the timer drops to -1
						// and adding 3 makes it 2, so the checks see 2, 1, 0 and the next push
						// comes three ticks later; the gap is always the added 2 to 6 ticks.
						if (this.patchChangeTimer-- <= 0) {
							this.patchChangeTimer += EntityCustom.this.func_70681_au().nextInt(5) + 2;
							// d0 changes from squared distance to distance, so dx/d0, dy/d0, dz/d0
							// form a unit direction; for an offset of (3, 0, 4), d0 goes from 25
							// to 5 and the motion gains (0.06, 0, 0.08).
							d0 = MathHelper.func_76133_a(d0);
							if (this.isNotColliding(this.field_75646_b, this.field_75647_c, this.field_75644_d, d0)) {
								EntityCustom.this.field_70159_w += dx / d0 * 0.1D;
								EntityCustom.this.field_70181_x += dy / d0 * 0.1D;
								EntityCustom.this.field_70179_y += dz / d0 * 0.1D;
							} else {
								// A blocked path drops the helper to WAIT, which stops all further
								// pushes from this method until the action is set back to MOVE_TO.
								this.field_188491_h = EntityMoveHelper.Action.WAIT;
							}
						}
					}
				}

				// Steps the mob's own box one block at a time toward the target and fails as soon
				// as the world query returns any box at a step; for a distance of 5 it probes at
				// 1, 2, 3 and 4 blocks, never at the target itself, and a distance of 1 or less
				// probes nothing and returns true.
				private boolean isNotColliding(double x, double y, double z, double par) {
					double d3 = (x - EntityCustom.this.field_70165_t) / par;
					double d4 = (y - EntityCustom.this.field_70163_u) / par;
					double d5 = (z - EntityCustom.this.field_70161_v) / par;
					AxisAlignedBB axisalignedbb = EntityCustom.this.func_174813_aQ();

					for (int i = 1; i < par; ++i) {
						axisalignedbb = axisalignedbb.func_72317_d(d3, d4, d5);
						if (!EntityCustom.this.field_70170_p.func_184144_a(EntityCustom.this, axisalignedbb).isEmpty()) {
							return false;
						}
					}
					return true;
				}
			};
			// Idle head rotations
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));

			// Hurt by target AI
			this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, true));

			// Equipment
			func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(GreatStarCoralPiece.block, 1));
			// Every slot, hands and all four armour slots, is filled at construction, so each new
			// instance starts with the same equipment.
			func_184201_a(EntityEquipmentSlot.OFFHAND, new ItemStack(AbyssagerMagma.block, 1));
			func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(Items.field_179562_cC, 1));
			func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(Items.field_179562_cC, 1));
			func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(BioluminescentBrineAcid.block, 1));
			func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(GreatStarCoralPiece.block, 1));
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
			// The stack is built only to read its item back and is then discarded.
			return new ItemStack(Items.field_179563_cD, 1).func_77973_b();
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound method looks up the event by its resource name in the sound registry on
			// every call rather than holding a reference.
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.guardian.ambient_land"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.guardian.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.guardian.death_land"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// These two damage sources are refused outright, returning false without reaching the
			// superclass; every other source is handled normally.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public boolean func_96092_aw() {
			return false;
		}

		@Override
		public boolean func_70601_bi() {
			boolean canPathToSky = false;
			// Default-state air at the mob's own block rejects the spawn before any scan.
			if (field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v)) == Blocks.field_150350_a.func_176223_P())
				return false;
			// Scans upward from the entity's y to 256 inclusive. Air that can see the sky allows
			// the spawn; the listed blocks and the three mod leaf blocks are passed through; any
			// other block ends the scan with false. Leaves pass in any state, but air, water and
			// ice only in their default state, so another state of those also ends the scan.
			for (double i = this.field_70163_u; i <= 256.0; i++) {
				// The loop variable is a double, so a mob at y 40.3 checks y 40.3, 41.3 up to
				// 255.3, which BlockPos floors to blocks 40 through 255; the next value, 256.3,
				// ends the loop.
				IBlockState blockState = this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, i, this.field_70161_v));
				if (blockState == Blocks.field_150350_a.func_176223_P()
						&& this.field_70170_p.func_175678_i(new BlockPos(this.field_70165_t, i, this.field_70161_v))) {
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
			// Stays false when the scan hits a blocking state or runs past 256 without finding
			// sky-lit air.
			return canPathToSky;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			{
				// Writes a string tag under the key "OdysseyEntityType" into the entity's data
				// compound, then passes that compound back to the entity before the attribute
				// values are set.
				NBTTagCompound OdysseyEntityType = this.getEntityData();
				OdysseyEntityType.func_74778_a("OdysseyEntityType", "waterbreathing");
				this.func_70020_e(OdysseyEntityType);
			}
			// Base values of 0, 0.3 and 60 for the three attributes, applied after the superclass
			// has registered its defaults.
			this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.0D);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(60D);
		}

		@Override
		public boolean func_70648_aU() {
			return true;
		}

		@Override
		public boolean func_70058_J() {
			// Delegates entirely to the world check on the mob's current bounding box.
			return this.field_70170_p.func_72917_a(this.func_174813_aQ(), this);
		}

		// Runs the drowning-on-land procedure every entity update
		@Override
		public void func_70030_z() {
			super.func_70030_z();
			// The (int) casts round toward zero, so a position of -3.7 becomes -3, not the block
			// index -4 that flooring would give.
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			EntityCustom entity = this;
			// Values are passed by string key, so the procedure receives the entity, truncated
			// coordinates and world only through these names.
			HashMap<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", field_70170_p);
			AquaticMobDrownsOnLand.executeProcedure($_dependencies);
		}

	}

	// Model
	public static class ModelAbyssalGuardian extends ModelBase {
		// Model parts
		public ModelAbyssalGuardian() {
			// A 64 by 64 texture grid; the two numbers after each ModelRenderer are that part's
			// offsets into it.
			field_78090_t = 64;
			field_78089_u = 64;
			field_178710_aChild_1 = new ModelRenderer(this, 0, 0);
			field_178710_aChild_1.func_78793_a(0.0F, 12.36F, -3.64F);
			field_178710_aChild_1.func_78790_a(-0.9F, -8.0F, -1.0F, 2, 9, 2, 0.0F);
			// The tentacle angles used here are multiples of pi/4 radians: 0.7853982 is pi/4,
			// 1.5707964 pi/2, 2.3561945 3pi/4, 3.9269907 5pi/4 and 5.497787 7pi/4.
			setRotateAngle(field_178710_aChild_1, 0.7853982F, 0.0F, 0.0F);
			field_178710_aChild_8 = new ModelRenderer(this, 0, 0);
			field_178710_aChild_8.func_78793_a(0.0F, 19.59F, 3.59F);
			field_178710_aChild_8.func_78790_a(-1.0F, -8.0F, -1.0F, 2, 9, 2, 0.0F);
			setRotateAngle(field_178710_aChild_8, 3.9269907F, 0.0F, 0.0F);
			field_178710_aChild_3 = new ModelRenderer(this, 0, 0);
			field_178710_aChild_3.func_78793_a(-3.52F, 12.48F, 0.0F);
			field_178710_aChild_3.func_78790_a(-1.0F, -8.0F, -1.0F, 2, 9, 2, 0.0F);
			setRotateAngle(field_178710_aChild_3, 0.0F, 0.0F, 5.497787F);
			field_178710_aChild_7 = new ModelRenderer(this, 0, 0);
			field_178710_aChild_7.func_78793_a(-3.66F, 16.0F, 3.66F);
			field_178710_aChild_7.func_78790_a(-1.0F, -8.0F, -1.0F, 2, 9, 2, 0.0F);
			setRotateAngle(field_178710_aChild_7, 1.5707964F, 2.3561945F, 0.0F);
			field_178710_aChild = new ModelRenderer(this, 0, 0);
			field_178710_aChild.func_78793_a(0.0F, 12.32F, 3.68F);
			field_178710_aChild.func_78790_a(-1.0F, -8.0F, -1.0F, 2, 9, 2, 0.0F);
			setRotateAngle(field_178710_aChild, 5.497787F, 0.0F, 0.0F);
			field_178710_a3 = new ModelRenderer(this, 16, 40);
			field_178710_a3.func_78793_a(0.0F, 0.0F, 0.0F);
			field_178710_a3.func_78790_a(-6.0F, 8.0F, -6.0F, 12, 2, 12, 0.0F);
			field_178710_aChild_9 = new ModelRenderer(this, 0, 0);
			field_178710_aChild_9.func_78793_a(0.0F, 19.53F, -3.53F);
			field_178710_aChild_9.func_78790_a(-1.0F, -8.0F, -1.0F, 2, 9, 2, 0.0F);
			setRotateAngle(field_178710_aChild_9, 2.3561945F, 0.0F, 0.0F);
			field_178710_aChild_2 = new ModelRenderer(this, 0, 0);
			field_178710_aChild_2.func_78793_a(3.57F, 12.43F, 0.0F);
			field_178710_aChild_2.func_78790_a(-1.0F, -8.0F, -1.0F, 2, 9, 2, 0.0F);
			setRotateAngle(field_178710_aChild_2, 0.0F, 0.0F, 0.7853982F);
			field_178710_a2 = new ModelRenderer(this, 0, 28);
			field_178710_a2.field_78809_i = true;
			field_178710_a2.func_78793_a(0.0F, 0.0F, 0.0F);
			// Mirrored so it can share the texture region at (0, 28) with the opposite side box.
			field_178710_a2.func_78790_a(6.0F, 10.0F, -6.0F, 2, 12, 12, 0.0F);
			field_178710_aChild_12 = new ModelRenderer(this, 8, 0);
			field_178710_aChild_12.func_78793_a(0.0F, 0.0F, -8.25F);
			field_178710_aChild_12.func_78790_a(-1.0F, 15.0F, 0.0F, 2, 2, 1, 0.0F);
			field_178710_a0 = new ModelRenderer(this, 0, 0);
			field_178710_a0.func_78793_a(0.0F, 2.5F, 0.0F);
			field_178710_a0.func_78790_a(-6.0F, 10.0F, -8.0F, 12, 12, 16, 0.0F);
			field_178710_aChild_6 = new ModelRenderer(this, 0, 0);
			field_178710_aChild_6.func_78793_a(3.68F, 16.0F, 3.68F);
			field_178710_aChild_6.func_78790_a(-1.0F, -8.0F, -1.0F, 2, 9, 2, 0.0F);
			setRotateAngle(field_178710_aChild_6, 1.5707964F, 3.9269907F, 0.0F);
			field_178710_aChild_4 = new ModelRenderer(this, 0, 0);
			field_178710_aChild_4.func_78793_a(-3.55F, 16.0F, -3.55F);
			field_178710_aChild_4.func_78790_a(-1.0F, -8.0F, -1.0F, 2, 9, 2, 0.0F);
			setRotateAngle(field_178710_aChild_4, 1.5707964F, 0.7853982F, 0.0F);
			field_178710_aChild_11 = new ModelRenderer(this, 0, 0);
			field_178710_aChild_11.func_78793_a(-3.6F, 19.6F, 0.0F);
			field_178710_aChild_11.func_78790_a(-1.0F, -8.0F, -1.0F, 2, 9, 2, 0.0F);
			setRotateAngle(field_178710_aChild_11, 0.0F, 0.0F, 3.9269907F);
			Tail2 = new ModelRenderer(this, 41, 32);
			Tail2.func_78793_a(0.5F, 0.5F, 6.0F);
			Tail2.func_78790_a(0.0F, 14.0F, 0.0F, 2, 2, 6, 0.0F);
			field_178710_aChild_10 = new ModelRenderer(this, 0, 0);
			field_178710_aChild_10.func_78793_a(3.53F, 19.53F, 0.0F);
			field_178710_aChild_10.func_78790_a(-1.0F, -8.0F, -1.0F, 2, 9, 2, 0.0F);
			setRotateAngle(field_178710_aChild_10, 0.0F, 0.0F, 2.3561945F);
			field_178710_a1 = new ModelRenderer(this, 0, 28);
			field_178710_a1.func_78793_a(0.0F, 0.0F, 0.0F);
			field_178710_a1.func_78790_a(-8.0F, 10.0F, -6.0F, 2, 12, 12, 0.0F);
			Tailfin = new ModelRenderer(this, 25, 19);
			Tailfin.func_78793_a(0.0F, 0.5F, 2.0F);
			Tailfin.func_78790_a(1.0F, 10.5F, 3.0F, 1, 9, 9, 0.0F);
			field_178710_aChild_5 = new ModelRenderer(this, 0, 0);
			field_178710_aChild_5.func_78793_a(3.62F, 16.0F, -3.62F);
			field_178710_aChild_5.func_78790_a(-1.0F, -8.0F, -1.0F, 2, 9, 2, 0.0F);
			setRotateAngle(field_178710_aChild_5, 1.5707964F, 5.497787F, 0.0F);
			field_178710_aChild_13 = new ModelRenderer(this, 40, 0);
			field_178710_aChild_13.func_78793_a(0.0F, 0.0F, 0.0F);
			field_178710_aChild_13.func_78790_a(-2.0F, 14.0F, 7.0F, 4, 4, 8, 0.0F);
			field_178710_a4 = new ModelRenderer(this, 16, 40);
			field_178710_a4.func_78793_a(0.0F, 0.0F, 0.0F);
			field_178710_a4.func_78790_a(-6.0F, 22.0F, -6.0F, 12, 2, 12, 0.0F);
			Tail = new ModelRenderer(this, 0, 54);
			Tail.func_78793_a(-1.5F, 0.5F, 14.0F);
			Tail.func_78790_a(0.0F, 14.0F, 0.0F, 3, 3, 7, 0.0F);
			// Every part except the tail chain is attached directly under field_178710_a0, which
			// is why the render method only draws that root.
			field_178710_a0.func_78792_a(field_178710_aChild_1);
			field_178710_a0.func_78792_a(field_178710_aChild_8);
			field_178710_a0.func_78792_a(field_178710_aChild_3);
			field_178710_a0.func_78792_a(field_178710_aChild_7);
			field_178710_a0.func_78792_a(field_178710_aChild);
			field_178710_a0.func_78792_a(field_178710_a3);
			field_178710_a0.func_78792_a(field_178710_aChild_9);
			field_178710_a0.func_78792_a(field_178710_aChild_2);
			field_178710_a0.func_78792_a(field_178710_a2);
			field_178710_a0.func_78792_a(field_178710_aChild_12);
			field_178710_a0.func_78792_a(field_178710_aChild_6);
			field_178710_a0.func_78792_a(field_178710_aChild_4);
			field_178710_a0.func_78792_a(field_178710_aChild_11);
			// Tail hangs from Tail2's parent chain: field_178710_aChild_13 holds Tail, Tail holds
			// Tail2 and Tail2 holds Tailfin, so each segment inherits the transforms of the ones
			// above it.
			Tail.func_78792_a(Tail2);
			field_178710_a0.func_78792_a(field_178710_aChild_10);
			field_178710_a0.func_78792_a(field_178710_a1);
			Tail2.func_78792_a(Tailfin);
			field_178710_a0.func_78792_a(field_178710_aChild_5);
			field_178710_a0.func_78792_a(field_178710_aChild_13);
			field_178710_a0.func_78792_a(field_178710_a4);
			// This last link puts the whole tail chain under the root through
			// field_178710_aChild_13; without it the tail would never be drawn.
			field_178710_aChild_13.func_78792_a(Tail);
		}

		// Model scale
		public double[] modelScale = { 1.2, 1.2, 1.2 };

		// Model Render
		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scale) {
			GlStateManager.func_179094_E();
			// Scales by the inverse of modelScale, so each axis is drawn at 1/1.2, about 0.833 of
			// model size.
			GlStateManager.func_179139_a(1.0 / modelScale[0], 1.0 / modelScale[1], 1.0 / modelScale[2]);
			// Drawing the root draws every attached child, so this one call covers the whole
			// model.
			field_178710_a0.func_78785_a(scale);
			// The pop undoes the push above, so the scaling does not leak into anything drawn
			// afterwards.
			GlStateManager.func_179121_F();
		}

		// Sets the rotation angles of a part
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Writes the three rotation fields in x, y, z order; the constructor relies on this to
			// place each tentacle.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		// Animation
		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scaleFactor, Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
			// Tail and Tail2 get the same angle while Tailfin is shifted by pi, giving the
			// opposite sign; with limbSwing 0 and limbSwingAmount 0.5, Tail and Tail2 get 0.5 and
			// Tailfin gets -0.5, and since the parts are chained, these angles add up along the
			// tail.
			this.Tail2.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
			this.Tailfin.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
			this.Tail.field_78796_g = MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}

		// Model parts
		public ModelRenderer field_178710_a0;
		/**
		 * Each field below is assigned once in the constructor and must stay non-null, since the
		 * render and animation methods use the root and tail fields without checks.
		 */
		public ModelRenderer field_178710_aChild;
		public ModelRenderer field_178710_aChild_2;
		public ModelRenderer field_178710_aChild_1;
		public ModelRenderer field_178710_aChild_5;
		public ModelRenderer field_178710_a3;
		public ModelRenderer field_178710_a4;
		public ModelRenderer field_178710_a1;
		public ModelRenderer field_178710_a2;
		// Tail root
		public ModelRenderer field_178710_aChild_13;
		public ModelRenderer Tail;
		public ModelRenderer Tail2;
		public ModelRenderer Tailfin;
		// Rest of tentacles
		public ModelRenderer field_178710_aChild_3;
		public ModelRenderer field_178710_aChild_4;
		public ModelRenderer field_178710_aChild_6;
		public ModelRenderer field_178710_aChild_7;
		public ModelRenderer field_178710_aChild_8;
		public ModelRenderer field_178710_aChild_9;
		public ModelRenderer field_178710_aChild_10;
		public ModelRenderer field_178710_aChild_11;
		public ModelRenderer field_178710_aChild_12;
	}

}
