// Stand-in for Forge's ModConfig: its types; the config itself is NeoForge's.
package net.minecraftforge.fml.config;

public class ModConfig {
    public enum Type { COMMON }
}
