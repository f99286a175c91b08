/*
 * Builds a creative-inventory tab during this element's initElements step. The tab's icon is a
 * single cooked dragon goby stack, and the tab shows no search bar.
 */
package racoon.aquaticabyssmod;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import racoon.aquaticabyssmod.items.CookedDragonGoby;

@Elementsaquaticabyssmod.ModElement.Tag
public class AquaticOdysseyItemsTab extends Elementsaquaticabyssmod.ModElement {

	/**
	 * Stays null until initElements runs, so any code that reads it earlier sees null.
	 */
	public static CreativeTabs tab;

	public AquaticOdysseyItemsTab(Elementsaquaticabyssmod instance) {
		// Sort id 535 places this element after any element with a lower id when the elements are
		// sorted before initElements is called.
		super(instance, 535);
	}

	@Override
	public void initElements() {
		tab = new CreativeTabs("tabsamplefishmoditems") {
			@SideOnly(Side.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(CookedDragonGoby.block, 1);
			}

			@SideOnly(Side.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}

}
