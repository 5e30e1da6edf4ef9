/* Stands in for the game (Minecraft 1.5.2): only what the mod calls, written from its callers. */
package net.minecraft.item;

import net.minecraft.nbt.NBTTagCompound;

/**
 * A count of one item, known by its id.
 */
public class ItemStack
{
	public int field_77993_c;//itemID
	public int field_77994_a;//stackSize

	public ItemStack(int id, int size)
	{
		this.field_77993_c = id;
		this.field_77994_a = size;
	}

	/**
	 * Takes that many off this stack and returns them as a new stack of the same item.
	 */
	public ItemStack func_77979_a(int amount)//splitStack
	{
		this.field_77994_a -= amount;
		// Unlike the game, copies no damage or tags.
		return new ItemStack(this.field_77993_c, amount);
	}

	public NBTTagCompound func_77955_b(NBTTagCompound tag)//writeToNBT
	{
		tag.func_74768_a("id", this.field_77993_c);
		tag.func_74768_a("Count", this.field_77994_a);
		return tag;
	}

	public static ItemStack func_77949_a(NBTTagCompound tag)//loadItemStackFromNBT
	{
		return new ItemStack(tag.func_74762_e("id"), tag.func_74762_e("Count"));
	}
}
