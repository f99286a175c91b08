// Stand-in for Minecraft's AdvancementManager: the advancements of the game, each read once from
// assets/<namespace>/advancements/<path>.json on the class path; null for an id without a file.
package net.minecraft.advancements;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.minecraft.util.ResourceLocation;

public class AdvancementManager {
	private final Map<ResourceLocation, Advancement> advancements = new HashMap<>();

	public Advancement func_192778_a(ResourceLocation id) {
		return advancements.computeIfAbsent(id, AdvancementManager::load);
	}

	private static Advancement load(ResourceLocation id) {
		String path = "assets/" + id.func_110624_b() + "/advancements/" + id.func_110623_a() + ".json";
		InputStream in = AdvancementManager.class.getClassLoader().getResourceAsStream(path);
		if (in == null)
			return null;
		try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
			JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
			// An advancement with no criteria throws here on its first lookup; Minecraft's manager
			// logs such a file as a parsing error while loading and leaves it out, so its lookup
			// gives null.
			if (!json.has("criteria") || json.getAsJsonObject("criteria").size() == 0)
				throw new IllegalArgumentException("Advancement " + id + " has no criteria");
			List<String> criteria = new ArrayList<>(json.getAsJsonObject("criteria").keySet());
			List<List<String>> requirements = new ArrayList<>();
			if (json.has("requirements")) {
				for (JsonElement group : json.getAsJsonArray("requirements")) {
					List<String> names = new ArrayList<>();
					for (JsonElement name : (JsonArray) group)
						names.add(name.getAsString());
					requirements.add(names);
				}
			} else {
				for (String criterion : criteria)
					requirements.add(List.of(criterion));
			}
			return new Advancement(id, criteria, requirements);
		} catch (IOException e) {
			throw new RuntimeException("Couldn't read advancement " + id, e);
		}
	}
}
