/*
 * Draws a full-screen translucent green fill as a GUI layer whenever the client's local player has
 * the radiation effect. The fill's opacity grows with the effect's amplifier.
 */
package net.brirofen.farlands.client;

import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.LayeredDraw;
import net.minecraft.client.player.LocalPlayer;
import net.brirofen.farlands.RadicalFarLands;

/** While the local player has radiation, tints the screen with alpha (amplifier + 1) × 12. */
public class RadiationVignetteOverlay implements LayeredDraw.Layer {
    @Override
    public void render(GuiGraphics guiGraphics, DeltaTracker deltaTracker) {
        LocalPlayer player = Minecraft.getInstance().player;
        if (player.hasEffect(RadicalFarLands.RADIATION)) {
            int alpha = (player.getEffect(RadicalFarLands.RADIATION).getAmplifier() + 1) * 12;
            // Alpha goes in the top byte over the RGB value 0x55FF00, so amplifier 0 gives alpha
            // 12 and colour 0x0C55FF00. Alpha fits in one byte only up to amplifier 20, which
            // gives 252.
            guiGraphics.fill(0, 0, guiGraphics.guiWidth(), guiGraphics.guiHeight(), alpha << 24 | 0x55FF00);
        }
    }
}
