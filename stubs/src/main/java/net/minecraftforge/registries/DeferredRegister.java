// Stand-in for Forge's DeferredRegister: NeoForge's, bound by Forge's RegisterEvent.
package net.minecraftforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraftforge.eventbus.api.*;

public class DeferredRegister<T> {
    private final net.neoforged.neoforge.registries.DeferredRegister<T> entries;
    private DeferredRegister(net.neoforged.neoforge.registries.DeferredRegister<T> entries) { this.entries = entries; }
    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> registry, String modid) { return new DeferredRegister<>(net.neoforged.neoforge.registries.DeferredRegister.create(registry, modid)); }
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) { return new RegistryObject<>(entries.register(name, supplier)); }
    public void register(IEventBus bus) { bus.register(this); }

    /**
     * Binds on any RegisterEvent without checking the event's registry, as Forge's does.
     */
    @SubscribeEvent
    private void bind(RegisterEvent event) { entries.bind(); }
}
