// Stand-in for Forge's ModConfigEvent: NeoForge's under Forge's name.
package net.minecraftforge.fml.event.config;

import net.neoforged.fml.config.ModConfig;

public class ModConfigEvent extends net.neoforged.fml.event.config.ModConfigEvent {
    public ModConfigEvent(ModConfig config) { super(config); }
}
