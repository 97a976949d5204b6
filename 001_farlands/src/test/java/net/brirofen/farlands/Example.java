/*
 * The constructor drives the mod's startup by hand, in order. It builds the mod on a fresh mod bus
 * and attaches each subscriber class to the bus its annotation names. It then posts registration,
 * loads and announces each config, runs common setup and collects brewing recipes on the game bus.
 * Particle providers and GUI layers follow, and finally the language text loads and the client
 * player is installed. main hands each input line to run, which dispatches on the first word and
 * mostly acts on the server player. tick advances that player and then calls
 * client.syncFrom(player) before the client's own tick events.
 */
package net.brirofen.farlands;

import java.io.*;
import java.nio.file.Path;
import java.util.*;

import net.minecraft.client.*;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.*;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.item.alchemy.*;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.*;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.*;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.config.ModConfigEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.brewing.RegisterBrewingRecipesEvent;
import net.neoforged.neoforge.event.entity.living.*;
import net.neoforged.neoforge.event.entity.player.PlayerSetSpawnEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.registries.RegisterEvent;
import net.brirofen.farlands.event.ModEvents;

/** The start: loads the mod as NeoForge does, makes the player Steve at 0 0 and runs commands from standard input. */
public class Example {
    /**
     * One server is shared by every Level made here, including those made by the dim command.
     */
    final MinecraftServer server = new MinecraftServer();
    final ClientLevel clientLevel = new ClientLevel("minecraft:overworld");
    final LocalPlayer client = new LocalPlayer(clientLevel, "Steve");
    /**
     * Filled with recipes in the constructor; brew calls build() on it each time it mixes.
     */
    final PotionBrewing.Builder brewing = new PotionBrewing.Builder();
    /**
     * Kept after being posted, so that hud can reach the layers registered into it.
     */
    final RegisterGuiLayersEvent layers = new RegisterGuiLayersEvent();
    /**
     * Not final, because tick swaps in a new Steve after a death.
     */
    ServerPlayer player = new ServerPlayer(new Level(server, "minecraft:overworld"), "Steve");

