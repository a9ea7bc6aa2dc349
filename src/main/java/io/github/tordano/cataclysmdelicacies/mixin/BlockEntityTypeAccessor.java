/*
 * Mixin accessor that lets code read and replace the validBlocks set of a BlockEntityType.
 */
package io.github.tordano.cataclysmdelicacies.mixin;

import java.util.Set;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * BlockEntityType 有效方块集合的访问器
 **/

@Mixin(BlockEntityType.class)
public interface BlockEntityTypeAccessor {
    @Accessor("validBlocks")
    Set<Block> cataclysmdelicacies$getValidBlocks();

    @Mutable
    @Accessor("validBlocks")
    void cataclysmdelicacies$setValidBlocks(Set<Block> blocks);
}
