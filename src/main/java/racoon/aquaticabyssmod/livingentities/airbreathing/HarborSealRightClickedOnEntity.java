/*
 * Grants every remaining criterion of the aquaticabyssmod:sealthedeal advancement to a server-side
 * player whose inventory matches a one-item stack of a given item with damage 0. The entity comes
 * from a string-keyed map, and when it is missing an error is printed. Non-players and players
 * that are not EntityPlayerMP are left unchanged.
 */
package racoon.aquaticabyssmod.livingentities.airbreathing;

import java.util.HashMap;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import racoon.aquaticabyssmod.Elementsaquaticabyssmod;

@Elementsaquaticabyssmod.ModElement.Tag
public class HarborSealRightClickedOnEntity extends Elementsaquaticabyssmod.ModElement {
	public HarborSealRightClickedOnEntity(Elementsaquaticabyssmod instance) {
		super(instance, 1004);
	}

	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure HarborSealRightClickedOnEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		if ((((entity instanceof EntityPlayer) ? ((EntityPlayer) entity).field_71071_by
				.func_70431_c(new ItemStack(Items.field_151115_aP, 1, 0)) : false))) {
			if (entity instanceof EntityPlayerMP) {
				Advancement _adv = ((EntityPlayerMP) entity).field_71133_b.func_191949_aK()
						.func_192778_a(new ResourceLocation("aquaticabyssmod:sealthedeal"));
				AdvancementProgress _ap = ((EntityPlayerMP) entity).func_192039_O().func_192747_a(_adv);
				// An advancement already done is skipped. Otherwise each criterion still remaining
				// is granted one by one, which completes it.
				if (!_ap.func_192105_a()) {
					for (String _criterion : _ap.func_192107_d())
						((EntityPlayerMP) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
	}
}
