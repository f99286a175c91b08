/*
 * Adds a small squid-based water creature, and with Config.registerSeaLife off it neither
 * registers the entry nor adds its spawns. initElements queues the entity entry, preInit attaches
 * a client renderer using ModelPajamaCardinalFish, and init adds spawns in the biomes from
 * biomeList with water placement. EntityCustom sets its own size, attributes and drop, and allows
 * spawning only where an upward scan reaches open sky. Right-clicking it passes the player, its
 * integer position and the world to CardinalFishPajamaRightClickedOnEntity.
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
import racoon.aquaticabyssmod.items.CardinalFishPajamaItem;
import racoon.aquaticabyssmod.items.CardinalFishPajamaRightClickedOnEntity;
import racoon.aquaticabyssmod.worldgen.biomes.Mangrove;
import racoon.aquaticabyssmod.worldgen.biomes.MangroveSubmerged;
import racoon.aquaticabyssmod.worldgen.biomes.TheShallows;

@Elementsaquaticabyssmod.ModElement.Tag
public class CardinalFishPajama extends Elementsaquaticabyssmod.ModElement {
	public static final int ENTITYID = 5;
	public static final int ENTITYID_RANGED = 6;

	public CardinalFishPajama(Elementsaquaticabyssmod instance) {
		super(instance, 2);
	}

	@Override
	public void initElements() {
		// The entry is wrapped in a supplier so it is built only when elements.entities is
		// consumed, under id 5 and name pajamacardinalfish. init checks the same flag, so spawns
		// are never added without this entry.
		if (Config.registerSeaLife)
			elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
					.id(new ResourceLocation("aquaticabyssmod", "pajamacardinalfish"), ENTITYID).name("pajamacardinalfish")
					.tracker(64, 1, true).egg(-0x33cd00, -0x9a).build());
	}

	/**
	 * The choice rests only on Config.vanillaBiomeSpawning: ocean and beaches by registry name
	 * when it is on, otherwise the three biome fields of the mod.
	 */
	private Biome[] biomeList() {
		if (Config.vanillaBiomeSpawning) {
			Biome[] list = {Biome.field_185377_q.func_82594_a(new ResourceLocation("ocean")),Biome.field_185377_q.func_82594_a(new ResourceLocation("beaches"))
			};
			return list;
		}
		Biome[] list = {Mangrove.biome, MangroveSubmerged.biome, TheShallows.biome};
		return list;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Client only; this renderer uses a shadow size of 0.4 and one fixed texture path for
		// every fish.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new ModelPajamaCardinalFish(), 0.4f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("aquaticabyssmod:textures/pajama_cardinalfishredo.png");
				}
			};
		});
	}

	@Override
	public void init(FMLInitializationEvent event) {
		if (!Config.registerSeaLife)
			return;
		Biome[] biomeList = biomeList();
		// Spawn weight 10 with groups of 2 to 5 fish per attempt, as water creatures placed
		// IN_WATER.
		EntityRegistry.addSpawn(EntityCustom.class, 10, 2, 5, EnumCreatureType.WATER_CREATURE, biomeList);
		EntitySpawnPlacementRegistry.setPlacementType(EntityCustom.class,
				EntityLiving.SpawnPlacementType.IN_WATER);
	}

	public static class EntityCustom extends EntitySquid {
		public EntityCustom(World world) {
			super(world);
			// Everything here runs after the squid constructor and overrides it. Each fish is also
			// given one CardinalFishPajamaItem.block item in the FEET slot.
			func_70105_a(0.4f, 0.4f);
			field_70728_aV = 5;
			this.field_70178_ae = false;
			this.func_94061_f(false);
			func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(CardinalFishPajamaItem.block, 1));
		}

		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected boolean func_70692_ba() {
			return true;
		}

		// Only spawns where the column above, through water, ice or leaves, reaches open sky
		@Override
		public boolean func_70601_bi() {
			// If the fish's own position already holds the default state of field_150350_a, the
			// check fails before any scanning.
			boolean canPathToSky = false;
			if (field_70170_p.func_180495_p(new BlockPos(field_70165_t, field_70163_u, field_70161_v))
					== Blocks.field_150350_a.func_176223_P())
				return false;
			// Walks upward one block at a time to y 256 inclusive. The first field_150350_a
			// position for which func_175678_i holds gives true. Example: at y 40 under water up
			// to 45, a passing position at 46 ends the loop with true. A field_150350_a position
			// that fails func_175678_i is skipped, not treated as a blocker.
			for (double i = field_70163_u; i <= 256; i++) {
				IBlockState blockState = field_70170_p.func_180495_p(new BlockPos(field_70165_t, i, field_70161_v));
				if (blockState == Blocks.field_150350_a.func_176223_P()
						&& field_70170_p.func_175678_i(new BlockPos(field_70165_t, i, field_70161_v))) {
					canPathToSky = true;
					break;
				} else if (blockState != Blocks.field_150350_a.func_176223_P() && blockState != Blocks.field_150355_j.func_176223_P()
						&& blockState != Blocks.field_150432_aD.func_176223_P() && blockState.func_177230_c() != Blocks.field_150362_t
						&& blockState.func_177230_c() != Blocks.field_150361_u
						&& blockState.func_177230_c() != MangosteenLeaves.block
						&& blockState.func_177230_c() != MangroveLeaves.block
						&& blockState.func_177230_c() != PalmLeaves.block) {
					// Any block outside the allowed list stops the walk with false. Vanilla
					// non-leaf blocks must match their exact default state, while the five leaf
					// types match by block, whatever their state.
					break;
				}
			}
			return canPathToSky;
		}

		@Override
		protected Item func_146068_u() {
			// The drop comes from a new stack's Item, so it is always Items.field_151115_aP.
			return new ItemStack(Items.field_151115_aP, 1, 0).func_77973_b();
		}

		public SoundEvent func_184639_G() {
			return net.minecraft.util.SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation(""));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return net.minecraft.util.SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation(""));
		}

		public SoundEvent func_184615_bR() {
			return net.minecraft.util.SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation(""));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public boolean func_184645_a(EntityPlayer entity, EnumHand hand) {
			// The superclass handles the click first and its result is ignored; true is returned
			// regardless.
			super.func_184645_a(entity, hand);
			// Truncation toward zero means a position of z -0.5 becomes 0, so negative coordinates
			// come out one higher than the block they lie in.
			int x = (int) field_70165_t;
			int y = (int) field_70163_u;
			int z = (int) field_70161_v;
			entity.func_184586_b(hand);
			{
				// The keys "entity", "x", "y", "z" and "world" are what the procedure reads, so
				// renaming any of them here changes what it receives.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				CardinalFishPajamaRightClickedOnEntity.executeProcedure($_dependencies);
			}
			return true;
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Applied after the superclass attributes exist, so 0, 0.4 and 10 replace those
			// values.
			this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4);
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
		}
	}

	public static class ModelPajamaCardinalFish extends ModelBase {
		/**
		 * The three 1.2 factors are inverted in render, giving a drawn scale of 1/1.2, about 0.833
		 * per axis.
		 */
		public double[] modelScale = new double[3];

		public ModelRenderer Body;
		public ModelRenderer Arm;
		public ModelRenderer Arm2;
		public ModelRenderer Fins;

		public ModelPajamaCardinalFish() {
			modelScale[0] = 1.2;
			modelScale[1] = 1.2;
			modelScale[2] = 1.2;
			field_78090_t = 64;
			field_78089_u = 32;

			// The two side pieces use one texture region at 0,11 and the same flat box. One sits
			// at x 0 and the other at x 1.1, turned by opposite y angles of 0.5009095.
			this.Arm2 = new ModelRenderer(this, 0, 11);
			this.Arm2.func_78793_a(0.0F, 25.0F, -1.5F);
			this.Arm2.func_78790_a(0.0F, -0.5F, 0.0F, 0, 1, 3, 0.0F);
			setRotateAngle(Arm2, 0.0F, -0.5009095F, 0.0F);
			this.Arm = new ModelRenderer(this, 0, 11);
			this.Arm.func_78793_a(1.1F, 25.0F, -1.5F);
			this.Arm.func_78790_a(0.0F, -0.5F, 0.0F, 0, 1, 3, 0.0F);
			setRotateAngle(Arm, 0.0F, 0.5009095F, 0.0F);
			this.Fins = new ModelRenderer(this, 15, -7);
			this.Fins.func_78793_a(0.5F, -0.2F, 1.0F);
			this.Fins.func_78790_a(0.0F, -4.0F, 0.0F, 0, 10, 8, 0.0F);
			this.Body = new ModelRenderer(this, 0, 0);
			this.Body.func_78793_a(0.0F, 24.0F, -3.2F);
			this.Body.func_78790_a(0.0F, -1.5F, 0.0F, 1, 3, 5, 0.0F);
			// Fins is drawn only through Body, since render calls only Arm2, Arm and Body.
			this.Body.func_78792_a(this.Fins);
		}

		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			GlStateManager.func_179094_E();
			// The reciprocal scale is set up after the first GlStateManager call and closed by the
			// last, so it stays limited to these three parts.
			GlStateManager.func_179139_a((1 / this.modelScale[0]), (1 / this.modelScale[1]), (1 / this.modelScale[2]));
			this.Arm2.func_78785_a(f5);
			this.Arm.func_78785_a(f5);
			this.Body.func_78785_a(f5);
			GlStateManager.func_179121_F();
		}

		/**
		 * Stores the angles as given, with no clamping, into the renderer's three rotation fields.
		 */
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

	}
}
