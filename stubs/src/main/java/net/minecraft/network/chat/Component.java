// Stand-in for Minecraft's Component, resolved through the lang file.
package net.minecraft.network.chat;

import java.util.*;

import net.minecraft.core.Registry;

public class Component {
    private static final Map<String, String> LANGUAGE = new HashMap<>();
    private final String text;
    private final Object[] args;

    private Component(String text, Object[] args) {
        this.text = text;
        this.args = args;
    }

    public static Component literal(String text) { return new Component(text, null); }
    /**
     * Arguments go through String.format, so a Component argument prints by Object.toString; the
     * game inserts its text instead.
     */
    public static Component translatable(String key, Object... args) { return new Component(key, args); }
    public static Component m_237115_(String key) { return translatable(key); }
    public static Component m_237110_(String key, Object... args) { return translatable(key, args); }

    /** Loads assets/<namespace>/lang/en_us.json. */
    public static void loadLanguage(String namespace) {
        Registry.readJson("assets/" + namespace + "/lang/en_us.json").entrySet().forEach(entry -> LANGUAGE.put(entry.getKey(), entry.getValue().getAsString()));
    }

    /** An unknown key prints as the key. */
    public String getString() { return args == null ? text : String.format(LANGUAGE.getOrDefault(text, text), args); }
}
