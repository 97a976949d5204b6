// Stand-in for Minecraft's Potions, as holders (1.21.1) and as potions (1.20.1).
package net.minecraft.world.item.alchemy;

import net.minecraft.core.Holder;

public class Potions {
    /**
     * Direct holders, so is(ResourceKey) is false, unlike the game's.
     */
    public static final Holder<Potion> WATER = Holder.direct(new Potion("water")), MUNDANE = Holder.direct(new Potion("mundane")),
            THICK = Holder.direct(new Potion("thick")), AWKWARD = Holder.direct(new Potion("awkward"));
    public static final Potion f_43599_ = WATER.value(), f_43600_ = MUNDANE.value(), f_43601_ = THICK.value(), f_43602_ = AWKWARD.value();
}
