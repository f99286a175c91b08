// Stand-in for Minecraft's BlockStateContainer: every state of a block made once, so that states
// compare by identity; withProperty moves between them.
package net.minecraft.block.state;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.properties.IProperty;

public class BlockStateContainer {
	private final Block block;
	private final List<IBlockState> validStates = new ArrayList<>();
	private final Map<Map<IProperty<?>, Comparable<?>>, StateImplementation> byValues = new HashMap<>();

	/**
	 * Unlike Minecraft, which checks each property's name and that it has more than one allowed
	 * value, this stub builds states from the properties without any check.
	 */
	public BlockStateContainer(Block block, IProperty<?>... properties) {
		this.block = block;
		List<Map<IProperty<?>, Comparable<?>>> combos = new ArrayList<>();
		combos.add(new LinkedHashMap<>());
		for (IProperty<?> property : properties) {
			List<Map<IProperty<?>, Comparable<?>>> next = new ArrayList<>();
			for (Map<IProperty<?>, Comparable<?>> combo : combos)
				for (Comparable<?> value : property.func_177700_c()) {
					Map<IProperty<?>, Comparable<?>> m = new LinkedHashMap<>(combo);
					m.put(property, value);
					next.add(m);
				}
			combos = next;
		}
		for (Map<IProperty<?>, Comparable<?>> combo : combos) {
			StateImplementation state = new StateImplementation(combo);
			byValues.put(combo, state);
			validStates.add(state);
		}
	}

	public IBlockState func_177621_b() {
		return validStates.get(0);
	}

	public class StateImplementation implements IBlockState {
		private final Map<IProperty<?>, Comparable<?>> values;

		StateImplementation(Map<IProperty<?>, Comparable<?>> values) {
			this.values = values;
		}

		@SuppressWarnings("unchecked")
		@Override
		public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
			if (!values.containsKey(property))
				throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
			return (T) values.get(property);
		}

		@Override
		public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
			if (!values.containsKey(property))
				throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
			Map<IProperty<?>, Comparable<?>> m = new LinkedHashMap<>(values);
			m.put(property, value);
			IBlockState state = byValues.get(m);
			if (state == null)
				throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + block);
			return state;
		}

		@Override
		public Block func_177230_c() {
			return block;
		}

		@Override
		public String toString() {
			// The property map prints in braces, even when empty, where Minecraft lists name=value
			// pairs in square brackets and prints only the name for a block with no properties.
			return block.getRegistryName() + values.toString();
		}
	}
}
