// Stand-in for NeoForge's ModConfig.
package net.neoforged.fml.config;

import net.neoforged.neoforge.common.ModConfigSpec;

public record ModConfig(Type type, ModConfigSpec spec, String modId) {
    public ModConfigSpec getSpec() { return spec; }
    public String getFileName() { return modId + "-" + type.name().toLowerCase() + ".toml"; }

    /**
     * NeoForge also has CLIENT, SERVER.
     */
    public enum Type { COMMON }
}
