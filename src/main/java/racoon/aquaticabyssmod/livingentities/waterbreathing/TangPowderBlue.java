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
import racoon.aquaticabyssmod.items.TangPowderBlueRightClickedOnEntity;
import racoon.aquaticabyssmod.worldgen.biomes.RoyalCoralReef;
import racoon.aquaticabyssmod.worldgen.biomes.RoyalCoralReefVillage;

/**
 * Registers the powder blue tang: its entity entry, its reef spawns and its client renderer.
 * Clicking it with the right button runs a procedure.
 */
@Elementsaquaticabyssmod.ModElement.Tag
public class TangPowderBlue extends Elementsaquaticabyssmod.ModElement {

	/**
	 * Network id given to the entity entry builder; it must not collide with another entity id of
	 * this mod.
	 */
	public static final int ENTITYID = 37;

	public static final int ENTITYID_RANGED = 38;

	public TangPowderBlue(Elementsaquaticabyssmod instance) {
		//set ModElement ID to 79
		super(instance, 79); 
	}

	/**
	 * The entry is added only when registerSeaLife is true. tracker(64, 1, true) means a 64-block
	 * tracking range, updates every tick and velocity syncing.
	 */
	@Override
	public void initElements() {

		//Makes this entity only register if the registerSeaLife config is true.
		if (Config.registerSeaLife) {

			//Adds entry set to ModElements
			elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
					.id(new ResourceLocation("aquaticabyssmod", "powderbluetang"), ENTITYID).name("powderbluetang").tracker(64, 1, true)
					.egg(-12960326, -9644).build());
		}
	}

	/**
	 * Biomes are looked up in the registry by name when init runs.
	 */
	private Biome[] biomeList(){
		//Builds the array of biomes for this entity to spawn in. 
		//If vanillaBiomeSpawning config is true, entity will spawn in vanilla biomes, otherwise it will spawn only in the custom biomes
		if (Config.vanillaBiomeSpawning) {

			Biome[] list = {Biome.field_185377_q.func_82594_a(new ResourceLocation("ocean"))};

			return list;

		}

		// With vanillaBiomeSpawning false the list is both royal coral reef biomes plus vanilla
		// ocean. Their biome fields must already be assigned before init.
		Biome[] list = {RoyalCoralReef.biome, RoyalCoralReefVillage.biome, Biome.field_185377_q.func_82594_a(new ResourceLocation("ocean"))};

		return list;
	}

	@Override
	public void init(FMLInitializationEvent event) {
		if (!Config.registerSeaLife)
			return;
		//Gets biome list from method biomeList
		Biome[] list = biomeList();

		// Weight 10, groups of 3 to 7, water creature type.
		EntityRegistry.addSpawn(EntityCustom.class, 10, 3, 7, EnumCreatureType.WATER_CREATURE, list);

		EntitySpawnPlacementRegistry.setPlacementType(EntityCustom.class, EntityLiving.SpawnPlacementType.IN_WATER);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		//Entity Render
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderLiving(renderManager, new ModelTang(), 0.2F) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("aquaticabyssmod:textures/powderbluetang.png");
				}
			};
		});
	}

	/**
	 * A squid subclass, which gives it water movement and water mob behaviour. It also carries
	 * equipment and reacts to player interaction.
	 */
	public static class EntityCustom extends EntitySquid {

		public EntityCustom(World world) {
			super(world);

			this.func_70105_a(0.5F, 0.5F); //width, height
			this.field_70728_aV = 5; //experienceValue
			this.field_70178_ae = false; //isImmuneToFire
			this.func_94061_f(false);//setNoAI

			// These stacks sit in the entity's equipment slots, so they follow equipment handling
			// (saving, possible drop on death) and not the getDropItem override.
			this.func_184201_a(EntityEquipmentSlot.LEGS, new ItemStack(RawSaltwaterMeat.block, 1));
			this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(RawSaltwaterMeat.block, 1));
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

			// Spawning is refused if the entity's own block is air.
			if (field_70170_p.func_180495_p(new BlockPos(field_70165_t, field_70163_u, field_70161_v)) == Blocks.field_150350_a
					.func_176223_P()) //No spawning in air
				return false;

			// Walks upward from the entity's Y to at most 256. It succeeds at the first air block
			// with sky access and stops at the first block outside the pass-through list. For
			// example, water at 40–44 under open-sky air at 45 passes, while a block at 42 that is
			// not in the list fails. Only air, water and ice must be in their default state.
			for (double i = field_70163_u; i <= 256D; i++) {

				IBlockState blockState = field_70170_p.func_180495_p(new BlockPos(field_70165_t, i, field_70161_v));//Check blockstate of entity, 
				//as well as blocks above to check for sky access within the BlockPos specified (X, Y, Z)

				if (blockState == Blocks.field_150350_a.func_176223_P()
						&& field_70170_p.func_175678_i(new BlockPos(field_70165_t, i, field_70161_v))) {
					canPathToSky = true;//Must be air and have sky access to spawn
					break;
				} else if (!(blockState == Blocks.field_150350_a.func_176223_P()
						|| blockState == Blocks.field_150355_j.func_176223_P() || blockState == Blocks.field_150432_aD.func_176223_P() || 
						//These are blocks that can pass through freely
						blockState.func_177230_c() == Blocks.field_150362_t 
						|| blockState.func_177230_c() == Blocks.field_150361_u
						|| blockState.func_177230_c() == MangosteenLeaves.block || blockState.func_177230_c() == MangroveLeaves.block
						|| blockState.func_177230_c() == PalmLeaves.block)){ //leaves of modded trees must be listed here so saltwater entities can spawn
					break;
				}

			}

			// False if the scan hit a blocking block or found no open-sky air by height 256.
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

		/**
		 * The call to super runs first, but its result is not used. This method always returns
		 * true, so the interaction always counts as handled.
		 */
		@Override
		public boolean func_184645_a(EntityPlayer entity, EnumHand hand) { //processInteract
			super.func_184645_a(entity, hand);
			// The (int) cast truncates toward zero: x = -3.7 becomes -3, not -4.
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			entity.func_184586_b(hand);
			{
				// The keys are the names the procedure receives. The coordinates are boxed as
				// Integer and the world is passed as is.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				TangPowderBlueRightClickedOnEntity.executeProcedure($_dependencies);
			}
			return true;
		}

		@Override
		//Registers attributes.
		protected void func_110147_ax() {
			// super must run first so that the attributes exist before their base values are set.
			super.func_110147_ax();
			//armor, movement speed, max health
			func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			// Max health 10 is five hearts.
			func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10);
		}

	}

	/**
	 * The same flat fish model as the blue tang.
	 */
	public static class ModelTang extends ModelBase {
		public ModelRenderer Body;
		public ModelRenderer Arm;
		public ModelRenderer Arm2;
		public ModelRenderer Fins;

		public ModelTang() {
			// Texture dimensions must match the PNG size.
			this.field_78090_t = 64;
			this.field_78089_u = 32;
			this.Arm2 = new ModelRenderer(this, 0, 11);
			this.Arm2.func_78793_a(0.0F, 21.0F, -1.5F);
			this.Arm2.func_78790_a(0.0F, -0.5F, 0.0F, 0, 1, 3, 0.0F);
			// ±0.5009095 rad (about 28.7°) mirrors the two arms.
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
			// Fins becomes Body's child and inherits its pivot and transform.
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
