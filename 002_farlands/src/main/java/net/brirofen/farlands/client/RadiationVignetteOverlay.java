/*
 * Provides the radiation tint as a Forge IGuiOverlay lambda. The lambda is given the screen size
 * directly and fills the whole screen with translucent green while m_21023_ reports RADIATION on
 * the local player.
 */
package net.brirofen.farlands.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraftforge.client.gui.overlay.IGuiOverlay;
import net.brirofen.farlands.RadicalFarLands;

/** While the local player has radiation, tints the screen with alpha (amplifier + 1) × 12. */
public class RadiationVignetteOverlay {
    public static final IGuiOverlay HUD_RADIATION_VIGNETTE = (gui, guiGraphics, partialTick, screenWidth, screenHeight) -> {
        LocalPlayer player = Minecraft.m_91087_().f_91074_;
        if (player.m_21023_(RadicalFarLands.RADIATION.get())) {
            // The value from m_19564_ plus one, times 12, fills the top byte. For example, 0 gives
            // alpha 12 and colour 0x0C55FF00, and the top byte holds it only up to 20, which gives
            // 252.
            int alpha = (player.m_21124_(RadicalFarLands.RADIATION.get()).m_19564_() + 1) * 12;
            guiGraphics.m_280509_(0, 0, screenWidth, screenHeight, alpha << 24 | 0x55FF00);
        }
    };
}
