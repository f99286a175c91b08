/*
 * Defines a small, motionless, one-health water creature and, on the client, the renderer and box
 * model that draw it. initElements queues a builder tying EntityCustom to its registry name and
 * numeric id, and preInit pairs the same class with a RenderLiving that draws ModelShell with one
 * fixed texture. EntityCustom refuses fall and drowning damage and never despawns. It hands itself
 * to the coral-fan procedure on every update, and hands its truncated coordinates and world to the
 * death procedure when it dies. ModelShell links its boxes into one tree in the constructor, so
 * drawing the root draws every part.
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
public class SlenderShellMob extends Elementsaquaticabyssmod.ModElement {
public static final int ENTITYID = 172;
public static final int ENTITYID_RANGED = 173;
public SlenderShellMob(Elementsaquaticabyssmod instance) {
super(instance, 675);
}

@Override
public void initElements() {
// The builder sits inside a supplier, so the entry is only built when the element list is read.
// The tracker arguments give a 64-block tracking range, an update every tick and velocity syncing.
elements.entities.add(() -> EntityEntryBuilder.create().entity(EntityCustom.class)
.id(new ResourceLocation("aquaticabyssmod", "slendershellmob"), ENTITYID).name("slendershellmob").tracker(64, 1, true).egg(-6964286, -6964286).build());}

@Override @SideOnly(Side.CLIENT)
public void preInit(FMLPreInitializationEvent event) {
// The factory builds a fresh ModelShell for each renderer it makes. 0.1 is the shadow radius, and
// every instance gets the same texture.
RenderingRegistry.registerEntityRenderingHandler(EntityCustom.class, renderManager -> {
return new RenderLiving(renderManager, new ModelShell(), 0.1f) {
protected ResourceLocation func_110775_a(Entity entity) {
return new ResourceLocation("aquaticabyssmod:textures/slendershelltexture.png");
}
};
});
}

public static class EntityCustom extends EntityCreature {
		public EntityCustom(World world) {
		super(world);
		// The hitbox is half a block wide and tall. The mob gives no experience, fire damage is
		// not ignored, AI stays on, and persistence is set so the despawn check never removes it.
		func_70105_a(0.5f, 0.5f);
		field_70728_aV = 0;
		field_70178_ae = false;
		this.func_94061_f(false);
		func_110163_bv();
}

		@Override public EnumCreatureAttribute func_70668_bt() { return EnumCreatureAttribute.UNDEFINED; }
		/**
		 * Despawning is refused here as well, so the mob stays until it is killed or removed.
		 */
		@Override protected boolean func_70692_ba() { return false; }
		/**
		 * With no drop item, the default drop step has nothing to drop.
		 */
		@Override protected Item func_146068_u() { return null; }
		@Override public SoundEvent func_184639_G() {
		return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation(""));}
		@Override public SoundEvent func_184601_bQ(DamageSource ds) {
		return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.hurt"));}
		@Override public SoundEvent func_184615_bR() {
		return SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.generic.death"));}
		@Override protected float func_70599_aP() { return 1.0F;}
		/**
		 * Fall and drowning sources are rejected before the base class sees them, so they deal no
		 * damage and play no hurt sound. Every other source passes through, and with 1 maximum
		 * health a hit that still deals 1 or more after reductions kills it.
		 */
		@Override public boolean func_70097_a(DamageSource source, float amount) {
			if (source == DamageSource.field_76379_h) {return false;}
			if (source == DamageSource.field_76369_e) {return false;}
			return super.func_70097_a(source, amount);
}

		/**
		 * The base death handling runs first, then the procedure gets position and world but not
		 * the entity. The (int) casts truncate toward zero, so x = 3.7 gives 3 and x = -3.7 gives
		 * -3, not -4.
		 */
		@Override public void func_70645_a(DamageSource source) {
		super.func_70645_a(source);
		{
		final int x = (int) this.field_70165_t;
		final int y = (int) this.field_70163_u;
		final int z = (int) this.field_70161_v;
		Entity entity = this;
		World world = this.field_70170_p;
		HashMap<String, Object> dependencies = new HashMap<>();
		dependencies.put("x", x);
		dependencies.put("y", y);
		dependencies.put("z", z);
		dependencies.put("world", world);SlenderShellMobEntityDies.executeProcedure(dependencies);
}
}

		/**
		 * Runs after the base update for this tick. The map handed to the procedure holds the
		 * single key "entity".
		 */
		@Override public void func_70030_z() {
		super.func_70030_z();
		{
		final int x = (int) this.field_70165_t;
		final int y = (int) this.field_70163_u;
		final int z = (int) this.field_70161_v;
		Entity entity = this;
		HashMap<String, Object> dependencies = new HashMap<>();
		dependencies.put("entity", entity);RedCoralFanOnEntityTickUpdate.executeProcedure(dependencies);
}
}


	/**
	 * super registers the base attributes before they are set. Each lookup is null-checked, so an
	 * attribute absent from this entity is skipped instead of throwing. Speed 0 stops it walking
	 * on its own, and max health 1 means one point of damage is fatal.
	 */
	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		if (this.func_110148_a(SharedMonsterAttributes.field_188791_g) != null) this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(0.0);
		if (this.func_110148_a(SharedMonsterAttributes.field_111263_d) != null) this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.0);
		if (this.func_110148_a(SharedMonsterAttributes.field_111267_a) != null) this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1.0);
		if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null) this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0.0);
	}

	/**
	 * Always allows a spawn, so the base class's placement test plays no part.
	 */
	@Override
	public boolean func_70601_bi() {
		return true;
	}

	/**
	 * Only other entities inside its bounding box can block a spawn. Liquid and solid blocks in
	 * that box are not tested here, so a water-filled spot passes.
	 */
	@Override
	public boolean func_70058_J() {
		return field_70170_p.func_72917_a(this.func_174813_aQ(), this);
	}
	/**
	 * It never loses air under water, and drowning damage is also refused in the hurt method.
	 */
	@Override
	public boolean func_70648_aU() {
		return true;
	}
	/**
	 * Flowing water does not push it.
	 */
	@Override
	public boolean func_96092_aw() {
		return false;
	}
	}


