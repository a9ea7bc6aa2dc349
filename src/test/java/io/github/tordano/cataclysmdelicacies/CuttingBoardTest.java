/*
 * Tests the mechanical cutting board: when it cuts on its own as ticks pass, which tool it takes
 * from a cabinet under it, and how the ignitium knife changes what comes out. Each test builds its
 * boards at separate x positions so their drops and cabinets do not mix. Results are read from the
 * item entities left in the level.
 */
package io.github.tordano.cataclysmdelicacies;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.github.tordano.cataclysmdelicacies.init.ItemRegistry;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.junit.jupiter.api.Test;

import vectorwing.farmersdelight.common.block.entity.CabinetBlockEntity;
import vectorwing.farmersdelight.common.block.entity.CuttingBoardBlockEntity;
import vectorwing.farmersdelight.common.registry.ModBlocks;
import vectorwing.farmersdelight.common.registry.ModItems;

class CuttingBoardTest {
	private final ServerLevel level = TestWorld.level();

	/** A mechanical cutting board at x holding this item, over a cabinet of these stacks (none: no cabinet). */
	private CuttingBoardBlockEntity board(int x, Item stored, ItemStack... cabinet) {
		BlockPos pos = new BlockPos(x, 64, 0);
		((BlockItem) ItemRegistry.MECHANICAL_CUTTING_BOARD.get()).place(level, pos);
		// With no cabinet stacks, no cabinet is placed, so the board gets no tool from below.
		if (cabinet.length > 0) {
			level.setBlock(pos.m_7495_(), ModBlocks.OAK_CABINET.get().defaultBlockState());
			for (int i = 0; i < cabinet.length; i++) {
				((CabinetBlockEntity) level.m_7702_(pos.m_7495_())).m_6836_(i, cabinet[i]);
			}
		}
		CuttingBoardBlockEntity board = (CuttingBoardBlockEntity) level.m_7702_(pos);
		// The stored item goes into slot 0, the one that getStoredItem later reads back.
		board.getInventory().setStackInSlot(0, new ItemStack(stored));
		return board;
	}

	private List<String> results() {
		// Each dropped stack shows as its count and item name, as in "2 minced_beef".
		return level.getEntities().stream().filter(ItemEntity.class::isInstance).map(e -> ((ItemEntity) e).m_32055_().toString()).toList();
	}

	@Test
	void mechanicalBoardCutsWithAnIronKnifeOnlyOnCooldownTicks() {
		CuttingBoardBlockEntity board = board(0, Items.BEEF);
		// Starting at game time 10, the asserts expect no cut for nine ticks and a cut on the
		// tenth, matching the default MechanicalCuttingCD of 10.
		level.setGameTime(10);
		for (int i = 0; i < 9; i++) {
			level.tick();
		}
		assertEquals(List.of(), results());
		level.tick();
		assertTrue(board.getStoredItem().m_41619_());
		assertEquals(List.of("2 minced_beef"), results());
	}

	@Test
	void mechanicalBoardTakesTheFirstFittingToolOfTheCabinetBelow() {
		// Slot 0 holds Items.f_42399_, which is not a tool, so the board must skip it and take the
		// witherite knife from slot 1, which cuts on the first tick.
		CuttingBoardBlockEntity withKnife = board(0, Items.BEEF, new ItemStack(Items.f_42399_), new ItemStack(ItemRegistry.WITHERITE_KNIFE.get()));
		CuttingBoardBlockEntity withBowl = board(5, Items.BEEF, new ItemStack(Items.f_42399_));
		level.setGameTime(10);
		level.tick();
		assertTrue(withKnife.getStoredItem().m_41619_());
		// A cabinet with no fitting tool leaves the beef uncut.
		assertEquals(Items.BEEF, withBowl.getStoredItem().m_41720_());
	}

	@Test
	void ignitiumKnifeCutsComeOutSmeltedWhenTheyCan() {
		board(0, Items.BEEF, new ItemStack(ItemRegistry.IGNITIUM_KNIFE.get()));
		// Starting at 9 lets a single tick reach a cutting tick, as in the first test's cut after
		// ten ticks from 10.
		level.setGameTime(9);
		level.tick();
		assertEquals(List.of("2 beef_patty"), results());
		board(5, Items.BONE).processStoredItemUsingTool(new ItemStack(ItemRegistry.IGNITIUM_KNIFE.get()), new Player(level));
		board(10, Items.BEEF).processStoredItemUsingTool(new ItemStack(ModItems.IRON_KNIFE.get()), new Player(level));
		// Beef comes out smelted into patties, bone has no smelted form and stays bone meal, and
		// the iron knife gives plain minced beef.
		assertEquals(List.of("2 beef_patty", "3 bone_meal", "2 minced_beef"), results());
	}
}
