// Stand-in for NeoForge's RegisterParticleProvidersEvent: sprite sets come from assets/<ns>/particles/<name>.json.
package net.neoforged.neoforge.client.event;

import java.util.*;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.*;
import net.minecraft.core.Registry;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.Event;

public class RegisterParticleProvidersEvent extends Event {
    @SuppressWarnings("unchecked")
    public <T> void registerSpriteSet(ParticleType<T> type, ParticleEngine.SpriteParticleRegistration<T> registration) {
        ResourceLocation id = Registry.getKey(type);
        List<ResourceLocation> sprites = new ArrayList<>();
        // Reads the sprites at once; NeoForge fills the sprite set on resource reload.
        Registry.readJson("assets/" + id.namespace() + "/particles/" + id.path() + ".json").getAsJsonArray("textures")
                .forEach(texture -> sprites.add(ResourceLocation.parse(texture.getAsString())));
        ClientLevel.PROVIDERS.put(type, (ParticleProvider<Object>) registration.create(new SpriteSet(sprites)));
    }
}
