// Stand-in for NeoForge's ModContainer, shared with Forge's stand-in.
package net.neoforged.fml;

import java.io.*;
import java.util.*;

import com.electronwill.nightconfig.core.UnmodifiableConfig;
import com.electronwill.nightconfig.toml.TomlParser;

import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public class ModContainer {
    private final String modId;
    private final List<ModConfig> configs = new ArrayList<>();

    /** Reads the mods.toml as the loader does, and refuses a mod id that it does not list. */
    public ModContainer(String modsToml, String modId) throws IOException {
        try (InputStream in = ModContainer.class.getClassLoader().getResourceAsStream(modsToml)) {
            List<UnmodifiableConfig> mods = new TomlParser().parse(in).get("mods");
            if (mods.stream().noneMatch(mod -> modId.equals(mod.get("modId")))) throw new IllegalStateException(modsToml + " does not list " + modId);
        }
        this.modId = modId;
    }

    public String getModId() { return modId; }
    public void registerConfig(ModConfig.Type type, ModConfigSpec spec) { configs.add(new ModConfig(type, spec, modId)); }
    public List<ModConfig> getConfigs() { return configs; }
}
