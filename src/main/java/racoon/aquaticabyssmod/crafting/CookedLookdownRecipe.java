/*
 * Registers one furnace recipe at init that cooks the lookdown item.
 */
package racoon.aquaticabyssmod.crafting;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

import racoon.aquaticabyssmod.Elementsaquaticabyssmod;
import racoon.aquaticabyssmod.items.CookedLookdown;
import racoon.aquaticabyssmod.items.LookdownItem;

@Elementsaquaticabyssmod.ModElement.Tag
public class CookedLookdownRecipe extends Elementsaquaticabyssmod.ModElement {
	public CookedLookdownRecipe(Elementsaquaticabyssmod instance) {
		super(instance, 422);
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// One LookdownItem.block turns into one CookedLookdown.block for 1F experience. Both
		// holder fields must already be injected.
		GameRegistry.addSmelting(new ItemStack(LookdownItem.block, 1), new ItemStack(CookedLookdown.block, 1), 1F);
	}
}
