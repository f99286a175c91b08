// Stand-in for Minecraft's LayerArmorBase: the armour layer of a living renderer, with its leggings and armour
// models made by its init hook when it is built.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.entity.EntityLivingBase;

/**
 * Draws no armour; Minecraft's renders each worn piece.
 */
public abstract class LayerArmorBase<T extends ModelBase> implements LayerRenderer<EntityLivingBase> {
	protected T field_177189_c;
	protected T field_177186_d;
	private final RenderLivingBase<?> renderer;

	public LayerArmorBase(RenderLivingBase<?> renderer) {
		this.renderer = renderer;
		func_177177_a();
	}

	protected abstract void func_177177_a();
}
