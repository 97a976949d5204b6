// Stand-in for Forge's PlayerSetSpawnEvent: NeoForge's under Forge's name.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;

public class PlayerSetSpawnEvent extends net.neoforged.neoforge.event.entity.player.PlayerSetSpawnEvent {
    public PlayerSetSpawnEvent(Player player, boolean forced) { super(player, forced); }
}
