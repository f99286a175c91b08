/*
 * Defines a water creature built on the squid entity, gives it a spawn egg, lets it spawn in five
 * jungle biomes in groups of one to three, and binds a client renderer that uses a small box model
 * and one texture. initElements queues a supplier that builds the entity entry, and init adds the
 * spawn rules. preInit, on the client only, registers the renderer. initElements and init do
 * nothing when Config.registerSeaLife is false, while preInit registers the renderer either way. A
 * position check in the entity lets it appear only in a column of water, ice or leaves that
 * reaches open sky.
 */
package racoon.aquaticabyssmod.livingentities.waterbreathing;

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
import racoon.aquaticabyssmod.items.RawFreshwaterMeat;

@Elementsaquaticabyssmod.ModElement.Tag
public class LeafFish extends Elementsaquaticabyssmod.ModElement {
	/**
	 * Numeric id passed with the registry name when the entity entry is built.
	 */
	public static final int ENTITYID = 73;
	public static final int ENTITYID_RANGED = 74;

	public LeafFish(Elementsaquaticabyssmod instance) {
		super(instance, 91);
	}

	@Override
	public void initElements() {
		if (Config.registerSeaLife) {
			// The entry is wrapped in a supplier, so it is only built when the element list is
			// consumed. The tracker arguments are range 64, update interval 1 and velocity updates
			// on, and the two ints are the egg colours.
			elements.entities.add(
					() -> EntityEntryBuilder.create().entity(EntityCustom.class)
							.id(new ResourceLocation("aquaticabyssmod", "leaffish"), ENTITYID).name("leaffish")
							.tracker(64, 1, true).egg(-3822491, -8361396).build());
		}
	}

