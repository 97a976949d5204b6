// Stand-in for Forge's BrewingRecipeRegistry.
package net.minecraftforge.common.brewing;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.alchemy.PotionBrewing;

public class BrewingRecipeRegistry {
    /**
     * Holds added recipes only; Forge's also holds vanilla brewing.
     */
    private static final PotionBrewing.Builder RECIPES = new PotionBrewing.Builder();
    public static void addRecipe(IBrewingRecipe recipe) { RECIPES.addRecipe(recipe); }
    public static ItemStack getOutput(ItemStack input, ItemStack ingredient) { return RECIPES.build().mix(ingredient, input); }
}
