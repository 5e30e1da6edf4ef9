package jds.bibliocraft.tileentities;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.World;

/**
 * Counts the block updates and render updates sent to it and keeps the block ids neighbours
 * were notified with.
 */
class RecordingWorld extends World
{
	int blockUpdates;
	int renderUpdates;
	/**
	 * Block ids in call order, so a test can check both which id was sent and how often.
	 */
	final List<Integer> neighbourNotices = new ArrayList<Integer>();

	@Override
	public void func_72845_h(int x, int y, int z)
	{
		++this.blockUpdates;
	}

	@Override
	public void func_72898_h(int x, int y, int z, int blockId)
	{
		this.neighbourNotices.add(blockId);
	}

	@Override
	public void func_72969_x(int x, int y, int z)
	{
		++this.renderUpdates;
	}
}
