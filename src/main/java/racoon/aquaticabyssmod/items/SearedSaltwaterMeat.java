/*
 * Defines searedsaltwatermeat as an ItemFood with its inventory model. A factory queued in
 * initElements builds ItemFoodCustom, the ObjectHolder field is filled after registration, and
 * registerModels then maps metadata 0 through it. It differs from SearedCod only in its food
 * numbers and wolf flag, and the registry name, the ObjectHolder key and the model path must stay
 * the same string.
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
public class SearedSaltwaterMeat extends Elementsaquaticabyssmod.ModElement {
	/**
	 * Filled by Forge once "searedsaltwatermeat" registers and null before that. registerModels reads it,
	 * so it must match the registry name below.
	 */
	@GameRegistry.ObjectHolder("aquaticabyssmod:searedsaltwatermeat")
	public static final Item block = null;

	public SearedSaltwaterMeat(Elementsaquaticabyssmod instance) {
		super(instance, 2204);
	}

	@Override
	public void initElements() {
		// Construction is deferred to when the element list is consumed, and each call of the
		// supplier yields a fresh instance.
		elements.items.add(() -> new ItemFoodCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Runs on the client only. With a null block this binding has no item to attach to, so it
		// depends on registration happening first.
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("aquaticabyssmod:searedsaltwatermeat", "inventory"));
	}

	public static class ItemFoodCustom extends ItemFood {
		public ItemFoodCustom() {
			// 5 hunger with 5 * 0.5 * 2 = 5.0 saturation; true lets wolves be fed it.
			super(5, 0.5F, true);
			// The same name feeds func_77655_b and setRegistryName, and the ObjectHolder key above
			// depends on the second.
			func_77655_b("searedsaltwatermeat");
			setRegistryName("searedsaltwatermeat");
			func_77637_a(AquaticOdysseyItemsTab.tab);
			// func_77625_d(64) follows the super call, as in SearedCod.
			func_77625_d(64);
		}

		@Override
		public EnumAction func_77661_b(ItemStack itemstack) {
			return EnumAction.EAT;
		}
	}
}
