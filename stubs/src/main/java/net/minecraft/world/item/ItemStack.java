// Stand-in for Minecraft's ItemStack: an item, a count and its components.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.core.component.DataComponentType;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null), f_41583_ = EMPTY;
    private final Item item;
    private int count;
    /**
     * Starts empty, so unset components fall back even where Minecraft's item defaults would
     * supply one.
     */
    private final Map<DataComponentType<?>, Object> components = new HashMap<>();

    public ItemStack(Item item) {
        this.item = item;
        count = item == null ? 0 : 1;
    }

    public boolean is(Item item) { return this.item == item; }
    public boolean m_150930_(Item item) { return is(item); }
    public boolean isEmpty() { return count <= 0; }
    public void shrink(int amount) { count -= amount; }
    public void m_41774_(int amount) { shrink(amount); }
    @SuppressWarnings("unchecked")
    public <T> T getOrDefault(DataComponentType<T> type, T fallback) { return (T) components.getOrDefault(type, fallback); }
    public <T> void set(DataComponentType<T> type, T value) { components.put(type, value); }

    @Override
    public String toString() { return count + " " + item; }
}
