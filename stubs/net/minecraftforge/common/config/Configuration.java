// Stand-in for Forge's Configuration: a file of categories holding typed keys ("B:name=true"),
// read by load(), written by save(), and marked changed when a key is added or moved.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Configuration {
	private final File file;
	private final Map<String, Category> categories = new LinkedHashMap<>();
	private boolean changed;

	/**
	 * Unlike Forge's, this constructor does not read the file, so call load() first.
	 */
	public Configuration(File file) {
		this.file = file;
	}

	public void load() {
		categories.clear();
		changed = false;
		// A missing file is left missing; Forge's load creates an empty one.
		if (!file.exists())
			return;
		try {
			Category current = null;
			for (String raw : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
				String line = raw.trim();
				if (line.isEmpty() || line.startsWith("#"))
					continue;
				if (line.endsWith("{")) {
					current = category(unquote(line.substring(0, line.length() - 1).trim()));
				} else if (line.equals("}")) {
					current = null;
				} else if (current != null && line.length() > 2 && line.charAt(1) == ':' && line.contains("=")) {
					int eq = line.indexOf('=');
					current.keys.put(unquote(line.substring(2, eq).trim()),
							new Property(line.charAt(0), line.substring(eq + 1).trim(), null));
				}
			}
		} catch (IOException e) {
			throw new RuntimeException("Error loading " + file, e);
		}
	}

	public void save() {
		List<String> out = new ArrayList<>();
		out.add("# Configuration file");
		for (Map.Entry<String, Category> cat : categories.entrySet()) {
			out.add("");
			if (cat.getValue().comment != null)
				out.add("# " + cat.getValue().comment);
			out.add(cat.getKey() + " {");
			for (Map.Entry<String, Property> key : cat.getValue().keys.entrySet()) {
				Property prop = key.getValue();
				if (prop.comment != null)
					out.add("    # " + prop.comment);
				out.add("    " + prop.type + ":" + key.getKey() + "=" + prop.value);
			}
			out.add("}");
		}
		try {
			if (file.getParentFile() != null)
				file.getParentFile().mkdirs();
			Files.write(file.toPath(), out, StandardCharsets.UTF_8);
			changed = false;
		} catch (IOException e) {
			throw new RuntimeException("Error saving " + file, e);
		}
	}

	public boolean hasChanged() {
		return changed;
	}

	public boolean hasKey(String category, String key) {
		return categories.containsKey(category) && categories.get(category).keys.containsKey(key);
	}

	public boolean moveProperty(String oldCategory, String propName, String newCategory) {
		// Moving a key into its own category still goes ahead and sets changed; Forge's returns
		// false then.
		if (!hasKey(oldCategory, propName))
			return false;
		category(newCategory).keys.put(propName, categories.get(oldCategory).keys.remove(propName));
		changed = true;
		return true;
	}

	public void addCustomCategoryComment(String category, String comment) {
		category(category).comment = comment;
	}

	public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
		Property prop = category(category).keys.get(name);
		// A value that is not true or false is overwritten with the default here; Forge keeps it
		// and only returns the default.
		if (prop == null || !(prop.value.equalsIgnoreCase("true") || prop.value.equalsIgnoreCase("false"))) {
			prop = new Property('B', Boolean.toString(defaultValue), null);
			category(category).keys.put(name, prop);
			changed = true;
		}
		prop.comment = comment + " [default: " + defaultValue + "]";
		return Boolean.parseBoolean(prop.value);
	}

	private Category category(String name) {
		return categories.computeIfAbsent(name, k -> new Category());
	}

	private static String unquote(String s) {
		return s.length() > 1 && s.startsWith("\"") && s.endsWith("\"") ? s.substring(1, s.length() - 1) : s;
	}

	private static final class Category {
		String comment;
		final Map<String, Property> keys = new LinkedHashMap<>();
	}

	private static final class Property {
		final char type;
		final String value;
		String comment;

		Property(char type, String value, String comment) {
			this.type = type;
			this.value = value;
			this.comment = comment;
		}
	}
}
