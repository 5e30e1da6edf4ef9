package jds.bibliocraft;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.registry.GameRegistry;

import jds.bibliocraft.tileentities.TileEntityTable;
import jds.bibliocraft.tileentities.TileEntityWeaponCase;

/**
 * The class the loader starts: it loads the settings, then registers the block entities under
 * their inventory names so they can be saved and made again from a save.
 */
@Mod(modid = "jds", name = "jds", version = "1.0")
public class JdsMod
{
	@Mod.PreInit
	public void preInit(FMLPreInitializationEvent event)
	{
		// Runs before init, so Config.weaponcaseID is set before any block entity uses it.
		Config.loadConfig(event.getSuggestedConfigurationFile());
	}

	@Mod.Init
	public void init(FMLInitializationEvent event)
	{
		// These ids are written into every save; renaming one leaves old saves unable to rebuild
		// that block entity.
		GameRegistry.registerTileEntity(TileEntityTable.class, "jds.tileentitytable");
		GameRegistry.registerTileEntity(TileEntityWeaponCase.class, "jds.tileentityweaponcase");
	}
}
