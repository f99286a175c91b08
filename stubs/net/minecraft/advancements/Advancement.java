// Stand-in for Minecraft's Advancement: an id, its named criteria and the requirements over them (each
// requirement is met by any one of its criteria; all requirements make the advancement done).
package net.minecraft.advancements;

import java.util.List;

import net.minecraft.util.ResourceLocation;

public class Advancement {
	private final ResourceLocation id;
	private final List<String> criteria;
	private final List<List<String>> requirements;

	public Advancement(ResourceLocation id, List<String> criteria, List<List<String>> requirements) {
		this.id = id;
		this.criteria = criteria;
		this.requirements = requirements;
	}

	public List<String> getCriteria() {
		return criteria;
	}

	public List<List<String>> getRequirements() {
		return requirements;
	}
}
