/*
 * Runs the radiation gameplay, centred on a per-player tick handler that keeps three counters in
 * the player's persistent NBT: radiation, protection and sickness, each a level plus a tick timer.
 * The handler turns these counters into refreshed mob effects and periodic damage. Each server
 * tick handles sickness, then protection, then damage, then radiation build-up or decay, and
 * writes all six integers back for the next tick. The client half of the same handler only spawns
 * particles around players outside the safe zone. Other handlers keep the three effects off
 * non-players, announce radiation deaths with a random message, register the brewing recipe and
 * refuse spawn points set outside the zone.
 */
package net.brirofen.farlands.event;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.brewing.RegisterBrewingRecipesEvent;
import net.neoforged.neoforge.event.entity.living.LivingDeathEvent;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;
import net.neoforged.neoforge.event.entity.player.PlayerSetSpawnEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.brirofen.farlands.Config;
import net.brirofen.farlands.RadicalFarLands;
import net.brirofen.farlands.recipe.LugoliBrewingRecipe;

@EventBusSubscriber(modid = RadicalFarLands.MODID)
public class ModEvents {
    /**
     * Shared generator, used only to pick a death message.
     */
    private static final Random RANDOM = new Random();

    @SubscribeEvent
    public static void onRegisterBrewingRecipes(RegisterBrewingRecipesEvent event) {
        event.getBuilder().addRecipe(new LugoliBrewingRecipe());
    }

