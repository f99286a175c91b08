/*
 * Defines a swimming creature built on the squid. It registers the creature as an entity with a
 * spawn egg, adds it to water-creature spawning and, on the client, binds a renderer that draws a
 * leaf-covered model. The entity entry and the spawn rules are guarded by Config.registerSeaLife,
 * but the renderer binding in preInit is not. The spawn biomes come from biomeList, which reads
 * Config.vanillaBiomeSpawning when init runs. EntityCustom holds the entity logic, including a
 * spawn check that walks upward looking for open sky, and ModelSeaDragon builds a part tree rooted
 * at body that renders scaled down and turns its head with the look angles.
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
import racoon.aquaticabyssmod.items.Kelp;
import racoon.aquaticabyssmod.items.RawSaltwaterMeat;
import racoon.aquaticabyssmod.worldgen.biomes.SeaGrassPrarie;

@Elementsaquaticabyssmod.ModElement.Tag
public class LeafySeaDragon extends Elementsaquaticabyssmod.ModElement {
	/**
	 * Numeric id passed alongside the registry name when the entry is built in initElements.
	 */
	public static final int ENTITYID = 75;
	public static final int ENTITYID_RANGED = 76;

	public LeafySeaDragon(Elementsaquaticabyssmod instance) {
		super(instance, 92);
	}



	@Override
	public void initElements() {
		if (Config.registerSeaLife == true) {
			// Queues a supplier on the shared element list rather than building the entry here.
			// When built, the entity is tracked within 64 blocks at update frequency 1 with
			// velocity updates, and it gets a spawn egg with the two given colors.
			elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
					.id(new ResourceLocation("aquaticabyssmod", "leafyseadragon"), ENTITYID).name("leafyseadragon")
					.tracker(64, 1, true).egg(-2031785, -6293199).build());
		}
	}

	/**
	 * Returns a one-element array: the registry lookup of "beaches" when vanilla spawning is on,
	 * otherwise the mod's sea grass biome.
	 */
	private Biome[] biomeList() {
		if (Config.vanillaBiomeSpawning == true) {
			final Biome[] list = {Biome.field_185377_q.func_82594_a(new ResourceLocation("beaches")),};
			return list;
		} else {
			final Biome[] list = {SeaGrassPrarie.biome,};
			return list;
		}
	}

	@Override
	public void init(FMLInitializationEvent event) {
		if (Config.registerSeaLife != true) {
			return;
		}
		final Biome[] spawnBiomes = biomeList();
		
		// Spawn weight 2 with groups of 1 to 3 in the water-creature category, so it is weighed
		// against the other water creatures of the chosen biomes.
		EntityRegistry.addSpawn(EntityCustom.class, 2, 1, 3, EnumCreatureType.WATER_CREATURE, spawnBiomes);
		// IN_WATER placement makes candidate spawn positions get checked as water rather than as
		// ground.
		EntitySpawnPlacementRegistry.setPlacementType(EntityCustom.class, EntityLiving.SpawnPlacementType.IN_WATER);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// The factory builds a RenderLiving with a fresh ModelSeaDragon and a shadow size of 0.3,
		// and every entity of this type uses the single texture path below.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving<EntityCustom>(renderManager, new ModelSeaDragon(), 0.3f) {
				@Override
				protected ResourceLocation func_110775_a(EntityCustom entity) {
					return new ResourceLocation("aquaticabyssmod:textures/modelseadragon-texture.png");
				}
			};
		});
	}

	/**
	 * Squid subclass, so it keeps the squid's behavior and overrides only setup, the spawn rule,
	 * drops, sounds and attributes.
	 */
	public static class EntityCustom extends EntitySquid {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 5;
			field_70178_ae = false;
			
			func_94061_f(false);
			
			// Fills all six equipment slots at construction: kelp in the main hand, chest, legs
			// and feet, and raw saltwater meat in the offhand and head.
			this.func_184201_a(EntityEquipmentSlot.MAINHAND,  new ItemStack(Kelp.block,1));
			this.func_184201_a(EntityEquipmentSlot.OFFHAND,  new ItemStack(RawSaltwaterMeat.block,1));
			this.func_184201_a(EntityEquipmentSlot.HEAD,  new ItemStack(RawSaltwaterMeat.block,1));
			this.func_184201_a(EntityEquipmentSlot.CHEST,  new ItemStack(Kelp.block,1));
			this.func_184201_a(EntityEquipmentSlot.LEGS,  new ItemStack(Kelp.block,1));
			this.func_184201_a(EntityEquipmentSlot.FEET,  new ItemStack(Kelp.block,1));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		protected boolean func_70692_ba() {
			return true;
		}
		
		// Spawns only where an upward path through air, water, ice or leaves reaches open sky
		@Override
		public boolean func_70601_bi() {
			boolean canPathToSky = false;
			World world = this.field_70170_p;
			IBlockState b;
			// A position whose own block is air is rejected before any scan, so only positions
			// inside some other block, such as water, can pass.
			if (world.func_180495_p(new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v)) == Blocks.field_150350_a.func_176223_P()) {
				return false;
			}
			// Steps upward one block at a time from the entity's height up to 256 inclusive. If
			// neither branch breaks out, the loop runs past the top and the result stays false.
			for (double i = this.field_70163_u; i <= 256; i += 1) {
				b = (world.func_180495_p(new BlockPos(this.field_70165_t, i, this.field_70161_v)));
				// Success needs an air block that also passes the sky check. Air under an overhang
				// fails this test and, being air, falls through without stopping the scan.
				if (b == Blocks.field_150350_a.func_176223_P() && world.func_175678_i(new BlockPos(this.field_70165_t, i, this.field_70161_v))) {
					canPathToSky = true;
					break;
				} else if (b != Blocks.field_150350_a.func_176223_P() && b != Blocks.field_150355_j.func_176223_P() && b != Blocks.field_150432_aD.func_176223_P() && b.func_177230_c() != Blocks.field_150362_t && b.func_177230_c() != Blocks.field_150361_u && b.func_177230_c() != MangosteenLeaves.block && b.func_177230_c() != MangroveLeaves.block && b.func_177230_c() != PalmLeaves.block) {
					break;
				}
			}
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
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Runs the squid's attribute setup first, then overwrites the base values of three
			// shared attributes with 0, 0.3 and 10.
			this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
		}
	}

	public static class ModelSeaDragon extends ModelBase {
		public double[] modelScale = {1.3,1.3,1.3};
		public ModelRenderer body;
		public ModelRenderer tail;
		public ModelRenderer neck;
		public ModelRenderer leafBody;
		public ModelRenderer leafLeftBottom;
		public ModelRenderer leafLeftTop;
		public ModelRenderer leafLeftMiddle;
		public ModelRenderer leafRightBottom;
		public ModelRenderer leafRightTop;
		public ModelRenderer leafRightMiddle;
		public ModelRenderer leafTail;
		public ModelRenderer head;
		public ModelRenderer snout;
		public ModelRenderer leafHead;

		public ModelSeaDragon() {
			// The texture sheet is 64 by 32, and the offsets given to each ModelRenderer below
			// index into it.
			field_78090_t = 64;
			field_78089_u = 32;

			leafRightTop = new ModelRenderer(this, 0, 18);
			leafRightTop.func_78793_a(-1.0F, -1.5F, -1.0F);
			// A zero size on one axis makes a flat plane; every leaf part except leafBody is drawn
			// this way.
			leafRightTop.func_78790_a(0.0F, -4.0F, -3.0F, 0, 4, 8, 0.0F);
			// -0.5235988 rad is -30 degrees. The top and bottom side leaves use plus or minus 30
			// degrees in mirrored pairs, so the two sides fan out symmetrically.
			setRotateAngle(leafRightTop, 0.0F, 0.0F, -0.5235988F);
			body = new ModelRenderer(this, 0, 0);
			body.func_78793_a(0.0F, 29.0F, 0.0F);
			body.func_78790_a(-1.5F, -2.0F, -3.0F, 3, 4, 6, 0.0F);
			// -0.08726646 rad is -5 degrees, a slight tilt that every child of body inherits.
			setRotateAngle(body, -0.08726646F, 0.0F, 0.0F);
			snout = new ModelRenderer(this, 44, 0);
			snout.func_78793_a(0.0F, -0.7F, -3.5F);
			snout.func_78790_a(-0.5F, -0.5F, -3.0F, 1, 1, 3, 0.0F);
			leafTail = new ModelRenderer(this, 28, 8);
			leafTail.func_78793_a(0.0F, -1.0F, -1.0F);
			leafTail.func_78790_a(0.0F, -3.0F, 0.0F, 0, 12, 10, 0.0F);
			leafLeftMiddle = new ModelRenderer(this, 10, 22);
			leafLeftMiddle.func_78793_a(1.5F, 0.0F, -1.0F);
			leafLeftMiddle.func_78790_a(0.0F, 0.0F, -3.0F, 4, 0, 8, 0.0F);
			neck = new ModelRenderer(this, 34, 0);
			neck.func_78793_a(0.0F, 0.0F, -2.5F);
			neck.func_78790_a(-1.0F, -4.0F, -1.0F, 2, 5, 2, 0.0F);
			// 0.43982297 rad is about 25.2 degrees, tilting the neck and, with it, the head
			// attached below.
			setRotateAngle(neck, 0.43982297F, 0.0F, 0.0F);
			leafRightMiddle = new ModelRenderer(this, 10, 22);
			leafRightMiddle.field_78809_i = true;
			leafRightMiddle.func_78793_a(-1.5F, 0.0F, -1.0F);
			leafRightMiddle.func_78790_a(-4.0F, 0.0F, -3.0F, 4, 0, 8, 0.0F);
			leafRightBottom = new ModelRenderer(this, 0, 5);
			leafRightBottom.field_78809_i = true;
			leafRightBottom.func_78793_a(-1.0F, 2.0F, -1.0F);
			leafRightBottom.func_78790_a(0.0F, 0.0F, -3.0F, 0, 4, 8, 0.0F);
			setRotateAngle(leafRightBottom, 0.0F, 0.0F, 0.5235988F);
			leafBody = new ModelRenderer(this, 34, 0);
			leafBody.func_78793_a(0.0F, -1.0F, 2.0F);
			leafBody.func_78790_a(-0.5F, -5.0F, -5.0F, 1, 5, 8, 0.0F);
			leafLeftTop = new ModelRenderer(this, 0, 18);
			leafLeftTop.field_78809_i = true;
			leafLeftTop.func_78793_a(1.0F, -1.5F, -1.0F);
			leafLeftTop.func_78790_a(0.0F, -4.0F, -3.0F, 0, 4, 8, 0.0F);
			setRotateAngle(leafLeftTop, 0.0F, 0.0F, 0.5235988F);
			tail = new ModelRenderer(this, 18, 0);
			tail.func_78793_a(0.0F, -0.5F, 2.5F);
			tail.func_78790_a(-1.0F, -1.5F, 0.0F, 2, 6, 6, 0.0F);
			// -0.34906584 rad is -20 degrees for the tail, which leafTail inherits.
			setRotateAngle(tail, -0.34906584F, 0.0F, 0.0F);
			leafLeftBottom = new ModelRenderer(this, 0, 5);
			leafLeftBottom.field_78809_i = true;
			leafLeftBottom.func_78793_a(1.0F, 2.0F, -1.0F);
			leafLeftBottom.func_78790_a(0.0F, 0.0F, -3.0F, 0, 4, 8, 0.0F);
			setRotateAngle(leafLeftBottom, 0.0F, 0.0F, -0.5235988F);
			head = new ModelRenderer(this, 12, 0);
			head.func_78793_a(0.0F, -3.0F, 1.0F);
			head.func_78790_a(-1.0F, -2.0F, -4.0F, 2, 2, 4, 0.0F);
			leafHead = new ModelRenderer(this, 0, 16);
			leafHead.func_78793_a(0.0F, -1.0F, -1.0F);
			leafHead.func_78790_a(0.0F, -3.0F, -2.0F, 0, 3, 6, 0.0F);
			
			// Body becomes the single root. Neck, tail and all side leaves hang from it, head
			// hangs from neck, and snout, leafTail and leafHead hang from head or tail, so each
			// child's pivot is relative to its parent.
			body.func_78792_a(leafRightTop);
			head.func_78792_a(snout);
			tail.func_78792_a(leafTail);
			body.func_78792_a(leafLeftMiddle);
			body.func_78792_a(neck);
			body.func_78792_a(leafRightMiddle);
			body.func_78792_a(leafRightBottom);
			body.func_78792_a(leafBody);
			body.func_78792_a(leafLeftTop);
			body.func_78792_a(tail);
			body.func_78792_a(leafLeftBottom);
			neck.func_78792_a(head);
			head.func_78792_a(leafHead);
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// The push and pop bracket the scale so it does not leak into anything drawn after
			// this model.
			GlStateManager.func_179094_E();
			// Scales each axis by 1/1.3, about 0.769, so the model draws smaller than built;
			// larger modelScale values shrink it further.
			GlStateManager.func_179139_a(1/modelScale[0], 1/modelScale[1], 1/modelScale[2]);
			// Only body is rendered directly, and the rest of the tree is drawn through the child
			// links set up in the constructor.
			body.func_78785_a(f5);
			GlStateManager.func_179121_F();
		}

		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scaleFactor, Entity entityIn) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
			// Converts the look yaw and pitch from degrees to radians by dividing by 180/π; for
			// example, 90 gives about 1.571. Only head is turned, so snout and leafHead follow it
			// while the neck keeps its fixed tilt.
			this.head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
			this.head.field_78795_f = headPitch / (180F / (float) Math.PI);

		}
	}
}
