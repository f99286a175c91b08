// Stand-in for Forge's IForgeRegistryEntry: an object that carries its registry name.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistryEntry<V> {
	V setRegistryName(ResourceLocation name);

	ResourceLocation getRegistryName();

	class Impl<T> implements IForgeRegistryEntry<T> {
		private ResourceLocation registryName;

		/** A name without a namespace gets the id of the mod being loaded. */
		public final T setRegistryName(String name) {
			if (name.indexOf(':') < 0 && launcher.Launcher.modId != null)
				return setRegistryName(new ResourceLocation(launcher.Launcher.modId, name));
			return setRegistryName(new ResourceLocation(name));
		}

		@SuppressWarnings("unchecked")
		@Override
		public final T setRegistryName(ResourceLocation name) {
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
