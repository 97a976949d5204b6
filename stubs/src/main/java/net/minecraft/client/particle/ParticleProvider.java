// Stand-in for Minecraft's ParticleProvider.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public interface ParticleProvider<T> {
    /**
     * The default throws here; Minecraft's interface leaves this abstract.
     */
    default Particle createParticle(T type, ClientLevel level, double x, double y, double z, double xd, double yd, double zd) { throw new UnsupportedOperationException(); }
    default Particle m_6966_(T type, ClientLevel level, double x, double y, double z, double xd, double yd, double zd) { throw new UnsupportedOperationException(); }
}
