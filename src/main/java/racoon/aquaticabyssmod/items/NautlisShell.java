/*
 * Registers one plain inventory item under the name nautlisshell in the mod's items creative tab
 * and gives it an inventory model. initElements queues a supplier that builds ItemCustom. Forge
 * fills the block field once that item is registered, and registerModels reads the field, so the
 * model step relies on registration having already happened.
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
public class NautlisShell extends Elementsaquaticabyssmod.ModElement {
   /**
    * Forge injects the registered item here, and the field is null until then. The path must match
    * the registry name set in ItemCustom, plus the mod domain, or the field stays null.
    */
   @GameRegistry.ObjectHolder("aquaticabyssmod:nautlisshell")
   public static final Item block = null;
   public NautlisShell(Elementsaquaticabyssmod instance) {
      super(instance, 354);
   }

   public void initElements() {
      elements.items.add(() -> {
         return new ItemCustom();
      });
   }

   @SideOnly(Side.CLIENT)
   public void registerModels(ModelRegistryEvent event) {
      ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("aquaticabyssmod:nautlisshell", "inventory"));
   }

   public static class ItemCustom extends Item {
      public ItemCustom() {
         func_77656_e(0);
         field_77777_bU = 64;
         func_77655_b("nautlisshell");
         setRegistryName("nautlisshell");
         func_77637_a(AquaticOdysseyItemsTab.tab);
      }

      public int func_77619_b() {
         return 0;
      }

      public int func_77626_a(ItemStack itemstack) {
         return 0;
      }

      /**
       * Returns 1.0 for every stack and block state, whichever are passed.
       */
      public float getStrVsBlock(ItemStack par1ItemStack, IBlockState par2Block) {
         return 1.0F;
      }
   }
}
