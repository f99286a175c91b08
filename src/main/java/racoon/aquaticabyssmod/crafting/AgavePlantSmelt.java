/*
 * Registers a single furnace recipe during init that smelts the Agave block into a vanilla item.
 */
package racoon.aquaticabyssmod.crafting;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

import racoon.aquaticabyssmod.Elementsaquaticabyssmod;
import racoon.aquaticabyssmod.blocks.Agave;

@Elementsaquaticabyssmod.ModElement.Tag
public class AgavePlantSmelt extends Elementsaquaticabyssmod.ModElement {
	public AgavePlantSmelt(Elementsaquaticabyssmod instance) {
		super(instance, 523);
	}

	@Override
	public void init(FMLInitializationEvent event) {
		// One Agave.block yields a stack of two Items.field_151100_aR with metadata 2, awarding 4F
		// experience.
		GameRegistry.addSmelting(new ItemStack(Agave.block, 1), new ItemStack(Items.field_151100_aR, 2, 2), 4F);
	}
}
