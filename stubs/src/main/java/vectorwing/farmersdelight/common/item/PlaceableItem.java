/* Stand-in of Farmer's Delight's PlaceableItem: the item of a placeable meal block. */
package vectorwing.farmersdelight.common.item;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;

public class PlaceableItem extends BlockItem {
	public PlaceableItem(Block block, Properties properties) {
		super(block, properties);
	}
}
