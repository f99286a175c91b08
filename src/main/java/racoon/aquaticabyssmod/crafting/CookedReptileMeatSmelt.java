/*
 * Registers one furnace recipe in init that cooks raw reptile meat.
 */
package racoon.aquaticabyssmod.crafting;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

import racoon.aquaticabyssmod.Elementsaquaticabyssmod;
import racoon.aquaticabyssmod.items.CookedReptileMeat;
import racoon.aquaticabyssmod.items.RawReptile;

@Elementsaquaticabyssmod.ModElement.Tag
public class CookedReptileMeatSmelt extends Elementsaquaticabyssmod.ModElement {
	public CookedReptileMeatSmelt(Elementsaquaticabyssmod instance) {
		super(instance, 743);
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// One RawReptile.block becomes one CookedReptileMeat.block, awarding 3F experience, more
		// than the 1F the fish recipes give.
		GameRegistry.addSmelting(new ItemStack(RawReptile.block, 1), new ItemStack(CookedReptileMeat.block, 1), 3F);
	}
}
