// Stand-in for Forge's IEventBus, handing dispatch on to NeoForge's bus.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.*;
import java.util.*;
import java.util.function.Consumer;

import net.neoforged.bus.api.BusBuilder;

/**
 * A class here, though Forge's IEventBus is an interface.
 */
public class IEventBus {
    private final net.neoforged.bus.api.IEventBus bus = BusBuilder.builder().build();
    private final Set<Object> targets = new HashSet<>();

    /** A class registers its static listeners, an object its others; a second register is ignored. */
    @SuppressWarnings("unchecked")
    public void register(Object target) {
        if (!targets.add(target)) return;
        boolean isClass = target instanceof Class;
        for (Method method : (isClass ? (Class<?>) target : target.getClass()).getDeclaredMethods()) {
            // Unlike Forge, a method lacking exactly one parameter is not rejected up front.
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
                method.setAccessible(true);
                bus.addListener((Class<net.neoforged.bus.api.Event>) method.getParameterTypes()[0], event -> {
                    try {
                        method.invoke(target, event);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                });
            }
        }
    }

    public <T extends net.neoforged.bus.api.Event> void addListener(Consumer<T> listener) { bus.addListener(listener); }
    public void post(net.neoforged.bus.api.Event event) { bus.post(event); }
}
