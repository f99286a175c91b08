/*
 * Registers a water-spawning animal entity and its client renderer, then defines the entity class
 * itself. When Config.registerSeaLife is set, initElements queues an entry for the nested
 * EntityCustom class, and init adds water-creature spawn entries for biomes chosen by
 * Config.vanillaBiomeSpawning. On the client, preInit binds a RenderLiving built from a cow model
 * and a fixed texture to the same class. EntityCustom's constructor sets its AI tasks and fills
 * six equipment slots, and its spawn test scans a column of blocks upward. Its interaction handler
 * passes the player in a dependency map to KelpaloRightClickedOnEntity.executeProcedure.
 */
package racoon.aquaticabyssmod.livingentities.land;

import java.util.HashMap;
import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.model.ModelCow;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMate;
import net.minecraft.entity.ai.EntityAIPanic;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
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
import racoon.aquaticabyssmod.blocks.SpanishMoss;
import racoon.aquaticabyssmod.items.DuckweedItem;
import racoon.aquaticabyssmod.items.Kelp;
import racoon.aquaticabyssmod.worldgen.biomes.MarshLand;
import racoon.aquaticabyssmod.worldgen.biomes.SeaGrassPrarie;

@Elementsaquaticabyssmod.ModElement.Tag
public class Kelpalo extends Elementsaquaticabyssmod.ModElement {
	/**
	 * Network id passed to the entry builder together with the "kelpalo" resource location.
	 */
	public static final int ENTITYID = 192;
	public static final int ENTITYID_RANGED = 193;

	public Kelpalo(Elementsaquaticabyssmod instance) {
		super(instance, 41);
	}

