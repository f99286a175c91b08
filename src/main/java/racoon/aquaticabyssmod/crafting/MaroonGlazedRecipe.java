/*
 * Registers one furnace recipe at init that glazes maroon hardened clay.
 */
package racoon.aquaticabyssmod.crafting;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

import racoon.aquaticabyssmod.Elementsaquaticabyssmod;
import racoon.aquaticabyssmod.blocks.MaroonGlazedTerracotta;
import racoon.aquaticabyssmod.blocks.MaroonHardnedClay;

@Elementsaquaticabyssmod.ModElement.Tag
public class MaroonGlazedRecipe extends Elementsaquaticabyssmod.ModElement {
	public MaroonGlazedRecipe(Elementsaquaticabyssmod instance) {
		super(instance, 567);
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// One MaroonHardnedClay.block smelts into one MaroonGlazedTerracotta.block for 1F
		// experience. Both holder fields must already be populated when init runs.
		GameRegistry.addSmelting(new ItemStack(MaroonHardnedClay.block, 1), new ItemStack(MaroonGlazedTerracotta.block, 1), 1F);
	}
}
