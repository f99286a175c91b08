/*
 * Handles a right-click on the note-collecting NPC, working from a dependency map that must hold
 * the clicking entity, the block coordinates and the world. It checks the clicker's inventory in
 * two independent stages. The first looks at the numbered notes and the second at the separate Z
 * note, and each stage picks either a reward or a request. Inventory changes run on both sides,
 * while item spawning and chat messages are limited to the server side. Both stages run on every
 * click, so one click can play two sounds and send two messages.
 */
package racoon.aquaticabyssmod.livingentities.npc;

import java.util.HashMap;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraftforge.items.ItemHandlerHelper;

import racoon.aquaticabyssmod.Elementsaquaticabyssmod;
import racoon.aquaticabyssmod.items.DarwinsNote1;
import racoon.aquaticabyssmod.items.DarwinsNote2;
import racoon.aquaticabyssmod.items.DarwinsNote3;
import racoon.aquaticabyssmod.items.DarwinsNote4;
import racoon.aquaticabyssmod.items.DarwinsNote5;
import racoon.aquaticabyssmod.items.DarwinsNoteZ;
import racoon.aquaticabyssmod.items.GoldenPalmDates;
import racoon.aquaticabyssmod.items.KelpShake;
import racoon.aquaticabyssmod.items.NauticalJukeBox;

@Elementsaquaticabyssmod.ModElement.Tag
public class DarwinRightClickedOnEntity extends Elementsaquaticabyssmod.ModElement {
	public DarwinRightClickedOnEntity(Elementsaquaticabyssmod instance) {
		super(instance, 851);
	}

