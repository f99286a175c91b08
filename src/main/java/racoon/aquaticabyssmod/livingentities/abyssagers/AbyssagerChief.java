/*
 * Registers the abyssagerchief mob, gives it a biped renderer on the client, and sets its
 * attributes and idle behaviour. Registration happens only when Config.registerMonsters is true.
 * Otherwise no entity entry exists, though the render handler is still registered on the client.
 * Each tick the entity hands a fresh dependency map to AbyssagerChiefOnEntityTickUpdate, and
 * anything the mob does beyond wandering and looking around is left to that procedure.
 */
package racoon.aquaticabyssmod.livingentities.abyssagers;

import java.util.HashMap;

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
 * The Abyssager chief. Every tick it runs AbyssagerChiefOnEntityTickUpdate with itself, its
 * position and its world.
 */
@Elementsaquaticabyssmod.ModElement.Tag
public class AbyssagerChief extends Elementsaquaticabyssmod.ModElement {
	public static final int ENTITYID = 304;
	public static final int ENTITYID_RANGED = 305;

	public AbyssagerChief(Elementsaquaticabyssmod instance) {
		super(instance, 2529);
	}

	@Override
	public void initElements() {
		// When the flag is false, nothing is queued and the entity is never registered in this
		// session.
		if (Config.registerMonsters) {
			// tracker(64, 1, true) sets a tracking range of 64, an update frequency of 1 and
			// velocity updates on. ENTITYID is the per-mod network id and must not repeat among
			// this mod's entities.
			elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
					.id(new ResourceLocation("aquaticabyssmod", "abyssagerchief"), ENTITYID).name("abyssagerchief")
					.tracker(64, 1, true).egg(-13421773, -10092391).build());
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// This runs on the client only, so the biped renderer and model classes are never touched
		// on a dedicated server.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			return new RenderBiped(renderManager, new ModelBiped(), 0.5f) {
				// Every instance gets the same texture, and the 0.5f passed above is the shadow
				// size.
				protected ResourceLocation func_110775_a(Entity entity) {
					return new ResourceLocation("aquaticabyssmod:textures/abyssagerchief.png");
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
			// EntityAIWander gets priority 1 at speed factor 1, and EntityAILookIdle gets priority
			// 2. No attack or target task is added here.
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
			// A fresh ResourceLocation is built on each call. The idle sound uses this mod's
			// namespace, while hurt and death use names with no namespace, which ResourceLocation
			// resolves to minecraft.
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("aquaticabyssmod:chiefidle"));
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
			// Each attribute is null-checked before it is set, so 0.25 and 300 are written only
			// when super.func_110147_ax() has registered that attribute.
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25);
			// Max health 300, so the procedure's phases at 200 and at 80 health or less are both
			// reached in a fight.
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(300);
		}

		@Override
		public void func_70030_z() {
			super.func_70030_z();
			// The int cast truncates toward zero, so a coordinate of -3.7 gives -3, not the block
			// index -4. The procedure receives these truncated values.
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			Entity entity = this;
			World world = this.field_70170_p;
			{
				// A new map is built on every tick. x, y and z are boxed as Integer, which is the
				// type the other procedures' casts expect. It is built after super.func_70030_z(),
				// so it carries the position as updated by that call.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				AbyssagerChiefOnEntityTickUpdate.executeProcedure($_dependencies);
			}
		}
	}
}
