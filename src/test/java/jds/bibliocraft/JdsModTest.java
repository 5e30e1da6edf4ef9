/*
 * Runs the mod's two start steps in order against config files in a temporary folder. It then
 * places a table and a weapon case in a World, saves each to a tag and rebuilds it through
 * TileEntity.func_70317_c, which finds the class by the id that init registered.
 * Config.weaponcaseID is static, so each preInit overwrites the value the one before it left.
 */
package jds.bibliocraft;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import cpw.mods.fml.common.event.FMLPreInitializationEvent;

import jds.bibliocraft.tileentities.TileEntityTable;
import jds.bibliocraft.tileentities.TileEntityWeaponCase;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class JdsModTest
{
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void startLoadsConfigAndRegistersBlockEntities() throws Exception
	{
		JdsMod mod = new JdsMod();
		File set = this.folder.newFile("set.cfg");
		// The stub Configuration reads the file as Properties, which use ISO 8859-1, so the file
		// is written in that charset and this one line sets the key to 1234.
		Files.write(set.toPath(), "weaponcaseID=1234\n".getBytes(StandardCharsets.ISO_8859_1));
		mod.preInit(new FMLPreInitializationEvent(set));
		assertEquals(1234, Config.weaponcaseID);

		// This file does not exist, so load finds no key, getBlock supplies 2000 and save creates
		// the file holding that line.
		File missing = new File(this.folder.getRoot(), "missing.cfg");
		mod.preInit(new FMLPreInitializationEvent(missing));
		assertEquals(Config.DEFAULT_WEAPONCASE_ID, Config.weaponcaseID);
		assertTrue(new String(Files.readAllBytes(missing.toPath()), StandardCharsets.ISO_8859_1).contains("weaponcaseID=" + Config.DEFAULT_WEAPONCASE_ID));

		// init never reads its event, so null is enough. Without this registration, func_70310_b
		// throws because the class has no id.
		mod.init(null);
		World world = new World();
		TileEntityTable table = new TileEntityTable();
		TileEntityWeaponCase weaponCase = new TileEntityWeaponCase();
		world.func_72837_a(0, 64, 0, table);
		world.func_72837_a(1, 64, 0, weaponCase);
		table.setTableSlot(new ItemStack(276, 1));
		weaponCase.setCaseSlot(new ItemStack(152, 1));

		NBTTagCompound tableSave = new NBTTagCompound();
		table.func_70310_b(tableSave);
		NBTTagCompound caseSave = new NBTTagCompound();
		weaponCase.func_70310_b(caseSave);
		assertEquals(276, ((TileEntityTable)TileEntity.func_70317_c(tableSave)).getCaseStack().field_77993_c);
		// The case's redstone output for item 152 has to come back from the reloaded tag alone.
		assertTrue(((TileEntityWeaponCase)TileEntity.func_70317_c(caseSave)).hasRedStone());
	}
}
