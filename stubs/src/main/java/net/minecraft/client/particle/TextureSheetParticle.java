// Stand-in for Minecraft's TextureSheetParticle; a sprite is its texture's name.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceLocation;

public class TextureSheetParticle extends Particle {
    protected ResourceLocation sprite;
    protected TextureSheetParticle(ClientLevel level, double x, double y, double z) { super(level, x, y, z); }
    public void pickSprite(SpriteSet sprites) { sprite = sprites.sprites().get(random.nextInt(sprites.sprites().size())); }
    public void m_108335_(SpriteSet sprites) { pickSprite(sprites); }
}
