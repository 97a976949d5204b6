/*
 * Brewing recipe that turns a mundane potion plus honeycomb into one Lugoli fluid item,
 * recognising the input by its potion-contents component.
 */
package net.brirofen.farlands.recipe;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.alchemy.Potions;
import net.neoforged.neoforge.common.brewing.IBrewingRecipe;
import net.brirofen.farlands.RadicalFarLands;

public class LugoliBrewingRecipe implements IBrewingRecipe {

    @Override
    public boolean isInput(ItemStack input) {
        // Only plain potion bottles qualify, not splash or lingering ones; a stack without the
        // component falls back to PotionContents.EMPTY, which is not mundane, so it is rejected.
        return input.is(Items.POTION) && input.getOrDefault(DataComponents.POTION_CONTENTS, PotionContents.EMPTY).is(Potions.MUNDANE);
    }

    @Override
    public boolean isIngredient(ItemStack ingredient) {
        return ingredient.is(Items.HONEYCOMB);
    }

    @Override
    public ItemStack getOutput(ItemStack input, ItemStack ingredient) {
        // Rechecks both inputs so that an unmatched pair yields ItemStack.EMPTY rather than the
        // fluid.
        if (isInput(input) && isIngredient(ingredient)) return new ItemStack(RadicalFarLands.LUGOLI_FLUID.get());
        return ItemStack.EMPTY;
    }
}
