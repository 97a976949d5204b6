// Stand-in for Minecraft's InteractionResultHolder.
package net.minecraft.world;

public record InteractionResultHolder<T>(Result result, T object) {
    public static <T> InteractionResultHolder<T> fail(T object) { return new InteractionResultHolder<>(Result.FAIL, object); }
    public static <T> InteractionResultHolder<T> consume(T object) { return new InteractionResultHolder<>(Result.CONSUME, object); }
    public static <T> InteractionResultHolder<T> m_19100_(T object) { return fail(object); }
    public static <T> InteractionResultHolder<T> m_19096_(T object) { return consume(object); }

    /**
     * Minecraft returns InteractionResult, which also has SUCCESS and CONSUME_PARTIAL.
     */
    public enum Result { PASS, CONSUME, FAIL }
}
