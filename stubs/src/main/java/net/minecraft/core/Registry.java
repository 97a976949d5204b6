// Stand-in for Minecraft's Registry: value names, and entries read from data/<ns>/<registry>/<name>.json.
package net.minecraft.core;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

import com.google.gson.*;

import net.minecraft.resources.*;
import net.minecraft.world.damagesource.DamageType;

public class Registry<T> {
    private static final Map<Object, ResourceLocation> KEYS = new IdentityHashMap<>();
    private final ResourceLocation name;
    Registry(ResourceLocation name) { this.name = name; }
    public static void register(Object value, ResourceLocation key) { KEYS.put(value, key); }
    public static ResourceLocation getKey(Object value) { return KEYS.get(value); }

    /** Reads a JSON resource from the class path; a missing one throws. */
    public static JsonObject readJson(String path) {
        InputStream in = Registry.class.getClassLoader().getResourceAsStream(path);
        if (in == null) throw new IllegalStateException("Missing resource " + path);
        return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Damage types are the only data-driven registry here. */
    @SuppressWarnings("unchecked")
    public Holder.Reference<T> getHolderOrThrow(ResourceKey<T> key) {
        JsonObject json = readJson("data/" + key.location().namespace() + "/" + name.path() + "/" + key.location().path() + ".json");
        return new Holder.Reference<>(key, (T) new DamageType(json.get("message_id").getAsString()));
    }

    public Holder.Reference<T> m_246971_(ResourceKey<T> key) { return getHolderOrThrow(key); }
}
