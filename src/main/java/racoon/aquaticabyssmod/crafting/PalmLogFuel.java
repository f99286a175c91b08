/*
 * Registers a furnace smelting recipe at initialization that turns one palm log block into one
 * stack of a vanilla item.
 */
package racoon.aquaticabyssmod.crafting;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

import racoon.aquaticabyssmod.Elementsaquaticabyssmod;
import racoon.aquaticabyssmod.blocks.PalmLog;

@Elementsaquaticabyssmod.ModElement.Tag
public class PalmLogFuel extends Elementsaquaticabyssmod.ModElement {

	public PalmLogFuel(Elementsaquaticabyssmod instance) {

		super(instance, 1068);

	}

	@Override
	public void init(FMLInitializationEvent event) {

		// The third ItemStack argument selects metadata 1 of that item, so the output is that
		// variant; each smelt grants 2F experience, twice that of the other recipes here.
		GameRegistry.addSmelting(new ItemStack(PalmLog.block, 1), new ItemStack(Items.field_151044_h, 1, 1), 2F);

	}

}
