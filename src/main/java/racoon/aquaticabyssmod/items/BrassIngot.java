/*
 * Defines a plain inventory item registered as brassingot and listed in the mod's items tab.
 * initElements queues a supplier for ItemCustom, Forge injects the registered item into block, and
 * registerModels, on the client only, attaches the brassingot inventory model to metadata 0 of
 * that item.
 */
package racoon.aquaticabyssmod.items;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import racoon.aquaticabyssmod.AquaticOdysseyItemsTab;
import racoon.aquaticabyssmod.Elementsaquaticabyssmod;

@Elementsaquaticabyssmod.ModElement.Tag
public class BrassIngot extends Elementsaquaticabyssmod.ModElement{
/**
 * Remains null until Forge injects the item registered as aquaticabyssmod:brassingot.
 */
@GameRegistry.ObjectHolder("aquaticabyssmod:brassingot")
public static final Item block = null;
public BrassIngot(Elementsaquaticabyssmod instance) {
	super(instance, 357);
}

@Override
public void initElements() {
	// The supplier defers building ItemCustom until whoever owns elements.items calls it.
	elements.items.add(() -> new ItemCustom());
}

@SideOnly(Side.CLIENT)
@Override
public void registerModels(ModelRegistryEvent event) {
	ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("aquaticabyssmod:brassingot", "inventory"));
}
public static class ItemCustom extends Item {
	public ItemCustom() {
		func_77656_e(0);
		field_77777_bU = 64;
		func_77655_b("brassingot");
		setRegistryName("brassingot");
		func_77637_a(AquaticOdysseyItemsTab.tab);
	}



	@Override
	public int func_77619_b  () {
		return 0;
	}

	@Override
	public int func_77626_a(ItemStack itemstack) {
		return 0;
	}



		
	public float getStrVsBlock(ItemStack par1ItemStack, IBlockState par2Block)
		{
			return 1F;
		}
	}
}
