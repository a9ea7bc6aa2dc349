/*
 * Mixin accessor that exposes the pools field of LootTable for reading.
 */
package io.github.tordano.cataclysmdelicacies.mixin;

import java.util.List;

import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

@Mixin(LootTable.class)
public interface LootTableAccessor {
    /**
     * Only a getter is declared, so the list cannot be reassigned through this interface.
     */
    @Accessor("pools")
    List<LootPool> cataclysmdelicacies$getLootTablePools();
}
