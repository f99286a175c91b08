// Stand-in for Minecraft's NetHandlerPlayServer: the server end of a player's connection.
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;

public class NetHandlerPlayServer {
	/**
	 * Minecraft's handler also holds the network connection and processes packets; this one only
	 * keeps the player.
	 */
	public EntityPlayerMP field_147369_b;
}
