// Stand-in for Minecraft's MinecraftServer; broadcasts print.
package net.minecraft.server;

import net.minecraft.network.chat.Component;

public class MinecraftServer {
    private final PlayerList playerList = new PlayerList();
    public PlayerList getPlayerList() { return playerList; }
    public PlayerList m_6846_() { return getPlayerList(); }

    public static class PlayerList {
        /**
         * Ignores overlay; the game shows such messages above the hotbar.
         */
        public void broadcastSystemMessage(Component message, boolean overlay) { System.out.println(message.getString()); }
        public void m_240416_(Component message, boolean overlay) { broadcastSystemMessage(message, overlay); }
    }
}
