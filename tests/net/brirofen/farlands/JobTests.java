/*
 * Runs the mod through scripted commands and checks what they print. check writes a settings file
 * into the test's temporary folder, builds a new Example from it and runs the commands with
 * System.out captured. A call with null settings reuses that Example and its player. Every written
 * file fixes the safe-zone radius at 100 and the level-change interval at one second, and each
 * test adds only the keys it varies.
 */
package net.brirofen.farlands;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import java.util.List;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The jobs that both parts do alike, each run through the part's own example. */
abstract class JobTests {
    /**
     * JUnit gives each test its own empty folder, so settings never leak between tests.
     */
    @TempDir
    Path dir;
    Example example;

    /** Unless the settings are null, loads the mod anew with them; runs the commands and checks their output for the parts in order. */
    String check(String settings, String commands, String... parts) throws IOException {
        if (settings != null) {
            // The name matches ModConfig.getFileName for mod id radicalfarlands and type COMMON.
            Files.writeString(dir.resolve("radicalfarlands-common.toml"), "\"Radiation Settings\".safeZoneRadius = 100\n\"Radiation Settings\".levelChangeIntervalSeconds = 1\n" + settings);
            example = new Example(dir);
        }
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        try {
            // An empty string still runs one empty command, since split gives one empty element.
            for (String command : commands.split(";")) example.run(command);
        } finally {
            // Restored in finally so a throwing command does not leave later output captured.
            System.setOut(out);
        }
        int at = 0;
        // Each part is searched from where the previous one was found, so the parts must print in
        // the given order.
        for (String part : parts) assertTrue((at = printed.toString().indexOf(part, at)) >= 0, part + " is missing from:\n" + printed);
        return printed.toString();
    }

    @Test
    void loadingBindsTheRegistersAndTheConfig() throws IOException {
        check("", "");
        List.<Supplier<?>>of(RadicalFarLands.RADIATION, RadicalFarLands.RADIATION_PROTECTION, RadicalFarLands.LUGOLI_SICKNESS, RadicalFarLands.LUGOLI_FLUID,
                RadicalFarLands.RADIATION_PARTICLE, RadicalFarLands.RADICAL_TAB).forEach(Supplier::get);
        assertEquals(100, Config.safeZoneRadius);
    }

    @Test
    void configTurnsSecondsIntoTicks() throws IOException {
        check("\"Radiation Settings\".centerX = 500\n\"Lugoli Settings\".sicknessDurationMultiplier = 1.5\n", "");
        // 20 is the one-second interval at 20 ticks a second, and 3600 is 1.5 times 2400.
        assertEquals(List.of(20, 2400, 3600, 500), List.of(Config.levelChangeTicks, Config.protectionLevelTicks, Config.sicknessLevelTicks, Config.centerX));
    }

    @Test
    void radiationRisesOutsideUpToNine() throws IOException {
        // At one level per 20 ticks, 100 ticks outside give level 5; 200 more would give 15, but 9
        // is expected.
        check("", "tick 100;status;tp 150 0;tick 100;status;tick 200;status", "RadLevel=0,", "RadLevel=5,", "radiation amplifier 5 ", "RadLevel=9,", "radiation amplifier 9 ");
    }

    @Test
    void radiationDecaysInsideCountingTheTimeSpentOutside() throws IOException {
        check("", "tp 150 0;tick 50;tp 0 0;tick 10;status;tick 39;status;tick 1;status",
                "RadLevel=1, RadTimer=0", "RadLevel=0, RadTimer=19", "radiation amplifier", "RadLevel=0, RadTimer=0, SickLevel=0, SickTimer=0}, effects []");
    }

    @Test
    void radiationHurtsMoreOftenAsTheGapGrowsAndItsDeathIsBroadcast() throws IOException {
        check("", "tp 150 0;tick 240;status;tick 39;status;tick 1;status", "health 15.0", "health 15.0", "health 14.0");
        // With damage 20, a death line for Steve must print before the tick ends, then status
        // shows health 20.0 and empty braces.
        assertTrue(check("\"Damage Settings\".radiationDamage = 20.0\n", "tp 150 0;tick 120;status").matches("(?s).*\nSteve [a-z ]+\ntick 120: done\nSteve: health 20.0, \\{}.*"));
    }

    @Test
    void protectionAndSicknessCountDownWithTheirEffects() throws IOException {
        // The expected 8 and 1 are one level below the 9 and 2 a drink gives in the next test,
        // after 21 ticks at 20 ticks a level.
        check("\"Lugoli Settings\".protectionLevelDurationSeconds = 1\n\"Lugoli Settings\".sicknessDurationMultiplier = 1.0\n", "drink;tick 21;status",
                "ProtLevel=8, ", "SickLevel=1, ", "lugoli_sickness amplifier 0 ", "radiation_protection amplifier 8 ");
    }

    @Test
    void drinkingRaisesProtectionToTheCapLeftBySicknessAndIsRefusedAboveIt() throws IOException {
        check("", "drink;status;drink", "CONSUME, in hand: 0 ", "ProtLevel=9, ", "SickLevel=2, ", "FAIL, in hand: 1 ");
        // Writes the levels straight into persistent data so the next drink starts at sickness 9
        // and no protection.
        example.player.getPersistentData().putInt("SickLevel", 9);
        example.player.getPersistentData().putInt("ProtLevel", 0);
        // In creative the drink is consumed, one stays in hand, and sickness still rises to 10.
        check(null, "creative on;drink;status", "CONSUME, in hand: 1 ", "ProtLevel=0, ", "SickLevel=10, ");
    }

    @Test
    void aMundanePotionWithHoneycombBrewsLugoliFluid() throws IOException {
        assertEquals("brewed 1 radicalfarlands:lugoli_fluid\nbrewed nothing\nbrewed nothing\n", check("", "brew mundane honeycomb;brew water honeycomb;brew mundane sugar"));
    }

    @Test
    void theEffectsAreRefusedToAnythingButPlayers() throws IOException {
        assertEquals("refused\nrefused\nrefused\napplied\n", check("", "effect zombie radiation;effect zombie radiation_protection;effect zombie lugoli_sickness;effect player radiation"));
    }

    @Test
    void aSpawnPointOutsideIsCancelledUnlessForcedOrAllowed() throws IOException {
        check("", "spawn;tp 150 0;spawn;spawn forced", "spawn set", "You cannot set your spawn point outside the safe zone.\nspawn cancelled\nspawn set");
        assertTrue(check("\"Spawn Settings\".blockOutsideSpawn = false\n", "tp 150 0;spawn").endsWith("\nspawn set\n"));
    }

    @Test
    void theVignetteTintsTheHudMoreAtHigherLevels() throws IOException {
        check("", "hud;tp 150 0;tick 1;hud;tick 20;hud", "nothing drawn", "fill 0 0 320 240 #0C55FF00", "fill 0 0 320 240 #1855FF00");
    }

    @Test
    void theCreativeTabShowsLugoliFluid() throws IOException {
        check("", "tab", "Radical Far Lands, icon 1 radicalfarlands:lugoli_fluid, items [1 radicalfarlands:lugoli_fluid]");
    }
}
