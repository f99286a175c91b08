/*
 * Registers a melon block with its ItemBlock and client-side inventory model, and replaces the
 * block's loot with canteloupe slices. The element queues a block supplier and an item supplier;
 * the item one reads the holder-filled block field, so it needs the block registered first. Once
 * placed, breaking the block goes through getDrops, which adds a fixed stack from CanteloupeSlice.
 */
package racoon.aquaticabyssmod.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import racoon.aquaticabyssmod.AquaticOdysseyPlantsTab;
import racoon.aquaticabyssmod.Elementsaquaticabyssmod;
import racoon.aquaticabyssmod.items.CanteloupeSlice;

@Elementsaquaticabyssmod.ModElement.Tag
public class MelonBlock extends Elementsaquaticabyssmod.ModElement {
   /**
    * Filled by Forge with the block registered as aquaticabyssmod:melonblock and null until then.
    */
   @GameRegistry.ObjectHolder("aquaticabyssmod:melonblock")
   public static final Block block = null;

   public MelonBlock(Elementsaquaticabyssmod instance) {
      super(instance, 140);
   }

   public void initElements() {
      this.elements.blocks.add(() -> {
         return new MelonBlock.BlockCustom();
      });
      this.elements.items.add(() -> {
         // If this runs before the holder is filled, block is null and the getRegistryName call
         // throws.
         return (new ItemBlock(block)).setRegistryName(block.getRegistryName());
      });
   }

   @SideOnly(Side.CLIENT)
   public void registerModels(ModelRegistryEvent event) {
      // The model id string repeats the registry name; changing one without the other leaves
      // metadata 0 without a model.
      ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("aquaticabyssmod:melonblock", "inventory"));
   }

   public static class BlockCustom extends Block {
      public BlockCustom() {
         super(Material.field_151575_d);
         this.setRegistryName("melonblock");
         this.func_149663_c("melonblock");
         this.func_149672_a(SoundType.field_185848_a);
         // Marks the axe as the harvest tool at level 1.
         this.setHarvestLevel("axe", 1);
         this.func_149711_c(2.0F);
         this.func_149752_b(10.0F);
         this.func_149715_a(0.0F);
         this.func_149713_g(255);
         this.func_149647_a(AquaticOdysseyPlantsTab.tab);
      }

      /**
       * Overrides the drop list without calling the superclass, so the block itself never drops.
       * The fortune argument is ignored: fortune 0 and fortune 3 both yield the same stack.
       */
      public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
         // Always three CanteloupeSlice items, for example exactly 3 slices per block broken.
         drops.add(new ItemStack(CanteloupeSlice.block, 3));
      }
   }
}
