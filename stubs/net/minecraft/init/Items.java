// Stand-in for Minecraft's Items: the vanilla items the mod names, registered under their ids.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Items {
	public static final Item field_151044_h = register("coal");
	public static final Item field_151100_aR = register("dye");

	private static Item register(String id) {
		Item item = new Item().setRegistryName("minecraft", id);
		ForgeRegistries.ITEMS.register(item);
		return item;
	}
}
