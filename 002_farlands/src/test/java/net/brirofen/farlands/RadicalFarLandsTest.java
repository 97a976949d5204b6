/*
 * The last status, ten ticks after one tick at 150 0 and a return to 0 0, must show 30 particles
 * within 5.x blocks.
 */
package net.brirofen.farlands;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;

import org.junit.jupiter.api.Test;

class RadicalFarLandsTest extends JobTests {
    @Test
    void particlesSpawnAroundThePlayerWhileTheRadiationEffectIsOn() throws IOException {
        assertTrue(check("", "tick 10;status;tp 150 0;tick 1;tp 0 0;status;tick 10;status").matches("(?s).*\n0 particles.*\n30 particles, farthest [0-5]\\.\\d [0-5]\\.\\d [0-5]\\.\\d\n"));
    }
}
