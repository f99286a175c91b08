/*
 * Registers a small creature, defines its entity behaviour and builds its five-armed box model for
 * client rendering. initElements queues a builder for EntityCustom, and the client-only preInit
 * binds that class to a RenderLiving that draws ModelSeaStar with one texture. EntityCustom adds
 * two AI tasks in its constructor and ignores two damage sources. On death and on each update it
 * hands values to separate procedure classes through string-keyed maps. The model's arms are all
 * children of part A, so rendering A draws the whole star.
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
public class YellowSeaStarMob extends Elementsaquaticabyssmod.ModElement {

	/**
	 * Passed with the "yellowseastarmob" resource location as the numeric id when the entity entry
	 * is built.
	 */
	public static final int ENTITYID = 184;

	public static final int ENTITYID_RANGED = 185;

	public YellowSeaStarMob(Elementsaquaticabyssmod instance) {
		super(instance, 39);
	}



	@Override
	public void initElements() {
		// The builder sits inside a supplier, so nothing is built until the elements collection
		// calls it; both egg colours are the same value, giving a single-colour spawn egg.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("aquaticabyssmod", "yellowseastarmob"), ENTITYID).name("yellowseastarmob")
				.tracker(64, 1, true).egg(-3224523, -3224523).build());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Because of @SideOnly this runs only on the client; the factory receives the render
		// manager and gives RenderLiving the star model with 0.1 as the shadow size.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class,
				renderManager -> new RenderLiving(renderManager, new ModelSeaStar(), 0.1f) {
					@Override
					protected ResourceLocation func_110775_a(Entity entity) {
						// Every entity of this class gets the same texture path, and a new
						// location object is built on each call.
						return new ResourceLocation("aquaticabyssmod:textures/yellowseastartexture.png");
					}
				});
	}

	public static class EntityCustom extends EntityCreature  {

		/**
		 * Sets a 0.5 by 0.5 size and flags, then adds idle looking at priority 1 and wandering at
		 * speed 0.5 at priority 2; in the task list the lower number takes precedence.
		 */
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.5f, 0.5f);
			field_70728_aV = 0;
			field_70178_ae = false;
			func_94061_f(false);
			func_110163_bv();
			this.field_70714_bg.func_75776_a(1, new EntityAILookIdle(this));
			this.field_70714_bg.func_75776_a(2, new EntityAIWander(this,0.5f));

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
		protected Item func_146068_u() {
			// Returning null means this method supplies no drop item.
			return null;
		}

		@Override
		public SoundEvent func_184639_G() {
			return (SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("")));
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
			return 1f;
		}


		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Both checks compare by identity against the two shared DamageSource constants, so
			// damage of those kinds is refused before the superclass sees it; every other source,
			// even with amount 0, goes to normal handling.
			if (source == DamageSource.field_76379_h) {
				return false;
			}
			if (source == DamageSource.field_76369_e) {
				return false;
			}
			return super.func_70097_a(source, amount);
		}


		@Override
		public void func_70645_a(DamageSource source) {
			// Superclass death handling runs first; the position is then cast to int, which
			// truncates toward zero (x = -2.7 becomes -2, not -3), and passed with the world under
			// the keys "x", "y", "z" and "world".
			super.func_70645_a(source);
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			Entity entity = this;
			World world = this.field_70170_p;
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				YellowSeaStarMobEntityDies.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_70030_z() {
			// After the superclass update, the procedure's map holds only the "entity" key; the
			// truncated coordinates above are not put into it.
			super.func_70030_z();
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			Entity entity = this;
			{
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				RedCoralFanOnEntityTickUpdate.executeProcedure($_dependencies);
			}
		}
		@Override
		protected void func_110147_ax() {
			// Each value is written only when the superclass registered that attribute, so an
			// absent one is skipped instead of dereferenced; here field_111267_a gets 1 and the
			// other three get 0.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0);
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
			// Delegates to the world check, passing the result of func_174813_aQ and this entity.
			return this.field_70170_p.func_72917_a(this.func_174813_aQ(), this);
		}

		@Override
		public boolean func_96092_aw() {
			return false;
		}

}

	/**
	 * Uses a 32 by 32 texture; A is the 3 by 1 by 3 centre and five 1-high boxes around it are
	 * added as children, so their rotation points are offsets from A's.
	 */
	public static class ModelSeaStar extends ModelBase {
	public ModelRenderer A;
	public ModelRenderer Side1;
	public ModelRenderer Side2;
	public ModelRenderer Side3;
	public ModelRenderer Side4;
	public ModelRenderer Side5;

	public ModelSeaStar() {
		field_78090_t = 32;
		field_78089_u = 32;

		// Side2 and Side5 both span z 1.5 to 3.5 and are turned by opposite y angles of 0.3885
		// radians (about 22.3 degrees), so they fan out to either side of the back instead of
		// overlapping.
		Side2 = new ModelRenderer(this, 0, 18);
		Side2.func_78793_a(0.0F, 0.1F, 0.05F);
		Side2.func_78790_a(-0.9F, 0.0F, 1.5F, 1, 1, 2, 0.0F);
		setRotateAngle(Side2, 0.0F, -0.3885103F, 0.0F);


		Side1 = new ModelRenderer(this, 0, 18);
		Side1.func_78793_a(0.0F, 0.1F, 0.0F);
		Side1.func_78790_a(-0.5F, 0.0F, -3.5F, 1, 1, 2, 0.0F);


		Side5 = new ModelRenderer(this, 0, 18);
		Side5.func_78793_a(0.0F, 0.1F, 0.05F);
		Side5.func_78790_a(-0.1F, 0.0F, 1.5F, 1, 1, 2, 0.0F);
		setRotateAngle(Side5, 0.0F, 0.3885103F, 0.0F);

		// Children attached below inherit A's rotation point at y 23, so moving A moves every arm
		// with it.
		A = new ModelRenderer(this, 0, 23);
		A.func_78793_a(0.0F, 23.0F, 0.0F);
		A.func_78790_a(-1.5F, 0.0F, -1.5F, 3, 1, 3, 0.0F);
		A.func_78792_a(Side2);
		A.func_78792_a(Side1);
		A.func_78792_a(Side5);

		Side3 = new ModelRenderer(this, 0, 12);
		Side3.field_78809_i = true;
		Side3.func_78793_a(0.0F, 0.1F, 0.0F);
		Side3.func_78790_a(-3.5F, 0.0F, -0.5F, 2, 1, 1, 0.0F);
		A.func_78792_a(Side3);

		Side4 = new ModelRenderer(this, 0, 12);
		Side4.func_78793_a(0.0F, 0.1F, 0.0F);
		Side4.func_78790_a(1.5F, 0.0F, -0.5F, 2, 1, 1, 0.0F);
		A.func_78792_a(Side4);
	}

	@Override
	public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
		// Only A is rendered, which also draws its children; a part not added to A would never
		// appear, and the scale f5 is passed straight through.
		A.func_78785_a(f5);
	}

	/**
	 * Writes the three angles directly; the model only ever sets the y angle, on Side2 and Side5.
	 */
	public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
		modelRenderer.field_78795_f = x;
		modelRenderer.field_78796_g = y;
		modelRenderer.field_78808_h = z;
	}
}
}
