// Stand-in for Minecraft's MinecraftServer: the integrated server the launcher's server worlds belong to.
package net.minecraft.server;

public class MinecraftServer {
}
