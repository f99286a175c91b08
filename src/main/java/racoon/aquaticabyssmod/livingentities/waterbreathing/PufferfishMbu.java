/*
 * Registers a small water creature that spawns in jungle and swamp biomes, and also in MarshLand
 * when vanilla-only spawning is off, and supplies its entity class and box model. Forge lifecycle
 * hooks drive the setup: initElements queues the registry entry, the client-only preInit binds the
 * renderer, and init adds the spawn entry and the water placement rule. The entry and the spawns
 * are both gated on Config.registerSeaLife. The entity takes its swimming from EntitySquid and
 * overrides its spawn check, drops, damage handling, attributes and player interactions.
 * Right-click and touch events go to separate procedure classes through a string-keyed map.
 */
package racoon.aquaticabyssmod.livingentities.waterbreathing;

import java.util.HashMap;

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
import racoon.aquaticabyssmod.worldgen.biomes.MarshLand;

@Elementsaquaticabyssmod.ModElement.Tag
public class PufferfishMbu extends Elementsaquaticabyssmod.ModElement {
	/**
	 * Network id passed with the registry name when initElements builds the entry.
	 */
	public static final int ENTITYID = 85;
	public static final int ENTITYID_RANGED = 86;

	/**
	 * Chooses the spawn biomes by config: with Config.vanillaBiomeSpawning on it returns only the
	 * seven vanilla jungle and swamp biomes, and with it off it returns the same seven plus
	 * MarshLand.biome, eight entries. The vanilla entries are looked up by name in the biome
	 * registry on every call.
	 */
	private Biome[] biomeList() {
		if (Config.vanillaBiomeSpawning) {
			Biome[] list = { Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle_hills")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle_edge")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_jungle")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_jungle_edge")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("swampland")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_swampland")) };
			return list;
		}
		Biome[] list = { Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle_hills")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle_edge")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_jungle")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_jungle_edge")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("swampland")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_swampland")), MarshLand.biome };
		return list;
	}

	public PufferfishMbu(Elementsaquaticabyssmod instance) {
		super(instance, 6);
	}

	@Override
	public void initElements() {
		// With Config.registerSeaLife off, no entry is queued, and init adds no spawns for the
		// class.
		if (Config.registerSeaLife)
			elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
					.id(new ResourceLocation("aquaticabyssmod", "mbiupuffer"), ENTITYID).name("mbiupuffer")
					.tracker(64, 1, true).egg(-10519764, -5132378).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		if (!Config.registerSeaLife)
			return;
		Biome[] spawnBiomes = biomeList();
		// Spawn weight 5 with a group size of exactly 1, in the water-creature category.
		EntityRegistry.addSpawn(EntityCustom.class, 5, 1, 1, EnumCreatureType.WATER_CREATURE, spawnBiomes);
		// IN_WATER placement makes the world spawner test water positions for this class rather
		// than solid ground.
		EntitySpawnPlacementRegistry.setPlacementType(EntityCustom.class,
				EntityLiving.SpawnPlacementType.IN_WATER);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Registered only on the client, so a server never loads the renderer or model classes.
		// The factory builds one RenderLiving with the box model and a 0.2 shadow size.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new ModelMBUPuffer(), 0.2f) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("aquaticabyssmod:textures/mbupuffer.png");
				}
			};
		});
	}

	/**
	 * Squid subclass, so movement comes from EntitySquid; the overrides below change size,
	 * rewards, the spawn rule, damage and interaction.
	 */
	public static class EntityCustom extends EntitySquid {
		public EntityCustom(World world) {
			super(world);
			// Hit box 0.5 by 0.5 blocks, experience reward 7, not immune to fire, and AI left
			// enabled.
			func_70105_a(0.5f, 0.5f);
			field_70728_aV = 7;
			field_70178_ae = false;
			func_94061_f(false);
			// Equipment slots are filled at construction: two slots each hold one raw saltwater
			// meat stack and FEET holds one fish item with metadata 3.
			func_184201_a(EntityEquipmentSlot.CHEST, new ItemStack(RawSaltwaterMeat.block, 1));
			func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(RawSaltwaterMeat.block, 1));
			func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(Items.field_151115_aP, 1, 3));
		}

		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		protected boolean func_70692_ba() {
			return true;
		}

		/**
		 * Spawn rule: the fish's own block must not be air, and then the first block going up that
		 * is either open-sky air (pass) or anything other than air, default water, default ice or
		 * the five leaf blocks (fail) decides the result. For example, a fish at y 60 under water
		 * up to 62, with sky-lit air at 63, passes; stone at 61 stops the scan first, so it fails.
		 */
		@Override
		public boolean func_70601_bi() {
			boolean canPathToSky = false;
			// Standing in air fails at once, so positions out of the water are never accepted.
			if (field_70170_p.func_180495_p(new BlockPos(field_70165_t, field_70163_u, field_70161_v)) == Blocks.field_150350_a
					.func_176223_P()) {
				return false;
			} else {
				// Climbs one block at a time from the fish's height while the height stays at most
				// 256; if no open-sky air turns up by then, the flag stays false.
				for (double i = field_70163_u; i <= 256; i += 1) {
					IBlockState blockState = field_70170_p.func_180495_p(new BlockPos(field_70165_t, i, field_70161_v));

					// Air that cannot see the sky, such as a pocket under an overhang, matches
					// neither branch, so the scan keeps climbing.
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
						// Any other block ends the scan with false. Water and ice pass only in
						// their default states, while both vanilla leaf blocks and the three mod
						// leaves pass in any state.
						break;
					}
				}
			}
			return canPathToSky;
		}

		/**
		 * Drop item taken from a fish stack with metadata 3; only the Item is returned, not the
		 * stack's metadata.
		 */
		protected Item func_146068_u() {
			return new ItemStack(Items.field_151115_aP, 1, 3).func_77973_b();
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
		 * Fall, cactus and drowning damage are refused with false before the squid handling; every
		 * other source goes to super.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76367_g)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		/**
		 * Runs the squid interaction first and ignores its result, then passes the player, the
		 * position cast to int and the world to PufferfishRightClickedOnEntity under the keys
		 * entity, x, y, z and world. The cast truncates toward zero, so x -3.7 becomes -3, not
		 * block -4. It always returns true, whatever the procedure does.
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
			PufferfishRightClickedOnEntity.executeProcedure($_dependencies);
			return true;
		}

		/**
		 * On touching a player, only the player goes into the map, under entity, before
		 * PufferfishPlayerCollidesWithThisEntity runs.
		 */
		@Override
		public void func_70100_b_(EntityPlayer entity) {
			super.func_70100_b_(entity);
			int x = (int) field_70165_t;
			int y = (int) field_70163_u;
			int z = (int) field_70161_v;
			HashMap<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			PufferfishPlayerCollidesWithThisEntity.executeProcedure($_dependencies);
		}

		/**
		 * Overrides the squid defaults after super sets them up: armor 0, movement speed 0.1, max
		 * health 20.
		 */
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			(func_110148_a(SharedMonsterAttributes.field_188791_g)).func_111128_a(0);
			(func_110148_a(SharedMonsterAttributes.field_111263_d)).func_111128_a(0.1);
			(func_110148_a(SharedMonsterAttributes.field_111267_a)).func_111128_a(20);
		}
	}

	/**
	 * Box model with one 8x8x8 body and five flat fins built as its children, read from a 32 by 32
	 * texture.
	 */
	public static class ModelMBUPuffer extends ModelBase {
		public ModelRenderer Body;
		public ModelRenderer FinL;
		public ModelRenderer FinR;
		public ModelRenderer FinTop;
		public ModelRenderer FinBottom;
		public ModelRenderer FinBack;

		public ModelMBUPuffer() {
			field_78090_t = 32;
			field_78089_u = 32;

			// Each fin box has one zero-length axis, so it draws as a flat plane. Its rotation
			// point is relative to Body because it is attached as a child below.
			FinBottom = new ModelRenderer(this, 16, 20);
			FinBottom.func_78793_a(0.0F, 8.0F, -4.0F);
			FinBottom.func_78790_a(0.0F, 0.0F, 0.0F, 0, 2, 3, 0.0F);

			FinBack = new ModelRenderer(this, 16, 23);
			FinBack.func_78793_a(0.0F, 3.0F, 0.0F);
			FinBack.func_78790_a(0.0F, 0.0F, 0.0F, 0, 2, 3, 0.0F);

			FinR = new ModelRenderer(this, 24, 0);
			// Mirror flips the shared fin texture at 24,0 so that FinR shows the opposite face to
			// FinL.
			FinR.field_78809_i = true;
			FinR.func_78793_a(-4.0F, 1.0F, -6.0F);
			FinR.func_78790_a(-2.0F, 0.0F, -1.0F, 2, 0, 2, 0.0F);

			Body = new ModelRenderer(this, 0, 0);
			Body.func_78793_a(0.0F, 10.0F, 4.0F);
			Body.func_78790_a(-4.0F, 0.0F, -8.0F, 8, 8, 8, 0.0F);

			FinL = new ModelRenderer(this, 24, 0);
			FinL.func_78793_a(4.0F, 1.0F, -6.0F);
			FinL.func_78790_a(0.0F, 0.0F, -1.0F, 2, 0, 2, 0.0F);

			FinTop = new ModelRenderer(this, 16, 17);
			FinTop.field_78809_i = true;
			FinTop.func_78793_a(0.0F, -1.0F, -4.0F);
			FinTop.func_78790_a(0.0F, 0.0F, 0.0F, 0, 1, 3, 0.0F);

			// Attaching the fins as children means that rendering Body alone draws all six parts
			// with Body's transform.
			Body.func_78792_a(FinBottom);
			Body.func_78792_a(FinBack);
			Body.func_78792_a(FinR);
			Body.func_78792_a(FinL);
			Body.func_78792_a(FinTop);
		}

		@Override
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks,
				float netHeadYaw, float headPitch, float scale) {
			// Only Body is rendered; the fins come with it as its children.
			Body.func_78785_a(scale);
		}

		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		/**
		 * Defers to ModelBase and sets no angles of its own, so the fish keeps the fixed pose
		 * built in the constructor.
		 */
		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
				float headPitch, float scale, Entity entity) {
			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		}
	}
}
