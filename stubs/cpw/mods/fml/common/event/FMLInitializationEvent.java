/* Stands in for the loader (Forge/FML for Minecraft 1.5.2): only what the mod calls, written from its callers. */
package cpw.mods.fml.common.event;

public class FMLInitializationEvent
{
}
