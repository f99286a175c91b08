// Stand-in for Minecraft's TemplateManager: structure templates by name, read once from the mod's
// resources (assets/<namespace>/structures/<path>.nbt, gzipped NBT); a missing file gives an empty template.
package net.minecraft.world.gen.structure.template;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

import net.kyori.adventure.nbt.BinaryTagIO;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;

public class TemplateManager {
	private final Map<ResourceLocation, Template> templates = new HashMap<>();

	public Template func_186237_a(MinecraftServer server, ResourceLocation id) {
		// Only the mod's resources are read here; Minecraft first looks in the world's structures
		// folder.
		return templates.computeIfAbsent(id, TemplateManager::load);
	}

	private static Template load(ResourceLocation id) {
		Template template = new Template();
		String path = "assets/" + id.func_110624_b() + "/structures/" + id.func_110623_a() + ".nbt";
		try (InputStream in = TemplateManager.class.getClassLoader().getResourceAsStream(path)) {
			if (in != null)
				template.read(BinaryTagIO.unlimitedReader().read(in, BinaryTagIO.Compression.GZIP));
		} catch (IOException e) {
			throw new UncheckedIOException("Cannot read structure " + path, e);
		}
		return template;
	}
}
