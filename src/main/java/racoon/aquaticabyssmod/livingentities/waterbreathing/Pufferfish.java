/*
 * Registers a water creature, sets where it may spawn, draws it with a spiked box model, and
 * passes player clicks and touches to procedure classes. The mod-element loader calls three hooks:
 * initElements queues the entity entry, init adds spawn rules for the biomes from biomeList, and
 * preInit binds the renderer on the client only. EntityCustom extends the squid class with its own
 * spawn test, damage filter, equipment and attribute values. ModelPuffer attaches all twelve fins
 * and spines to one body part, so a single render call draws the whole model. Two config flags
 * decide whether the entity is registered and which biomes it uses.
 */
package racoon.aquaticabyssmod.livingentities.waterbreathing;

import java.util.HashMap;
import java.util.Map;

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
import racoon.aquaticabyssmod.worldgen.biomes.Mangrove;
import racoon.aquaticabyssmod.worldgen.biomes.MangroveSubmerged;
import racoon.aquaticabyssmod.worldgen.biomes.RoyalCoralReef;
import racoon.aquaticabyssmod.worldgen.biomes.RoyalCoralReefVillage;
import racoon.aquaticabyssmod.worldgen.biomes.SeaGrassPrarie;

@Elementsaquaticabyssmod.ModElement.Tag
public class Pufferfish extends Elementsaquaticabyssmod.ModElement {
	public static final int ENTITYID = 83;
	public static final int ENTITYID_RANGED = 84;
	public Pufferfish(Elementsaquaticabyssmod instance) {
		super(instance, 5);
	}

	@Override
	public void initElements() {
		// With registerSeaLife off nothing is queued, and init skips spawn setup under the same
		// flag, so the two checks must stay in step. Only a supplier is added, so the builder runs
		// only when that supplier is called; the tracker values are range 64, update interval 1
		// and velocity updates on.
		if (Config.registerSeaLife)
			elements.entities.add(() -> EntityEntryBuilder.<EntityCustom>create().entity(EntityCustom.class)
					.id(new ResourceLocation("aquaticabyssmod", "pufferfish"), ENTITYID).name("pufferfish")
					.tracker(64, 1, true).egg(-26368, -16751002).build());
	}

