/*
 * Defines and registers the "poseidon" mob. initElements queues a supplier for the entity entry,
 * preInit attaches a biped renderer on the client, and EntityCustom holds the per-instance setup,
 * sound choices and attribute values. The entry is queued only when Config.registerMonsters is
 * true at the moment initElements runs. With the flag false, no entity, spawn egg or id 302 entry
 * exists. The client renderer is still registered for the class, because preInit has no such
 * check. All three sounds use locations in the aquaticabyssmod domain.
 */
package racoon.aquaticabyssmod.livingentities.boss;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import racoon.aquaticabyssmod.Config;
import racoon.aquaticabyssmod.Elementsaquaticabyssmod;

/**
 * The creature KanakaHauMoO targets. It uses the registered Poseidon sounds.
 */
@Elementsaquaticabyssmod.ModElement.Tag
public class Poseidon extends Elementsaquaticabyssmod.ModElement {
	/**
	 * Numeric id passed to EntityEntryBuilder.id together with the name "poseidon". It has to stay
	 * distinct from the other entity ids used here, 300 for Darwin and 306 for NautilusGolem.
	 */
	public static final int ENTITYID = 302;
	public static final int ENTITYID_RANGED = 303;

	public Poseidon(Elementsaquaticabyssmod instance) {
		super(instance, 2528);
	}

	@Override
	public void initElements() {
		if (Config.registerMonsters) {
			// The lambda body runs only when the supplier's get() is called, not here. tracker(64,
			// 1, true) sets a tracking range of 64 blocks, an update every tick and velocity
			// updates. egg adds a spawn egg with the two colours.
			elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
					.id(new ResourceLocation("aquaticabyssmod", "poseidon"), ENTITYID).name("poseidon").tracker(64, 1, true)
					.egg(-16751002, -6697729).build());
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// The factory is called later with the client's render manager, and 0.5f is the shadow
		// size. The override ignores its entity argument, so every instance shares one texture,
		// and it builds a new ResourceLocation on each call.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderBiped(renderManager, new ModelBiped(), 0.5f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("aquaticabyssmod:textures/poseidon.png");
				}
			};
		});
	}

	public static class EntityCustom extends EntityMob {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.95f);
			field_70728_aV = 5;
			field_70178_ae = false;
			func_94061_f(false);
			func_110163_bv();
			// Two tasks go into field_70714_bg, with 1 and 2 as first arguments. EntityAIWander
			// runs at speed 1. No attack or targeting task is added in this constructor.
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected boolean func_70692_ba() {
			return false;
		}

		@Override
		public SoundEvent func_184639_G() {
			// Each sound method builds a fresh ResourceLocation and returns whatever
			// SoundEvent.field_187505_a.func_82594_a gives for it. The explicit aquaticabyssmod
			// prefix keeps these names out of the default minecraft domain.
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("aquaticabyssmod:poseidonambient"));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// ds is never read, so every damage source gives the same poseidonhurt sound.
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("aquaticabyssmod:poseidonhurt"));
		}

		@Override
		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("aquaticabyssmod:poseidonkill"));
		}

		@Override
		protected float func_70599_aP() {
			return 1.0F;
		}

		@Override
		protected void func_110147_ax() {
			// super runs first, so the 0.25 written below replaces any value the parent set for
			// the same attribute.
			super.func_110147_ax();
			// Each attribute is set only if it is registered on this entity.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25);
		}
	}
}
