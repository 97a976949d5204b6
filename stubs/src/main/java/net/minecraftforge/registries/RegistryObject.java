// Stand-in for Forge's RegistryObject: bound when the registry event is posted.
package net.minecraftforge.registries;

import java.util.function.Supplier;

public record RegistryObject<T>(Supplier<T> holder) implements Supplier<T> {
    @Override
    public T get() { return holder.get(); }
}
