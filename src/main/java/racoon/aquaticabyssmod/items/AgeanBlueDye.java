/*
 * Defines a plain item registered as aquaticabyssmod:ageanbluedye and hooks it into the mod's
 * element system. initElements queues a supplier that builds ItemCustom, Forge injects the
 * registered instance into the static field, and registerModels reads that field to bind its
 * inventory model.
 */
package racoon.aquaticabyssmod.items;

import java.util.function.Supplier;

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
public class AgeanBlueDye extends Elementsaquaticabyssmod.ModElement {

    /**
     * Null until Forge injects the registered item; the name must equal the mod id plus the
     * registry name set in ItemCustom.
     */
    @GameRegistry.ObjectHolder("aquaticabyssmod:ageanbluedye")
    public static final Item block = null;

    public AgeanBlueDye(Elementsaquaticabyssmod instance) {

        super(instance, 335);

    }

    @Override

    public void initElements() {

        // The lambda defers construction, so each ItemCustom is built only when the supplier is
        // invoked.
        Elementsaquaticabyssmod.items.add((Supplier<Item>) () -> new AgeanBlueDye.ItemCustom());

    }

    @SideOnly(Side.CLIENT)

    @Override

    public void registerModels(ModelRegistryEvent event) {

        // Binds metadata 0 to the inventory variant of the model that shares the registry name.
        ModelLoader.setCustomModelResourceLocation(block, 0, new ModelResourceLocation("aquaticabyssmod:ageanbluedye", "inventory"));

    }

    public static class ItemCustom extends Item {

        public ItemCustom() {

            this.func_77656_e(0);

            this.field_77777_bU = 64;

            this.func_77655_b("ageanbluedye");

            this.setRegistryName("ageanbluedye");

            this.func_77637_a(AquaticOdysseyItemsTab.tab);

        }

        @Override

        public int func_77619_b() {

            return 0;

        }

        @Override

        public int func_77626_a(ItemStack stack) {

            return 0;

        }

        public float getStrVsBlock(ItemStack par1ItemStack, IBlockState state) {

            return 1F;

        }

    }
}
