/*
 * Registers a small reef fish that spawns in ocean and, unless vanilla-only spawning is on, in
 * three mod reef biomes, together with its entity class and a scaled-down model. initElements
 * queues the registry entry, the client-only preInit binds a renderer, and init adds the spawn
 * entry; the entry and the spawns are both gated on Config.registerSeaLife. The entity takes its
 * movement from EntitySquid and overrides its size, spawn rule, drops and attributes. Right-click
 * events go to RoyalGrammaRightClickedOnEntity through a string-keyed map.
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
import racoon.aquaticabyssmod.items.RoyalGrammaRightClickedOnEntity;
import racoon.aquaticabyssmod.worldgen.biomes.RoyalCoralReef;
import racoon.aquaticabyssmod.worldgen.biomes.RoyalCoralReefVillage;
import racoon.aquaticabyssmod.worldgen.biomes.TheShallows;

@Elementsaquaticabyssmod.ModElement.Tag
public class RoyalGramma extends Elementsaquaticabyssmod.ModElement {
	public static final int ENTITYID = 39;
	public static final int ENTITYID_RANGED = 40;

	/**
	 * With Config.vanillaBiomeSpawning on it returns only the vanilla ocean biome. With it off it
	 * returns four entries: TheShallows, RoyalCoralReef and RoyalCoralReefVillage first, then
	 * ocean.
	 */
	private Biome[] biomeList() {
		if (Config.vanillaBiomeSpawning) {
			Biome[] list = { Biome.field_185377_q.func_82594_a(new ResourceLocation("ocean")) };
			return list;
		}
		Biome[] list = { TheShallows.biome, RoyalCoralReef.biome, RoyalCoralReefVillage.biome,
				Biome.field_185377_q.func_82594_a(new ResourceLocation("ocean")) };
		return list;
	}

	public RoyalGramma(Elementsaquaticabyssmod instance) {
		super(instance, 80);
	}

	@Override
	public void initElements() {
		// With Config.registerSeaLife off, no entry is queued, and init adds no spawns for the
		// class.
		if (Config.registerSeaLife)
			elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
					.id(new ResourceLocation("aquaticabyssmod", "royalgramma"), ENTITYID).name("royalgramma")
					.tracker(64, 1, true).egg(-3983683, -205791).build());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Client-only renderer registration using ModelPajamaCardinalFish with a 0.2 shadow and
		// the royalgramma texture.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new ModelPajamaCardinalFish(), 0.2f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("aquaticabyssmod:textures/royalgramma.png");
				}
			};
		});
	}

	@Override
	public void init(FMLInitializationEvent event) {
		if (!Config.registerSeaLife)
			return;
		Biome[] spawnBiomes = biomeList();
		// Weight 10 in the water-creature category, twice the pufferfish's 5, with groups of 1 to
		// 3.
		EntityRegistry.addSpawn(EntityCustom.class, 10, 1, 3, EnumCreatureType.WATER_CREATURE, spawnBiomes);
		EntitySpawnPlacementRegistry.setPlacementType(EntityCustom.class,
				EntityLiving.SpawnPlacementType.IN_WATER);
	}

	/**
	 * Squid subclass like the pufferfish's, but with no damage filter and no touch handler, so
	 * both fall back to EntitySquid.
	 */
	public static class EntityCustom extends EntitySquid {
		public EntityCustom(World world) {
			super(world);
			// Hit box 0.4 by 0.4 blocks, experience 5, not fire-immune, AI on. LEGS and FEET each
			// hold one raw saltwater meat stack, and CHEST stays empty.
			func_70105_a(0.4f, 0.4f);
			field_70728_aV = 5;
			field_70178_ae = false;
			func_94061_f(false);

			func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(RawSaltwaterMeat.block, 1));
			func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(RawSaltwaterMeat.block, 1));
		}

		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		protected boolean func_70692_ba() {
			return true;
		}

		/**
		 * Uses the same sky test as the pufferfish: the fish's block must not be air, and then the
		 * scan climbs to y 256 until it meets open-sky air (pass) or a block other than air,
		 * default water, default ice and the five leaf blocks (fail). For example, a fish at y 62
		 * under default sea ice at 63, with sky-lit air at 64, passes because the ice is skipped.
		 */
		@Override
		public boolean func_70601_bi() {
			boolean canPathToSky = false;
			if (field_70170_p.func_180495_p(new BlockPos(field_70165_t, field_70163_u, field_70161_v)) == Blocks.field_150350_a
					.func_176223_P()) {
				return false;
			} else {
				for (double i = field_70163_u; i <= 256; i += 1) {
					IBlockState blockState = field_70170_p.func_180495_p(new BlockPos(field_70165_t, i, field_70161_v));

					if (blockState == Blocks.field_150350_a.func_176223_P()
							&& field_70170_p.func_175678_i(new BlockPos(field_70165_t, i, field_70161_v))) {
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
			}
			return canPathToSky;
		}

		/**
		 * Returns null, so this method supplies no drop item.
		 */
		protected Item func_146068_u() {
			return null;
		}

		@Override
		public SoundEvent func_184639_G() {
			return net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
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

		protected float func_70599_aP() {
			return 1;
		}

		/**
		 * Calls the squid interaction first, then sends the player, the int-truncated position and
		 * the world under entity, x, y, z and world to RoyalGrammaRightClickedOnEntity. It returns
		 * true whatever the procedure does.
		 */
		@Override
		public boolean func_184645_a(EntityPlayer entity, EnumHand hand) {
			super.func_184645_a(entity, hand);
			int x = (int) field_70165_t;
			int y = (int) field_70163_u;
			int z = (int) field_70161_v;
			entity.func_184586_b(hand);
			HashMap<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", field_70170_p);
			RoyalGrammaRightClickedOnEntity.executeProcedure($_dependencies);
			return true;
		}

		/**
		 * Overrides the squid defaults: armor 0, movement speed 0.3, max health 10.
		 */
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			(func_110148_a(SharedMonsterAttributes.field_188791_g)).func_111128_a(0);
			(func_110148_a(SharedMonsterAttributes.field_111263_d)).func_111128_a(0.3);
			(func_110148_a(SharedMonsterAttributes.field_111267_a)).func_111128_a(10);
		}
	}

	/**
	 * Model of a slim body carrying a fin plane as its child, plus two side planes rendered on
	 * their own, all shrunk by modelScale.
	 */
	public static class ModelPajamaCardinalFish extends ModelBase {
		/**
		 * Divisors for the render scale: 1/1.2 on each axis, so the parts draw at about 0.83 of
		 * their box size.
		 */
		public double[] modelScale = { 1.2, 1.2, 1.2 };
		public ModelRenderer Body;
		public ModelRenderer Arm;
		public ModelRenderer Arm2;
		public ModelRenderer Fins;

		public ModelPajamaCardinalFish() {
			field_78090_t = 64;
			field_78089_u = 32;

			Arm2 = new ModelRenderer(this, 0, 11);
			Arm2.func_78793_a(0.0F, 25.0F, -1.5F);
			Arm2.func_78790_a(0.0F, -0.5F, 0.0F, 0, 1, 3, 0.0F);
			// Arm2 and Arm take the same yaw angle with opposite signs, so the two side planes
			// splay symmetrically; they sit 1.1 apart on x.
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

			// Only Fins hangs off Body; Arm and Arm2 are root parts and must be rendered
			// separately.
			Body.func_78792_a(Fins);
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch, float scale) {
			// Push and pop bracket the scale so that it affects only these three parts; without
			// the pop, the shrink would carry into later rendering. For example, the 5-long body
			// box draws about 4.17 long.
			GlStateManager.func_179094_E();
			GlStateManager.func_179139_a(1 / modelScale[0], 1 / modelScale[1],
					1 / modelScale[2]);
			Arm2.func_78785_a(scale);
			Arm.func_78785_a(scale);
			Body.func_78785_a(scale);
			GlStateManager.func_179121_F();
		}

		/**
		 * Sets all three rotation angles at once; the constructor uses it to angle the two side
		 * planes.
		 */
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
