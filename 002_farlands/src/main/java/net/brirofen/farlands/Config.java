/*
 * Declares the mod's settings with a single Forge config spec builder, split into four named
 * sections. On each config load event for that spec, it copies the values into public static
 * fields. Durations are converted there from seconds to ticks at 20 per second, so readers such as
 * ModEvents use ticks directly. Until the first load, the static fields hold Java defaults (zero
 * or false).
 */
package net.brirofen.farlands;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

@Mod.EventBusSubscriber(modid = RadicalFarLands.MODID, bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config
{
    /**
     * Static initialisers run in source order on this one builder, so the order of declarations
     * decides which section each value lands in, and SPEC must stay below every define.
     */
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    /**
     * push opens the first section; the following values stay in it until the pop that starts the
     * damage section.
     */
    private static final ForgeConfigSpec.IntValue SAFE_ZONE_RADIUS = BUILDER
            .push("Radiation Settings")
            .comment("The radius of the square safe zone (X). Default: 2000")
            .defineInRange("safeZoneRadius", 2000, 0, 30000000);

    private static final ForgeConfigSpec.IntValue CENTER_X = BUILDER
            .comment("The X coordinate of the safe zone center. Default: 0")
            .defineInRange("centerX", 0, -30000000, 30000000);

    private static final ForgeConfigSpec.IntValue CENTER_Z = BUILDER
            .comment("The Z coordinate of the safe zone center. Default: 0")
            .defineInRange("centerZ", 0, -30000000, 30000000);

    private static final ForgeConfigSpec.IntValue LEVEL_CHANGE_INTERVAL = BUILDER
            .comment("Time in seconds for level change. Default: 300")
            .defineInRange("levelChangeIntervalSeconds", 300, 1, 3600);

    private static final ForgeConfigSpec.DoubleValue RADIATION_DAMAGE = BUILDER
            .pop()
            .push("Damage Settings")
            .defineInRange("radiationDamage", 1.0, 0, 1000.0);

    /**
     * Scales the radiation damage interval in ModEvents; for example, 0.5 turns a 10 s interval
     * into 5 s, which is 100 ticks.
     */
    private static final ForgeConfigSpec.DoubleValue DAMAGE_INTERVAL_MULTIPLIER = BUILDER
            .defineInRange("damageIntervalMultiplier", 1.0, 0.0001, 10000.0);

    private static final ForgeConfigSpec.IntValue PROTECTION_LEVEL_DURATION = BUILDER
            .pop()
            .push("Lugoli Settings")
            .defineInRange("protectionLevelDurationSeconds", 120, 1, 3600);

    private static final ForgeConfigSpec.DoubleValue SICKNESS_DURATION_MULTIPLIER = BUILDER
            .defineInRange("sicknessDurationMultiplier", 2.0, 0.1, 100.0);

    private static final ForgeConfigSpec.BooleanValue BLOCK_OUTSIDE_SPAWN = BUILDER
            .pop()
            .push("Spawn Settings")
            .define("blockOutsideSpawn", true);

    /**
     * The last pop closes the spawn section before the spec is built.
     */
    public static final ForgeConfigSpec SPEC = BUILDER.pop().build();

    public static int safeZoneRadius;
    public static int centerX;
    public static int centerZ;
    public static int levelChangeTicks;
    public static float radiationDamage;
    public static double damageIntervalMultiplier;
    public static int protectionLevelTicks;
    public static int sicknessLevelTicks;
    public static boolean blockOutsideSpawn;

    @SubscribeEvent
    static void onLoad(final ModConfigEvent event)
    {
        // Events for any other spec are ignored and leave the fields unchanged.
        if (event.getConfig().getSpec() == SPEC)
        {
            safeZoneRadius = SAFE_ZONE_RADIUS.get();
            centerX = CENTER_X.get();
            centerZ = CENTER_Z.get();
            // With the default 300 s this gives 6000 ticks.
            levelChangeTicks = LEVEL_CHANGE_INTERVAL.get() * 20;
            radiationDamage = RADIATION_DAMAGE.get().floatValue();
            damageIntervalMultiplier = DAMAGE_INTERVAL_MULTIPLIER.get();
            protectionLevelTicks = PROTECTION_LEVEL_DURATION.get() * 20;
            // Derived from the protection duration rather than set on its own: 120 s times 2.0
            // times 20 gives 4800 ticks, and the cast drops any fraction.
            sicknessLevelTicks = (int) (PROTECTION_LEVEL_DURATION.get() * SICKNESS_DURATION_MULTIPLIER.get() * 20.0);
            blockOutsideSpawn = BLOCK_OUTSIDE_SPAWN.get();
        }
    }
}
