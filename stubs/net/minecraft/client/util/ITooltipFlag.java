// Stand-in for Minecraft's ITooltipFlag.
package net.minecraft.client.util;

/**
 * Declares no isAdvanced, unlike Minecraft's.
 */
public interface ITooltipFlag {
}
