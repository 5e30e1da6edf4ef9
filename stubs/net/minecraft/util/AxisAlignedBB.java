/* Stands in for the game (Minecraft 1.5.2): only what the mod calls, written from its callers. */
package net.minecraft.util;

/**
 * A box given by its six bounds.
 */
public class AxisAlignedBB
{
	private static final AABBPool pool = new AABBPool();

	/**
	 * Unlike the game, fixed once made.
	 */
	public final double minX;
	public final double minY;
	public final double minZ;
	public final double maxX;
	public final double maxY;
	public final double maxZ;

	AxisAlignedBB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
	{
		this.minX = minX;
		this.minY = minY;
		this.minZ = minZ;
		this.maxX = maxX;
		this.maxY = maxY;
		this.maxZ = maxZ;
	}

	public static AABBPool func_72332_a()//getAABBPool
	{
		return pool;
	}
}
