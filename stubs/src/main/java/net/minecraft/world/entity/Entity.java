// Stand-in for Minecraft's Entity.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.level.Level;

public class Entity {
    public int tickCount, f_19797_;
    private double x, y, z;
    private Level level;
    private final CompoundTag persistentData = new CompoundTag();
    private final Component name;
    private final RandomSource random = new RandomSource();

    protected Entity(Level level, String name) {
        this.level = level;
        this.name = Component.literal(name);
    }

    public double getX() { return x; }
    public double getY() { return y; }
    public double getZ() { return z; }
    public double m_20185_() { return getX(); }
    public double m_20186_() { return getY(); }
    public double m_20189_() { return getZ(); }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Level level() { return level; }
    public Level m_9236_() { return level(); }
    public void setLevel(Level level) { this.level = level; }
    public MinecraftServer getServer() { return level.getServer(); }
    public MinecraftServer m_20194_() { return getServer(); }
    public RandomSource getRandom() { return random; }
    public RandomSource m_217043_() { return getRandom(); }
    public Component getName() { return name; }
    public Component m_7755_() { return getName(); }
    public CompoundTag getPersistentData() { return persistentData; }
    /**
     * Builds new DamageSources on each call, where the game's level holds one.
     */
    public DamageSources damageSources() { return new DamageSources(level.registryAccess()); }
    /**
     * Only counts ticks, unlike the game's; a write to either tick field elsewhere does not reach
     * the other.
     */
    public void tick() { f_19797_ = ++tickCount; }
}
