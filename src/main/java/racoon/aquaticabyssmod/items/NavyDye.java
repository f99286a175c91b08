/*
 * Registers the navydye item in the mod's items tab and binds its inventory model. initElements
 * adds a supplier that constructs ItemCustom. Forge writes the registered item into block, and
 * registerModels uses that field, so it has to run after registration has filled it.
 */
package racoon.aquaticabyssmod.items;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import racoon.aquaticabyssmod.AquaticOdysseyItemsTab;
import racoon.aquaticabyssmod.Elementsaquaticabyssmod;

@Elementsaquaticabyssmod.ModElement.Tag
public class NavyDye extends Elementsaquaticabyssmod.ModElement {
   /**
    * Stays null until Forge injects the registered item. This only happens while this path equals
    * the mod domain plus the registry name given in ItemCustom.
    */
   @GameRegistry.ObjectHolder("aquaticabyssmod:navydye")
   public static final Item block = null;
   public NavyDye(Elementsaquaticabyssmod instance) {
      super(instance, 339);
   }

   public void initElements() {
      elements.items.add(() -> {
         return new ItemCustom();
      });
   }

   @SideOnly(Side.CLIENT)
   public void registerModels(ModelRegistryEvent event) {
      ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("aquaticabyssmod:navydye", "inventory"));
   }

   public static class ItemCustom extends Item {
      public ItemCustom() {
         func_77656_e(0);
         field_77777_bU = 64;
         func_77655_b("navydye");
         setRegistryName("navydye");
         func_77637_a(AquaticOdysseyItemsTab.tab);
      }

      public int func_77619_b() {
         return 0;
      }

      public int func_77626_a(ItemStack itemstack) {
         return 0;
      }

      /**
       * Ignores both arguments and gives 1.0 for any stack and block.
       */
      public float getStrVsBlock(ItemStack par1ItemStack, IBlockState par2Block) {
         return 1.0F;
      }
   }
}
