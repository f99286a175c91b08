/*
 * Registers one furnace recipe during init that dries kelp.
 */
package racoon.aquaticabyssmod.crafting;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

import racoon.aquaticabyssmod.Elementsaquaticabyssmod;
import racoon.aquaticabyssmod.items.DriedKelp;
import racoon.aquaticabyssmod.items.Kelp;

@Elementsaquaticabyssmod.ModElement.Tag
public class KelpSmelt extends Elementsaquaticabyssmod.ModElement {
	public KelpSmelt(Elementsaquaticabyssmod instance) {
		super(instance, 534);
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// One Kelp.block smelts into one DriedKelp.block for 1F experience. Both fields are read
		// here and must be non-null by init.
		GameRegistry.addSmelting(new ItemStack(Kelp.block, 1), new ItemStack(DriedKelp.block, 1), 1F);
	}
}
