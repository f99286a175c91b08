/*
 * Defines and registers a water creature together with its model. initElements queues an entity
 * entry, init adds natural spawns over a biome list that depends on Config.vanillaBiomeSpawning,
 * and the client-only preInit attaches a renderer using ModelAnemone. EntityCustom keeps three
 * attributes at fixed values and one idle-look task. While the block under it matches a given
 * state, it scans from its own height downward and relocates above the first block that is neither
 * that state nor air. Each tick it hands itself to RedCoralFanOnEntityTickUpdate, and it hands any
 * colliding player to AnemonePlayerCollidesWithThisMob.
 */
package racoon.aquaticabyssmod.livingentities.stationary;

import java.util.HashMap;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntitySpawnPlacementRegistry;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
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
import racoon.aquaticabyssmod.coral.events.AnemonePlayerCollidesWithThisMob;
import racoon.aquaticabyssmod.coral.events.RedCoralFanOnEntityTickUpdate;
import racoon.aquaticabyssmod.worldgen.biomes.ExpansiveBeach;
import racoon.aquaticabyssmod.worldgen.biomes.Mangrove;
import racoon.aquaticabyssmod.worldgen.biomes.MangroveSubmerged;
import racoon.aquaticabyssmod.worldgen.biomes.TheShallows;

@Elementsaquaticabyssmod.ModElement.Tag
public class Anemone extends Elementsaquaticabyssmod.ModElement {
	/**
	 * Paired with the aquaticabyssmod:anemone name as the numeric id when initElements builds the
	 * entry.
	 */
	public static final int ENTITYID = 17;
	public static final int ENTITYID_RANGED = 18;

	public Anemone(Elementsaquaticabyssmod instance) {
		super(instance, 3);
	}

