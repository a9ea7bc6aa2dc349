/* Stand-in of Minecraft's BlockEntity: its type, position, state and level. */
package net.minecraft.world.level.block.entity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntity {
	private final BlockEntityType<?> type;
	private final BlockPos pos;
	/**
	 * Fixed at construction here, while Minecraft's setBlockState replaces it as the block
	 * changes.
	 */
	private final BlockState state;
	@Nullable
	protected Level level;

	public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
		this.type = type;
		this.pos = pos;
		this.state = state;
	}

	public BlockEntityType<?> m_58903_() {
		return type;
	}

	@Nullable
	public Level m_58904_() {
		return level;
	}

	public void setLevel(Level level) {
		this.level = level;
	}

	public BlockPos getBlockPos() {
		return pos;
	}

	public BlockState getBlockState() {
		return state;
	}
}
