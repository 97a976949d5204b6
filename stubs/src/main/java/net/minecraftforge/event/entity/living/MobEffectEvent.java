// Stand-in for Forge's MobEffectEvent; DENY refuses the effect.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Event;

public class MobEffectEvent {
    /**
     * Extends Event directly, not MobEffectEvent and LivingEvent as in Forge.
     */
    public static class Applicable extends Event {
        private final LivingEntity entity;
        private final MobEffectInstance instance;

        public Applicable(LivingEntity entity, MobEffectInstance instance) {
            this.entity = entity;
            this.instance = instance;
        }

        public LivingEntity getEntity() { return entity; }
        public MobEffectInstance getEffectInstance() { return instance; }
    }
}
