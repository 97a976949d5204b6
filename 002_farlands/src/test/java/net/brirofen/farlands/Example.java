/*
 * The constructor drives the mod's startup on the mod bus taken from a loading context, in order.
 * It attaches the subscriber classes, posts registration, loads and announces each config, then
 * posts common setup, particle providers and overlays. Last, it loads language text and installs
 * the client player. main hands each input line to run, which dispatches on the first word. tick
 * advances the server player, calls client.syncFrom(player), then sends the client its own tick
 * events, and replaces a player whose health reaches 0.
 */
package net.brirofen.farlands;

import java.io.*;
import java.nio.file.Path;
import java.util.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.*;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.item.alchemy.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.*;
import net.minecraftforge.client.gui.overlay.ForgeGui;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.brewing.BrewingRecipeRegistry;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.*;
import net.minecraftforge.event.entity.player.PlayerSetSpawnEvent;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.RegisterEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.config.ModConfig;
import net.brirofen.farlands.event.ModEvents;

/** The start: loads the mod as Forge does, makes the player Steve at 0 0 and runs commands from standard input. */
public class Example {
    final ClientLevel clientLevel = new ClientLevel("minecraft:overworld");
    final LocalPlayer client = new LocalPlayer(clientLevel, "Steve");
    /**
     * Kept after being posted, so that hud can iterate the overlays registered into it.
     */
    final RegisterGuiOverlaysEvent overlays = new RegisterGuiOverlaysEvent();
    /**
     * Not final, because tick swaps in a new Steve after a death.
     */
    ServerPlayer player = new ServerPlayer(new Level(new MinecraftServer(), "minecraft:overworld"), "Steve");

    public Example(Path configDir) throws IOException {
        ModContainer container = new ModContainer("META-INF/mods.toml", RadicalFarLands.class.getAnnotation(Mod.class).value());
        // The bus exists before the mod is built with no arguments, and before any event is
        // posted.
        IEventBus modBus = new ModLoadingContext(container).getModEventBus();
        new RadicalFarLands();
        // Each class goes to the mod bus or MinecraftForge.EVENT_BUS, depending on the bus named
        // in its Mod.EventBusSubscriber annotation.
        for (Class<?> subscriber : List.of(Config.class, RadicalFarLands.ClientModEvents.class, ModEvents.class)) {
            (subscriber.getAnnotation(Mod.EventBusSubscriber.class).bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(subscriber);
        }
        // Registration runs first, so LUGOLI_FLUID and the effects can be resolved by the setup
        // and the commands.
        modBus.post(new RegisterEvent());
        for (ModConfig config : container.getConfigs()) {
            // Each config is loaded from its file under configDir before its event is posted, so
            // listeners see the loaded values.
            config.getSpec().load(configDir.resolve(config.getFileName()));
            modBus.post(new ModConfigEvent(config));
        }
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new RegisterParticleProvidersEvent());
        modBus.post(overlays);
        Component.loadLanguage(container.getModId());
        // Installed last. The overlay reads this field through m_91087_().
        Minecraft.m_91087_().f_91074_ = client;
    }

    public static void main(String[] args) throws IOException {
        Example example = new Example(Path.of("config"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                example.run(line);
            } catch (RuntimeException e) {
                System.out.println(e);
            }
        }
    }

