// Stand-in for Minecraft's DamageSource.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;

/**
 * Holds only the type; Minecraft's also carries the causing entities.
 */
public record DamageSource(Holder<DamageType> type) {
    public boolean is(ResourceKey<DamageType> key) { return type.is(key); }
    public boolean m_276093_(ResourceKey<DamageType> key) { return is(key); }
}
