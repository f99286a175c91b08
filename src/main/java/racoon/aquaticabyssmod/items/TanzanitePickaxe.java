/*
 * Defines a pickaxe from a custom tool material whose tool classes are always just "pickaxe", and
 * queues it as a supplier in the shared elements list. On the client its inventory model is bound
 * through the holder field, which Forge fills after registration as "tanzanitepickaxe".
 */
package racoon.aquaticabyssmod.items;

import java.util.HashMap;
import java.util.Set;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemPickaxe;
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
public class TanzanitePickaxe extends Elementsaquaticabyssmod.ModElement {
	@GameRegistry.ObjectHolder("aquaticabyssmod:tanzanitepickaxe")
	public static final Item block = null;

	public TanzanitePickaxe(Elementsaquaticabyssmod instance) {
		super(instance, 341);
	}

	@Override
	public void initElements() {
		// Material arguments are harvest level 3, 300 uses, efficiency 4.5F, damage -0.5f and
		// enchantability 7.
		elements.items.add(() -> new ItemPickaxe(EnumHelper.addToolMaterial("TANZANITEPICKAXE", 3, 300, 4.5F, -0.5f, 7)) {
			@Override
			public Set<String> getToolClasses(ItemStack itemstack) {
				// A fresh map is built on each call, so each caller gets its own set. Only the key
				// is returned; the 3 stored as its value is discarded.
				HashMap<String, Integer> ret = new HashMap<String, Integer>();
				ret.put("pickaxe", 3);
				// Returns the one-element set {"pickaxe"} for every stack, whatever its data.
				return ret.keySet();
			}
		}.func_77655_b("tanzanitepickaxe").setRegistryName("tanzanitepickaxe").func_77637_a(AquaticOdysseyItemsTab.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Reads the holder field, so the pickaxe must be registered before this runs.
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("aquaticabyssmod:tanzanitepickaxe", "inventory"));
	}
}
