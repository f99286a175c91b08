// Stand-in for Minecraft's Blocks: the vanilla blocks the mod names, registered under their ids.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Blocks {
	public static final Block field_150350_a = register("air", Material.field_151579_a);
	public static final Block field_150346_d = register("dirt", Material.field_151576_e);
	public static final Block field_150349_c = register("grass", Material.field_151576_e);
	public static final Block field_150344_f = register("planks", Material.field_151575_d);
	public static final Block field_150355_j = register("water", Material.field_151586_h);
	public static final Block field_150354_m = register("sand", Material.field_151576_e);
	public static final Block field_150351_n = register("gravel", Material.field_151576_e);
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
	public static final Block field_150432_aD = register("ice", Material.field_151576_e);
	public static final Block field_150436_aH = register("reeds", Material.field_151579_a);
	public static final Block field_150423_aK = register("pumpkin", Material.field_151575_d);
	public static final Block field_150428_aP = register("lit_pumpkin", Material.field_151575_d);
	public static final Block field_150440_ba = register("melon_block", Material.field_151575_d);
	public static final Block field_150471_bO = register("wooden_button", Material.field_151579_a);

	private static Block register(String id, Material material) {
		Block block = new Block(material).setRegistryName("minecraft", id);
		ForgeRegistries.BLOCKS.register(block);
		return block;
	}
}
