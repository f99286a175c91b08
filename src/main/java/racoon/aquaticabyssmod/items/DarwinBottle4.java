/*
 * Supplies the "darwinbottle4" item, another copy of the darwin bottle pattern with its own id.
 * ItemCustom is produced through the supplier queued in initElements. Forge fills the static
 * holder after registration, and the client-only registerModels reads it to set the inventory
 * model. Each inventory tick passes the holder entity on to MonkeyBuisinessAdvancementTrigger.
 */
package racoon.aquaticabyssmod.items;

import java.util.HashMap;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import racoon.aquaticabyssmod.AquaticOdysseyItemsTab;
import racoon.aquaticabyssmod.Elementsaquaticabyssmod;
import racoon.aquaticabyssmod.scripts.MonkeyBuisinessAdvancementTrigger;

@Elementsaquaticabyssmod.ModElement.Tag
public class DarwinBottle4 extends Elementsaquaticabyssmod.ModElement {
	/**
	 * Filled by Forge once "darwinbottle4" registers and null before that. registerModels reads it,
	 * so it must match the registry name below.
	 */
	@GameRegistry.ObjectHolder("aquaticabyssmod:darwinbottle4")
	public static final Item block = null;

	public DarwinBottle4(Elementsaquaticabyssmod instance) {
		// The value 2232 is passed unchanged to the ModElement constructor and is distinct from
		// the other bottles' values.
		super(instance, 2232);
	}

	@Override
	public void initElements() {
		// The stored lambda builds ItemCustom only when invoked, so nothing is constructed during
		// initElements itself.
		elements.items.add(() -> new ItemCustom());
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Metadata 0 is the only value mapped, to the "inventory" variant. Keep this id equal to
		// the registry name and the holder string.
		ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("aquaticabyssmod:darwinbottle4", "inventory"));
	}

	public static class ItemCustom extends Item {
		public ItemCustom() {
			func_77656_e(0);
			field_77777_bU = 64;
			func_77655_b("darwinbottle4");
			setRegistryName("darwinbottle4");
			func_77637_a(AquaticOdysseyItemsTab.tab);
		}

		@Override
		public int func_77619_b() {
			return 0;
		}

		@Override
		public int func_77626_a(ItemStack itemstack) {
			return 0;
		}

		public float getStrVsBlock(ItemStack par1ItemStack, IBlockState par2Block) {
			// The return value is fixed at 1 whatever stack or block state is passed.
			return 1F;
		}

		@Override
		public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean par5) {
			// Runs every tick for each inventory slot holding this item, with the holder under
			// "entity". The procedure checks the inventory and grants only to an EntityPlayerMP.
			super.func_77663_a(itemstack, world, entity, slot, par5);
			{
				// The map is rebuilt on every invocation and holds just the entity. The world,
				// slot and flag values are discarded.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				MonkeyBuisinessAdvancementTrigger.executeProcedure($_dependencies);
			}
		}
	}
}
