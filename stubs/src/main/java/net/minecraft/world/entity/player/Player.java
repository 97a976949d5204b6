// Stand-in for Minecraft's Player; using an item takes no time.
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final Abilities abilities = new Abilities();
    private final ItemStack[] hands = {ItemStack.EMPTY, ItemStack.EMPTY};
    protected Player(Level level, String name) { super(level, name); }
    public Abilities getAbilities() { return abilities; }
    public Abilities m_150110_() { return getAbilities(); }
    public ItemStack getItemInHand(InteractionHand hand) { return hands[hand.ordinal()]; }
    public ItemStack m_21120_(InteractionHand hand) { return getItemInHand(hand); }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }
    /**
     * Does nothing; in the game a use starts that later calls finishUsingItem.
     */
    public void startUsingItem(InteractionHand hand) {}
    public void m_6672_(InteractionHand hand) { startUsingItem(hand); }

    public static class Abilities {
        public boolean instabuild, f_35937_;
    }
}
