/*
 * Mod entry point that declares deferred registers for effects, items, creative tabs and particle
 * types, and queues the mod's entries on them as static holders. The constructor attaches those
 * registers to the mod event bus so the entries are created when registration runs. It also
 * registers the common config spec from Config and adds a setup listener that installs the brewing
 * recipe. A nested client-only subscriber registers the particle sprite provider and the vignette
 * overlay. ModEvents reads the holders and the damage type key to apply effects, deal damage and
 * spawn particles.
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
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterGuiOverlaysEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import net.brirofen.farlands.client.RadiationVignetteOverlay;
import net.brirofen.farlands.effect.RadiationEffect;
import net.brirofen.farlands.item.LugoliFluidItem;
import net.brirofen.farlands.particle.RadiationParticle;
import net.brirofen.farlands.recipe.LugoliBrewingRecipe;

import org.slf4j.Logger;

@Mod(RadicalFarLands.MODID)
public class RadicalFarLands
{
    /**
     * Namespace for every register below, for the damage type key and for the subscriber
     * annotations that refer to this id.
     */
    public static final String MODID = "radicalfarlands";
    public static final Logger LOGGER = LogUtils.getLogger();
    /**
     * Entries queued on these registers are created only after the constructor hooks them to the
     * mod event bus; calling get on their holders before registration has run fails.
     */
    public static final DeferredRegister<MobEffect> MOB_EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, MODID);
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MODID);
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.f_279569_, MODID);
    public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, MODID);

    /**
     * All three effects share RadiationEffect and differ only in category and colour; their
     * behaviour comes from ModEvents, which compares effect instances against these holders.
     */
    public static final RegistryObject<MobEffect> RADIATION = MOB_EFFECTS.register("radiation",
            () -> new RadiationEffect(MobEffectCategory.HARMFUL, 0x55FF00));

    public static final RegistryObject<MobEffect> RADIATION_PROTECTION = MOB_EFFECTS.register("radiation_protection",
            () -> new RadiationEffect(MobEffectCategory.BENEFICIAL, 0xFFFF00));

    public static final RegistryObject<MobEffect> LUGOLI_SICKNESS = MOB_EFFECTS.register("lugoli_sickness",
            () -> new RadiationEffect(MobEffectCategory.HARMFUL, 0x7F3300));

    public static final RegistryObject<Item> LUGOLI_FLUID = ITEMS.register("lugoli_fluid",
            () -> new LugoliFluidItem(new Item.Properties().m_41487_(16).m_41497_(Rarity.RARE)));

    public static final RegistryObject<SimpleParticleType> RADIATION_PARTICLE = PARTICLE_TYPES.register("radiation_particle",
            () -> new SimpleParticleType(true));

    /**
     * The item holder is read only inside the lambdas, so it is resolved when the tab builds its
     * icon and contents, after item registration, and not when this supplier runs.
     */
    public static final RegistryObject<CreativeModeTab> RADICAL_TAB = CREATIVE_MODE_TABS.register("radical_tab", () -> CreativeModeTab.builder()
            .m_257737_(() -> new ItemStack(LUGOLI_FLUID.get()))
            .m_257941_(Component.m_237115_("creativetab.radical_tab"))
            .m_257501_((parameters, output) -> output.m_246326_(LUGOLI_FLUID.get()))
            .m_257652_());

    /**
     * Only a key: ModEvents looks the damage type up in the level's registry each time radiation
     * damage is dealt, and matches death sources against it.
     */
    public static final ResourceKey<DamageType> RADIATION_DAMAGE_TYPE = ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation(MODID, "radiation"));

    public RadicalFarLands() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        MOB_EFFECTS.register(modEventBus);
        ITEMS.register(modEventBus);
        CREATIVE_MODE_TABS.register(modEventBus);
        PARTICLE_TYPES.register(modEventBus);

        modEventBus.addListener(this::commonSetup);

        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.SPEC);
        MinecraftForge.EVENT_BUS.register(this);
    }

    /**
     * enqueueWork defers the recipe registration to the main thread after the parallel setup
     * phase, so the shared brewing registry is not changed concurrently.
     */
    private void commonSetup(final FMLCommonSetupEvent event) {
        event.enqueueWork(() -> {
            BrewingRecipeRegistry.addRecipe(new LugoliBrewingRecipe());
        });
    }

    /**
     * Subscribed only on the client, so the particle and overlay classes are never loaded on a
     * dedicated server.
     */
    @Mod.EventBusSubscriber(modid = MODID, bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ClientModEvents {
        @SubscribeEvent
        public static void registerParticleProviders(RegisterParticleProvidersEvent event) {
            event.registerSpriteSet(RadicalFarLands.RADIATION_PARTICLE.get(), RadiationParticle.Provider::new);
        }

        @SubscribeEvent
        public static void registerGuiOverlays(RegisterGuiOverlaysEvent event) {
            // Drawn above all other overlays under the id radiation_vignette.
            event.registerAboveAll("radiation_vignette", RadiationVignetteOverlay.HUD_RADIATION_VIGNETTE);
        }
    }
}
