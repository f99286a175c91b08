/*
 * Registers a scarlet wall block, its ItemBlock and a client-only inventory model. initElements
 * queues the block supplier before the item supplier. The item supplier dereferences the
 * holder-filled block field, so it cannot produce an item until that block is registered under
 * this id.
 */
package racoon.aquaticabyssmod.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import racoon.aquaticabyssmod.AquaticOdysseyPlantsTab;
import racoon.aquaticabyssmod.Elementsaquaticabyssmod;

@Elementsaquaticabyssmod.ModElement.Tag
public class MerllagerWallScarlet extends Elementsaquaticabyssmod.ModElement {
   /**
    * Null until Forge injects the block registered as aquaticabyssmod:merllagerwallscarlet.
    */
   @GameRegistry.ObjectHolder("aquaticabyssmod:merllagerwallscarlet")
   public static final Block block = null;

   public MerllagerWallScarlet(Elementsaquaticabyssmod instance) {
      super(instance, 225);
   }

   public void initElements() {
      this.elements.blocks.add(() -> {
         return new MerllagerWallScarlet.BlockCustom();
      });
      this.elements.items.add(() -> {
         // Evaluated when the supplier runs. A holder that is still null makes getRegistryName
         // throw here.
         return (new ItemBlock(block)).setRegistryName(block.getRegistryName());
      });
   }

   @SideOnly(Side.CLIENT)
   public void registerModels(ModelRegistryEvent event) {
      // Only metadata 0 gets a model, looked up under the same id as the registry name.
      ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("aquaticabyssmod:merllagerwallscarlet", "inventory"));
   }

   public static class BlockCustom extends Block {
      public BlockCustom() {
         super(Material.field_151576_e);
         this.setRegistryName("merllagerwallscarlet");
         this.func_149663_c("merllagerwallscarlet");
         this.func_149672_a(SoundType.field_185849_b);
         // Requires a pickaxe at harvest level 3, matching the other walls.
         this.setHarvestLevel("pickaxe", 3);
         // Scarlet is the one wall passing 4.0F here; turquoise, dark green and tan pass 3.0F. All
         // four pass 30.0F to func_149752_b.
         this.func_149711_c(4.0F);
         this.func_149752_b(30.0F);
         this.func_149715_a(0.0F);
         this.func_149713_g(255);
         this.func_149647_a(AquaticOdysseyPlantsTab.tab);
      }
   }
}
