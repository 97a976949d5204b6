// Stand-in for Minecraft's CreativeModeTab, its own builder here.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;

public class CreativeModeTab {
    private Supplier<ItemStack> icon;
    private Component title;
    private DisplayItemsGenerator displayItems;
    /**
     * The builder and the tab are one object here; the game's builder is separate.
     */
    public static CreativeModeTab builder() { return new CreativeModeTab(); }

    public CreativeModeTab icon(Supplier<ItemStack> icon) {
        this.icon = icon;
        return this;
    }

    public CreativeModeTab title(Component title) {
        this.title = title;
        return this;
    }

    public CreativeModeTab displayItems(DisplayItemsGenerator displayItems) {
        this.displayItems = displayItems;
        return this;
    }

    public CreativeModeTab build() { return this; }
    public CreativeModeTab m_257737_(Supplier<ItemStack> icon) { return icon(icon); }
    public CreativeModeTab m_257941_(Component title) { return title(title); }
    public CreativeModeTab m_257501_(DisplayItemsGenerator displayItems) { return displayItems(displayItems); }
    public CreativeModeTab m_257652_() { return build(); }

    @Override
    public String toString() {
        List<ItemStack> items = new ArrayList<>();
        displayItems.accept(new ItemDisplayParameters(), item -> items.add(new ItemStack(item)));
        return title.getString() + ", icon " + icon.get() + ", items " + items;
    }

    /**
     * Empty here; the game's carries enabled features, operator permission and a registry lookup.
     */
    public record ItemDisplayParameters() {}

    public interface DisplayItemsGenerator {
        void accept(ItemDisplayParameters parameters, Output output);
    }

    public interface Output {
        void accept(Item item);
        default void m_246326_(Item item) { accept(item); }
    }
}
