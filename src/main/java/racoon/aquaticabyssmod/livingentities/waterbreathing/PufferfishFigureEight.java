/*
 * Registers a small water-creature entity with its spawn rules and client renderer, and defines
 * the entity and its model. Registration happens only when Config.registerSeaLife is set:
 * initElements queues the entity entry, init adds natural spawns in the biomes from biomeList, and
 * preInit, on the client only, binds a RenderLiving that draws ModelSpottedPuffer with a fixed
 * texture. The entity subclasses EntitySquid and keeps its inherited behaviour, adding only a
 * column scan for spawn placement, its own drops and attributes, and a right-click hook that hands
 * a map of inputs to GreenSpottedPufferRightClickedOnEntity.executeProcedure.
 */
package racoon.aquaticabyssmod.livingentities.waterbreathing;

import java.util.HashMap;
import java.util.function.Supplier;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntitySquid;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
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
import racoon.aquaticabyssmod.items.GreenSpottedPufferRightClickedOnEntity;

@Elementsaquaticabyssmod.ModElement.Tag
public class PufferfishFigureEight extends Elementsaquaticabyssmod.ModElement {
	/**
	 * Numeric id paired with the registry name in initElements.
	 */
	public static final int ENTITYID = 260;
	public static final int ENTITYID_RANGED = 261;

	public PufferfishFigureEight(Elementsaquaticabyssmod instance) {
		super(instance, 114);
	}

