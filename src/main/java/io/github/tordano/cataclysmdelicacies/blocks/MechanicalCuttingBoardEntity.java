/*
 * Block entity for the mechanical cutting board; it keeps the inherited cutting board behavior
 * unchanged and only reports this mod's registered type.
 */
package io.github.tordano.cataclysmdelicacies.blocks;

import io.github.tordano.cataclysmdelicacies.init.ModBlockEntityTypes;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

import vectorwing.farmersdelight.common.block.entity.CuttingBoardBlockEntity;

public class MechanicalCuttingBoardEntity extends CuttingBoardBlockEntity {
    public MechanicalCuttingBoardEntity(BlockPos pos, BlockState blockState) {
        super(pos, blockState);
    }

    /**
     * Returns the mod's mechanical_cutting_board type instead of the parent's type, so this entity
     * is identified by its own registration.
     */
    @Override
    public BlockEntityType<?> getType() {
        return ModBlockEntityTypes.CUTTING_BOARD.get();
    }
}