/**
 * A is the root segment, B hangs from A and C from B, and each flat spike hangs from one of those
 * three.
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
// The texture sheet is 32 by 32. A's patch at (0, 23), with depth 5 and height 4, covers rows 23
// to 31 (23 + 5 + 4 = 32) and 18 columns (2 × (5 + 4)).
field_78090_t = 32;
field_78089_u = 32;

C = new ModelRenderer(this, 0, 5);
C.func_78793_a(0.0F, 0.0F, 0.0F);
// C shares B's pivot, so its box at z -1 to 0 sits just behind B's box, which ends at z -1.
C.func_78790_a(-1.0F, -2.0F, -1.0F, 2, 2, 1, 0.0F);

SpikeA4 = new ModelRenderer(this, 9, 6);
SpikeA4.func_78793_a(-1.5F, -0.5F, -2.0F);
// Spike boxes have zero width, so each one is a flat 1 by 1 plane. All of them use the texture
// patch at (9, 6).
SpikeA4.func_78790_a(0.0F, -0.5F, 0.0F, 0, 1, 1, 0.0F);
// 0.43633232 radians is 25 degrees of yaw, and its sign sets which way the spike angles out.
setRotateAngle(SpikeA4, 0.0F, -0.43633232F, 0.0F);

Spike4 = new ModelRenderer(this, 9, 6);
Spike4.func_78793_a(-2.0F, 0.0F, -2.0F);
Spike4.func_78790_a(0.0F, -0.5F, 0.0F, 0, 1, 1, 0.0F);
setRotateAngle(Spike4, 0.0F, -0.43633232F, 0.0F);

SpikeA1 = new ModelRenderer(this, 9, 6);
SpikeA1.func_78793_a(0.0F, -2.0F, -2.0F);
SpikeA1.func_78790_a(0.0F, -0.5F, 0.0F, 0, 1, 1, 0.0F);
// The extra 1.5707964 radians (90 degrees) of roll stands the plane on edge for spikes on a top or
// bottom edge.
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
// B's pivot is 3 units behind A's, so its box at z -3 to -1 lands at z 0 to 2 in A's frame,
// directly behind A's box, which ends at z 0.
B.func_78790_a(-1.5F, -2.0F, -3.0F, 3, 3, 2, 0.0F);

A = new ModelRenderer(this, 0, 23);
// A pivot at y 22 with a box from -2 to +2 spans y 20 to 24. RenderLiving puts the ground at 24,
// so the shell rests on the floor.
A.func_78793_a(0.0F, 22.0F, 3.0F);
A.func_78790_a(-2.0F, -2.0F, -5.0F, 4, 4, 5, 0.0F);

SpikeC = new ModelRenderer(this, 9, 6);
SpikeC.func_78793_a(1.0F, -1.0F, 0.0F);
SpikeC.func_78790_a(0.0F, -0.5F, 0.0F, 0, 1, 1, 0.0F);
setRotateAngle(SpikeC, 0.0F, 0.43633232F, 0.0F);

// Parts are linked only after all of them exist. Each child's pivot and angles are then read
// relative to its parent, and the call order here sets only the order in which children are drawn.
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
A.func_78792_a(B);
C.func_78792_a(SpikeC);
}

@Override
public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5) {
// f5 is the render scale. Drawing A also draws B, C and every spike through the child lists, and f
// through f4 are not used here.
A.func_78785_a(f5);
}

/**
 * Writes the three angles, in radians, straight onto the part, replacing any earlier values.
 */
public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
modelRenderer.field_78795_f = x;
modelRenderer.field_78796_g = y;
modelRenderer.field_78808_h = z;
}
}

}
