/*
 * Feast block of the remnant skull with steak. Like the two FeastBlocks in BlockRegistry it serves
 * the bowl item it is given and keeps its leftovers.
 */
package io.github.tordano.cataclysmdelicacies.blocks;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockBehaviour;

import vectorwing.farmersdelight.common.block.FeastBlock;

public class RemnantSkullWithSteakBlock extends FeastBlock {
    public RemnantSkullWithSteakBlock(BlockBehaviour.Properties properties, Supplier<Item> servingItem) {
        super(properties, servingItem, true);
    }
}
