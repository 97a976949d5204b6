/*
 * Two tests hand check a config text and a semicolon-separated command script.
 */
package net.brirofen.farlands;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;

import org.junit.jupiter.api.Test;

class RadicalFarLandsTest extends JobTests {
    @Test
    void theZoneFollowsTheWorldSpawnAndExcludedDimensionsHaveNoRadiationNorBlockedSpawns() throws IOException {
        // Spawn is set at 150 and then moved back to 0 before the move into the excluded dimension
        // a:b.
        check("\"Radiation Settings\".excludedDimensions = [\"a:b\"]\n", "worldspawn 150 0;tp 150 0;tick 30;worldspawn 0 0;dim a:b;tick 30;spawn;status",
                "spawn set", "RadLevel=0, ", "effects []\n0 particles");
    }

    @Test
    void particlesSpawnAroundThePlayerWhileOutside() throws IOException {
        // Ten ticks at 0 0 must show no particles. Ten ticks at 150 0 must show 20 particles,
        // within 5.x blocks on X and Z and 3.x on Y.
        assertTrue(check("", "tick 10;status;tp 150 0;tick 10;status").matches("(?s).*\n0 particles.*\n20 particles, farthest [0-5]\\.\\d [0-3]\\.\\d [0-5]\\.\\d\n"));
    }
}
