// Stand-in for Forge's RegisterParticleProvidersEvent: NeoForge's under Forge's name.
package net.minecraftforge.client.event;

public class RegisterParticleProvidersEvent extends net.neoforged.neoforge.client.event.RegisterParticleProvidersEvent {}
