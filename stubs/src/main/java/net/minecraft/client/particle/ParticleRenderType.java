// Stand-in for Minecraft's ParticleRenderType.
package net.minecraft.client.particle;

public class ParticleRenderType {
    /**
     * Sets up no rendering here, unlike the game's.
     */
    public static final ParticleRenderType PARTICLE_SHEET_TRANSLUCENT = new ParticleRenderType(), f_107431_ = PARTICLE_SHEET_TRANSLUCENT;
}
