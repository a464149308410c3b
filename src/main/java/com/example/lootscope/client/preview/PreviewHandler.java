/*
 * Draws an overlay showing the cached contents of the chest under the crosshair, but only while no
 * screen is open. The layer is added on the mod bus through addOverlayLayers. Each frame it looks
 * up PreviewCache for the targeted block, prunes the entry if that block is no longer a chest, and
 * lays the stacks out in a centred grid. A client tick handler turns the overlay on and off
 * through the shared hidden flag when the hide-preview key is pressed.
 */
package com.example.lootscope.client.preview;

import java.util.List;

import com.example.lootscope.client.keybind.ClientModEvents;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.LayeredDraw;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.AddGuiOverlayLayersEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod.EventBusSubscriber(modid = "lootscope", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class PreviewHandler {
    private static final Logger LOGGER = LoggerFactory.getLogger(PreviewHandler.class);

    private static final int SLOT_SIZE = 18;
    private static final int PADDING = 5;
    private static final int MAX_COLUMNS = 9;

    /**
     * Shared by the tick handler, which flips it, and the layer, which reads it every frame; the
     * overlay starts out shown.
     */
    private static boolean hidden = false;

    public static void toggleHidden() {
        hidden = !hidden;
        LOGGER.info("Preview overlay visibility toggled: {}", hidden ? "hidden" : "shown");
    }

    public static boolean isHidden() {
        return hidden;
    }

    /**
     * Non-static, so it is the instance that LootScope registers on the Forge bus that receives
     * it; each consumed click of the hide key flips the preview once.
     */
    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent.Post event) {
        if (ClientModEvents.HIDE_PREVIEW_KEY.consumeClick()) {
            toggleHidden();
        }
    }

    private static final LayeredDraw.Layer PREVIEW_LAYER = (guiGraphics, partialTick) -> {
        if (hidden) return;

        Minecraft mc = Minecraft.getInstance();
        if (mc.player == null || mc.level == null) return;

        // 只有当前没有打开任何GUI时才显示
        if (mc.screen != null) return;

        if (!(mc.hitResult instanceof BlockHitResult blockHit)) return;

        BlockPos pos = blockHit.getBlockPos();
        BlockEntity be = mc.level.getBlockEntity(pos);
        // Looking at a block that is not a chest removes any cached entry at that position, so
        // entries for broken or replaced chests are pruned when the player looks at them.
        if (be == null) {
            PreviewCache.remove(pos);
            return;
        }
        if (!(be instanceof ChestBlockEntity)) {
            PreviewCache.remove(pos);
            return;
        }

        List<ItemStack> items = PreviewCache.get(pos);
        // The empty check also keeps columns above zero in the division below.
        if (items == null || items.isEmpty()) return;

        int screenWidth = mc.getWindow().getGuiScaledWidth();
        int screenHeight = mc.getWindow().getGuiScaledHeight();

        // Rows fill left to right with up to nine columns. For example, 12 stacks give 9 columns
        // and ceil(12/9) = 2 rows, so the window is 9*18+10 = 172 by 2*18+10 = 46. Four stacks
        // give a single 82 by 28 row.
        int columns = Math.min(MAX_COLUMNS, items.size());
        int rows = (int) Math.ceil((double) items.size() / columns);
        int winWidth = columns * SLOT_SIZE + PADDING * 2;
        int winHeight = rows * SLOT_SIZE + PADDING * 2;
        int x = (screenWidth - winWidth) / 2;
        int y = (screenHeight - winHeight) / 2;

        // The background colour is ARGB black with partial alpha, so the world shows through
        // behind the grid.
        guiGraphics.fill(x, y, x + winWidth, y + winHeight, 0xCC000000);

        for (int i = 0; i < items.size(); i++) {
            int col = i % columns;
            int row = i / columns;
            int slotX = x + PADDING + col * SLOT_SIZE;
            int slotY = y + PADDING + row * SLOT_SIZE;

            guiGraphics.fill(slotX, slotY, slotX + SLOT_SIZE, slotY + SLOT_SIZE, 0xFF333333);

            ItemStack stack = items.get(i);
            // Each 16-pixel item icon is drawn one pixel inside its 18-pixel slot, so it sits
            // centred within the dark slot square.
            guiGraphics.renderItem(stack, slotX + 1, slotY + 1);
            guiGraphics.renderItemDecorations(mc.font, stack, slotX + 1, slotY + 1);
        }
    };

    @SubscribeEvent
    public static void addOverlayLayers(AddGuiOverlayLayersEvent event) {
        LOGGER.info("Registering preview overlay");
        // The layer is added under the id lootscope:preview.
        event.getLayeredDraw().add(ResourceLocation.fromNamespaceAndPath("lootscope", "preview"), PREVIEW_LAYER);
    }
}
