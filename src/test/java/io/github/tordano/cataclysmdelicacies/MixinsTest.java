/*
 * Loads the mod through TestWorld, then checks that MixinAgent reports every configured mixin as
 * applied, and that placing the mechanical cutting board item leaves a cutting board block entity
 * while a freshly built board block gets none.
 */
package io.github.tordano.cataclysmdelicacies;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;

import io.github.tordano.cataclysmdelicacies.blocks.MechanicalCuttingBoard;
import io.github.tordano.cataclysmdelicacies.init.ItemRegistry;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.fml.loading.mixin.MixinAgent;

import org.junit.jupiter.api.Test;

import vectorwing.farmersdelight.common.block.entity.CuttingBoardBlockEntity;

class MixinsTest {
	@Test
	void everyMixinOfTheConfigApplies() {
		// Called only for its ModLoader.get(), which loads the mod before the check; the returned
		// level is unused.
		TestWorld.level();
		assertDoesNotThrow(MixinAgent::checkAllApplied);
	}

	@Test
	void placedMechanicalCuttingBoardHoldsACuttingBoardEntity() {
		ServerLevel level = TestWorld.level();
		BlockPos pos = new BlockPos(0, 64, 0);
		((BlockItem) ItemRegistry.MECHANICAL_CUTTING_BOARD.get()).place(level, pos);
		assertInstanceOf(CuttingBoardBlockEntity.class, level.m_7702_(pos));
		// A board the common setup did not add to the type's valid blocks keeps no entity.
		level.setBlock(pos.m_7494_(), new MechanicalCuttingBoard(BlockBehaviour.Properties.of()).defaultBlockState());
		assertNull(level.m_7702_(pos.m_7494_()));
	}
}
