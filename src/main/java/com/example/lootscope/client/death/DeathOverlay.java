/*
 * Draws a death-location HUD layer from DeathTracker's data. The layer lambda runs every GUI
 * frame. It handles the hide key first, then draws a dimension badge in the top-right corner. When
 * the player is in the death dimension, drawCompassBar adds a top compass bar pointing to the
 * death spot; otherwise a notice appears. All drawing uses GUI-scaled coordinates.
 */
package com.example.lootscope.client.death;

import com.example.lootscope.client.keybind.ClientModEvents;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.LayeredDraw;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.AddGuiOverlayLayersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "lootscope", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class DeathOverlay {

    // Размеры и пороги расстояний
    private static final int BAR_HEIGHT = 10;
    private static final int MARKER_SIZE = 6;
    private static final int OUTLINE_SIZE = 8;
    /**
     * Thresholds in blocks, compared with the 3D distance to the death block's centre: up to 5 is
     * green plus the arrival text, up to 50 yellow, beyond that red.
     */
    private static final int ARRIVAL_DISTANCE = 5;
    private static final int YELLOW_DISTANCE = 50;
    private static final int INDICATOR_SIZE = 8;

    // Текущее состояние скрытия (переключается по нажатию)
    private static boolean hidden = false;
    /**
     * Previous frame's key state; comparing with it turns the polled isDown into one toggle per
     * press instead of one per held frame.
     */
    private static boolean wasKeyDown = false;

    private static final LayeredDraw.Layer DEATH_OVERLAY_LAYER = (guiGraphics, partialTick) -> {
        Minecraft mc = Minecraft.getInstance();
        if (mc.player == null || mc.screen != null) return;

        // Обработка клавиши переключения
        boolean keyDown = ClientModEvents.HIDE_DEATH_OVERLAY_KEY.isDown();
        if (keyDown && !wasKeyDown) {
            // клавиша только что нажата — переключаем
            hidden = !hidden;
        }
        // Updated even when nothing toggles, so a release is seen. The key is read before the
        // hidden check, so the overlay can be shown again.
        wasKeyDown = keyDown;

        if (hidden) return;

        if (!DeathTracker.hasDeath()) return;

        BlockPos deathPos = DeathTracker.getDeathPos();
        ResourceKey<Level> deathWorld = DeathTracker.getDeathWorld();
        if (deathPos == null) return;

        int screenWidth = mc.getWindow().getGuiScaledWidth();
        int screenHeight = mc.getWindow().getGuiScaledHeight();

        Vec3 playerPos = mc.player.position();
        Vec3 deathVec = new Vec3(deathPos.getX() + 0.5, deathPos.getY() + 0.5, deathPos.getZ() + 0.5);
        double distance = deathVec.distanceTo(playerPos);

        // Drawn before the dimension check, so the badge appears even from another dimension.
        drawWorldIndicator(guiGraphics, mc, deathWorld);

        // Coordinates from another dimension cannot be compared, so the compass is skipped and a
        // centred notice is drawn instead.
        if (!mc.level.dimension().equals(deathWorld)) {
            String msg = "Смерть в другом измерении";
            int msgX = screenWidth / 2 - mc.font.width(msg) / 2;
            int msgY = screenHeight / 2 - 20;
            guiGraphics.drawString(mc.font, msg, msgX, msgY, 0xFFFFAA, true);
            return;
        }

        drawCompassBar(guiGraphics, mc, deathPos, distance);

        if (distance <= ARRIVAL_DISTANCE) {
            String msg = "Вы на месте!";
            int msgX = screenWidth / 2 - mc.font.width(msg) / 2;
            int msgY = screenHeight / 2 - 40;
            guiGraphics.drawString(mc.font, msg, msgX, msgY, 0x55FF55, true);
        }
    };

    @SubscribeEvent
    public static void addOverlayLayers(AddGuiOverlayLayersEvent event) {
        event.getLayeredDraw().add(
                ResourceLocation.fromNamespaceAndPath("lootscope", "death_overlay"),
                DEATH_OVERLAY_LAYER
        );
    }

    /**
     * Turns the horizontal angle between view and target into a marker on a bar 60% of the screen
     * wide, colours it by the passed 3D distance and prints the distance beneath.
     */
    private static void drawCompassBar(GuiGraphics guiGraphics, Minecraft mc, BlockPos deathPos, double distance) {
        Player player = mc.player;
        int screenWidth = mc.getWindow().getGuiScaledWidth();

        Vec3 playerPos = player.position();
        Vec3 deathVec = new Vec3(deathPos.getX() + 0.5, deathPos.getY() + 0.5, deathPos.getZ() + 0.5);
        Vec3 toDeath = deathVec.subtract(playerPos);
        double horizontalDist = Math.sqrt(toDeath.x * toDeath.x + toDeath.z * toDeath.z);
        // Within half a block horizontally, for example straight above the spot, the bearing is
        // undefined, so the whole bar and its text are skipped.
        if (horizontalDist < 0.5) return;

        Vec3 lookVec = player.getViewVector(1.0f);
        Vec3 lookHorizontal = new Vec3(lookVec.x, 0, lookVec.z).normalize();
        Vec3 toDeathHorizontal = new Vec3(toDeath.x, 0, toDeath.z).normalize();
        double cross = lookHorizontal.x * toDeathHorizontal.z - lookHorizontal.z * toDeathHorizontal.x;
        double dot = lookHorizontal.x * toDeathHorizontal.x + lookHorizontal.z * toDeathHorizontal.z;
        // atan2 of the 2D cross and dot products gives the signed view-to-target angle in radians
        // within [-π, π]; positive values move the marker right of centre.
        double angleDiff = Math.atan2(cross, dot);

        // Ширина бара – 60% экрана
        int barWidth = (int) (screenWidth * 0.6);
        // Example at scaled width 480: barWidth 288, barX 96, centerX 240.
        int barX = (screenWidth - barWidth) / 2;
        int barY = 8; // отступ от верхнего края
        int barHeight = BAR_HEIGHT;

        // Фон бара
        guiGraphics.fill(barX, barY, barX + barWidth, barY + barHeight, 0xCC000000);
        // Верхняя и нижняя границы (светлее и темнее)
        guiGraphics.fill(barX, barY, barX + barWidth, barY + 2, 0x44FFFFFF);
        guiGraphics.fill(barX, barY + barHeight - 2, barX + barWidth, barY + barHeight, 0x66000000);
        // Тонкие линии: белая сверху, тёмная снизу
        guiGraphics.fill(barX, barY, barX + barWidth, barY + 1, 0xFFFFFFFF);
        guiGraphics.fill(barX, barY + barHeight - 1, barX + barWidth, barY + barHeight, 0xAA000000);
        // Боковые тёмные полосы по краям
        int edgeWidth = 3;
        guiGraphics.fill(barX, barY + 1, barX + edgeWidth, barY + barHeight - 1, 0x66000000);
        guiGraphics.fill(barX + barWidth - edgeWidth, barY + 1, barX + barWidth, barY + barHeight - 1, 0x66000000);

        // Центральная отметка (белая точка)
        int centerX = barX + barWidth / 2;
        int centerY = barY + barHeight / 2;
        guiGraphics.fill(centerX - 1, centerY - 1, centerX + 1, centerY + 1, 0xFFFFFFFF);

        // Позиция маркера смерти
        double markerX;
        // Targets within 90 degrees map linearly. At 45 degrees, normalized is 0.5 and markerX is
        // 240 + 0.5 * 144 = 312.
        if (Math.abs(angleDiff) < Math.PI / 2) {
            double normalized = angleDiff / (Math.PI / 2);
            // Capping at ±0.9 keeps front targets off the dark edge strips; the farthest front
            // position is 240 ± 129.6.
            double offset = Math.max(-0.9, Math.min(0.9, normalized));
            markerX = centerX + offset * (barWidth / 2.0);
        } else {
            // За спиной – прижимаем к краям
            markerX = angleDiff > 0 ? barX + barWidth - edgeWidth - 1 : barX + edgeWidth + 1;
        }
        // Гарантируем, что маркер не вылезет за границы
        markerX = Math.max(barX + edgeWidth + 1, Math.min(barX + barWidth - edgeWidth - 1, markerX));

        // Цвет маркера в зависимости от расстояния (красный -> желтый -> зеленый)
        int markerColor;
        if (distance <= ARRIVAL_DISTANCE) {
            markerColor = 0xFF55FF55; // зеленый
        } else if (distance <= YELLOW_DISTANCE) {
            markerColor = 0xFFFFFF00; // жёлтый
        } else {
            markerColor = 0xFFFF0000; // красный
        }

        // Маркер – большой пиксельный квадрат с контуром
        int outlineX = (int) (markerX - OUTLINE_SIZE / 2);
        int outlineY = barY + (barHeight - OUTLINE_SIZE) / 2;
        // Контур
        guiGraphics.fill(outlineX, outlineY, outlineX + OUTLINE_SIZE, outlineY + OUTLINE_SIZE, 0xFFFFFFFF);
        int outlineOffset = 1;
        guiGraphics.fill(outlineX + outlineOffset, outlineY + outlineOffset,
                outlineX + OUTLINE_SIZE - outlineOffset, outlineY + OUTLINE_SIZE - outlineOffset,
                markerColor);

        // Текст с расстоянием под баром
        String distText = String.format("%dм", (int) distance);
        int textX = barX + barWidth / 2 - mc.font.width(distText) / 2;
        int textY = barY + barHeight + 2; // сразу под баром
        guiGraphics.drawString(mc.font, distText, textX, textY, 0xFFFFFF, true);
    }

    private static void drawWorldIndicator(GuiGraphics guiGraphics, Minecraft mc, ResourceKey<Level> deathWorld) {
        int screenWidth = mc.getWindow().getGuiScaledWidth();
        int x = screenWidth - INDICATOR_SIZE - 4;
        int y = 4;
        int color;
        // Only the three vanilla dimension keys get their own colour and letter; any other key
        // falls to white and "?".
        if (deathWorld == Level.OVERWORLD) color = 0xFF00FF00; // зеленый
        else if (deathWorld == Level.NETHER) color = 0xFFFF0000; // красный
        else if (deathWorld == Level.END) color = 0xFFFF00FF; // фиолетовый
        else color = 0xFFFFFFFF; // белый (моддовый мир)

        guiGraphics.fill(x, y, x + INDICATOR_SIZE, y + INDICATOR_SIZE, color);
        String worldName = deathWorld == Level.OVERWORLD ? "O" :
                (deathWorld == Level.NETHER ? "N" :
                        (deathWorld == Level.END ? "E" : "?"));
        int textWidth = mc.font.width(worldName);
        int textX = x - textWidth - 2;
        int textY = y + 1;
        guiGraphics.drawString(mc.font, worldName, textX, textY, 0xFFFFFF, true);
    }
}
