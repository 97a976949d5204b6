// Stand-in for Minecraft's ServerPlayer: its messages print.
package net.minecraft.server.level;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
    /**
     * Minecraft's is built from server, level, profile and client settings.
     */
    public ServerPlayer(Level level, String name) { super(level, name); }
    public void sendSystemMessage(Component message) { System.out.println(message.getString()); }
    public void m_213846_(Component message) { sendSystemMessage(message); }
}
