/* Stands in for the game (Minecraft 1.5.2): plays its part in starting the mod and using its block entities. */
package example;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import cpw.mods.fml.common.Mod;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import jds.bibliocraft.Config;
import jds.bibliocraft.JdsMod;
import jds.bibliocraft.tileentities.TileEntityTable;
import jds.bibliocraft.tileentities.TileEntityWeaponCase;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.packet.Packet132TileEntityData;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

/**
 * Usage: GameExample ITEM_ID COUNT. Starts the mod as the loader would, puts that stack into a
 * table and a weapon case, saves and reloads both and syncs both to a client.
 */
public class GameExample
{
	public static void main(String[] args) throws Exception
	{
		JdsMod mod = new JdsMod();
		callMarked(mod, Mod.PreInit.class, new FMLPreInitializationEvent(new File("target/example/jds.cfg")));
		callMarked(mod, Mod.Init.class, new FMLInitializationEvent());
		System.out.println("weapon case block id: " + Config.weaponcaseID);

		World server = new World();
		World client = new World();
		TileEntity[] placed = {new TileEntityTable(), new TileEntityWeaponCase()};
		for (int i = 0; i < placed.length; ++i)
		{
			server.func_72837_a(i, 64, 0, placed[i]);
			client.func_72837_a(i, 64, 0, placed[i].getClass().newInstance());
		}
		ItemStack stack = new ItemStack(Integer.parseInt(args[0]), Integer.parseInt(args[1]));
		((TileEntityTable)placed[0]).setTableSlot(stack);
		((TileEntityWeaponCase)placed[1]).setCaseSlot(new ItemStack(stack.field_77993_c, stack.field_77994_a));

		for (TileEntity tileEntity : placed)
		{
			System.out.println("placed   " + describe(tileEntity));
			NBTTagCompound save = new NBTTagCompound();
			tileEntity.func_70310_b(save);
			System.out.println("reloaded " + describe(TileEntity.func_70317_c(save)));
			Packet132TileEntityData packet = (Packet132TileEntityData)tileEntity.func_70319_e();
			TileEntity clientCopy = client.func_72796_p(packet.x, packet.y, packet.z);
			clientCopy.onDataPacket(null, packet);
			System.out.println("client   " + describe(clientCopy));
		}
	}

	private static void callMarked(Object mod, Class<? extends Annotation> marker, Object event) throws Exception
	{
		for (Method method : mod.getClass().getMethods())
		{
			if (method.isAnnotationPresent(marker))
			{
				method.invoke(mod, event);
			}
		}
	}

	private static String describe(TileEntity tileEntity)
	{
		ItemStack stack = ((IInventory)tileEntity).func_70301_a(0);
		String text = tileEntity.getClass().getSimpleName() + " slot: " + (stack == null ? "empty" : stack.field_77994_a + " x item " + stack.field_77993_c);
		if (tileEntity instanceof TileEntityWeaponCase)
		{
			text += ", redstone: " + ((TileEntityWeaponCase)tileEntity).hasRedStone();
		}
		return text;
	}
}
