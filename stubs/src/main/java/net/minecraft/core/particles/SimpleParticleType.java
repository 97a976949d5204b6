// Stand-in for Minecraft's SimpleParticleType; nothing here limits particles.
package net.minecraft.core.particles;

public class SimpleParticleType extends ParticleType<SimpleParticleType> {
    public SimpleParticleType(boolean overrideLimiter) {}
}
