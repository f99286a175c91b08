// Stand-in for Forge's IGenericEvent: an event that is delivered by its type argument too.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Type;

public interface IGenericEvent<T> {
	Type getGenericType();
}
