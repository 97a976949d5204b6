// Stand-in for Minecraft's RegistryAccess.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public class RegistryAccess {
    /**
     * Never throws and builds a new Registry each call, unlike the game's.
     */
    public <T> Registry<T> registryOrThrow(ResourceKey<? extends Registry<T>> key) { return new Registry<>(key.location()); }
    public <T> Registry<T> m_175515_(ResourceKey<? extends Registry<T>> key) { return registryOrThrow(key); }
}
