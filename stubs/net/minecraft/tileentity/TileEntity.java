/* Stands in for the game (Minecraft 1.5.2): only what the mod calls, written from its callers. */
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.INetworkManager;
import net.minecraft.network.packet.Packet;
import net.minecraft.network.packet.Packet132TileEntityData;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.world.World;

/**
 * A block's extra state at a position in a world. A class is saved under the id it was
 * registered with, and made again from a saved tag through that id.
 */
public class TileEntity
{
	private static final Map<String, Class<? extends TileEntity>> idToClass = new HashMap<String, Class<? extends TileEntity>>();
	private static final Map<Class<? extends TileEntity>, String> classToId = new HashMap<Class<? extends TileEntity>, String>();

	public static final AxisAlignedBB INFINITE_EXTENT_AABB = AxisAlignedBB.func_72332_a().func_72299_a(Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY);

	public World field_70331_k;//worldObj
	public int field_70329_l;//xCoord
	public int field_70330_m;//yCoord
	public int field_70327_n;//zCoord

	public static void addMapping(Class<? extends TileEntity> type, String id)
	{
		// A repeated id overwrites here; the game throws IllegalArgumentException.
		idToClass.put(id, type);
		classToId.put(type, id);
	}

	public void func_70307_a(NBTTagCompound nbt)//readFromNBT
	{
		this.field_70329_l = nbt.func_74762_e("x");
		this.field_70330_m = nbt.func_74762_e("y");
		this.field_70327_n = nbt.func_74762_e("z");
	}

	public void func_70310_b(NBTTagCompound nbt)//writeToNBT
	{
		String id = classToId.get(this.getClass());

		if (id == null)
		{
			throw new RuntimeException(this.getClass() + " is not registered, so it cannot be saved");
		}
		nbt.func_74778_a("id", id);
		nbt.func_74768_a("x", this.field_70329_l);
		nbt.func_74768_a("y", this.field_70330_m);
		nbt.func_74768_a("z", this.field_70327_n);
	}

	/**
	 * Makes the class registered under the tag's id and loads it; an unknown id gives null.
	 */
	public static TileEntity func_70317_c(NBTTagCompound nbt)//createAndLoadEntity
	{
		Class<? extends TileEntity> type = idToClass.get(nbt.func_74779_i("id"));

		if (type == null)
		{
			return null;
		}
		try
		{
			TileEntity tileEntity = type.newInstance();
			tileEntity.func_70307_a(nbt);
			return tileEntity;
		}
		catch (ReflectiveOperationException e)
		{
			// The game prints this and gives null; here it throws.
			throw new RuntimeException(e);
		}
	}

	public Packet func_70319_e()//getDescriptionPacket
	{
		return null;
	}

	public void onDataPacket(INetworkManager network, Packet132TileEntityData packet)
	{
	}

	public boolean canUpdate()
	{
		return true;
	}

	@SideOnly(Side.CLIENT)
	public AxisAlignedBB getRenderBoundingBox()
	{
		return INFINITE_EXTENT_AABB;
	}
}
