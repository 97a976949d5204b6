// Stand-in for Minecraft's MobEffectInstance.
package net.minecraft.world.effect;

import net.minecraft.core.*;

public class MobEffectInstance {
    private final Holder<MobEffect> effect;
    private int duration;
    private final int amplifier;

    /**
     * Drops ambient, visible and showIcon, which the game keeps; tick only counts the duration
     * down and never applies the effect.
     */
    public MobEffectInstance(Holder<MobEffect> effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible, boolean showIcon) {
        this(Holder.direct(effect), duration, amplifier, ambient, visible, showIcon);
    }

    public Holder<MobEffect> getEffect() { return effect; }
    public MobEffect m_19544_() { return effect.value(); }
    public int getDuration() { return duration; }
    public int m_19557_() { return getDuration(); }
    public int getAmplifier() { return amplifier; }
    public int m_19564_() { return getAmplifier(); }

    /** Counts one tick down; false once the effect has run out. */
    public boolean tick() { return --duration > 0; }

    @Override
    public String toString() { return Registry.getKey(effect.value()) + " amplifier " + amplifier + " for " + duration + " ticks"; }
}
