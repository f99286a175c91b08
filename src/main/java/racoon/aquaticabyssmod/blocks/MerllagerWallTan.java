/*
 * Registers a tan wall block, its ItemBlock and the inventory model used on the client. The two
 * queued suppliers must run in order, because the item one reads the block field that Forge fills
 * only after the block is registered.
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
public class MerllagerWallTan extends Elementsaquaticabyssmod.ModElement {
   /**
    * Null until Forge injects the block registered as aquaticabyssmod:merllagerwalltan.
    */
   @GameRegistry.ObjectHolder("aquaticabyssmod:merllagerwalltan")
   public static final Block block = null;

   public MerllagerWallTan(Elementsaquaticabyssmod instance) {
      super(instance, 226);
   }

   public void initElements() {
      this.elements.blocks.add(() -> {
         return new MerllagerWallTan.BlockCustom();
      });
      this.elements.items.add(() -> {
         // If block has not been injected yet, getRegistryName is called on null and throws.
         return (new ItemBlock(block)).setRegistryName(block.getRegistryName());
      });
   }

   @SideOnly(Side.CLIENT)
   public void registerModels(ModelRegistryEvent event) {
      // Binds metadata 0 to the inventory variant of an id that must equal the registry name.
      ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("aquaticabyssmod:merllagerwalltan", "inventory"));
   }

   public static class BlockCustom extends Block {
      public BlockCustom() {
         super(Material.field_151576_e);
         this.setRegistryName("merllagerwalltan");
         this.func_149663_c("merllagerwalltan");
         this.func_149672_a(SoundType.field_185849_b);
         // Requires a pickaxe at harvest level 3, the same as the other three walls.
         this.setHarvestLevel("pickaxe", 3);
         // Takes the same 3.0F and 30.0F as the turquoise and dark green walls.
         this.func_149711_c(3.0F);
         this.func_149752_b(30.0F);
         this.func_149715_a(0.0F);
         this.func_149713_g(255);
         this.func_149647_a(AquaticOdysseyPlantsTab.tab);
      }
   }
}
