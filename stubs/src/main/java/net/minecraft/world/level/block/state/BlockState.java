/* Stand-in of Minecraft's BlockState: a block with named integer properties. */
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;

public final class BlockState {
	private final Block block;
	private final Map<String, Integer> values;

	public BlockState(Block block, Map<String, Integer> values) {
		this.block = block;
		this.values = Map.copyOf(values);
	}

	public Block getBlock() {
		return block;
	}

	public int getValue(String property) {
		return values.get(property);
	}

	/**
	 * An unknown property is added here, where Minecraft throws IllegalArgumentException.
	 */
	public BlockState setValue(String property, int value) {
		Map<String, Integer> changed = new HashMap<>(values);
		changed.put(property, value);
		return new BlockState(block, changed);
	}
}
