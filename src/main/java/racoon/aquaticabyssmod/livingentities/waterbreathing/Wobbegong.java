/*
 * Defines a sea creature that the mod registers, spawns and draws only when Config.registerSeaLife
 * is set. initElements adds a lazily built entity entry, and init then adds a water-creature spawn
 * rule in the biomes chosen by biomeList. On the client, preInit binds EntityCustom to a renderer
 * that draws ModelWobbegongAnomil with a fixed texture. EntityCustom wanders, looks about and
 * panics, and accepts a spawn spot only below a column that opens to the sky. It passes its
 * position and world to procedure classes through string-keyed maps, both when a player interacts
 * with it and from its update override.
 */
package racoon.aquaticabyssmod.livingentities.waterbreathing;

import java.util.HashMap;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIPanic;
import net.minecraft.entity.ai.EntityAIWander;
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
import racoon.aquaticabyssmod.items.WobbegongRightClickedOnEntity;
import racoon.aquaticabyssmod.worldgen.biomes.SeaGrassPrarie;

@Elementsaquaticabyssmod.ModElement.Tag
public class Wobbegong extends Elementsaquaticabyssmod.ModElement {

	public Wobbegong(Elementsaquaticabyssmod instance) {

		super(instance, 78);

	}

	/**
	 * Network id given to the entity entry that initElements builds.
	 */
	public static final int ENTITYID = 25;
	public static final int ENTITYID_RANGED = 26;

