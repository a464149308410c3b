/*
 * Checks the chest preview. Opening a chest screen while looking at a chest, ticking and closing
 * it records that chest's non-empty stacks, and a later frame looking at the chest draws them in a
 * box centred on x 160. The tests cover both halves of a double chest sharing one entry, and a
 * replaced chest losing its entry. They also cover logout clearing everything, a barrel's close
 * leaving a chest's entry alone, and F6 toggling the preview.
 */
package com.example.lootscope;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.example.lootscope.client.keybind.ClientModEvents;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.gui.screens.inventory.ContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.DoubleBlockCombiner.BlockType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

class PreviewTest extends LoadedModTest {
    private static final BlockPos CHEST = new BlockPos(0, 64, 2);
    private static final ItemStack DIAMONDS = new ItemStack("minecraft:diamond", 3);
    /** The box of a preview of DIAMONDS alone. */
    private static final String DIAMONDS_PREVIEW = """
            fill 146 106 174 134 cc000000
            fill 151 111 169 129 ff333333
            item 152 112 3 minecraft:diamond
            decorations 152 112 3 minecraft:diamond""";

    @BeforeEach
    void placeChest() {
        // Every test starts with a single chest at CHEST in the fresh world from enterWorld.
        mc.level.blockEntities.put(CHEST, new ChestBlockEntity());
    }

    /**
     * The tick falls between opening and closing, so the tick events and any queued tasks run
     * while the screen and its slots are still there.
     */
    private void openAndClose(BlockPos pos, ItemStack... slots) {
        mc.hitResult = new BlockHitResult(pos);
        mc.setScreen(new ContainerScreen(new ChestMenu(new SimpleContainer(slots))));
        mc.tick();
        mc.setScreen(null);
    }

    private String frameLookingAt(BlockPos pos) {
        mc.hitResult = new BlockHitResult(pos);
        return mc.renderFrame().toString();
    }

    @Test
    void closedChestPreviewsEachNonEmptyStack() {
        // Each stack takes an 18 px slot and empty slots leave no gap. One stack gives a box from
        // 146 to 174, 14 either side of 160, and two stacks give 137 to 183, with slots at 142 and
        // 160.
        openAndClose(CHEST, DIAMONDS, ItemStack.EMPTY, new ItemStack("minecraft:bread", 12), ItemStack.EMPTY);
        assertEquals("""
                fill 137 106 183 134 cc000000
                fill 142 111 160 129 ff333333
                item 143 112 3 minecraft:diamond
                decorations 143 112 3 minecraft:diamond
                fill 160 111 178 129 ff333333
                item 161 112 12 minecraft:bread
                decorations 161 112 12 minecraft:bread""", frameLookingAt(CHEST));
    }

    @Test
    void otherHalfSharesTheEntrySeparateChestKeepsItsOwnReplacedChestIsDroppedAndLogoutClears() {
        BlockPos neighbour = CHEST.relative(Direction.EAST);
        BlockPos separate = CHEST.relative(Direction.WEST);
        // West half with its partner to the east, and the east half pointing back west.
        mc.level.blockEntities.put(CHEST, new ChestBlockEntity(new BlockState(BlockType.FIRST, Direction.EAST)));
        mc.level.blockEntities.put(neighbour, new ChestBlockEntity(new BlockState(BlockType.SECOND, Direction.WEST)));
        mc.level.blockEntities.put(separate, new ChestBlockEntity());
        openAndClose(CHEST, DIAMONDS);
        openAndClose(separate, new ItemStack("minecraft:bread", 12));
        // The east half was never opened, yet it shows the entry recorded for the west half.
        assertEquals(DIAMONDS_PREVIEW, frameLookingAt(neighbour));
        assertEquals(DIAMONDS_PREVIEW, frameLookingAt(CHEST));

        // With a plain block entity there the frame is empty. When a fresh chest goes back it is
        // still empty, so the entry is expected to be gone, not just skipped.
        mc.level.blockEntities.put(CHEST, new BlockEntity());
        assertEquals("", frameLookingAt(CHEST));
        mc.level.blockEntities.put(CHEST, new ChestBlockEntity());
        assertEquals("", frameLookingAt(CHEST));

        // Logout posts the logging-out event. After a new world, a single chest at the old
        // neighbour's position shows nothing.
        mc.disconnect();
        enterWorld();
        placeChest();
        mc.level.blockEntities.put(neighbour, new ChestBlockEntity());
        assertEquals("", frameLookingAt(neighbour));
    }

    @Test
    void barrelClosedAfterAChestLeavesThatChestsPreview() {
        openAndClose(CHEST, DIAMONDS);
        BlockPos barrel = new BlockPos(5, 64, 2);
        mc.level.blockEntities.put(barrel, new BlockEntity());
        // The barrel is a plain block entity, not a chest one, and its close must not overwrite or
        // drop the chest's entry.
        openAndClose(barrel, new ItemStack("minecraft:rotten_flesh", 9));
        assertEquals(DIAMONDS_PREVIEW, frameLookingAt(CHEST));
    }

    @Test
    void f6HidesAndShowsThePreview() {
        openAndClose(CHEST, DIAMONDS);
        KeyMapping f6 = ClientModEvents.HIDE_PREVIEW_KEY;
        // Unlike G, F6 needs a tick after its click before the frame changes.
        f6.press();
        f6.release();
        mc.tick();
        assertEquals("", frameLookingAt(CHEST));
        f6.press();
        f6.release();
        mc.tick();
        assertEquals(DIAMONDS_PREVIEW, frameLookingAt(CHEST));
    }
}
