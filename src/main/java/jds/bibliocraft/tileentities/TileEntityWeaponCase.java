/*
 * Keeps a weapon case's one-slot inventory along with its facing angle, lid animation state and a
 * cached redstone flag, hasRS. Each change through func_70299_a recomputes hasRS from the slot
 * contents. Only when that flag flips does it call func_72898_h with Config.weaponcaseID, and in
 * every case it then flags the block for update. Saving stores the inventory, the angle, the lid
 * flag and hasRS. The client packet carries those values plus lidAngle, and keeps the lid flag
 * under a different key.
 */
package jds.bibliocraft.tileentities;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import jds.bibliocraft.Config;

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

public class TileEntityWeaponCase extends TileEntity implements IInventory {
	
	public boolean showText = false;
	/**
	 * Holds the cached result of hasRedstoneBlock. It is refreshed in func_70299_a and copied from
	 * NBT or the packet, so writing caseInventory directly would leave it stale.
	 */
	public boolean hasRS;
	
	private ItemStack[] caseInventory;
    public int caseAngle;
    public boolean animateLid;
    public float prevLidAngle;
    public float lidAngle;
    private int ticksSinceSync;
    public int numUsingPlayers;
	
	public TileEntityWeaponCase()
	{
		this.caseInventory = new ItemStack[1];
	}
	
	/**
	 * Returns true only when slot 0 holds a stack whose field_77993_c equals 152; any other item
	 * or an empty slot gives false.
	 */
	public boolean hasRedstoneBlock()
	{
		ItemStack rsblock = this.func_70301_a(0);
		if (rsblock != null)
		{
			if (rsblock.field_77993_c == 152)
			{
				return true;
			}						
		}		
		return false;
	}

	public boolean hasRedStone()
	{
			return this.hasRS;
	}
	
	public void setShowText(boolean show)
	{
		this.showText = show;
	}
	
	public boolean getShowText()
	{
		return this.showText;
	}
	
	
	public int func_70302_i_() //getSizeInventory
    {
        return this.caseInventory.length;
    }

	@Override
    public ItemStack func_70301_a(int slot)//getStackInSlot
    {
        return this.caseInventory[slot];
    }

	@Override
    public void func_70299_a(int slot, ItemStack stack)//setInventorySlotContents
    {
        this.caseInventory[slot] = stack;

        if (stack != null && stack.field_77994_a > this.func_70297_j_())//stacksize
        {
            stack.field_77994_a = this.func_70297_j_();
        }
        // The old flag is captured before recomputing, so func_72898_h runs only on a change.
        // Putting a stack with id 152 into an empty case flips false to true and fires it once.
        // Swapping one non-matching item for another does not fire it.
        boolean hadRedstone = this.hasRS;
        this.hasRS = this.hasRedstoneBlock();
        if (hadRedstone != this.hasRS)
        {
        	this.field_70331_k.func_72898_h(this.field_70329_l, this.field_70330_m, this.field_70327_n, Config.weaponcaseID);
        }
        // mark the block for an update so clients receive the new contents
        this.field_70331_k.func_72845_h(this.field_70329_l, this.field_70330_m, this.field_70327_n);
    }

