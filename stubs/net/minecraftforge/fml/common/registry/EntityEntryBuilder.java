// Stand-in for FML's EntityEntryBuilder: collects an entity's class, id, name, tracking and egg into an EntityEntry.
package net.minecraftforge.fml.common.registry;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.util.ResourceLocation;

public final class EntityEntryBuilder<E extends Entity> {
	private Class<? extends E> entityClass;
	private ResourceLocation id;
	private int networkId;
	private String name;
	private int trackingRange;
	private int updateFrequency;
	private boolean sendsVelocityUpdates;
	private EntityList.EntityEggInfo egg;

	private EntityEntryBuilder() {
	}

	public static <E extends Entity> EntityEntryBuilder<E> create() {
		return new EntityEntryBuilder<>();
	}

	@SuppressWarnings("unchecked")
	public <T extends E> EntityEntryBuilder<T> entity(Class<T> entityClass) {
		this.entityClass = entityClass;
		return (EntityEntryBuilder<T>) this;
	}

	public EntityEntryBuilder<E> id(ResourceLocation id, int networkId) {
		// No check that networkId is not negative, which Forge's builder rejects.
		this.id = id;
		this.networkId = networkId;
		return this;
	}

	public EntityEntryBuilder<E> id(String id, int networkId) {
		return id(new ResourceLocation(id), networkId);
	}

	public EntityEntryBuilder<E> name(String name) {
		this.name = name;
		return this;
	}

	public EntityEntryBuilder<E> tracker(int range, int updateFrequency, boolean sendVelocityUpdates) {
		this.trackingRange = range;
		this.updateFrequency = updateFrequency;
		this.sendsVelocityUpdates = sendVelocityUpdates;
		return this;
	}

	public EntityEntryBuilder<E> egg(int primary, int secondary) {
		this.egg = new EntityList.EntityEggInfo(id, primary, secondary);
		return this;
	}

	public EntityEntry build() {
		if (entityClass == null || id == null || name == null)
			throw new IllegalStateException("An entity entry needs a class, an id and a name");
		EntityEntry entry = new EntityEntry(entityClass, name);
		entry.setRegistryName(id);
		entry.networkId = networkId;
		entry.trackingRange = trackingRange;
		entry.updateFrequency = updateFrequency;
		entry.sendsVelocityUpdates = sendsVelocityUpdates;
		if (egg != null)
			entry.setEgg(egg);
		return entry;
	}
}
