// Stand-in for Minecraft's RenderManager: the client's holder of entity renderers; draws nothing.
package net.minecraft.client.renderer.entity;

/**
 * Holds no renderers, unlike Minecraft's.
 */
public class RenderManager {
}
