// Stand-in for Minecraft's client, for the plain host in stubs/: the host sets the public fields
// and drives a tick, a screen change, a frame and a log-out, posting Forge's events as the game does.
package net.minecraft.client;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.LayeredDraw;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.client.event.ViewportEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private static final double BASE_FOV = 70.0;

    public Player player;
    public Level level;
    public Screen screen;
    public HitResult hitResult;
    public final Font font = new Font();
    public final List<KeyMapping> keyMappings = new ArrayList<>();
    public final LayeredDraw layeredDraw = new LayeredDraw();
    /** The field of view worked out for the last frame. */
    public double fov;
    private final Window window = new Window();
    private final Queue<Runnable> tasks = new ArrayDeque<>();

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    public Window getWindow() {
        return window;
    }

    public void execute(Runnable task) {
        tasks.add(task);
    }

    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent.Pre());
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent.Post());
        while (!tasks.isEmpty()) {
            tasks.poll().run();
        }
    }

    public void setScreen(Screen newScreen) {
        if (screen != null) MinecraftForge.EVENT_BUS.post(new ScreenEvent.Closing(screen));
        screen = newScreen;
        if (newScreen != null) MinecraftForge.EVENT_BUS.post(new ScreenEvent.Init(newScreen));
    }

    public GuiGraphics renderFrame() {
        // Each frame starts from a fixed 70 here, where the game starts from the player's
        // field-of-view setting, and only the added overlay layers draw, with no world or screen.
        ViewportEvent.ComputeFov computeFov = new ViewportEvent.ComputeFov(BASE_FOV);
        MinecraftForge.EVENT_BUS.post(computeFov);
        fov = computeFov.getFOV();
        GuiGraphics guiGraphics = new GuiGraphics();
        layeredDraw.render(guiGraphics, 1.0f);
        return guiGraphics;
    }

    public void disconnect() {
        MinecraftForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingOut());
        player = null;
        level = null;
        hitResult = null;
    }
}
