// Stand-in for Forge's ModelLoader: remembers which model each item and metadata is drawn with (nothing
// is drawn here).
package net.minecraftforge.client.model;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader {
	private static final Map<String, ModelResourceLocation> MODELS = new HashMap<>();

	public static void setCustomModelResourceLocation(Item item, int meta, ModelResourceLocation model) {
		if (item == null)
			throw new NullPointerException("A model was set for a null item: " + model);
		MODELS.put(item.getRegistryName() + "#" + meta, model);
	}
}
