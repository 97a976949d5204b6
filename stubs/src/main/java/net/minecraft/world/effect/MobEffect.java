// Stand-in for Minecraft's MobEffect; each part overrides its own version's name.
package net.minecraft.world.effect;

public class MobEffect {
    protected MobEffect(MobEffectCategory category, int color) {}
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) { return false; }
    public boolean m_6584_(int duration, int amplifier) { return false; }
}
