/*
 * Stand-in of Farmer's Delight's FeastBlock: a placed meal of four servings. Used with its
 * serving's container in hand, it takes one container and hands one serving over. The last
 * serving removes the block, unless it has leftovers, whose state stays until it is broken.
 */
package vectorwing.farmersdelight.common.block;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class FeastBlock extends Block {
	public static final String SERVINGS = "servings";

	private final Supplier<Item> servingItem;
	private final boolean hasLeftovers;

	public FeastBlock(BlockBehaviour.Properties properties, Supplier<Item> servingItem, boolean hasLeftovers) {
		super(properties);
		this.servingItem = servingItem;
		this.hasLeftovers = hasLeftovers;
		registerDefaultState(new BlockState(this, Map.of(SERVINGS, 4)));
	}

	public ItemStack getServingItem() {
		return new ItemStack(servingItem.get());
	}

	@Override
	public boolean use(BlockState state, Level level, BlockPos pos, Player player) {
		int servings = state.getValue(SERVINGS);
		ItemStack held = player.m_21205_();
		ItemStack serving = getServingItem();
		if (servings == 0 || !held.m_150930_(serving.m_41720_().getCraftingRemainingItem())) {
			return false;
		}
		held.shrink(1);
		player.addItem(serving);
		if (servings == 1 && !hasLeftovers) {
			level.removeBlock(pos);
		} else {
			level.setBlock(pos, state.setValue(SERVINGS, servings - 1));
		}
		return true;
	}
}
