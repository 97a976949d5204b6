// Stand-in for Minecraft's Item, with the game's defaults.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.world.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class Item {
    /**
     * Ignores the properties, so stack size and rarity set through them do nothing here.
     */
    public Item(Properties properties) {}
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) { return new InteractionResultHolder<>(InteractionResultHolder.Result.PASS, player.getItemInHand(hand)); }
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) { return new InteractionResultHolder<>(InteractionResultHolder.Result.PASS, player.getItemInHand(hand)); }
    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) { return stack; }
    public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) { return stack; }
    public int getUseDuration(ItemStack stack, LivingEntity entity) { return 0; }
    public int m_8105_(ItemStack stack) { return 0; }
    public UseAnim getUseAnimation(ItemStack stack) { return UseAnim.NONE; }
    public UseAnim m_6164_(ItemStack stack) { return UseAnim.NONE; }

    @Override
    public String toString() { return String.valueOf(Registry.getKey(this)); }

    public static class Properties {
        public Properties stacksTo(int maxStackSize) { return this; }
        public Properties rarity(Rarity rarity) { return this; }
        public Properties m_41487_(int maxStackSize) { return stacksTo(maxStackSize); }
        public Properties m_41497_(Rarity rarity) { return rarity(rarity); }
    }
}
