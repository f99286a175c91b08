/*
 * Adds one furnace recipe in the init phase that cooks the dragon goby item.
 */
package racoon.aquaticabyssmod.crafting;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

import racoon.aquaticabyssmod.Elementsaquaticabyssmod;
import racoon.aquaticabyssmod.items.CookedDragonGoby;
import racoon.aquaticabyssmod.items.DragonGobyItem;

@Elementsaquaticabyssmod.ModElement.Tag
public class CookedDragonrecipe extends Elementsaquaticabyssmod.ModElement {
	public CookedDragonrecipe(Elementsaquaticabyssmod instance) {
		super(instance, 420);
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// One DragonGobyItem.block gives one CookedDragonGoby.block with 1F experience. The holder
		// fields must be non-null by init.
		GameRegistry.addSmelting(new ItemStack(DragonGobyItem.block, 1), new ItemStack(CookedDragonGoby.block, 1), 1F);
	}
}
