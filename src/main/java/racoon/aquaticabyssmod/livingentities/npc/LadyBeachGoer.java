/*
 * Registers a passive beach-going NPC: its registry entry and spawn egg, natural spawning in a
 * single biome, and a client-only biped renderer with armour layers. The mod element framework
 * calls initElements, init and preInit during loading. The nested EntityCustom class defines the
 * mob itself. It wanders, looks around, swims and panics, never despawns, and holds a kelp shake
 * in its off hand.
 */
package racoon.aquaticabyssmod.livingentities.npc;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.layers.LayerBipedArmor;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIPanic;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.EntityEquipmentSlot;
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

import racoon.aquaticabyssmod.Elementsaquaticabyssmod;
import racoon.aquaticabyssmod.items.KelpShake;

@Elementsaquaticabyssmod.ModElement.Tag
public class LadyBeachGoer extends Elementsaquaticabyssmod.ModElement {
	public static final int ENTITYID = 264;
	public static final int ENTITYID_RANGED = 265;

	public LadyBeachGoer(Elementsaquaticabyssmod instance) {
		super(instance, 116);
	}

	@Override
	public void initElements() {
		// The entry is supplied as a lambda, so it is built only when the element list is
		// processed. tracker(64, 1, true) sends updates, velocity included, every tick to clients
		// within 64 blocks.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("aquaticabyssmod", "ladybeachgoer"), ENTITYID).name("ladybeachgoer").tracker(64, 1, true)
				.egg(-11151255, -1660630).build());
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// The biome is looked up by registry name at init. addSpawn then gives the creature a
		// weight of 7 and groups of 1 to 2 in that biome only.
		Biome[] spawnBiomes = {Biome.field_185377_q.func_82594_a(new ResourceLocation("aquaticabyssmod:expansivebeach"))};
		EntityRegistry.addSpawn(EntityCustom.class, 7, 1, 2, EnumCreatureType.CREATURE, spawnBiomes);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// A renderer is built by this factory for each render manager, with a shadow size of 0.4.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			RenderBiped customRender = new RenderBiped(renderManager, new ModelBiped(), 0.4f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("aquaticabyssmod:textures/swimmeralex.png");
				}
			};
			// initArmor is overridden so the inner armour model is inflated by 0.5 and the outer
			// by 1.0, keeping the two layers from overlapping the body or each other.
			customRender.func_177094_a(new LayerBipedArmor(customRender) {
				protected void func_177177_a() {
					field_177189_c = new ModelBiped(0.5f);
					field_177186_d = new ModelBiped(1.0f);
				}
			});
			return customRender;
		});
	}

	public static class EntityCustom extends EntityCreature {
		/**
		 * The 0.6 by 1.8 hitbox matches a player's. Death gives 5 experience. enablePersistence
		 * and setNoAI(false) keep the mob loaded with its AI running.
		 */
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 5;
			func_110163_bv();
			func_94061_f(false);
			field_70178_ae = false;
			// Lower numbers take precedence when tasks compete for the same mutex bits.
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(4, new EntityAIPanic(this, 1.2));
			// Only the off hand is filled, and the main hand stays empty.
			this.func_184201_a(EntityEquipmentSlot.OFFHAND, new ItemStack(KelpShake.block, 1));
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
			// The ItemStack exists only so the Item can be pulled out of it. The mob drops the
			// sand block's item.
			return new ItemStack(Blocks.field_150354_m, 1, 0).func_77973_b();
		}

		@Override
		public SoundEvent func_184639_G() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		protected void func_110147_ax() {
			// The super call must come first so the attributes exist before their base values are
			// set. Each null check skips any attribute this entity does not register. The values
			// set are armour 0, movement speed 0.3 and maximum health 20.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null) {
			}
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
			return this.field_70170_p.func_72917_a(this.func_174813_aQ(), this);
		}

		@Override
		public boolean func_96092_aw() {
			return false;
		}
	}
}
