/* Stand-in of Minecraft's BlockItem: an item that places its block. */
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Properties properties) {
		super(properties);
		this.block = block;
	}

	public Block getBlock() {
		return block;
	}

	/** Places the block's default state at pos, as a use on the face below it does. */
	public void place(Level level, BlockPos pos) {
		level.setBlock(pos, block.defaultBlockState());
	}
}
