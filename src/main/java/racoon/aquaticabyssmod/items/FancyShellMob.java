/*
 * Registers a small creature entity, gives it a client-side renderer built from a hand-assembled
 * box model, and sends two of its hooks into external procedures. initElements queues the entity
 * entry as a supplier, and preInit, on the client only, binds EntityCustom to a RenderLiving that
 * uses ModelShell and a fixed texture. On death the entity hands itself, its truncated coordinates
 * and its world to FancyShellMobEntityDies in a string-keyed map. Each call of func_70030_z hands
 * only the entity to RedCoralFanOnEntityTickUpdate. The entity sets four attributes, one to 1.0
 * and three to 0.0.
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
public class FancyShellMob extends Elementsaquaticabyssmod.ModElement {
	/**
	 * Passed with the "fancyshellmob" name when the entry is built, so it must stay unique among
	 * the numeric entity ids the mod registers.
	 */
	public static final int ENTITYID = 176;
	public static final int ENTITYID_RANGED = 177;

	public FancyShellMob(Elementsaquaticabyssmod instance) {
		super(instance, 677);
	}

	@Override
	public void initElements() {
		// tracker(64, 1, true) tracks the entity within 64 blocks, sends an update every tick and
		// includes velocity. Both egg colours are the same value, so the spawn egg has a single
		// colour.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("aquaticabyssmod", "fancyshellmob"), ENTITYID).name("fancyshellmob").tracker(64, 1, true)
				.egg(-52429, -52429).build());
	}

	/**
	 * Every instance is built by the one-argument constructor, which sets its size to 0.5 by 0.5
	 * before any of the hooks below run.
	 */
	public static class EntityCustom extends EntityCreature {
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.5f, 0.5f);
			field_70728_aV = 0;
			field_70178_ae = false;
			func_94061_f(false);
			func_110163_bv();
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
			return 1.0F;
		}

		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			// Two damage sources are refused outright by returning false, so they never reach the
			// superclass. Every other source falls through to the normal handling on the last
			// line.
			if (source == DamageSource.field_76379_h)
				return false;
			if (source == DamageSource.field_76369_e)
				return false;
			return super.func_70097_a(source, amount);
		}

		@Override
		public void func_70645_a(DamageSource source) {
			// The superclass runs first, so the standard death handling is finished before the
			// procedure sees the entity.
			super.func_70645_a(source);
			// The int cast truncates toward zero, so 5.9 becomes 5 and -3.7 becomes -3.
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			World world = this.field_70170_p;
			Entity entity = this;
			{
				// This map is the only channel to the procedure: x, y and z go in as boxed
				// Integers under their letters, and "world" is the entity's own world.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				FancyShellMobEntityDies.executeProcedure($_dependencies);
			}
		}

		@Override
		public void func_70030_z() {
			// The superclass runs before the procedure, so the procedure sees this call's updated
			// state.
			super.func_70030_z();
			int x = (int) this.field_70165_t;
			int y = (int) this.field_70163_u;
			int z = (int) this.field_70161_v;
			Entity entity = this;
			{
				// Only the entity goes into this map, so the procedure must take any position or
				// world from the entity itself.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				RedCoralFanOnEntityTickUpdate.executeProcedure($_dependencies);
			}
		}

		@Override
		protected void func_110147_ax() {
			// The superclass call registers the base attributes first. Each set is guarded by a
			// null check, so an attribute the entity lacks is skipped instead of throwing a
			// NullPointerException.
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1.0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0.0);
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
			// The answer comes entirely from the world's check of this entity's bounding box, with
			// the entity passed as the one to exclude.
			return this.field_70170_p.func_72917_a(this.func_174813_aQ(), this);
		}

		public boolean func_96092_aw() {
			return false;
		}
	}

	/**
	 * A box model in which A is the root. B hangs from A, C hangs from B, and the fourteen parts
	 * form a single tree that is drawn from A.
	 */
	public static class ModelShell extends ModelBase {
		public ModelRenderer A;
		public ModelRenderer B;
		public ModelRenderer Spike1;
		public ModelRenderer Spike3;
		public ModelRenderer Spike4;
		public ModelRenderer C;
		public ModelRenderer SpikeA2;
		public ModelRenderer SpikeA1;
		public ModelRenderer SpikeA3;
		public ModelRenderer SpikeA4;
		public ModelRenderer SpikeA;
		public ModelRenderer SpikeB;
		public ModelRenderer SpikeC;
		public ModelRenderer SpikeD;

		public ModelShell() {
			field_78090_t = 32;
			field_78089_u = 32;

			// The two numbers after the model are texture offsets. Every spike reads the same 9,6
			// patch, so all of them share one piece of texture.
			C = new ModelRenderer(this, 0, 5);
			C.func_78793_a(0.0F, 0.0F, 0.0F);
			C.func_78790_a(-1.0F, -2.0F, -1.0F, 2, 2, 1, 0.0F);

			SpikeA4 = new ModelRenderer(this, 9, 6);
			SpikeA4.func_78793_a(-1.5F, -0.5F, -2.0F);
			SpikeA4.func_78790_a(0.0F, -0.5F, 0.0F, 0, 1, 1, 0.0F);
			// 0.43633232 rad is 25 degrees and 1.5707964 rad is 90 degrees. The spikes on opposite
			// sides use +25 and -25 so that they mirror each other.
			setRotateAngle(SpikeA4, 0.0F, -0.43633232F, 0.0F);

			Spike4 = new ModelRenderer(this, 9, 6);
			Spike4.func_78793_a(-2.0F, 0.0F, -2.0F);
			Spike4.func_78790_a(0.0F, -0.5F, 0.0F, 0, 1, 1, 0.0F);
			setRotateAngle(Spike4, 0.0F, -0.43633232F, 0.0F);

			SpikeA1 = new ModelRenderer(this, 9, 6);
			SpikeA1.func_78793_a(0.0F, -2.0F, -2.0F);
			SpikeA1.func_78790_a(0.0F, -0.5F, 0.0F, 0, 1, 1, 0.0F);
			setRotateAngle(SpikeA1, 0.0F, -0.43633232F, 1.5707964F);

			SpikeA = new ModelRenderer(this, 9, 6);
			SpikeA.func_78793_a(0.0F, 0.0F, 0.0F);
			SpikeA.func_78790_a(0.0F, -0.5F, 0.0F, 0, 1, 1, 0.0F);
			setRotateAngle(SpikeA, 0.0F, 0.43633232F, 1.5707964F);

			SpikeA2 = new ModelRenderer(this, 9, 6);
			SpikeA2.func_78793_a(0.0F, 1.0F, -2.0F);
			SpikeA2.func_78790_a(0.0F, -0.5F, 0.0F, 0, 1, 1, 0.0F);
			setRotateAngle(SpikeA2, 0.0F, 0.43633232F, 1.5707964F);

			SpikeD = new ModelRenderer(this, 9, 6);
			SpikeD.func_78793_a(-1.0F, -1.0F, 0.0F);
			SpikeD.func_78790_a(0.0F, -0.5F, 0.0F, 0, 1, 1, 0.0F);
			setRotateAngle(SpikeD, 0.0F, -0.43633232F, 0.0F);

			Spike1 = new ModelRenderer(this, 9, 6);
			Spike1.func_78793_a(0.0F, -2.0F, -2.0F);
			Spike1.func_78790_a(0.0F, -0.5F, 0.0F, 0, 1, 1, 0.0F);
			setRotateAngle(Spike1, 0.0F, -0.43633232F, 1.5707964F);

			Spike3 = new ModelRenderer(this, 9, 6);
			Spike3.func_78793_a(2.0F, 0.0F, -2.0F);
			Spike3.func_78790_a(0.0F, -0.5F, 0.0F, 0, 1, 1, 0.0F);
			setRotateAngle(Spike3, 0.0F, 0.43633232F, 0.0F);

			SpikeA3 = new ModelRenderer(this, 9, 6);
			SpikeA3.func_78793_a(1.5F, -0.5F, -2.0F);
			SpikeA3.func_78790_a(0.0F, -0.5F, 0.0F, 0, 1, 1, 0.0F);
			setRotateAngle(SpikeA3, 0.0F, 0.43633232F, 0.0F);

			SpikeB = new ModelRenderer(this, 9, 6);
			SpikeB.func_78793_a(0.0F, -2.0F, 0.0F);
			SpikeB.func_78790_a(0.0F, -0.5F, 0.0F, 0, 1, 1, 0.0F);
			setRotateAngle(SpikeB, 0.0F, -0.43633232F, 1.5707964F);

			B = new ModelRenderer(this, 0, 13);
			B.func_78793_a(0.0F, 0.0F, 3.0F);
			B.func_78790_a(-1.5F, -2.0F, -3.0F, 3, 3, 2, 0.0F);

			A = new ModelRenderer(this, 0, 23);
			A.func_78793_a(0.0F, 22.0F, 3.0F);
			A.func_78790_a(-2.0F, -2.0F, -5.0F, 4, 4, 5, 0.0F);

			SpikeC = new ModelRenderer(this, 9, 6);
			SpikeC.func_78793_a(1.0F, -1.0F, 0.0F);
			SpikeC.func_78790_a(0.0F, -0.5F, 0.0F, 0, 1, 1, 0.0F);
			setRotateAngle(SpikeC, 0.0F, 0.43633232F, 0.0F);

			// parts are linked once all of them exist
			B.func_78792_a(C);
			B.func_78792_a(SpikeA4);
			A.func_78792_a(Spike4);
			B.func_78792_a(SpikeA1);
			C.func_78792_a(SpikeA);
			B.func_78792_a(SpikeA2);
			C.func_78792_a(SpikeD);
			A.func_78792_a(Spike1);
			A.func_78792_a(Spike3);
			B.func_78792_a(SpikeA3);
			C.func_78792_a(SpikeB);
			// Attaching B completes the chain from A through B to C. Every part now hangs from A
			// and moves with A's position and rotation.
			A.func_78792_a(B);
			C.func_78792_a(SpikeC);
		}

		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			// Only the root is drawn, and its children are drawn through it. f5 is passed on
			// unchanged, and the other arguments are not used.
			A.func_78785_a(f5);
		}

		/**
		 * Overwrites all three angles, in radians, so the value passed for an unused axis must be
		 * 0 rather than left out.
		 */
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}

	/**
	 * Runs only on the client, so a dedicated server never loads these client rendering classes.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
			// 0.1F is the shadow size, a small shadow to match the 0.5 by 0.5 entity.
			return new RenderLiving(renderManager, new ModelShell(), 0.1F) {
				@Override
				protected ResourceLocation func_110775_a(Entity entity) {
					// Builds a new ResourceLocation on every call, always pointing at the same
					// texture.
					return new ResourceLocation("aquaticabyssmod:textures/fancyshelltexture.png");
				}
			};
		});
	}
}
