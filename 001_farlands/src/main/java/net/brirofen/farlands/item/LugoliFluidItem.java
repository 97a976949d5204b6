/*
 * Drinkable item that trades radiation protection for sickness, kept as integers in the server
 * player's persistent data under SickLevel, ProtLevel, ProtTimer and SickTimer. On the server, use
 * refuses the drink when ProtLevel + 1 would pass a cap of 10 minus SickLevel; otherwise it starts
 * a 32-tick drink. When the drink ends, finishUsingItem works out the same cap, leaves ProtLevel
 * at one below it and restarts its timer, adds 2 to SickLevel, and applies matching sickness and
 * protection effects. Both methods read the same keys with the same arithmetic, so they must
 * change together.
 */
package net.brirofen.farlands.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.brirofen.farlands.Config;
import net.brirofen.farlands.RadicalFarLands;

public class LugoliFluidItem extends Item {

    public LugoliFluidItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        // Only the server checks; the client always starts drinking. Example: SickLevel 4 and
        // ProtLevel 6 give a cap of 6 and a next level of 7, so the drink is refused.
        if (!level.isClientSide && player instanceof ServerPlayer serverPlayer) {
            CompoundTag data = serverPlayer.getPersistentData();
            int sickL = data.getInt("SickLevel");
            int maxProtAllowed = 10 - sickL;
            int currentProtL = data.getInt("ProtLevel") + 1;
            if (currentProtL > maxProtAllowed) {
                return InteractionResultHolder.fail(stack);
            }
        }
        player.startUsingItem(hand);
        return InteractionResultHolder.consume(stack);
    }

    @Override
    public ItemStack finishUsingItem(ItemStack pStack, Level pLevel, LivingEntity pLivingEntity) {
        if (!pLevel.isClientSide && pLivingEntity instanceof ServerPlayer player) {
            CompoundTag data = player.getPersistentData();
            int sickL = data.getInt("SickLevel");
            int maxProtAllowed = 10 - sickL;
            int currentProtL = data.getInt("ProtLevel") + 1;

            // Equality means ProtLevel is already cap minus 1, so only the timer restarts; e.g.
            // SickLevel 4 and ProtLevel 5 give cap 6 and next level 6.
            if (currentProtL == maxProtAllowed) {
                data.putInt("ProtTimer", 0);
            } else if (currentProtL < maxProtAllowed) {
                // Jumps to cap minus 1 rather than one step: SickLevel 0 and ProtLevel 0 give cap
                // 10, so ProtLevel becomes 9. A next level above the cap leaves ProtLevel and
                // ProtTimer untouched.
                data.putInt("ProtLevel", Math.max(0, maxProtAllowed - 1));
                data.putInt("ProtTimer", 0);
            }
            // Adds 2 per drink, capped at 10; from SickLevel 0 this gives 2, so the next cap is 8
            // and, with ProtLevel at 9, a further drink is refused while these values stay
            // unchanged.
            int newSickLevel = Math.min(10, sickL + 2);
            data.putInt("SickLevel", newSickLevel);
            data.putInt("SickTimer", 0);
            if (newSickLevel > 0) {
                player.addEffect(new MobEffectInstance(RadicalFarLands.LUGOLI_SICKNESS, Config.sicknessLevelTicks, newSickLevel - 1, false, false, true));
            }
            // Uses the cap from before sickness rose; the flags mean not ambient, no particles,
            // icon shown.
            player.addEffect(new MobEffectInstance(RadicalFarLands.RADIATION_PROTECTION, Config.protectionLevelTicks, Math.max(0, maxProtAllowed - 1), false, false, true));
        }
        // Runs on both sides, unlike the data changes; players with instabuild keep the stack.
        if (pLivingEntity instanceof Player pPlayer && !pPlayer.getAbilities().instabuild) {
            pStack.shrink(1);
        }
        return pStack;
    }

    @Override
    public int getUseDuration(ItemStack pStack, LivingEntity pEntity) {
        return 32;
    }

    @Override
    public UseAnim getUseAnimation(ItemStack pStack) {
        return UseAnim.DRINK;
    }
}
