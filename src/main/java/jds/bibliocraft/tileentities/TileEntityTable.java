/*
 * Holds a table's single-slot inventory together with nine shape flags (four corner legs, four top
 * pieces, a centre leg) and two integer slot angles. Item changes go through func_70299_a, which
 * caps the stack at 64 and flags the block for a client update. The helpers setTableSlot,
 * isSlotFull and getCaseStack act on slot 0 only. The same fields are written in two pairs:
 * func_70310_b and func_70307_a for saving, and func_70319_e and onDataPacket for the client copy.
 * A new field must therefore be added to all four methods to survive both saving and syncing.
 */
package jds.bibliocraft.tileentities;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.INetworkManager;
import net.minecraft.network.packet.Packet;
import net.minecraft.network.packet.Packet132TileEntityData;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;

public class TileEntityTable extends TileEntity implements IInventory{

	/**
	 * Created with one slot in the constructor. Both read paths rebuild it at its own current
	 * length, so it stays at one slot.
	 */
	private ItemStack[] tableInventory;
	
	public boolean leg1;
	public boolean leg2;
	public boolean leg3;
	public boolean leg4;
	public boolean top1;
	public boolean top2;
	public boolean top3;
	public boolean top4;
	public boolean monoleg;
	public int slotxangle;
	public int slotyangle;
	
	
	/**
	 * The defaults are no corner legs, all four top pieces and the centre leg present, and both
	 * angles at zero.
	 */
	public TileEntityTable()
	{
		leg1 = false;
		leg2 = false;
		leg3 = false;
		leg4 = false;
		top1 = true;
		top2 = true;
		top3 = true;
		top4 = true;
		monoleg = true;
		slotxangle = 0;
		slotyangle = 0;
		this.tableInventory = new ItemStack[1];
	}
	
	public int func_70302_i_() //getSizeInventory
    {
        // The read paths call this before they replace the array, so the new array takes the old
        // array's length.
        return this.tableInventory.length;
    }

	@Override
    public ItemStack func_70301_a(int slot)//getStackInSlot
    {
        return this.tableInventory[slot];
    }

	@Override
    public void func_70299_a(int slot, ItemStack stack)//setInventorySlotContents
    {
        // The stack is stored first and clamped afterwards, so the caller's own ItemStack object
        // is changed: a stack of 70 becomes 64 in place.
        this.tableInventory[slot] = stack;

        if (stack != null && stack.field_77994_a > this.func_70297_j_())//stacksize
        {
            stack.field_77994_a = this.func_70297_j_();
        }
        
        // mark the block for an update so clients receive the new contents
        this.field_70331_k.func_72845_h(this.field_70329_l, this.field_70330_m, this.field_70327_n);
    }

    /**
     * Decrease the size of the stack in slot (first int arg) by the amount of the second int arg. Returns the new
     * stack.
     */
    public ItemStack func_70298_a(int slot, int amount)//decrStackSize
    {
        ItemStack itemstack = this.func_70301_a(slot);

        if (itemstack != null)
        {
            // When the request covers the whole stack, the slot is emptied and the original stack
            // is returned. For example, with 5 items and an amount of 8, all 5 come back and the
            // slot becomes null.
            if (itemstack.field_77994_a <= amount)
            {
                this.func_70299_a(slot, null);
            }
            else
            {
                // Otherwise func_77979_a produces the returned stack of the requested amount. For
                // example, with 10 items and an amount of 3, a stack of 3 is returned.
                itemstack = itemstack.func_77979_a(amount);//splitStack

                if (itemstack.field_77994_a == 0)
                {
                    this.func_70299_a(slot, null);
                }
            }
        }

        return itemstack;
    }

