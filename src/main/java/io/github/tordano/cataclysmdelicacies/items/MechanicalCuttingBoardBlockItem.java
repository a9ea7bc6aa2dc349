/*
 * Block item of the mechanical cutting board; placing it puts the board block in the level.
 */
package io.github.tordano.cataclysmdelicacies.items;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class MechanicalCuttingBoardBlockItem extends BlockItem {
    public MechanicalCuttingBoardBlockItem(Block block, Item.Properties properties) {
        super(block, properties);
    }
}
