/*
 * Adds one furnace recipe during Forge's initialization phase, turning a navy hardened clay block
 * into a navy blue glazed terracotta block.
 */
package racoon.aquaticabyssmod.crafting;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

import racoon.aquaticabyssmod.Elementsaquaticabyssmod;
import racoon.aquaticabyssmod.blocks.NavyBlueGlazedTerracotta2;
import racoon.aquaticabyssmod.blocks.NavyHardenedClay;

@Elementsaquaticabyssmod.ModElement.Tag
public class NavyGlazedRecipe extends Elementsaquaticabyssmod.ModElement {

	public NavyGlazedRecipe(Elementsaquaticabyssmod instance) {

		super(instance, 565);

	}

	@Override
	public void init(FMLInitializationEvent event) {

		// Input and output are stacks of one, and the 1F third argument is the experience awarded
		// for each item smelted.
		GameRegistry.addSmelting(new ItemStack(NavyHardenedClay.block, 1),
				new ItemStack(NavyBlueGlazedTerracotta2.block, 1), 1F);

	}

}
