/*
 * Defines a stationary creature drawn as four crossing planes and registers it with the game.
 * initElements queues an entity entry for EntityCustom with network id 150 and a spawn egg. On the
 * client, preInit binds a living-entity renderer that draws ModelCoralFanFinale with one fixed
 * texture and no shadow. The entity never despawns, has zero movement speed and one heart of
 * health, and ignores arrows, potions, falling and drowning. On each base tick it passes itself to
 * a shared procedure.
 */
package racoon.aquaticabyssmod.livingentities.stationary.coral;

import java.util.ArrayList;
import java.util.Iterator;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntityPotion;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.EntityEntryBuilder;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import racoon.aquaticabyssmod.Elementsaquaticabyssmod;
import racoon.aquaticabyssmod.coral.events.RedCoralFanOnEntityTickUpdate;
import racoon.aquaticabyssmod.coral.items.YellowCoralBranch;
import racoon.aquaticabyssmod.coral.items.YellowCoralPiece;

@Elementsaquaticabyssmod.ModElement.Tag
public class YellowCoralFan extends Elementsaquaticabyssmod.ModElement {
	public static final int ENTITYID = 150;
	public static final int ENTITYID_RANGED = 151;
	
	public YellowCoralFan(Elementsaquaticabyssmod instance) {
		super(instance, 644);
	}

