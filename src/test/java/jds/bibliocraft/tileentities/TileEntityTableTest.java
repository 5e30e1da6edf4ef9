/*
 * Checks the table block entity placed at 1, 2, 3 in a RecordingWorld: its single slot, the
 * inventory calls other blocks use, player reach, leg and top flags, angles with their block
 * updates, and saving, loading and syncing to a client. The table classes are registered once
 * before any test, since the TileEntity stub throws when saving an unregistered class. Each test
 * gets a fresh world and table from placeTable.
 */
package jds.bibliocraft.tileentities;

import static org.junit.Assert.*;

import jds.bibliocraft.JdsMod;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.packet.Packet132TileEntityData;
import net.minecraft.util.AxisAlignedBB;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class TileEntityTableTest
{
	private RecordingWorld world;
	private TileEntityTable table;

	@BeforeClass
	public static void registerBlockEntities()
	{
		new JdsMod().init(null);
	}

	@Before
	public void placeTable()
	{
		this.world = new RecordingWorld();
		this.table = new TileEntityTable();
		this.world.func_72837_a(1, 2, 3, this.table);
	}

	@Test
	public void holdsOneDisplayedItemClampedTo64()
	{
		ItemStack first = new ItemStack(276, 1);
		assertTrue(this.table.setTableSlot(first));
		// A second setTableSlot while the slot is full is refused and keeps the first stack. Null
		// empties the slot but still returns false.
		assertFalse(this.table.setTableSlot(new ItemStack(1, 1)));
		assertSame(first, this.table.getCaseStack());
		assertFalse(this.table.setTableSlot(null));
		assertNull(this.table.getCaseStack());

		this.table.setTableSlot(new ItemStack(276, 100));
		// The stack of 100 set just above is kept as 64.
		assertEquals(64, this.table.func_70301_a(0).field_77994_a);
	}

	@Test
	public void actsAsInventoryForOtherBlocks()
	{
		// Taking from the empty slot gives null rather than an empty stack.
		assertNull(this.table.func_70298_a(0, 1));
		ItemStack stack = new ItemStack(5, 10);
		this.table.setTableSlot(stack);
		// Taking 4 from 10 returns a new stack of 4 and leaves 6. Taking the remaining 6 returns
		// the same stack object and leaves the slot empty.
		assertEquals(4, this.table.func_70298_a(0, 4).field_77994_a);
		assertEquals(6, this.table.func_70301_a(0).field_77994_a);
		assertSame(stack, this.table.func_70298_a(0, 6));
		assertFalse(this.table.isSlotFull());

		this.table.setTableSlot(stack);
		// func_70304_b hands back the stack itself and empties the slot.
		assertSame(stack, this.table.func_70304_b(0));
		assertFalse(this.table.isSlotFull());
	}

	@Test
	public void usableOnlyWithin8BlocksWhileStillInPlace()
	{
		// Measured from 1.5, 2.5, 3.5, a player at x 8.0 is 6.5 away (42.25 squared) and one at
		// 9.6 is 8.1 away (65.61 squared), either side of 8 squared = 64.
		assertTrue(this.table.func_70300_a(new EntityPlayer(8.0D, 2.5D, 3.5D)));
		assertFalse(this.table.func_70300_a(new EntityPlayer(9.6D, 2.5D, 3.5D)));
		// Once another table takes its position in the world, the old instance refuses even a
		// player standing at its centre.
		this.world.func_72837_a(1, 2, 3, new TileEntityTable());
		assertFalse(this.table.func_70300_a(new EntityPlayer(1.5D, 2.5D, 3.5D)));
	}

	@Test
	public void shapeAndAnglesWithAngleUpdates()
	{
		this.table.setLegs(true, false, true, false, false);
		this.table.setTops(false, true, false, true);
		assertTrue(this.table.getLeg1() && !this.table.getLeg2() && this.table.getLeg3() && !this.table.getLeg4() && !this.table.getMonoleg());
		assertTrue(!this.table.getTop1() && this.table.getTop2() && !this.table.getTop3() && this.table.getTop4());
		// Setting legs and tops sends no block update, while each angle setter sends one, which
		// gives the 2 below.
		assertEquals(0, this.world.blockUpdates);

		this.table.setSlotX(90);
		this.table.setSlotY(180);
		assertEquals(90, this.table.getSlotX());
		assertEquals(180, this.table.getSlotY());
		assertEquals(2, this.world.blockUpdates);
	}

	/**
	 * Sets every saved field to a value unlike its default, including the negative angle -30, so a
	 * load that drops a field shows up in assertDressed.
	 */
	private void dressTable()
	{
		this.table.setTableSlot(new ItemStack(276, 3));
		this.table.setLegs(true, false, false, true, false);
		this.table.setTops(true, false, true, true);
		this.table.setSlotX(45);
		this.table.setSlotY(-30);
	}

	private static void assertDressed(TileEntityTable copy)
	{
		assertEquals(276, copy.func_70301_a(0).field_77993_c);
		assertEquals(3, copy.func_70301_a(0).field_77994_a);
		assertTrue(copy.getLeg1() && !copy.getLeg2() && !copy.getLeg3() && copy.getLeg4() && !copy.getMonoleg());
		assertTrue(copy.getTop1() && !copy.getTop2() && copy.getTop3() && copy.getTop4());
		assertEquals(45, copy.getSlotX());
		assertEquals(-30, copy.getSlotY());
	}

	@Test
	public void savesAndLoads()
	{
		this.dressTable();
		NBTTagCompound nbt = new NBTTagCompound();
		this.table.func_70310_b(nbt);
		TileEntityTable loaded = new TileEntityTable();
		loaded.func_70307_a(nbt);
		assertDressed(loaded);
		// The z of 3 comes back from the position the TileEntity base class writes into the same
		// tag.
		assertEquals(3, loaded.field_70327_n);
	}

	@Test
	public void loadDropsItemsSavedOutsideTheSlotRange()
	{
		// Builds a save by hand whose only item claims slot 1, which is outside the table's single
		// slot 0.
		NBTTagCompound item = new ItemStack(276, 1).func_77955_b(new NBTTagCompound());
		item.func_74774_a("Slot", (byte)1);
		NBTTagList items = new NBTTagList();
		items.func_74742_a(item);
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74782_a("TableInventory", items);

		this.table.func_70307_a(nbt);
		assertFalse(this.table.isSlotFull());
		// The tag holds no top keys, so the flag stays false.
		assertFalse(this.table.getTop1());
	}

	@Test
	public void syncsToClientAndRendersTwoBlocksHigh()
	{
		this.dressTable();
		RecordingWorld client = new RecordingWorld();
		TileEntityTable copy = new TileEntityTable();
		client.func_72837_a(1, 2, 3, copy);
		// Stands in for the network: the server table's description packet is applied to a
		// separate table at the same position in a second world, which must get exactly one render
		// update.
		copy.onDataPacket(null, (Packet132TileEntityData)this.table.func_70319_e());
		assertDressed(copy);
		assertEquals(1, client.renderUpdates);

		AxisAlignedBB box = this.table.getRenderBoundingBox();
		// x runs 1 to 2, y 2 to 4 and z 3 to 4, so the box is the block at 1, 2, 3 and the block
		// above it.
		assertArrayEquals(new double[] {1, 2, 3, 2, 4, 4}, new double[] {box.minX, box.minY, box.minZ, box.maxX, box.maxY, box.maxZ}, 0.0D);
	}
}
