// Stand-in for Minecraft's client: holds the client world, the render manager and the item renderer.
package net.minecraft.client;

import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.entity.RenderManager;

public class Minecraft {
	/**
	 * Made at class load; Minecraft sets its instance during startup.
	 */
	private static final Minecraft INSTANCE = new Minecraft();

	public WorldClient field_71441_e;
	private final RenderManager renderManager = new RenderManager();
	private final RenderItem renderItem = new RenderItem();

	public static Minecraft func_71410_x() {
		return INSTANCE;
	}

	public RenderManager func_175598_ae() {
		return renderManager;
	}

	public RenderItem func_175599_af() {
		return renderItem;
	}
}
