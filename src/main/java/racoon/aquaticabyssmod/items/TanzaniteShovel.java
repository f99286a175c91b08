/*
 * Defines a shovel from a custom tool material whose tool classes are always just "spade", and
 * queues it as a supplier in the shared elements list. On the client its inventory model is bound
 * through the holder field, which Forge fills after registration as "tanzaniteshovel".
 */
package racoon.aquaticabyssmod.items;

import java.util.HashMap;
import java.util.Set;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemSpade;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import racoon.aquaticabyssmod.AquaticOdysseyItemsTab;
import racoon.aquaticabyssmod.Elementsaquaticabyssmod;

@Elementsaquaticabyssmod.ModElement.Tag
public class TanzaniteShovel extends Elementsaquaticabyssmod.ModElement {
	@GameRegistry.ObjectHolder("aquaticabyssmod:tanzaniteshovel")
	public static final Item block = null;

	public TanzaniteShovel(Elementsaquaticabyssmod instance) {
		super(instance, 344);
	}

	@Override
	public void initElements() {
		elements.items.add(
				() -> new ItemSpade(EnumHelper.addToolMaterial("TANZANITESHOVEL", 2, 500, 6f, 1.5f, 9)) {
					@Override
					public Set<String> getToolClasses(ItemStack itemstack) {
						// A new map is made on each call, so callers never share the returned set.
						// The level 2 put as its value is dropped, since only the key set leaves
						// the method.
						HashMap<String, Integer> ret = new HashMap<String, Integer>();
						ret.put("spade", 2);
						// Yields the one-element set {"spade"} for every stack, whatever its data.
						return ret.keySet();
					}
				}.func_77655_b("tanzaniteshovel").setRegistryName("tanzaniteshovel").func_77637_a(AquaticOdysseyItemsTab.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Reads the holder field, so the shovel must already be registered.
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("aquaticabyssmod:tanzaniteshovel", "inventory"));
	}
}
