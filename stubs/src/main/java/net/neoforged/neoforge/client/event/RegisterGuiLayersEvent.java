// Stand-in for NeoForge's RegisterGuiLayersEvent; each layer goes on top.
package net.neoforged.neoforge.client.event;

import java.util.*;

import net.minecraft.client.gui.LayeredDraw;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.Event;

public class RegisterGuiLayersEvent extends Event {
    public final List<LayeredDraw.Layer> layers = new ArrayList<>();
    /**
     * NeoForge places it above other; this appends.
     */
    public void registerAbove(ResourceLocation other, ResourceLocation id, LayeredDraw.Layer layer) { layers.add(layer); }
}
