// Stand-in for Minecraft's Render: an entity renderer with its shadow size and texture; draws nothing.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class Render<T extends Entity> {
	protected final RenderManager field_76990_c;
	protected float field_76989_e;

	protected Render(RenderManager renderManager) {
		this.field_76990_c = renderManager;
	}

	protected abstract ResourceLocation func_110775_a(Entity entity);

	/**
	 * Empty here; Minecraft's draws the name tag when one is shown.
	 */
	public void func_76986_a(T entity, double x, double y, double z, float entityYaw, float partialTicks) {
	}

	/** The texture this renderer binds for the entity (the host's bindEntityTexture). */
	public ResourceLocation textureOf(Entity entity) {
		return func_110775_a(entity);
	}
}
