/* Stands in for the loader (Forge/FML for Minecraft 1.5.2): only what the mod calls, written from its callers. */
package net.minecraftforge.common;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * A settings file of keys and values. A key that is missing gets its default, and save writes it.
 */
public class Configuration
{
	private final File file;
	private final Properties values = new Properties();

	public Configuration(File file)
	{
		this.file = file;
	}

	public void load()
	{
		if (this.file.exists())
		{
			try (InputStream in = new FileInputStream(this.file))
			{
				this.values.load(in);
			}
			catch (IOException e)
			{
				throw new RuntimeException("Cannot read " + this.file, e);
			}
		}
	}

	public Property getBlock(String key, int defaultId)
	{
		// Forge also moves a taken id to a free one; not here.
		if (!this.values.containsKey(key))
		{
			this.values.setProperty(key, Integer.toString(defaultId));
		}
		return new Property(this.values.getProperty(key));
	}

	public void save()
	{
		this.file.getAbsoluteFile().getParentFile().mkdirs();
		try (OutputStream out = new FileOutputStream(this.file))
		{
			this.values.store(out, null);
		}
		catch (IOException e)
		{
			throw new RuntimeException("Cannot write " + this.file, e);
		}
	}
}
