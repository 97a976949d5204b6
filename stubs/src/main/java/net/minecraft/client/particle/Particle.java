// Stand-in for Minecraft's Particle; it neither moves nor renders.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.RandomSource;

public class Particle {
    public final double x, y, z;
    protected double xd, yd, zd, f_107215_, f_107216_, f_107217_;
    protected int lifetime, f_107225_;
    protected final RandomSource random = new RandomSource();

    protected Particle(ClientLevel level, double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * This throws here, whereas Minecraft's Particle declares it abstract.
     */
    public ParticleRenderType getRenderType() { throw new UnsupportedOperationException(); }
    public ParticleRenderType m_7556_() { throw new UnsupportedOperationException(); }
}
