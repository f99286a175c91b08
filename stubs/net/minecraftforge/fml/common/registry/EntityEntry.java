// Stand-in for FML's EntityEntry: an entity class with its name, network id and spawn egg, registered by id.
package net.minecraftforge.fml.common.registry;

import java.lang.reflect.Constructor;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class EntityEntry extends IForgeRegistryEntry.Impl<EntityEntry> {
	private final Class<? extends Entity> cls;
	private final String name;
	private EntityList.EntityEggInfo egg;
	int networkId;
	int trackingRange;
	int updateFrequency;
	boolean sendsVelocityUpdates;

	public EntityEntry(Class<? extends Entity> cls, String name) {
		this.cls = cls;
		this.name = name;
	}

	public Class<? extends Entity> getEntityClass() {
		return cls;
	}

	public String getName() {
		return name;
	}

	public EntityList.EntityEggInfo getEgg() {
		return egg;
	}

	public void setEgg(EntityList.EntityEggInfo egg) {
		this.egg = egg;
	}

	public int getNetworkId() {
		return networkId;
	}

	/** Makes the entity through its (World) constructor, as the host does when it spawns or loads one. */
	public Entity newInstance(World world) {
		try {
			// The constructor is looked up on each call; Forge finds it when the entry is made and
			// fails there if it is missing.
			Constructor<? extends Entity> ctor = cls.getConstructor(World.class);
			return ctor.newInstance(world);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
