/* Stands in for the game (Minecraft 1.5.2): only what the mod calls, written from its callers. */
package net.minecraft.network.packet;

import net.minecraft.nbt.NBTTagCompound;

/**
 * Carries a block entity's state to clients, addressed by its position.
 */
public class Packet132TileEntityData extends Packet
{
	public int x;
	public int y;
	public int z;
	public NBTTagCompound field_73331_e;

	/**
	 * Unlike the game, the action argument is dropped.
	 */
	public Packet132TileEntityData(int x, int y, int z, int action, NBTTagCompound tag)
	{
		this.x = x;
		this.y = y;
		this.z = z;
		this.field_73331_e = tag;
	}
}
