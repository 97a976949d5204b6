// Stand-in for Minecraft's PotionBrewing, holding NeoForge's brewing recipes.
package net.minecraft.world.item.alchemy;

import java.util.*;

import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.common.brewing.IBrewingRecipe;

public class PotionBrewing {
    private final List<IBrewingRecipe> recipes = new ArrayList<>();

    /** The first recipe's output for the pair, or ItemStack.EMPTY. */
    public ItemStack mix(ItemStack ingredient, ItemStack potion) {
        for (IBrewingRecipe recipe : recipes) {
            ItemStack output = recipe.getOutput(potion, ingredient);
            if (!output.isEmpty()) return output;
        }
        return ItemStack.EMPTY;
    }

    public static class Builder {
        private final PotionBrewing brewing = new PotionBrewing();
        public void addRecipe(IBrewingRecipe recipe) { brewing.recipes.add(recipe); }
        /**
         * Returns the same instance each call, so later recipes still reach it; the game's build
         * makes a new one.
         */
        public PotionBrewing build() { return brewing; }
    }
}
