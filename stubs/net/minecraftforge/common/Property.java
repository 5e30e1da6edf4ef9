/* Stands in for the loader (Forge/FML for Minecraft 1.5.2): only what the mod calls, written from its callers. */
package net.minecraftforge.common;

/**
 * One setting read from a Configuration.
 */
public class Property
{
	private final String value;

	public Property(String value)
	{
		this.value = value;
	}

	public int getInt()
	{
		// A non-number throws here; Forge returns -1.
		return Integer.parseInt(this.value.trim());
	}
}
