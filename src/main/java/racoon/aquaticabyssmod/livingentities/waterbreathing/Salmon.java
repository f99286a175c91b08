/*
 * Registers a squid-based fish entity with Forge and defines both the entity and its model.
 * initElements queues an entity entry, init adds spawn entries over the array returned by
 * biomeList, and preInit on the client binds EntityCustom to a RenderLiving that draws ModelSalmon
 * with one fixed texture. The entity entry and the spawn registration are both gated by
 * Config.registerSeaLife, but the renderer binding runs whatever that flag holds. EntityCustom
 * keeps EntitySquid's behaviour except where it overrides it: it checks spawns by scanning its
 * block column upward, and it hands player interaction to SalmonRightClickedOnEntity through a map
 * of named values.
 */
package racoon.aquaticabyssmod.livingentities.waterbreathing;

import java.util.HashMap;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntitySquid;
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
import racoon.aquaticabyssmod.items.RawFreshwaterMeat;
import racoon.aquaticabyssmod.items.SalmonRightClickedOnEntity;
import racoon.aquaticabyssmod.worldgen.biomes.MarshLand;

@Elementsaquaticabyssmod.ModElement.Tag
public class Salmon extends Elementsaquaticabyssmod.ModElement {
	/**
	 * Numeric id that is paired with the "salmon" ResourceLocation when the entity entry is built
	 * in initElements.
	 */
	public static final int ENTITYID = 33;
	public static final int ENTITYID_RANGED = 34;
	public Salmon(Elementsaquaticabyssmod instance) {
		super(instance, 23);
	}

	@Override
	public void initElements() {
		// The entity entry is added only when sea life is enabled in the config. Renderer
		// registration below does not check this flag.
		if(Config.registerSeaLife) {
			// The entry is stored as a lambda, so the builder chain runs when the stored supplier
			// is invoked rather than here; the tracker arguments and the two egg colour ints are
			// fixed values.
			this.elements.entities.add(() -> EntityEntryBuilder.create()
					.entity(EntityCustom.class).id(new ResourceLocation("aquaticabyssmod", "salmon"), ENTITYID)
					.name("salmon").tracker(64, 1, true).egg(-7916505, -12162491).build());
		}
	}

