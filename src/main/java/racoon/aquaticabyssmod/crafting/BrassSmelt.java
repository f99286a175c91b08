/*
 * Adds one furnace recipe during init that smelts brass ore into an ingot.
 */
package racoon.aquaticabyssmod.crafting;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

import racoon.aquaticabyssmod.Elementsaquaticabyssmod;
import racoon.aquaticabyssmod.blocks.BrassOre;
import racoon.aquaticabyssmod.items.BrassIngot;

@Elementsaquaticabyssmod.ModElement.Tag
public class BrassSmelt extends Elementsaquaticabyssmod.ModElement {
	public BrassSmelt(Elementsaquaticabyssmod instance) {
		super(instance, 599);
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// One BrassOre.block gives one BrassIngot.block and 8F experience, the highest value among
		// these recipes.
		GameRegistry.addSmelting(new ItemStack(BrassOre.block, 1), new ItemStack(BrassIngot.block, 1), 8F);
	}
}