	@Override
	public void initElements() {
		// The lambda defers building: the entry exists only once the supplier is invoked.
		// tracker(64, 1, true) sets a range of 64, an update interval of 1 and velocity updates
		// on.
		elements.entities
				.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
						.id(new ResourceLocation("aquaticabyssmod", "anemone"), ENTITYID).name("anemone").tracker(64, 1, true)
						.egg(-3381505, -16737997).build());
	}

	/**
	 * With Config.vanillaBiomeSpawning true the list has two entries, otherwise six.
	 * ExpansiveBeach, TheShallows, Mangrove and MangroveSubmerged come before the same ocean and
	 * beaches lookups.
	 */
	private Biome[] biomeList() {
		if (Config.vanillaBiomeSpawning) {
			Biome[] list = {
                    Biome.field_185377_q.func_82594_a(new ResourceLocation("ocean")),
                    Biome.field_185377_q.func_82594_a(new ResourceLocation("beaches"))
            };
			return list;
		} else {
			Biome[] list = {
                    ExpansiveBeach.biome,
                    TheShallows.biome,
                    Mangrove.biome,
                    MangroveSubmerged.biome,
                    Biome.field_185377_q.func_82594_a(new ResourceLocation("ocean")),
                    Biome.field_185377_q.func_82594_a(new ResourceLocation("beaches"))
            };
			return list;
		}
	}

	@Override
	public void init(FMLInitializationEvent event) {
		Biome[] spawnBiomes;
		// Evaluated once during init, so the config flag must be set before this point to take
		// effect.
		spawnBiomes = biomeList();
		// Weight 7 with group size fixed at 1 to 1, so every spawn of this entry is a lone
		// creature in the WATER_CREATURE category.
		EntityRegistry.addSpawn(EntityCustom.class, 7, 1, 1, EnumCreatureType.WATER_CREATURE, spawnBiomes);
        EntitySpawnPlacementRegistry.setPlacementType(EntityCustom.class, EntityLiving.SpawnPlacementType.IN_WATER);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Runs only on the client. A new RenderLiving with its own ModelAnemone and shadow size
		// 0.2f is made per render manager, and the texture location is rebuilt on each call.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new ModelAnemone(), 0.2f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("aquaticabyssmod:textures/anemone2.png");
					}
				});
	}

	// Entity
	public static class EntityCustom extends EntityCreature {
		/**
		 * Initialised false and never set true inside this class, so the downward scan is the
		 * branch that runs.
		 */
		private boolean hasGrounded = false;

		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.3f, 0.5f);
			field_70728_aV = 10;
			field_70178_ae = false;
			func_94061_f(false);

			func_110163_bv();

			// The single AI task added here is EntityAILookIdle at priority 1.
			this.field_70714_bg.func_75776_a(1, new EntityAILookIdle(this));
		}

		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected boolean func_70692_ba() {
			return false;
		}

		@Override
		protected Item func_146068_u() {
			// Only the Item is returned, so the stack's damage value 2 is dropped here and
			// restored by the drop override below.
			return new ItemStack(Items.field_151115_aP, 1, 2).func_77973_b();
		}

		@Override
		public EntityItem func_145779_a(Item item, int count) {
			// The host drops the Item above with damage 0; each drop gets damage 2 here.
			return func_70099_a(new ItemStack(item, count, 2), 0.0F);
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
		public void func_70030_z() {
			super.func_70030_z();

			// When floating in water, move down onto the first solid block below
			if (this.field_70170_p.func_180495_p(new BlockPos(this.field_70165_t, this.field_70163_u - 1, this.field_70161_v)) == Blocks.field_150355_j.func_176223_P()) {
				if (!hasGrounded) {
					// Starts at the entity's own height, so its own block is checked first. At
					// posY 10.5, a block at 10 that is neither that state nor air moves the entity
					// up to 11.5. With that state at 10, 9 and 8 and another block at 7, i runs
					// 10.5 to 7.5 and the entity lands at 8.5. Nothing at or below 0 is examined.
					for (double i = field_70163_u; i > 0; i--) {
						if (field_70170_p.func_180495_p(new BlockPos(field_70165_t, i, field_70161_v)) != Blocks.field_150355_j.func_176223_P()
								&& field_70170_p.func_180495_p(new BlockPos(field_70165_t, i, field_70161_v)) != Blocks.field_150350_a.func_176223_P()) {
							this.func_184595_k(field_70165_t, i + 1, field_70161_v);
							break;
						}
					}
				} else {
					// Runs only if hasGrounded is true while the block below still matches.
					this.func_70645_a(DamageSource.field_76366_f);
				}
			}

			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			{
				Entity entity = this;
				// Built anew each tick, passing this entity under the key "entity".
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				RedCoralFanOnEntityTickUpdate.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_70100_b_(EntityPlayer entityIn) {
			// After the base collision logic, the colliding player rather than this entity is
			// placed under "entity" for the procedure.
			super.func_70100_b_(entityIn);

			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			{
				Entity entity = entityIn;
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				AnemonePlayerCollidesWithThisMob.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			// Placed after the super call so the values 0, 0 and 8 overwrite whatever the base
			// assigns to these three attributes.
			super.func_110147_ax();
			this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0);
			this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(8);
		}

		@Override
		public boolean func_70648_aU() {
			return true;
		}

		@Override
		public boolean func_70601_bi() {
			return true;
		}

		@Override
		public boolean func_70058_J() {
			// Spawn placement rests solely on the world's func_72917_a check over this entity's
			// bounding box; no block or light condition is added here.
			return this.field_70170_p.func_72917_a(this.func_174813_aQ(), this);
		}

		@Override
		public boolean func_96092_aw() {
			return false;
		}
	}

	public static class ModelAnemone extends ModelBase {
		public ModelRenderer Body;
		public ModelRenderer BodyRidge;
		public ModelRenderer Tentacles2;
		public ModelRenderer Tentacles;

		public ModelAnemone() {
			// The texture sheet is 64 by 32. The tentacle planes share offset 0,12, Body uses 0,0
			// and BodyRidge uses 16,0.
			field_78090_t = 64;
			field_78089_u = 32;

			Tentacles2 = new ModelRenderer(this, 0, 12);
			Tentacles2.func_78793_a(0.0F, 16.0F, 0.0F);
			// Zero depth turns the 6 by 4 box into a flat plane.
			Tentacles2.func_78790_a(-3, 0, 0, 6, 4, 0, 0.0F);

			Body = new ModelRenderer(this, 0, 0);
			Body.func_78793_a(0.0F, 20.0F, 0.0F);
			Body.func_78790_a(-2, 0, -2, 4, 4, 4, 0.0F);

			Tentacles = new ModelRenderer(this, 0, 12);
			Tentacles.func_78793_a(0.0F, 16.0F, 0.0F);
			Tentacles.func_78790_a(-3, 0, 0, 6, 4, 0, 0.0F);
			// A quarter turn about Y crosses this copy with Tentacles2, which has the same box and
			// pivot.
			setRotateAngle(Tentacles, 0, (float) Math.PI / 2, 0);

			BodyRidge = new ModelRenderer(this, 16, 0);
			BodyRidge.func_78793_a(0.0F, 18.3F, 0.0F);
			BodyRidge.func_78790_a(-2.5F, 0.0F, -2.5F, 5, 2, 5, 0.0F);
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// The four parts are drawn with the same scale f5 and no per-entity input.
			Tentacles2.func_78785_a(f5);
			Body.func_78785_a(f5);
			Tentacles.func_78785_a(f5);
			BodyRidge.func_78785_a(f5);
		}

		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}

		@Override
		public void func_78087_a(float f, float f1, float f2, float f3, float f4, float f5, Entity e) {
			super.func_78087_a(f, f1, f2, f3, f4, f5, e);
		}
	}
}
