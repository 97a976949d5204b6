// Stand-in for Forge's ForgeGui; nothing renders here.
package net.minecraftforge.client.gui.overlay;

public class ForgeGui {}