	@Override
	public void initElements() {
		// Same flag that init checks, so entry registration and spawn setup are switched on or off
		// together; tracker(64, 1, true) gives tracking range 64, update frequency 1 and velocity
		// updates.
		if (Config.registerSeaLife)
			elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
					.id(new ResourceLocation("aquaticabyssmod", "figureeightpuffer"), ENTITYID).name("figureeightpuffer").tracker(64, 1, true)
					.egg(-790997, -13291488).build());
	}

	// Setting spawn biomes according to config
	private Biome[] biomeList() {
		Biome[] waterBiomes = null;
		if (Config.vanillaBiomeSpawning) {
			waterBiomes = new Biome[] { Biome.field_185377_q.func_82594_a(new ResourceLocation("roofed_forest")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("roofed_forest")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_roofed_forest")),

			};
		} else {
			waterBiomes = new Biome[] { Biome.field_185377_q.func_82594_a(new ResourceLocation("roofed_forest")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("roofed_forest")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_roofed_forest")),

			};
		}
		return waterBiomes;
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Without this guard, spawns would be added for an entity class that initElements never
		// registered.
		if (!Config.registerSeaLife)
			return;
		// Spawning Entity
		Biome[] spawnBiomes = biomeList();
		// Spawn weight 10 with groups of 3 to 7, in the water-creature category.
		EntityRegistry.addSpawn(EntityCustom.class, 10, 3, 7, EnumCreatureType.WATER_CREATURE, spawnBiomes);
		EntitySpawnPlacementRegistry.setPlacementType(EntityCustom.class,
				net.minecraft.entity.EntityLiving.SpawnPlacementType.IN_WATER);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {
		// The factory builds a new renderer for each RenderManager it is given; 0.2f is the shadow
		// size.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving<EntityCustom>(renderManager, new ModelSpottedPuffer(), 0.2f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("aquaticabyssmod:textures/figure8puffer.png");
					}
				});

	}

	public static class EntityCustom extends EntitySquid {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.3F, 0.3F);
			this.field_70728_aV = 5;
			this.field_70178_ae = false;
			this.func_94061_f(false);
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
		public boolean func_70601_bi() {
			// Stays false unless the upward scan finds a qualifying block, so every early break
			// and running past 256 all return false.
			boolean spawnsNaturally = false;

			// If the block at the entity's own position equals the default state of
			// Blocks.field_150350_a, the method fails at once without scanning; BlockPos floors
			// the double coordinates.
			if (field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v))
					.equals(Blocks.field_150350_a.func_176223_P()) == true) {
				return false;
			}
			// Walks the column one block at a time from the entity's y through 256. For example,
			// at y 60, with passable blocks at 61 and 62 and a qualifying block at 63, it returns
			// true; a stone block at 61 returns false.
			for (double i = this.field_70163_u; i <= 256D; i += 1) {
				IBlockState blockState = field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, i, this.field_70161_v));
				// Qualifies only when the state is the default of Blocks.field_150350_a and
				// world.func_175678_i is also true for that position; the same state without that
				// check falls through to the passable branch below.
				if ((blockState == Blocks.field_150350_a.func_176223_P()
						&& field_70170_p.func_175678_i(new BlockPos(this.field_70165_t, i, this.field_70161_v)) == true)) {
					spawnsNaturally = true;
					break;
					// Checks for surrounding obstacles
				} else if (blockState == Blocks.field_150350_a.func_176223_P()
						|| blockState == Blocks.field_150355_j.func_176223_P()
						|| blockState == Blocks.field_150432_aD.func_176223_P()
						|| blockState.func_177230_c() == Blocks.field_150362_t
						|| blockState.func_177230_c() == Blocks.field_150361_u
						|| blockState.func_177230_c() == MangosteenLeaves.block
						|| blockState.func_177230_c() == MangroveLeaves.block
						|| blockState.func_177230_c() == PalmLeaves.block) {
					// passable block, keep scanning upward
				} else {
					// Any block not listed above ends the scan with false.
					break;
				}
			}

			return spawnsNaturally;
		}

		@Override
		protected Item func_146068_u() {
			return new ItemStack(Items.field_151115_aP, 1, 3).func_77973_b();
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
			// super runs first for its own effects; its result is not used.
			boolean retval = super.func_184645_a(entity, hand);
			{
				// The (int) cast truncates toward zero, so an x of -2.7 becomes -2, not -3 as
				// flooring would give.
				int x = (int) this.field_70165_t;
				int y = (int) this.field_70163_u;
				int z = (int) this.field_70161_v;
				{
					ItemStack _hhItem = entity.func_184586_b(hand);
					// The procedure takes its inputs by these string keys, so renaming a key
					// changes what it receives.
					HashMap<String, Object> $_dependencies = new HashMap<>();
					$_dependencies.put("entity", entity);
					$_dependencies.put("x", x);
					$_dependencies.put("y", y);
					$_dependencies.put("z", z);
					$_dependencies.put("world", this.field_70170_p);
					GreenSpottedPufferRightClickedOnEntity.executeProcedure($_dependencies);
				}
			}
			// Reports the interaction as handled whatever the superclass returned.
			return true;
		}

		@Override
		protected void func_110147_ax() {
			// super must run first so the inherited attributes exist before their base values are
			// overwritten with 0.0, 0.3 and 3.0.
			super.func_110147_ax();
			this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.0D);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(3.0D);
		}
	}

	public static class ModelSpottedPuffer extends ModelBase {
		// fields
		public double[] modelScale = { 1.4, 1.4, 1.4 };
		public ModelRenderer Head;
		public ModelRenderer Torso;
		public ModelRenderer ArmFinL;
		public ModelRenderer ArmFinR;
		public ModelRenderer Fin2;
		public ModelRenderer Fin2_1;

		public ModelSpottedPuffer() {
			this.field_78090_t = 64;
			this.field_78089_u = 32;

			this.Fin2 = new ModelRenderer(this, 0, 11);
			this.Fin2.field_78809_i = true;
			this.Fin2.func_78793_a(0.0F, 31.3F, -3.0F);
			this.Fin2.func_78790_a(-1.5F, 0.0F, 0.0F, 2, 0, 1, 0.0F);
			setRotateAngle(Fin2, 0.0F, 0.22759093F, 1.5707964F);
			this.Torso = new ModelRenderer(this, 28, 0);
			this.Torso.field_78809_i = true;
			this.Torso.func_78793_a(0.0F, 32.0F, -6.8F);
			this.Torso.func_78790_a(-1.5F, -1.5F, 0.0F, 3, 3, 5, 0.0F);
			this.ArmFinR = new ModelRenderer(this, 28, 0);
			this.ArmFinR.field_78809_i = true;
			this.ArmFinR.func_78793_a(0.0F, 33.0F, -4.2F);
			this.ArmFinR.func_78790_a(-1.4F, 2.0F, 0.0F, 1, 0, 1, 0.0F);
			setRotateAngle(ArmFinR, -0.7285004F, 0.0F, 1.5707964F);
			this.ArmFinL = new ModelRenderer(this, 28, 0);
			this.ArmFinL.field_78809_i = true;
			this.ArmFinL.func_78793_a(0.0F, 33.0F, -4.2F);
			this.ArmFinL.func_78790_a(-1.4F, -2.0F, 0.0F, 1, 0, 1, 0.0F);
			setRotateAngle(ArmFinL, 0.7285004F, 0.0F, 1.5707964F);
			this.Fin2_1 = new ModelRenderer(this, 0, 6);
			this.Fin2_1.field_78809_i = true;
			this.Fin2_1.func_78793_a(0.0F, 0.5F, 4.5F);
			this.Fin2_1.func_78790_a(-1.5F, 0.0F, 0.0F, 2, 0, 3, 0.0F);
			setRotateAngle(Fin2_1, 0.0F, 0.0F, 1.5707964F);
			this.Head = new ModelRenderer(this, 0, 1);
			this.Head.func_78793_a(0.0F, 32.3F, -6.7F);
			this.Head.func_78790_a(-1.0F, -1.1F, -1.0F, 2, 2, 1, 0.0F);
			// Fin2_1 is attached to Torso here, and func_78088_a never draws it on its own, so it
			// appears only through Torso and its small offsets of 0.5 and 4.5 are taken from
			// Torso.
			this.Torso.func_78792_a(this.Fin2_1);
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scale) {
			// The two func_179094_E calls pair with the two func_179121_F calls at the end,
			// nesting the head's transforms inside the whole-model scale so neither leaks into
			// later rendering.
			GlStateManager.func_179094_E();
			GlStateManager.func_179139_a(1 / modelScale[0], 1 / modelScale[1], 1 / modelScale[2]);
			this.Fin2.func_78785_a(scale);
			this.Torso.func_78785_a(scale);
			this.ArmFinR.func_78785_a(scale);
			this.ArmFinL.func_78785_a(scale);
			GlStateManager.func_179094_E();
			// Moves to the head's offset and pivot, scales by 0.9 on x and y, then moves back, so
			// the head shrinks about its own rotation point rather than the model origin;
			// reordering these steps would shift it.
			GlStateManager.func_179109_b(Head.field_82906_o, Head.field_82908_p, Head.field_82907_q);
			GlStateManager.func_179109_b(Head.field_78800_c * scale, Head.field_78797_d * scale, Head.field_78798_e * scale);
			GlStateManager.func_179139_a(0.9D, 0.9D, 1.0D);
			GlStateManager.func_179109_b(-Head.field_82906_o, -Head.field_82908_p, -Head.field_82907_q);
			GlStateManager.func_179109_b(-Head.field_78800_c * scale, -Head.field_78797_d * scale, -Head.field_78798_e * scale);
			this.Head.func_78785_a(scale);
			GlStateManager.func_179121_F();
			GlStateManager.func_179121_F();
		}

		/**
		 * Overwrites all three angles rather than adding to them; 1.5707964 passed by the
		 * constructor is a quarter turn in radians.
		 */
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch,
				float scaleFactor, Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
			// Rewritten every frame, replacing the x angle the constructor set; with
			// limbSwingAmount 0 both fins come to rest at 0 whatever limbSwing is.
			this.Fin2.field_78795_f = MathHelper.func_76134_b(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
			// The factors 2.0F and 0.5F cancel, so this fin swings with the same amplitude as Fin2
			// but at 0.6662 of the rate and offset by π.
			this.Fin2_1.field_78795_f = MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 2.0F * limbSwingAmount
					* 0.5F;
		}
	}
}
