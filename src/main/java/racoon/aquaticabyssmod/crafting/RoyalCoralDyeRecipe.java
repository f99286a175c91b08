/*
 * Registers a furnace recipe at initialization that smelts one royal coral block into one maroon
 * dye.
 */
package racoon.aquaticabyssmod.crafting;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

import racoon.aquaticabyssmod.Elementsaquaticabyssmod;
import racoon.aquaticabyssmod.coral.blocks.RoyalCoral;
import racoon.aquaticabyssmod.items.MaroonDye;

@Elementsaquaticabyssmod.ModElement.Tag
public class RoyalCoralDyeRecipe extends Elementsaquaticabyssmod.ModElement {

	public RoyalCoralDyeRecipe(Elementsaquaticabyssmod instance) {

		super(instance, 522);

	}

	@Override
	public void init(FMLInitializationEvent event) {

		// The 1F argument is the experience granted for each smelt, the same as in the navy
		// terracotta recipe.
		GameRegistry.addSmelting(new ItemStack(RoyalCoral.block, 1), new ItemStack(MaroonDye.block, 1), 1F);

	}

}
