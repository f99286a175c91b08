/*
 * Registers a squid-based water creature with the mod's element system, sets where it spawns
 * naturally, and gives it a client-side renderer with a small custom model. Entity registration in
 * initElements and spawn registration in init both run only when Config.registerSeaLife is set,
 * while the renderer in preInit is registered regardless of that flag. biomeList feeds the spawn
 * registration. The entity's interaction method gathers the player, its position and the world
 * into a map and hands it to GreenSpottedPufferRightClickedOnEntity.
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
import net.minecraft.util.math.MathHelper;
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
import racoon.aquaticabyssmod.items.GreenSpottedItem;
import racoon.aquaticabyssmod.items.GreenSpottedPufferRightClickedOnEntity;
import racoon.aquaticabyssmod.worldgen.biomes.MarshLand;

@Elementsaquaticabyssmod.ModElement.Tag
public class PufferfishGreenSpotted extends Elementsaquaticabyssmod.ModElement {
	public static final int ENTITYID = 3;
	public static final int ENTITYID_RANGED = 4;
	
	public PufferfishGreenSpotted(Elementsaquaticabyssmod instance) {
		super(instance, 20);
	}

	@Override
	public void initElements() {
		// When registerSeaLife is off, no entity entry is queued here, and init adds no spawns
		// either, so the two checks must stay in step.
		if (Config.registerSeaLife) {
			elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
					.id(new ResourceLocation("aquaticabyssmod", "greenspottedpuffer"), ENTITYID).name("greenspottedpuffer")
					.tracker(64, 1, true).egg(-4787413, -14142176).build());
		}
	}

	/**
	 * Biomes are looked up by registry name. With vanillaBiomeSpawning on, the result holds the
	 * seven roofed-forest and jungle variants. With it off, it holds those same seven plus
	 * MarshLand.biome in first place, eight in all.
	 */
	private Biome[] biomeList() {
		if (Config.vanillaBiomeSpawning) {
			Biome[] list = {Biome.field_185377_q.func_82594_a(new ResourceLocation("roofed_forest")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_roofed_forest")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle_hills")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle_edge")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_jungle")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_jungle_edge"))};
			return list;
		} else {
			Biome[] list = {MarshLand.biome,
					Biome.field_185377_q.func_82594_a(new ResourceLocation("roofed_forest")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_roofed_forest")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle_hills")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle_edge")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_jungle")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_jungle_edge"))};
			return list;
		}
	}

	@Override
	public void init(FMLInitializationEvent event) {
		if (Config.registerSeaLife) {
			Biome[] spawnBiomes = biomeList();
			// Forge reads these arguments as spawn weight 10 and group sizes of 3 to 7, in the
			// water-creature category. The placement type set next makes spawn positions be
			// checked as in-water positions.
			EntityRegistry.addSpawn(EntityCustom.class, 10, 3, 7, EnumCreatureType.WATER_CREATURE, spawnBiomes);
			EntitySpawnPlacementRegistry.setPlacementType(EntityCustom.class,
					EntityLiving.SpawnPlacementType.IN_WATER);
		}
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void preInit(FMLPreInitializationEvent event) {
		// Client-only, because the method is marked for the client side. The 0.2f is the shadow
		// size passed to RenderLiving, and the texture override returns the same fixed texture for
		// every instance.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new ModelSpottedPuffer(), 0.2f) {
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("aquaticabyssmod:textures/spotted_puffer-texture.png");
					}
				});
	}

	/**
	 * Extends EntitySquid, so any behaviour not overridden below comes from the squid.
	 */
	public static class EntityCustom extends EntitySquid {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.3F, 0.5F);
			this.field_70728_aV = 5;
			this.field_70178_ae = false;
            this.func_94061_f(false);
			
            // Each new instance starts with one GreenSpottedItem.block stack in its feet equipment
            // slot.
            this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(GreenSpottedItem.block, 1));
		}

		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		protected boolean func_70692_ba() {
			return true;
		}

		public boolean func_70601_bi() {
			boolean canPathToSky = false;
			if (this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v))
					== Blocks.field_150350_a.func_176223_P())
				return false;
			{
				// Scan upwards through water, ice and leaves until open sky is found
				double _cordheight = this.field_70163_u;
				boolean _running = true;
				while (_running) {
					// The walk stops at height 256, so an entity starting above 256 gets false
					// without any block being checked.
					if (_cordheight <= 256) {
						{
							IBlockState blockState = this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, _cordheight, this.field_70161_v));
							if (blockState == Blocks.field_150350_a.func_176223_P()
									&& this.field_70170_p
											.func_175678_i(new BlockPos(this.field_70165_t, _cordheight, this.field_70161_v))) {
								canPathToSky = true;
								_running = false;
							} else {
								// Any block outside this list stops the scan with canPathToSky
								// still false. Air, water and ice match a default state only, so
								// one of them in any non-default state also stops the scan.
								if (!((blockState == Blocks.field_150350_a.func_176223_P()
										|| blockState == Blocks.field_150355_j.func_176223_P())
										|| blockState == Blocks.field_150432_aD.func_176223_P()
										|| blockState.func_177230_c() == Blocks.field_150362_t
										|| blockState.func_177230_c() == Blocks.field_150361_u
										|| blockState.func_177230_c() == MangosteenLeaves.block
										|| blockState.func_177230_c() == MangroveLeaves.block
										|| blockState.func_177230_c() == PalmLeaves.block)) {
									_running = false;
								}
							}
						}
						// The coordinates are doubles, and the BlockPos built from them floors
						// each one, so every step moves exactly one block up.
						_cordheight = _cordheight + 1;
					} else {
						_running = false;
					}
				}
			}
			return canPathToSky;
		}

		protected Item func_146068_u() {
			return new ItemStack(Items.field_151115_aP, 1, 3).func_77973_b();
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

		protected float func_70599_aP() {
			return 1.0F;
		}

		/**
		 * The superclass handling runs first and its result is discarded, so this method returns
		 * true on every call.
		 */
		@Override
		public boolean func_184645_a(EntityPlayer entity, EnumHand hand) {
			super.func_184645_a(entity, hand);
			// A cast to int truncates toward zero rather than flooring, so x=-0.5 becomes 0, while
			// the block the entity stands in is at -1.
			int i = (int) this.field_70165_t;
			int j = (int) this.field_70163_u;
			int k = (int) this.field_70161_v;
			entity.func_184586_b(hand);
			{
				// The map keys entity, x, y, z and world are the names the procedure is handed.
				// Renaming a key here changes what the procedure receives under that name.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", i);
				$_dependencies.put("y", j);
				$_dependencies.put("z", k);
				$_dependencies.put("world", this.field_70170_p);
				GreenSpottedPufferRightClickedOnEntity.executeProcedure($_dependencies);
			}
			return true;
		}

		@Override
		protected void func_110147_ax() {
			// The superclass call runs first, so the attribute instances read on the next lines
			// come from it before their base values are set to 0, 0.3 and 3.
			super.func_110147_ax();
			this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(3);
		}

	}

	/**
	 * Each part's box is declared around its own pivot. Fin2_1 is attached under Torso, so its
	 * pivot (0, 0.5, 4.5) is relative to Torso and it moves with Torso.
	 */
	public static class ModelSpottedPuffer extends ModelBase {
		/**
		 * Rendering divides by these values, so 1.4 draws the model at about 0.714 of its modelled
		 * size on every axis.
		 */
		public double[] modelScale = new double[]{1.4d, 1.4d, 1.4d};
		
		public ModelRenderer Head;
		public ModelRenderer Torso;
		public ModelRenderer ArmFinL;
		public ModelRenderer ArmFinR;
		public ModelRenderer Fin2;
		public ModelRenderer Fin2_1;

		public ModelSpottedPuffer() {
			field_78090_t = 64;
			field_78089_u = 32;

			Fin2 = new ModelRenderer(this, 0, 11);
			Fin2.field_78809_i = true;
			Fin2.func_78793_a(0.0F, 31.3F, -3.0F);
			Fin2.func_78790_a(-1.5F, 0.0F, 0.0F, 2, 0, 1, 0.0F);
			setRotateAngle(Fin2, 0.0F, 0.22759093F, 1.5707964F);
			Torso = new ModelRenderer(this, 28, 0);
			Torso.field_78809_i = true;
			Torso.func_78793_a(0.0F, 32.0F, -6.8F);
			Torso.func_78790_a(-1.5F, -1.5F, 0.0F, 3, 3, 5, 0.0F);
			ArmFinR = new ModelRenderer(this, 28, 0);
			ArmFinR.field_78809_i = true;
			ArmFinR.func_78793_a(0.0F, 33.0F, -4.2F);
			ArmFinR.func_78790_a(-1.4F, 2.0F, 0.0F, 1, 0, 1, 0.0F);
			setRotateAngle(ArmFinR, -0.7285004F, 0.0F, 1.5707964F);
			ArmFinL = new ModelRenderer(this, 28, 0);
			ArmFinL.field_78809_i = true;
			ArmFinL.func_78793_a(0.0F, 33.0F, -4.2F);
			ArmFinL.func_78790_a(-1.4F, -2.0F, 0.0F, 1, 0, 1, 0.0F);
			setRotateAngle(ArmFinL, 0.7285004F, 0.0F, 1.5707964F);
			Fin2_1 = new ModelRenderer(this, 0, 6);
			Fin2_1.field_78809_i = true;
			Fin2_1.func_78793_a(0.0F, 0.5F, 4.5F);
			Fin2_1.func_78790_a(-1.5F, 0.0F, 0.0F, 2, 0, 3, 0.0F);
			setRotateAngle(Fin2_1, 0.0F, 0.0F, 1.5707964F);
			Head = new ModelRenderer(this, 0, 1);
			Head.func_78793_a(0.0F, 32.3F, -6.7F);
			Head.func_78790_a(-1.0F, -1.1F, -1.0F, 2, 2, 1, 0.0F);
			// Fin2_1 becomes a child of Torso here, which is why the render method never draws it
			// directly. Drawing it there as well would render it twice.
			Torso.func_78792_a(Fin2_1);
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			GlStateManager.func_179094_E();
			GlStateManager.func_179139_a(1d/modelScale[0], 1d/modelScale[1], 1d/modelScale[2]);
			
			Fin2.func_78785_a(f5);
	        Torso.func_78785_a(f5);
	        ArmFinR.func_78785_a(f5);
			ArmFinL.func_78785_a(f5);
	        
	        GlStateManager.func_179094_E();
	        // The head gets its own nested state. The code moves to the head's pivot (its offset
	        // plus its rotation point times f5), scales x and y by 0.9 with depth unchanged, then
	        // moves back. The head therefore shrinks about its own pivot instead of sliding toward
	        // the origin.
	        GlStateManager.func_179109_b(Head.field_82906_o, Head.field_82908_p, Head.field_82907_q);
	        GlStateManager.func_179109_b(Head.field_78800_c*f5, Head.field_78797_d*f5, Head.field_78798_e*f5);
	        GlStateManager.func_179139_a(0.9, 0.9, 1.0);
	        GlStateManager.func_179109_b(-Head.field_82906_o, -Head.field_82908_p, -Head.field_82907_q);
	        GlStateManager.func_179109_b(-Head.field_78800_c*f5, -Head.field_78797_d*f5, -Head.field_78798_e*f5);
	        
	        Head.func_78785_a(f5);
	        
	        GlStateManager.func_179121_F();
			
			GlStateManager.func_179121_F();
		}

		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		// This allows for "swimming" animations when moving
		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity entity) {
			super.func_78087_a(f, f1, f2, f3, f4, f5, entity);
			// Both fins swing in proportion to the second argument, so with f1=0 both angles are
			// 0. With f=0 and f1=1, Fin2 gets -cos(0) = -1 rad. Fin2_1 gets cos(π)·2·0.5 = -1 rad,
			// and its π phase shift only cancels Fin2's sign flip when both use the same f.
			Fin2.field_78795_f = MathHelper.func_76134_b(f * 1.0F) * -1.0F * f1;
			Fin2_1.field_78795_f = MathHelper.func_76134_b(f * 0.6662F + 3.1415927F) * 2.0F * f1 * 0.5F;
		}
	}
}
