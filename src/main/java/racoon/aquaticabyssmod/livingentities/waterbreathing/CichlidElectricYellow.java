/*
 * Registers a small water creature with the mod's element system, lets it spawn naturally in the
 * savanna biome and binds a client renderer that draws it with a shrunken three-part model and its
 * own texture. initElements queues the entity entry and init adds the natural spawn and in-water
 * placement, both only when Config.registerSeaLife is on. preInit binds the renderer on the client
 * whatever the flag says. The entity builds on the squid and overrides its spawn test, drop,
 * sounds and attributes. It passes right-clicks to a shared procedure through a map of named
 * values.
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
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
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
import racoon.aquaticabyssmod.items.CardinalFishPajamaRightClickedOnEntity;

@Elementsaquaticabyssmod.ModElement.Tag
public class CichlidElectricYellow extends Elementsaquaticabyssmod.ModElement {
	/**
	 * Numeric id handed to the entry builder together with the registry name
	 * "electricyellowcichlid".
	 */
	public static final int ENTITYID = 276;
	public static final int ENTITYID_RANGED = 277;
	public CichlidElectricYellow(Elementsaquaticabyssmod instance) {
		super(instance, 122);
	}

	@Override
	public void initElements() {
		// With the flag off no entry is queued, and init tests the same flag so that it adds no
		// spawn for an entity that was never registered.
		if(Config.registerSeaLife) {
		// The entry is supplied lazily through a lambda. tracker(64, 1, true) gives tracking range
		// 64, an update interval of 1 and velocity updates, and egg takes the two spawn-egg
		// colours.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("aquaticabyssmod", "electricyellowcichlid"), ENTITYID).name("electricyellowcichlid")
				.tracker(64, 1, true).egg(-609242, -14935273).build());
		}
	}
	
	/**
	 * Returns a one-element array holding the biome registered as "savanna", whichever way
	 * Config.vanillaBiomeSpawning is set.
	 */
	private Biome[] biomeList() {
		if (Config.vanillaBiomeSpawning) {
			Biome[] list = new Biome[]{
					Biome.field_185377_q.func_82594_a(new ResourceLocation("savanna"))
			};
			return list;
		} else {
			Biome[] list = new Biome[]{
					Biome.field_185377_q.func_82594_a(new ResourceLocation("savanna"))
			};
			return list;
		}
	}
	
 	@Override
	public void init(FMLInitializationEvent event) {
		if (!Config.registerSeaLife)
			return;
		Biome[] spawnBiomes = biomeList();
		// Spawn weight 7 and groups of 3 to 7, counted as water creatures, in the listed biomes
		// only.
		EntityRegistry.addSpawn(EntityCustom.class, 7, 3, 7, EnumCreatureType.WATER_CREATURE, spawnBiomes);
		// In-water placement makes the world spawner try water positions, and func_70601_bi below
		// must still pass for each candidate.
		EntitySpawnPlacementRegistry.setPlacementType(EntityCustom.class, EntityLiving.SpawnPlacementType.IN_WATER);
 	}
 	
	@Override
	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {
		// Client only: every instance shares one model with a 0.4 shadow size and the same fixed
		// texture path.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new ModelPajamaCardinalFish(), 0.4F) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("aquaticabyssmod:textures/electricyellowcichlid.png");
				}
			};
		});
	}
	
	/**
	 * Movement and any behaviour not overridden here come from the squid.
	 */
	public static class EntityCustom extends EntitySquid {
		public EntityCustom(World world) {
			super(world);
			// Gives a 0.4 by 0.4 hitbox and 5 experience on death, leaves fire immunity off and
			// keeps the AI running.
			func_70105_a(0.4F, 0.4F);
			field_70728_aV = 5;
			field_70178_ae = false;
			func_94061_f(false);
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected boolean func_70692_ba() {
			// Returning true lets the entity despawn when no player is near.
			return true;
		}

		// spawns only where the sky can be reached upward through air, water, ice or leaves
		@Override
		public boolean func_70601_bi() {
			// success is overwritten on both paths: it becomes false when the entity stands in
			// default-state air, and otherwise takes the result of the upward walk.
			boolean success = true;
			boolean canPathToSky = false;
			if (this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v)) == Blocks.field_150350_a.func_176223_P())
				success = false;
			else {
				// Example: the entity is in water at 60 and 61, and air at 62 can see the sky, so
				// the walk passes 60 and 61 and succeeds at 62. A stone block at 61 would end the
				// walk and the spawn would fail, as would climbing past 256 without finding sky.
				double i = this.field_70163_u;
				while (i <= 256) {
					// Air, water and ice are compared by identity with their default state, so one
					// with any non-default property ends the walk. Leaves match in any state.
					IBlockState topBlockState = this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, i, this.field_70161_v));
					if (topBlockState == Blocks.field_150350_a.func_176223_P() && this.field_70170_p.func_175678_i(new BlockPos(this.field_70165_t, i, this.field_70161_v))) {
						canPathToSky = true;
						break;
					} else if (topBlockState == Blocks.field_150350_a.func_176223_P() || topBlockState == Blocks.field_150355_j.func_176223_P()
							|| topBlockState == Blocks.field_150432_aD.func_176223_P() || topBlockState.func_177230_c() == Blocks.field_150362_t
							|| topBlockState.func_177230_c() == Blocks.field_150361_u || topBlockState.func_177230_c() == MangosteenLeaves.block
							|| topBlockState.func_177230_c() == MangroveLeaves.block || topBlockState.func_177230_c() == PalmLeaves.block) {
						i = i + 1;
					} else {
						break;
					}
				}
				success = canPathToSky;
			}
			return success;
		}

		@Override
		protected Item func_146068_u() {
			// Only the Item is returned, so the metadata 0 given to the throwaway stack is not
			// passed on by this method.
			return new ItemStack(Items.field_151115_aP, 1, 0).func_77973_b();
		}

		@Override
		public net.minecraft.util.SoundEvent func_184639_G() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		@Override
		public net.minecraft.util.SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public boolean func_184645_a(EntityPlayer entity, EnumHand hand) {
			// The squid's own interaction runs first. Its result is discarded and the click is
			// always reported as handled by returning true.
			super.func_184645_a(entity, hand);
			// The (int) cast truncates toward zero, so x = -3.7 becomes -3 and not -4, which is
			// the block that flooring would give.
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			entity.func_184586_b(hand);
			{
				// The procedure reads its inputs from this map under the keys entity, x, y, z and
				// world.
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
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
			// Armour 0, movement speed 0.4 and maximum health 10 replace the base values that the
			// super call has just set up.
			this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.4);
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
		}
	}

	/**
	 * Fins hangs under Body as a child, while Arm and Arm2 are separate roots, so render has to
	 * draw all three roots itself.
	 */
	public static class ModelPajamaCardinalFish extends ModelBase {
		/**
		 * render divides each axis by these factors, so 1.2 draws the model at about 0.83 of its
		 * built size.
		 */
		public double[] modelScale = { 1.2, 1.2, 1.2 };
		public ModelRenderer Body;
		public ModelRenderer Arm;
		public ModelRenderer Arm2;
		public ModelRenderer Fins;

		public ModelPajamaCardinalFish() {
			// The texture sheet is 64 by 32 pixels, and each part's offset pair picks its region
			// on that sheet.
			field_78090_t = 64;
			field_78089_u = 32;
			Arm2 = new ModelRenderer(this, 0, 11);
			Arm2.func_78793_a(0.0F, 25.0F, -1.5F);
			Arm2.func_78790_a(0.0F, -0.5F, 0.0F, 0, 1, 3, 0.0F);
			// Arm2 and Arm use the same texture region and mirror each other's yaw of about ±0.5
			// radians, with pivots 1.1 units apart on x.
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
		public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
			// The push and pop keep the shrinking scale from spreading to whatever is drawn after
			// this model.
			GlStateManager.func_179094_E();
			GlStateManager.func_179139_a(1 / modelScale[0], 1 / modelScale[1], 1 / modelScale[2]);
			Arm2.func_78785_a(scale);
			Arm.func_78785_a(scale);
			Body.func_78785_a(scale);
			GlStateManager.func_179121_F();
		}

		/**
		 * Stores the three rotation angles of one part, in radians, directly on that part.
		 */
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
