/*
 * Defines a small water creature and hooks it into the mod's element system: its entity entry,
 * natural spawns, renderer and a three-box model. initElements queues the entity entry and init
 * adds spawns over the biomeList array, both only when Config.registerSeaLife is set, while the
 * in-water placement type is set either way. preInit runs only on the client and binds a renderer
 * that pairs ModelSeaPickle with a fixed texture. EntityCustom sets its AI tasks in its
 * constructor and, on every tick, hands its position and world in a map to the shared
 * MerllagerFarmerOnEntityTickUpdate procedure.
 */
package racoon.aquaticabyssmod.livingentities.waterbreathing;

import java.util.HashMap;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIPanic;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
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
import racoon.aquaticabyssmod.livingentities.npc.merllagers.MerllagerFarmerOnEntityTickUpdate;
import racoon.aquaticabyssmod.worldgen.biomes.TheShallows;
import racoon.aquaticabyssmod.worldgen.biomes.VentTrench;

@Elementsaquaticabyssmod.ModElement.Tag
public class SeaPickle extends Elementsaquaticabyssmod.ModElement {

	public static final int ENTITYID = 118;
	public static final int ENTITYID_RANGED = 119;

	public SeaPickle(Elementsaquaticabyssmod instance) {
		super(instance, 13);
	}

	@Override
	public void initElements() {
		if(Config.registerSeaLife)
		{
			// The builder sits inside a supplier, so the entry is only built when the element
			// system reads the list. tracker(64, 1, true) sets a tracking range of 64, an update
			// interval of 1 and velocity updates on.
			elements.entities.add(() -> EntityEntryBuilder.create().entity(SeaPickle.EntityCustom.class)
					.id(new ResourceLocation("aquaticabyssmod", "seapickle"), ENTITYID).name("seapickle").tracker(64, 1, true)
					.egg(-10053376, -13408768).build());
		}

	}

	/**
	 * Both branches hold the same vanilla entries. When vanillaBiomeSpawning is off, the mod's two
	 * biomes are added in front, so turning that flag on drops TheShallows and VentTrench from the
	 * spawn list.
	 */
	private Biome[] biomeList() {
		if(Config.vanillaBiomeSpawning)
		{
			Biome[] list =new Biome[]{
					Biome.field_185377_q.func_82594_a(new ResourceLocation("ocean")), //"generic ocean"
					Biome.field_185377_q.func_82594_a(new ResourceLocation("frozen_ocean")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("deep_ocean")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("ocean")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("beaches")), //"generic Beach"
					Biome.field_185377_q.func_82594_a(new ResourceLocation("stone_beach")), //"generic Beach"
					Biome.field_185377_q.func_82594_a(new ResourceLocation("cold_beach")), //"generic Beach"
			};
			return list;
		}
		else
		{
			Biome[] list =new Biome[]{
					TheShallows.biome,
					VentTrench.biome,
					Biome.field_185377_q.func_82594_a(new ResourceLocation("ocean")), //"generic ocean"
					Biome.field_185377_q.func_82594_a(new ResourceLocation("frozen_ocean")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("deep_ocean")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("ocean")),
					Biome.field_185377_q.func_82594_a(new ResourceLocation("beaches")), //"generic Beach"
					Biome.field_185377_q.func_82594_a(new ResourceLocation("stone_beach")), //"generic Beach"
					Biome.field_185377_q.func_82594_a(new ResourceLocation("cold_beach")), //"generic Beach"
			};
			return list;
		}
	}

