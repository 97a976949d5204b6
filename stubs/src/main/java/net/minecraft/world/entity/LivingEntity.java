// Stand-in for Minecraft's LivingEntity: health, last damage, effects counting down.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.core.Holder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private float health = 20;
    private DamageSource lastDamageSource;
    public LivingEntity(Level level, String name) { super(level, name); }
    public float getHealth() { return health; }
    public DamageSource getLastDamageSource() { return lastDamageSource; }

    /**
     * Subtracts the full amount, floored at 0, and always returns true; the game applies armour,
     * invulnerability time and death.
     */
    public boolean hurt(DamageSource source, float amount) {
        health = Math.max(0, health - amount);
        lastDamageSource = source;
        return true;
    }

    public boolean m_6469_(DamageSource source, float amount) { return hurt(source, amount); }
    public boolean hasEffect(MobEffect effect) { return effects.containsKey(effect); }
    public boolean hasEffect(Holder<MobEffect> effect) { return hasEffect(effect.value()); }
    public boolean m_21023_(MobEffect effect) { return hasEffect(effect); }
    public MobEffectInstance getEffect(MobEffect effect) { return effects.get(effect); }
    public MobEffectInstance getEffect(Holder<MobEffect> effect) { return getEffect(effect.value()); }
    public MobEffectInstance m_21124_(MobEffect effect) { return getEffect(effect); }

    /** A new instance replaces the one of the same effect. */
    public boolean addEffect(MobEffectInstance instance) {
        // The game instead updates the existing instance, keeping a higher amplifier or a longer
        // duration.
        effects.put(instance.getEffect().value(), instance);
        return true;
    }

    public boolean m_7292_(MobEffectInstance instance) { return addEffect(instance); }
    public boolean removeEffect(MobEffect effect) { return effects.remove(effect) != null; }
    public boolean removeEffect(Holder<MobEffect> effect) { return removeEffect(effect.value()); }
    public boolean m_21195_(MobEffect effect) { return removeEffect(effect); }

    @Override
    public void tick() {
        super.tick();
        effects.values().removeIf(instance -> !instance.tick());
    }

    /** Stands in for the game's sync: this entity takes the other's place, level and effects. */
    public void syncFrom(LivingEntity other) {
        setPos(other.getX(), other.getY(), other.getZ());
        level().syncFrom(other.level());
        effects.clear();
        effects.putAll(other.effects);
    }

    @Override
    public String toString() { return getName().getString() + ": health " + health + ", " + getPersistentData() + ", effects " + effects.values(); }
}
