/*
 * Adds one furnace recipe during init that cooks the pajama cardinalfish item.
 */
package racoon.aquaticabyssmod.crafting;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

import racoon.aquaticabyssmod.Elementsaquaticabyssmod;
import racoon.aquaticabyssmod.items.CardinalFishPajamaItem;
import racoon.aquaticabyssmod.items.CookedPajamaCardinal;

@Elementsaquaticabyssmod.ModElement.Tag
public class CookedPajamaRecipe extends Elementsaquaticabyssmod.ModElement {
	public CookedPajamaRecipe(Elementsaquaticabyssmod instance) {
		super(instance, 421);
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// One CardinalFishPajamaItem.block smelts into one CookedPajamaCardinal.block with 1F
		// experience. Both fields must be filled by registration first.
		GameRegistry.addSmelting(new ItemStack(CardinalFishPajamaItem.block, 1), new ItemStack(CookedPajamaCardinal.block, 1), 1F);
	}
}
