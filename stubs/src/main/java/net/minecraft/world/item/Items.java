// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

/**
 * Unregistered here, unlike Minecraft's registered items.
 */
public class Items {
    public static final Item POTION = new Item(null), f_42589_ = POTION;
    public static final Item HONEYCOMB = new Item(null), f_42784_ = HONEYCOMB;
    public static final Item SUGAR = new Item(null);
}
