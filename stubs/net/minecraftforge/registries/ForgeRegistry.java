// Stand-in for Forge's ForgeRegistry: stores entries in the vanilla namespaced registry it is given.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
	private final Class<V> type;
	private final RegistryNamespaced<ResourceLocation, V> store;

	public ForgeRegistry(Class<V> type, RegistryNamespaced<ResourceLocation, V> store) {
		this.type = type;
		this.store = store;
	}

	public Class<V> getRegistrySuperType() {
		return type;
	}

	@Override
	public void register(V value) {
		if (value.getRegistryName() == null)
			throw new IllegalStateException("Can't use a null-name for the registry, object " + value);
		// Any repeated name throws here, whereas Forge's registry can let an entry override an
		// existing name.
		if (store.func_148741_d(value.getRegistryName()))
			throw new IllegalArgumentException("Duplicate registration of " + value.getRegistryName());
		store.func_82595_a(value.getRegistryName(), value);
	}

	@Override
	public V getValue(ResourceLocation name) {
		return store.func_82594_a(name);
	}

	@Override
	public boolean containsKey(ResourceLocation name) {
		return store.func_148741_d(name);
	}

	@Override
	public Collection<V> getValuesCollection() {
		return new ArrayList<>(store.asMap().values());
	}
}
