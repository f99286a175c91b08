/*
 * Adds a furnace recipe during init that smelts the mangrove log into a vanilla item.
 */
package racoon.aquaticabyssmod.crafting;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

import racoon.aquaticabyssmod.Elementsaquaticabyssmod;
import racoon.aquaticabyssmod.blocks.MangroveLog;

@Elementsaquaticabyssmod.ModElement.Tag
public class MangroveLogFuel extends Elementsaquaticabyssmod.ModElement {
	public MangroveLogFuel(Elementsaquaticabyssmod instance) {
		super(instance, 1066);
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// One MangroveLog.block smelts into one Items.field_151044_h with metadata 1, giving 2F
		// experience. The log's field must already be injected.
		GameRegistry.addSmelting(new ItemStack(MangroveLog.block, 1), new ItemStack(Items.field_151044_h, 1, 1), 2F);
	}
}
