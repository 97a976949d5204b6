/*
 * Declares the mod's common config spec in four sections and copies the checked values into public
 * static fields that the gameplay code reads directly. A shared builder defines the entries in
 * textual order, with static blocks pushing and popping section names between them, and SPEC is
 * built only after the last pop. onLoad copies every value whenever a config event for this spec
 * arrives, converting seconds to ticks at 20 ticks per second. Until that first event, the public
 * fields keep their Java defaults.
 */
package net.brirofen.farlands;

import java.util.List;
import java.util.Set;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.neoforge.common.ModConfigSpec;

@EventBusSubscriber(modid = RadicalFarLands.MODID, bus = EventBusSubscriber.Bus.MOD)
public class Config {
    /**
     * Static initialisers run top to bottom, so each push/pop block sets the section that the
     * define calls after it land in.
     */
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    static {
        BUILDER.push("Radiation Settings");
    }

    private static final ModConfigSpec.IntValue SAFE_ZONE_RADIUS = BUILDER
            .comment("The radius of the square safe zone (X). Default: 2000")
            .defineInRange("safeZoneRadius", 2000, 0, 30000000);

    private static final ModConfigSpec.BooleanValue USE_WORLD_SPAWN_AS_CENTER = BUILDER
            .comment("If true, the safe zone center will be the world spawn point. centerX and centerZ will be ignored. Default: true")
            .define("useWorldSpawnAsCenter", true);

    private static final ModConfigSpec.IntValue CENTER_X = BUILDER
            .defineInRange("centerX", 0, -30000000, 30000000);

    private static final ModConfigSpec.IntValue CENTER_Z = BUILDER
            .defineInRange("centerZ", 0, -30000000, 30000000);

    /**
     * Each list element must be a String; the tick and spawn handlers compare these IDs with the
     * dimension location string, such as minecraft:the_nether.
     */
    private static final ModConfigSpec.ConfigValue<List<? extends String>> EXCLUDED_DIMENSIONS = BUILDER
            .comment("List of dimension IDs where radiation is disabled. Example: ['minecraft:the_nether', 'minecraft:the_end']")
            .defineList("excludedDimensions", List.of(), obj -> obj instanceof String);

    private static final ModConfigSpec.IntValue LEVEL_CHANGE_INTERVAL = BUILDER
            .defineInRange("levelChangeIntervalSeconds", 300, 1, 3600);

    static {
        BUILDER.pop();
        BUILDER.push("Damage Settings");
    }

    private static final ModConfigSpec.DoubleValue RADIATION_DAMAGE = BUILDER
            .defineInRange("radiationDamage", 1.0, 0.0, 1000.0);

    /**
     * The lower bound keeps the multiplier positive; the tick code still clamps the resulting
     * damage interval to at least one tick.
     */
    private static final ModConfigSpec.DoubleValue DAMAGE_INTERVAL_MULTIPLIER = BUILDER
            .defineInRange("damageIntervalMultiplier", 1.0, 0.0001, 10000.0);

    static {
        BUILDER.pop();
        BUILDER.push("Lugoli Settings");
    }

    private static final ModConfigSpec.IntValue PROTECTION_LEVEL_DURATION = BUILDER
            .defineInRange("protectionLevelDurationSeconds", 120, 1, 3600);

    private static final ModConfigSpec.DoubleValue SICKNESS_DURATION_MULTIPLIER = BUILDER
            .defineInRange("sicknessDurationMultiplier", 2.0, 0.1, 100.0);

    static {
        BUILDER.pop();
        BUILDER.push("Spawn Settings");
    }

    private static final ModConfigSpec.BooleanValue BLOCK_OUTSIDE_SPAWN = BUILDER
            .define("blockOutsideSpawn", true);

    static {
        BUILDER.pop();
    }

    /**
     * Must come after the final pop, since building captures every value defined above it.
     */
    public static final ModConfigSpec SPEC = BUILDER.build();

    public static int safeZoneRadius;
    public static int centerX;
    public static int centerZ;
    public static boolean useWorldSpawnAsCenter;
    public static Set<String> excludedDimensions;
    public static int levelChangeTicks;
    public static float radiationDamage;
    public static double damageIntervalMultiplier;
    public static int protectionLevelTicks;
    public static int sicknessLevelTicks;
    public static boolean blockOutsideSpawn;

    @SubscribeEvent
    static void onLoad(ModConfigEvent event) {
        // ModConfigEvent covers both loading and reloading, so this also refreshes the fields
        // after the config file changes; the spec check ignores events for other configs.
        if (event.getConfig().getSpec() == SPEC) {
            safeZoneRadius = SAFE_ZONE_RADIUS.get();
            centerX = CENTER_X.get();
            centerZ = CENTER_Z.get();
            useWorldSpawnAsCenter = USE_WORLD_SPAWN_AS_CENTER.get();
            // Copied into a set so the per-tick and spawn checks can use constant-time contains
            // lookups.
            excludedDimensions = Set.copyOf(EXCLUDED_DIMENSIONS.get());
            levelChangeTicks = LEVEL_CHANGE_INTERVAL.get() * 20;
            radiationDamage = RADIATION_DAMAGE.get().floatValue();
            damageIntervalMultiplier = DAMAGE_INTERVAL_MULTIPLIER.get();
            protectionLevelTicks = PROTECTION_LEVEL_DURATION.get() * 20;
            // Sickness time scales the protection duration: 120 s times 2.0 times 20 gives 4800
            // ticks per sickness level, and the cast truncates any fraction toward zero.
            sicknessLevelTicks = (int) (PROTECTION_LEVEL_DURATION.get() * SICKNESS_DURATION_MULTIPLIER.get() * 20);
            blockOutsideSpawn = BLOCK_OUTSIDE_SPAWN.get();
        }
    }
}
