/*
 * Adds one furnace recipe in init that cooks the caught arawona item.
 */
package racoon.aquaticabyssmod.crafting;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

import racoon.aquaticabyssmod.Elementsaquaticabyssmod;
import racoon.aquaticabyssmod.items.ArawonaCaughtItem;
import racoon.aquaticabyssmod.items.CookedArawona;

@Elementsaquaticabyssmod.ModElement.Tag
public class CookedArawonaRecipe extends Elementsaquaticabyssmod.ModElement {
	public CookedArawonaRecipe(Elementsaquaticabyssmod instance) {
		super(instance, 429);
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// One ArawonaCaughtItem.block cooks into one CookedArawona.block for 1F experience. Both
		// holder fields must already be injected.
		GameRegistry.addSmelting(new ItemStack(ArawonaCaughtItem.block, 1), new ItemStack(CookedArawona.block, 1), 1F);
	}
}
