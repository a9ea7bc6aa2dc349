/*
 * Premium dog food: a food item on the same Farmer's Delight consumable class as the other foods,
 * with its food values from CDFoodValues.
 */
package io.github.tordano.cataclysmdelicacies.items;

import net.minecraft.world.item.Item;

import vectorwing.farmersdelight.common.item.ConsumableItem;

public class AncientDogFoodItem extends ConsumableItem {
    public AncientDogFoodItem(Item.Properties properties) {
        super(properties, true);
    }
}
