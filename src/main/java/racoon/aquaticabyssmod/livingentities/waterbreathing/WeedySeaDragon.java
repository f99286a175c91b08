/*
 * Registers a small squid-based water creature and renders it with a ten-part box model whose head
 * turns with the look angles. initElements queues a deferred entry builder, and init adds spawn
 * rules. preInit runs only on the client and binds the renderer. Config.registerSeaLife gates both
 * registration and spawning. Config.vanillaBiomeSpawning chooses either vanilla ocean and beaches
 * or three mod biomes. Each instance is built with stacks in all four armor slots and refuses
 * damage from the field_76369_e source.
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
import racoon.aquaticabyssmod.items.Kelp;
import racoon.aquaticabyssmod.items.RawSaltwaterMeat;
import racoon.aquaticabyssmod.worldgen.biomes.RoyalCoralReef;
import racoon.aquaticabyssmod.worldgen.biomes.RoyalCoralReefVillage;
import racoon.aquaticabyssmod.worldgen.biomes.SeaGrassPrarie;

@Elementsaquaticabyssmod.ModElement.Tag
public class WeedySeaDragon extends Elementsaquaticabyssmod.ModElement {
	public static final int ENTITYID = 97;
	public static final int ENTITYID_RANGED = 98;

	public WeedySeaDragon(Elementsaquaticabyssmod instance) {
		super(instance, 97);
	}

	public static class EntityCustom extends EntitySquid {
		public EntityCustom(World world) {
			super(world);
			// Bounding box is 0.2 wide by 0.3 tall. The next lines give 5 experience, leave fire
			// immunity off and keep the AI running.
			func_70105_a(0.2F, 0.3F);
			field_70728_aV = 5;
			field_70178_ae = false;
			func_94061_f(false);

			// Because the slots are filled in the constructor, every instance starts with them:
			// one Kelp.block stack each in head, chest and legs, and one RawSaltwaterMeat.block
			// stack in feet. When a saved entity loads, its stored equipment is read after
			// construction and replaces these.
			this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(Kelp.block, 1));
			this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(Kelp.block, 1));
			this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(Kelp.block, 1));
			this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(RawSaltwaterMeat.block, 1));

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
			boolean IsSpawnable = false;
			// A start block equal to the air default state fails at once, before any scan.
			if (field_70170_p.func_180495_p(new BlockPos(field_70165_t, field_70163_u, field_70161_v)) == Blocks.field_150350_a.func_176223_P())
				return false;
			// Scan upwards for open sky, passing only through water, ice and leaves
			for (double i = field_70163_u; i <= 256; i++) {
				IBlockState block = field_70170_p.func_180495_p(new BlockPos(field_70165_t, i, field_70161_v));
				// Air, water and ice are compared by == against default states only, so any
				// non-default state of those stops the scan with false.
				if (block == Blocks.field_150350_a.func_176223_P()) {
					// Example: water at blocks 40 to 62, PalmLeaves at 63 to 65 and sky-visible
					// air at 66 give true. Leaves are compared by block rather than by state, so
					// every leaf state passes. A stone ceiling at block 50 breaks the loop there,
					// and the result is false.
					if (field_70170_p.func_175678_i(new BlockPos(field_70165_t, i, field_70161_v))) {
						IsSpawnable = true;
						break;
					}
				} else if (block != Blocks.field_150350_a.func_176223_P() && block != Blocks.field_150355_j.func_176223_P()
						&& block != Blocks.field_150432_aD.func_176223_P() && block.func_177230_c() != Blocks.field_150362_t
						&& block.func_177230_c() != Blocks.field_150361_u && block.func_177230_c() != MangosteenLeaves.block
						&& block.func_177230_c() != MangroveLeaves.block && block.func_177230_c() != PalmLeaves.block)
					break;
			}
			return IsSpawnable;
		}

		@Override
		protected Item func_146068_u() {
			// No item drop is supplied by this override.
			return null;
		}

		@Override
		public SoundEvent func_184639_G() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation(("")));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation(("")));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Returning false before the superclass runs means this source causes no health loss,
			// knockback or hurt sound. Every other source takes the normal path.
			if (source == DamageSource.field_76369_e) {
				return false;
			}
			return super.func_70097_a(source, amount);
		}

		@Override
		protected void func_110147_ax() {
			// Same base values as the triggerfish element: armor 0, speed 0.3 and 15 max health,
			// all set after the superclass registers the attributes.
			super.func_110147_ax();
			this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(15);
		}

		@Override
		public boolean func_70648_aU() {
			// It never runs out of air underwater.
			return true;
		}

		@Override
		public boolean func_70058_J() {
			// Only other entities' collision boxes are checked, not blocks or liquid.
			return this.field_70170_p.func_72917_a(this.func_174813_aQ(), this);
		}

		@Override
		public boolean func_96092_aw() {
			// Flowing water does not push it.
			return false;
		}
	}

	// Make sure to update this if you add more biomes it can spawn in
	private Biome[] biomeList() {
		Biome[] list;
		// The vanilla branch returns ocean and beaches, and the other branch returns three mod
		// biomes with no vanilla entry. The lookups happen when init calls this.
		if (Config.vanillaBiomeSpawning) {
			list = new Biome[2];
			list[0] = Biome.field_185377_q.func_82594_a(new ResourceLocation("ocean"));
			list[1] = Biome.field_185377_q.func_82594_a(new ResourceLocation("beaches"));
		} else {
			list = new Biome[3];
			list[0] = RoyalCoralReef.biome;
			list[1] = RoyalCoralReefVillage.biome;
			list[2] = SeaGrassPrarie.biome;
		}
		return list;
	}

	@Override
	public void initElements() {
		if (Config.registerSeaLife) {
			// Queues a supplier only. The entity entry is built when the element container
			// consumes the list, with tracking at 64 blocks, updates every tick and velocity sent.
			elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
					.id(new ResourceLocation("aquaticabyssmod", "weedyseadragon"), ENTITYID).name("weedyseadragon").tracker(64, 1, true)
					.egg(-0xdadfec, -0x5695e0).build());
		}
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Exits before building the biome list when sea life is disabled. Weight 2 makes it rarer
		// than a weight-7 entry in the same biome, and the two elements share ocean or the two
		// royal reef biomes depending on the flag.
		if (!Config.registerSeaLife)
			return;
		Biome[] spawnBiomes = biomeList();
		EntityRegistry.addSpawn(EntityCustom.class, 2, 1, 3, EnumCreatureType.WATER_CREATURE, spawnBiomes);
		EntitySpawnPlacementRegistry.setPlacementType(EntityCustom.class,
				EntityLiving.SpawnPlacementType.IN_WATER);
	}

	/**
	 * Runs only on the client. The shadow radius is 0.2, and every instance uses the same texture.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new ModelWeedySeaDragon(), 0.2f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("aquaticabyssmod:textures/weedyseadragon.png");
				}
			};
		});
	}

	/**
	 * Ten boxes on a 64 by 32 texture, arranged as a tree: body holds neck, tail and three leaves;
	 * neck holds head; head holds snout and leafHead; tail holds leafTail.
	 */
	public static class ModelWeedySeaDragon extends ModelBase {
		public ModelRenderer body;
		public ModelRenderer tail;
		public ModelRenderer neck;
		public ModelRenderer leafLeftBottom;
		public ModelRenderer leafRightBottom;
		public ModelRenderer leafTop;
		public ModelRenderer leafTail;
		public ModelRenderer head;
		public ModelRenderer snout;
		public ModelRenderer leafHead;

		public ModelWeedySeaDragon() {
			field_78090_t = 64;
			field_78089_u = 32;

			body = new ModelRenderer(this, 0, 0);
			body.func_78793_a(0.0F, 20.0F, 0.0F);
			body.func_78790_a(-1.5F, -2.0F, -3.0F, 3, 4, 6, 0.0F);
			// Body pitch is -0.0873 rad (5 degrees). Children inherit it, so the neck's 0.44 rad
			// (about 25 degrees) and the tail's -0.349 rad (20 degrees) add on top of it.
			setRotateAngle(body, -0.08726646F, 0.0F, 0.0F);
			neck = new ModelRenderer(this, 34, 0);
			neck.func_78793_a(0.0F, 0.0F, -2.5F);
			neck.func_78790_a(-1.0F, -3.0F, -1.0F, 2, 4, 2, 0.0F);
			setRotateAngle(neck, 0.43982297F, 0.0F, 0.0F);
			head = new ModelRenderer(this, 12, 0);
			head.func_78793_a(0.0F, -3.0F, 1.0F);
			head.func_78790_a(-1.0F, -2.0F, -4.0F, 2, 2, 4, 0.0F);
			leafRightBottom = new ModelRenderer(this, 0, 5);
			// Both bottom leaves are mirrored planes with the same texture offset. One is rolled
			// +0.5236 rad and the other -0.5236 rad (30 degrees) to splay them apart.
			leafRightBottom.field_78809_i = true;
			leafRightBottom.func_78793_a(-1.0F, 2.0F, -1.0F);
			leafRightBottom.func_78790_a(0.0F, 0.0F, -2.0F, 0, 4, 6, 0.0F);
			setRotateAngle(leafRightBottom, 0.0F, 0.0F, 0.5235988F);
			leafTop = new ModelRenderer(this, 0, 22);
			leafTop.func_78793_a(0.0F, -2.0F, -1.0F);
			leafTop.func_78790_a(0.0F, -4.0F, 0.0F, 0, 4, 4, 0.0F);
			leafLeftBottom = new ModelRenderer(this, 0, 5);
			leafLeftBottom.field_78809_i = true;
			leafLeftBottom.func_78793_a(1.0F, 2.0F, -1.0F);
			leafLeftBottom.func_78790_a(0.0F, 0.0F, -2.0F, 0, 4, 6, 0.0F);
			setRotateAngle(leafLeftBottom, 0.0F, 0.0F, -0.5235988F);
			leafHead = new ModelRenderer(this, 0, 16);
			leafHead.func_78793_a(0.0F, -2.0F, -1.0F);
			leafHead.func_78790_a(0.0F, -3.0F, -2.0F, 0, 4, 6, 0.0F);
			tail = new ModelRenderer(this, 18, 0);
			tail.func_78793_a(0.0F, -0.5F, 2.5F);
			tail.func_78790_a(-1.0F, -1.5F, 0.0F, 2, 3, 10, 0.0F);
			setRotateAngle(tail, -0.34906584F, 0.0F, 0.0F);
			leafTail = new ModelRenderer(this, 26, 6);
			leafTail.func_78793_a(0.0F, -1.5F, 0.0F);
			leafTail.func_78790_a(0.0F, -3.0F, 0.0F, 0, 5, 12, 0.0F);
			snout = new ModelRenderer(this, 44, 0);
			snout.func_78793_a(0.0F, -0.7F, -3.5F);
			snout.func_78790_a(-0.5F, -0.5F, -3.0F, 1, 1, 3, 0.0F);
			body.func_78792_a(neck);
			neck.func_78792_a(head);
			body.func_78792_a(leafRightBottom);
			body.func_78792_a(leafTop);
			body.func_78792_a(leafLeftBottom);
			head.func_78792_a(leafHead);
			body.func_78792_a(tail);
			tail.func_78792_a(leafTail);
			head.func_78792_a(snout);
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Rendering the root draws all ten parts, with f5 as the per-unit scale.
			body.func_78785_a(f5);
		}

		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity e) {
			super.func_78087_a(f, f1, f2, f3, f4, f5, e);
			// f3 (yaw) and f4 (pitch) arrive in degrees and are divided by 180/π to get radians,
			// so f3 = 45 gives 0.785. Head has no constructor rotation, so overwriting it every
			// frame loses nothing. Because head is a child of the neck, this turn is applied after
			// the neck's tilt.
			this.head.field_78796_g = f3 / (180F / (float) Math.PI);
			this.head.field_78795_f = f4 / (180F / (float) Math.PI);
		}
	}

}
