// Stand-in of the host (Forge 43), not the real class: an event bus. register takes a class (its static
// @SubscribeEvent methods) or an object (its instance ones); post hands the event to every method whose
// parameter type accepts it, in the order they were registered.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public interface IEventBus {
	void register(Object target);

	void post(Event event);

	static IEventBus create() {
		List<Object[]> listeners = new ArrayList<>();
		return new IEventBus() {
			@Override
			public void register(Object target) {
				boolean statics = target instanceof Class;
				for (Method method : (statics ? (Class<?>) target : target.getClass()).getDeclaredMethods())
					if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == statics) {
						method.setAccessible(true);
						listeners.add(new Object[]{method, statics ? null : target});
					}
			}

			@Override
			public void post(Event event) {
				for (Object[] listener : List.copyOf(listeners)) {
					Method method = (Method) listener[0];
					if (method.getParameterTypes()[0].isInstance(event))
						try {
							method.invoke(listener[1], event);
						} catch (InvocationTargetException e) {
							throw e.getCause() instanceof RuntimeException r ? r : new RuntimeException(e.getCause());
						} catch (IllegalAccessException e) {
							throw new IllegalStateException(e);
						}
				}
			}
		};
	}
}
