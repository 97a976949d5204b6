// Stand-in for Minecraft's CompoundTag, holding ints.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    private final Map<String, Integer> values = new TreeMap<>();
    public int getInt(String key) { return values.getOrDefault(key, 0); }
    public void putInt(String key, int value) { values.put(key, value); }
    public int m_128451_(String key) { return getInt(key); }
    public void m_128405_(String key, int value) { putInt(key, value); }

    /**
     * Prints {key=value}, not the SNBT form Minecraft's CompoundTag prints.
     */
    @Override
    public String toString() { return values.toString(); }
}
