/*
 * Registers one furnace recipe during init that cooks the Banggai cardinalfish item.
 */
package racoon.aquaticabyssmod.crafting;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

import racoon.aquaticabyssmod.Elementsaquaticabyssmod;
import racoon.aquaticabyssmod.items.CardinalFishBanggaiItem;
import racoon.aquaticabyssmod.items.CookedBangaiiCardinalfish;

@Elementsaquaticabyssmod.ModElement.Tag
public class CookedBangaiiCardinalfishRecipe extends Elementsaquaticabyssmod.ModElement {
	public CookedBangaiiCardinalfishRecipe(Elementsaquaticabyssmod instance) {
		super(instance, 430);
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// One CardinalFishBanggaiItem.block smelts into one CookedBangaiiCardinalfish.block,
		// awarding 1F experience. Both fields are read at init, so they must already be
		// registered.
		GameRegistry.addSmelting(new ItemStack(CardinalFishBanggaiItem.block, 1), new ItemStack(CookedBangaiiCardinalfish.block, 1), 1F);
	}
}
