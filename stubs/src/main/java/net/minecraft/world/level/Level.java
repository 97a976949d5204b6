// Stand-in for Minecraft's Level: no blocks, no chunks.
package net.minecraft.world.level;

import net.minecraft.core.*;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.*;
import net.minecraft.server.MinecraftServer;

public class Level {
    public final boolean isClientSide, f_46443_;
    private final MinecraftServer server;
    private ResourceKey<Level> dimension;
    private BlockPos sharedSpawn = new BlockPos(0, 0, 0);

    /** A server level, or a client one when the server is null. */
    public Level(MinecraftServer server, String dimension) {
        this.server = server;
        this.dimension = new ResourceKey<>(ResourceLocation.parse("dimension"), ResourceLocation.parse(dimension));
        isClientSide = f_46443_ = server == null;
    }

    public ResourceKey<Level> dimension() { return dimension; }
    public BlockPos getSharedSpawnPos() { return sharedSpawn; }
    public void setDefaultSpawnPos(BlockPos pos) { sharedSpawn = pos; }
    public MinecraftServer getServer() { return server; }
    public RegistryAccess registryAccess() { return new RegistryAccess(); }
    public RegistryAccess m_9598_() { return registryAccess(); }
    public void addParticle(ParticleType<?> type, double x, double y, double z, double xd, double yd, double zd) {}
    public void m_7106_(ParticleType<?> type, double x, double y, double z, double xd, double yd, double zd) {}

    /** Stands in for the game's sync: a client level takes the server level's dimension and spawn. */
    public void syncFrom(Level level) {
        dimension = level.dimension;
        sharedSpawn = level.sharedSpawn;
    }
}
