/*
 * Static helpers shared by the mod's test classes, all working on the dimension 0 world from
 * Launcher.world(0). Every helper except stderrOf reads registries or that world, so it can only
 * be called after Launcher.boot has run.
 */
package racoon.aquaticabyssmod;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import launcher.Launcher;
import net.minecraft.block.Block;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/** Helpers the test classes share: the mod's entity entries, creatures and blocks set in the overworld, vanilla biomes, and what a procedure prints. */
public final class ModTests {
	private ModTests() {
	}

	/**
	 * Looks the id up under the aquaticabyssmod namespace of the entity registry.
	 */
	public static EntityEntry entry(String id) {
		return ForgeRegistries.ENTITIES.getValue(new ResourceLocation("aquaticabyssmod", id));
	}

	/**
	 * Creates the entity from its registry entry in the overworld, sets it at the given point and
	 * then adds it to the world. The cast throws ClassCastException for an entry that is not an
	 * EntityLiving.
	 */
	public static EntityLiving spawn(String id, double x, double y, double z) {
		EntityLiving mob = (EntityLiving) entry(id).newInstance(Launcher.world(0));
		mob.func_70012_b(x, y, z, 0.0F, 0.0F);
		Launcher.world(0).func_72838_d(mob);
		return mob;
	}

	/** Sets every block of the box from (x0, y0, z0) to (x1, y1, z1) in the overworld to the block's default state. */
	public static void fill(int x0, int y0, int z0, int x1, int y1, int z1, Block block) {
		// Both corners are inclusive, so fill(x, 70, 0, x, 71, 0, b) sets two blocks. A first
		// corner larger than the second on any axis makes that loop empty, and nothing changes.
		for (int x = x0; x <= x1; x++)
			for (int y = y0; y <= y1; y++)
				for (int z = z0; z <= z1; z++)
					Launcher.world(0).func_175656_a(new BlockPos(x, y, z), block.func_176223_P());
	}

	/**
	 * An id with no domain, such as "swampland", resolves in the default namespace, so only
	 * vanilla biomes are found this way.
	 */
	public static Biome vanilla(String id) {
		return Biome.field_185377_q.func_82594_a(new ResourceLocation(id));
	}

	/**
	 * Swaps System.err for a buffer while run executes and restores the old stream in finally,
	 * even when run throws. A failing procedure therefore cannot leave later tests printing into a
	 * dead buffer, while its exception still reaches the caller.
	 */
	public static String stderrOf(Runnable run) {
		PrintStream old = System.err;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setErr(new PrintStream(out));
		try {
			run.run();
		} finally {
			System.setErr(old);
		}
		return out.toString();
	}
}
