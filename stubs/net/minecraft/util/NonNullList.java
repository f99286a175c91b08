// Stand-in for Minecraft's NonNullList: a list that refuses null, optionally of a fixed size.
package net.minecraft.util;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NonNullList<E> extends AbstractList<E> {
	private final List<E> delegate;

	private NonNullList(List<E> delegate) {
		this.delegate = delegate;
	}

	public static <E> NonNullList<E> create() {
		return new NonNullList<>(new ArrayList<>());
	}

	/** A list of a fixed size, each element set to fill. */
	@SuppressWarnings("unchecked")
	public static <E> NonNullList<E> withSize(int size, E fill) {
		// Unlike Minecraft, a null fill is accepted, and clear() on a non-empty fixed list throws
		// UnsupportedOperationException instead of refilling.
		Object[] values = new Object[size];
		Arrays.fill(values, fill);
		return new NonNullList<>(Arrays.asList((E[]) values));
	}

	@Override
	public E get(int index) {
		return delegate.get(index);
	}

	@Override
	public E set(int index, E element) {
		if (element == null)
			throw new NullPointerException();
		return delegate.set(index, element);
	}

	@Override
	public void add(int index, E element) {
		if (element == null)
			throw new NullPointerException();
		delegate.add(index, element);
	}

	@Override
	public E remove(int index) {
		return delegate.remove(index);
	}

	@Override
	public int size() {
		return delegate.size();
	}
}