    /**
     * When some containers are closed they call this on each slot, then drop whatever it returns as an EntityItem -
     * like when you close a workbench GUI.
     */
    public ItemStack func_70304_b(int slot)//getStackInSlotOnClosing
    {
        // The slot is cleared only when it holds something, so an empty slot returns null without
        // flagging a block update.
        ItemStack itemstack = this.func_70301_a(slot);

        if (itemstack != null)
        {
            this.func_70299_a(slot, null);
        }

        return itemstack;
    }

    public int func_70297_j_()//getInventoryStackLimit
    {
        return 64;
    }

    /**
     * Do not make give this method the name canInteractWith because it clashes with Container
     */
    public boolean func_70300_a(EntityPlayer player)//isUseableByPlayer
    {
        // Returns false unless the world lookup at these coordinates gives back this very object.
        // The player's distance value is then measured to the block centre (+0.5 on each axis) and
        // must be below 64.0.
        return this.field_70331_k.func_72796_p(this.field_70329_l, this.field_70330_m, this.field_70327_n) != this ? false : player.func_70092_e(this.field_70329_l + 0.5D, this.field_70330_m + 0.5D, this.field_70327_n + 0.5D) < 64.0D;
    }

    public void func_70295_k_() //openChest
    {
    	
    }

    public void func_70305_f() //closeChest
    {
    	
    }
    
    public void func_70307_a(NBTTagCompound nbt)//readFromNBT
    {
    	super.func_70307_a(nbt);
    	
        NBTTagList nbttaglist = nbt.func_74761_m("TableInventory");
        // Reallocating before the loop drops any stack that is absent from the saved list.
        this.tableInventory = new ItemStack[this.func_70302_i_()];

        for (int i = 0; i < nbttaglist.func_74745_c(); ++i)
        {
            NBTTagCompound itemTag = (NBTTagCompound)nbttaglist.func_74743_b(i);
            byte slot = itemTag.func_74771_c("Slot");

            // Entries whose Slot byte falls outside the array are skipped rather than allowed to
            // throw.
            if (slot >= 0 && slot < this.tableInventory.length)
            {
                this.tableInventory[slot] = ItemStack.func_77949_a(itemTag);
            }
        }
        // These keys must match the ones written in func_70310_b; a key missing from the compound
        // does not bring back the constructor defaults.
        this.leg1 = nbt.func_74767_n("leg1");
        this.leg2 = nbt.func_74767_n("leg2");
        this.leg3 = nbt.func_74767_n("leg3");
        this.leg4 = nbt.func_74767_n("leg4");
        this.top1 = nbt.func_74767_n("top1");
        this.top2 = nbt.func_74767_n("top2");
        this.top3 = nbt.func_74767_n("top3");
        this.top4 = nbt.func_74767_n("top4");
        this.monoleg = nbt.func_74767_n("monoleg");
        this.slotxangle = nbt.func_74762_e("slotxangle");
        this.slotyangle = nbt.func_74762_e("slotyangle");
    }

    /**
     * Writes a tile entity to NBT.
     */
    public void func_70310_b(NBTTagCompound nbt)//writeToNBT
    {
    	super.func_70310_b(nbt);
    	
        NBTTagList nbttaglist = new NBTTagList();

        // Only occupied slots are written, each tagged with its index as a byte, so an empty table
        // saves an empty list.
        for (int i = 0; i < this.tableInventory.length; ++i)
        {
            if (this.tableInventory[i] != null)
            {
                NBTTagCompound itemTag = new NBTTagCompound();
                itemTag.func_74774_a("Slot", (byte)i);
                this.tableInventory[i].func_77955_b(itemTag);
                nbttaglist.func_74742_a(itemTag);
            }
        }

        nbt.func_74782_a("TableInventory", nbttaglist);
        nbt.func_74757_a("leg1", this.leg1);
        nbt.func_74757_a("leg2", this.leg2);
        nbt.func_74757_a("leg3", this.leg3);
        nbt.func_74757_a("leg4", this.leg4);
        nbt.func_74757_a("top1", this.top1);
        nbt.func_74757_a("top2", this.top2);
        nbt.func_74757_a("top3", this.top3);
        nbt.func_74757_a("top4", this.top4);
        nbt.func_74757_a("monoleg", this.monoleg);
        nbt.func_74768_a("slotxangle", this.slotxangle);
        nbt.func_74768_a("slotyangle", this.slotyangle);
    }
    

