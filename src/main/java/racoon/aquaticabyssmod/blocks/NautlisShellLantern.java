/*
 * Registers a lantern block and its ItemBlock, and hooks the block into the world's scheduled
 * ticks. Placing the block schedules a tick, and that tick hands the block's coordinates and world
 * to NautlisShellLanternUpdateTick. Nothing in this class schedules a further tick, so each
 * placement gives exactly one procedure run.
 */
package racoon.aquaticabyssmod.blocks;

import java.util.HashMap;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import racoon.aquaticabyssmod.AquaticOdysseyPlantsTab;
import racoon.aquaticabyssmod.Elementsaquaticabyssmod;

@Elementsaquaticabyssmod.ModElement.Tag
public class NautlisShellLantern extends Elementsaquaticabyssmod.ModElement {
	/**
	 * Null until Forge injects the block registered as aquaticabyssmod:nautlisshelllantern.
	 */
	@GameRegistry.ObjectHolder("aquaticabyssmod:nautlisshelllantern")
	public static final Block block = null;

	public NautlisShellLantern(Elementsaquaticabyssmod instance) {
		super(instance, 2028);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom());
		// Needs the holder filled, since the item copies the block's registry name.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void registerModels(ModelRegistryEvent event) {
		// Client only; only metadata 0 of the item gets the inventory model.
		ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0,
				new ModelResourceLocation("aquaticabyssmod:nautlisshelllantern", "inventory"));
	}

	/**
	 * A lantern that schedules one update tick when placed. That tick runs
	 * NautlisShellLanternUpdateTick at the lantern's position.
	 */
	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151592_s);
			setRegistryName("nautlisshelllantern");
			func_149663_c("nautlisshelllantern");
			func_149672_a(SoundType.field_185853_f);
			func_149711_c(0.3f);
			func_149752_b(1.5F);
			func_149715_a(1.0F);
			func_149713_g(255);
			func_149647_a(AquaticOdysseyPlantsTab.tab);
		}

		@Override
		public void func_176213_c(World world, BlockPos pos, IBlockState state) {
			// The parent's placement handling runs first, then the tick is requested.
			super.func_176213_c(world, pos, state);
			// Requests a tick for this block at pos with 10 as the delay argument; the tick is
			// delivered to func_180650_b below.
			world.func_175684_a(pos, this, 10);
		}

		@Override
		public void func_180650_b(World world, BlockPos pos, IBlockState state, Random random) {
			// The parent tick runs before the procedure, so its effects come first.
			super.func_180650_b(world, pos, state, random);
			// Unpacks the position into plain ints; a lantern at (12, 70, -5) sends x=12, y=70,
			// z=-5.
			int x = pos.func_177958_n();
			int y = pos.func_177956_o();
			int z = pos.func_177952_p();
			{
				// A fresh map on every tick holding only x, y, z as boxed Integers and the world;
				// the state and the Random are not passed on.
				HashMap<String, Object> $_dependencies = new HashMap<>();
				$_dependencies.put("x", x);
				$_dependencies.put("y", y);
				$_dependencies.put("z", z);
				$_dependencies.put("world", world);
				NautlisShellLanternUpdateTick.executeProcedure($_dependencies);
			}
		}
	}
}
