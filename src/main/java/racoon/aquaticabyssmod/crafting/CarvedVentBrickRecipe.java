/*
 * Registers one furnace recipe at init that turns vent rock bricks into carved vent bricks.
 */
package racoon.aquaticabyssmod.crafting;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

import racoon.aquaticabyssmod.Elementsaquaticabyssmod;
import racoon.aquaticabyssmod.blocks.CarvedVentBrick;
import racoon.aquaticabyssmod.blocks.VentRockBricks;

@Elementsaquaticabyssmod.ModElement.Tag
public class CarvedVentBrickRecipe extends Elementsaquaticabyssmod.ModElement {
	public CarvedVentBrickRecipe(Elementsaquaticabyssmod instance) {
		super(instance, 1049);
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// Each single VentRockBricks.block smelted yields three CarvedVentBrick.block, so 4 inputs
		// give 12, for 1F experience.
		GameRegistry.addSmelting(new ItemStack(VentRockBricks.block, 1), new ItemStack(CarvedVentBrick.block, 3), 1F);
	}
}
