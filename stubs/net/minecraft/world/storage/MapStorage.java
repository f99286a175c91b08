// Stand-in for Minecraft's MapStorage: the saved data of a world, by name, kept in memory.
package net.minecraft.world.storage;

import java.util.HashMap;
import java.util.Map;

public class MapStorage {
	private final Map<String, WorldSavedData> loadedData = new HashMap<>();

	public WorldSavedData func_75742_a(Class<? extends WorldSavedData> clazz, String dataIdentifier) {
		WorldSavedData data = loadedData.get(dataIdentifier);
		return clazz.isInstance(data) ? data : null;
	}

	public void func_75745_a(String dataIdentifier, WorldSavedData data) {
		loadedData.put(dataIdentifier, data);
	}
}
