// Stand-in for Minecraft's ItemPickaxe: a tool of class "pickaxe".
package net.minecraft.item;

import java.util.Collections;

public class ItemPickaxe extends ItemTool {
	protected ItemPickaxe(Item.ToolMaterial material) {
		// Minecraft passes a fixed set of stone and ore blocks here; this stub passes none.
		super(1.0F, -2.8F, material, Collections.emptySet(), "pickaxe");
	}
}
