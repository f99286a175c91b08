/*
 * Registers a small water mob, its spawn rules and its client renderer, defines the mob as a
 * subclass of EntitySquid, and builds its model. initElements queues an entity entry only when
 * Config.registerSeaLife is set, and init, under the same flag, adds ocean spawn entries and
 * in-water placement. preInit binds the renderer on the client without checking the flag.
 * EntityCustom changes the inherited squid behaviour, most notably with a spawn check that scans
 * upward for open sky, and ModelSabaMackrel supplies the part tree the renderer draws.
 */
package racoon.aquaticabyssmod.livingentities.waterbreathing;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntitySquid;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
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

@Elementsaquaticabyssmod.ModElement.Tag
public class JapaneseMackrel extends Elementsaquaticabyssmod.ModElement {

	/**
	 * Passed as the numeric id next to the japanesemackrel resource location in initElements.
	 */
	public static final int ENTITYID = 105;
	public static final int ENTITYID_RANGED = 106;

	public JapaneseMackrel(Elementsaquaticabyssmod instance) {
		super(instance, 99);
	}

	@Override
	public void initElements() {
		if (Config.registerSeaLife) {
			// The entry is supplied lazily as a lambda. tracker gets range 64, update frequency 1
			// and velocity updates on, and egg gets two colour ints.
			this.elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
					.id(new ResourceLocation("aquaticabyssmod", "japanesemackrel"), ENTITYID).name("japanesemackrel")
					.tracker(64, 1, true).egg(-14067066, -8084545).build());
		}
	}

	/**
	 * Builds a new two-entry array on each call, holding the biome registry entries looked up by
	 * the names ocean and deep_ocean.
	 */
	private Biome[] biomeList() {
		if (Config.vanillaBiomeSpawning) {
			Biome[] list = { Biome.field_185377_q.func_82594_a(new ResourceLocation("ocean")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("deep_ocean")) };
			return list;
		} else {
			Biome[] list = { Biome.field_185377_q.func_82594_a(new ResourceLocation("ocean")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("deep_ocean")) };
			return list;
		}
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Returning early stops spawn entries from being added for an entity class that
		// initElements did not register.
		if (!Config.registerSeaLife)
			return;
		Biome[] spawnBiomes = biomeList();

		// Spawn weight 5, with groups of 7 to 12, limited to the biomes in spawnBiomes.
		EntityRegistry.addSpawn(EntityCustom.class, 5, 7, 12, EnumCreatureType.WATER_CREATURE, spawnBiomes);

		EntitySpawnPlacementRegistry.setPlacementType(EntityCustom.class,
				EntityLiving.SpawnPlacementType.IN_WATER);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Runs whatever the value of Config.registerSeaLife. Each call of the factory builds a
		// fresh ModelSabaMackrel, with 0.3 as the shadow size.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new ModelSabaMackrel(), 0.3F) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("aquaticabyssmod:textures/japanesemackrel.png");
				}
			};
		});
	}

	public static class EntityCustom extends EntitySquid
	{
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.3F, 0.3F);
			field_70728_aV = 2;
			field_70178_ae = false;
			func_94061_f(false);
			// Puts a one-item stack of RawSaltwaterMeat.block into each of the chest, legs and
			// feet equipment slots.
			func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(RawSaltwaterMeat.block, 1));
			func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(RawSaltwaterMeat.block, 1));
			func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(RawSaltwaterMeat.block, 1));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected boolean func_70692_ba() {
			return true;
		}

		/**
		 * Returns true only when an upward scan from the entity's column reaches a qualifying open
		 * row before any blocking state or height 256.
		 */
		@Override
		public boolean func_70601_bi() {
			boolean canPathToSky = false;
			// If the entity's own block is the default state of field_150350_a, the check fails at
			// once, before any scan.
			if (this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v))
					== Blocks.field_150350_a.func_176223_P()) {
				return false;
			}
			// i is a double because it starts at the entity's fractional y. Each BlockPos rounds
			// it down, so from y 60.4 the scan reads rows 60, 61, 62 and upward to 256.
			for (double i = this.field_70163_u; i <= 256.0D; i+=1) {
				IBlockState blockState = this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, i, this.field_70161_v));
				// Success needs two things at the same row: a match with the default
				// field_150350_a state and a true func_175678_i. An air row that fails the second
				// test passes the filter below, and the scan moves up.
				if (blockState == Blocks.field_150350_a.func_176223_P() && field_70170_p.func_175678_i(new BlockPos(this.field_70165_t, i,this.field_70161_v))) {
					canPathToSky = true;
					break;
				}
				// Air, water and ice match by identity with their func_176223_P() state, so any
				// other state instance of them stops the scan with false. Leaves pass in any
				// state; the three mod leaf blocks are passed over just like the vanilla entries.
				if (blockState != Blocks.field_150350_a.func_176223_P() && blockState != Blocks.field_150355_j.func_176223_P()
						&& blockState != Blocks.field_150432_aD.func_176223_P() && blockState.func_177230_c() != Blocks.field_150362_t
						&& blockState.func_177230_c() != Blocks.field_150361_u
						&& blockState.func_177230_c() != MangosteenLeaves.block
						&& blockState.func_177230_c() != MangroveLeaves.block
						&& blockState.func_177230_c() != PalmLeaves.block) {
					break;
				}
			}
			// Example: start at y 60 with water at rows 60 to 62 and an air row at 63 that passes
			// func_175678_i, and the result is true. Stone at row 61 instead breaks the loop and
			// leaves false, as does passing 256 with no match.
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
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// These two damage sources return false before reaching the superclass, so only other
			// sources are handled by the inherited code.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;

			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			// super runs first so the inherited attributes exist before three of their base values
			// are overwritten with 0, 0.3 and 4.
			super.func_110147_ax();
			func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(4);
		}

		@Override
		public boolean func_70648_aU() {
			return true;
		}

		@Override
		public boolean func_70058_J() {
			// Hands the decision to the world's func_72917_a, passing the result of
			// func_174813_aQ() and this entity.
			return this.field_70170_p.func_72917_a(func_174813_aQ(), (Entity) this);
		}

		@Override
		public boolean func_96092_aw() {
			return false;
		}

	}

	public static class ModelSabaMackrel extends ModelBase {
		public ModelRenderer body1;
		public ModelRenderer fin1;
		public ModelRenderer fin2;
		public ModelRenderer fin3;
		public ModelRenderer fin4;
		public ModelRenderer fin7;
		public ModelRenderer tail1;
		public ModelRenderer fin6;
		public ModelRenderer fin5;
		public ModelRenderer fin8;
		public ModelRenderer tail2;
		public ModelRenderer tail3;
		public ModelRenderer tail4;
		/**
		 * Sets the two texture fields to 64 and 32, creates thirteen parts with their texture
		 * offsets, pivots and boxes, and then links them into a tree rooted at body1.
		 */
		public ModelSabaMackrel() {
			super();
			field_78090_t = 64;
			field_78089_u = 32;
			fin2 = new ModelRenderer (this, 1, 2);
			fin2.func_78793_a(0.0F, -2.0F, -5.0F);
			fin2.func_78790_a(0.0F, 0.0F, 0.0F, 0, 1, 2, 0.0F);
			tail1 = new ModelRenderer (this, 18, 3);
			tail1.func_78793_a(0.0F, 0.0F, 1.0F);
			tail1.func_78790_a(0.0F, -0.5F, 0.0F, 0, 2, 2, 0.0F);
			fin5 = new ModelRenderer (this, 1, 2);
			fin5.func_78793_a(0.0F, -1.0F, 0.0F);
			fin5.func_78790_a(0.0F, 0.0F, 0.0F, 0, 1, 1, 0.0F);
			fin7 = new ModelRenderer (this, 17, 14);
			fin7.func_78793_a(0.0F, 2.0F, -3.0F);
			fin7.func_78790_a(0.0F, 0.0F, 0.0F, 0, 1, 2, 0.0F);
			tail4 = new ModelRenderer (this, 24, 6);
			tail4.func_78793_a(0.0F, 1.5F, 3.0F);
			tail4.func_78790_a(0.0F, 0.0F, 0.0F, 0, 1, 1, 0.0F);
			fin6 = new ModelRenderer (this, 23, 9);
			fin6.func_78793_a(0.0F, 0.0F, 2.0F);
			fin6.func_78790_a(0.0F, 0.0F, 0.0F, 0, 1, 1, 0.0F);
			fin1 = new ModelRenderer (this, 6, 3);
			fin1.func_78793_a(0.0F, -2.0F, -2.0F);
			fin1.func_78790_a(0.0F, 0.0F, 0.0F, 0, 1, 1, 0.0F);
			tail3 = new ModelRenderer (this, 24, 3);
			tail3.func_78793_a(0.0F, -1.5F, 3.0F);
			tail3.func_78790_a(0.0F, 0.0F, 0.0F, 0, 1, 1, 0.0F);
			body1 = new ModelRenderer (this, 1, 1);
			body1.field_78809_i = true;
			body1.func_78793_a(0.0F, 22.0F, 3.0F);
			body1.func_78790_a(-1.0F, -1.0F, -10.0F, 2, 3, 11, 0.0F);
			fin4 = new ModelRenderer (this, 0, 7);
			fin4.func_78793_a(-1.0F, 1.0F, -7.0F);
			fin4.func_78790_a(-2.0F, 0.0F, 0.0F, 2, 0, 1, 0.0F);
			// fin4 and fin3 mirror each other. fin4 pivots at x -1 with a box from x -2 to 0, fin3
			// pivots at x +1 with a box from 0 to 2, and they take opposite angles of 0.5009095 as
			// the third argument.
			setRotateAngle(fin4, 0.0F, 0F, -0.5009095F);
			tail2 = new ModelRenderer (this, 22, 3);
			tail2.func_78793_a(0.0F, 0.0F, 2.0F);
			tail2.func_78790_a(0.0F, -1.5F, 0.0F, 0, 4, 1, 0.0F);
			fin3 = new ModelRenderer (this, 6, 7);
			fin3.func_78793_a(1.0F, 1.0F, -7.0F);
			fin3.func_78790_a(0.0F, 0.0F, 0.0F, 2, 0, 1, 0.0F);
			setRotateAngle(fin3, 0.0F, 0F, 0.5009095F);
			fin8 = new ModelRenderer (this, 23, 15);
			fin8.func_78793_a(0.0F, 0.0F, 3.0F);
			fin8.func_78790_a(0.0F, 0.0F, 0.0F, 0, 1, 1, 0.0F);
			// Six parts hang directly from body1. fin5 sits under fin2, fin6 under fin1, fin8
			// under fin7, and tail2, tail3 and tail4 sit under tail1.
			body1.func_78792_a(fin2);
			body1.func_78792_a(tail1);
			fin2.func_78792_a(fin5);
			body1.func_78792_a(fin7);
			tail1.func_78792_a(tail4);
			fin1.func_78792_a(fin6);
			body1.func_78792_a(fin1);
			tail1.func_78792_a(tail3);
			body1.func_78792_a(fin4);
			tail1.func_78792_a(tail2);
			body1.func_78792_a(fin3);
			fin7.func_78792_a(fin8);
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only body1 is called directly here with scale f5; every other part is reached
			// through the links made in the constructor.
			body1.func_78785_a(f5);
		}

		/**
		 * Writes the three arguments, in order, into the part's three rotation fields. Both
		 * callers set only the third.
		 */
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
