/*
 * Defines the "nautilusgolem" creature and its client-side biped renderer. The entity is
 * registered with id 306 only when Config.registerLandAnimals is true. EntityCustom extends
 * EntityCreature rather than EntityMob. Otherwise it repeats Poseidon's setup: the same
 * constructor values and two tasks, constant overrides, minecraft-domain hurt and death sounds,
 * and its own 0.32 value for field_111263_d. Registration is deferred through a supplier, while
 * the renderer is registered on the client whatever the config flag says.
 */
package racoon.aquaticabyssmod.livingentities.land;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIWander;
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
 * The golem that blocks/NautlisShellLanternUpdateTick builds from its pattern. It has no natural
 * spawn.
 */
@Elementsaquaticabyssmod.ModElement.Tag
public class NautilusGolem extends Elementsaquaticabyssmod.ModElement {
	/**
	 * Id paired with the name "nautilusgolem" in the builder below. Ids 300 to 303 are already
	 * taken by Darwin and Poseidon.
	 */
	public static final int ENTITYID = 306;
	public static final int ENTITYID_RANGED = 307;

	public NautilusGolem(Elementsaquaticabyssmod instance) {
		super(instance, 2530);
	}

	@Override
	public void initElements() {
		if (Config.registerLandAnimals) {
			// This entry is gated by the land-animal flag, not registerMonsters, so it can be
			// switched separately from Poseidon. tracker(64, 1, true) and egg behave as they do
			// there.
			elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
					.id(new ResourceLocation("aquaticabyssmod", "nautilusgolem"), ENTITYID).name("nautilusgolem")
					.tracker(64, 1, true).egg(-1135, -3355444).build());
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// The texture path is fixed and the entity argument is unused, so every golem looks the
		// same. The shadow size is 0.5f.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderBiped(renderManager, new ModelBiped(), 0.5f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("aquaticabyssmod:textures/nautilusgolem.png");
				}
			};
		});
	}

	public static class EntityCustom extends EntityCreature {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.6f, 1.95f);
			field_70728_aV = 5;
			field_70178_ae = false;
			func_94061_f(false);
			func_110163_bv();
			// Wander at speed 1 is added under 1 and idle looking under 2. No attack or target
			// task is added here.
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
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		@Override
		public SoundEvent func_184601_bQ(DamageSource ds) {
			// With no domain prefix, ResourceLocation falls back to the minecraft domain, so these
			// name the generic vanilla sounds. The DamageSource argument is ignored.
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
			// Writing after super means this value wins over anything the parent set for that
			// attribute.
			super.func_110147_ax();
			// Movement speed 0.32.
			this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.32D);
		}
	}
}
