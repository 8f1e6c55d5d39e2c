package io.github.jalrotix.fetzisasiandeco.entity.inventory;

import io.github.jalrotix.entity.custom.KatanaStandBlockEntity;
import io.github.jalrotix.init.menuInit;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.SlotItemHandler;

public class KatanaContainer extends AbstractContainerMenu {

    private ItemStackHandler handler;
    private final KatanaStandBlockEntity blockEntity;
    private final ContainerLevelAccess levelAccess;

    public KatanaContainer(int windowId, Inventory playerInventory, FriendlyByteBuf additionalData) {
        // The first value in the buffer locates the block entity in the player's level; the sender
        // must write it first.
        this(windowId, playerInventory, playerInventory.f_35978_.m_9236_().m_7702_(additionalData.m_130135_()));
    }

    public KatanaContainer(int containerId, Inventory playerInv, BlockEntity blockEntity) {
        super(menuInit.KATANA_CONTAINER.get(), containerId);
        if (blockEntity instanceof KatanaStandBlockEntity kse) {
            this.blockEntity = kse;
            levelAccess = ContainerLevelAccess.m_39289_(blockEntity.m_58904_(), blockEntity.m_58899_());
            // The stand slot comes first so its index matches the shift-click logic below
            createBlockEntityInventory(kse);
            createPlayerInventory(playerInv);
        } else {
            throw new IllegalStateException("Incorrect block entity class (%s) passed into KatanaContainer!".formatted(blockEntity.getClass().getCanonicalName()));
        }
    }

    private void createBlockEntityInventory(KatanaStandBlockEntity kse) {
        kse.getOptional().ifPresent(inventory -> {
            ItemStackHandler itemHandler = (ItemStackHandler) inventory;
            // Menu slot 0 is the stand's single handler slot; the shift-click ranges in m_7648_
            // rely on it being added first.
            this.m_38897_(new SlotItemHandler(itemHandler, 0, 80, 20));
            this.handler = itemHandler;
        });
    }

    /**
     * Main inventory uses indices 9–35 in three rows at y 51, 69 and 87; the hotbar uses 0–8 at y
     * 109. For example, row 1, column 2 is index 20 at x 44, y 69.
     */
    private void createPlayerInventory(Inventory playerInv) {
         int i;
         int xPos = 8;
         int yPos = 51;
         // Main Inventory
         for (i = 0; i < 3; ++i) {
             for (int l = 0; l < 9; ++l) {
                 this.m_38897_(new Slot(playerInv, l + i * 9 + 9, xPos + l * 18, yPos + i * 18));
             }
         }

         //Hotbar
         for (i = 0; i < 9; ++i) {
             this.m_38897_(new Slot(playerInv, i, xPos + i * 18, yPos + 58));
         }
     }

     @Override
     public ItemStack m_7648_(Player player, int fromSlot) {
         ItemStack previous = ItemStack.f_41583_;
         //Get the slot that is being interacted with
         Slot slot = this.f_38839_.get(fromSlot);

         if (slot != null && slot.m_6657_()) {
             //Get the actual item in the slot
             ItemStack current = slot.m_7993_();
             previous = current.m_41777_();

             // Menu indices below the handler's slot count belong to the stand; the 36 player
             // slots follow them.
             if (fromSlot < this.handler.getSlots()) {
                 // Move the item from the block entity to the player's inventory
                 // The last `true` argument means the player's inventory is assumed to be reverse-filled (starting with the hotbar)
                 if (!this.m_38903_(current, this.handler.getSlots(), this.handler.getSlots() + 36, true)) {
                     return ItemStack.f_41583_;
                 }
             } else {
                 // Move the item from the player's inventory to the block entity
                 if (!this.m_38903_(current, 0, 1, false)) {
                     return ItemStack.f_41583_;
                 }
             }

             if (current.m_41613_() == 0) {
                 slot.m_5852_(ItemStack.f_41583_);
             } else {
                 slot.m_6654_();
             }

             // An unchanged count returns empty so the caller stops retrying the move.
             if (current.m_41613_() == previous.m_41613_()) {
                 return ItemStack.f_41583_;
             }
             slot.m_142406_(player, current);
         }
         return previous;
     }

     @Override
     public boolean m_6875_(Player player) {
         // The stand must still stand where the menu was opened, within the player's reach.
         return !player.m_5833_() && m_38889_(levelAccess, player, blockEntity.m_58900_().m_60734_());
     }

     public KatanaStandBlockEntity getBlockEntity() {
         return this.blockEntity;
     }
}
