// Stand-in for Minecraft's Items: the vanilla items the mod names, registered under their ids.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemMonsterPlacer;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Items {
	public static final Item field_151044_h = register("coal");
	public static final Item field_151032_g = register("arrow");
	public static final Item field_151015_O = register("wheat");
	public static final Item field_151120_aE = register("reeds");
	public static final Item field_151123_aH = register("slime_ball");
	public static final Item field_151115_aP = register("fish");
	public static final Item field_179566_aV = register("cooked_fish");
	public static final Item field_151100_aR = register("dye");
	public static final Item field_151073_bk = register("ghast_tear");
	public static final Item field_151070_bp = register("spider_eye");
	public static final Item field_179562_cC = register("prismarine_shard");
	public static final Item field_179563_cD = register("prismarine_crystals");
	public static final Item field_151008_G = register("feather");
	public static final Item field_151014_N = register("wheat_seeds");
	public static final Item field_151080_bb = register("pumpkin_seeds");
	public static final Item field_151081_bc = register("melon_seeds");
	public static final Item field_185163_cU = register("beetroot_seeds");
	public static final Item field_151103_aS = register("bone");
	public static final Item field_151061_bv = register("ender_eye");
	public static final Item field_151116_aA = register("leather");
	public static final Item field_151082_bd = register("beef");
	public static final Item field_151054_z = register("bowl");
	public static final Item field_151055_y = register("stick");
	public static final Item field_151126_ay = register("snowball");
	public static final Item field_151062_by = register("experience_bottle");
	public static final Item field_151078_bh = register("rotten_flesh");

	/** The spawn egg the host gives for every entity registered with an egg. */
	public static final Item SPAWN_EGG = register("spawn_egg", new ItemMonsterPlacer());

	/**
	 * Every item here is a plain Item with default hooks, so beef, fish and flesh cannot be eaten
	 * and seeds plant nothing, unlike the game's items.
	 */
	private static Item register(String id) {
		return register(id, new Item());
	}

	private static Item register(String id, Item item) {
		item.setRegistryName("minecraft", id);
		ForgeRegistries.ITEMS.register(item);
		return item;
	}
}
