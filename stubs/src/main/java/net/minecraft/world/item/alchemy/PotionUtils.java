// Stand-in for Minecraft 1.20.1's PotionUtils, over 1.21.1's PotionContents.
package net.minecraft.world.item.alchemy;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;

public class PotionUtils {
    /**
     * Null without a potion; the game returns Potions.EMPTY.
     */
    public static Potion m_43579_(ItemStack stack) { return stack.getOrDefault(DataComponents.POTION_CONTENTS, PotionContents.EMPTY).potion().map(Holder::value).orElse(null); }

    public static ItemStack m_43549_(ItemStack stack, Potion potion) {
        stack.set(DataComponents.POTION_CONTENTS, new PotionContents(Holder.direct(potion)));
        return stack;
    }
}
