/*
 * Defines a Forge brewing step that turns a potion item holding one specific potion, brewed with
 * one specific ingredient item, into a single Lugoli fluid item.
 */
package net.brirofen.farlands.recipe;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraftforge.common.brewing.IBrewingRecipe;
import net.brirofen.farlands.RadicalFarLands;

public class LugoliBrewingRecipe implements IBrewingRecipe {

    @Override
    public boolean isInput(ItemStack input) {
        return input.m_150930_(Items.f_42589_) && PotionUtils.m_43579_(input) == Potions.f_43600_;
    }

    @Override
    public boolean isIngredient(ItemStack ingredient) {
        return ingredient.m_150930_(Items.f_42784_);
    }

    @Override
    public ItemStack getOutput(ItemStack input, ItemStack ingredient) {
        // Both checks are repeated here, so an unmatched pair yields the empty stack instead of
        // the fluid.
        if (isInput(input) && isIngredient(ingredient)) return new ItemStack(RadicalFarLands.LUGOLI_FLUID.get());
        return ItemStack.f_41583_;
    }
}