	@Override
	public void initElements() {
		// Adds a supplier, not a built entry, so the entry is built only when the supplier is
		// called. tracker(64, 1, true) sets a tracking range of 64 blocks, an update every tick,
		// and velocity updates sent to clients.
		elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
				.id(new ResourceLocation("aquaticabyssmod", "yellowcoralfan"), ENTITYID).name("yellowcoralfan")
				.tracker(64, 1, true).egg(-0x3400, -0x3400).build());
	}
	private Biome[] allbiomes(RegistryNamespaced<ResourceLocation, Biome> in) {
		Iterator<Biome> itr = in.iterator();
		ArrayList<Biome> ls = new ArrayList<Biome>();
		while(itr.hasNext()) {
			ls.add(itr.next());
		}
		return ls.toArray(new Biome[ls.size()]);
	}
	/**
	 * The client-side annotation removes this method on a dedicated server, where the rendering
	 * classes are absent.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void preInit(FMLPreInitializationEvent event) {
		// Shadow size 0 draws no shadow. The texture is the same for every instance, whatever
		// entity is passed.
		RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> new RenderLiving(renderManager, new ModelCoralFanFinale(), 0f) {
			protected ResourceLocation func_110775_a(Entity entity) {
				return new ResourceLocation("aquaticabyssmod:textures/horn_coral_fan.png");
			}
		});
	}
	public static class EntityCustom extends EntityCreature {
		
		
		/**
		 * Hitbox of 0.5 by 0.5 blocks and 1 experience point. The false flag leaves the AI
		 * running, and the persistence call keeps the entity when no player is near. The branch
		 * item goes into the feet slot at construction.
		 */
		public EntityCustom(World world) {
			super(world);
			func_70105_a(0.5f, 0.5f);
			field_70728_aV = 1;
			field_70178_ae = false;
			func_94061_f(false);
			func_110163_bv();
			this.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(YellowCoralBranch.block, 1));
		}

		public EnumCreatureAttribute func_70668_bt() {
			return EnumCreatureAttribute.UNDEFINED;
		}

		/**
		 * Never despawns by distance, together with the persistence flag set in the constructor.
		 */
		protected boolean func_70692_ba() {
			return false;
		}

		/**
		 * Returns the item dropped on death; the one-item stack is built only to read its Item.
		 */
		protected Item func_146068_u() {
			return new ItemStack(YellowCoralPiece.block, 1).func_77973_b();
		}

		public SoundEvent func_184639_G() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));
		}

		/**
		 * Hurt and death sounds are looked up by name in the sound registry each time they are
		 * requested.
		 */
		public SoundEvent func_184601_bQ(DamageSource ds) {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("block.stone.step"));
		}

		public SoundEvent func_184615_bR() {
			return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("block.stone.break"));
		}

		protected float func_70599_aP() {
			return 1.0F;
		}

		/**
		 * Returning false rejects the hit before any health is lost. Arrows and thrown potions are
		 * matched by the immediate source, which is the projectile itself, so a direct melee hit
		 * still lands. Falling and drowning are matched by identity with the shared DamageSource
		 * constants. Every other source goes to the normal handling.
		 */
		@Override
		public boolean func_70097_a(DamageSource source, float amount) {
			if (source.func_76364_f() instanceof EntityArrow) {
				return false;
			}
			if (source.func_76364_f() instanceof EntityPotion) {
				return false;
			}
			if (source == DamageSource.field_76379_h) {
				return false;
			}
			if (source == DamageSource.field_76369_e) {
				return false;
			}
			return super.func_70097_a(source, amount);
		}

		/**
		 * The normal base tick runs first. Then, every tick, this entity is handed to the
		 * procedure in a fresh map under the key "entity".
		 */
		@Override
		public void func_70030_z() {
			super.func_70030_z();
			int x = (int) field_70165_t;
			int y = (int) field_70163_u;
			int z = (int) field_70161_v;
			Entity entity = this;
	
			{
				java.util.HashMap<String, Object> $_dependencies = new java.util.HashMap<>();
				$_dependencies.put("entity", entity);
				RedCoralFanOnEntityTickUpdate.executeProcedure($_dependencies);
			}
		}

		/**
		 * Each attribute is set only if it is registered on this entity, so an absent one is
		 * skipped instead of throwing. The values are armor 0, movement speed 0 so it does not
		 * walk, max health 2 (one heart), and attack damage 0.
		 */
		@Override
		protected void func_110147_ax() {
			super.func_110147_ax();
			if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null)
				this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0);
			if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(2);
			if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
				this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0);
		}


		/**
		 * Returns true if the mob is currently able to breathe underwater.
		 */
		@Override
		public boolean func_70648_aU() {
			return true;
		}

		/**
		 * Places no condition of its own on spawning.
		 */
		@Override
		public boolean func_70601_bi() {
			return true;
		}
		/**
		 * Passes as long as no other entity overlaps the bounding box. Blocks and liquid inside
		 * the box are not checked here.
		 */
		@Override
		public boolean func_70058_J() {
			return this.field_70170_p.func_72917_a(this.func_174813_aQ(), this);
		}
		
		// Not pushed by water currents
		@Override
		public boolean func_96092_aw() {
			return false;
		}
	}
	/**
	 * Four equal flat planes share one pivot at y 23.6 model units, so they cross each other
	 * there.
	 */
	public static class ModelCoralFanFinale extends ModelBase {
		public ModelRenderer shape3;
		public ModelRenderer shape4;
		public ModelRenderer shape2;
		public ModelRenderer shape1;

		
		/**
		 * The texture is 16 by 16. Each box spans x -8 to 8, y -14 to 2 and z -0.5 to 0.5 around
		 * the pivot. Angles are in radians: 1.3203416 is about 75.6 degrees of tilt about X,
		 * backward for shape2 and shape3 and forward for shape1 and shape4. Then 1.5707964 (90
		 * degrees) about Y turns shape3 and shape4 sideways, spreading four blades around the
		 * pivot.
		 */
		public ModelCoralFanFinale() {
			field_78090_t = 16;
			field_78089_u = 16;
			
			shape2 = new ModelRenderer(this, -1, 0);
			shape2.func_78793_a(0.0F, 23.6F, 0.0F);
			shape2.func_78790_a(-8.0F, -14.0F, -0.5F, 16, 16, 1, 0.0F);
			setRotateAngle(shape2, -1.3203416F, 0.0F, 0.0F);
			shape3 = new ModelRenderer(this, -1, 0);
			shape3.func_78793_a(0.0F, 23.6F, 0.0F);
			shape3.func_78790_a(-8.0F, -14.0F, -0.5F, 16, 16, 1, 0.0F);
			setRotateAngle(shape3, -1.3203416F, 1.5707964F, 0.0F);
			shape1 = new ModelRenderer(this, -1, 0);
			shape1.func_78793_a(0.0F, 23.6F, 0.0F);
			shape1.func_78790_a(-8.0F, -14.0F, -0.5F, 16, 16, 1, 0.0F);
			setRotateAngle(shape1, 1.3203416F, 0.0F, 0.0F);
			shape4 = new ModelRenderer(this, -1, 1);
			shape4.func_78793_a(0.0F, 23.6F, 0.0F);
			shape4.func_78790_a(-8.0F, -14.0F, -0.5F, 16, 16, 1, 0.0F);
			setRotateAngle(shape4, 1.3203416F, 1.5707964F, 0.0F);
		}

		/**
		 * Each plane is drawn inside its own push and pop, so its 1.1 scale does not carry over to
		 * the next. The steps are: translate to the offset plus the pivot times f5, scale, then
		 * translate back. This scales about the pivot rather than the origin, so each plane grows
		 * in place. Example with f5 = 0.0625: the pivot sits at y 1.475, and a point at y 0 moves
		 * to 1.475 + 1.1 × (0 − 1.475) = −0.1475, while the pivot stays fixed.
		 */
		@Override
		public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
			GlStateManager.func_179094_E();
			GlStateManager.func_179109_b(shape2.field_82906_o, shape2.field_82908_p, shape2.field_82907_q);
			GlStateManager.func_179109_b(shape2.field_78800_c * f5, shape2.field_78797_d * f5,shape2.field_78798_e * f5);
			double scale1 = new Object() {
				public double getscale() {
					return 1.1;
				}
			}.getscale();
			GlStateManager.func_179139_a(scale1, scale1, scale1);
			GlStateManager.func_179109_b(-shape2.field_82906_o, -shape2.field_82908_p, -shape2.field_82907_q);
			GlStateManager.func_179109_b(-shape2.field_78800_c * f5, -shape2.field_78797_d * f5, -shape2.field_78798_e * f5);
			shape2.func_78785_a(f5);
			GlStateManager.func_179121_F();
			GlStateManager.func_179094_E();
			GlStateManager.func_179109_b(shape3.field_82906_o, shape3.field_82908_p, shape3.field_82907_q);
			GlStateManager.func_179109_b(shape3.field_78800_c * f5, shape3.field_78797_d * f5, shape3.field_78798_e * f5);
			double scale2 = new Object() {
				public double getscale() {
					return 1.1;
				}
			}.getscale();
			GlStateManager.func_179139_a(scale2, scale2, scale2);
			GlStateManager.func_179109_b(-shape3.field_82906_o, -shape3.field_82908_p, -shape3.field_82907_q);
			GlStateManager.func_179109_b(-shape3.field_78800_c * f5, -shape3.field_78797_d * f5, -shape3.field_78798_e * f5);
			shape3.func_78785_a(f5);
			GlStateManager.func_179121_F();
			GlStateManager.func_179094_E();
			GlStateManager.func_179109_b(shape1.field_82906_o, shape1.field_82908_p, shape1.field_82907_q);
			GlStateManager.func_179109_b(shape1.field_78800_c * f5, shape1.field_78797_d * f5,shape1.field_78798_e * f5);
			double scale3 = new Object() {
				public double getscale() {
					return 1.1;
				}
			}.getscale();
			GlStateManager.func_179139_a(scale3, scale3, scale3);
			GlStateManager.func_179109_b(-shape1.field_82906_o, -shape1.field_82908_p, -shape1.field_82907_q);
			GlStateManager.func_179109_b(-shape1.field_78800_c * f5, -shape1.field_78797_d * f5, -shape1.field_78798_e * f5);
			shape1.func_78785_a(f5);
			GlStateManager.func_179121_F();
			GlStateManager.func_179094_E();
			GlStateManager.func_179109_b(shape4.field_82906_o, shape4.field_82908_p, shape4.field_82907_q);
			GlStateManager.func_179109_b(shape4.field_78800_c * f5, shape4.field_78797_d * f5, shape4.field_78798_e * f5);
			double scale4 = new Object() {
				public double getscale() {
					return 1.1;
				}
			}.getscale();
			GlStateManager.func_179139_a(scale4, scale4, scale4);
			GlStateManager.func_179109_b(-shape4.field_82906_o, -shape4.field_82908_p, -shape4.field_82907_q);
			GlStateManager.func_179109_b(-shape4.field_78800_c * f5, -shape4.field_78797_d * f5, -shape4.field_78798_e * f5);
			shape4.func_78785_a(f5);
			GlStateManager.func_179121_F();
		}
		/**
		 * Stores the three angles in radians on the part; they are applied when that part renders.
		 */
		public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
			modelRenderer.field_78795_f = x;
			modelRenderer.field_78796_g = y;
			modelRenderer.field_78808_h = z;
		}
	}

}
