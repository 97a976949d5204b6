// Stand-in for Forge's ModLoadingContext: one a mod, with its container and a new mod bus.
package net.minecraftforge.fml;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.config.ModConfig;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.common.ModConfigSpec;

public class ModLoadingContext {
    protected static ModLoadingContext current;
    private final ModContainer container;
    private final IEventBus modEventBus = new IEventBus();

    public ModLoadingContext(ModContainer container) {
        this.container = container;
        current = this;
    }

    /**
     * Gives the last one built, or null; Forge's get is per thread.
     */
    public static ModLoadingContext get() { return current; }
    public IEventBus getModEventBus() { return modEventBus; }
    public void registerConfig(ModConfig.Type type, ModConfigSpec spec) { container.registerConfig(net.neoforged.fml.config.ModConfig.Type.valueOf(type.name()), spec); }
}
