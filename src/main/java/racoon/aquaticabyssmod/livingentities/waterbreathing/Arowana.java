/*
 * Defines an arowana fish mob: registers the entity and its spawn egg, adds natural spawns in a
 * fixed list of biomes, attaches a client-side renderer, and supplies the entity's behaviour and
 * its model. Registration in initElements and init only happens when Config.registerSeaLife is
 * true, while the renderer is registered on the client in preInit regardless. The entity extends
 * the vanilla squid, overriding spawn rules, drops, sounds, attributes and right-click handling,
 * and hands right-clicks to ArawonaRightClickedOnEntity through a map of named values. The model
 * is a tree of boxes rooted at Body1, so rendering the root draws every part.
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
import racoon.aquaticabyssmod.items.ArawonaCaughtItem;
import racoon.aquaticabyssmod.items.ArawonaRightClickedOnEntity;

/**
 * Mod element that wires the arowana entity, its spawn rules and its renderer into the mod's
 * loading phases.
 */
@Elementsaquaticabyssmod.ModElement.Tag
public class Arowana extends Elementsaquaticabyssmod.ModElement {
	/**
	 * Numeric entity id passed together with the "aquaticabyssmod:arawona" registry name when the
	 * entry is built.
	 */
	public static final int ENTITYID = 23;
	public static final int ENTITYID_RANGED = 24;

	public Arowana(Elementsaquaticabyssmod instance) {
		super(instance, 54);

	}

