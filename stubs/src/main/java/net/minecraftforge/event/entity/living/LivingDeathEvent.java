// Stand-in for Forge's LivingDeathEvent: NeoForge's under Forge's name.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

public class LivingDeathEvent extends net.neoforged.neoforge.event.entity.living.LivingDeathEvent {
    public LivingDeathEvent(LivingEntity entity, DamageSource source) { super(entity, source); }
}
