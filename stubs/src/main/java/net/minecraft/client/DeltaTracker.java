// Stand-in for Minecraft's DeltaTracker; nothing here reads the frame's timing.
package net.minecraft.client;

public interface DeltaTracker {
    DeltaTracker ZERO = new DeltaTracker() {};
}
