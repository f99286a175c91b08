/*
 * Registers the poseidonskey item in the mod's items tab with an inventory model and a fixed
 * tooltip line. initElements queues a supplier that builds ItemCustom, and Forge injects the
 * registered item into block. registerModels reads that field, so model registration relies on the
 * item having been registered first.
 */
package racoon.aquaticabyssmod.items;

import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.util.ITooltipFlag;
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

@Elementsaquaticabyssmod.ModElement.Tag
public class PoseidonsKey extends Elementsaquaticabyssmod.ModElement {
   /**
    * Filled by Forge after registration. It stays null if the registry name in ItemCustom stops
    * matching this path.
    */
   @GameRegistry.ObjectHolder("aquaticabyssmod:poseidonskey")
   public static final Item block = null;

   public PoseidonsKey(Elementsaquaticabyssmod instance) {
      super(instance, 307);
   }

   public void initElements() {
      elements.items.add(() -> {
         return new ItemCustom();
      });
   }

   @SideOnly(Side.CLIENT)
   public void registerModels(ModelRegistryEvent event) {
      ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("aquaticabyssmod:poseidonskey", "inventory"));
   }

   public static class ItemCustom extends Item {
      public ItemCustom() {
         func_77656_e(0);
         // Set to 1 here, where the other plain items in this package use 64.
         field_77777_bU = 1;
         func_77655_b("poseidonskey");
         setRegistryName("poseidonskey");
         func_77637_a(AquaticOdysseyItemsTab.tab);
      }

      public int func_77619_b() {
         return 0;
      }

      public int func_77626_a(ItemStack itemstack) {
         return 0;
      }

      public float getStrVsBlock(ItemStack par1ItemStack, IBlockState par2Block) {
         return 1.0F;
      }

      /**
       * Calls the parent first, so the fixed line always comes after whatever the parent added to
       * the list.
       */
      public void func_77624_a(ItemStack itemstack, World world, List<String> list, ITooltipFlag flag) {
         super.func_77624_a(itemstack, world, list, flag);
         list.add("Can be used to unlock Poseidon's Box");
      }
   }
}
