// Stand-in for Forge's Event, dispatched by NeoForge's bus.
package net.minecraftforge.eventbus.api;

public class Event extends net.neoforged.bus.api.Event {
    private Result result = Result.DEFAULT;
    public Result getResult() { return result; }
    public void setResult(Result result) { this.result = result; }

    public enum Result { DENY, DEFAULT, ALLOW }
}
