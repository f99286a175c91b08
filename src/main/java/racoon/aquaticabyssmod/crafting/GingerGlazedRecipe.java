/*
 * Adds one furnace recipe at init that glazes ginger hardened clay.
 */
package racoon.aquaticabyssmod.crafting;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

import racoon.aquaticabyssmod.Elementsaquaticabyssmod;
import racoon.aquaticabyssmod.blocks.GingerGlazedTerracotta;
import racoon.aquaticabyssmod.blocks.GingerHardenedClay;

@Elementsaquaticabyssmod.ModElement.Tag
public class GingerGlazedRecipe extends Elementsaquaticabyssmod.ModElement {
	public GingerGlazedRecipe(Elementsaquaticabyssmod instance) {
		super(instance, 566);
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// One GingerHardenedClay.block smelts into one GingerGlazedTerracotta.block for 1F
		// experience. Both holder fields must already be injected.
		GameRegistry.addSmelting(new ItemStack(GingerHardenedClay.block, 1), new ItemStack(GingerGlazedTerracotta.block, 1), 1F);
	}
}
