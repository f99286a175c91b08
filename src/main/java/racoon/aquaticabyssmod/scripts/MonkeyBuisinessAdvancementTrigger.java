/*
 * Looks up the advancement aquaticabyssmod:monkeybuisiness for a player and hands each criterion
 * string from the progress's func_192107_d to func_192750_a. executeProcedure takes the entity
 * from the dependencies map and runs the same block once for each of five bottle items,
 * DarwinBottle1 through DarwinBottle5, whose one-item stack passes the player's inventory check.
 * The blocks are independent and run in order. A player matching several bottles therefore goes
 * through the lookup several times, and each pass re-reads the progress the previous pass left.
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
import racoon.aquaticabyssmod.items.DarwinBottle1;
import racoon.aquaticabyssmod.items.DarwinBottle2;
import racoon.aquaticabyssmod.items.DarwinBottle3;
import racoon.aquaticabyssmod.items.DarwinBottle4;
import racoon.aquaticabyssmod.items.DarwinBottle5;

@Elementsaquaticabyssmod.ModElement.Tag
public class MonkeyBuisinessAdvancementTrigger extends Elementsaquaticabyssmod.ModElement {

	public MonkeyBuisinessAdvancementTrigger(Elementsaquaticabyssmod instance) {
		super(instance, 1057);
	}

	/**
	 * The map must hold the key "entity". If the key is missing or its value is null, the method
	 * prints one line to standard error and returns without touching any player.
	 */
	public static void executeProcedure(HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure MonkeyBuisinessAdvancementTrigger!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		// The EntityPlayer test comes first, so the cast for field_71071_by is only made on
		// players. The EntityPlayerMP test is evaluated last, so the inventory check still runs on
		// a player that is not EntityPlayerMP, but the block is then skipped.
		if (entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(DarwinBottle1.block, 1))
				&& entity instanceof EntityPlayerMP) {
			// The advancement is fetched from the server reached through the player, using a fixed
			// id that all five blocks share.
			Advancement _adv = ((EntityPlayerMP) entity).field_71133_b.func_191949_aK()
					.func_192778_a(new ResourceLocation("aquaticabyssmod:monkeybuisiness"));
			AdvancementProgress _ap = ((EntityPlayerMP) entity).func_192039_O().func_192747_a(_adv);
			// The criteria loop runs only when func_192105_a returns false for this progress;
			// otherwise the block ends here.
			if (!_ap.func_192105_a()) {
				// The iterator is raw, so each element is cast to String before it is passed on
				// with the same advancement.
				Iterator _iterator = _ap.func_192107_d().iterator();
				while (_iterator.hasNext()) {
					String _criterion = (String) _iterator.next();
					((EntityPlayerMP) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		// Same sequence as above, keyed on DarwinBottle2. It fetches the progress again, so it
		// sees anything the first block changed.
		if (entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(DarwinBottle2.block, 1))
				&& entity instanceof EntityPlayerMP) {
			Advancement _adv = ((EntityPlayerMP) entity).field_71133_b.func_191949_aK()
					.func_192778_a(new ResourceLocation("aquaticabyssmod:monkeybuisiness"));
			AdvancementProgress _ap = ((EntityPlayerMP) entity).func_192039_O().func_192747_a(_adv);
			if (!_ap.func_192105_a()) {
				Iterator _iterator = _ap.func_192107_d().iterator();
				while (_iterator.hasNext()) {
					String _criterion = (String) _iterator.next();
					((EntityPlayerMP) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		if (entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(DarwinBottle3.block, 1))
				&& entity instanceof EntityPlayerMP) {
			Advancement _adv = ((EntityPlayerMP) entity).field_71133_b.func_191949_aK()
					.func_192778_a(new ResourceLocation("aquaticabyssmod:monkeybuisiness"));
			AdvancementProgress _ap = ((EntityPlayerMP) entity).func_192039_O().func_192747_a(_adv);
			if (!_ap.func_192105_a()) {
				Iterator _iterator = _ap.func_192107_d().iterator();
				while (_iterator.hasNext()) {
					String _criterion = (String) _iterator.next();
					((EntityPlayerMP) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		if (entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(DarwinBottle4.block, 1))
				&& entity instanceof EntityPlayerMP) {
			Advancement _adv = ((EntityPlayerMP) entity).field_71133_b.func_191949_aK()
					.func_192778_a(new ResourceLocation("aquaticabyssmod:monkeybuisiness"));
			AdvancementProgress _ap = ((EntityPlayerMP) entity).func_192039_O().func_192747_a(_adv);
			if (!_ap.func_192105_a()) {
				Iterator _iterator = _ap.func_192107_d().iterator();
				while (_iterator.hasNext()) {
					String _criterion = (String) _iterator.next();
					((EntityPlayerMP) entity).func_192039_O().func_192750_a(_adv, _criterion);
				}
			}
		}
		if (entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(DarwinBottle5.block, 1))
				&& entity instanceof EntityPlayerMP) {
			Advancement _adv = ((EntityPlayerMP) entity).field_71133_b.func_191949_aK()
					.func_192778_a(new ResourceLocation("aquaticabyssmod:monkeybuisiness"));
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
