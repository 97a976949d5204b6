// Stand-in for NeoForge's DeferredRegister, bound by RegisterEvent.
package net.neoforged.neoforge.registries;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
    private final String namespace;
    private final Map<DeferredHolder<T, ?>, Supplier<?>> entries = new LinkedHashMap<>();
    private DeferredRegister(String namespace) { this.namespace = namespace; }
    /**
     * Drops the registry key, which NeoForge keeps.
     */
    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> registry, String namespace) { return new DeferredRegister<>(namespace); }

    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) {
        DeferredHolder<T, I> holder = new DeferredHolder<>(new ResourceLocation(namespace, name));
        entries.put(holder, supplier);
        return holder;
    }

    /**
     * Binds on any RegisterEvent, not only its registry's as in NeoForge.
     */
    public void register(IEventBus bus) { bus.addListener(RegisterEvent.class, event -> bind()); }

    /** Runs each entry's supplier once and binds its holder. */
    public void bind() { entries.forEach((holder, supplier) -> holder.bind(supplier.get())); }
}
