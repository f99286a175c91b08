// Stand-in for Minecraft's PlayerAdvancements: one player's progress in each advancement.
package net.minecraft.advancements;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayerMP;

public class PlayerAdvancements {
	private final EntityPlayerMP player;
	private final Map<Advancement, AdvancementProgress> progress = new HashMap<>();

	public PlayerAdvancements(EntityPlayerMP player) {
		this.player = player;
	}

	public AdvancementProgress func_192747_a(Advancement advancement) {
		if (advancement == null)
			throw new NullPointerException("No advancement");
		return progress.computeIfAbsent(advancement, AdvancementProgress::new);
	}

	/** Grants one criterion; true if the player did not have it. */
	public boolean func_192750_a(Advancement advancement, String criterion) {
		// Only records the criterion; Minecraft's grant also hands out the advancement's rewards
		// and announces it once it is done.
		return func_192747_a(advancement).grantCriterion(criterion);
	}
}
