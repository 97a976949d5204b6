// Stand-in for Forge's ForgeRegistries, as registry keys.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.Item;

/**
 * Keys here; Forge's fields are registries, with keys in ForgeRegistries.Keys.
 */
public class ForgeRegistries {
    public static final ResourceKey<Registry<MobEffect>> MOB_EFFECTS = Registries.MOB_EFFECT;
    public static final ResourceKey<Registry<Item>> ITEMS = Registries.ITEM;
    public static final ResourceKey<Registry<ParticleType<?>>> PARTICLE_TYPES = Registries.PARTICLE_TYPE;
}
