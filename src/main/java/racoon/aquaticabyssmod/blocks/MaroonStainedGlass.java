/*
 * Registers one maroon stained glass block together with its item form and its inventory model.
 * initElements queues two suppliers: one builds BlockCustom, the other wraps the holder-injected
 * block in an ItemBlock. registerModels runs only on the client and binds that item to a model.
 * The item supplier reads the block field, so it must run after block registration.
 */
package racoon.aquaticabyssmod.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.BlockRenderLayer;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import racoon.aquaticabyssmod.AquaticOdysseyPlantsTab;
import racoon.aquaticabyssmod.Elementsaquaticabyssmod;

@Elementsaquaticabyssmod.ModElement.Tag
public class MaroonStainedGlass extends Elementsaquaticabyssmod.ModElement {
   /**
    * Forge sets this field to the block registered under this id. Until that happens it stays
    * null, so nothing may read it before block registration is done.
    */
   @GameRegistry.ObjectHolder("aquaticabyssmod:maroonstainedglass")
   public static final Block block = null;

   public MaroonStainedGlass(Elementsaquaticabyssmod instance) {
      super(instance, 264);
   }

   public void initElements() {
      this.elements.blocks.add(() -> {
         return new MaroonStainedGlass.BlockCustom();
      });
      this.elements.items.add(() -> {
         // block is read when this supplier runs, not when it is queued, and a still-null holder
         // makes getRegistryName throw. Copying the block's registry name gives the item the same
         // id as the block.
         return (new ItemBlock(block)).setRegistryName(block.getRegistryName());
      });
   }

   @SideOnly(Side.CLIENT)
   public void registerModels(ModelRegistryEvent event) {
      // Only item metadata 0 is mapped. The model id must match the registry name set in
      // BlockCustom, or the item has no inventory model.
      ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("aquaticabyssmod:maroonstainedglass", "inventory"));
   }

   public static class BlockCustom extends Block {
      public BlockCustom() {
         // The Material and SoundType fields picked here differ from the wool, wall and melon
         // blocks in this package. So does the 0.25F passed to func_149711_c two lines down.
         super(Material.field_151592_s);
         this.setRegistryName("maroonstainedglass");
         this.func_149663_c("maroonstainedglass");
         this.func_149672_a(SoundType.field_185853_f);
         this.func_149711_c(0.25F);
         this.func_149752_b(10.0F);
         this.func_149715_a(0.0F);
         this.func_149713_g(255);
         this.func_149647_a(AquaticOdysseyPlantsTab.tab);
      }

      @SideOnly(Side.CLIENT)
      public BlockRenderLayer func_180664_k() {
         return BlockRenderLayer.TRANSLUCENT;
      }

      /**
       * Answers false for every state, whatever its properties, instead of using Block's own
       * answer.
       */
      public boolean func_149662_c(IBlockState state) {
         return false;
      }
   }
}
