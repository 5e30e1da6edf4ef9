/* Stands in for the game (Minecraft 1.5.2): only what the mod calls, written from its callers. */
package net.minecraft.nbt;

/**
 * The common type of compounds and lists, so a list can hold either.
 */
public abstract class NBTBase
{
}
