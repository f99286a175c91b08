// Stand-in for Minecraft's RegistryNamespaced: objects by name, in registration order.
package net.minecraft.util.registry;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class RegistryNamespaced<K, V> implements Iterable<V> {
	private final Map<K, V> byName = new LinkedHashMap<>();

	/** The object registered under the name, or null (any key type is accepted, as some callers pass an Object). */
	public V func_82594_a(Object name) {
		return byName.get(name);
	}

	public void func_82595_a(K name, V value) {
		byName.put(name, value);
	}

	/** The name an object is registered under, or null. */
	public K func_177774_c(V value) {
		for (Map.Entry<K, V> entry : byName.entrySet())
			if (entry.getValue() == value)
				return entry.getKey();
		return null;
	}

	public boolean func_148741_d(K name) {
		return byName.containsKey(name);
	}

	public Map<K, V> asMap() {
		return byName;
	}

	@Override
	public Iterator<V> iterator() {
		return byName.values().iterator();
	}
}
