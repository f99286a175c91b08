// Stand-in for Minecraft's RenderLivingBase: renders a living entity with its model: the mod's pre-render
// callback, the model's angles and the model's render run; nothing is drawn. The texture may be given for
// the entity class the renderer is typed with or for any entity (the mod's renderers do both). It keeps the
// layers added to it.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

public abstract class RenderLivingBase<T extends EntityLivingBase> extends Render<T> {
	protected ModelBase field_77045_g;
	private final List<LayerRenderer<?>> layers = new ArrayList<>();

	public RenderLivingBase(RenderManager renderManager, ModelBase model, float shadowSize) {
		super(renderManager);
		this.field_77045_g = model;
		this.field_76989_e = shadowSize;
	}

	public boolean func_177094_a(LayerRenderer<?> layer) {
		// Layers are only kept; Minecraft draws each one after the model.
		return layers.add(layer);
	}

	public ModelBase func_177087_b() {
		return field_77045_g;
	}

	protected ResourceLocation func_110775_a(T entity) {
		return null;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return func_110775_a((T) entity);
	}

	protected void func_77041_b(T entity, float partialTickTime) {
	}

	@Override
	public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
		func_77041_b(entity, partialTicks);
		float age = entity.field_70173_aa + partialTicks;
		// Head yaw is fixed at 0 and nothing is eased by partialTicks, unlike Minecraft.
		field_77045_g.func_78087_a(entity.field_184619_aG, entity.field_70721_aZ, age, 0.0F, entity.field_70125_A, 0.0625F, entity);
		field_77045_g.func_78088_a(entity, entity.field_184619_aG, entity.field_70721_aZ, age, 0.0F, entity.field_70125_A, 0.0625F);
	}
}
