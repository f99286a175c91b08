// Stand-in for FML's EntityEntry: an entity class with its name.
package net.minecraftforge.fml.common.registry;

import net.minecraftforge.registries.IForgeRegistryEntry;

public class EntityEntry extends IForgeRegistryEntry.Impl<EntityEntry> {
}
