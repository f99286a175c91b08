/*
 * Handles a player's right-click on a Kelpalo. If the player's inventory contains
 * Items.field_151054_z, one matching item is cleared and one KelpSoup.block stack is given.
 */
package racoon.aquaticabyssmod.livingentities.land;

import java.util.HashMap;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

import racoon.aquaticabyssmod.Elementsaquaticabyssmod;
import racoon.aquaticabyssmod.items.KelpSoup;

@Elementsaquaticabyssmod.ModElement.Tag
public class KelpaloRightClickedOnEntity extends Elementsaquaticabyssmod.ModElement {
	public KelpaloRightClickedOnEntity(Elementsaquaticabyssmod instance) {
		super(instance, 741);
	}

	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		// A missing or null "entity" entry prints a message to stderr and ends the procedure with
		// no effect.
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure KelpaloRightClickedOnEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A non-player entity, or a player without the item, gets nothing.
		if (((entity instanceof EntityPlayer) && (((EntityPlayer) entity).field_71071_by
				.func_70431_c(new ItemStack(Items.field_151054_z, 1))))) {
			if (entity instanceof EntityPlayer)
				((EntityPlayer) entity).field_71071_by
						.func_174925_a(new ItemStack(Items.field_151054_z, 1).func_77973_b(), -1, 1, null);
			// ItemHandlerHelper.giveItemToPlayer inserts the stack into the inventory and drops
			// any part that does not fit near the player.
			if (entity instanceof EntityPlayer)
				ItemHandlerHelper.giveItemToPlayer(((EntityPlayer) entity), new ItemStack(KelpSoup.block, 1));
		}
	}

}
