// Stand-in for Minecraft's PlacementSettings: how a template is placed (rotation, mirror, a block
// left out).
package net.minecraft.world.gen.structure.template;

import net.minecraft.block.Block;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.ChunkPos;

public class PlacementSettings {
	Rotation rotation = Rotation.NONE;
	Mirror mirror = Mirror.NONE;
	Block replacedBlock;

	public PlacementSettings func_186220_a(Rotation rotation) {
		this.rotation = rotation;
		return this;
	}

	public PlacementSettings func_186214_a(Mirror mirror) {
		this.mirror = mirror;
		return this;
	}

	/** A block of the template that is not placed (null: all are). */
	public PlacementSettings func_186225_a(Block block) {
		this.replacedBlock = block;
		return this;
	}

	/** Bounds placement to a chunk; the mod passes null (unbounded), the only case here. */
	public PlacementSettings func_186218_a(ChunkPos chunk) {
		return this;
	}

	/** Whether structure blocks are left out; the stand-in's templates hold none. */
	public PlacementSettings func_186226_b(boolean ignoreStructureBlock) {
		return this;
	}

	/** Whether entities are left out; the stand-in's templates hold none. */
	public PlacementSettings func_186222_a(boolean ignoreEntities) {
		return this;
	}
}
