// Stand-in for Minecraft's ClientLevel: keeps the particles made in it.
package net.minecraft.client.multiplayer;

import java.util.*;

import net.minecraft.client.particle.*;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public static final Map<ParticleType<?>, ParticleProvider<Object>> PROVIDERS = new HashMap<>();
    private final List<Particle> particles = new ArrayList<>();
    public ClientLevel(String dimension) { super(null, dimension); }

    @Override
    public void addParticle(ParticleType<?> type, double x, double y, double z, double xd, double yd, double zd) {
        // Each call makes a particle at once through PROVIDERS, whereas Minecraft's ClientLevel
        // passes it to the level renderer, which can drop particles by distance or particle
        // setting.
        particles.add(PROVIDERS.get(type).createParticle(type, this, x, y, z, xd, yd, zd));
    }

    @Override
    public void m_7106_(ParticleType<?> type, double x, double y, double z, double xd, double yd, double zd) {
        particles.add(PROVIDERS.get(type).m_6966_(type, this, x, y, z, xd, yd, zd));
    }

    /** For the host: the particles made since the last call, and their farthest distance from the entity per axis. */
    public String takeParticles(Entity around) {
        double x = 0, y = 0, z = 0;
        for (Particle particle : particles) {
            x = Math.max(x, Math.abs(particle.x - around.getX()));
            y = Math.max(y, Math.abs(particle.y - around.getY()));
            z = Math.max(z, Math.abs(particle.z - around.getZ()));
        }
        String view = String.format("%d particles, farthest %.1f %.1f %.1f", particles.size(), x, y, z);
        particles.clear();
        return view;
    }
}
