/*
 * Adds one furnace recipe when the mod's init phase reaches this element, turning hardened clay
 * into glazed terracotta.
 */
package racoon.aquaticabyssmod.crafting;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

import racoon.aquaticabyssmod.Elementsaquaticabyssmod;
import racoon.aquaticabyssmod.blocks.AgeanGlazedTerracotta;
import racoon.aquaticabyssmod.blocks.AgeanHardenedClay;

@Elementsaquaticabyssmod.ModElement.Tag
public class AegeanGlazedRecipe extends Elementsaquaticabyssmod.ModElement {
	public AegeanGlazedRecipe(Elementsaquaticabyssmod instance) {
		super(instance, 569);
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// One AgeanHardenedClay.block smelts into one AgeanGlazedTerracotta.block for 1F
		// experience. Both holder fields are read here, so registration must already have filled
		// them.
		GameRegistry.addSmelting(new ItemStack(AgeanHardenedClay.block, 1), new ItemStack(AgeanGlazedTerracotta.block, 1), 1F);
	}
}
