// Stand-in for Forge's RegisterEvent: NeoForge's under Forge's name.
package net.minecraftforge.registries;

public class RegisterEvent extends net.neoforged.neoforge.registries.RegisterEvent {}