	/**
	 * Looks up each biome by its registry name and returns the five jungle variants.
	 */
	private Biome[] biomeList() {
		if (Config.vanillaBiomeSpawning) {
			Biome[] list = {
					Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle_hills")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle_edge")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_jungle")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_jungle_edge")) };
			return list;
		} else {
			Biome[] list = {
					Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle_hills")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle_edge")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_jungle")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_jungle_edge")) };
			return list;
		}
	}

	@Override
	public void init(FMLInitializationEvent event) {
		if (!Config.registerSeaLife)
			return;
		Biome[] spawnBiomes = this.biomeList();
		// Spawn weight 7 and groups of 1 to 3, counted as water creatures, in the biomes above.
		EntityRegistry.addSpawn(EntityCustom.class, 7, 1, 3, EnumCreatureType.WATER_CREATURE, spawnBiomes);
		// IN_WATER placement makes spawn attempts choose positions in water rather than on solid
		// ground.
		EntitySpawnPlacementRegistry.setPlacementType(EntityCustom.class, EntityLiving.SpawnPlacementType.IN_WATER);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// The factory builds a new RenderLiving on each call, with a shadow size of 0.1. The
		// anonymous override gives every instance the same texture.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new ModelLeaffish(), 0.1F) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("aquaticabyssmod:textures/leaffish.png");
					}
				});
	}

	public static class EntityCustom extends EntitySquid {
		public EntityCustom(World world) {
			super(world);
			this.func_70105_a(0.6f, 1.8f);
			this.field_70728_aV = 5;
			this.field_70178_ae = false;
			this.func_94061_f(false);
			// Puts one RawFreshwaterMeat in the feet slot, so every new instance starts out
			// carrying it.
			this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(RawFreshwaterMeat.block, 1));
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
		 * Returns true only when the entity's own block is not the block checked first and an
		 * upward scan through passable blocks reaches one that can see the sky. For example, an
		 * entity at y 60 in water, with water at 61 and sky-visible air at 62, gives true. Any
		 * unlisted block at 61 ends the scan with false, and so does a column that stays passable
		 * past 256 without finding sky.
		 */
		@Override
		public boolean func_70601_bi() {
			double x = this.field_70165_t;
			double y = this.field_70163_u;
			double z = this.field_70161_v;
			World world = this.field_70170_p;
			boolean skyCondition = false;
			// Rejects at once when the entity's own position holds that default state, so the scan
			// below never starts on it.
			if (world.func_180495_p(new BlockPos(x, y, z))
					.equals(Blocks.field_150350_a.func_176223_P())) {
				return false;
			}
			// Scan upwards through air, water, ice and leaves until open sky is found
			while (y <= 256) {
				world = this.field_70170_p;
				BlockPos pos = new BlockPos(x, y, z);
				IBlockState blockState = world.func_180495_p(pos);
				// The air, water and ice checks use equals against default states, so any state of
				// those with other property values does not match and ends the scan. Leaves match
				// in any state.
				if (blockState.equals(Blocks.field_150350_a.func_176223_P())) {
					// Only air with sky access ends the scan with success. Air under a roof is
					// passed like water, and the scan keeps climbing.
					boolean canSeeSky = world.func_175678_i(pos);
					if (canSeeSky) {
						skyCondition = true;
						break;
					}
					y++;
				} else if (blockState.equals(Blocks.field_150355_j.func_176223_P())
						|| blockState.equals(Blocks.field_150432_aD.func_176223_P())
						|| blockState.func_177230_c().equals(Blocks.field_150362_t)
						|| blockState.func_177230_c().equals(Blocks.field_150361_u)
						|| blockState.func_177230_c().equals(MangosteenLeaves.block)
						|| blockState.func_177230_c().equals(MangroveLeaves.block)
						|| blockState.func_177230_c().equals(PalmLeaves.block)) {
					y++;
				} else {
					// Any other block closes the column, which leaves skyCondition false.
					break;
				}
			}
			return skyCondition;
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
			return 1F;
		}

		@Override
		protected void func_110147_ax() {
			// Runs after super so these base values of 0, 0.3 and 10 replace the parent's values
			// instead of being overwritten by them.
			super.func_110147_ax();
			this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0D);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10D);
		}
	}

	/**
	 * Body is the root part and the other four are its children, so rendering Body draws the whole
	 * fish, with each child placed relative to Body's rotation point.
	 */
	public static class ModelLeaffish extends ModelBase {
		public ModelRenderer Arm;
		public ModelRenderer Arm2;
		public ModelRenderer Body;
		public ModelRenderer Face;
		public ModelRenderer Fins;
		/**
		 * Used as divisors at render time: 1 / 1.2 is about 0.833, so the model is drawn at about
		 * 83% size on every axis.
		 */
		public double[] modelScale = { 1.2, 1.2, 1.2 };

		public ModelLeaffish() {
			// Texture size of 64 by 32, which the (u, v) offsets given to each part index into.
			field_78090_t = 64;
			field_78089_u = 32;

			Arm2 = new ModelRenderer(this, 0, 11);
			Arm2.func_78793_a(0.0f, 1.0f, 3.0f);
			Arm2.func_78790_a(0.0f, -0.5f, 0.0f, 0, 1, 1, 0.0f);
			// Arm2 and Arm get opposite yaw of about 0.5 radians (about 28.7 degrees), which
			// splays them to either side.
			setRotateAngle(Arm2, 0.0f, -0.5009095f, 0.0f);
			Body = new ModelRenderer(this, 0, 0);
			Body.func_78793_a(0.0f, 27.3f, -3.2f);
			Body.func_78790_a(0.0f, -2.5f, 0.0f, 1, 5, 6, 0.0f);
			Face = new ModelRenderer(this, 15, 9);
			Face.func_78793_a(0.5f, 0.5f, 0.5f);
			Face.func_78790_a(0.0f, 0.0f, -3.0f, 0, 3, 3, 0.0f);
			Fins = new ModelRenderer(this, 15, -7);
			Fins.func_78793_a(0.5f, 0.0f, 2.0f);
			Fins.func_78790_a(0.0f, -4.5f, 0.0f, 0, 9, 8, 0.0f);
			Arm = new ModelRenderer(this, 0, 11);
			Arm.func_78793_a(1.0f, 1.0f, 3.0f);
			Arm.func_78790_a(0.0f, -0.5f, 0.0f, 0, 1, 1, 0.0f);
			setRotateAngle(Arm, 0.0f, 0.5009095f, 0.0f);
			// Children are attached once all parts are set up, and only Body is rendered directly.
			Body.func_78792_a(Arm2);
			Body.func_78792_a(Face);
			Body.func_78792_a(Fins);
			Body.func_78792_a(Arm);
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Push and pop bracket the scale, so it does not carry over into whatever is drawn
			// after this model.
			GlStateManager.func_179094_E();
			GlStateManager.func_179139_a((1 / this.modelScale[0]), (1 / this.modelScale[1]), (1 / this.modelScale[2]));
			Body.func_78785_a(f5);
			GlStateManager.func_179121_F();
		}

		/**
		 * Writes the three rotation angles, in radians, directly onto the part.
		 */
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity entity) {
			// Adds no pose changes of its own, so the parts keep the fixed angles set in the
			// constructor.
			super.func_78087_a(f, f1, f2, f3, f4, f5, entity);
		}
	}
}
