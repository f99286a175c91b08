/*
 * Registers one furnace recipe at init that glazes beige hardened clay.
 */
package racoon.aquaticabyssmod.crafting;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

import racoon.aquaticabyssmod.Elementsaquaticabyssmod;
import racoon.aquaticabyssmod.blocks.BeigeGlazedTerracotta;
import racoon.aquaticabyssmod.blocks.BeigeHardenedClay;

@Elementsaquaticabyssmod.ModElement.Tag
public class BeigeGlazedRecipe extends Elementsaquaticabyssmod.ModElement {
	public BeigeGlazedRecipe(Elementsaquaticabyssmod instance) {
		super(instance, 568);
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// A single BeigeHardenedClay.block smelts into one BeigeGlazedTerracotta.block, giving 1F
		// experience. Both holder fields must be filled before init.
		GameRegistry.addSmelting(new ItemStack(BeigeHardenedClay.block, 1), new ItemStack(BeigeGlazedTerracotta.block, 1), 1F);
	}
}
