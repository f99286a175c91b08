/*
 * Registers one fish mob built on EntitySquid, together with its spawn rules and client renderer,
 * all gated by Config.registerSeaLife. initElements queues a lazily built entity entry with id 19,
 * init adds water spawns over the biomes chosen by biomeList, and client-only preInit binds a
 * RenderLiving that draws ModelPajamaCardinalFish with one fixed texture. EntityCustom holds the
 * behaviour: an upward block scan in func_70601_bi, a fixed drop item, and a player interaction
 * that passes the clicker, truncated coordinates and world to
 * AnemoneFishClarksRightClickedOnEntity in a string-keyed map.
 */
package racoon.aquaticabyssmod.livingentities.waterbreathing;

import java.util.HashMap;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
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
import racoon.aquaticabyssmod.items.AnemoneFishClarksItem;
import racoon.aquaticabyssmod.items.AnemoneFishClarksRightClickedOnEntity;
import racoon.aquaticabyssmod.worldgen.biomes.Mangrove;
import racoon.aquaticabyssmod.worldgen.biomes.MangroveSubmerged;

@Elementsaquaticabyssmod.ModElement.Tag
public class AnemoneFishClarks extends Elementsaquaticabyssmod.ModElement {
	public static final int ENTITYID = 19;
	public static final int ENTITYID_RANGED = 20;

	public AnemoneFishClarks(Elementsaquaticabyssmod instance) {
		super(instance, 52);

	}

