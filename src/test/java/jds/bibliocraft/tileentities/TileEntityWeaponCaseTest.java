/*
 * Checks the weapon case placed at 4, 5, 6 in a RecordingWorld. It covers the case's one slot, the
 * redstone output that item 152 gives, and the neighbour notices sent with Config.weaponcaseID
 * when that output changes. It also covers display state and block updates, and how saving differs
 * from syncing for the lid angle. The case class is registered once before any test so that it can
 * be saved.
 */
package jds.bibliocraft.tileentities;

import static org.junit.Assert.*;

import java.util.Arrays;

import jds.bibliocraft.Config;
import jds.bibliocraft.JdsMod;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.packet.Packet132TileEntityData;
import net.minecraft.util.AxisAlignedBB;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class TileEntityWeaponCaseTest
{
	private RecordingWorld world;
	private TileEntityWeaponCase weaponCase;

	@BeforeClass
	public static void registerBlockEntities()
	{
		new JdsMod().init(null);
	}

	@Before
	public void placeCase()
	{
		this.world = new RecordingWorld();
		this.weaponCase = new TileEntityWeaponCase();
		this.world.func_72837_a(4, 5, 6, this.weaponCase);
	}

	/**
	 * The test passes only if caseStack(1) throws at the end, so every assert before it must hold;
	 * a failed assert throws AssertionError, which does not match.
	 */
	@Test(expected = ArrayIndexOutOfBoundsException.class)
	public void holdsOneItem()
	{
		assertNull(this.weaponCase.caseStack(0));
		ItemStack sword = new ItemStack(276, 1);
		assertTrue(this.weaponCase.setCaseSlot(sword));
		assertFalse(this.weaponCase.setCaseSlot(new ItemStack(267, 1)));
		assertSame(sword, this.weaponCase.getCaseStack());
		assertSame(sword, this.weaponCase.caseStack(0));
		assertFalse(this.weaponCase.setCaseSlot(null));
		assertNull(this.weaponCase.getCaseStack());
		this.weaponCase.caseStack(1);
	}

	@Test
	public void redstoneBlockPowersNeighboursUntilTakenOut()
	{
		// weaponcaseID is static and shared with other tests, so it is set here to a value unlike
		// the default to show that the notices carry it.
		Config.weaponcaseID = 2345;
		this.weaponCase.setCaseSlot(new ItemStack(152, 2));
		assertTrue(this.weaponCase.hasRedStone());
		assertEquals(Arrays.asList(2345), this.world.neighbourNotices);

		// Taking 1 of the 2 keeps the output on and sends no notice. Taking the last one turns it
		// off and sends the second notice.
		this.weaponCase.func_70298_a(0, 1);
		assertTrue(this.weaponCase.hasRedStone());
		this.weaponCase.func_70298_a(0, 1);
		assertFalse(this.weaponCase.hasRedStone());
		assertEquals(Arrays.asList(2345, 2345), this.world.neighbourNotices);

		// An item other than 152 going in and out leaves the output off and sends no further
		// notice.
		this.weaponCase.setCaseSlot(new ItemStack(276, 1));
		this.weaponCase.setCaseSlot(null);
		assertFalse(this.weaponCase.hasRedStone());
		assertEquals(2, this.world.neighbourNotices.size());
	}

	@Test
	public void displayState()
	{
		this.weaponCase.setAngle(2);
		this.weaponCase.setLidAngle(0.5F);
		this.weaponCase.setShowText(true);
		// Angle, lid angle and show-text change no block update; only setAnimate sends one.
		assertEquals(0, this.world.blockUpdates);
		this.weaponCase.setAnimate(true);
		assertEquals(1, this.world.blockUpdates);
		assertEquals(2, this.weaponCase.getAngle());
		assertEquals(0.5F, this.weaponCase.getLidAngle(), 0.0F);
		assertTrue(this.weaponCase.getShowText());
		assertTrue(this.weaponCase.animateLid);
	}

	private void dressCase()
	{
		this.weaponCase.setCaseSlot(new ItemStack(152, 1));
		this.weaponCase.setAngle(3);
		this.weaponCase.setAnimate(true);
		this.weaponCase.setLidAngle(0.25F);
	}

	private static void assertDressed(TileEntityWeaponCase copy)
	{
		assertEquals(152, copy.getCaseStack().field_77993_c);
		assertEquals(3, copy.getAngle());
		assertTrue(copy.animateLid);
		assertTrue(copy.hasRedStone());
	}

	@Test
	public void savesAndLoadsAllButLidAngle()
	{
		this.dressCase();
		NBTTagCompound nbt = new NBTTagCompound();
		this.weaponCase.func_70310_b(nbt);
		// The animate flag is saved under LidOpen. The lid angle is not saved, so the loaded case
		// is back at 0.
		assertTrue(nbt.func_74767_n("LidOpen"));
		TileEntityWeaponCase loaded = new TileEntityWeaponCase();
		loaded.func_70307_a(nbt);
		assertDressed(loaded);
		assertEquals(0.0F, loaded.getLidAngle(), 0.0F);
	}

	@Test
	public void syncsToClientAndRendersAroundTheCase()
	{
		this.dressCase();
		RecordingWorld client = new RecordingWorld();
		TileEntityWeaponCase copy = new TileEntityWeaponCase();
		client.func_72837_a(4, 5, 6, copy);
		copy.onDataPacket(null, (Packet132TileEntityData)this.weaponCase.func_70319_e());
		assertDressed(copy);
		// Unlike the save, the description packet carries the lid angle of 0.25.
		assertEquals(0.25F, copy.getLidAngle(), 0.0F);
		assertEquals(1, client.renderUpdates);

		AxisAlignedBB box = this.weaponCase.getRenderBoundingBox();
		// x runs 3 to 6, y 5 to 6 and z 5 to 8: one block beyond 4, 5, 6 on each side along x and
		// z, and one block high.
		assertArrayEquals(new double[] {3, 5, 5, 6, 6, 8}, new double[] {box.minX, box.minY, box.minZ, box.maxX, box.maxY, box.maxZ}, 0.0D);
	}
}
