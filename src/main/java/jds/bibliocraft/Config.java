package jds.bibliocraft;

import java.io.File;

import net.minecraftforge.common.Configuration;

/**
 * The mod's settings, read from its config file when the mod starts.
 */
public class Config
{
	public static final int DEFAULT_WEAPONCASE_ID = 2000;

	/**
	 * The weapon case's block id; neighbours are notified with it when its redstone output flips.
	 */
	public static int weaponcaseID = DEFAULT_WEAPONCASE_ID;

	/**
	 * A missing key gets its default, and the default is written back into the file.
	 */
	public static void loadConfig(File file)
	{
		Configuration config = new Configuration(file);
		// Must run before getBlock; otherwise every key reads as missing and save overwrites the
		// file with defaults.
		config.load();
		weaponcaseID = config.getBlock("weaponcaseID", DEFAULT_WEAPONCASE_ID).getInt();
		config.save();
	}
}
