// Stand-in for Minecraft's Slot: one index of an inventory, at a place in a container.
package net.minecraft.inventory;

public class Slot {
	public final IInventory field_75224_c;
	private final int slotIndex;

	public Slot(IInventory inventory, int index, int xPosition, int yPosition) {
		this.field_75224_c = inventory;
		this.slotIndex = index;
	}

	public int getSlotIndex() {
		return slotIndex;
	}
}
