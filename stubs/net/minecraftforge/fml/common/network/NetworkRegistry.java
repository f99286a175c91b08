// Stand-in for FML's NetworkRegistry: network channels and each mod's GUI handler.
package net.minecraftforge.fml.common.network;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

public class NetworkRegistry {
	public static final NetworkRegistry INSTANCE = new NetworkRegistry();

	private final Map<Object, IGuiHandler> guiHandlers = new HashMap<>();

	public SimpleNetworkWrapper newSimpleChannel(String name) {
		return new SimpleNetworkWrapper(name);
	}

	/**
	 * Keys the handler by the object as passed; Forge first resolves it to that mod's container.
	 */
	public void registerGuiHandler(Object mod, IGuiHandler handler) {
		guiHandlers.put(mod, handler);
	}

	public Object getRemoteGuiContainer(Object mod, EntityPlayer player, int id, World world, int x, int y, int z) {
		IGuiHandler handler = guiHandlers.get(mod);
		return handler == null ? null : handler.getServerGuiElement(id, player, world, x, y, z);
	}

	public Object getLocalGuiContainer(Object mod, EntityPlayer player, int id, World world, int x, int y, int z) {
		IGuiHandler handler = guiHandlers.get(mod);
		return handler == null ? null : handler.getClientGuiElement(id, player, world, x, y, z);
	}
}
