// Stand-in for Minecraft's RenderBiped: the renderer of a mob drawn with a humanoid model.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.EntityLiving;

public abstract class RenderBiped<T extends EntityLiving> extends RenderLiving<T> {
	public RenderBiped(RenderManager renderManager, ModelBiped model, float shadowSize) {
		// Adds no layers, unlike Minecraft's.
		super(renderManager, model, shadowSize);
	}
}
