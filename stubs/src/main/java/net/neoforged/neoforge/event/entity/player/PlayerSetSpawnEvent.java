// Stand-in for NeoForge's PlayerSetSpawnEvent.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.*;

/**
 * Lacks NeoForge's new spawn position and level.
 */
public class PlayerSetSpawnEvent extends Event implements ICancellableEvent {
    private final Player player;
    private final boolean forced;

    public PlayerSetSpawnEvent(Player player, boolean forced) {
        this.player = player;
        this.forced = forced;
    }

    public Player getEntity() { return player; }
    public boolean isForced() { return forced; }
}
