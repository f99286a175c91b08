// Stand-in for Minecraft's EntityEquipmentSlot: the two hands and the four armour slots of a living entity.
package net.minecraft.inventory;

public enum EntityEquipmentSlot {
	MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD
}
