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
import racoon.aquaticabyssmod.worldgen.biomes.TheShallows;

/**
 * Registers the blue tang: its entity entry, its natural spawns and, on the client only, its
 * renderer.
 */
@Elementsaquaticabyssmod.ModElement.Tag
public class TangBlue extends Elementsaquaticabyssmod.ModElement {

	/**
	 * Network id given to the entity entry builder; it must stay unique among this mod's entity
	 * ids.
	 */
	public static final int ENTITYID = 228;

	public static final int ENTITYID_RANGED = 229;

	public TangBlue(Elementsaquaticabyssmod instance) {
		//set ModElement ID to 69
		super(instance, 69);
	}

	/**
	 * Nothing is added when registerSeaLife is false. tracker(64, 1, true) tracks the entity
	 * within 64 blocks, sends updates every tick and includes velocity. The egg colours are packed
	 * RGB ints.
	 */
	@Override
	public void initElements() {

		//Makes this entity only register if the registerSeaLife config is true.
		if (Config.registerSeaLife) {

			//Adds entry set to ModElements
			elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
					.id(new ResourceLocation("aquaticabyssmod", "bluetang"), ENTITYID).name("bluetang").tracker(64, 1, true)
					.egg(-14539363, -16316664).build());
		}
	}

	/**
	 * Lookups go through the biome registry by name, so each entry is whatever is registered under
	 * that name when init runs.
	 */
	private Biome[] biomeList(){
		//Builds the array of biomes for this entity to spawn in. 
		//If vanillaBiomeSpawning config is true, entity will spawn in vanilla biomes, otherwise it will spawn only in the custom biomes
		if (Config.vanillaBiomeSpawning) {

			Biome[] list = {Biome.field_185377_q.func_82594_a(new ResourceLocation("ocean")), Biome.field_185377_q.func_82594_a(new ResourceLocation("beaches"))};

			return list;

		}

		// With vanillaBiomeSpawning false the list is the shallows biome plus vanilla ocean, so
		// ocean is in both lists. TheShallows.biome must already be assigned when init calls this.
		Biome[] list = {TheShallows.biome, Biome.field_185377_q.func_82594_a(new ResourceLocation("ocean"))};

		return list;
	}

	@Override
	public void init(FMLInitializationEvent event) {
		//Gets biome list from method biomeList
		Biome[] list = biomeList();

		if (Config.registerSeaLife) {
			// Spawn weight 10, in groups of 3 to 7, counted as water creatures.
			EntityRegistry.addSpawn(EntityCustom.class, 10, 3, 7, EnumCreatureType.WATER_CREATURE, list);

			EntitySpawnPlacementRegistry.setPlacementType(EntityCustom.class, EntityLiving.SpawnPlacementType.IN_WATER);
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		//Entity Render
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			// The last argument is the shadow radius.
			return new RenderLiving(renderManager, new ModelTang(), 0.2F) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("aquaticabyssmod:textures/bluetang.png");
				}
			};
		});
	}

	/**
	 * Extends the squid to reuse its water movement and water mob behaviour. Below are the size,
	 * spawn rules, sounds and attributes.
	 */
	public static class EntityCustom extends EntitySquid {

		public EntityCustom(World world) {
			super(world);

			// The hitbox is half a block wide and half a block tall.
			this.func_70105_a(0.5F, 0.5F); //width, height
			this.field_70728_aV = 5; //experienceValue
			this.field_70178_ae = false; //isImmuneToFire
			this.func_94061_f(false);//setNoAI

		}

		@Override
		public EnumCreatureAttribute func_70668_bt() { //getCreatureAttribute
			//Enum options are undefined, arthropod, illager, or undead
			return EnumCreatureAttribute.UNDEFINED; 
		}

		@Override
		protected boolean func_70692_ba() { //canDespawn
			return true;
		}

		@Override
		public boolean func_70601_bi() { //canSpawn

			boolean canPathToSky = false;

			// Spawning is refused when the entity's own block is air, so only positions inside
			// water or another listed block can pass.
			if (field_70170_p.func_180495_p(new BlockPos(field_70165_t, field_70163_u, field_70161_v)) == Blocks.field_150350_a
					.func_176223_P()) //No spawning in air
				return false;

			// Scans straight up from the entity's Y, one block at a time, up to 256 at most. For
			// example, with water from 60 to 62 and open-sky air at 63, a fish at 60 passes. A
			// solid block at 61 stops the scan and refuses the spawn. Air, water and ice are
			// compared with their default state, so any other state of those counts as blocking.
			for (double i = field_70163_u; i <= 256D; i++) {

				IBlockState blockState = field_70170_p.func_180495_p(new BlockPos(field_70165_t, i, field_70161_v));//Check blockstate of entity, 
				//as well as blocks above to check for sky access within the BlockPos specified (X, Y, Z)

				if (blockState == Blocks.field_150350_a.func_176223_P()
						&& field_70170_p.func_175678_i(new BlockPos(field_70165_t, i, field_70161_v))) {
					canPathToSky = true;//Must be air and have sky access to spawn
					break;
				} else if (!(blockState == Blocks.field_150350_a.func_176223_P()
						|| blockState == Blocks.field_150355_j.func_176223_P() || blockState == Blocks.field_150432_aD.func_176223_P() || 
						//These are blocks that can pass through freely.
						blockState.func_177230_c() == Blocks.field_150362_t 
						|| blockState.func_177230_c() == Blocks.field_150361_u
						|| blockState.func_177230_c() == MangosteenLeaves.block || blockState.func_177230_c() == MangroveLeaves.block
						|| blockState.func_177230_c() == PalmLeaves.block)){ //leaves of modded trees must be listed here so saltwater entities can spawn.
					// The first block outside the pass-through list ends the scan with
					// canPathToSky still false.
					break;
				}

			}

			// True only when air with sky access was reached before any blocking block.
			return canPathToSky;
		}

		@Override
		protected Item func_146068_u() { //getDropItem, no drop
			return null;
		}

		@Override
		public SoundEvent func_184639_G() { //getAmbientSound
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) { //getHurtSound
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		public SoundEvent func_184615_bR() { //getDeathSound
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		@Override
		protected float func_70599_aP() { //getSoundVolume
			return 1F;
		}

		@Override
		//Registers attributes.
		protected void func_110147_ax() {
			// super runs first so that these attributes are already registered before their base
			// values are set.
			super.func_110147_ax();
			//armor, movement speed, max health
			func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			// 10 health points, which is five hearts.
			func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
		}

		@Override
		public boolean func_70648_aU() { //canBreatheUnderwater
			return true;
		}

		@Override
		public boolean func_70058_J() { //isNotColliding
			return field_70170_p.func_72917_a(func_174813_aQ(), this);
		}

		@Override
		public boolean func_96092_aw() { //canRenderOnFire
			return false;
		}

	}

	/**
	 * Model of a flat, side-on fish: a thin body with a fin plane, and two side planes angled in a
	 * V.
	 */
	public static class ModelTang extends ModelBase {
		public ModelRenderer Body;
		public ModelRenderer Arm;
		public ModelRenderer Arm2;
		public ModelRenderer Fins;

		public ModelTang() {
			// The texture size must match the PNG so that the texture offsets map to the right
			// pixels.
			this.field_78090_t = 64;
			this.field_78089_u = 32;
			this.Arm2 = new ModelRenderer(this, 0, 11);
			this.Arm2.func_78793_a(0.0F, 21.0F, -1.5F);
			this.Arm2.func_78790_a(0.0F, -0.5F, 0.0F, 0, 1, 3, 0.0F);
			// The arms turn by ±0.5009095 rad, about 28.7°, which mirrors them around the body.
			setRotateAngle(Arm2, 0.0F, -0.5009095F, 0.0F);
			this.Fins = new ModelRenderer(this, 13, -9);
			this.Fins.func_78793_a(0.5F, 0.0F, 0.0F);
			this.Fins.func_78790_a(0.0F, -4.6F, 0.0F, 0, 10, 10, 0.0F);
			this.Body = new ModelRenderer(this, 0, 1);
			this.Body.func_78793_a(0.0F, 21.0F, -3.2F);
			this.Body.func_78790_a(0.0F, -2.5F, 0.0F, 1, 4, 5, 0.0F);
			this.Arm = new ModelRenderer(this, 0, 11);
			this.Arm.func_78793_a(1.1F, 21.0F, -1.5F);
			this.Arm.func_78790_a(0.0F, -0.5F, 0.0F, 0, 1, 3, 0.0F);
			setRotateAngle(Arm, 0.0F, 0.5009095F, 0.0F);
			// Fins is a child of Body. It is drawn through Body and placed relative to Body's
			// pivot, not the model origin.
			this.Body.func_78792_a(this.Fins);
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) { // render
			this.Arm2.func_78785_a(f5);
			this.Body.func_78785_a(f5);
			this.Arm.func_78785_a(f5);
		}

		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) { //setRotateAngles
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
