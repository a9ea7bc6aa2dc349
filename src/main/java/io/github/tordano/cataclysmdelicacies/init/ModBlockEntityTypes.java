/*
 * Registers the mechanical cutting board's block entity type under the cataclysm_delicacies
 * namespace through a deferred register, so the type object is created only when that register
 * runs.
 */
package io.github.tordano.cataclysmdelicacies.init;

import io.github.tordano.cataclysmdelicacies.blocks.MechanicalCuttingBoardEntity;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModBlockEntityTypes {
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITY_TYPES = DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "cataclysm_delicacies");

    /**
     * The supplier runs at registration time, when BlockRegistry.MECHANICAL_CUTTING_BOARD can be
     * resolved. It binds the type to that single block, and build(null) supplies no data-fixer
     * type.
     */
    public static final DeferredHolder<BlockEntityType<?>, BlockEntityType<MechanicalCuttingBoardEntity>> CUTTING_BOARD =
            BLOCK_ENTITY_TYPES.register(
                    "mechanical_cutting_board",
                    () -> BlockEntityType.Builder.of(MechanicalCuttingBoardEntity::new, BlockRegistry.MECHANICAL_CUTTING_BOARD.get())
                            .build(null));
}
