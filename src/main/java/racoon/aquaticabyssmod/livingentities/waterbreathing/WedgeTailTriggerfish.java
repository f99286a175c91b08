/*
 * Registers a squid-based water creature and gives it a renderer. initElements queues a deferred
 * entry builder with the id and spawn egg. init adds natural spawn rules for the biomes from
 * biomeList. preInit runs only on the client and binds the renderer, texture and eight-part box
 * model. Config.registerSeaLife gates both registration and spawning. Config.vanillaBiomeSpawning
 * picks between the vanilla ocean alone and three mod biomes plus ocean. The entity's own spawn
 * test needs a non-air starting block and a column that reaches open sky through water, ice or
 * leaves only.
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
import net.minecraft.item.Item;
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
import racoon.aquaticabyssmod.worldgen.biomes.RoyalCoralReef;
import racoon.aquaticabyssmod.worldgen.biomes.RoyalCoralReefVillage;
import racoon.aquaticabyssmod.worldgen.biomes.TheShallows;

@Elementsaquaticabyssmod.ModElement.Tag
public class WedgeTailTriggerfish extends Elementsaquaticabyssmod.ModElement {
	/**
	 * Numeric id passed to the entry builder together with the wedgetailtriggerfish registry name,
	 * so it has to differ from every other entity id the mod registers.
	 */
	public static final int ENTITYID = 214;
	public static final int ENTITYID_RANGED = 215;

	public WedgeTailTriggerfish(Elementsaquaticabyssmod instance) {
		super(instance, 57);
	}

	public static class EntityCustom extends EntitySquid {
		public EntityCustom(World world) {
			super(world);
			// Bounding box is 1.0 wide by 0.75 tall. The renderer's 0.3 shadow and the model's
			// size are set separately, so changing this does not resize either. The next lines
			// give 7 experience, leave fire immunity off and keep the AI switched on so inherited
			// movement runs.
			func_70105_a(1.0F, 0.75F);
			field_70728_aV = 7;
			field_70178_ae = false;
			func_94061_f(false);
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		public int func_70641_bl() {
			// Caps how many of these the spawner places in one chunk during a pass.
			return 10;
		}

		@Override
		protected boolean func_70692_ba() {
			// Returning true lets naturally spawned ones despawn, like other mobs.
			return true;
		}

		@Override
		protected Item func_146068_u() {
			return null;
		}

		@Override
		public boolean func_70601_bi() {
			boolean IsSpawnable = false;
			// If the block at the entity's own position is exactly the air default state, the
			// check fails at once, so a spawn has to start inside something else, such as water.
			if (field_70170_p.func_180495_p(new BlockPos(field_70165_t, field_70163_u, field_70161_v)) == Blocks.field_150350_a.func_176223_P())
				return false;
			// Scan upwards for open sky, passing only through water, ice and leaves
			for (double i = field_70163_u; i <= 256; i++) {
				IBlockState block = field_70170_p.func_180495_p(new BlockPos(field_70165_t, i, field_70161_v));
				// Air, water and ice are compared with ==, so only their default state counts. An
				// ice block in any other state stops the scan with false.
				if (block == Blocks.field_150350_a.func_176223_P()) {
					// Example: an entity at y 60.4 with water at blocks 60 to 62 and air at 63
					// climbs to i = 63.4. If the sky is visible there, the result is true. Air
					// that cannot see the sky does not stop the loop, which keeps climbing. The
					// last value tried is 255.4 (block 255), and if nothing qualifies by then, the
					// result stays false.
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
		public SoundEvent func_184639_G() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// The hurt and death sounds are looked up in the sound registry on every call rather
			// than cached.
			return SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation(("entity.generic.hurt")));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a
					.func_82594_a(new ResourceLocation(("entity.generic.death")));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		protected void func_110147_ax() {
			// The superclass call registers these attributes first, so the lookups below find them
			// and only set base values: armor 0, movement speed 0.3 and 15 max health.
			super.func_110147_ax();
			this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(15);
		}

		@Override
		public boolean func_70648_aU() {
			// Returning true means it never runs out of air while submerged.
			return true;
		}

		@Override
		public boolean func_70058_J() {
			// Checks only that no other entity's collision box overlaps this bounding box. Blocks
			// and liquid inside the box play no part in this test.
			return this.field_70170_p.func_72917_a(this.func_174813_aQ(), this);
		}

		@Override
		public boolean func_96092_aw() {
			// False keeps flowing water from pushing it.
			return false;
		}
	}

	// Make sure to update this if you add more biomes it can spawn in
	private Biome[] biomeList() {
		Biome[] list;
		// Entries are fetched from the biome registry each time this runs, so the mod biomes have
		// to exist by the time init calls it. The vanilla branch returns one entry, and the other
		// branch returns four.
		if (Config.vanillaBiomeSpawning) {
			list = new Biome[1];
			list[0] = Biome.field_185377_q.func_82594_a(new ResourceLocation("ocean"));
		} else {
			list = new Biome[4];
			list[0] = TheShallows.biome;
			list[1] = RoyalCoralReef.biome;
			list[2] = RoyalCoralReefVillage.biome;
			list[3] = Biome.field_185377_q.func_82594_a(new ResourceLocation("ocean"));
		}
		return list;
	}

	@Override
	public void initElements() {
		// Only a supplier is queued here. The builder runs later, when the element container
		// consumes elements.entities. tracker(64, 1, true) tracks the entity within 64 blocks,
		// updates every tick and sends velocity.
		if (Config.registerSeaLife) {
			elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
					.id(new ResourceLocation("aquaticabyssmod", "wedgetailtriggerfish"), ENTITYID).name("wedgetailtriggerfish")
					.tracker(64, 1, true).egg(-0xf09b8b, -0x2f5eeb).build());
		}
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// The list is built even when registerSeaLife is off but used only inside the check.
		// Weight 7 with groups of 1 to 3 competes with the other WATER_CREATURE entries in each
		// biome. Against the weight-2 entity of the next file alone, it gets 7 of every 9 picks.
		Biome[] spawnBiomes = biomeList();
		if (Config.registerSeaLife) {
			EntityRegistry.addSpawn(EntityCustom.class, 7, 1, 3, EnumCreatureType.WATER_CREATURE, spawnBiomes);
			EntitySpawnPlacementRegistry.setPlacementType(EntityCustom.class,
					EntityLiving.SpawnPlacementType.IN_WATER);
		}
	}

	/**
	 * Runs only on the client. Every instance gets the same texture and a 0.3 shadow radius.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new Modeltrigger_fish(), 0.3f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("aquaticabyssmod:textures/trigger_fish-wedgetail.png");
				}
			};
		});
	}

	/**
	 * Box model on a 34 by 25 texture. Body is the root, the tail fin hangs from the tail, and
	 * every other part hangs from body, so each offset is relative to its parent's pivot.
	 */
	public static class Modeltrigger_fish extends ModelBase {
		public ModelRenderer body;
		public ModelRenderer tail;
		public ModelRenderer dorsalfin;
		public ModelRenderer analfin;
		public ModelRenderer dorsalfinspine;
		public ModelRenderer pectoralfinright;
		public ModelRenderer pectoralfinleft;
		public ModelRenderer tailfin;

		public Modeltrigger_fish() {
			field_78090_t = 34;
			field_78089_u = 25;

			analfin = new ModelRenderer(this, 0, 15);
			analfin.func_78793_a(0.0F, 1.9F, 1.5F);
			analfin.func_78790_a(0.0F, -1.0F, -1.0F, 0, 4, 5, 0.0F);
			body = new ModelRenderer(this, 0, 0);
			// With its pivot at y 21.5 and a box from -2.5 to 2.5, the body spans model y 19 to
			// 24, so its underside rests on the y 24 line that living renderers treat as the feet.
			body.func_78793_a(0.0F, 21.5F, 0.0F);
			body.func_78790_a(-1.5F, -2.5F, -4.5F, 3, 5, 9, 0.0F);
			dorsalfin = new ModelRenderer(this, 0, 10);
			dorsalfin.func_78793_a(0.0F, -1.1F, 1.5F);
			dorsalfin.func_78790_a(0.0F, -3.5F, -1.0F, 0, 4, 5, 0.0F);
			tailfin = new ModelRenderer(this, 17, -4);
			tailfin.func_78793_a(0.0F, 0.0F, 1.6F);
			tailfin.func_78790_a(0.0F, -2.5F, 0.0F, 0, 5, 5, 0.0F);
			dorsalfinspine = new ModelRenderer(this, 0, 2);
			dorsalfinspine.func_78793_a(0.0F, -1.6F, -3.3F);
			dorsalfinspine.func_78790_a(0.0F, -3.5F, -0.5F, 0, 3, 3, 0.0F);
			// Angles are radians. -0.683 tilts the spine about 39 degrees, and the two pectoral
			// fins are yawed +0.964 and -0.964 (about 55 degrees) as mirror images.
			setRotateAngle(dorsalfinspine, -0.68294734F, 0.0F, 0.0F);
			pectoralfinleft = new ModelRenderer(this, 11, 13);
			pectoralfinleft.func_78793_a(1.3F, 0.6F, -1.0F);
			pectoralfinleft.func_78790_a(0.0F, -1.1F, 0.0F, 0, 2, 2, 0.0F);
			setRotateAngle(pectoralfinleft, 0.0F, 0.96429443F, 0.0F);
			tail = new ModelRenderer(this, 0, 0);
			tail.func_78793_a(0.0F, 0.0F, 4.0F);
			tail.func_78790_a(-0.5F, -1.1F, 0.0F, 1, 2, 2, 0.0F);
			pectoralfinright = new ModelRenderer(this, 11, 13);
			pectoralfinright.func_78793_a(-1.3F, 0.6F, -1.0F);
			pectoralfinright.func_78790_a(0.0F, -1.1F, 0.0F, 0, 2, 2, 0.0F);
			setRotateAngle(pectoralfinright, 0.0F, -0.96429443F, 0.0F);
			body.func_78792_a(analfin);
			body.func_78792_a(dorsalfin);
			tail.func_78792_a(tailfin);
			body.func_78792_a(dorsalfinspine);
			body.func_78792_a(pectoralfinleft);
			body.func_78792_a(tail);
			body.func_78792_a(pectoralfinright);
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only the root is rendered, and its children follow it. f5 is the scale applied to
			// every box.
			body.func_78785_a(f5);
		}

		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			// Sets all three angles about the part's own pivot. It is called only from the
			// constructor and nothing changes them later, so the pose stays fixed.
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}

}