    void run(String line) {
        // The appended dashes give short commands a words[1] and words[2], so a bare "spawn"
        // counts as not forced. An empty line prints the help text.
        String[] words = (line + " - -").split("\\s+");
        switch (words[0]) {
            case "tp" -> player.setPos(Double.parseDouble(words[1]), 0, Double.parseDouble(words[2]));
            case "tick" -> {
                // Zero or a negative N runs no ticks.
                for (int i = Integer.parseInt(words[1]); i > 0; i--) tick();
            }
            // takeParticles clears its list, so each status reports only the particles made since
            // the last one.
            case "status" -> System.out.println(player + "\n" + clientLevel.takeParticles(client));
            case "drink" -> {
                Item item = RadicalFarLands.LUGOLI_FLUID.get();
                player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item));
                InteractionResultHolder<ItemStack> result = item.m_7203_(player.level(), player, InteractionHand.MAIN_HAND);
                // m_5922_ runs only when m_7203_ did not return FAIL. It gets the stack from that
                // result, and whatever it returns goes back into the main hand.
                if (result.result() != InteractionResultHolder.Result.FAIL) {
                    player.setItemInHand(InteractionHand.MAIN_HAND, item.m_5922_(result.object(), player.level(), player));
                }
                System.out.println(result.result() + ", in hand: " + player.getItemInHand(InteractionHand.MAIN_HAND));
            }
            // Any word other than "on" clears f_35937_.
            case "creative" -> player.getAbilities().f_35937_ = words[1].equals("on");
            case "brew" -> {
                ItemStack potion = PotionUtils.m_43549_(new ItemStack(Items.f_42589_),
                        Map.of("water", Potions.f_43599_, "mundane", Potions.f_43600_, "awkward", Potions.f_43602_, "thick", Potions.f_43601_).get(words[1]));
                // The static BrewingRecipeRegistry is asked directly with the potion first and the
                // ingredient second. Any word but "honeycomb" picks SUGAR.
                ItemStack output = BrewingRecipeRegistry.getOutput(potion, new ItemStack(words[2].equals("honeycomb") ? Items.f_42784_ : Items.SUGAR));
                System.out.println("brewed " + (output.isEmpty() ? "nothing" : output));
            }
            case "spawn" -> {
                PlayerSetSpawnEvent event = new PlayerSetSpawnEvent(player, words[1].equals("forced"));
                // The event is posted first and its cancelled flag is read afterwards. "forced" as
                // the second word sets the forced flag.
                MinecraftForge.EVENT_BUS.post(event);
                System.out.println(event.isCanceled() ? "spawn cancelled" : "spawn set");
            }
            case "effect" -> {
                LivingEntity target = words[1].equals("zombie") ? new LivingEntity(player.level(), "Zombie") : player;
                MobEffectEvent.Applicable event = new MobEffectEvent.Applicable(target, new MobEffectInstance(Map.of("radiation", RadicalFarLands.RADIATION,
                        "radiation_protection", RadicalFarLands.RADIATION_PROTECTION, "lugoli_sickness", RadicalFarLands.LUGOLI_SICKNESS).get(words[2]).get(), 200, 0, false, false, true));
                MinecraftForge.EVENT_BUS.post(event);
                // Only DENY prints "refused"; DEFAULT and ALLOW both print "applied".
                System.out.println(event.getResult() == Event.Result.DENY ? "refused" : "applied");
            }
            case "hud" -> {
                GuiGraphics graphics = new GuiGraphics(320, 240);
                // Each overlay gets a new ForgeGui, partial tick 0, and the same 320 by 240 size
                // the graphics was built with.
                overlays.overlays.forEach(overlay -> overlay.render(new ForgeGui(), graphics, 0, 320, 240));
                System.out.println(graphics);
            }
            case "tab" -> System.out.println(RadicalFarLands.RADICAL_TAB.get());
            default -> System.out.println("commands: tp X Z, tick N, status, drink, creative on|off, brew POTION INGREDIENT, spawn [forced], effect player|zombie EFFECT, hud, tab");
        }
        // Commands that print nothing themselves confirm with the echoed line.
        if (List.of("tp", "tick", "creative").contains(words[0])) System.out.println(line + ": done");
    }

    /** One game tick; a player whose health runs out dies and respawns where it stands. */
    void tick() {
        // Server Pre and Post run before the sync, and the client's Pre and Post run after it, all
        // within one tick.
        player.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, player));
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, player));
        client.syncFrom(player);
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, client));
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, client));
        if (player.getHealth() <= 0) {
            // The death event is posted with the dying player and its last damage source before
            // that player is replaced.
            MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(player, player.getLastDamageSource()));
            ServerPlayer dead = player;
            // Only the level and the X and Z of the dead player are passed to the new Steve.
            player = new ServerPlayer(dead.level(), "Steve");
            player.setPos(dead.getX(), 0, dead.getZ());
        }
    }
}
