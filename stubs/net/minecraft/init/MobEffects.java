// Stand-in for Minecraft's MobEffects: the vanilla potions the mod names, registered under their ids.
package net.minecraft.init;

import net.minecraft.potion.Potion;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class MobEffects {
	public static final Potion field_76430_j = register("jump_boost");
	public static final Potion field_76429_m = register("resistance");

	private static Potion register(String id) {
		Potion potion = new Potion().setRegistryName("minecraft", id);
		ForgeRegistries.POTIONS.register(potion);
		return potion;
	}
}
