// Stand-in for Minecraft's EntityEquipmentSlot: the two hands and the four armour slots, each with
// its index within its kind.
package net.minecraft.inventory;

public enum EntityEquipmentSlot {
	MAINHAND(Type.HAND, 0), OFFHAND(Type.HAND, 1), FEET(Type.ARMOR, 0), LEGS(Type.ARMOR, 1), CHEST(Type.ARMOR, 2),
	HEAD(Type.ARMOR, 3);

	private final Type type;
	private final int index;

	EntityEquipmentSlot(Type type, int index) {
		this.type = type;
		this.index = index;
	}

	public Type getSlotType() {
		return type;
	}

	public int getIndex() {
		return index;
	}

	public enum Type {
		HAND, ARMOR
	}
}
