/*
 * Builds a creative-inventory tab during this element's initElements step. The tab's icon is one
 * mangrove sapling stack, and the tab shows no search bar.
 */
package racoon.aquaticabyssmod;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import racoon.aquaticabyssmod.blocks.MangroveSapling;

@Elementsaquaticabyssmod.ModElement.Tag
public class AquaticOdysseyPlantsTab extends Elementsaquaticabyssmod.ModElement {

	/**
	 * Stays null until initElements runs, so any code that reads it earlier sees null.
	 */
	public static CreativeTabs tab;

	public AquaticOdysseyPlantsTab(Elementsaquaticabyssmod instance) {
		// Sort id 441 runs this element before the items tab (535) when the elements are sorted.
		super(instance, 441);
	}

	@Override
	public void initElements() {
		tab = new CreativeTabs("tabaquaticodysseyplants") {
			@SideOnly(Side.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(MangroveSapling.block, 1);
			}

			@SideOnly(Side.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}

}
