// Stand-in for Minecraft's EnumFacing: the six directions, with their index and offset.
package net.minecraft.util;

public enum EnumFacing {
	DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

	private final int dx;
	private final int dy;
	private final int dz;

	EnumFacing(int dx, int dy, int dz) {
		this.dx = dx;
		this.dy = dy;
		this.dz = dz;
	}

	/** The facing of an index; any int maps to one of the six. */
	public static EnumFacing func_82600_a(int index) {
		return values()[Math.abs(index % values().length)];
	}

	public int func_176745_a() {
		return ordinal();
	}

	public int getXOffset() {
		return dx;
	}

	public int getYOffset() {
		return dy;
	}

	public int getZOffset() {
		return dz;
	}
}