	/**
	 * Builds the spawn biome array by looking up each vanilla name in the biome registry. When
	 * Config.vanillaBiomeSpawning is false, the same names follow the mod's MarshLand.biome at
	 * index 0, so the flag only decides whether that biome is included.
	 */
	private Biome[] biomeList() {
		if(Config.vanillaBiomeSpawning) {
			Biome[] list = {
					Biome.field_185377_q.func_82594_a(new ResourceLocation("swampland")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_swampland")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("roofed_forest")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("roofed_forest")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_roofed_forest")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("forest")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("forest_hills")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("birch_forest")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("birch_forest_hills")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_birch_forest")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_birch_forest_hills")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("swampland")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_swampland")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle_hills")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle_edge")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_jungle")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_jungle_edge")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("river")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("ocean")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("deep_ocean"))
			};
			return list;
		} else {
			Biome[] list = {
					MarshLand.biome,
					Biome.field_185377_q.func_82594_a(new ResourceLocation("swampland")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_swampland")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("roofed_forest")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("roofed_forest")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_roofed_forest")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("forest")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("forest_hills")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("birch_forest")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("birch_forest_hills")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_birch_forest")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_birch_forest_hills")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("swampland")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_swampland")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle_hills")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle_edge")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_jungle")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_jungle_edge")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("river")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("ocean")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("deep_ocean"))
			};
			return list;
		}
	}

	@Override
	public void init(FMLInitializationEvent event) {
		if(Config.registerSeaLife) {
			Biome[] spawnBiomes = biomeList();
			// Adds spawn entries as WATER_CREATURE with weight 7 and group sizes from 3 to 7, in
			// every biome of the array.
			EntityRegistry.addSpawn(EntityCustom.class, 7, 3, 7, EnumCreatureType.WATER_CREATURE, spawnBiomes);
			EntitySpawnPlacementRegistry.setPlacementType(EntityCustom.class,
					net.minecraft.entity.EntityLiving.SpawnPlacementType.IN_WATER);
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// The factory creates a RenderLiving for each render manager it is given, with a new
		// ModelSalmon and shadow size 0.2; the anonymous subclass returns the same texture path
		// for every entity.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> new RenderLiving(renderManager, new ModelSalmon(), 0.2f) {
			protected ResourceLocation func_110775_a(Entity entity) {
				return new ResourceLocation("aquaticabyssmod:textures/salmon.png");
			}
		});
	}
	public static class EntityCustom extends EntitySquid {
		public EntityCustom(World world) {
			super(world);
			this.func_70105_a(0.9f, 0.4f);
			this.field_70728_aV = 5;
			this.field_70178_ae = false;
			this.func_94061_f(false);
			// Two stacks go into the LEGS and FEET slots at construction, so every new instance
			// carries one RawFreshwaterMeat stack and one Items.field_151115_aP stack with
			// metadata 1.
			func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(RawFreshwaterMeat.block, 1));
			func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(Items.field_151115_aP, 1, 1));
		}


		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		protected boolean func_70692_ba() {
			return true;
		}
		/**
		 * Spawning is allowed only if the column above the entity rises through passable states to
		 * an open spot. Example: an entity at y 60, blocks of the listed kinds at 60 to 62, and at
		 * 63 the default state of Blocks.field_150350_a with func_175678_i true gives true.
		 */
		public boolean func_70601_bi() {
			boolean canPathToSky = false;
			// The comparison is by identity with the default state of Blocks.field_150350_a, so
			// another state of that block does not cause rejection here.
			if (this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v)) == Blocks.field_150350_a.func_176223_P())
				return false;
			// Climbs one block at a time from the entity's y up to 256 inclusive; BlockPos floors
			// the double coordinates on each step.
			for (double i = this.field_70163_u; i <= 256; i++) {
				IBlockState blockState = this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, i, this.field_70161_v));
				if (blockState == Blocks.field_150350_a.func_176223_P()
						&& this.field_70170_p.func_175678_i(new BlockPos(this.field_70165_t, i, this.field_70161_v))) {
					canPathToSky = true;
					break;
				} else if (blockState == Blocks.field_150350_a.func_176223_P()
						|| blockState == Blocks.field_150355_j.func_176223_P()
						|| blockState == Blocks.field_150432_aD.func_176223_P()
						|| blockState.func_177230_c() == Blocks.field_150362_t
						|| blockState.func_177230_c() == Blocks.field_150361_u
						|| blockState.func_177230_c() == MangosteenLeaves.block
						|| blockState.func_177230_c() == MangroveLeaves.block
						|| blockState.func_177230_c() == PalmLeaves.block) {
					continue;
				} else {
					break;
				}
			}
			// The result is also false when the scan passes 256 without meeting the first branch.
			return canPathToSky;
		}
		/**
		 * Builds a stack that matches the FEET slot item and returns only func_77973_b of it, so
		 * the result is an Item and not the stack with its metadata.
		 */
		protected Item func_146068_u() {
			return (new ItemStack(Items.field_151115_aP, 1, 1)).func_77973_b();
		}

		public SoundEvent func_184639_G() {
			return (net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")));
		}

		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")));
		}

		protected float func_70599_aP() {

			return 1;
		}

		@Override
		public boolean func_184645_a(EntityPlayer entity, EnumHand hand) {
			super.func_184645_a(entity, hand);
			// The int cast truncates toward zero, so a position of -3.7 becomes -3, not -4.
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			entity.func_184586_b(hand);
			World world = this.field_70170_p;

			// These five keys are the only data handed to executeProcedure; the player is stored
			// under "entity", not this fish.
			HashMap<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", world);
			SalmonRightClickedOnEntity.executeProcedure($_dependencies);
			return true;
		}

		@Override
		protected void func_110147_ax() {
			// Superclass attributes are set up first, and the three lines after it then overwrite
			// base values with 0, 0.3 and 10.
			super.func_110147_ax();
			func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
		}

		@Override
		public boolean func_70648_aU() {
			return true;
		}

		@Override
		public boolean func_70058_J() {
			// Delegates to the world's check with this entity's bounding box and the entity
			// itself, and adds no condition of its own.
			return this.field_70170_p.func_72917_a(this.func_174813_aQ(), this);
		}

		@Override
		public boolean func_96092_aw() {
			return false;
		}
	}

	/**
	 * Seven ModelRenderer parts, all built once in the constructor; the render method draws six of
	 * them directly.
	 */
	public static class ModelSalmon extends ModelBase {
		public ModelRenderer Body;
		public ModelRenderer Head;
		public ModelRenderer TailFin;
		public ModelRenderer DorsalFin;
		public ModelRenderer Lfin;
		public ModelRenderer Rfin;
		public ModelRenderer Body_1;

		public ModelSalmon() {
			field_78090_t = 32;
			field_78089_u = 32;

			Lfin = new ModelRenderer(this, 0, 0);
			Lfin.func_78793_a(1.5F, 22.5F, -9.0F);
			Lfin.func_78790_a(-3.0F, -2.0F, 0.0F, 3, 2, 0, 0.0F);
			// Lfin and Rfin share a texture offset and box shape but use mirrored x positions, 1.5
			// and -1.5, and opposite first angles, so they sit on opposite sides of the body.
			setRotateAngle(Lfin, -2.1399481F, 1.5707964F, 0.0F);

			Body_1 = new ModelRenderer(this, 0, 13);
			Body_1.func_78793_a(0.0F, 0.0F, 0.0F);
			// Body_1 has the same 3 by 5 by 8 box as Body, but it starts at z 0 instead of -8, so
			// the two boxes meet end to end from a shared origin.
			Body_1.func_78790_a(-1.5F, 0.0F, 0.0F, 3, 5, 8, 0.0F);


			Body = new ModelRenderer(this, 0, 0);
			Body.func_78793_a(0.0F, 19.0F, 0.0F);
			Body.func_78790_a(-1.5F, 0.0F, -8.0F, 3, 5, 8, 0.0F);

			Head = new ModelRenderer(this, 22, 0);
			Head.func_78793_a(0.0F, 20.0F, -8.0F);
			Head.func_78790_a(-1.0F, -0.5F, -3.0F, 2, 4, 3, 0.0F);

			Rfin = new ModelRenderer(this, 0, 0);
			Rfin.func_78793_a(-1.5F, 22.5F, -9.0F);
			Rfin.func_78790_a(-3.0F, -2.0F, 0.0F, 3, 2, 0, 0.0F);
			setRotateAngle(Rfin, 2.1399481F, 1.5707964F, 0.0F);

			TailFin = new ModelRenderer(this, 20, 16);
			TailFin.func_78793_a(0.0F, 19.0F, 7.5F);
			TailFin.func_78790_a(-6.0F, 0.0F, 0.0F, 6, 5, 0, 0.0F);
			// 1.5707964 is a quarter turn, pi/2 radians, and is written into the part's second
			// angle field.
			setRotateAngle(TailFin, 0.0F, 1.5707964F, 0.0F);

			DorsalFin = new ModelRenderer(this, 2, 5);
			DorsalFin.func_78793_a(0.0F, 21.0F, -3.1F);
			DorsalFin.func_78790_a(-3.0F, -4.0F, 0.0F, 3, 2, 0, 0.0F);
			setRotateAngle(DorsalFin, 0.0F, 1.5707964F, 0.0F);
			// Body_1 is passed to Body only after both parts exist; Body_1 has no render call of
			// its own in func_78088_a.
			Body.func_78792_a(Body_1);
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor,
								 Entity entityIn) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
			// The tail swings about the quarter turn set in the constructor. With limbSwingAmount 0
			// the angle is that quarter turn.
			TailFin.field_78796_g = 1.5707964F + MathHelper.func_76134_b(limbSwing * 0.6662F) * limbSwingAmount;
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Each part is drawn with the scale f5. The other float arguments are not used by this
			// method.
			this.Lfin.func_78785_a(f5);
			this.Body.func_78785_a(f5);
			this.Head.func_78785_a(f5);
			this.Rfin.func_78785_a(f5);
			this.TailFin.func_78785_a(f5);
			this.DorsalFin.func_78785_a(f5);
		}

		/**
		 * Overwrites all three angle fields at once, so a later call replaces earlier values
		 * instead of adding to them; func_78087_a likewise replaces TailFin's second angle on each
		 * call.
		 */
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