	/**
	 * Adds a supplier rather than a built entry, so the entity entry is only built when the
	 * element list is processed; tracker(64, 1, true) sets tracking range, update interval and
	 * velocity updates.
	 */
	@Override
	public void initElements() {
		if (Config.registerSeaLife){
			elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
					.id(new ResourceLocation("aquaticabyssmod", "arawona"), ENTITYID).name("arawona").tracker(64, 1, true)
					.egg(-6400483, -3098763).build());
		}
	}

	/**
	 * Both branches look up the same twelve savanna, roofed forest, swamp and jungle entries in
	 * the biome registry by name, so the config flag does not change the result.
	 */
	private Biome[] biomeList() {
		if (Config.vanillaBiomeSpawning){
			Biome[] list = {(// Savannah
					Biome.field_185377_q.func_82594_a(new ResourceLocation("savanna"))),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("savanna_rock")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("roofed_forest")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("roofed_forest")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_roofed_forest")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("swampland")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_swampland")),
					// Jungles
					Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle_hills")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle_edge")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_jungle")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_jungle_edge"))};

			return list;}
		else
		{Biome[] list = {(// Savannah
				Biome.field_185377_q.func_82594_a(new ResourceLocation("savanna"))),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("savanna_rock")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("roofed_forest")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("roofed_forest")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_roofed_forest")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("swampland")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_swampland")),
				// Jungles
				Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle_hills")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("jungle_edge")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_jungle")),
				Biome.field_185377_q.func_82594_a(new ResourceLocation("mutated_jungle_edge"))};

		return list;}
	}

	@Override
	public void init(FMLInitializationEvent event) {
		if (!Config.registerSeaLife)
			return;

		Biome[] spawnBiomes = biomeList();

		// Spawn weight 7 with groups of 1 to 3, counted against the water-creature cap.
		EntityRegistry.addSpawn(EntityCustom.class, 7, 1, 3, EnumCreatureType.WATER_CREATURE, spawnBiomes);
		// In-water placement makes the world spawner pick water positions, after which the
		// entity's own spawn check still has to pass.
		EntitySpawnPlacementRegistry.setPlacementType(EntityCustom.class, EntityLiving.SpawnPlacementType.IN_WATER);
	}

	/**
	 * Client-only because the renderer and model classes exist only on the client.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new ModelArowana(), 0.3f) {
					// Every arowana uses this single texture; the 0.3 passed above is the shadow
					// size.
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("aquaticabyssmod:textures/arawona.png");
					}
				});
	}
	/**
	 * Squid subclass so the vanilla squid swimming logic and water handling are reused, with the
	 * overrides below adjusting spawning, loot, sound and stats.
	 */
	public static class EntityCustom extends EntitySquid {

		/**
		 * Hitbox is 0.8 wide by 0.5 tall, killing it gives 5 experience, it is not fire-immune,
		 * and AI stays enabled; one ArawonaCaughtItem.block stack is put in the feet equipment
		 * slot.
		 */
		public EntityCustom(World world) {
			super(world);
			this.func_70105_a(0.8f, 0.5f);
			this.field_70728_aV = 5;
			this.field_70178_ae = false;
			this.func_94061_f(false);
			ItemStack stackin = new ItemStack(ArawonaCaughtItem.block, 1);
			this.func_184201_a(EntityEquipmentSlot.FEET,stackin);

		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		/**
		 * Returning true lets the arowana despawn like other natural mobs instead of persisting.
		 */
		@Override
		protected boolean func_70692_ba() {
			return true;
		}

		/**
		 * Spawn check: the entity must stand in a non-air block and have an open-sky air block
		 * above it reachable through only water, ice or leaves.
		 */
		@Override
		public boolean func_70601_bi() {
			boolean found_above_block_ok=false;
			//are we underwater?
			IBlockState thisblockstate = this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t,this.field_70163_u,this.field_70161_v));
			// Compared by identity with the default air state; any other state here counts as
			// possibly water and goes on to the upward search.
			if(thisblockstate==Blocks.field_150350_a.func_176223_P()){
				//we're not in water
				return false;
			}
			else{
				//we're plausibly in water, look for the surface
				for (double y=this.field_70163_u;y<=256;y++) {
					// The scan starts at the entity's own block and climbs one block per step up
					// to height 256 inclusive.
					IBlockState blockstate = this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t,y,this.field_70161_v));
					if (blockstate==Blocks.field_150350_a.func_176223_P()) {//Found air above the water
						// Air that cannot see the sky, such as a pocket under an overhang, does
						// not end the scan; the loop keeps climbing.
						if(this.field_70170_p.func_175678_i(new BlockPos(this.field_70165_t,y,this.field_70161_v))){
							//the sky is visible from here, so we're good
							found_above_block_ok=true;
							break;}
					}else if (blockstate != Blocks.field_150355_j.func_176223_P() &&
							blockstate != Blocks.field_150432_aD.func_176223_P() &&
							blockstate.func_177230_c() != Blocks.field_150362_t &&
							blockstate.func_177230_c() != Blocks.field_150361_u &&
							blockstate.func_177230_c() != MangosteenLeaves.block && //we can go under our own leaves
							blockstate.func_177230_c() != MangroveLeaves.block && //and mangrove leaves
							blockstate.func_177230_c() != PalmLeaves.block //and palm leaves
                            ){
						// Any block other than default water, default ice or one of the five
						// listed leaf kinds blocks the surface, so the scan stops with false;
						// another state of water or ice also stops it.
						break;}
				}
			}
			// Example: fish at y=60, water at 61, air with open sky at 62 gives true; stone at 61
			// instead gives false, as does reaching y=257 without finding sky.
			return found_above_block_ok;}





		/**
		 * Drop item is read from a one-item stack of a vanilla item, so only the item type matters
		 * here.
		 */
		protected Item func_146068_u() {
			return new ItemStack(Items.field_151115_aP, 1).func_77973_b();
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

		/**
		 * Full volume for whatever sounds the three getters above return.
		 */
		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		/**
		 * Runs the squid's own interaction first, then always hands the player, position and world
		 * to the mod procedure and reports the click as handled.
		 */
		@Override
		public boolean func_184645_a(EntityPlayer sourceentity, EnumHand hand) {
			super.func_184645_a(sourceentity, hand);
			// Cast to int truncates toward zero, so x=-3.7 becomes -3 rather than -4; the
			// procedure receives these truncated coordinates.
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			World world = this.field_70170_p;
			sourceentity.func_184586_b(hand);

			// The procedure reads its inputs by these exact keys, so renaming a key breaks the
			// lookup on the other side.
			HashMap<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", sourceentity);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", world);
			ArawonaRightClickedOnEntity.executeProcedure($_dependencies);
			return true;
		}

		/**
		 * Base stats after the squid defaults: armor 0, movement speed 0.3, maximum health 12.
		 */
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(12);
		}
	}

	/**
	 * Fish model built from flat and solid boxes in a parent-child tree; child pivots are offsets
	 * from the parent's pivot.
	 */
	public static class ModelArowana extends ModelBase {
		public ModelRenderer Body1;
		public ModelRenderer Body2;
		public ModelRenderer Head;
		public ModelRenderer FinL;
		public ModelRenderer FinR;
		public ModelRenderer Bellyfin;
		public ModelRenderer tail;
		public ModelRenderer Findorsalbottom;
		public ModelRenderer Findorsal;
		public ModelRenderer tailFin;
		public ModelRenderer Mouth;
		public ModelRenderer Whiskers;

		public ModelArowana() {
			// Texture sheet is 64 by 32 pixels; each ModelRenderer's two numbers are the u,v
			// offset of its box on that sheet.
			field_78090_t = 64;
			field_78089_u = 32;
			// Body1 is the root of the tree and the only part rendered directly, pivoted 15 units
			// down from the model origin.
			Body1 = new ModelRenderer(this, 0, 0);
			Body1.func_78793_a(0, 15, 0);


			Mouth = new ModelRenderer(this, 0, 27);
			Mouth.func_78793_a(0, 1.5f, -3);
			
			Mouth.func_78790_a(-1.5f, -4.0f, -1.0f, 3, 4, 1, 0.0F);
			// Angles are radians; 0.1367 tilts the mouth downward by roughly 7.8 degrees about the
			// x axis.
			setRotateAngle(Mouth, 0.13665928f, 0.0f, 0.0f);
			tailFin = new ModelRenderer(this, 23, -6);
			// mirroring has to be set before the box is added
			tailFin.field_78809_i = true;
			tailFin.func_78793_a(0, 0, 0.5f);
			
			tailFin.func_78790_a(0.0f, -3.5f, 0.0f, 0, 7, 6, 0.0F);
			Body1.func_78790_a(-1.5f, -2.5f, -2.0f, 3, 5, 4, 0.0F);
			Whiskers = new ModelRenderer(this, 16, 20);
			Whiskers.func_78793_a(0, -3.8f, -0.5f);
			
			Whiskers.func_78790_a(-1.5f, -1.0f, 0.0f, 3, 1, 0, 0.0F);
			setRotateAngle(Whiskers, 0.17453292f, 0.0f, 0.0f);			
			Head = new ModelRenderer(this, 0, 19);
			Head.func_78793_a(0, 0, -2);
			
			Head.func_78790_a(-1.5f, -2.5f, -3.0f, 3, 5, 3, 0.0F);
			// Attaches parts inner to outer: Whiskers follow Mouth, Mouth follows Head, and Head
			// follows Body1, so head rotation carries the mouth and whiskers with it.
			Mouth.func_78792_a(Whiskers);
			Head.func_78792_a(Mouth);
			Body1.func_78792_a(Head);
			
			Bellyfin = new ModelRenderer(this, 12, 20);
			Bellyfin.func_78793_a(0, 2, 1);
			Body1.func_78792_a(Bellyfin);
			
			Bellyfin.func_78790_a(0.0f, 0.0f, -2.0f, 0, 2, 4, 0.0F);

			
			Body2 = new ModelRenderer(this, 0, 9);
			Body2.func_78793_a(0, 0, 2);
			Body1.func_78792_a(Body2);
			Body2.func_78790_a(-1.5f, -2.5f, 0.0f, 3, 5, 5, 0.0F);
			FinR = new ModelRenderer(this, 16, 18);
			FinR.func_78793_a(-1.4f, 1.2f, -1.5f);
			Body1.func_78792_a(FinR);
			FinR.func_78790_a(0.0f, 0.0f, -1.5f, 0, 3, 3, 0.0F);
			// 0.61086524 rad is 35 degrees; FinL below gets the negative angle so the two side
			// fins splay symmetrically.
			setRotateAngle(FinR, 0.0F, 0.0F, 0.61086524F);
			Findorsalbottom = new ModelRenderer(this, 16, 10);
			Findorsalbottom.func_78793_a(0, -0.5f, 3.2f);
			
			Findorsalbottom.func_78790_a(0.0f, 0.0f, -3.0f, 0, 4, 6, 0.0F);			
			Body2.func_78792_a(Findorsalbottom);
			Findorsal = new ModelRenderer(this, 16, 6);
			Findorsal.func_78793_a(0, -0.7f, 2.3f);
			
			Findorsal.func_78790_a(0.0f, -4.0f, -3.0f, 0, 4, 6, 0.0F);
			Body2.func_78792_a(Findorsal);			
			FinL = new ModelRenderer(this, 16, 18);
			FinL.func_78793_a(1.4f, 1.2f, -1.5f);
			Body1.func_78792_a(FinL);
			FinL.func_78790_a(0.0f, 0.0f, -1.5f, 0, 3, 3, 0.0F);
			setRotateAngle(FinL, 0.0F, 0.0F, -0.61086524F);			
			tail = new ModelRenderer(this, 14, 0);
			tail.func_78793_a(0, 0, 4.8f);
			Body2.func_78792_a(tail);			
			tail.func_78790_a(-1.0f, -2.0f, 0.0f, 2, 4, 2, 0.0F);
			
			// Tail fin hangs off tail, which hangs off Body2, so the chain Body1, Body2, tail,
			// tailFin places the fin at the back end.
			tail.func_78792_a(tailFin);
		}

		/**
		 * Rendering Body1 with scale f5 draws all attached children, so a new part appears only if
		 * it is added to this tree.
		 */
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			Body1.func_78785_a(f5);
		}

		/**
		 * Sets all three rotation angles at once, in radians, overwriting any previous values.
		 */
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
		@Override
		public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {

			super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
			// 57.295776 is degrees per radian, so a yaw of 90 degrees becomes about 1.5708
			// radians; only the head turns, and its children turn with it.
			this.Head.field_78796_g = netHeadYaw / 57.295776F;
			this.Head.field_78795_f = headPitch / 57.295776F;
		}
	}
}
