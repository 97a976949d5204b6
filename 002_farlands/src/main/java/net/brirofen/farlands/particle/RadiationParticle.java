/*
 * Builds the radiation particle for the client. The constructor puts the given xd, yd and zd into
 * f_107215_, f_107216_ and f_107217_, sets f_107225_ to 40, and passes the sprite set to
 * m_108335_. The nested Provider keeps the sprite set it was built with and makes one particle per
 * m_6966_ call, sharing that set.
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
        this.f_107215_ = xd;
        this.f_107216_ = yd;
        this.f_107217_ = zd;
        this.f_107225_ = 40;
        this.m_108335_(spriteSet);
    }

    @Override
    public ParticleRenderType m_7556_() {
        // Returns the render type f_107431_ for every particle of this class.
        return ParticleRenderType.f_107431_;
    }

    public static class Provider implements ParticleProvider<SimpleParticleType> {
        private final SpriteSet spriteSet;

        public Provider(SpriteSet spriteSet) {
            this.spriteSet = spriteSet;
        }

        @Override
        public Particle m_6966_(SimpleParticleType type, ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
            // Each call gets a new particle that shares the Provider's single sprite set.
            return new RadiationParticle(level, x, y, z, xd, yd, zd, spriteSet);
        }
    }
}
