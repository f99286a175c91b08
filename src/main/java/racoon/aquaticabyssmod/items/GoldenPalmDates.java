/*
 * Defines a food item that runs an external procedure each time a player finishes eating it. Its
 * construction and model binding follow the same pattern as DriedKelp: a factory queued in
 * initElements, a holder Forge fills by registry name, and an inventory model bound on the client.
 * After eating, func_77849_c runs the superclass handling and then passes the eating player to
 * GoldenPalmDatesFoodEaten in a map. The item also reports true from func_77636_d for every stack.
 */
package racoon.aquaticabyssmod.items;

import java.util.HashMap;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import racoon.aquaticabyssmod.AquaticOdysseyItemsTab;
import racoon.aquaticabyssmod.Elementsaquaticabyssmod;

@Elementsaquaticabyssmod.ModElement.Tag
public class GoldenPalmDates extends Elementsaquaticabyssmod.ModElement {
	/**
	 * Filled by Forge by the name "aquaticabyssmod:goldenpalmdates". It must match
	 * setRegistryName("goldenpalmdates") below, or registerModels binds its model to null.
	 */
	@GameRegistry.ObjectHolder("aquaticabyssmod:goldenpalmdates")
	public static final Item block = null;

	public GoldenPalmDates(Elementsaquaticabyssmod instance) {
		super(instance, 395);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemFoodCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("aquaticabyssmod:goldenpalmdates", "inventory"));
	}

	public static class ItemFoodCustom extends ItemFood {
		public ItemFoodCustom() {
			// Restores 6 hunger points with a 0.7 saturation modifier, the most of the foods here:
			// DriedKelp gives 1 and 0.3, and HoneyDewSlice gives 2 and 0.3.
			super(6, 0.7f, false);
			func_77655_b("goldenpalmdates");
			setRegistryName("goldenpalmdates");
			func_77637_a(AquaticOdysseyItemsTab.tab);
			func_77625_d(64);
		}

		@Override
		public int func_77626_a(ItemStack stack) {
			// A fixed 24 for every stack, three times DriedKelp's 8.
			return 24;
		}

		@SideOnly(Side.CLIENT)
		@Override
		public boolean func_77636_d(ItemStack itemstack) {
			// Runs only on the client, so the server never calls it, and it returns true for every
			// stack.
			return true;
		}

		@Override
		public EnumAction func_77661_b(ItemStack par1ItemStack) {
			return EnumAction.EAT;
		}

		@Override
		protected void func_77849_c(ItemStack itemStack, World world, EntityPlayer entity) {
			// The superclass runs first, so its effects are applied before the procedure runs.
			super.func_77849_c(itemStack, world, entity);
			int x = (int) entity.field_70165_t;
			int y = (int) entity.field_70163_u;
			int z = (int) entity.field_70161_v;
			{
				// Only the eating player is placed in the map, under the key "entity".
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				GoldenPalmDatesFoodEaten.executeProcedure($_dependencies);
			}
		}
	}
}
