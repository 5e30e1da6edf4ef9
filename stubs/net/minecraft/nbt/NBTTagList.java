/* Stands in for the game (Minecraft 1.5.2): only what the mod calls, written from its callers. */
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps its tags in the order they were appended.
 */
public class NBTTagList extends NBTBase
{
	private final List<NBTBase> tags = new ArrayList<NBTBase>();

	public void func_74742_a(NBTBase tag)//appendTag
	{
		this.tags.add(tag);
	}

	public int func_74745_c()//tagCount
	{
		return this.tags.size();
	}

	public NBTBase func_74743_b(int index)//tagAt
	{
		return this.tags.get(index);
	}
}
