/*
 * Registers a flat, swimming sea creature as a mod element. When Config.registerSeaLife is set,
 * initElements queues an entity entry with id 198, and init adds water-creature spawns in the
 * biomes from biomeList along with in-water placement. On the client, preInit binds a RenderLiving
 * that draws ModelHalibut with a fixed texture. EntityCustom sets its size, AI tasks, attributes
 * and six equipment slots in its constructor, and refuses two damage sources. It also passes
 * itself to outside procedures from its death and func_70030_z overrides. ModelHalibut builds a
 * tree of parts under body1 and renders only that root.
 */
package racoon.aquaticabyssmod.livingentities.waterbreathing;

import java.util.HashMap;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIPanic;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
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
import racoon.aquaticabyssmod.items.RawSaltwaterMeat;
import racoon.aquaticabyssmod.livingentities.npc.merllagers.MerllagerFarmerOnEntityTickUpdate;
import racoon.aquaticabyssmod.worldgen.biomes.LakeBaikal;

@Elementsaquaticabyssmod.ModElement.Tag
public class Halibut extends Elementsaquaticabyssmod.ModElement {
	/**
	 * Network id given to the entity entry builder in initElements.
	 */
	public static final int ENTITYID = 198;
	public static final int ENTITYID_RANGED = 199;

	public Halibut(Elementsaquaticabyssmod instance) {
		super(instance, 43);
		
	}

	@Override
	public void initElements() {
		// init checks the same flag, so with it off the entity has neither a registry entry nor
		// any spawns.
		if (Config.registerSeaLife) {
			// tracker(64, 1, true) sets a tracking range of 64 blocks, an update interval of 1 and
			// velocity updates on. The two egg colour ints are passed as given.
			this.elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
					.id(new ResourceLocation("aquaticabyssmod", "halibut"), ENTITYID).name("halibut").tracker(64, 1, true)
					.egg(-12439023, -11582931).build());
		}
	}

/**
 * Builds a new array on each call. With Config.vanillaBiomeSpawning true it holds frozen_ocean and
 * deep_ocean, found by name in the biome registry. With it false, LakeBaikal.biome comes first,
 * giving three entries.
 */
