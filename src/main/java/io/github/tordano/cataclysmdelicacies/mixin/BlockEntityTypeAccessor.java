/*
 * Mixin accessor that lets code read and replace the validBlocks set of a BlockEntityType.
 */
package io.github.tordano.cataclysmdelicacies.mixin;

import java.util.Set;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

/**
 * BlockEntityType 有效方块集合的访问器
 **/

@org.spongepowered.asm.mixin.Mixin(BlockEntityType.class)
public interface BlockEntityTypeAccessor {
    @org.spongepowered.asm.mixin.gen.Accessor("validBlocks")
    Set<Block> cataclysmdelicacies$getValidBlocks();

    @org.spongepowered.asm.mixin.Mutable
    @org.spongepowered.asm.mixin.gen.Accessor("validBlocks")
    void cataclysmdelicacies$setValidBlocks(Set<Block> blocks);
}
