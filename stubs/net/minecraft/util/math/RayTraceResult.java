// Stand-in for Minecraft's RayTraceResult: where a traced line met a block (or, for a miss, the last block it
// passed through).
package net.minecraft.util.math;

public class RayTraceResult {
	public final Type field_72313_a;
	public final Vec3d field_72307_f;
	private final BlockPos blockPos;

	public RayTraceResult(Type type, Vec3d hitVec, BlockPos pos) {
		this.field_72313_a = type;
		this.field_72307_f = hitVec;
		this.blockPos = pos;
	}

	public BlockPos func_178782_a() {
		return blockPos;
	}

	public enum Type {
		MISS, BLOCK, ENTITY
	}
}