	@Override
	public void init(FMLInitializationEvent event) {

		final Biome[] temp = biomeList();
		if(Config.registerSeaLife)
			EntityRegistry.addSpawn(SeaPickle.EntityCustom.class, 10, 2, 5, EnumCreatureType.WATER_CREATURE, temp);
		// This runs even when the spawn above was skipped, so the placement type is always
		// registered.
		EntitySpawnPlacementRegistry.setPlacementType(SeaPickle.EntityCustom.class, EntityLiving.SpawnPlacementType.IN_WATER);

	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Restricted to the client because renderers exist only there; 0.3f is the shadow size
		// passed to RenderLiving.
		RenderingRegistry.registerEntityRenderingHandler(SeaPickle.EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new SeaPickle.ModelSeaPickle(), 0.3f) {
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("aquaticabyssmod:textures/sea_pickle.png");
					}
				});

	}

	public static class EntityCustom extends EntityCreature {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.3f, 0.5f);
			this.field_70728_aV = 20;
			this.field_70178_ae = false;
			this.func_94061_f(false);

			// The task list runs lower numbers first, so wandering outranks idle looking, and the
			// panic task, at speed 2, ranks last.
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAIPanic(this, 2));}

		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		protected boolean func_70692_ba() {
			return true;}

		public boolean func_70601_bi() {
			// Stays false unless the upward scan reaches a block matching the first state on which
			// the sky check also passes.
			boolean flag = false;
			// States are compared by identity with a default state, so a block at the entity's own
			// position in any other state of that block does not trigger this early false.
			if (field_70170_p.func_180495_p(new net.minecraft.util.math.BlockPos(field_70165_t, field_70163_u, field_70161_v)) == Blocks.field_150350_a.func_176223_P()) {
				return false;
			}
			{
				// The scan starts at the entity's own height and moves up one block at a time to
				// 256. Example: if y 40 to 62 hold pass-through blocks and y 63 matches the first
				// state with the sky check true, flag becomes true at 63. A non-matching block at
				// y 50 instead ends the loop with false, and so does reaching past 256 without a
				// match.
				for (double i = field_70163_u; i <= 256; i++) {
					IBlockState blockstate = this.field_70170_p.func_180495_p(new net.minecraft.util.math.BlockPos(this.field_70165_t, i, this.field_70161_v));
					if ((blockstate == Blocks.field_150350_a.func_176223_P()) && (field_70170_p.func_175678_i(new net.minecraft.util.math.BlockPos(this.field_70165_t, i, this.field_70161_v)))) {
						flag = true;
						break;
					} else if ((blockstate == Blocks.field_150350_a.func_176223_P()) || (blockstate == Blocks.field_150355_j.func_176223_P()) || (blockstate == Blocks.field_150432_aD.func_176223_P()) || (blockstate.func_177230_c() == Blocks.field_150362_t) || (blockstate.func_177230_c() == Blocks.field_150361_u) || (blockstate.func_177230_c() == MangosteenLeaves.block) || (blockstate.func_177230_c() == MangroveLeaves.block) || (blockstate.func_177230_c() == PalmLeaves.block) ) {	//If a leaf or airblock, keep trying
						continue;
					} else //If a valid block but not sky, false
					{
						break;	// Hit a solid block, stop
					}
				}
			}
			return (flag);
		}

		protected Item func_146068_u() {
			// Wrapping the block in a one-item stack and reading its item back turns Kelp.block
			// into the Item this method must return.
			return new ItemStack(Kelp.block, 1).func_77973_b();
		}

		public SoundEvent func_184639_G() {
			return net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		public SoundEvent func_184601_bQ(DamageSource ds) {
			return net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		public SoundEvent func_184615_bR() {
			return net.minecraft.util.SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		protected float func_70599_aP() {
			return 1;
		}

		@Override
		public void func_70030_z() {	// runs every tick
			super.func_70030_z();
			// Casting truncates toward zero, so a position of -0.5 gives 0, not -1; the procedure
			// receives these truncated values.
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;

			Entity entity = this;

			// The procedure gets its inputs only through this map, so these key names and value
			// types are its input; renaming a key here cuts off that value.
			HashMap<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("entity", entity);
			$_dependencies.put("x", x);
			$_dependencies.put("y", y);
			$_dependencies.put("z", z);
			$_dependencies.put("world", field_70170_p);
			MerllagerFarmerOnEntityTickUpdate.executeProcedure($_dependencies);

		}

		@Override
		protected void func_110147_ax() {
			// super must run first, since it registers the attributes whose base values are set
			// below; an attribute fetched before registration would not exist.
			super.func_110147_ax();
			this.func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_188791_g).func_111128_a(0.0D);
			this.func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_111263_d).func_111128_a(0.15D);
			this.func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_111267_a).func_111128_a(4.0D);
		}

		public boolean func_70648_aU() {
			return true;
		}

		public boolean func_70058_J() {
			// Delegates to the world, passing the entity's current bounding box together with the
			// entity itself.
			return this.field_70170_p.func_72917_a(this.func_174813_aQ(), this);
		}

		public boolean func_96092_aw() {
			return false;
		}

	}

	/**
	 * A static model of three boxes on a 16 by 16 texture. Each part is turned a quarter turn
	 * (1.5707964 radians) about x, and shape2_1 is also turned about z, which sets it crosswise to
	 * shape2.
	 */
	public static class ModelSeaPickle extends ModelBase {
		public ModelRenderer shape1;
		public ModelRenderer shape2;
		public ModelRenderer shape2_1;

		public ModelSeaPickle() {
			field_78090_t = 16;
			field_78089_u = 16;

			// The two ModelRenderer arguments are texture offsets. The two shape2 boxes have a
			// depth of 0, which makes them flat 2 by 4 planes, while shape1 is a 4 by 11 by 4
			// block.
			shape2_1 = new ModelRenderer(this, 13, 1);
			shape2_1.func_78793_a(0.0F, 22.0F, -9.0F);
			shape2_1.func_78790_a(-1.0F, 0.0F, 0.0F, 2, 4, 0, 0.0F);
			setRotateAngle(shape2_1, 1.5707964F, 0.0F, 1.5707964F);
			shape2 = new ModelRenderer(this, -1, 0);
			shape2.func_78793_a(0.0F, 22.0F, -9.0F);
			shape2.func_78790_a(-1.0F, 0.0F, 0.0F, 2, 4, 0, 0.0F);
			setRotateAngle(shape2, 1.5707964F, 0.0F, 0.0F);
			shape1 = new ModelRenderer(this, 0, 1);
			shape1.func_78793_a(0.0F, 22.0F, -6.0F);
			shape1.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 11, 4, 0.0F);
			setRotateAngle(shape1, 1.5707964F, 0.0F, 0.0F);
		}

		@Override
		public void func_78088_a(Entity entity,float f,float f1,float f2,float f3,float f4,float f5) {
			// f5 is the scale the renderer passes in, and every part must receive it so the three
			// boxes stay in proportion.
			shape2_1.func_78785_a(f5);
			shape2.func_78785_a(f5);
			shape1.func_78785_a(f5);
		}

		/**
		 * The angles are in radians and replace any earlier rotation of the part rather than
		 * adding to it.
		 */
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}

}
