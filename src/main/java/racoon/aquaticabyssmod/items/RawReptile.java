/*
 * Adds a raw reptile food item that, beyond the usual hunger and saturation, hands the player who
 * ate it to the RawReptileFoodEaten procedure. Creation, holder injection under
 * aquaticabyssmod:rawreptile and model binding follow the same order as the other food items. The
 * extra step sits in the eaten hook, which runs the base food effects first and then the
 * procedure.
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
public class RawReptile extends Elementsaquaticabyssmod.ModElement {
	@GameRegistry.ObjectHolder("aquaticabyssmod:rawreptile")
	public static final Item block = null;
	public RawReptile(Elementsaquaticabyssmod instance) {
		super(instance, 389);
	}

	@Override
	public void initElements() {
		elements.items.add(() -> new ItemFoodCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("aquaticabyssmod:rawreptile", "inventory"));
	}
	public static class ItemFoodCustom extends ItemFood {
		public ItemFoodCustom() {
			// 3 hunger points, 0.2 saturation, and true so it also counts as wolf food; it gives
			// one point more hunger than the fresh and saltwater meats.
			super(3, 0.2f, true);
			func_77655_b("rawreptile");
			setRegistryName("rawreptile");
			func_77848_i();
			func_77637_a(AquaticOdysseyItemsTab.tab);
			this.func_77625_d(64);
		}

		@Override
		public EnumAction func_77661_b(ItemStack itemstack) {
			return EnumAction.EAT;
		}

		@Override
		protected void func_77849_c(ItemStack itemstack, World world, EntityPlayer entity) {
			// The superclass runs first, so the base eating effects are applied before the
			// procedure sees the player.
			super.func_77849_c(itemstack, world, entity);
			int x = (int) entity.field_70165_t;
			int y = (int) entity.field_70163_u;
			int z = (int) entity.field_70161_v;
			{
				// Procedures receive their inputs as a name-to-object map; here the only entry is
				// the eating player under "entity".
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				RawReptileFoodEaten.executeProcedure($_dependencies);
			}
		}
	}
}
