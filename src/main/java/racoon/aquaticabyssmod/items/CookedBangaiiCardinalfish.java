/*
 * Defines a food item registered as cookedbangaiicardinalfish and listed in the mod's items tab.
 * initElements queues a supplier for ItemFoodCustom, Forge injects the registered item into block,
 * and the client-only registerModels maps metadata 0 to the cookedbangaiicardinalfish inventory
 * model.
 */
package racoon.aquaticabyssmod.items;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import racoon.aquaticabyssmod.AquaticOdysseyItemsTab;
import racoon.aquaticabyssmod.Elementsaquaticabyssmod;

@Elementsaquaticabyssmod.ModElement.Tag
public class CookedBangaiiCardinalfish extends Elementsaquaticabyssmod.ModElement{
@GameRegistry.ObjectHolder("aquaticabyssmod:cookedbangaiicardinalfish")
public static final Item block = null;
public CookedBangaiiCardinalfish(Elementsaquaticabyssmod instance) {
	super(instance, 313);
}

@Override
public void initElements() {
	elements.items.add(() -> new ItemFoodCustom());
}

@SideOnly(Side.CLIENT)
@Override
public void registerModels(ModelRegistryEvent event) {
	ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("aquaticabyssmod:cookedbangaiicardinalfish", "inventory"));
}
public static class ItemFoodCustom extends ItemFood {
	public ItemFoodCustom() {
			// Gives 5 hunger and 5 × 0.3 × 2 = 3.0 saturation, and true lets wolves eat it.
			super(5, 0.3F, true);
		func_77655_b("cookedbangaiicardinalfish");
		setRegistryName("cookedbangaiicardinalfish");
		// Called here as in CookedArapiama, while CookedArawona leaves it out.
		func_77848_i();
		func_77637_a(AquaticOdysseyItemsTab.tab);
		func_77625_d(64);
	}



	@Override
	public EnumAction func_77661_b(ItemStack par1ItemStack)
	{
		return EnumAction.EAT;
	}

	}
}