	/**
	 * A null argument clears slot 0 if it is filled and returns false. A non-null stack goes in
	 * only when the slot is empty, which returns true. Either change passes through func_70299_a,
	 * so hasRS is refreshed.
	 */
	public boolean setCaseSlot(ItemStack checkitem)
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
		if (this.caseInventory[0] != null)
		{
			return true;
		}
		return false;
	}
	
	public ItemStack getCaseStack()
	{
		if (this.isSlotFull() == true)
		{
			return this.func_70301_a(0);
		}
		return null;
	}
	
    
    /**
     * Decrease the size of the stack in slot (first int arg) by the amount of the second int arg. Returns the new
     * stack.
     */
    public ItemStack func_70298_a(int slot, int amount)//decrStackSize
    {
        // Every path that empties the slot calls func_70299_a, so taking out the matching item
        // also resets hasRS and fires the func_72898_h call.
        ItemStack itemstack = this.func_70301_a(slot);

        if (itemstack != null)
        {
            if (itemstack.field_77994_a <= amount)
            {
                this.func_70299_a(slot, null);
            }
            else
            {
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
        // An empty slot returns null without running the redstone check or flagging an update.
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
        // Returns false unless the world lookup at these coordinates yields this object. The
        // player's distance value, measured to the block centre, must then be below 64.0.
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
    	
        NBTTagList nbttaglist = nbt.func_74761_m("CaseInventory");
        // The array is reallocated at its current length of one before filling, so stacks missing
        // from the list are cleared.
        this.caseInventory = new ItemStack[this.func_70302_i_()];

        for (int i = 0; i < nbttaglist.func_74745_c(); ++i)
        {
            NBTTagCompound itemTag = (NBTTagCompound)nbttaglist.func_74743_b(i);
            byte slot = itemTag.func_74771_c("Slot");

            if (slot >= 0 && slot < this.caseInventory.length)
            {
                this.caseInventory[slot] = ItemStack.func_77949_a(itemTag);
            }
        }
        this.caseAngle = nbt.func_74762_e("caseAngle");
        // On disk the lid flag uses the key "LidOpen", while the packet carries it as
        // "playAnimation"; each reader must stay paired with its own writer.
        this.animateLid = nbt.func_74767_n("LidOpen");
        // hasRS is taken from the saved value rather than recomputed from the loaded slot.
        this.hasRS = nbt.func_74767_n("hasRedstone");
    }

    /**
     * Writes a tile entity to NBT.
     */
    public void func_70310_b(NBTTagCompound nbt)//writeToNBT
    {
    	super.func_70310_b(nbt);
    	
        NBTTagList nbttaglist = new NBTTagList();

        // Only occupied slots are written, each with its index stored as a byte under "Slot".
        for (int i = 0; i < this.caseInventory.length; ++i)
        {
            if (this.caseInventory[i] != null)
            {
                NBTTagCompound itemTag = new NBTTagCompound();
                itemTag.func_74774_a("Slot", (byte)i);
                this.caseInventory[i].func_77955_b(itemTag);
                nbttaglist.func_74742_a(itemTag);
            }
        }

        nbt.func_74782_a("CaseInventory", nbttaglist);
        nbt.func_74768_a("caseAngle", this.caseAngle);
        nbt.func_74757_a("LidOpen", this.animateLid);
        nbt.func_74757_a("hasRedstone", this.hasRS);
    }

    /**
     * Returns the name of the inventory
     */
    public String func_70303_b()//getInvName
    {
        return "jds.tileentityweaponcase";
    }

    public boolean func_94041_b(int slot, ItemStack stack)//isItemValidForSlot
    {
        return true;
    }
    
    public void setAngle(int angle)
    {
    	this.caseAngle = angle;
    }
    
    public int getAngle()
    {
    	return this.caseAngle;
    }
    
    /**
     * The slot is read with no bounds check, so any index other than 0 throws
     * ArrayIndexOutOfBoundsException.
     */
    public ItemStack caseStack(int slot)
    {
    	return this.caseInventory[slot];
    }
    
    /**
     * This setter flags a block update. setAngle and setLidAngle do not, so their values reach
     * clients only with the next update.
     */
    public void setAnimate(boolean animate)
    {
    	this.animateLid = animate;
    	this.field_70331_k.func_72845_h(this.field_70329_l, this.field_70330_m, this.field_70327_n);
    }
    
    public void setLidAngle(float angle)
    {
    	this.lidAngle = angle;
    }
    
    public float getLidAngle()
    {
    	return this.lidAngle;
    }
    
    public boolean canUpdate()
    {
        return false;
    }

    /**
     * Unlike the saved data, this packet includes lidAngle as a float, so clients also get the
     * current lid position.
     */
    public Packet func_70319_e() 	
	{    	
		NBTTagCompound tag = new NBTTagCompound();
		tag.func_74768_a("caseAngle", this.caseAngle);
		tag.func_74757_a("playAnimation", this.animateLid);
		tag.func_74776_a("lidAngle", this.lidAngle);
		tag.func_74757_a("hasRedstone", this.hasRS);
		
        NBTTagList nbttaglist = new NBTTagList();

        for (int i = 0; i < this.caseInventory.length; ++i)
        {
            if (this.caseInventory[i] != null)
            {
                NBTTagCompound itemTag = new NBTTagCompound();
                itemTag.func_74774_a("Slot", (byte)i);
                this.caseInventory[i].func_77955_b(itemTag);
                nbttaglist.func_74742_a(itemTag);
            }
        }

        tag.func_74782_a("CaseInventory", nbttaglist);
        
        return new Packet132TileEntityData(this.field_70329_l, this.field_70330_m, this.field_70327_n, 1, tag);
    }
    
    /**
     * Reads back the keys written by func_70319_e and rebuilds the one-slot array from the packet.
     * It then calls func_72969_x at this position. hasRS is copied from the packet rather than
     * recomputed.
     */
    public void onDataPacket(INetworkManager network, Packet132TileEntityData packet)	
	{
		NBTTagCompound tag = packet.field_73331_e;
		this.caseAngle = tag.func_74762_e("caseAngle");
		this.animateLid = tag.func_74767_n("playAnimation");
		this.lidAngle = tag.func_74760_g("lidAngle");
		this.hasRS = tag.func_74767_n("hasRedstone");
		
        NBTTagList nbttaglist = tag.func_74761_m("CaseInventory");
        this.caseInventory = new ItemStack[this.func_70302_i_()];

        for (int i = 0; i < nbttaglist.func_74745_c(); ++i)
        {
            NBTTagCompound itemTag = (NBTTagCompound)nbttaglist.func_74743_b(i);
            byte slot = itemTag.func_74771_c("Slot");

            if (slot >= 0 && slot < this.caseInventory.length)
            {
                this.caseInventory[slot] = ItemStack.func_77949_a(itemTag);
            }
        }
		this.field_70331_k.func_72969_x(this.field_70329_l, this.field_70330_m, this.field_70327_n);
	}
    
    public boolean func_94042_c()//isInvNameLocalized
	{
	        return false;
	}
    
    @SideOnly(Side.CLIENT)
    public AxisAlignedBB getRenderBoundingBox()
    {
        // The box reaches one block beyond this position on each horizontal side and one block up,
        // covering a 3 by 1 by 3 area centred on the case.
        return AxisAlignedBB.func_72332_a().func_72299_a(this.field_70329_l - 1, this.field_70330_m, this.field_70327_n - 1, this.field_70329_l + 2, this.field_70330_m + 1, this.field_70327_n + 2);
    }
}
