// Stand-in for Minecraft's BlockPos: the position of a block; doubles are floored.
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

public class BlockPos extends Vec3i {
	public BlockPos(int x, int y, int z) {
		super(x, y, z);
	}

	public BlockPos(double x, double y, double z) {
		super((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public BlockPos func_177982_a(int dx, int dy, int dz) {
		return new BlockPos(func_177958_n() + dx, func_177956_o() + dy, func_177952_p() + dz);
	}

	public BlockPos func_177984_a() {
		return func_177982_a(0, 1, 0);
	}

	public BlockPos func_177977_b() {
		return func_177982_a(0, -1, 0);
	}

	/** The neighbouring position on a side. */
	public BlockPos offset(EnumFacing facing) {
		return func_177982_a(facing.getXOffset(), facing.getYOffset(), facing.getZOffset());
	}
}
