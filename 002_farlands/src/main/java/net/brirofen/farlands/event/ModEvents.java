/*
 * Applies the radiation rules through Forge events. The mod's three effects are refused for
 * non-players, radiation deaths get a randomly chosen chat message, and unforced spawn points
 * outside the safe square are cancelled. Each player's end-phase server tick advances the
 * radiation, protection and sickness levels. Those levels and their timers are six integers in the
 * player's persistent data, read at the start of that tick and written back at its end, with
 * lengths and the square taken from Config's static fields. On the client the same tick sprays
 * radiation particles.
 */
package net.brirofen.farlands.event;

import java.util.Random;

import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.event.entity.player.PlayerSetSpawnEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.brirofen.farlands.Config;
import net.brirofen.farlands.RadicalFarLands;

@Mod.EventBusSubscriber(modid = RadicalFarLands.MODID)
public class ModEvents {
    /**
     * Shared generator used only to pick a death message.
     */
    private static final Random RANDOM = new Random();

    @SubscribeEvent
    public static void onEffectApplicable(MobEffectEvent.Applicable event) {
        // Identity checks against the registry holders; any other effect passes through untouched.
        if (event.getEffectInstance().m_19544_() == RadicalFarLands.RADIATION.get() ||
            event.getEffectInstance().m_19544_() == RadicalFarLands.RADIATION_PROTECTION.get() ||
            event.getEffectInstance().m_19544_() == RadicalFarLands.LUGOLI_SICKNESS.get()) {
            if (!(event.getEntity() instanceof Player)) {
                // DENY stops the effect from being applied to non-player entities.
                event.setResult(Event.Result.DENY);
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerDeath(LivingDeathEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            if (event.getSource().m_276093_(RadicalFarLands.RADIATION_DAMAGE_TYPE)) {
                // Each key takes the player's name as its one argument; nextInt(4) picks an index
                // from 0 to 3 with equal chance.
                String[] msgs = {"death.attack.radiation.1", "death.attack.radiation.2", "death.attack.radiation.3", "death.attack.radiation.4"};
                player.m_20194_().m_6846_().m_240416_(Component.m_237110_(msgs[RANDOM.nextInt(msgs.length)], player.m_7755_().getString()), false);
            }
        }
    }

    @SubscribeEvent
    public static void onSetSpawn(PlayerSetSpawnEvent event) {
        if (Config.blockOutsideSpawn && event.getEntity() instanceof ServerPlayer player) {
            // Forced spawn changes are never blocked.
            if (!event.isForced()) {
                double pX = player.m_20185_();
                double pZ = player.m_20189_();
                // The safe zone is a square tested per axis: with centre 0 and radius 2000, x of
                // 2000 is inside, while x of 2000.5 is outside.
                boolean isOut = Math.abs(pX - Config.centerX) > Config.safeZoneRadius || Math.abs(pZ - Config.centerZ) > Config.safeZoneRadius;
                if (isOut) {
                    // Cancelling keeps the previous spawn point, and the player is told why.
                    event.setCanceled(true);
                    player.m_213846_(Component.m_237115_("message.radicalfarlands.spawn_blocked"));
                }
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        Player player = event.player;
        double pX = player.m_20185_();
        double pZ = player.m_20189_();
        boolean isOut = Math.abs(pX - Config.centerX) > Config.safeZoneRadius || Math.abs(pZ - Config.centerZ) > Config.safeZoneRadius;
        
        if (event.side.isServer()) {
            if (event.phase == TickEvent.Phase.END) {
                ServerPlayer sPlayer = (ServerPlayer) player;
                CompoundTag data = sPlayer.getPersistentData();
                int radT = data.m_128451_("RadTimer");
                int radL = data.m_128451_("RadLevel");
                int protT = data.m_128451_("ProtTimer");
                int protL = data.m_128451_("ProtLevel");
                int sickT = data.m_128451_("SickTimer");
                int sickL = data.m_128451_("SickLevel");

                // Each sickness level lasts sicknessLevelTicks and is shown as amplifier sickL
                // minus 1. With the default of 4800, level 2 runs 4800 ticks at amplifier 1 and
                // then 4800 at amplifier 0 before removal.
                if (sickL > 0) {
                    sickT++;
                    // The effect is re-applied only when m_21023_ is false for it or when m_19557_
                    // on the current instance is below 10, so it is not replaced every tick.
                    if (!sPlayer.m_21023_(RadicalFarLands.LUGOLI_SICKNESS.get()) || sPlayer.m_21124_(RadicalFarLands.LUGOLI_SICKNESS.get()).m_19557_() < 10) {
                        // Math.max keeps the duration at least 1 once the timer has reached the
                        // level length.
                        int dur = Math.max(1, Config.sicknessLevelTicks - sickT);
                        sPlayer.m_7292_(new MobEffectInstance(RadicalFarLands.LUGOLI_SICKNESS.get(), dur, sickL - 1, false, false, true));
                    }
                    if (sickT >= Config.sicknessLevelTicks) { sickL--; sickT = 0; if (sickL == 0) sPlayer.m_21195_(RadicalFarLands.LUGOLI_SICKNESS.get()); }
                }

                // Unlike sickness, the amplifier is protL itself, and the block keeps running at
                // level 0 while the effect is present. Level N therefore lasts N plus 1 periods:
                // with the default of 2400 ticks, level 1 lasts 4800 ticks before removal.
                if (protL > 0 || sPlayer.m_21023_(RadicalFarLands.RADIATION_PROTECTION.get())) {
                    protT++;
                    if (!sPlayer.m_21023_(RadicalFarLands.RADIATION_PROTECTION.get()) || sPlayer.m_21124_(RadicalFarLands.RADIATION_PROTECTION.get()).m_19557_() < 10) {
                        int dur = Math.max(1, Config.protectionLevelTicks - protT);
                        sPlayer.m_7292_(new MobEffectInstance(RadicalFarLands.RADIATION_PROTECTION.get(), dur, protL, false, false, true));
                    }
                    if (protT >= Config.protectionLevelTicks) { if (protL > 0) { protL--; protT = 0; } else { sPlayer.m_21195_(RadicalFarLands.RADIATION_PROTECTION.get()); protL = 0; protT = 0; } }
                }

                // The larger the gap between radiation and protection levels, the shorter the damage interval
                if (sPlayer.m_21023_(RadicalFarLands.RADIATION.get()) && radL > protL) {
                    int gap = radL - protL;
                    // radL only rises while capped at 9, so the gap is at most 9 and baseSeconds
                    // runs from 10 s down to 2 s. For example, gap 3 with multiplier 1.0 gives 8 s,
                    // which is 160 ticks.
                    double baseSeconds = 10.0 - (gap - 1);
                    if (baseSeconds > 0) {
                        double sec = baseSeconds * Config.damageIntervalMultiplier;
                        // With a multiplier of 0.0001 even 10 s rounds to 0 ticks, which Math.max
                        // below turns into 1 so the modulo never divides by zero.
                        int tickInterval = (int) Math.round(sec * 20.0);
                        // Damage lands on ticks where f_19797_ is a multiple of the interval, so
                        // the first hit can come anywhere within one interval of exposure.
                        if (sPlayer.f_19797_ % Math.max(1, tickInterval) == 0) {
                            // A fresh source is built for each hit from the damage type key
                            // resolved in the level's registry.
                            DamageSource src = new DamageSource(sPlayer.m_9236_().m_9598_().m_175515_(Registries.f_268580_).m_246971_(RadicalFarLands.RADIATION_DAMAGE_TYPE));
                            sPlayer.m_6469_(src, Config.radiationDamage);
                        }
                    }
                }

                // Outside the square the level rises by one every levelChangeTicks, stopping at 9.
                // The effect is refreshed every tick for levelChangeTicks plus 100, 6100 by
                // default, so it never lapses between steps.
                if (isOut) {
                    radT++;
                    if (radT >= Config.levelChangeTicks) { if (radL < 9) radL++; radT = 0; }
                    sPlayer.m_7292_(new MobEffectInstance(RadicalFarLands.RADIATION.get(), Config.levelChangeTicks + 100, radL, false, false, true));
                } else {
                    // Inside the square, decay follows the protection pattern: one level per
                    // period, then a final period at level 0 before removal. radT is not reset
                    // when crossing the boundary, so partial progress carries over.
                    if (radL > 0 || sPlayer.m_21023_(RadicalFarLands.RADIATION.get())) {
                        radT++;
                        if (!sPlayer.m_21023_(RadicalFarLands.RADIATION.get()) || sPlayer.m_21124_(RadicalFarLands.RADIATION.get()).m_19557_() < 10) {
                            int curDur = Math.max(1, Config.levelChangeTicks - radT);
                            sPlayer.m_7292_(new MobEffectInstance(RadicalFarLands.RADIATION.get(), curDur, radL, false, false, true));
                        }
                        if (radT >= Config.levelChangeTicks) { if (radL > 0) { radL--; radT = 0; } else { sPlayer.m_21195_(RadicalFarLands.RADIATION.get()); radL = 0; radT = 0; } }
                    }
                }
                // All six values are written back after every end-phase server tick, so the next
                // tick resumes from them.
                data.m_128405_("RadTimer", radT); data.m_128405_("RadLevel", radL); data.m_128405_("ProtTimer", protT); data.m_128405_("ProtLevel", protL); data.m_128405_("SickTimer", sickT); data.m_128405_("SickLevel", sickL);
            }
        }
        
        if (event.side.isClient() && event.phase == TickEvent.Phase.END && player.m_21023_(RadicalFarLands.RADIATION.get())) {
            // Spray particles around the player, up to 5 blocks away on each axis
            for (int i = 0; i < 3; ++i) {
                double offsetX = (player.m_217043_().m_188500_() - 0.5) * 10.0;
                double offsetY = (player.m_217043_().m_188500_() - 0.5) * 10.0;
                double offsetZ = (player.m_217043_().m_188500_() - 0.5) * 10.0;
                
                player.m_9236_().m_7106_(RadicalFarLands.RADIATION_PARTICLE.get(), 
                    player.m_20185_() + offsetX,
                    player.m_20186_() + offsetY,
                    player.m_20189_() + offsetZ,
                    0.0, 0.02, 0.0); // Slight upward drift
            }
        }
    }
}
