// Stand-in for Minecraft's PropertyDirection: a block state property holding an EnumFacing.
package net.minecraft.block.properties;

import java.util.Arrays;
import java.util.Collection;

import net.minecraft.util.EnumFacing;

public class PropertyDirection implements IProperty<EnumFacing> {
	private final String name;
	private final Collection<EnumFacing> values;

	protected PropertyDirection(String name, Collection<EnumFacing> values) {
		this.name = name;
		this.values = values;
	}

	/** A property over all six facings. */
	public static PropertyDirection create(String name) {
		return new PropertyDirection(name, Arrays.asList(EnumFacing.values()));
	}

	@Override
	public String func_177701_a() {
		return name;
	}

	@Override
	public Collection<EnumFacing> func_177700_c() {
		return values;
	}

	@Override
	public String toString() {
		return name;
	}
}