    public Example(Path configDir) throws IOException {
        // The mod id comes from the Mod annotation on RadicalFarLands.
        ModContainer container = new ModContainer("META-INF/neoforge.mods.toml", RadicalFarLands.class.getAnnotation(Mod.class).value());
        IEventBus modBus = BusBuilder.builder().build();
        // The mod is built with the bus before any event is posted, so anything it attaches to
        // modBus in its constructor receives every event below.
        new RadicalFarLands(modBus, container);
        // Registering the class rather than an instance hooks up its static handlers. The bus is
        // chosen from the annotation's bus value.
        for (Class<?> subscriber : List.of(Config.class, RadicalFarLands.ClientModEvents.class, ModEvents.class)) {
            (subscriber.getAnnotation(EventBusSubscriber.class).bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(subscriber);
        }
        // Registration runs first, so objects such as LUGOLI_FLUID exist before config, setup and
        // the commands use them.
        modBus.post(new RegisterEvent());
        for (ModConfig config : container.getConfigs()) {
            // Each config is read from its own file name under configDir and only then announced,
            // so ModConfigEvent listeners see the loaded values.
            config.getSpec().load(configDir.resolve(config.getFileName()));
            modBus.post(new ModConfigEvent(config));
        }
        modBus.post(new FMLCommonSetupEvent());
        // Brewing recipes go out on the game bus, not the mod bus, into the builder kept in
        // brewing.
        NeoForge.EVENT_BUS.post(new RegisterBrewingRecipesEvent(brewing));
        modBus.post(new RegisterParticleProvidersEvent());
        modBus.post(layers);
        Component.loadLanguage(container.getModId());
        // Set last. Until then the stub's player field is null, and the overlay reads this field.
        Minecraft.getInstance().player = client;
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
        // The appended dashes make words[1] and words[2] exist for short commands, so a bare
        // "spawn" reads "-" and counts as not forced. An empty line splits to "", "-", "-" and so
        // prints the help text.
        String[] words = (line + " - -").split("\\s+");
        switch (words[0]) {
            // Y is always set to 0; only X and Z come from the command.
            case "tp" -> player.setPos(Double.parseDouble(words[1]), 0, Double.parseDouble(words[2]));
            // A new Level with the given id replaces the player's level, on the same server.
            case "dim" -> player.setLevel(new Level(server, words[1]));
            case "worldspawn" -> player.level().setDefaultSpawnPos(new BlockPos(Integer.parseInt(words[1]), 0, Integer.parseInt(words[2])));
            case "tick" -> {
                // Zero or a negative N runs no ticks.
                for (int i = Integer.parseInt(words[1]); i > 0; i--) tick();
            }
            // takeParticles clears its list, so each status shows only the particles made since
            // the previous status.
            case "status" -> System.out.println(player + "\n" + clientLevel.takeParticles(client));
            case "drink" -> {
                Item item = RadicalFarLands.LUGOLI_FLUID.get();
                player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item));
                InteractionResultHolder<ItemStack> result = item.use(player.level(), player, InteractionHand.MAIN_HAND);
                // finishUsingItem runs right away when use did not fail, with no ticks between
                // start and finish. Its returned stack goes back into the hand, so a survival
                // drink leaves the shrunk stack there.
                if (result.result() != InteractionResultHolder.Result.FAIL) {
                    player.setItemInHand(InteractionHand.MAIN_HAND, item.finishUsingItem(result.object(), player.level(), player));
                }
                System.out.println(result.result() + ", in hand: " + player.getItemInHand(InteractionHand.MAIN_HAND));
            }
            // Any word other than "on" turns instabuild off. While instabuild is on,
            // finishUsingItem keeps the stack whole.
            case "creative" -> player.getAbilities().instabuild = words[1].equals("on");
            case "brew" -> {
                ItemStack potion = new ItemStack(Items.POTION);
                potion.set(DataComponents.POTION_CONTENTS, new PotionContents(
                        Map.of("water", Potions.WATER, "mundane", Potions.MUNDANE, "awkward", Potions.AWKWARD, "thick", Potions.THICK).get(words[1])));
                // Any ingredient word but "honeycomb" means sugar. Per LugoliBrewingRecipe, only
                // "mundane honeycomb" yields the fluid; any other pair prints "brewed nothing"
                // unless some other recipe matches.
                ItemStack output = brewing.build().mix(new ItemStack(words[2].equals("honeycomb") ? Items.HONEYCOMB : Items.SUGAR), potion);
                System.out.println("brewed " + (output.isEmpty() ? "nothing" : output));
            }
            // "forced" as the second word sets the event's forced flag. A listener that cancels
            // the event prints "spawn cancelled".
            case "spawn" -> System.out.println(NeoForge.EVENT_BUS.post(new PlayerSetSpawnEvent(player, words[1].equals("forced"))).isCanceled() ? "spawn cancelled" : "spawn set");
            case "effect" -> {
                LivingEntity target = words[1].equals("zombie") ? new LivingEntity(player.level(), "Zombie") : player;
                MobEffectInstance effect = new MobEffectInstance(Map.of("radiation", RadicalFarLands.RADIATION,
                        "radiation_protection", RadicalFarLands.RADIATION_PROTECTION, "lugoli_sickness", RadicalFarLands.LUGOLI_SICKNESS).get(words[2]), 200, 0, false, false, true);
                // The effect lasts 200 ticks at amplifier 0. Only DO_NOT_APPLY counts as refused;
                // every other result prints "applied".
                MobEffectEvent.Applicable.Result result = NeoForge.EVENT_BUS.post(new MobEffectEvent.Applicable(target, effect)).getResult();
                System.out.println(result == MobEffectEvent.Applicable.Result.DO_NOT_APPLY ? "refused" : "applied");
            }
            case "hud" -> {
                GuiGraphics graphics = new GuiGraphics(320, 240);
                // Every registered layer draws in turn into one 320 by 240 GuiGraphics with zero
                // frame time, and the recorded fills are printed.
                layers.layers.forEach(layer -> layer.render(graphics, DeltaTracker.ZERO));
                System.out.println(graphics);
            }
            case "tab" -> System.out.println(RadicalFarLands.RADICAL_TAB.get());
            default -> System.out.println("commands: tp X Z, dim ID, worldspawn X Z, tick N, status, drink, creative on|off, brew POTION INGREDIENT, spawn [forced], effect player|zombie EFFECT, hud, tab");
        }
        // Commands that print nothing themselves confirm with the echoed line.
        if (List.of("tp", "dim", "worldspawn", "tick", "creative").contains(words[0])) System.out.println(line + ": done");
    }

    /** One game tick; a player whose health runs out dies and respawns where it stands. */
    void tick() {
        // The server player ticks and gets Pre then Post first, then the client is synced and gets
        // its own Pre and Post. Client handlers therefore run after the server side of the same
        // tick.
        player.tick();
        NeoForge.EVENT_BUS.post(new PlayerTickEvent.Pre(player));
        NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
        client.syncFrom(player);
        NeoForge.EVENT_BUS.post(new PlayerTickEvent.Pre(client));
        NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(client));
        if (player.getHealth() <= 0) {
            // The death event is posted with the dying player and its last damage source before
            // that player is replaced.
            NeoForge.EVENT_BUS.post(new LivingDeathEvent(player, player.getLastDamageSource()));
            ServerPlayer dead = player;
            // Only the level and the X and Z of the dead player are passed to the new Steve, whose
            // Y is 0.
            player = new ServerPlayer(dead.level(), "Steve");
            player.setPos(dead.getX(), 0, dead.getZ());
        }
    }
}
