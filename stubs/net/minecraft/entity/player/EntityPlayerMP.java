// Stand-in for Minecraft's EntityPlayerMP: a player on the server, with the server it
// plays on (its world's), its advancement progress and the manager of its block interactions.
package net.minecraft.entity.player;

import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {
	public final MinecraftServer field_71133_b;
	public final PlayerInteractionManager interactionManager = new PlayerInteractionManager(this);
	private final PlayerAdvancements advancements;

	public EntityPlayerMP(World world) {
		super(world);
		// The server comes from the world here; the game's constructor is given it, with a profile
		// and an interaction manager.
		this.field_71133_b = world.func_73046_m();
		this.advancements = new PlayerAdvancements(this);
	}

	public PlayerAdvancements func_192039_O() {
		return advancements;
	}
}
