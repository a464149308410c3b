/*
 * Keeps client-side snapshots of chest contents in PreviewCache for the preview overlay. When a
 * container screen opens, the client executor runs handleScreenOpen, which finds the chest from
 * the crosshair's block hit, records that position in lastChestPos and saves the menu's items.
 * When the screen closes, the recorded position is checked again, and the entry is saved or
 * removed. Closing can only update the cache if opening has first set lastChestPos. Logging out
 * clears both the cache and the position.
 */
package com.example.lootscope.client.preview;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.ContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.Container;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.ChestBlock;
import net.minecraft.world.level.block.DoubleBlockCombiner;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod.EventBusSubscriber(modid = "lootscope", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class ClientForgeEvents {

    private static final Logger LOGGER = LoggerFactory.getLogger(ClientForgeEvents.class);
    /**
     * Set only when an opened screen is matched to a chest block entity, and cleared on close and
     * on logout; null means no chest is being tracked.
     */
    private static BlockPos lastChestPos = null;

    @SubscribeEvent
    public static void onScreenInit(ScreenEvent.Init event) {
        Minecraft mc = Minecraft.getInstance();
        // 只在客户端玩家存在且世界已加载时执行
        if (mc.player == null || mc.level == null) {
            return;
        }
        // The screen is read from the event here, and the lookup runs through the client executor
        // instead of directly inside the init event.
        mc.execute(() -> handleScreenOpen(event.getScreen()));
    }

    private static void handleScreenOpen(Screen screen) {
        Minecraft mc = Minecraft.getInstance();
        // Checked again because the executor may run this after the player or level has gone.
        if (mc.player == null || mc.level == null) return;

        if (screen instanceof ContainerScreen containerScreen) {
            ChestMenu menu = containerScreen.getMenu();
            if (menu instanceof ChestMenu chestMenu) {
                // The position comes from whatever block the crosshair targets when the screen
                // opens; the menu itself holds no position.
                if (mc.hitResult instanceof BlockHitResult blockHit) {
                    BlockPos pos = blockHit.getBlockPos();
                    BlockEntity be = mc.level.getBlockEntity(pos);
                    if (be instanceof ChestBlockEntity) {
                        lastChestPos = pos;
                        LOGGER.info("Chest opened at {}, saving content", pos);
                        saveChestContent(pos, chestMenu);
                    } else {
                        LOGGER.warn("Block at {} is not a chest: {}", pos,
                                be != null ? be.getClass().getSimpleName() : "null");
                    }
                } else {
                    LOGGER.warn("No block hit result, cannot determine chest position");
                }
            } else {
                LOGGER.debug("Menu is not ChestMenu: {}", menu.getClass().getSimpleName());
            }
        } else {
            LOGGER.debug("Screen is not ContainerScreen: {}", screen.getClass().getSimpleName());
        }
    }

    @SubscribeEvent
    public static void onScreenClosing(ScreenEvent.Closing event) {
        // Unlike opening, closing is handled directly within the event.
        handleScreenClosed(event.getScreen());
    }

    private static void handleScreenClosed(Screen screen) {
        Minecraft mc = Minecraft.getInstance();
        if (mc.player == null || mc.level == null) return;

        if (screen instanceof ContainerScreen containerScreen) {
            ChestMenu menu = containerScreen.getMenu();
            if (menu instanceof ChestMenu chestMenu) {
                // Null here means the open was never matched to a chest, for example when the
                // crosshair was not on a chest block entity.
                if (lastChestPos == null) {
                    LOGGER.warn("No last chest position, cannot update cache on close");
                    return;
                }
                // The chest is rechecked on close; if the block was broken or replaced meanwhile,
                // its cache entry is dropped. The remembered position is forgotten either way, so a
                // later screen that was not recorded on open cannot be saved under it.
                BlockEntity be = mc.level.getBlockEntity(lastChestPos);
                if (be instanceof ChestBlockEntity) {
                    LOGGER.info("Chest closed at {}, updating content", lastChestPos);
                    saveChestContent(lastChestPos, chestMenu);
                } else {
                    PreviewCache.remove(lastChestPos);
                }
                lastChestPos = null;
            }
        }
    }

    /**
     * Copies each non-empty stack in slot order and drops empty slots, so slot positions are not
     * kept: a 27-slot chest with items in slots 0, 5 and 26 is stored as a three-element list. The
     * copies mean later changes to the live container do not alter the cache.
     */
    private static void saveChestContent(BlockPos pos, ChestMenu chestMenu) {
        Minecraft mc = Minecraft.getInstance();  // 在方法起始处获取 Minecraft 实例
        Container container = chestMenu.getContainer();
        List<ItemStack> items = new ArrayList<>();
        for (int i = 0; i < container.getContainerSize(); i++) {
            ItemStack stack = container.getItem(i);
            if (!stack.isEmpty()) {
                items.add(stack.copy());
            }
        }
        LOGGER.info("Saved {} items from chest at {}", items.size(), pos);
        PreviewCache.put(pos, items);

        // 关联相邻双箱
        BlockState state = mc.level.getBlockState(pos);
        // The state belongs to the saved position. A neighbour matches only if this chest is one
        // half of a double chest and the neighbour lies in its connected direction, so at most one
        // of the four horizontal sides is chosen. A double chest's container holds both halves, so
        // the same list fits both positions.
        for (Direction dir : Direction.Plane.HORIZONTAL) {
            BlockPos neighborPos = pos.relative(dir);
            BlockEntity neighbor = mc.level.getBlockEntity(neighborPos);
            if (neighbor instanceof ChestBlockEntity
                    && ChestBlock.getBlockType(state) != DoubleBlockCombiner.BlockType.SINGLE
                    && ChestBlock.getConnectedDirection(state) == dir) {
                // Only the other half of a double chest shares the entry, as the same list instance
                // under both positions; changing one entry changes the other. A separate chest
                // beside it keeps its own.
                PreviewCache.put(neighborPos, items);
                LOGGER.debug("Also saved for neighbor at {}", neighborPos);
            }
        }
    }

    @SubscribeEvent
    public static void onClientLogout(ClientPlayerNetworkEvent.LoggingOut event) {
        // Cached positions belong to the world being left, so they are dropped to stop them from
        // matching blocks in the next world.
        PreviewCache.clear();
        lastChestPos = null;
        LOGGER.info("Cleared preview cache on logout");
    }
}
