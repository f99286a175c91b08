// Stand-in for Minecraft's LayerRenderer: a layer a living renderer draws over its model (nothing is drawn here).
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.entity.EntityLivingBase;

/**
 * Declares no methods, unlike Minecraft's.
 */
public interface LayerRenderer<E extends EntityLivingBase> {
}
