/* Stands in for the game (Minecraft 1.5.2): only what the mod calls, written from its callers. */
package net.minecraft.world;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.tileentity.TileEntity;

/**
 * Keeps the block entities placed in it by position. There are no blocks, clients or renderer
 * here, so the update, neighbour and render calls do nothing; a test subclasses it to see them.
 */
public class World
{
	private final Map<List<Integer>, TileEntity> tileEntities = new HashMap<List<Integer>, TileEntity>();

	public TileEntity func_72796_p(int x, int y, int z)//getBlockTileEntity
	{
		return this.tileEntities.get(Arrays.asList(x, y, z));
	}

	public void func_72837_a(int x, int y, int z, TileEntity tileEntity)//setBlockTileEntity
	{
		tileEntity.field_70331_k = this;
		tileEntity.field_70329_l = x;
		tileEntity.field_70330_m = y;
		tileEntity.field_70327_n = z;
		this.tileEntities.put(Arrays.asList(x, y, z), tileEntity);
	}

	public void func_72845_h(int x, int y, int z)//markBlockForUpdate
	{
	}

	public void func_72898_h(int x, int y, int z, int blockId)//notifyBlocksOfNeighborChange
	{
	}

	public void func_72969_x(int x, int y, int z)//markBlockForRenderUpdate
	{
	}
}
