// Stand-in for NeoForge's DeferredHolder: bound when the registry event is posted.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.*;
import net.minecraft.resources.ResourceLocation;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
    private final ResourceLocation id;
    private T value;
    DeferredHolder(ResourceLocation id) { this.id = id; }

    @Override
    public T get() {
        if (value == null) throw new NullPointerException("Registry entry not bound yet: " + id);
        return value;
    }

    @Override
    public R value() { return get(); }

    @SuppressWarnings("unchecked")
    void bind(Object value) {
        // Takes the given value, where NeoForge looks it up in the registry.
        this.value = (T) value;
        Registry.register(value, id);
    }
}
