/*
 * Registers the palmdates food item in the mod's items tab and its inventory model. initElements
 * queues a supplier that builds ItemFoodCustom, and Forge then injects the registered item into
 * block. registerModels uses block, so the model step needs the item to be registered already.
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
public class PalmDates extends Elementsaquaticabyssmod.ModElement {
   @GameRegistry.ObjectHolder("aquaticabyssmod:palmdates")
   public static final Item block = null;
   public PalmDates(Elementsaquaticabyssmod instance) {
      super(instance, 394);
   }

   public void initElements() {
      elements.items.add(() -> {
         return new ItemFoodCustom();
      });
   }

   @SideOnly(Side.CLIENT)
   public void registerModels(ModelRegistryEvent event) {
      ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("aquaticabyssmod:palmdates", "inventory"));
   }

   public static class ItemFoodCustom extends ItemFood {
      public ItemFoodCustom() {
         // ItemFood's constructor is given hunger 5, saturation modifier 0.5 and false for the
         // wolf-food flag.
         super(5, 0.5F, false);
         func_77655_b("palmdates");
         setRegistryName("palmdates");
         func_77637_a(AquaticOdysseyItemsTab.tab);
         func_77625_d(64);
      }

      /**
       * Returns 24 for every stack, whatever stack is passed.
       */
      public int func_77626_a(ItemStack stack) {
         return 24;
      }

      /**
       * Reports EAT for every stack, regardless of the stack passed.
       */
      public EnumAction func_77661_b(ItemStack par1ItemStack) {
         return EnumAction.EAT;
      }
   }
}
