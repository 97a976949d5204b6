// Stand-in for NeoForge's MobEffectEvent.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.Event;

public class MobEffectEvent {
    /**
     * Extends Event directly; NeoForge's extends MobEffectEvent, a LivingEvent.
     */
    public static class Applicable extends Event {
        private final LivingEntity entity;
        private final MobEffectInstance instance;
        private Result result = Result.DEFAULT;

        public Applicable(LivingEntity entity, MobEffectInstance instance) {
            this.entity = entity;
            this.instance = instance;
        }

        public LivingEntity getEntity() { return entity; }
        public MobEffectInstance getEffectInstance() { return instance; }
        public Result getResult() { return result; }
        public void setResult(Result result) { this.result = result; }

        public enum Result { APPLY, DEFAULT, DO_NOT_APPLY }
    }
}
