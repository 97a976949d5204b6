// Stand-in for Forge's FMLJavaModLoadingContext.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.fml.ModLoadingContext;

public class FMLJavaModLoadingContext {
    /**
     * Returns ModLoadingContext, not FMLJavaModLoadingContext as in Forge.
     */
    public static ModLoadingContext get() { return ModLoadingContext.get(); }
}
