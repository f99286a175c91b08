// Stand-in for Forge's IForgeRegistryEntry: an object that carries its registry name.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistryEntry<V> {
	V setRegistryName(ResourceLocation name);

	ResourceLocation getRegistryName();

	class Impl<T> implements IForgeRegistryEntry<T> {
		private ResourceLocation registryName;

		/** A name without a namespace goes under the mod being loaded (minecraft outside one). */
		public final T setRegistryName(String name) {
			String modId = launcher.Launcher.modId;
			return setRegistryName(name.indexOf(':') < 0 && modId != null ? new ResourceLocation(modId, name) : new ResourceLocation(name));
		}

		@SuppressWarnings("unchecked")
		@Override
		public final T setRegistryName(ResourceLocation name) {
			// Overwrites any earlier name, where Forge throws IllegalStateException when a name is
			// already set.
			this.registryName = name;
			return (T) this;
		}

		public final T setRegistryName(String namespace, String path) {
			return setRegistryName(new ResourceLocation(namespace, path));
		}

		@Override
		public final ResourceLocation getRegistryName() {
			return registryName;
		}
	}
}