    /**
     * Returns the name of the inventory
     */
    public String func_70303_b()//getInvName
    {
        return "jds.tileentitytable";
    }
    
    public boolean canUpdate()
    {
        // Returning false keeps this tile out of per-tick updates; every change here comes through
        // setters or packets instead.
        return false;
    }

	 public boolean func_94042_c()//isInvNameLocalized
		{
		        return false;
		}
	
	 public boolean func_94041_b(int slot, ItemStack stack)//isItemValidForSlot
	 {
	     return true;
	 }	 

	 /**
	  * Builds the state sent to clients: the same flag and angle keys used for saving, plus the
	  * item list. These are wrapped in a Packet132TileEntityData at this tile's coordinates with 1
	  * as the action value.
	  */
	 public Packet func_70319_e() 	
		{
			 
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74757_a("leg1", this.leg1);
		tag.func_74757_a("leg2", this.leg2);
		tag.func_74757_a("leg3", this.leg3);
		tag.func_74757_a("leg4", this.leg4);
		tag.func_74757_a("top1", this.top1);
		tag.func_74757_a("top2", this.top2);
		tag.func_74757_a("top3", this.top3);
		tag.func_74757_a("top4", this.top4);
		tag.func_74757_a("monoleg", this.monoleg);
		tag.func_74768_a("slotxangle", this.slotxangle);
		tag.func_74768_a("slotyangle", this.slotyangle);
		
        NBTTagList nbttaglist = new NBTTagList();

        for (int i = 0; i < this.tableInventory.length; ++i)
        {
            if (this.tableInventory[i] != null)
            {
                NBTTagCompound itemTag = new NBTTagCompound();
                itemTag.func_74774_a("Slot", (byte)i);
                this.tableInventory[i].func_77955_b(itemTag);
                nbttaglist.func_74742_a(itemTag);
            }
        }

        tag.func_74782_a("TableInventory", nbttaglist);
        
        return new Packet132TileEntityData(this.field_70329_l, this.field_70330_m, this.field_70327_n, 1, tag);
        }
	
	 /**
	  * Reads back exactly the keys written by func_70319_e. It then rebuilds the one-slot array
	  * from the packet's list, so a slot missing from the packet ends up empty, and finally calls
	  * func_72969_x on the world at this position.
	  */
	 public void onDataPacket(INetworkManager network, Packet132TileEntityData packet)	
		{
		NBTTagCompound tag = packet.field_73331_e;
		this.leg1 = tag.func_74767_n("leg1");
		this.leg2 = tag.func_74767_n("leg2");
		this.leg3 = tag.func_74767_n("leg3");
		this.leg4 = tag.func_74767_n("leg4");
		this.top1 = tag.func_74767_n("top1");
		this.top2 = tag.func_74767_n("top2");
		this.top3 = tag.func_74767_n("top3");	
		this.top4 = tag.func_74767_n("top4");
		this.monoleg = tag.func_74767_n("monoleg");
		this.slotxangle = tag.func_74762_e("slotxangle");
		this.slotyangle = tag.func_74762_e("slotyangle");
		
        NBTTagList nbttaglist = tag.func_74761_m("TableInventory");
        this.tableInventory = new ItemStack[this.func_70302_i_()];

        for (int i = 0; i < nbttaglist.func_74745_c(); ++i)
        {
            NBTTagCompound itemTag = (NBTTagCompound)nbttaglist.func_74743_b(i);
            byte slot = itemTag.func_74771_c("Slot");

            if (slot >= 0 && slot < this.tableInventory.length)
            {
                this.tableInventory[slot] = ItemStack.func_77949_a(itemTag);
            }
        }
		this.field_70331_k.func_72969_x(this.field_70329_l, this.field_70330_m, this.field_70327_n);
		}
	
