// Stand-in for Minecraft's EnumAction: how an item is used while held down.
package net.minecraft.item;

/**
 * Only two of the game's actions are held; drink, block and bow are not.
 */
public enum EnumAction {
	NONE, EAT
}
