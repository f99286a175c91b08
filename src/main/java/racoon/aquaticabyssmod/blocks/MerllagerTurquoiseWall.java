/*
 * Registers a turquoise wall block, the ItemBlock that carries its registry name, and its
 * inventory model on the client. initElements only queues suppliers. The item supplier
 * dereferences the holder-injected block, so it depends on the block supplier's block being
 * registered first.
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
public class MerllagerTurquoiseWall extends Elementsaquaticabyssmod.ModElement {
   /**
    * Null until Forge injects the block registered as aquaticabyssmod:merllagerturquoisewall.
    */
   @GameRegistry.ObjectHolder("aquaticabyssmod:merllagerturquoisewall")
   public static final Block block = null;

   public MerllagerTurquoiseWall(Elementsaquaticabyssmod instance) {
      super(instance, 228);
   }

   public void initElements() {
      this.elements.blocks.add(() -> {
         return new MerllagerTurquoiseWall.BlockCustom();
      });
      this.elements.items.add(() -> {
         // A missing or misnamed block registration leaves block null here, and getRegistryName
         // then throws.
         return (new ItemBlock(block)).setRegistryName(block.getRegistryName());
      });
   }

   @SideOnly(Side.CLIENT)
   public void registerModels(ModelRegistryEvent event) {
      // Binds metadata 0 only. The id must equal the registry name set in BlockCustom.
      ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation("aquaticabyssmod:merllagerturquoisewall", "inventory"));
   }

   public static class BlockCustom extends Block {
      public BlockCustom() {
         super(Material.field_151576_e);
         this.setRegistryName("merllagerturquoisewall");
         this.func_149663_c("merllagerturquoisewall");
         this.func_149672_a(SoundType.field_185849_b);
         // Sets the pickaxe as the harvest tool at level 3, the same as the dark green, scarlet
         // and tan walls.
         this.setHarvestLevel("pickaxe", 3);
         // These values match the dark green and tan walls: 3.0F to func_149711_c and 30.0F to
         // func_149752_b. Scarlet passes 4.0F to the first.
         this.func_149711_c(3.0F);
         this.func_149752_b(30.0F);
         this.func_149715_a(0.0F);
         this.func_149713_g(255);
         this.func_149647_a(AquaticOdysseyPlantsTab.tab);
      }
   }
}
