// Stand-in for Minecraft's RenderItem: the client's item renderer; draws nothing.
package net.minecraft.client.renderer;

/**
 * Built without arguments, unlike Minecraft's.
 */
public class RenderItem {
}
