// Stand-in for Minecraft's client: the local player, which the host sets.
package net.minecraft.client;

import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public LocalPlayer player, f_91074_;
    public static Minecraft getInstance() { return INSTANCE; }
    public static Minecraft m_91087_() { return getInstance(); }
}