	/**
	 * Each of the five keys is checked before any cast, and the first missing one logs to standard
	 * error and returns with no side effects. x, y and z must be boxed Integer values, because the
	 * cast to int unboxes and throws on any other number type.
	 */
	public static void executeProcedure(java.util.HashMap<String, Object> dependencies) {
		if (dependencies.get("entity") == null) {
			System.err.println("Failed to load dependency entity for procedure DarwinRightClickedOnEntity!");
			return;
		}
		if (dependencies.get("x") == null) {
			System.err.println("Failed to load dependency x for procedure DarwinRightClickedOnEntity!");
			return;
		}
		if (dependencies.get("y") == null) {
			System.err.println("Failed to load dependency y for procedure DarwinRightClickedOnEntity!");
			return;
		}
		if (dependencies.get("z") == null) {
			System.err.println("Failed to load dependency z for procedure DarwinRightClickedOnEntity!");
			return;
		}
		if (dependencies.get("world") == null) {
			System.err.println("Failed to load dependency world for procedure DarwinRightClickedOnEntity!");
			return;
		}
		Entity entity = (Entity) dependencies.get("entity");
		int x = (int) dependencies.get("x");
		int y = (int) dependencies.get("y");
		int z = (int) dependencies.get("z");
		World world = (World) dependencies.get("world");
		// hasItemStack tests the player's inventory for the note. A non-player entity makes every
		// such check false, so it always falls into the request branch below.
		if ((((entity instanceof EntityPlayer)
				? ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(DarwinsNote1.block, 1))
				: false))) {
			// Notes 2 to 5 must all be present as well. When note 1 is held but any of these is
			// missing, this stage does nothing at all: no sound, no message and no removal.
			if (((((entity instanceof EntityPlayer)
					? ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(DarwinsNote2.block, 1))
					: false)) && (((entity instanceof EntityPlayer)
							? ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(DarwinsNote3.block, 1))
							: false))
					&& (((entity instanceof EntityPlayer)
							? ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(DarwinsNote4.block, 1))
							: false))
					&& (((entity instanceof EntityPlayer)
							? ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(DarwinsNote5.block, 1))
							: false)))) {
				// clearMatchingItems with meta -1 matches any damage value, and the count of 1
				// removes exactly one of each note, so spare copies stay in the inventory.
				if (entity instanceof EntityPlayer)
					((EntityPlayer) entity).field_71071_by.func_174925_a(new ItemStack(DarwinsNote1.block, 1).func_77973_b(), -1, 1,
							null);
				if (entity instanceof EntityPlayer)
					((EntityPlayer) entity).field_71071_by.func_174925_a(new ItemStack(DarwinsNote2.block, 1).func_77973_b(), -1, 1,
							null);
				if (entity instanceof EntityPlayer)
					((EntityPlayer) entity).field_71071_by.func_174925_a(new ItemStack(DarwinsNote3.block, 1).func_77973_b(), -1, 1,
							null);
				if (entity instanceof EntityPlayer)
					((EntityPlayer) entity).field_71071_by.func_174925_a(new ItemStack(DarwinsNote4.block, 1).func_77973_b(), -1, 1,
							null);
				if (entity instanceof EntityPlayer)
					((EntityPlayer) entity).field_71071_by.func_174925_a(new ItemStack(DarwinsNote5.block, 1).func_77973_b(), -1, 1,
							null);
				// The sound plays at the click coordinates with a null player, so the clicking
				// player is not excluded from hearing it.
				world.func_184148_a((EntityPlayer) null, (double) x, (double) y, (double) z,
						net.minecraft.util.SoundEvent.field_187505_a
								.func_82594_a(new ResourceLocation("entity.villager.yes")),
						SoundCategory.NEUTRAL, 1.0F, 1.0F);
				// Spawned only on the server side, so clients never create an item entity of their
				// own. The pickup delay of 10 ticks passes before anyone can collect it.
				if (!world.field_72995_K) {
					EntityItem entityToSpawn = new EntityItem(world, (double) x, (double) y, (double) z,
							new ItemStack(NauticalJukeBox.block, 1));
					entityToSpawn.func_174867_a(10);
					world.func_72838_d(entityToSpawn);
				}
				// Only an EntityPlayerMP carries the server and advancement tracker used here.
				// Every criterion still open is awarded, which completes the advancement, and an
				// advancement that is already done is left alone.
				if (entity instanceof EntityPlayerMP) {
					Advancement _adv = ((EntityPlayerMP) entity).field_71133_b.func_191949_aK()
							.func_192778_a(new ResourceLocation("aquaticabyssmod:monkeybuisiness"));
					AdvancementProgress _ap = ((EntityPlayerMP) entity).func_192039_O().func_192747_a(_adv);
					if (!_ap.func_192105_a()) {
						for (String _criterion : _ap.func_192107_d())
							((EntityPlayerMP) entity).func_192039_O().func_192750_a(_adv, _criterion);
					}
				}
				// The false flag sends the text to chat instead of the action bar.
				if (((entity instanceof EntityPlayer)) && (!world.field_72995_K)) {
					((EntityPlayer) entity).func_146105_b(
							new TextComponentString("Thank Goodness you have found my lost notes! Here is something I've found as a token of my graditude!"),
							(false));
				}
			}
		} else {
			// Reached when note 1 is missing or the entity is not a player.
			world.func_184148_a((EntityPlayer) null, (double) x, (double) y, (double) z,
					net.minecraft.util.SoundEvent.field_187505_a
							.func_82594_a(new ResourceLocation("entity.villager.no")),
					SoundCategory.NEUTRAL, 1.0F, 1.0F);
			if (((entity instanceof EntityPlayer)) && (!world.field_72995_K)) {
				((EntityPlayer) entity).func_146105_b(new TextComponentString(
						"Please help me find my 6 notes that have been lost in the sand. Remember X marks the spot!"), (false));
			}
		}
		// Runs whatever happened above. For example, a player holding notes 1 to 5 but no Z note
		// gets the jukebox and the thanks, then also hears the trading sound and the request for
		// the Z note.
		if ((((entity instanceof EntityPlayer)
				? ((EntityPlayer) entity).field_71071_by.func_70431_c(new ItemStack(DarwinsNoteZ.block, 1))
				: false))) {
			if (entity instanceof EntityPlayer)
				((EntityPlayer) entity).field_71071_by.func_174925_a(new ItemStack(DarwinsNoteZ.block, 1).func_77973_b(), -1, 1,
						null);
			// giveItemToPlayer inserts each stack into the inventory and drops into the world
			// whatever does not fit.
			if (entity instanceof EntityPlayer)
				ItemHandlerHelper.giveItemToPlayer(((EntityPlayer) entity), new ItemStack(GoldenPalmDates.block, 16));
			if (entity instanceof EntityPlayer)
				ItemHandlerHelper.giveItemToPlayer(((EntityPlayer) entity), new ItemStack(KelpShake.block, 64));
			if (entity instanceof EntityPlayer)
				ItemHandlerHelper.giveItemToPlayer(((EntityPlayer) entity), new ItemStack(Items.field_151062_by, 32));
			world.func_184148_a((EntityPlayer) null, (double) x, (double) y, (double) z,
					net.minecraft.util.SoundEvent.field_187505_a
							.func_82594_a(new ResourceLocation("entity.villager.yes")),
					SoundCategory.NEUTRAL, 1.0F, 1.0F);
			if (((entity instanceof EntityPlayer)) && (!world.field_72995_K)) {
				((EntityPlayer) entity).func_146105_b(new TextComponentString(
						"That big nosed manatee surely got a word for his money. Here is a token of my graditude!"), (false));
			}
		} else {
			// Reached when the Z note is missing, including for every non-player entity.
			world.func_184148_a((EntityPlayer) null, (double) x, (double) y, (double) z,
					net.minecraft.util.SoundEvent.field_187505_a
							.func_82594_a(new ResourceLocation("entity.villager.trading")),
					SoundCategory.NEUTRAL, 1.0F, 1.0F);
			if (((entity instanceof EntityPlayer)) && (!world.field_72995_K)) {
				((EntityPlayer) entity).func_146105_b(new TextComponentString(
						"If you want there is other note that been taken by some large horned manate with a big nose, when I was recording this new species. If you can find the note I'd greatly appreciate it!"),
						(false));
			}
		}
	}
}