	@Override
	public void initElements() {
		if (Config.registerSeaLife) {
			// The builder runs inside a supplier, so the entry is built only when
			// elements.entities is consumed; with the flag off nothing is queued, and init below
			// skips spawns on the same flag, which keeps the two in step.
			elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
					.id(new ResourceLocation("aquaticabyssmod", "clarksanemonefish"), ENTITYID).name("clarksanemonefish")
					.tracker(64, 1, true).egg(-14607086, -10168).build());
		}
	}

	/**
	 * Each call returns a fresh array. With vanillaBiomeSpawning on, only the registry's "ocean"
	 * biome is listed; with it off, the two mangrove biomes come first and "ocean" is still
	 * included, so the fish can spawn in that ocean either way.
	 */
	private Biome[] biomeList() {
		if (Config.vanillaBiomeSpawning) {
			Biome[] list = { Biome.field_185377_q.func_82594_a(new ResourceLocation("ocean")) };
			return list;
		} else {
			Biome[] list = { Mangrove.biome, MangroveSubmerged.biome,
					Biome.field_185377_q.func_82594_a(new ResourceLocation("ocean")) };
			return list;
		}
	}

	@Override
	public void init(FMLInitializationEvent event) {
		if (!Config.registerSeaLife)
			return;
		Biome[] spawnBiomes;
		spawnBiomes = biomeList();
		// Spawn weight 10 in groups of 1 to 3, counted as water creatures, for every biome in the
		// list; the IN_WATER placement set next applies to the same class.
		EntityRegistry.addSpawn(EntityCustom.class, 10, 1, 3, EnumCreatureType.WATER_CREATURE, spawnBiomes);
		EntitySpawnPlacementRegistry.setPlacementType(EntityCustom.class, EntityLiving.SpawnPlacementType.IN_WATER);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Client side only; the factory gives each renderer a 0.2 shadow size and returns the same
		// texture path for every instance.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving<EntityCustom>(renderManager, new AnemoneFishClarks.ModelPajamaCardinalFish(), 0.2f) {
				@Override
				protected ResourceLocation func_110775_a(EntityCustom entity) {
					return new ResourceLocation("aquaticabyssmod:textures/clarksanemonefish.png");
				}
			};
		});
	}

	/**
	 * Reuses EntitySquid's behaviour; the overrides below replace its sounds, drop item,
	 * interaction, attribute values and the block check in func_70601_bi.
	 */
	public static class EntityCustom extends EntitySquid {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.2f, 0.3f);
			field_70728_aV = 3;
			field_70178_ae = false;
			func_94061_f(false);
			func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(AnemoneFishClarksItem.block, 1));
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
		 * Returns false at once when the entity's own block is default air; otherwise true only if
		 * scanning upward reaches an air block for which field_70170_p.func_175678_i holds before
		 * meeting a block outside the pass-through set.
		 */
		@Override
		public boolean func_70601_bi() {
			boolean canPathToSky = false;
			if (this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v))
					== Blocks.field_150350_a.func_176223_P()) {
				return false;
			}
			// The double counter steps up from the entity's exact y and stops after 256, so from y
			// = 60.5 it visits block rows 60 to 255. With water at 60–62 and a qualifying air
			// block at 63 the result is true, while stone at 61 breaks out and leaves false.
			for (double i = this.field_70163_u; i <= 256.0; i++) {
				final IBlockState blockState = this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, i, this.field_70161_v));
				if (blockState == Blocks.field_150350_a.func_176223_P() && this.field_70170_p
						.func_175678_i(new BlockPos(this.field_70165_t, i, this.field_70161_v))) {
					canPathToSky = true;
					break;
				}
				// Blocks the upward scan may pass through
				if (blockState != Blocks.field_150350_a.func_176223_P()
						&& blockState != Blocks.field_150355_j.func_176223_P()
						&& blockState != Blocks.field_150432_aD.func_176223_P()
						&& blockState.func_177230_c() != Blocks.field_150362_t
						&& blockState.func_177230_c() != Blocks.field_150361_u
						&& blockState.func_177230_c() != MangosteenLeaves.block
						&& blockState.func_177230_c() != MangroveLeaves.block
						&& blockState.func_177230_c() != PalmLeaves.block) {
					// Air, water and ice are compared by identity with their default state, so one of
					// them in any other state also ends the scan. Leaves pass in any state.
					break;
				}
			}
			return canPathToSky;
		}

		@Override
		protected Item func_146068_u() {
			// The return type is Item, so the stack's count 1 and metadata 2 don't travel with the
			// result; only the item type is kept.
			return new ItemStack(Items.field_151115_aP, 1, 2).func_77973_b();
		}

		@Override
		public SoundEvent func_184639_G() {
			return (net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return (net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return (net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")));
		}

		@Override
		protected float func_70599_aP() {
			return 1;
		}

		@Override
		public boolean func_184645_a(EntityPlayer sourceentity, EnumHand hand) {
			// The parent's result is discarded, and true is returned in every case once the
			// procedure has run.
			super.func_184645_a(sourceentity, hand);
			// Casting truncates toward zero, so x = -3.7 becomes -3, not -4.
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			sourceentity.func_184586_b(hand);
			{
				// The clicking player, the truncated position and the world go to executeProcedure
				// under the fixed keys "entity", "x", "y", "z" and "world".
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", sourceentity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				AnemoneFishClarksRightClickedOnEntity.executeProcedure($_dependencies);
			}
			return true;
		}

		@Override
		protected void func_110147_ax() {
			// The parent runs first, so the three values applied after it (0, 0.3 and 2) replace
			// whatever it set for the same attributes.
			super.func_110147_ax();
			this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0D);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(2D);
		}
	}

	/**
	 * Fins is attached as a child of Body, so rendering Body also draws it, while Arm and Arm2 are
	 * drawn by separate calls.
	 */
	public static class ModelPajamaCardinalFish extends ModelBase {
		public double[] modelScale = { 1.2, 1.2, 1.2 };
		public ModelRenderer Body;
		public ModelRenderer Arm;
		public ModelRenderer Arm2;
		public ModelRenderer Fins;

		public ModelPajamaCardinalFish() {
			field_78090_t = 64;
			field_78089_u = 32;

			// Arm and Arm2 share one texture offset and a flat 0×1×3 box, sit 1.1 apart on x, and
			// are turned by equal and opposite y angles (±0.5009095), so they mirror each other.
			Arm2 = new ModelRenderer(this, 0, 11);
			Arm2.func_78793_a(0.0F, 25.0F, -1.5F);
			Arm2.func_78790_a(0.0F, -0.5F, 0.0F, 0, 1, 3, 0.0F);
			setRotateAngle(Arm2, 0.0F, -0.5009095F, 0.0F);
			Arm = new ModelRenderer(this, 0, 11);
			Arm.func_78793_a(1.1F, 25.0F, -1.5F);
			Arm.func_78790_a(0.0F, -0.5F, 0.0F, 0, 1, 3, 0.0F);
			setRotateAngle(Arm, 0.0F, 0.5009095F, 0.0F);
			Fins = new ModelRenderer(this, 15, -7);
			Fins.func_78793_a(0.5F, -0.2F, 1.0F);
			Fins.func_78790_a(0.0F, -4.0F, 0.0F, 0, 10, 8, 0.0F);
			Body = new ModelRenderer(this, 0, 0);
			Body.func_78793_a(0.0F, 24.0F, -3.2F);
			Body.func_78790_a(0.0F, -1.5F, 0.0F, 1, 3, 5, 0.0F);
			Body.func_78792_a(Fins);
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			GlStateManager.func_179094_E();
			// The 1/1.2 factor (about 0.833) shrinks every part on each axis, and it sits between
			// the two paired GlStateManager calls so the scaling stays local to this draw.
			GlStateManager.func_179139_a(1 / modelScale[0], 1 / modelScale[1], 1 / modelScale[2]);
			Arm2.func_78785_a(f5);
			Arm.func_78785_a(f5);
			Body.func_78785_a(f5);
			GlStateManager.func_179121_F();
		}

		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
