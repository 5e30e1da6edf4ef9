/* Stands in for the loader (Forge/FML for Minecraft 1.5.2): only what the mod calls, written from its callers. */
package cpw.mods.fml.common.registry;

import net.minecraft.tileentity.TileEntity;

public class GameRegistry
{
	/**
	 * The block entity is saved under this id and made again from a save that names it.
	 */
	public static void registerTileEntity(Class<? extends TileEntity> type, String id)
	{
		TileEntity.addMapping(type, id);
	}
}
