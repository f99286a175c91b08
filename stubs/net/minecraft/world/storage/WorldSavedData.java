// Stand-in for Minecraft's WorldSavedData: named data kept in a world's storage.
package net.minecraft.world.storage;

import net.minecraft.nbt.NBTTagCompound;

public abstract class WorldSavedData {
	/**
	 * The name is dropped here; Minecraft keeps it in mapName.
	 */
	public WorldSavedData(String name) {
	}

	public abstract void func_76184_a(NBTTagCompound nbt);

	public abstract NBTTagCompound func_189551_b(NBTTagCompound compound);
}
