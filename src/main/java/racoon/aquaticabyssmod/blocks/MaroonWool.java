/*
 * Registers a maroon wool block, its ItemBlock and, on the client only, its inventory model. It
 * follows the same two-supplier pattern as the stained glass: the block supplier must have run and
 * the holder must be filled before the item supplier dereferences block.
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
public class MaroonWool extends Elementsaquaticabyssmod.ModElement {
   /**
    * Starts null and is filled by Forge with the block registered as aquaticabyssmod:maroonwool.
    */
   @GameRegistry.ObjectHolder("aquaticabyssmod:maroonwool")
   public static final Block block = null;

   public MaroonWool(Elementsaquaticabyssmod instance) {
      super(instance, 261);
   }

   public void initElements() {
      this.elements.blocks.add(() -> {
         return new MaroonWool.BlockCustom();
      });
      this.elements.items.add(() -> {
         // Reads block at call time, so a null holder here means the block was not registered
         // under the expected id. In that case getRegistryName throws.
         return (new ItemBlock(block)).setRegistryName(block.getRegistryName());
      });
   }

   @SideOnly(Side.CLIENT)
   public void registerModels(ModelRegistryEvent event) {
      // Maps metadata 0 to the inventory variant whose id repeats the registry name "maroonwool".
      ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("aquaticabyssmod:maroonwool", "inventory"));
   }

   public static class BlockCustom extends Block {
      public BlockCustom() {
         // Unlike the stained glass, this block does not override the render layer or the state
         // query. It therefore keeps Block's defaults, with its own material, sound and the 1.0F
         // passed to func_149711_c.
         super(Material.field_151580_n);
         this.setRegistryName("maroonwool");
         this.func_149663_c("maroonwool");
         this.func_149672_a(SoundType.field_185854_g);
         this.func_149711_c(1.0F);
         this.func_149752_b(10.0F);
         this.func_149715_a(0.0F);
         this.func_149713_g(255);
         this.func_149647_a(AquaticOdysseyPlantsTab.tab);
      }
   }
}
