// Stand-in for Minecraft's PotionContents.
package net.minecraft.world.item.alchemy;

import java.util.Optional;

import net.minecraft.core.Holder;

/**
 * Only the potion, with no custom colour or effects.
 */
public record PotionContents(Optional<Holder<Potion>> potion) {
    public static final PotionContents EMPTY = new PotionContents(Optional.empty());
    public PotionContents(Holder<Potion> potion) { this(Optional.of(potion)); }
    public boolean is(Holder<Potion> potion) { return this.potion.isPresent() && this.potion.get().is(potion); }
}
