/*
 * Defines the client particle for radiation: a textured particle that keeps the velocity it is
 * given, lives 40 ticks and is drawn from the translucent sheet. The nested Provider holds the
 * sprite set handed to it when it is built. It makes one new particle per createParticle call and
 * passes that set on, so the constructor can pick a sprite from it.
 */
package net.brirofen.farlands.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;

public class RadiationParticle extends TextureSheetParticle {
    protected RadiationParticle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd, SpriteSet spriteSet) {
        super(level, x, y, z);
        this.xd = xd;
        this.yd = yd;
        this.zd = zd;
        // Lifetime is counted in game ticks, so 40 is two seconds at 20 ticks per second.
        this.lifetime = 40;
        this.pickSprite(spriteSet);
    }

    @Override
    public ParticleRenderType getRenderType() {
        // The translucent sheet blends the texture's alpha instead of cutting it out.
        return ParticleRenderType.PARTICLE_SHEET_TRANSLUCENT;
    }

    public static class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet spriteSet;

        public Provider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        @Override
        public Particle createParticle(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
            // Each call builds a separate particle, but all of them share the Provider's single
            // sprite set.
            return new RadiationParticle(level, x, y, z, xd, yd, zd, spriteSet);
        }
    }
}
