/* Stands in for the game (Minecraft 1.5.2): only what the mod calls, written from its callers. */
package net.minecraft.entity.player;

/**
 * A player standing at a position.
 */
public class EntityPlayer
{
	private final double x;
	private final double y;
	private final double z;

	public EntityPlayer(double x, double y, double z)
	{
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public double func_70092_e(double x, double y, double z)//getDistanceSq
	{
		double dx = this.x - x;
		double dy = this.y - y;
		double dz = this.z - z;
		return dx * dx + dy * dy + dz * dz;
	}
}
