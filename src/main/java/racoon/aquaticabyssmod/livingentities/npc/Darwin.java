/*
 * Defines the "darwin" NPC with id 300 and its client renderer with a 0.4f shadow. No config flag
 * guards initElements, so this entity is always queued. EntityCustom adds four tasks and sets
 * three attributes behind null guards. It also overrides func_184645_a so that each interaction
 * puts the player, Darwin's truncated coordinates and its world into a new map. That map goes to
 * DarwinRightClickedOnEntity.executeProcedure. The override reports true whatever the procedure
 * does.
 */
package racoon.aquaticabyssmod.livingentities.npc;

import java.util.HashMap;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIPanic;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import racoon.aquaticabyssmod.Elementsaquaticabyssmod;

/**
 * The NPC served by DarwinRightClickedOnEntity: a player's right-click runs that procedure.
 */
@Elementsaquaticabyssmod.ModElement.Tag
public class Darwin extends Elementsaquaticabyssmod.ModElement {
	public static final int ENTITYID = 300;
	public static final int ENTITYID_RANGED = 301;

	public Darwin(Elementsaquaticabyssmod instance) {
		super(instance, 2527);
	}

	@Override
	public void initElements() {
		// Unlike Poseidon and NautilusGolem, there is no Config check here, so this supplier is
		// added in every setup.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("aquaticabyssmod", "darwin"), ENTITYID).name("darwin").tracker(64, 1, true)
				.egg(-6724045, -13421773).build());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			// The 0.4f shadow is smaller than the 0.5f used by the other two entities here. The
			// entity argument is ignored, so every instance uses darwin.png.
			return new RenderBiped(renderManager, new ModelBiped(), 0.4f) {
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("aquaticabyssmod:textures/darwin.png");
				}
			};
		});
	}

	public static class EntityCustom extends EntityCreature {
		public EntityCustom(World world) {
			super(world);
			// The height argument 1.8f differs from the 1.95f passed by Poseidon and
			// NautilusGolem.
			func_70105_a(0.6f, 1.8f);
			field_70728_aV = 5;
			func_110163_bv();
			func_94061_f(false);
			field_70178_ae = false;
			// Four tasks, with first arguments 1 to 4: wander at speed 1, idle looking,
			// EntityAISwimming, and EntityAIPanic at speed 1.2.
			this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 1));
			this.field_70714_bg.func_75776_a(2, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(3, new EntityAISwimming(this));
			this.field_70714_bg.func_75776_a(4, new EntityAIPanic(this, 1.2));
		}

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
			super.func_110147_ax();
			// Each value is applied only when func_110148_a returns an attribute, and a missing
			// one is skipped without notice. field_188791_g gets 0, field_111263_d gets 0.3 and
			// field_111267_a gets 20.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20);
		}

		@Override
		public boolean func_184645_a(EntityPlayer entity, EnumHand hand) {
			// The result from super is discarded; every click runs the procedure and counts as
			// handled.
			super.func_184645_a(entity, hand);
			// The (int) cast truncates toward zero rather than flooring. A position of 3.7 gives
			// 3, but -3.7 gives -3, not -4, so on negative coordinates x and z can be one more
			// than the floored value.
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			World world = this.field_70170_p;
			{
				// A new map is built on every call, so nothing carries over between interactions.
				// The ints are boxed to Integer when put.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				// "entity" is the clicking player, not Darwin.
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				// Runs synchronously inside the override before true is returned. There is no side
				// check here, so it runs on whichever side calls func_184645_a.
				DarwinRightClickedOnEntity.executeProcedure($_dependencies);
			}
			return true;
		}
	}
}
