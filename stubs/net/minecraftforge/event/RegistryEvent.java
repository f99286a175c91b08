// Stand-in for Forge's RegistryEvent.Register: fired once for each registry, delivered by its entry type.
package net.minecraftforge.event;

import java.lang.reflect.Type;

import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.IGenericEvent;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class RegistryEvent<T> extends Event {
	public static class Register<T extends IForgeRegistryEntry<T>> extends RegistryEvent<T> implements IGenericEvent<T> {
		private final ForgeRegistry<T> registry;

		/**
		 * Takes only the registry; Forge's constructor also takes a name, returned by getName.
		 */
		public Register(ForgeRegistry<T> registry) {
			this.registry = registry;
		}

		public IForgeRegistry<T> getRegistry() {
			return registry;
		}

		@Override
		public Type getGenericType() {
			return registry.getRegistrySuperType();
		}
	}
}
