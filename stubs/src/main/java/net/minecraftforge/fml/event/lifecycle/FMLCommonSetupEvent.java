// Stand-in for Forge's FMLCommonSetupEvent: NeoForge's under Forge's name.
package net.minecraftforge.fml.event.lifecycle;

public class FMLCommonSetupEvent extends net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent {}
