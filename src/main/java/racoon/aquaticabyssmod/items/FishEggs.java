/*
 * Creates a creative tab named "tabfisheggs" when initElements runs; the tab shows the
 * DragonGobySpawn item as its icon and has no search bar.
 */
package racoon.aquaticabyssmod.items;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import racoon.aquaticabyssmod.Elementsaquaticabyssmod;

@Elementsaquaticabyssmod.ModElement.Tag
public class FishEggs extends Elementsaquaticabyssmod.ModElement {
	/**
	 * Null until initElements runs, so code that places items in this tab must run after it.
	 */
	public static CreativeTabs tab;

	public FishEggs(Elementsaquaticabyssmod instance) {
		super(instance, 877);
	}

	@Override
	public void initElements() {
		tab = new CreativeTabs("tabfisheggs") {
			@SideOnly(Side.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// The icon stack is built only when the tab asks for it, and DragonGobySpawn.block
				// is read at that moment.
				return new ItemStack(DragonGobySpawn.block, 1);
			}

			@SideOnly(Side.CLIENT)
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
