/*
 * Registers the noteinabottle item in the mod's items tab and binds its inventory model. The item
 * is built lazily by the supplier that initElements adds. Forge then places the registered
 * instance in block, which registerModels passes to ModelLoader, so the model call depends on that
 * injection having taken place.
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
public class NoteInABottle extends Elementsaquaticabyssmod.ModElement {
   /**
    * Injected by Forge after registration and null before it. The path must stay in step with the
    * registry name set in ItemCustom under this mod's domain.
    */
   @GameRegistry.ObjectHolder("aquaticabyssmod:noteinabottle")
   public static final Item block = null;
   public NoteInABottle(Elementsaquaticabyssmod instance) {
      super(instance, 382);
   }

   public void initElements() {
      elements.items.add(() -> {
         return new ItemCustom();
      });
   }

   @SideOnly(Side.CLIENT)
   public void registerModels(ModelRegistryEvent event) {
      ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("aquaticabyssmod:noteinabottle", "inventory"));
   }

   public static class ItemCustom extends Item {
      public ItemCustom() {
         func_77656_e(0);
         field_77777_bU = 64;
         func_77655_b("noteinabottle");
         setRegistryName("noteinabottle");
         func_77637_a(AquaticOdysseyItemsTab.tab);
      }

      public int func_77619_b() {
         return 0;
      }

      public int func_77626_a(ItemStack itemstack) {
         return 0;
      }

      /**
       * The same 1.0 is returned for every stack and block state.
       */
      public float getStrVsBlock(ItemStack par1ItemStack, IBlockState par2Block) {
         return 1.0F;
      }
   }
}
