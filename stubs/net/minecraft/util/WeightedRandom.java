// Stand-in for Minecraft's WeightedRandom: an entry with a weight.
package net.minecraft.util;

public class WeightedRandom {
	public static class Item {
		public int field_76292_a;

		public Item(int weight) {
			this.field_76292_a = weight;
		}
	}
}
