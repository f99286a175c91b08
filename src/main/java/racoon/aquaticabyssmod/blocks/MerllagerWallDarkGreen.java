/*
 * Registers a dark green wall block, its ItemBlock and, on the client only, the item's inventory
 * model. Block and item are built by suppliers that initElements queues. The item supplier reads
 * the block field that Forge injects, so block registration has to come first.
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
public class MerllagerWallDarkGreen extends Elementsaquaticabyssmod.ModElement {
   /**
    * Null until Forge injects the block registered as aquaticabyssmod:merllagerwalldarkgreen.
    */
   @GameRegistry.ObjectHolder("aquaticabyssmod:merllagerwalldarkgreen")
   public static final Block block = null;

   public MerllagerWallDarkGreen(Elementsaquaticabyssmod instance) {
      super(instance, 227);
   }

   public void initElements() {
      this.elements.blocks.add(() -> {
         return new MerllagerWallDarkGreen.BlockCustom();
      });
      this.elements.items.add(() -> {
         // block is read only when this supplier runs. If it runs early, block is still null and
         // getRegistryName throws.
         return (new ItemBlock(block)).setRegistryName(block.getRegistryName());
      });
   }

   @SideOnly(Side.CLIENT)
   public void registerModels(ModelRegistryEvent event) {
      // Maps metadata 0 to the inventory variant; the id must stay equal to the registry name.
      ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("aquaticabyssmod:merllagerwalldarkgreen", "inventory"));
   }

   public static class BlockCustom extends Block {
      public BlockCustom() {
         super(Material.field_151576_e);
         this.setRegistryName("merllagerwalldarkgreen");
         this.func_149663_c("merllagerwalldarkgreen");
         this.func_149672_a(SoundType.field_185849_b);
         // Requires a pickaxe at harvest level 3, like the other three walls.
         this.setHarvestLevel("pickaxe", 3);
         // Takes 3.0F here and 30.0F in the next call, the same as the turquoise and tan walls;
         // scarlet differs only in using 4.0F.
         this.func_149711_c(3.0F);
         this.func_149752_b(30.0F);
         this.func_149715_a(0.0F);
         this.func_149713_g(255);
         this.func_149647_a(AquaticOdysseyPlantsTab.tab);
      }
   }
}
