/*
 * Tests a player's inventory for one DarwinBottleZ item. For a server-side player it then looks up
 * the advancement aquaticabyssmod:moremonkeybuisiness and passes each criterion from func_192107_d
 * to func_192750_a, unless func_192105_a returns true for the progress.
 */
package racoon.aquaticabyssmod.scripts;

import java.util.HashMap;
import java.util.Iterator;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import racoon.aquaticabyssmod.Elementsaquaticabyssmod;
import racoon.aquaticabyssmod.items.DarwinBottleZ;

@Elementsaquaticabyssmod.ModElement.Tag
public class NoteZProcedureAdvancementTrigger extends Elementsaquaticabyssmod.ModElement {

	public NoteZProcedureAdvancementTrigger(Elementsaquaticabyssmod instance) {
		super(instance, 1059);
	}

	/**
	 * Expects the key "entity" in the map. Without it, an error line goes to standard error and
	 * nothing else happens.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure NoteZProcedureAdvancementTrigger!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// A single item test decides the whole procedure; any entity that is not a player falls
		// through without effect.
		if (entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(DarwinBottleZ.block, 1))
				&& entity instanceof EntityPlayerMP) {
			Advancement _adv = ((EntityPlayerMP) entity).field_71133_b.func_191949_aK()
					.func_192778_a(new ResourceLocation("aquaticabyssmod:moremonkeybuisiness"));
			AdvancementProgress _ap = ((EntityPlayerMP) entity).func_192039_O().func_192747_a(_adv);
			if (!_ap.func_192105_a()) {
				Iterator _iterator = _ap.func_192107_d().iterator();
				while (_iterator.hasNext()) {
					String _criterion = (String) _iterator.next();
					((EntityPlayerMP) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
	}

}
