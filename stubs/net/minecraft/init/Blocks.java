// Stand-in for Minecraft's Blocks: the vanilla blocks the mod names, registered under their ids (sand
// with its item form, which the mod uses as a stack).
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Blocks {
	public static final Block field_150350_a = register("air", Material.field_151579_a);
	/**
	 * Dirt, grass, sand, gravel and ice all share one material here; in the game grass, sand,
	 * gravel and ice each have their own.
	 */
	public static final Block field_150346_d = register("dirt", Material.GROUND);
	public static final Block field_150349_c = register("grass", Material.GROUND);
	public static final Block field_150344_f = register("planks", Material.field_151575_d);
	public static final Block field_150355_j = register("water", Material.field_151586_h);
	/**
	 * Only sand is given an item form here; in the game most of these blocks have one.
	 */
	public static final Block field_150354_m = withItem(register("sand", Material.GROUND));
	public static final Block field_150351_n = register("gravel", Material.GROUND);
	/** Named by the seagrass structure templates. */
	public static final Block field_150329_H = register("tallgrass", Material.field_151579_a);
	public static final Block field_150364_r = register("log", Material.field_151575_d);
	public static final Block field_150363_s = register("log2", Material.field_151575_d);
	public static final Block field_150362_t = register("leaves", Material.field_151575_d);
	public static final Block field_150361_u = register("leaves2", Material.field_151575_d);
	public static final Block field_150342_X = register("bookshelf", Material.field_151575_d);
	public static final Block field_150486_ae = register("chest", Material.field_151575_d);
	public static final Block field_150464_aj = register("wheat", Material.field_151579_a);
	public static final Block field_150468_ap = register("ladder", Material.field_151575_d);
	public static final Block field_150452_aw = register("wooden_pressure_plate", Material.field_151579_a);
	public static final Block field_150432_aD = register("ice", Material.GROUND);
	public static final Block field_150436_aH = register("reeds", Material.field_151579_a);
	public static final Block field_150423_aK = register("pumpkin", Material.field_151575_d);
	public static final Block field_150428_aP = register("lit_pumpkin", Material.field_151575_d);
	public static final Block field_150440_ba = register("melon_block", Material.field_151575_d);
	public static final Block field_150471_bO = register("wooden_button", Material.field_151579_a);

	/** Gives a block the item form it has in the game. */
	private static Block withItem(Block block) {
		ForgeRegistries.ITEMS.register(new ItemBlock(block).setRegistryName(block.getRegistryName()));
		return block;
	}

	private static Block register(String id, Material material) {
		Block block = new Block(material).setRegistryName("minecraft", id);
		ForgeRegistries.BLOCKS.register(block);
		return block;
	}
}
