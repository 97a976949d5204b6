// Stand-in for Forge's ForgeConfigSpec: NeoForge's spec under Forge's name.
package net.minecraftforge.common;

import java.util.List;

import net.neoforged.neoforge.common.ModConfigSpec;

public class ForgeConfigSpec extends ModConfigSpec {
    private ForgeConfigSpec(List<ConfigValue<?>> values) { super(values); }

    public static class Builder extends ModConfigSpec.Builder {
        @Override
        public Builder pop() {
            super.pop();
            return this;
        }

        @Override
        public ForgeConfigSpec build() { return new ForgeConfigSpec(values); }
    }
}
