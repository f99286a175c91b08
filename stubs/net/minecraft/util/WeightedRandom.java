// Stand-in for Minecraft's WeightedRandom: entries chosen by weight.
package net.minecraft.util;

public class WeightedRandom {
	/**
	 * Minecraft also has the methods that pick an entry by weight; this stub has none.
	 */
	public static class Item {
		public int field_76292_a;

		public Item(int weight) {
			this.field_76292_a = weight;
		}
	}
}
