/* Stand-in of Farmer's Delight's DrinkableItem: a consumable that is drunk. */
package vectorwing.farmersdelight.common.item;

import net.minecraft.world.item.Item;

public class DrinkableItem extends ConsumableItem {
	public DrinkableItem(Item.Properties properties) {
		super(properties);
	}
}
