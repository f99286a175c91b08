/*
 * Adds one furnace recipe in the init phase that cooks the caught arapaima item.
 */
package racoon.aquaticabyssmod.crafting;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

import racoon.aquaticabyssmod.Elementsaquaticabyssmod;
import racoon.aquaticabyssmod.items.ArapaimaGigasCaught;
import racoon.aquaticabyssmod.items.CookedArapiama;

@Elementsaquaticabyssmod.ModElement.Tag
public class ArapaimaCookedRecipe extends Elementsaquaticabyssmod.ModElement {
	public ArapaimaCookedRecipe(Elementsaquaticabyssmod instance) {
		super(instance, 428);
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// One ArapaimaGigasCaught.block becomes one CookedArapiama.block for 1F experience. Both
		// fields must already be injected by registration when this runs.
		GameRegistry.addSmelting(new ItemStack(ArapaimaGigasCaught.block, 1), new ItemStack(CookedArapiama.block, 1), 1F);
	}
}