	@Override
	public void initElements() {
		// The entry is wrapped in a lambda, so the builder only runs when the supplier is invoked.
		// The tracker arguments give a 64-block tracking range, an update interval of 1 and
		// velocity updates.
		if (Config.registerSeaLife)
			elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
					.id(new ResourceLocation("aquaticabyssmod", "kelpalo"), ENTITYID).name("kelpalo").tracker(64, 1, true)
					.egg(-11051993, -10900688).build());
	}

	/**
	 * Returns the two vanilla swamp variants looked up by registry name, or the two mod biomes'
	 * static fields otherwise. A new array is built on every call.
	 */
	private Biome[] biomeList() {
		if (Config.vanillaBiomeSpawning) {
			Biome[] list = new Biome[] { Biome.field_185377_q.func_82594_a(new ResourceLocation("swampland")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_swampland"))
					};
			return list;
		} else {
			Biome[] list = new Biome[] {MarshLand.biome, SeaGrassPrarie.biome};
			return list;
		}
	}

	
	@Override
	public void init(FMLInitializationEvent event) {
		// Uses the same flag as initElements, so spawn entries are only added for an entity type
		// that was queued.
		if (!Config.registerSeaLife)
			return;
		Biome[] spawnBiomes = biomeList();
		// Spawn weight 7 and group sizes from 3 to 7 in each listed biome, counted against the
		// water-creature cap. IN_WATER placement makes the spawner test water positions.
		EntityRegistry.addSpawn(EntityCustom.class, 7,3, 7, EnumCreatureType.WATER_CREATURE, spawnBiomes );
		EntitySpawnPlacementRegistry.setPlacementType(EntityCustom.class, EntityLiving.SpawnPlacementType.IN_WATER);}

	
	@Override
	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {
		// The anonymous renderer uses a shadow size of 0.5 and ignores which entity it draws,
		// returning the same texture for all of them.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new ModelCow(), 0.5f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("aquaticabyssmod:textures/kelpalo2.png");
				}
			};
		});
	}

	public static class EntityCustom extends EntityAnimal {
		public EntityCustom(World world) {
			super(world);
			


			func_70105_a(1f, 1.75f);
			field_70728_aV = 7;
			field_70178_ae = false;
			func_94061_f(false);
			func_110163_bv();
			



		
			// The first argument to func_75776_a is the task priority. Panic at speed 1.2 and mate
			// both use priority 3.
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1.0D));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));

			this.field_70714_bg.func_75776_a(3, new EntityAIPanic(this, 1.2));


			this.field_70714_bg.func_75776_a(3, new EntityAIMate(this, 1.0D));
			// Six slots get fixed one-item stacks: the same item in both hands, another shared
			// item on head and chest, Kelp.block on the legs and SpanishMoss.block on the feet.
			this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(Items.field_151116_aA, 1));
			this.func_184201_a(EntityEquipmentSlot.OFFHAND, new ItemStack(Items.field_151116_aA, 1));
			this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(Items.field_151082_bd, 1));
			this.func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(Items.field_151082_bd, 1));
			this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(Kelp.block, 1));
			this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(SpanishMoss.block, 1));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		
		@Override
		protected boolean func_70692_ba() {
			return false;
		}

		

		/**
		 * Spawning is allowed only if the upward scan from the entity's height reaches a
		 * Blocks.field_150350_a default-state block for which func_175678_i is true. For example,
		 * from y=60 with passable blocks at 60–62 and a qualifying block at 63 it returns true. A
		 * block that is not on the list at y=61 ends the scan with false.
		 */
		@Override
		public boolean func_70601_bi() {
			boolean allow = false;

			double i = this.field_70163_u;
			BlockPos blockPos;

			IBlockState blockState;
			// The 256 bound ends the scan even in a column that never meets a stop condition. i
			// keeps the entity's fractional y, and BlockPos floors it to a block row.
			while (i <= 256d) {
				blockPos = new BlockPos(this.field_70165_t, i, this.field_70161_v);
				blockState = this.field_70170_p.func_180495_p(blockPos);
				// Must come before the pass-through test, because that test also accepts this
				// state. A Blocks.field_150350_a block that fails func_175678_i is stepped over,
				// and the scan continues above it.
				if (blockState == Blocks.field_150350_a.func_176223_P()
						&& field_70170_p.func_175678_i(new BlockPos(field_70165_t, i, field_70161_v))) {
					allow = true;
					break;
				}
				// Listed default states and the five leaf blocks are climbed one row at a time.
				// Any other block breaks out with allow still false.
				if (blockState == Blocks.field_150350_a.func_176223_P()
						|| blockState == Blocks.field_150355_j.func_176223_P() || blockState == Blocks.field_150432_aD.func_176223_P()
						|| blockState.func_177230_c() == Blocks.field_150362_t
						|| blockState.func_177230_c() == Blocks.field_150361_u
						|| blockState.func_177230_c() == MangosteenLeaves.block
						|| blockState.func_177230_c() == MangroveLeaves.block
						|| blockState.func_177230_c() == PalmLeaves.block)

				{
					i += 1;
					continue;
				} else {
					break;
				}
			}

			return allow;
		}

		

		protected Item func_146068_u() {
			return new ItemStack(Kelp.block, 1).func_77973_b();
		}

		/**
		 * Each sound getter looks its event up by name in the registry on every call instead of
		 * caching it.
		 */
		@Override
		public SoundEvent func_184639_G() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.cow.ambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.cow.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.cow.death"));
		}

		
		@Override
		protected float func_70599_aP() {
			return 1.0f;
		}

		@Override
		public boolean func_70097_a(DamageSource damagesource, float amount) {
			// This single damage source is rejected before the superclass sees it, so it never
			// reduces health. All other sources are handled normally.
			if (damagesource == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(damagesource, amount);
		}

		@Override
		public boolean func_184645_a(EntityPlayer sourceentity, EnumHand hand) {
			// The superclass result is discarded and true is always returned. Only the player goes
			// into the map, under the "entity" key that executeProcedure reads.
			super.func_184645_a(sourceentity, hand);
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			ItemStack stackInHand = sourceentity.func_184586_b(hand);
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", sourceentity);
				KelpaloRightClickedOnEntity.executeProcedure($_dependencies);
			}
			
			return true;
		}

		
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			
			// Set after super.func_110147_ax() so these base values replace the defaults
			// registered there.
			func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.2d);
			func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.23d);
			func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(25d);
		}

		/**
		 * func_90011_a delegates here, so every offspring is a plain new EntityCustom in the
		 * parent's world.
		 */
		public EntityCustom createChild(EntityAgeable ageable) {
			return new EntityCustom(this.field_70170_p);
		}

		public float func_70047_e() {
			return this.func_70631_g_() ? this.field_70131_O : 1.3F;
		}

		/**
		 * Items are compared only, so count and metadata do not matter. A null stack gives false.
		 * Any item other than the four listed falls through to flag, which stays false.
		 */
		public boolean func_70877_b(ItemStack stack) {
			if (stack == null)
				return false;
			boolean flag = false;
			if (new ItemStack(Items.field_151015_O, 1).func_77973_b() == stack.func_77973_b())
				return true;
			if (new ItemStack(Items.field_151120_aE, 1).func_77973_b() == stack.func_77973_b())
				return true;
			if (new ItemStack(Kelp.block, 1).func_77973_b() == stack.func_77973_b())
				return true;
			if (new ItemStack(DuckweedItem.block, 1).func_77973_b() == stack.func_77973_b())
				return true;
			return flag;
		}

		

		public boolean func_70648_aU() {
			return true;
		}

		public boolean func_70058_J() {
			return this.field_70170_p.func_72917_a(this.func_174813_aQ(), this);
		}

		public boolean func_96092_aw() {
			return false;
		}

		/**
		 * After the superclass update, one WATER_DROP particle spawns per call at a random point
		 * in the block cell given by the int casts. For example, x=-3.5 truncates to -3, not -4.
		 * Each velocity component lies in about [-0.2, 0.2).
		 */
		public void func_70636_d() {
			super.func_70636_d();
			{
				int i = (int) this.field_70165_t;
				int j = (int) this.field_70163_u;
				int k = (int) this.field_70161_v;
				Random random = this.field_70146_Z;
				for (int l = 0; l < 1; ++l) {
					double d0 = (double) ((float) i + random.nextFloat());
					double d1 = (double) ((float) j + random.nextFloat());
					double d2 = (double) ((float) k + random.nextFloat());
					int i1 = random.nextInt(2) * 2 - 1;
					double d3 = (random.nextFloat() - 0.5D) * 0.3999999985098839D;
					double d4 = (random.nextFloat() - 0.5D) * 0.3999999985098839D;
					double d5 = (random.nextFloat() - 0.5D) * 0.3999999985098839D;
					this.field_70170_p.func_175688_a(EnumParticleTypes.WATER_DROP, d0, d1, d2, d3, d4, d5, new int[0]);
				}
			}
		}

		public EntityAgeable func_90011_a(EntityAgeable ageable) {
			return this.createChild(ageable);
		}
	}
}