	@Override
	public void initElements() {

		if (Config.registerSeaLife) {

			// The builder chain sits inside a supplier, so the entry is built when the supplier is
			// called, not here. tracker(64, 1, true) means a 64-block tracking range, an update
			// every tick and velocity syncing.
			elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
					.id(new ResourceLocation("aquaticabyssmod", "wobbegong"), ENTITYID).name("wobbegong")
					.tracker(64, 1, true).egg(-1512264, -6648989).build());

		}

	}

	/**
	 * Returns a one-element array: the registry's "beaches" biome when vanilla spawning is on,
	 * otherwise the mod's own SeaGrassPrarie biome.
	 */
	private Biome[] biomeList() {

		if (Config.vanillaBiomeSpawning) {

			Biome[] list = { Biome.field_185377_q.func_82594_a(new ResourceLocation("beaches")) };

			return list;

		} else {

			Biome[] list = { SeaGrassPrarie.biome };

			return list;

		}
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Checks the same flag as initElements, so no spawn rule is added for an entity that was
		// never registered.
		if (!Config.registerSeaLife)
			return;

		Biome[] spawnBiomes = biomeList();

		// Spawn weight 7 with a group size of exactly one, because the minimum and maximum are
		// both 1.
		EntityRegistry.addSpawn(EntityCustom.class, 7, 1, 1, EnumCreatureType.WATER_CREATURE, spawnBiomes);
		// In-water placement means spawn positions are tested in water rather than on solid
		// ground.
		EntitySpawnPlacementRegistry.setPlacementType(EntityCustom.class,
				EntityLiving.SpawnPlacementType.IN_WATER);

	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {

		// 0.4F is the shadow size; the anonymous renderer only overrides the texture lookup, so
		// every instance uses the same texture.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new ModelWobbegongAnomil(), 0.4F) {

					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("aquaticabyssmod:textures/wobbegong-texture.png");
					}
				});

	}

	public static class EntityCustom extends EntityCreature {
		

		public EntityCustom(World world) {

			super(world);

			// Sets the collision box to 0.8 wide and 0.9 tall.
			func_70105_a(0.8F, 0.9F);

			this.field_70728_aV = 10;

			this.field_70178_ae = false;
			this.func_94061_f(false);

			// The numbers are task priorities, so wander runs at priority 1, idle looking at 2 and
			// panic at 3. Wander moves at 0.90 of base speed and panic at 2.00.
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 0.90));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAIPanic(this, 2.00));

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
			boolean canPathToSky = false;

			// An entity whose own block is air is refused at once, so the upward scan below always
			// starts from a non-air block.
			if (this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, this.field_70163_u,
					this.field_70161_v)) == Blocks.field_150350_a.func_176223_P())
				return false;

			// Scan upward: spawnable only if open sky is reachable through air, water, ice or leaves
			for (double i = this.field_70163_u; i <= 256; i++) {

				IBlockState blockState = this.field_70170_p
						.func_180495_p(new BlockPos(this.field_70165_t, i, this.field_70161_v));

				// Example: with the entity at y 40 in a water column whose surface is at 62, water
				// from 40 to 61 keeps the loop going, and the first air block at 62 that sees the
				// sky returns true. Air that cannot see the sky, such as air under an overhang,
				// fails this test but still passes the allowed-block test below, so the scan keeps
				// climbing.
				if (blockState == Blocks.field_150350_a.func_176223_P()
						&& this.field_70170_p.func_175678_i(new BlockPos(this.field_70165_t, i, this.field_70161_v))) {

					canPathToSky = true;
					break;

				} else if (!(blockState == Blocks.field_150350_a.func_176223_P() || blockState == Blocks.field_150355_j.func_176223_P()

						|| blockState == Blocks.field_150432_aD.func_176223_P() || blockState.func_177230_c() == Blocks.field_150362_t

						|| blockState.func_177230_c() == Blocks.field_150361_u

						|| blockState.func_177230_c() == MangosteenLeaves.block

						|| blockState.func_177230_c() == MangroveLeaves.block

						|| blockState.func_177230_c() == PalmLeaves.block)) {

					// Any block outside the allowed set, such as stone above the entity, stops the
					// scan with false. A scan that passes y 256 also ends with false.
					break;

				}

			}

			return canPathToSky;

		}

		@Override
		protected Item func_146068_u() {
			// Builds a one-item stack with damage 0 only to read its item back, so the item is the
			// only thing the drop gets.
			return new ItemStack(Items.field_151115_aP, 1, 0).func_77973_b();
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

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		public boolean func_184645_a(EntityPlayer entity, EnumHand hand) {

			// The superclass result is ignored, and the method always reports the interaction as
			// handled.
			super.func_184645_a(entity, hand);

			// The casts truncate toward zero, so an entity at x -0.5 is passed as 0, not -1.
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;

			entity.func_184586_b(hand);

			{
				HashMap<String, Object> $_dependencies = new HashMap<>();

				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", this.field_70170_p);

				// The procedure reads its inputs from this map by the keys "entity", "x", "y", "z"
				// and "world", so those keys must match what it expects.
				WobbegongRightClickedOnEntity.executeProcedure($_dependencies);

			}

			return true;

		}

		@Override
		public void func_70030_z() {

			// The superclass update runs first, so the procedure sees this update's position.
			super.func_70030_z();

			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;

			{
				// Here "entity" is the creature itself, whereas the interaction handler passes the
				// player under the same key.
				Entity entity = this;

				HashMap<String, Object> $_dependencies = new HashMap<>();

				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", this.field_70170_p);

				AquaticMobDrownsOnLand.executeProcedure($_dependencies);

			}

		}

		@Override
		protected void func_110147_ax() {

			super.func_110147_ax();

			// Sets base values of 0, 0.3 and 20 after the superclass creates its attributes; they
			// have to come after that call, because the attributes must already exist.
			this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20);

		}

		public EntityCustom createChild(EntityAgeable ageable) {
			return new Wobbegong.EntityCustom(field_70170_p);
		}

		@Override
		public float func_70047_e() {
			// When the child check holds, the eye height is the full entity height; otherwise it
			// is a fixed 1.3.
			return this.func_70631_g_() ? this.field_70131_O : 1.3F;
		}

		public boolean isBreedingItem(ItemStack stack) {

			if (stack == null) {
				return false;
			}

			return false;
		}

		@Override
		public boolean func_70648_aU() {
			return true;
		}

		@Override
		public boolean func_70058_J() {
			// Only the world's test of the current bounding box against this entity decides the
			// result; no block or light checks are added.
			return this.field_70170_p.func_72917_a(this.func_174813_aQ(), this);
		}

		@Override
		public boolean func_96092_aw() {
			return false;
		}
	}

	public static class ModelWobbegongAnomil extends ModelBase {
		public ModelRenderer Body;
		public ModelRenderer Tail;
		public ModelRenderer LeftFin;
		public ModelRenderer RightFin;
		public ModelRenderer Whiskers;
		public ModelRenderer Fin;
		public ModelRenderer TailFin;
		public ModelRenderer LeftFin2;
		public ModelRenderer RightFin2;
		public ModelRenderer Fin_1;
		public ModelRenderer TailFinend;

		public ModelWobbegongAnomil() {
			// The texture sheet is 128 by 64, and the offsets passed to each ModelRenderer below
			// point into it.
			this.field_78090_t = 128;
			this.field_78089_u = 64;

			// The mirror flag flips the texture on the right-hand fins, so they can share texture
			// offsets 32,37 and 31,31 with their left counterparts.
			this.RightFin2 = new ModelRenderer(this, 32, 37);
			this.RightFin2.field_78809_i = true;
			this.RightFin2.func_78793_a(-2.5F, 0.99F, 3.0F);
			this.RightFin2.func_78790_a(-4.0F, -0.5F, -2.0F, 4, 1, 4, 0.0F);
			// Gives only the rear right fin a small roll of about 0.0084 radians.
			this.setRotateAngle(RightFin2, 0.0F, 0.0F, 0.00837758F);
			this.Fin = new ModelRenderer(this, 37, 20);
			this.Fin.func_78793_a(0.0F, -2.5F, 4.0F);
			this.Fin.func_78790_a(0.0F, -5.0F, -1.9F, 1, 5, 6, 0.0F);
			this.RightFin = new ModelRenderer(this, 31, 31);
			this.RightFin.field_78809_i = true;
			this.RightFin.func_78793_a(-5.0F, 0.99F, -1.5F);
			this.RightFin.func_78790_a(-6.0F, -0.5F, -2.5F, 6, 1, 5, 0.0F);
			this.LeftFin2 = new ModelRenderer(this, 32, 37);
			this.LeftFin2.func_78793_a(2.5F, 0.99F, 3.0F);
			this.LeftFin2.func_78790_a(0.0F, -0.5F, -2.0F, 4, 1, 4, 0.0F);
			this.LeftFin = new ModelRenderer(this, 31, 31);
			this.LeftFin.func_78793_a(5.0F, 0.99F, -1.5F);
			this.LeftFin.func_78790_a(0.0F, -0.5F, -2.5F, 6, 1, 5, 0.0F);
			this.TailFinend = new ModelRenderer(this, 6, 40);
			this.TailFinend.func_78793_a(0.0F, -0.01F, 7.0F);
			this.TailFinend.func_78790_a(-0.5F, -2.5F, 0.0F, 1, 2, 2, 0.0F);
			this.TailFin = new ModelRenderer(this, 1, 35);
			this.TailFin.func_78793_a(0.0F, -1.01F, 10.1F);
			this.TailFin.func_78790_a(-0.5F, -2.5F, 0.0F, 1, 5, 7, 0.0F);
			this.Fin_1 = new ModelRenderer(this, 37, 20);
			this.Fin_1.func_78793_a(0.0F, -1.5F, 4.5F);
			this.Fin_1.func_78790_a(0.0F, -5.0F, -1.9F, 1, 5, 6, 0.0F);
			this.Body = new ModelRenderer(this, 0, 0);
			// Body is the root: its rotation point of y 22.5 places the model near the bottom of
			// the render space, and every other part's rotation point is relative to its parent.
			this.Body.func_78793_a(0.0F, 22.5F, 0.0F);
			this.Body.func_78790_a(-5.0F, -2.5F, -8.0F, 10, 4, 16, 0.0F);
			this.Tail = new ModelRenderer(this, 0, 20);
			this.Tail.func_78793_a(0.0F, -0.01F, 7.0F);
			this.Tail.func_78790_a(-2.5F, -1.5F, 0.0F, 5, 3, 11, 0.0F);
			this.Whiskers = new ModelRenderer(this, 36, -1);
			this.Whiskers.func_78793_a(0.0F, 1.0F, -3.0F);
			this.Whiskers.func_78790_a(-8.0F, -0.5F, -8.0F, 16, 1, 8, 0.0F);
			// Builds the tree Body → Tail → TailFin → TailFinend. Fin, the front fins and Whiskers
			// hang off Body, while Fin_1 and the rear fins hang off Tail.
			this.Tail.func_78792_a(RightFin2);
			this.Body.func_78792_a(Fin);
			this.Body.func_78792_a(RightFin);
			this.Tail.func_78792_a(LeftFin2);
			this.Body.func_78792_a(LeftFin);
			this.TailFin.func_78792_a(TailFinend);
			this.Tail.func_78792_a(TailFin);
			this.Tail.func_78792_a(Fin_1);
			this.Body.func_78792_a(Tail);
			this.Body.func_78792_a(Whiskers);
		}

		@Override
		public void func_78088_a(Entity entity, float Swingtime, float f1, float f2, float offset, float offsetY, float divide) {
			// Rendering only the root draws every attached child with the same scale value.
			this.Body.func_78785_a(divide);
		}

		/**
		 * Sets the three rotation angles of a part in radians.
		 */
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float Swingtime, float f, float f1, float f2, float offset, float offsetY, Entity entity) {
			super.func_78087_a(Swingtime, f, f1, f2, offset, offsetY, entity);

			// Tail and TailFin share the phase cos(Swingtime × 0.6662) × f, and the parts with + π
			// swing opposite to them. Example: with Swingtime 0 and f 0.5, Tail and TailFin get
			// 0.5, while TailFinend and Fin get −0.5.
			this.TailFin.field_78796_g = (MathHelper.func_76134_b(Swingtime * 0.6662F) * f);
			// TailFinend's rotation adds to that of its parents, so with Tail a, TailFin a and its
			// own −a, it ends up turned by a relative to Body.
			this.TailFinend.field_78796_g = (MathHelper.func_76134_b(Swingtime * 0.6662F + (float) Math.PI) * f);
			this.Tail.field_78796_g = (MathHelper.func_76134_b(Swingtime * 0.6662F) * f);
			this.Fin.field_78796_g = (MathHelper.func_76134_b(Swingtime * 0.6662F + (float) Math.PI) * f);

		}
	}

}