    @SubscribeEvent
    public static void onEffectApplicable(MobEffectEvent.Applicable event) {
        // Non-player entities are refused these effects; for players the event result is left
        // unchanged.
        if (event.getEffectInstance().getEffect().is(RadicalFarLands.RADIATION) ||
            event.getEffectInstance().getEffect().is(RadicalFarLands.RADIATION_PROTECTION) ||
            event.getEffectInstance().getEffect().is(RadicalFarLands.LUGOLI_SICKNESS)) {
            
            if (!(event.getEntity() instanceof Player)) {
                event.setResult(MobEffectEvent.Applicable.Result.DO_NOT_APPLY);
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerDeath(LivingDeathEvent event) {
        if (event.getEntity() instanceof ServerPlayer player) {
            // Only deaths whose damage source carries the mod's radiation damage type get the
            // extra announcement.
            if (event.getSource().is(RadicalFarLands.RADIATION_DAMAGE_TYPE)) {
                String[] msgs = {
                    "death.attack.radiation.1",
                    "death.attack.radiation.2",
                    "death.attack.radiation.3",
                    "death.attack.radiation.4"
                };

                // One of the four keys is picked uniformly and filled with the player's name; the
                // false flag sends it to chat rather than the action bar.
                player.getServer().getPlayerList().broadcastSystemMessage(
                    Component.translatable(msgs[RANDOM.nextInt(msgs.length)], player.getName().getString()),
                    false
                );
            }
        }
    }

    /**
     * Fires after each player tick on both logical sides; the zone test runs on both because the
     * server drives the state and the client draws particles.
     */
    @SubscribeEvent
    public static void onPlayerTick(PlayerTickEvent.Post event) {
        Player player = event.getEntity();

        String currentDim = player.level().dimension().location().toString();
        boolean isDimExcluded = Config.excludedDimensions.contains(currentDim);

        // Determine effective center for radiation
        double effCenterX = Config.centerX;
        double effCenterZ = Config.centerZ;
        if (Config.useWorldSpawnAsCenter) {
            BlockPos spawnPos = player.level().getSharedSpawnPos();
            effCenterX = spawnPos.getX();
            effCenterZ = spawnPos.getZ();
        }

        // The safe zone is a square. Leaving it on either axis counts, and the edge itself is
        // inside: with radius 2000 around x 0, x 2000.5 is out while x -2000 is in. Excluded
        // dimensions never count as out.
        boolean isOut = !isDimExcluded && (Math.abs(player.getX() - effCenterX) > Config.safeZoneRadius ||
                        Math.abs(player.getZ() - effCenterZ) > Config.safeZoneRadius);

        if (!player.level().isClientSide) {
            ServerPlayer sPlayer = (ServerPlayer) player;
            CompoundTag data = sPlayer.getPersistentData();

            // getInt yields 0 for absent keys, so a player without saved data starts with every
            // level and timer at zero.
            int radT = data.getInt("RadTimer");
            int radL = data.getInt("RadLevel");
            int protT = data.getInt("ProtTimer");
            int protL = data.getInt("ProtLevel");
            int sickT = data.getInt("SickTimer");
            int sickL = data.getInt("SickLevel");

            // 1. Sickness Logic
            if (sickL > 0) {
                sickT++;
                if (!sPlayer.hasEffect(RadicalFarLands.LUGOLI_SICKNESS) || 
                    sPlayer.getEffect(RadicalFarLands.LUGOLI_SICKNESS).getDuration() < 10) {
                    
                    // The amplifier is level minus one, so sickness level 1 shows as effect level
                    // I. The effect is only reapplied when it is missing or has under 10 ticks
                    // left, and its duration is whatever remains of the current level.
                    sPlayer.addEffect(new MobEffectInstance(
                        RadicalFarLands.LUGOLI_SICKNESS, 
                        Config.sicknessLevelTicks - sickT, 
                        sickL - 1, 
                        false, false, true
                    ));
                }
                // Each level lasts sicknessLevelTicks: at 4800, level 2 becomes 1 after 4800
                // ticks, and the effect is removed when level 1 runs out.
                if (sickT >= Config.sicknessLevelTicks) {
                    sickL--;
                    sickT = 0;
                    if (sickL == 0) {
                        sPlayer.removeEffect(RadicalFarLands.LUGOLI_SICKNESS);
                    }
                }
            }

            // 2. Protection Logic
            if (protL > 0 || sPlayer.hasEffect(RadicalFarLands.RADIATION_PROTECTION)) {
                // The branch also runs when protL is already 0 but the effect is still present,
                // which gives one final stretch of protection before removal.
                protT++;
                
                // Ensure protection effect is active and matches protL
                if (!sPlayer.hasEffect(RadicalFarLands.RADIATION_PROTECTION) || 
                    sPlayer.getEffect(RadicalFarLands.RADIATION_PROTECTION).getDuration() < 10) {
                    
                    // Unlike sickness, the amplifier equals protL directly.
                    sPlayer.addEffect(new MobEffectInstance(
                        RadicalFarLands.RADIATION_PROTECTION, 
                        Config.protectionLevelTicks - protT, 
                        protL, // If protL=0, this is effect amplifier 0 (Level I)
                        false, false, true
                    ));
                }
                
                // When a level's time is used up, the level drops by one and the timer restarts;
                // at level 0 the effect is removed instead.
                if (protT >= Config.protectionLevelTicks) {
                    if (protL > 0) {
                        protL--;
                        protT = 0;
                    } else {
                        // Protection expires once its last level runs out
                        sPlayer.removeEffect(RadicalFarLands.RADIATION_PROTECTION);
                        protL = 0; // Ensure it stays 0
                        protT = 0;
                    }
                }
            }

            // 3. Damage Logic
            // Only deal damage if the player actually has the Radiation effect
            // and the radiation level is greater than the protection level.
            if (sPlayer.hasEffect(RadicalFarLands.RADIATION) && radL > protL) {
                // Damage compares the levels after this tick's protection step but before this
                // tick's radiation change. For example, gap 3 gives 8 s, which at multiplier 1
                // becomes 160 ticks.
                int gap = radL - protL;
                // Base interval is 10s at gap 1 and shrinks by 1s per extra level
                double baseSeconds = 10.0 - (gap - 1);
                if (baseSeconds > 0) {
                    int interval = (int) Math.round(baseSeconds * Config.damageIntervalMultiplier * 20);
                    // Damage lands whenever the player's tick count is a multiple of the interval.
                    // The max keeps the divisor positive when a tiny multiplier rounds the
                    // interval to 0: at gap 9, 2 s times 0.0001 times 20 is 0.004, which rounds to
                    // 0, so damage lands every tick.
                    if (sPlayer.tickCount % Math.max(1, interval) == 0) {
                        DamageSource source = sPlayer.damageSources().source(RadicalFarLands.RADIATION_DAMAGE_TYPE);
                        sPlayer.hurt(source, Config.radiationDamage);
                    }
                }
            }

            // 4. Accumulation/Decay Logic
            if (isOut) {
                // Outside the zone the timer counts toward the next level, and levels stop rising
                // at 9.
                radT++;
                // The refreshed effect lasts levelChangeTicks plus 100 ticks, so it is still
                // active when the player steps back inside and the decay branch takes over.
                if (radT >= Config.levelChangeTicks) {
                    if (radL < 9) radL++;
                    radT = 0;
                }
                // Always refresh to keep it active
                sPlayer.addEffect(new MobEffectInstance(
                    RadicalFarLands.RADIATION, 
                    Config.levelChangeTicks + 100, 
                    radL, 
                    false, false, true
                ));
            } else {
                // Inside the zone the same timer counts levels down; the effect check keeps the
                // branch running once radL reaches 0, so the last level also expires on schedule.
                if (radL > 0 || player.hasEffect(RadicalFarLands.RADIATION)) {
                    radT++;
                    
                    if (!sPlayer.hasEffect(RadicalFarLands.RADIATION) || 
                        sPlayer.getEffect(RadicalFarLands.RADIATION).getDuration() < 10) {
                        
                        // Reapplied only when missing or nearly expired, with a duration equal to
                        // the time left in the current level.
                        sPlayer.addEffect(new MobEffectInstance(
                            RadicalFarLands.RADIATION, 
                            Config.levelChangeTicks - radT, 
                            radL, 
                            false, false, true
                        ));
                    }

                    // Decay mirrors protection: drop a level and restart the timer, or at level 0
                    // remove the effect.
                    if (radT >= Config.levelChangeTicks) {
                        if (radL > 0) {
                            radL--;
                            radT = 0;
                        } else {
                            sPlayer.removeEffect(RadicalFarLands.RADIATION);
                            radL = 0; // Ensure it stays 0
                            radT = 0;
                        }
                    }
                }
            }

            // Save data
            data.putInt("RadTimer", radT);
            // All six values are written back on every server tick, including unchanged ones.
            data.putInt("RadLevel", radL);
            data.putInt("ProtTimer", protT);
            data.putInt("ProtLevel", protL);
            data.putInt("SickTimer", sickT);
            data.putInt("SickLevel", sickL);
        }

        // 5. Particle effect for player
        if (player.level().isClientSide) {
            // Two particles per tick, spread over a 10 by 10 block square around the player and up
            // to 3 blocks above the feet, drifting upward at 0.02 per tick.
            if (isOut) {
                for (int i = 0; i < 2; i++) {
                    player.level().addParticle(RadicalFarLands.RADIATION_PARTICLE.get(), 
                        player.getX() + (player.getRandom().nextDouble() - 0.5) * 10.0, 
                        player.getY() + player.getRandom().nextDouble() * 3.0, 
                        player.getZ() + (player.getRandom().nextDouble() - 0.5) * 10.0, 
                        0, 0.02, 0);
                }
            }
        }
    }

    @SubscribeEvent
    public static void onSetSpawn(PlayerSetSpawnEvent event) {
        // Checks run in order: feature toggle, excluded dimension, forced spawn, then the zone
        // test; any early return lets the spawn through.
        if (!Config.blockOutsideSpawn) return; // If disabled, allow setting spawn anywhere

        if (event.getEntity() instanceof ServerPlayer player) {
            String currentDim = player.level().dimension().location().toString();
            if (Config.excludedDimensions.contains(currentDim)) {
                // Spawn points in excluded dimensions are never blocked
                return;
            }

            if (event.isForced()) return; // Forced spawns are always allowed

            // Determine effective center for radiation
            double effCenterX = Config.centerX;
            double effCenterZ = Config.centerZ;
            if (Config.useWorldSpawnAsCenter) {
                BlockPos spawnPos = player.level().getSharedSpawnPos();
                effCenterX = spawnPos.getX();
                effCenterZ = spawnPos.getZ();
            }

            // The same square test as the tick handler, applied to the player's current position
            // rather than the requested spawn position.
            boolean isOut = Math.abs(player.getX() - effCenterX) > Config.safeZoneRadius ||
                            Math.abs(player.getZ() - effCenterZ) > Config.safeZoneRadius;

            if (isOut) {
                // Cancelling stops the new spawn point from being set, and a translated message
                // tells the player why.
                event.setCanceled(true);
                player.sendSystemMessage(Component.translatable("message.radicalfarlands.spawn_blocked"));
            }
        }
    }
}