private Biome[] biomeList () {
		
	if (Config.vanillaBiomeSpawning) {
	Biome[] list = {Biome.field_185377_q.func_82594_a(new ResourceLocation("frozen_ocean")),
			Biome.field_185377_q.func_82594_a(new ResourceLocation("deep_ocean"))};
	return list;
	} else {
	Biome[] list = {LakeBaikal.biome,
			Biome.field_185377_q.func_82594_a(new ResourceLocation("frozen_ocean")),
			Biome.field_185377_q.func_82594_a(new ResourceLocation("deep_ocean"))};
	return list;
}
}

	/**
	 * The biome list is built before the flag check, so it is computed even when nothing gets
	 * registered.
	 */
	@Override
	public void init(FMLInitializationEvent event) {
		// Makes Entity spawn underwater during initialization
        
		Biome[] spawnBiomes = biomeList();
		if (Config.registerSeaLife) {
			// Spawn weight 7, with groups of 1 to 3 per spawn attempt, in the water-creature
			// category.
			EntityRegistry.addSpawn(EntityCustom.class, 7, 1, 3,
					EnumCreatureType.WATER_CREATURE, spawnBiomes);
			// Uses in-water placement, so spawn positions are tested against water rather than
			// solid ground.
			EntitySpawnPlacementRegistry.setPlacementType(EntityCustom.class, EntityLiving.SpawnPlacementType.IN_WATER);
		}
	}

	/**
	 * Renderer registration exists only on the client side.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			// The 0.4f argument is the shadow size under the model.
			return new RenderLiving(renderManager, new ModelHalibut(), 0.4f) {
				// A new ResourceLocation for the same texture path is built on every call.
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("aquaticabyssmod:textures/pacifichalibut.png");
				}
			};
		});
	}

	public static class EntityCustom extends EntityCreature {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(1.0f, 0.3f);
			field_70728_aV = 5;
			field_70178_ae = false;
			func_94061_f(false);
			// In EntityAITasks a lower number means a higher priority. Wander therefore outranks
			// look-idle, and panic at speed 1.2 has the lowest priority of the three.
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1));

			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			// fear entity taks
			this.field_70714_bg.func_75776_a(3, new EntityAIPanic(this, 1.2D));

			// Each slot gets its own one-item stack instead of a shared instance, so changing one
			// slot's stack cannot affect another slot.
			this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(RawSaltwaterMeat.block, 1));
			this.func_184201_a(EntityEquipmentSlot.OFFHAND, new ItemStack(RawSaltwaterMeat.block, 1));

			this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(RawSaltwaterMeat.block, 1));
			this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(RawSaltwaterMeat.block, 1));
			this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(RawSaltwaterMeat.block, 1));
			this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(RawSaltwaterMeat.block, 1));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		/**
		 * Returns false at once if the entity's own block is the default state of
		 * Blocks.field_150350_a. Otherwise it scans the column upward from the entity's y, one
		 * block at a time, up to and including y 256. For example, an entity at y 40 in default
		 * field_150355_j, with the same up to y 62 and a default field_150350_a block at 63 where
		 * func_175678_i is true, returns true at 63. Any block outside the allowed set stops the
		 * scan and returns false.
		 */
		@Override
		public boolean func_70601_bi() {
			boolean canPathToSky = false;
			// BlockPos floors the double coordinates, so an entity at y 40.7 is tested at block
			// 40.
			BlockPos sandpos = new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v);
			if (!(this.field_70170_p.func_180495_p(sandpos) == Blocks.field_150350_a.func_176223_P())) {
				double blockAboveY = this.field_70163_u;
				// Walk upwards through water, ice and leaves until open sky is reached
				while (blockAboveY <= 256D) {
					IBlockState blockAt = this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, blockAboveY, this.field_70161_v));
					// Each air, water and ice test is an identity check against the block's
					// default state, so any other state of these blocks counts as solid and ends
					// the scan with false. Leaves match in any state.
					if (!(blockAt == Blocks.field_150350_a.func_176223_P()) && !(blockAt == Blocks.field_150355_j.func_176223_P())
							&& !(blockAt == Blocks.field_150432_aD.func_176223_P())
							&& !(blockAt.func_177230_c() == Blocks.field_150362_t)
							&& !(blockAt.func_177230_c() == Blocks.field_150361_u)
							&& !(blockAt.func_177230_c() == MangosteenLeaves.block)
							&& !(blockAt.func_177230_c() == MangroveLeaves.block)
							&& !(blockAt.func_177230_c() == PalmLeaves.block)
							
							) {
						break;
					} else {

						// A default field_150350_a block where func_175678_i is false does not end
						// the scan; the loop keeps climbing.
						if ((blockAt == Blocks.field_150350_a.func_176223_P())
								&& (this.field_70170_p.func_175678_i(new BlockPos(this.field_70165_t, blockAboveY, this.field_70161_v)))) {
							canPathToSky = true;
							break;
						} else {
							blockAboveY++;
						}
					}
				}
			} else {
				return false;
			}
			// Also false when the scan passes y 256 without finding a matching block.
			return canPathToSky;
		}

		@Override
		protected Item func_146068_u() {
			// Only the Item is returned, so the metadata 0 given to the temporary stack has no
			// effect.
			return (new ItemStack(Items.field_151115_aP, 1, 0)).func_77973_b();
		}

		@Override
		public SoundEvent func_184639_G() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// Both this sound and the one below are looked up by name in the sound registry on
			// every call.
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Both sources are refused before super runs, so they cause no damage, knockback or
			// hurt handling. Any other source goes through normal processing.
			if (source == DamageSource.field_76379_h) {
				return false;
			}
			if (source == DamageSource.field_76369_e) {
				return false;
			}
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// Super runs the normal death handling first. The procedure then receives only the
			// entity under the key "entity".
			super.func_70645_a(source);
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			{
				Entity entity = this;
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				HalibutEntityDies.executeProcedure($_dependencies);
			}
		}

		@Override
		public boolean func_184645_a(EntityPlayer entity, EnumHand hand) {
			// The superclass result is ignored. The player is handed this entity through
			// func_184220_m, and true is always returned whatever hand or item is used.
			super.func_184645_a(entity, hand);
			entity.func_184220_m(this);
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			entity.func_184586_b(hand);
			return true;
		}

		@Override
		public void func_70030_z() {
			// Super runs first, so the procedure sees the state after the normal update for this
			// tick.
			super.func_70030_z();
			// The (int) cast truncates toward zero, unlike BlockPos flooring. An x of -3.7 becomes
			// -3, not -4.
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			{
				Entity entity = this;
				// The procedure reads its inputs from these keys. Renaming a key or leaving one
				// out changes what it receives.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				MerllagerFarmerOnEntityTickUpdate.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			// Super registers the default attributes first, so the three base values set below
			// replace defaults that already exist.
			super.func_110147_ax();
			this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.2);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(35D);
		}

		public boolean func_70648_aU() {
			return true;
		}

		public boolean func_96092_aw() {
			return false;
		}

		/**
		 * Returns a fresh instance in the same world; no state is copied from this entity or the
		 * partner.
		 */
		public EntityCustom createChild(EntityAgeable ageable) {
			return new EntityCustom(field_70170_p);
		}

		@Override
		public float func_70047_e() {
			// When func_70631_g_ is true the eye height equals field_70131_O; otherwise it is the
			// fixed value 1.3.
			return this.func_70631_g_() ? this.field_70131_O : 1.3F;
		}

		/**
		 * A stack matches only if both its Item and its func_77960_j value equal one of the listed
		 * pairs. These are Items.field_151115_aP with 0 to 3, or Items.field_179566_aV with 0 or
		 * 1. For example, field_151115_aP with 2 returns true, while with 4 it returns false. Each
		 * test builds throwaway stacks to compare against.
		 */
		public boolean isBreedingItem(ItemStack stack) {
			if (stack == null) {
				return false;
			}
			if ((new ItemStack(Items.field_151115_aP, 1, 0)).func_77973_b() == stack.func_77973_b() && (new ItemStack(Items.field_151115_aP, 1, 0)).func_77960_j() == stack.func_77960_j())
				return true;
			if ((new ItemStack(Items.field_151115_aP, 1, 1)).func_77973_b() == stack.func_77973_b() && (new ItemStack(Items.field_151115_aP, 1, 1)).func_77960_j() == stack.func_77960_j())
				return true;
			if ((new ItemStack(Items.field_151115_aP, 1, 2)).func_77973_b() == stack.func_77973_b() && (new ItemStack(Items.field_151115_aP, 1, 2)).func_77960_j() == stack.func_77960_j())
				return true;
			if ((new ItemStack(Items.field_151115_aP, 1, 3)).func_77973_b() == stack.func_77973_b() && (new ItemStack(Items.field_151115_aP, 1, 3)).func_77960_j() == stack.func_77960_j())
				return true;
			if ((new ItemStack(Items.field_179566_aV, 1, 0)).func_77973_b() == stack.func_77973_b() && (new ItemStack(Items.field_179566_aV, 1, 0)).func_77960_j() == stack.func_77960_j())
				return true;
			if ((new ItemStack(Items.field_179566_aV, 1, 1)).func_77973_b() == stack.func_77973_b() && (new ItemStack(Items.field_179566_aV, 1, 1)).func_77960_j() == stack.func_77960_j())
				return true;
			return false;
		}

		@Override
		protected boolean func_70692_ba() {
			return true;
		}

		@Override
		public boolean func_70058_J() {
			// Delegates the check to the world, passing this entity's current bounding box.
			return this.field_70170_p.func_72917_a(this.func_174813_aQ(), this);
		}

	}

	public static class ModelHalibut extends ModelBase {
		/**
		 * Rendering scales by the reciprocal of these values, so 0.5 draws the model at twice its
		 * built size.
		 */
		public double[] modelScale = {0.5, 0.5, 0.5};
		public ModelRenderer body1;
		public ModelRenderer Head;
		public ModelRenderer tail1;
		public ModelRenderer SideFin;
		public ModelRenderer eye1;
		public ModelRenderer eye2;
		public ModelRenderer tail2;
		public ModelRenderer fin2;
		public ModelRenderer fin6;
		public ModelRenderer fin12;
		public ModelRenderer fin13;
		public ModelRenderer fin14;
		public ModelRenderer fin3;
		public ModelRenderer fin4;
		public ModelRenderer fin5;
		public ModelRenderer fin11;
		public ModelRenderer shape22;
		public ModelRenderer fin7;
		public ModelRenderer fin8;
		public ModelRenderer fin9;
		public ModelRenderer fin10;
		public ModelRenderer fin15;


		/**
		 * Texture sheet of 64 by 32. Each part gets a UV offset, then a pivot from func_78793_a
		 * and a box from func_78790_a. Pivots of child parts are relative to their parent once
		 * they are linked below.
		 */
		public ModelHalibut() {
			field_78090_t = 64;
			field_78089_u = 32;
			Head = new ModelRenderer(this, 2, 24);
			Head.func_78793_a(-2.0F, 0.0F, -18.0F);
			Head.func_78790_a(0.0F, 0.0F, 0.0F, 5, 2, 4, 0.0F);
			tail2 = new ModelRenderer(this, 40, 19);
			tail2.func_78793_a(0.0F, 1.0F, 4.0F);
			tail2.func_78790_a(0.0F, 0.0F, 0.0F, 3, 0, 4, 0.0F);
			tail1 = new ModelRenderer(this, 40, 24);
			tail1.func_78793_a(-1.0F, 0.0F, 0.0F);
			tail1.func_78790_a(0.0F, 0.0F, 0.0F, 3, 2, 4, 0.0F);
			fin6 = new ModelRenderer(this, 46, 9);
			fin6.func_78793_a(3.0F, 0.0F, -4.0F);
			fin6.func_78790_a(0.0F, 0.0F, 0.0F, 1, 0, 4, 0.0F);
			fin5 = new ModelRenderer(this, 31, 0);
			fin5.func_78793_a(-3.5F, 0.0F, -15.0F);
			fin5.func_78790_a(0.0F, 0.0F, 0.0F, 2, 0, 14, 0.0F);
			fin13 = new ModelRenderer(this, 38, 24);
			fin13.func_78793_a(3.0F, 0.0F, 1.0F);
			fin13.func_78790_a(0.0F, 0.0F, 0.0F, 1, 0, 3, 0.0F);
			fin7 = new ModelRenderer(this, 52, 9);
			fin7.func_78793_a(1.0F, 0.0F, 0.0F);
			fin7.func_78790_a(0.0F, 0.0F, 0.0F, 3, 0, 1, 0.0F);
			body1 = new ModelRenderer(this, 0, 0);
			body1.func_78793_a(-0.5F, 10.0F, 8.0F);
			body1.func_78790_a(-4.5F, 0.0F, -14.0F, 10, 2, 14, 0.0F);
			// Small tilt of about 0.016 radians on the body's x and z axes; every attached part
			// inherits it.
			setRotateAngle(body1, 0.016406095F, 0.0F, 0.016406095F);
			fin10 = new ModelRenderer(this, 37, 1);
			fin10.func_78793_a(-2.5F, 0.0F, -1.0F);
			fin10.func_78790_a(0.0F, 0.0F, 0.0F, 3, 0, 1, 0.0F);
			fin12 = new ModelRenderer(this, 48, 24);
			fin12.func_78793_a(-1.0F, 0.0F, 1.0F);
			fin12.func_78790_a(0.0F, 0.0F, 0.0F, 1, 0, 3, 0.0F);
			shape22 = new ModelRenderer(this, 2, 2);
			shape22.func_78793_a(-1.0F, 0.0F, 8.0F);
			shape22.func_78790_a(0.0F, 0.0F, 0.0F, 1, 0, 3, 0.0F);
			eye2 = new ModelRenderer(this, 11, 21);
			eye2.func_78793_a(3.0F, -0.6F, 2.0F);
			eye2.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
			fin11 = new ModelRenderer(this, 52, 1);
			fin11.func_78793_a(1.5F, 0.0F, -1.0F);
			fin11.func_78790_a(0.0F, 0.0F, 0.0F, 3, 0, 1, 0.0F);
			fin15 = new ModelRenderer(this, 5, 2);
			fin15.func_78793_a(2.0F, 0.0F, 8.0F);
			fin15.func_78790_a(0.0F, 0.0F, 0.0F, 1, 0, 3, 0.0F);
			fin3 = new ModelRenderer(this, 37, 9);
			fin3.func_78793_a(-3.0F, 0.0F, 0.0F);
			fin3.func_78790_a(0.0F, 0.0F, 0.0F, 3, 0, 1, 0.0F);
			fin14 = new ModelRenderer(this, 46, 17);
			fin14.func_78793_a(1.0F, 0.0F, 4.0F);
			fin14.func_78790_a(0.0F, 0.0F, 0.0F, 1, 0, 1, 0.0F);
			fin4 = new ModelRenderer(this, 37, 11);
			fin4.func_78793_a(2.0F, 0.0F, 1.0F);
			fin4.func_78790_a(0.0F, 0.0F, 0.0F, 1, 0, 1, 0.0F);
			fin8 = new ModelRenderer(this, 52, 11);
			fin8.func_78793_a(0.0F, 0.0F, 1.0F);
			fin8.func_78790_a(0.0F, 0.0F, 0.0F, 1, 0, 1, 0.0F);
			fin2 = new ModelRenderer(this, 31, 9);
			fin2.func_78793_a(-1.0F, 0.0F, -4.0F);
			fin2.func_78790_a(0.0F, 0.0F, 0.0F, 1, 0, 4, 0.0F);
			fin9 = new ModelRenderer(this, 46, 0);
			fin9.func_78793_a(2.5F, 0.0F, -15.0F);
			fin9.func_78790_a(0.0F, 0.0F, 0.0F, 2, 0, 14, 0.0F);
			SideFin = new ModelRenderer(this, 49, 16);
			// Mirrors the fin's texture horizontally.
			SideFin.field_78809_i = true;
			SideFin.func_78793_a(1.0F, 0.0F, -10.0F);
			SideFin.func_78790_a(-1.0F, 0.0F, 0.0F, 2, 0, 4, 0.0F);
			// Angles are in radians; about 0.41 tilts the side fin around x.
			setRotateAngle(SideFin, 0.4098033F, 0.0F, 0.0F);
			eye1 = new ModelRenderer(this, 6, 21);
			eye1.func_78793_a(1.0F, -0.6F, 3.0F);
			eye1.func_78790_a(0.0F, 0.0F, 0.0F, 1, 1, 1, 0.0F);
			// The links form chains, for example body1 to tail1 to tail2 to fin2 to fin3 to fin4
			// to fin5. Each part's final placement is therefore the sum of offsets along its
			// chain, and moving a parent moves all its descendants.
			body1.func_78792_a(Head);
			tail1.func_78792_a(tail2);
			body1.func_78792_a(tail1);
			tail2.func_78792_a(fin6);
			fin4.func_78792_a(fin5);
			tail2.func_78792_a(fin13);
			fin6.func_78792_a(fin7);
			fin9.func_78792_a(fin10);
			tail2.func_78792_a(fin12);
			fin5.func_78792_a(shape22);
			Head.func_78792_a(eye2);
			fin5.func_78792_a(fin11);
			fin9.func_78792_a(fin15);
			fin2.func_78792_a(fin3);
			tail2.func_78792_a(fin14);
			fin3.func_78792_a(fin4);
			fin7.func_78792_a(fin8);
			tail2.func_78792_a(fin2);
			fin8.func_78792_a(fin9);
			body1.func_78792_a(SideFin);
			Head.func_78792_a(eye1);
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// The push here and the pop below must stay paired, so the doubled scale applies only
			// while body1 renders.
			GlStateManager.func_179094_E();
			GlStateManager.func_179139_a(1 / modelScale[0], 1 / modelScale[1], 1 / modelScale[2]);
			// Only the root is rendered; every other part is drawn through its parent, so a part
			// left unlinked would not appear.
			body1.func_78785_a(scale);
			GlStateManager.func_179121_F();
		}

		/**
		 * Writes the three rotation fields directly, in radians, replacing any earlier values.
		 */
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
			// Only delegates to super, so no part's rotation is changed per frame and the model
			// stays static.
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
		}
	}
}
