/* Stands in for the game (Minecraft 1.5.2): only what the mod calls, written from its callers. */
package cpw.mods.fml.relauncher;

public enum Side
{
	CLIENT, SERVER
}
