// Stand-in for Minecraft's AdvancementProgress: which criteria of an advancement a player has.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class AdvancementProgress {
	private final Advancement advancement;
	private final Set<String> obtained = new LinkedHashSet<>();

	public AdvancementProgress(Advancement advancement) {
		this.advancement = advancement;
	}

	/** Done when every requirement has one of its criteria obtained. */
	public boolean func_192105_a() {
		// An advancement with an empty requirement list counts as done here; Minecraft's progress
		// reports such an advancement as not done.
		for (List<String> requirement : advancement.getRequirements())
			if (requirement.stream().noneMatch(obtained::contains))
				return false;
		return true;
	}

	/** The criteria not yet obtained. */
	public Iterable<String> func_192107_d() {
		List<String> remaining = new ArrayList<>(advancement.getCriteria());
		remaining.removeAll(obtained);
		return remaining;
	}

	/** Obtains a criterion of the advancement; false if it is unknown or already obtained. */
	public boolean grantCriterion(String criterion) {
		return advancement.getCriteria().contains(criterion) && obtained.add(criterion);
	}
}
