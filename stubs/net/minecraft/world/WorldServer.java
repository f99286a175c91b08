// Stand-in for Minecraft's WorldServer: a world of the integrated server, with its server and the
// structure template manager.
package net.minecraft.world;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.gen.structure.template.TemplateManager;
import net.minecraft.world.storage.MapStorage;

public class WorldServer extends World {
	private final MinecraftServer server;
	private final TemplateManager templateManager = new TemplateManager();

	public WorldServer(MinecraftServer server, int dimension, MapStorage mapStorage, long seed) {
		super(dimension, false, mapStorage, seed);
		this.server = server;
	}

	@Override
	public MinecraftServer func_73046_m() {
		return server;
	}

	public TemplateManager func_184163_y() {
		return templateManager;
	}

	/** Sends particles to the players near by (none are shown here). */
	public void func_175739_a(EnumParticleTypes type, double x, double y, double z, int count, double dx, double dy,
			double dz, double speed, int... parameters) {
	}
}
