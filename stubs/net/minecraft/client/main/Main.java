// Stand-in for the game's start, for the plain host in stubs/: it loads the mod and plays one short
// scene (a chest opened, closed and looked at), printing what the frame drew.
package net.minecraft.client.main;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.ContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.fml.ModLoader;

public class Main {
    public static void main(String[] args) throws Exception {
        ModLoader.load();
        Minecraft mc = Minecraft.getInstance();
        mc.level = new Level(Level.OVERWORLD);
        mc.player = new Player(mc.level);
        BlockPos chest = new BlockPos(2, 64, 3);
        mc.level.blockEntities.put(chest, new ChestBlockEntity());
        mc.hitResult = new BlockHitResult(chest);
        mc.setScreen(new ContainerScreen(new ChestMenu(new SimpleContainer(
                new ItemStack("minecraft:diamond", 3), ItemStack.EMPTY, new ItemStack("minecraft:bread", 12)))));
        mc.tick();
        mc.setScreen(null);
        System.out.println("Frame drawn while looking at the chest at " + chest + ":");
        System.out.println(mc.renderFrame());
    }
}
