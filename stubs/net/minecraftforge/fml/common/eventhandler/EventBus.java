// Stand-in for Forge's EventBus: calls each registered @SubscribeEvent method whose parameter takes the event.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
	private final List<Object[]> listeners = new ArrayList<>();

	public void register(Object target) {
		boolean isClass = target instanceof Class;
		Class<?> type = isClass ? (Class<?>) target : target.getClass();
		for (Method method : type.getMethods()) {
			// Methods with another parameter count are skipped silently; Forge throws
			// IllegalArgumentException for them.
			if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterCount() == 1
					&& Modifier.isStatic(method.getModifiers()) == isClass)
				listeners.add(new Object[]{isClass ? null : target, method});
		}
	}

	/**
	 * Runs listeners in registration order with no priorities and returns nothing; Forge's returns
	 * whether the event was cancelled.
	 */
	public void post(Event event) {
		for (Object[] listener : new ArrayList<>(listeners)) {
			Method method = (Method) listener[1];
			if (!method.getParameterTypes()[0].isInstance(event) || !sameGenericType(method, event))
				continue;
			try {
				method.invoke(listener[0], event);
			} catch (InvocationTargetException e) {
				throw new RuntimeException(e.getCause());
			} catch (IllegalAccessException e) {
				throw new RuntimeException(e);
			}
		}
	}

	private static boolean sameGenericType(Method method, Event event) {
		if (!(event instanceof IGenericEvent))
			return true;
		Type param = method.getGenericParameterTypes()[0];
		if (!(param instanceof ParameterizedType))
			return true;
		Type argument = ((ParameterizedType) param).getActualTypeArguments()[0];
		return argument.equals(((IGenericEvent<?>) event).getGenericType());
	}
}
