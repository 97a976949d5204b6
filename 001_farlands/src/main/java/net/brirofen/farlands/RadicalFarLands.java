/*
 * Entry point that defines the mod's registry content and wires it into the loading lifecycle.
 * Effects, an item, a particle type and a creative tab are declared as deferred holders. Their
 * suppliers run only after the constructor attaches each deferred register to the mod event bus.
 * The constructor also registers the common config and subscribes the gameplay handlers to the
 * game event bus, while the nested client-only class registers the particle renderer and a HUD
 * layer. Other classes reach registered objects through these static holders and may call get only
 * after registration has happened.
 */
package net.brirofen.farlands;

import com.mojang.logging.LogUtils;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.RegisterGuiLayersEvent;
import net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.brirofen.farlands.client.RadiationVignetteOverlay;
import net.brirofen.farlands.effect.RadiationEffect;
import net.brirofen.farlands.event.ModEvents;
import net.brirofen.farlands.item.LugoliFluidItem;
import net.brirofen.farlands.particle.RadiationParticle;

import org.slf4j.Logger;

@Mod(RadicalFarLands.MODID)
public class RadicalFarLands {
    /**
     * Namespace for every registry entry, resource location and config subscriber of the mod.
     */
    public static final String MODID = "radicalfarlands";
    public static final Logger LOGGER = LogUtils.getLogger();

    public static final DeferredRegister<MobEffect> MOB_EFFECTS =
            DeferredRegister.create(Registries.MOB_EFFECT, MODID);

    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(Registries.ITEM, MODID);
            
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, MODID);

    public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES =
            DeferredRegister.create(Registries.PARTICLE_TYPE, MODID);

    /**
     * All three effects share RadiationEffect and differ only in category and colour; their levels
     * and durations are driven by the player tick handler in ModEvents, which also keeps them off
     * non-player entities.
     */
    public static final DeferredHolder<MobEffect, MobEffect> RADIATION = 
            MOB_EFFECTS.register("radiation", () -> new RadiationEffect(MobEffectCategory.HARMFUL, 0x55ff00));

    public static final DeferredHolder<MobEffect, MobEffect> RADIATION_PROTECTION = 
            MOB_EFFECTS.register("radiation_protection", () -> new RadiationEffect(MobEffectCategory.BENEFICIAL, 0xffff00));

    public static final DeferredHolder<MobEffect, MobEffect> LUGOLI_SICKNESS = 
            MOB_EFFECTS.register("lugoli_sickness", () -> new RadiationEffect(MobEffectCategory.HARMFUL, 0x7f3300));

    /**
     * The supplier creates the item lazily; calling get on this holder before item registration
     * has run fails.
     */
    public static final DeferredHolder<Item, Item> LUGOLI_FLUID =
            ITEMS.register("lugoli_fluid", () -> new LugoliFluidItem(new Item.Properties().stacksTo(16).rarity(Rarity.RARE)));

    /**
     * The true argument is the vanilla override-limiter flag of SimpleParticleType.
     */
    public static final DeferredHolder<ParticleType<?>, SimpleParticleType> RADIATION_PARTICLE =
            PARTICLE_TYPES.register("radiation_particle", () -> new SimpleParticleType(true));

    /**
     * The icon is given as a supplier so the item is resolved only when the tab is shown, after
     * registration; the tab lists just the Lugoli fluid.
     */
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> RADICAL_TAB =
            CREATIVE_MODE_TABS.register("radical_tab", () -> CreativeModeTab.builder()
                    .icon(() -> new ItemStack(LUGOLI_FLUID.get()))
                    .title(Component.translatable("creativetab.radical_tab"))
                    .displayItems((parameters, output) -> {
                        output.accept(LUGOLI_FLUID.get());
                    }).build());

    /**
     * Only a key: the damage type itself is resolved through the player's damage sources when
     * damage is dealt, so a matching damage type entry must exist under this namespace and path.
     */
    public static final ResourceKey<DamageType> RADIATION_DAMAGE_TYPE = 
            ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.fromNamespaceAndPath(MODID, "radiation"));

    /**
     * NeoForge passes in the mod bus and container; each deferred register must be attached here,
     * before the registration events fire, or its entries are never created.
     */
    public RadicalFarLands(IEventBus modEventBus, ModContainer modContainer) {
        MOB_EFFECTS.register(modEventBus);
        ITEMS.register(modEventBus);
        CREATIVE_MODE_TABS.register(modEventBus);
        PARTICLE_TYPES.register(modEventBus);

        modEventBus.addListener(this::commonSetup);
        // COMMON configs load on both client and server, which the shared tick handler relies on.
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
        
        // Registering the class rather than an instance subscribes its static handler methods.
        NeoForge.EVENT_BUS.register(ModEvents.class);
    }

    private void commonSetup(FMLCommonSetupEvent event) {
    }

    /**
     * Limited to the client distribution so the rendering classes are never loaded on a dedicated
     * server.
     */
    @EventBusSubscriber(modid = MODID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void registerParticleProviders(RegisterParticleProvidersEvent event) {
            // The provider receives the sprite set from the particle description for
            // radiation_particle.
            event.registerSpriteSet(RADIATION_PARTICLE.get(), RadiationParticle.Provider::new);
        }

        @SubscribeEvent
        public static void registerGuiLayers(RegisterGuiLayersEvent event) {
            // Placing the layer above the vanilla hotbar layer draws the vignette over the hotbar.
            event.registerAbove(
                ResourceLocation.parse("minecraft:hotbar"),
                ResourceLocation.fromNamespaceAndPath(MODID, "radiation_vignette"),
                new RadiationVignetteOverlay()
            );
        }
    }
}
