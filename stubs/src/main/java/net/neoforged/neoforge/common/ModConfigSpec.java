// Stand-in for NeoForge's ModConfigSpec, read from a TOML file.
package net.neoforged.neoforge.common;

import java.nio.file.Path;
import java.util.*;
import java.util.function.*;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.toml.TomlParser;

public class ModConfigSpec {
    private final List<ConfigValue<?>> values;
    protected ModConfigSpec(List<ConfigValue<?>> values) { this.values = values; }

    /** Reads the file when it is there; a missing, mistyped or out-of-range value falls back to its default. */
    public void load(Path file) {
        Config config = new TomlParser().parse(file, FileNotFoundAction.READ_NOTHING);
        // NeoForge also writes corrected values back to the file; this only reads.
        values.forEach(value -> value.load(config.get(value.path)));
    }

    public static class Builder {
        private final List<String> section = new ArrayList<>();
        protected final List<ConfigValue<?>> values = new ArrayList<>();

        public Builder push(String name) {
            section.add(name);
            return this;
        }

        public Builder pop() {
            section.remove(section.size() - 1);
            return this;
        }

        /**
         * Drops the comment, which NeoForge writes above the value in the file.
         */
        public Builder comment(String comment) { return this; }
        public IntValue defineInRange(String name, int defaultValue, int min, int max) { return add(new IntValue(), name, defaultValue, raw -> raw instanceof Integer value && value >= min && value <= max); }
        public DoubleValue defineInRange(String name, double defaultValue, double min, double max) { return add(new DoubleValue(), name, defaultValue, raw -> raw instanceof Double value && value >= min && value <= max); }
        public BooleanValue define(String name, boolean defaultValue) { return add(new BooleanValue(), name, defaultValue, raw -> raw instanceof Boolean); }

        public <T> ConfigValue<List<? extends T>> defineList(String name, List<? extends T> defaultValue, Predicate<Object> elementValidator) {
            return add(new ConfigValue<>(), name, defaultValue, raw -> raw instanceof List<?> list && list.stream().allMatch(elementValidator));
        }

        public ModConfigSpec build() { return new ModConfigSpec(values); }

        private <T, V extends ConfigValue<T>> V add(V value, String name, T defaultValue, Predicate<Object> valid) {
            value.path = new ArrayList<>(section);
            value.path.add(name);
            value.defaultValue = defaultValue;
            value.valid = valid;
            values.add(value);
            return value;
        }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        List<String> path;
        T defaultValue, value;
        Predicate<Object> valid;

        @SuppressWarnings("unchecked")
        private void load(Object raw) { value = valid.test(raw) ? (T) raw : defaultValue; }

        @Override
        public T get() { return value; }
    }

    public static class IntValue extends ConfigValue<Integer> {}
    public static class DoubleValue extends ConfigValue<Double> {}
    public static class BooleanValue extends ConfigValue<Boolean> {}
}
