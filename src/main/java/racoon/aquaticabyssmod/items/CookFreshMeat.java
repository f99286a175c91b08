/*
 * Adds a furnace recipe during initialization that smelts one RawFreshwaterMeat.block item into
 * one CookedFreshwaterMeat.block item, awarding 1.0 experience. Both fields must already be
 * injected by then.
 */
package racoon.aquaticabyssmod.items;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

import racoon.aquaticabyssmod.Elementsaquaticabyssmod;

@Elementsaquaticabyssmod.ModElement.Tag
public class CookFreshMeat extends Elementsaquaticabyssmod.ModElement{
public CookFreshMeat(Elementsaquaticabyssmod instance) {
	super(instance, 948);
}

@Override
public void init(FMLInitializationEvent event) {
	GameRegistry.addSmelting(new ItemStack(RawFreshwaterMeat.block, 1), new ItemStack(CookedFreshwaterMeat.block, 1), 1.0F);
}
}
