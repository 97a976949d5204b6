// Stand-in for Forge's IBrewingRecipe: NeoForge's under Forge's name.
package net.minecraftforge.common.brewing;

public interface IBrewingRecipe extends net.neoforged.neoforge.common.brewing.IBrewingRecipe {}