	/**
	 * A null argument clears slot 0 if it is filled and always returns false. A non-null stack is
	 * stored only when the slot is empty, which returns true. A full slot is left untouched and
	 * returns false. For example, placing an item on an empty table returns true, and a second
	 * item then returns false.
	 */
	public boolean setTableSlot(ItemStack checkitem)
	{
		
		if (checkitem == null)
		{
			if (this.isSlotFull() == true)
			{
				this.func_70299_a(0, null);
			}
			return false;
		}
		else
		{
			if (this.isSlotFull() == false)
			{
				// The stack is stored by reference, so the cap in func_70299_a can shrink the
				// caller's stack.
				this.func_70299_a(0, checkitem);
				return true;
			}
			else
			{
				return false;
			}
		}		
	}
	
	public boolean isSlotFull()
	{
		if (this.tableInventory[0] != null)
		{
			return true;
		}
		return false;
	}
	
	/**
	 * Gives the same result as func_70301_a(0): the stack in slot 0, or null.
	 */
	public ItemStack getCaseStack()
	{
		if (this.isSlotFull() == true)
		{
			return this.func_70301_a(0);
		}
		return null;
	}

	/**
	 * Unlike setSlotX and setSlotY, setLegs and setTops flag no block update, so the new shape
	 * reaches clients only when something else triggers one.
	 */
	public void setLegs(boolean legg1, boolean legg2, boolean legg3, boolean legg4, boolean centerleg) 
	{
		this.leg1 = legg1;
		this.leg2 = legg2;
		this.leg3 = legg3;
		this.leg4 = legg4;
		this.monoleg = centerleg;
	}
	
	public void setTops(boolean topp1, boolean topp2, boolean topp3, boolean topp4) 
	{
		this.top1 = topp1;
		this.top2 = topp2;
		this.top3 = topp3;
		this.top4 = topp4;
	}
	
	public boolean getLeg1()
	{
		return this.leg1;
	}
	
	public boolean getLeg2()
	{
		return this.leg2;
	}
	
	public boolean getLeg3()
	{
		return this.leg3;
	}
	
	public boolean getLeg4()
	{
		return this.leg4;
	}
	
	public boolean getTop1()
	{
		return this.top1;
	}
	
	public boolean getTop2()
	{
		return this.top2;
	}

	public boolean getTop3()
	{
		return this.top3;
	}

	public boolean getTop4()
	{
		return this.top4;
	}

	public boolean getMonoleg()
	{
		return this.monoleg;
	}
	
	public void setSlotX(int angle)
	{
		// No range is enforced on the angle. The update flag that follows sends the new value to
		// clients through func_70319_e.
		this.slotxangle = angle;
		this.field_70331_k.func_72845_h(this.field_70329_l, this.field_70330_m, this.field_70327_n);
	}
	
	public void setSlotY(int angle)
	{
		this.slotyangle = angle;
		this.field_70331_k.func_72845_h(this.field_70329_l, this.field_70330_m, this.field_70327_n);
	}
	
	public int getSlotX()
	{
		return this.slotxangle;
	}
	
	public int getSlotY()
	{
		return this.slotyangle;
	}
	
	@SideOnly(Side.CLIENT)
    public AxisAlignedBB getRenderBoundingBox()
    {
        // The box is one block wide and deep and two blocks tall, starting at this tile's
        // position, so content drawn above the table top is treated as part of this tile.
        return AxisAlignedBB.func_72332_a().func_72299_a(this.field_70329_l, this.field_70330_m, this.field_70327_n, this.field_70329_l + 1, this.field_70330_m + 2, this.field_70327_n + 1);
    }
}
