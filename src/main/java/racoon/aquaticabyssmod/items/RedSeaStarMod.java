/*
 * Defines a small red sea star creature together with its client renderer and model. initElements
 * registers the entity under aquaticabyssmod:redseastarmod with network id ENTITYID and a spawn
 * egg. preInit, on the client only, pairs the entity class with a RenderLiving that draws
 * ModelSeaStar using one texture. The entity idles and wanders at low speed, has its attributes
 * set by the attribute hook, and ignores two damage sources. On every tick it hands itself to
 * RedCoralFanOnEntityTickUpdate, and on death it passes its block position and world to
 * RedSeaStarModEntityDies.
 */
package racoon.aquaticabyssmod.items;

import java.util.HashMap;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import racoon.aquaticabyssmod.Elementsaquaticabyssmod;
import racoon.aquaticabyssmod.coral.events.RedCoralFanOnEntityTickUpdate;

@Elementsaquaticabyssmod.ModElement.Tag
public class RedSeaStarMod extends Elementsaquaticabyssmod.ModElement {
	public static final int ENTITYID = 182;
	public static final int ENTITYID_RANGED = 183;
	public RedSeaStarMod(Elementsaquaticabyssmod instance) {
		super(instance, 38);
	}

	@Override
	public void initElements() {
		// tracker(64, 1, true) means clients within 64 blocks are sent updates every tick,
		// including velocity.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("aquaticabyssmod", "redseastarmod"), ENTITYID).name("redseastarmod").tracker(64, 1, true)
				.egg(-3258589, -3258589).build());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// The renderer is created per render manager, with a 0.1 shadow size; the texture lookup
		// ignores the entity, so every sea star uses the same texture.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new ModelSeaStar(), 0.1f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						return new ResourceLocation("aquaticabyssmod:textures/redseastartexture.png");
					}
				});
	}
	public static class EntityCustom extends EntityCreature {
		public EntityCustom(World world) {
			super(world);
			// Size is 0.5 by 0.5, and the next lines give it no experience value.
			func_70105_a(0.5f, 0.5f);
			field_70728_aV = 0;
			field_70178_ae = false;
			func_94061_f(false);
			func_110163_bv();
			// The lower priority number runs first, so looking idle (1) outranks wandering (2);
			// wandering uses a 0.5 speed multiplier.
			this.field_70714_bg.func_75776_a(1, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(2, new EntityAIWander(this, 0.5));
		}

		@Override
		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		@Override
		protected boolean func_70692_ba() {
			// A constant false for every entity.
			return false;
		}

		@Override
		protected Item func_146068_u() {
			return null;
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
			return 1.0f;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// These two damage sources are refused by returning false before the superclass can
			// apply them, and every other source goes through the normal damage path.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// The base death handling runs first. The position is then cast to int, which
			// truncates toward zero, so x = -3.7 becomes -3 rather than -4, one block off from a
			// floored coordinate on the negative side.
			super.func_70645_a(source);
			int x = (int) field_70165_t;
			int y = (int) field_70163_u;
			int z = (int) field_70161_v;
			Entity entity = this;
			{
				// The death procedure gets only the coordinates and the world, not the entity
				// itself.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", field_70170_p);
				RedSeaStarModEntityDies.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_70030_z() {
			// The base tick runs before the procedure, which receives this entity under "entity".
			// The procedure is shared with a coral class and is imported from its events package.
			super.func_70030_z();
			int x = (int) field_70165_t;
			int y = (int) field_70163_u;
			int z = (int) field_70161_v;
			Entity entity = this;
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				RedCoralFanOnEntityTickUpdate.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			// Each attribute is set only if the entity has it registered, so an absent attribute
			// is skipped instead of causing a NullPointerException. The values are 0, 0.1, 1 and 0
			// in that order.
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.1);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0);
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
			// Spawning is allowed only where the world's check on this entity's bounding box, with
			// the entity itself passed, returns true.
			return this.field_70170_p.func_72917_a(this.func_174813_aQ(), this);
		}

		@Override
		public boolean func_96092_aw() {
			return false;
		}
	}

	/**
	 * A flat star model with A as the only root part. The five Side parts are attached to A as
	 * children, so they take A's pivot and are drawn whenever A is drawn.
	 */
	public static class ModelSeaStar extends ModelBase {
		public ModelRenderer A;
		public ModelRenderer Side1;
		public ModelRenderer Side2;
		public ModelRenderer Side3;
		public ModelRenderer Side4;
		public ModelRenderer Side5;

		public ModelSeaStar() {
			// Texture width and height are 32, matching the UV offsets used below (0,12 / 0,18 /
			// 0,23).
			field_78090_t = 32;
			field_78089_u = 32;
			Side2 = new ModelRenderer(this, 0, 18);
			Side2.func_78793_a(0.0F, 0.1F, 0.05F);
			Side2.func_78790_a(-0.9f, 0.0F, 1.5F, 1, 1, 2, 0.0F);
			// A rotation of ±0.3885103 rad, about 22.3°, around the vertical axis turns Side2 and
			// Side5 outward from each other, forming the two rear arms.
			setRotateAngle(Side2, 0.0F, -0.3885103F, 0.0F);
			Side1 = new ModelRenderer(this, 0, 18);
			Side1.func_78793_a(0.0F, 0.1F, 0.0F);
			Side1.func_78790_a(-0.5f, 0.0F, -3.5F, 1, 1, 2, 0.0F);
			Side5 = new ModelRenderer(this, 0, 18);
			Side5.func_78793_a(0.0F, 0.1F, 0.05F);
			Side5.func_78790_a(-0.1F, 0.0F, 1.5F, 1, 1, 2, 0.0F);
			setRotateAngle(Side5, 0.0F, 0.3885103F, 0.0F);
			A = new ModelRenderer(this, 0, 23);
			// The pivot is at y 23, which puts the 3×1×3 body near the ground plane of the entity
			// model. The children are offset only 0.1 from that pivot.
			A.func_78793_a(0.0F, 23.0F, 0.0F);
			A.func_78790_a(-1.5F, 0.0F, -1.5F, 3, 1, 3, 0.0F);
			Side3 = new ModelRenderer(this, 0, 12);
			// Side3 mirrors its texture, because it is the left-hand counterpart of Side4 and uses
			// the same texture region.
			Side3.field_78809_i = true;
			Side3.func_78793_a(0.0F, 0.1F, 0.0F);
			Side3.func_78790_a(-3.5F, 0.0F, -0.5F, 2, 1, 1, 0.0F);
			Side4 = new ModelRenderer(this, 0, 12);
			Side4.func_78793_a(0.0F, 0.1F, 0.0F);
			Side4.func_78790_a(1.5F, 0.0F, -0.5F, 2, 1, 1, 0.0F);
			// The children are added only after all of them have been built. Rendering A therefore
			// draws all five arms with the rotations already set.
			A.func_78792_a(Side2);
			A.func_78792_a(Side1);
			A.func_78792_a(Side5);
			A.func_78792_a(Side3);
			A.func_78792_a(Side4);
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only the root part is rendered, using scale f5; the other angle arguments are
			// unused, so the model never animates.
			A.func_78785_a(f5);
		}

		/**
		 * Sets all three rotation angles in radians on the given part, overwriting any earlier
		 * values.
		 */
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}
}
