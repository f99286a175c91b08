/*
 * Defines a staff tool that never wears and mines nothing, and connects it to two procedures.
 * Using it on a block sends that block's coordinates and the world to one procedure. Each update
 * while it sits in the selected slot sends the holder to the other. initElements queues a factory,
 * the registry name chained there ties the result to block, and registerModels binds the inventory
 * model on the client only.
 */
package racoon.aquaticabyssmod.items;

import com.google.common.collect.Sets;

import java.util.HashMap;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemTool;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import racoon.aquaticabyssmod.AquaticOdysseyItemsTab;
import racoon.aquaticabyssmod.Elementsaquaticabyssmod;

/**
 * Poli'ahu's staff: used on a block it runs PoliAhusStaffRightClickedOnBlock2 there, and while held
 * it runs PoliAhusStaffToolInHandTick for the holder every tick.
 */
@Elementsaquaticabyssmod.ModElement.Tag
public class PoliAhusStaff extends Elementsaquaticabyssmod.ModElement {
	/**
	 * Null until Forge registers an item named poliahusstaff. registerModels reads it, so the name
	 * chained in initElements must match this path.
	 */
	@GameRegistry.ObjectHolder("aquaticabyssmod:poliahusstaff")
	public static final Item block = null;

	public PoliAhusStaff(Elementsaquaticabyssmod instance) {
		super(instance, 2243);
	}

	/**
	 * Each supplier call builds a fresh, empty anonymous subclass and names it by chaining, rather
	 * than naming it in a constructor as the plain items do.
	 */
	@Override
	public void initElements() {
		// The chained setters return Item, so the list receives this tool as a plain Item.
		elements.items.add(() -> new ItemToolCustom() {
		}.func_77655_b("poliahusstaff").setRegistryName("poliahusstaff").func_77637_a(AquaticOdysseyItemsTab.tab));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		ModelLoader.setCustomModelResourceLocation(block, 0,
				new ModelResourceLocation("aquaticabyssmod:poliahusstaff", "inventory"));
	}

	/**
	 * Private, so only this element creates staffs.
	 */
	private static class ItemToolCustom extends ItemTool {
		/**
		 * The staff is not a mining tool, so no block is in its effective set.
		 */
		private static final Set<Block> effective_items_set = Sets.newHashSet(new Block[]{});

		protected ItemToolCustom() {
			// Harvest level 0, 0 uses (so it never wears), efficiency 1, damage 0 and
			// enchantability 0.
			super(EnumHelper.addToolMaterial("POLIAHUSSTAFF", 0, 0, 1F, 0f, 0), effective_items_set);
		}

		@Override
		public EnumActionResult func_180614_a(EntityPlayer entity, World world, BlockPos pos, EnumHand hand, EnumFacing direction,
				float hitX, float hitY, float hitZ) {
			// The base handling runs first and its result is ignored; the use always counts as
			// handled. The procedure gets the clicked block's position and the world.
			super.func_180614_a(entity, world, pos, hand, direction, hitX, hitY, hitZ);
			// The coordinates are boxed as Integer when they are put into the map.
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			{
				// A new map is built for every use, so nothing carries over between clicks.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				// No side check comes before this call, so it runs on whichever side invokes this
				// method.
				PoliAhusStaffRightClickedOnBlock2.executeProcedure($_dependencies);
			}
			return EnumActionResult.SUCCESS;
		}

		@Override
		public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean par5) {
			// par5 is true only for the selected hotbar slot, so the procedure runs while the
			// staff is held in the main hand.
			super.func_77663_a(itemstack, world, entity, slot, par5);
			if (par5) {
				// Only the holder goes into the map; no position or world is passed.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("entity", entity);
				PoliAhusStaffToolInHandTick.executeProcedure($_dependencies);
			}
		}
	}
}
