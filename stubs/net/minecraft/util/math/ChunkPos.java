// Stand-in for Minecraft's ChunkPos: the coordinates of a chunk (the mod only names the type).
package net.minecraft.util.math;

public class ChunkPos {
	public final int field_77276_a;
	public final int field_77275_b;

	public ChunkPos(int x, int z) {
		this.field_77276_a = x;
		this.field_77275_b = z;
	}
}
