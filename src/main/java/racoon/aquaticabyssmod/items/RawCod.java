/*
 * Adds an edible raw cod item to the mod's item tab. initElements queues a supplier that builds
 * ItemFoodCustom. Forge fills the static block holder once an item named aquaticabyssmod:rawcod
 * has been registered. registerModels then binds that holder to its inventory model, so it has to
 * run after registration.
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
public class RawCod extends Elementsaquaticabyssmod.ModElement {
	@GameRegistry.ObjectHolder("aquaticabyssmod:rawcod")
	public static final Item block = null;
	public RawCod(Elementsaquaticabyssmod instance) {
		super(instance, 327);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemFoodCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("aquaticabyssmod:rawcod", "inventory"));
	}
	public static class ItemFoodCustom extends ItemFood {
		public ItemFoodCustom() {
			// ItemFood arguments: 4 hunger points, a 0.3 saturation modifier, and false so wolves
			// cannot be fed with it; the stack limit set below is 64.
			super(4, 0.3f, false);
			func_77655_b("rawcod");
			setRegistryName("rawcod");
			func_77637_a(AquaticOdysseyItemsTab.tab);
			this.func_77625_d(64);
		}

		@Override
		public EnumAction func_77661_b(ItemStack itemstack) {
			return EnumAction.EAT;
		}
	}
}
