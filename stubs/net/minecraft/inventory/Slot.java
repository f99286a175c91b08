// Stand-in for Minecraft's Slot: one index of an inventory, at a place in a container.
package net.minecraft.inventory;

public class Slot {
	/**
	 * All arguments are ignored here; the game's slot keeps them.
	 */
	public Slot(IInventory inventory, int index, int xPosition, int yPosition) {
	}
}
