// Stand-in for Minecraft's ParticleEngine: only its provider registration.
package net.minecraft.client.particle;

public class ParticleEngine {
    public interface SpriteParticleRegistration<T> {
        ParticleProvider<T> create(SpriteSet sprites);
    }
}