	private Biome[] biomeList() {
		// With vanilla biome spawning on, only the two registry lookups by name are used and none
		// of the mod's own biomes.
		if (Config.vanillaBiomeSpawning) {
			Biome[] biomes = new Biome[]{Biome.field_185377_q.func_82594_a(new ResourceLocation("beaches")),Biome.field_185377_q.func_82594_a(new ResourceLocation("ocean")),
			};
			return biomes;
		}
		// Otherwise the list is ocean plus the five mod biomes, so beaches appear only in the
		// vanilla case.
		Biome[] biomes = new Biome[]{Biome.field_185377_q.func_82594_a(new ResourceLocation("ocean")),
				SeaGrassPrarie.biome,
				RoyalCoralReef.biome,
				RoyalCoralReefVillage.biome,
				Mangrove.biome,
				MangroveSubmerged.biome
		};
		return biomes;
	}
	@Override
	public void init(FMLInitializationEvent event) {

		// The list is built even when registration is off; it is then simply unused.
		Biome[] allowedBiomes = biomeList();

        if (Config.registerSeaLife) {
            // Weight 5 with a group size of exactly one (minimum and maximum both 1), in the
            // water-creature category.
            EntityRegistry.addSpawn(EntityCustom.class, 5, 1, 1, EnumCreatureType.WATER_CREATURE, allowedBiomes);
            // Marks the entity for in-water placement, which works together with the sky test in
            // the spawn check below.
            EntitySpawnPlacementRegistry.setPlacementType(EntityCustom.class, EntityLiving.SpawnPlacementType.IN_WATER);
        }
    }

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// The lambda is a factory: it builds a new renderer for whatever render manager it is
		// given.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			// The 0.1f passed with the model is the shadow size, kept small to match the
			// half-block entity.
			return new RenderLiving(renderManager, new ModelPuffer(), 0.1f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("aquaticabyssmod:textures/puffer-texture.png");
				}
			};
		});
	}

	/**
	 * A squid subclass whose overrides change spawning, damage, drops, interaction and base
	 * attributes, while movement stays with the parent.
	 */
	public static class EntityCustom extends EntitySquid {

		public EntityCustom(World world) {
			super(world);
			// Sets both size values to 0.5, and fills the chest and feet slots with the saltwater
			// meat item and the legs slot with a metadata-3 stack of the same item the drop method
			// uses.
			func_70105_a(0.5f, 0.5f);
			field_70728_aV = 7;
			field_70178_ae = false;
			func_94061_f(false);
			func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(RawSaltwaterMeat.block, 1));
			func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(Items.field_151115_aP, 1, 3));
			func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(RawSaltwaterMeat.block, 1));
		}

		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		protected boolean func_70692_ba() {
			return true;
		}

		// Spawns only where the column above is made of passable blocks up to an air block open to the sky
		@Override
		public boolean func_70601_bi() {
			// Worked cases: at y=60 in water, with water at 61 and 62 and sky-visible air at 63,
			// the result is true; with stone at 61, the loop breaks there and the result stays
			// false.
			boolean canPathToSky = false;


			// A spawn spot that is air itself fails at once, so the entity never spawns outside
			// water or the other listed blocks.
			if (field_70170_p.func_180495_p(new BlockPos(field_70165_t, field_70163_u, field_70161_v)) == Blocks.field_150350_a.func_176223_P()) {
				canPathToSky = false;
			} else {
				// Scans upward from the entity's own height to 256 inclusive, one block per step,
				// so a spot at y=250 checks at most seven blocks.
				for (double i = field_70163_u; i <= 256; i++) {
					IBlockState blockState = field_70170_p.func_180495_p(new BlockPos(field_70165_t, i, field_70161_v));
					// Succeeds at the first air block that can see the sky; air that cannot see
					// the sky is passable and the scan goes on.
					if (blockState == Blocks.field_150350_a.func_176223_P() && field_70170_p.func_175678_i(new BlockPos(field_70165_t, i, field_70161_v))) {
						canPathToSky = true;
						break;
					} else if (!(blockState == Blocks.field_150350_a.func_176223_P()
							|| blockState == Blocks.field_150355_j.func_176223_P()
							|| blockState == Blocks.field_150432_aD.func_176223_P()
							|| blockState.func_177230_c() == Blocks.field_150362_t
							|| blockState.func_177230_c() == Blocks.field_150361_u
							|| blockState.func_177230_c() == MangosteenLeaves.block
							|| blockState.func_177230_c() == MangroveLeaves.block
							|| blockState.func_177230_c() == PalmLeaves.block))
						break;
				}
			}
			return canPathToSky;
		}

		/**
		 * Returns only the Item of a metadata-3 stack, so the metadata 3 is not part of the
		 * result.
		 */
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
			return 1.0F;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// These three damage sources are rejected outright with false; every other source goes
			// to the squid handling.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public boolean func_184645_a(EntityPlayer sourceentity, EnumHand hand) {
			// The parent handling runs first, but its result is ignored, because this method
			// always returns true below.
			super.func_184645_a(sourceentity, hand);
			double x = field_70165_t;
			double y = field_70163_u;
			double z = field_70161_v;

			// The casts truncate toward zero, so x=-3.7 becomes -3, not the block at -4.
			int i =(int) x;
			int j =(int) y;
			int k =(int) z;

			sourceentity.func_184586_b(hand);

			{
				// The procedure reads its inputs by these string keys, so they must match the
				// names it expects.
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", sourceentity);
				$_dependencies.put("x", i);
				$_dependencies.put("y", j);
				$_dependencies.put("z", k);
				$_dependencies.put("world", field_70170_p);
				PufferfishRightClickedOnEntity.executeProcedure($_dependencies);
			}
			return true;
		}

		@Override
		public void func_70100_b_(EntityPlayer sourceentity) {
			// Only the colliding player is passed on; the coordinates above are computed but not
			// put in the map.
			super.func_70100_b_(sourceentity);
			double x = field_70165_t;
			double y = field_70163_u;
			double z = field_70161_v;

			int i =(int) x;
			int j =(int) y;
			int k =(int) z;



			{
				Map<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", sourceentity);
				PufferfishPlayerCollidesWithThisEntity.executeProcedure($_dependencies);
			}
		}



		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// After the parent sets its attributes, three of them are overwritten with 0.0, 0.1
			// and 20.
			func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.0D);
			func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.1D);
			func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20);
		}
	}
	/**
	 * A 32 by 32 textured model built from one body box with twelve flat child parts.
	 */
	public static class ModelPuffer extends ModelBase {
		public ModelRenderer Body;
		public ModelRenderer FinL;
		public ModelRenderer FinR;
		public ModelRenderer SpinesBL;
		public ModelRenderer SpinesBR;
		public ModelRenderer SpinesR;
		public ModelRenderer SpinesL;
		public ModelRenderer SpinesFT;
		public ModelRenderer SpinesFB;
		public ModelRenderer SpinesBB;
		public ModelRenderer SpinesBT;
		public ModelRenderer SpinesTMid;
		public ModelRenderer SpinesBMid;

		public ModelPuffer() {
			field_78090_t = 32;
			field_78089_u = 32;

			// Each pair of numbers is the part's texture offset, so spine parts that share an
			// offset draw the same strip of texture.
			SpinesTMid = new ModelRenderer(this, 16, 17);
			SpinesTMid.field_78809_i = true;
			SpinesTMid.func_78793_a(0.0F, -1.0F, -4.0F);
			SpinesTMid.func_78790_a(-3.5F, 0.0F, 0.0F, 7, 1, 0, 0.0F);

			Body = new ModelRenderer(this, 0, 0);
			// Child pivots below are relative to this body pivot; the body box runs from z -8 to
			// 0, so -8 is the front face and 0 the back.
			Body.func_78793_a(0.0F, 20.0F, 4.0F);
			Body.func_78790_a(-4.0F, 0.0F, -8.0F, 8, 8, 8, 0.0F);

			SpinesBR = new ModelRenderer(this, 9, 17);
			SpinesBR.func_78793_a(-4.0F, 0.0F, 0.0F);
			SpinesBR.func_78790_a(-1.0F, 0.0F, 0.0F, 1, 7, 0, 0.0F);
			// The four vertical side spines use ±0.4098033 radians on the Y axis, with opposite
			// signs on each side so the pairs splay outward.
			setRotateAngle(SpinesBR, 0.0F, 0.4098033F, 0.0F);

			SpinesFT = new ModelRenderer(this, 16, 17);
			SpinesFT.func_78793_a(0.0F, -1.0F, -8.0F);
			SpinesFT.func_78790_a(-3.5F, 0.0F, 0.0F, 7, 1, 0, 0.0F);
			// The top and bottom spine strips at the front and back tilt ±0.22759093 radians on X,
			// with the two middle strips left flat.
			setRotateAngle(SpinesFT, 0.22759093F, 0.0F, 0.0F);

			SpinesBB = new ModelRenderer(this, 16, 20);
			SpinesBB.func_78793_a(0.0F, 8.0F, 0.0F);
			SpinesBB.func_78790_a(-3.5F, 0.0F, 0.0F, 7, 1, 0, 0.0F);
			setRotateAngle(SpinesBB, 0.22759093F, 0.0F, 0.0F);

			FinR = new ModelRenderer(this, 24, 0);
			// The mirror flag flips this part's texture so it matches the unmirrored left fin.
			FinR.field_78809_i = true;
			FinR.func_78793_a(-4.0F, 1.0F, -6.0F);
			FinR.func_78790_a(-2.0F, 0.0F, -1.0F, 2, 0, 2, 0.0F);

			SpinesBMid = new ModelRenderer(this, 16, 20);
			SpinesBMid.func_78793_a(0.0F, 8.0F, -4.0F);
			SpinesBMid.func_78790_a(-3.5F, 0.0F, 0.0F, 7, 1, 0, 0.0F);

			SpinesBL = new ModelRenderer(this, 9, 17);
			SpinesBL.func_78793_a(4.0F, 0.0F, 0.0F);
			SpinesBL.func_78790_a(0.0F, 0.0F, 0.0F, 1, 7, 0, 0.0F);
			setRotateAngle(SpinesBL, 0.0F, -0.4098033F, 0.0F);

			SpinesR = new ModelRenderer(this, 5, 17);
			SpinesR.func_78793_a(-4.0F, 0.0F, -8.0F);
			SpinesR.func_78790_a(-1.0F, 0.0F, 0.0F, 1, 7, 0, 0.0F);
			setRotateAngle(SpinesR, 0.0F, -0.4098033F, 0.0F);

			SpinesFB = new ModelRenderer(this, 16, 20);
			SpinesFB.func_78793_a(0.0F, 8.0F, -8.0F);
			SpinesFB.func_78790_a(-3.5F, 0.0F, 0.0F, 7, 1, 0, 0.0F);
			setRotateAngle(SpinesFB, -0.22759093F, 0.0F, 0.0F);

			SpinesBT = new ModelRenderer(this, 16, 17);
			SpinesBT.func_78793_a(0.0F, -1.0F, 0.0F);
			SpinesBT.func_78790_a(-3.5F, 0.0F, 0.0F, 7, 1, 0, 0.0F);
			setRotateAngle(SpinesBT, -0.22759093F, 0.0F, 0.0F);

			SpinesL = new ModelRenderer(this, 5, 17);
			SpinesL.func_78793_a(4.0F, 0.0F, -8.0F);
			SpinesL.func_78790_a(0.0F, 0.0F, 0.0F, 1, 7, 0, 0.0F);
			setRotateAngle(SpinesL, 0.0F, 0.4098033F, 0.0F);

			FinL = new ModelRenderer(this, 24, 0);
			FinL.func_78793_a(4.0F, 1.0F, -6.0F);
			FinL.func_78790_a(0.0F, 0.0F, -1.0F, 2, 0, 2, 0.0F);
			// Attaching every part as a child of Body means rendering Body draws them all with the
			// body's pivot and rotation.
			Body.func_78792_a(SpinesTMid);
			Body.func_78792_a(SpinesBR);
			Body.func_78792_a(SpinesFT);
			Body.func_78792_a(SpinesBB);
			Body.func_78792_a(FinR);
			Body.func_78792_a(SpinesBMid);
			Body.func_78792_a(SpinesBL);
			Body.func_78792_a(SpinesR);
			Body.func_78792_a(SpinesFB);
			Body.func_78792_a(SpinesBT);
			Body.func_78792_a(SpinesL);
			Body.func_78792_a(FinL);
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only Body is rendered, at the scale passed in; its children come along through the
			// attachment above.
			Body.func_78785_a(f5);

		}

		/**
		 * Sets all three rotation angles at once, in radians.
		 */
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
			// Only the parent pose is applied, so no part is animated.
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);

		}
	}
}
