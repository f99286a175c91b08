// Stand-in for Minecraft's ItemSpade: a tool of class "shovel".
package net.minecraft.item;

import java.util.Collections;

public class ItemSpade extends ItemTool {
	public ItemSpade(Item.ToolMaterial material) {
		// Minecraft passes a fixed set of blocks such as dirt, sand and snow; this stub passes
		// none.
		super(1.5F, -3.0F, material, Collections.emptySet(), "shovel");
	}
}
