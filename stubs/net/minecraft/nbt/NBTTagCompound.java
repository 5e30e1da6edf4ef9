/* Stands in for the game (Minecraft 1.5.2): only what the mod calls, written from its callers. */
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps typed values by key. A missing key, or one that holds another type, reads as false, 0,
 * an empty string or an empty list.
 */
public class NBTTagCompound extends NBTBase
{
	private final Map<String, Object> values = new HashMap<String, Object>();

	private <T> T get(String key, Class<T> type, T missing)
	{
		Object value = this.values.get(key);
		// Another type gives the default here; the game throws.
		return type.isInstance(value) ? type.cast(value) : missing;
	}

	public void func_74757_a(String key, boolean value)//setBoolean
	{
		this.values.put(key, value);
	}

	public void func_74768_a(String key, int value)//setInteger
	{
		this.values.put(key, value);
	}

	public void func_74776_a(String key, float value)//setFloat
	{
		this.values.put(key, value);
	}

	public void func_74774_a(String key, byte value)//setByte
	{
		this.values.put(key, value);
	}

	public void func_74778_a(String key, String value)//setString
	{
		this.values.put(key, value);
	}

	public void func_74782_a(String key, NBTBase tag)//setTag
	{
		this.values.put(key, tag);
	}

	public boolean func_74767_n(String key)//getBoolean
	{
		return this.get(key, Boolean.class, false);
	}

	public int func_74762_e(String key)//getInteger
	{
		return this.get(key, Integer.class, 0);
	}

	public float func_74760_g(String key)//getFloat
	{
		return this.get(key, Float.class, 0.0F);
	}

	public byte func_74771_c(String key)//getByte
	{
		return this.get(key, Byte.class, (byte)0);
	}

	public String func_74779_i(String key)//getString
	{
		return this.get(key, String.class, "");
	}

	public NBTTagList func_74761_m(String key)//getTagList
	{
		return this.get(key, NBTTagList.class, new NBTTagList());
	}
}
