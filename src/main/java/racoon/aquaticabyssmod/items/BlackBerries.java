/*
 * Defines a food item registered as blackberries and listed in the mod's items tab. initElements
 * queues a supplier for ItemFoodCustom, Forge injects the registered instance into block, and the
 * client-only registerModels binds metadata 0 of it to the blackberries inventory model.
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
public class BlackBerries extends Elementsaquaticabyssmod.ModElement{
@GameRegistry.ObjectHolder("aquaticabyssmod:blackberries")
public static final Item block = null;
public BlackBerries(Elementsaquaticabyssmod instance) {
	super(instance, 393);
}

@Override
public void initElements() {
	elements.items.add(() -> new ItemFoodCustom());
}

@SideOnly(Side.CLIENT)
@Override
public void registerModels(ModelRegistryEvent event) {
	ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("aquaticabyssmod:blackberries", "inventory"));
}
public static class ItemFoodCustom extends ItemFood {
	public ItemFoodCustom() {
		// ItemFood takes hunger points, a saturation modifier and whether wolves may eat it: this
		// gives 2 hunger, adds 2 × 0.4 × 2 = 1.6 saturation, and wolves cannot eat it.
		super(2, 0.4F, false);
		func_77655_b("blackberries");
		setRegistryName("blackberries");
		func_77637_a(AquaticOdysseyItemsTab.tab);
		func_77625_d(64);
	}



	@Override
	public int func_77626_a(ItemStack stack) {
		// Returns 16 whatever stack is passed in.
		return 16;
	}

	@Override
	public EnumAction func_77661_b(ItemStack par1ItemStack)
	{
		// Every stack reports the EAT action.
		return EnumAction.EAT;
	}

	}
}
