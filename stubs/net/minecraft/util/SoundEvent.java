// Stand-in for Minecraft's SoundEvent: a named sound, looked up in field_187505_a by its name.
package net.minecraft.util;

import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class SoundEvent extends IForgeRegistryEntry.Impl<SoundEvent> {
	public static final RegistryNamespaced<ResourceLocation, SoundEvent> field_187505_a = new RegistryNamespaced<>();

	/**
	 * The name is dropped, unlike Minecraft, which keeps it.
	 */
	public SoundEvent(ResourceLocation soundName) {
	}
}
