// Stand-in for Minecraft's DamageSources.
package net.minecraft.world.damagesource;

import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;

public record DamageSources(RegistryAccess registryAccess) {
    /**
     * Parses the type's JSON on each call, where the game uses a loaded registry.
     */
    public DamageSource source(ResourceKey<DamageType> key) { return new DamageSource(registryAccess.registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(key)); }
}
