/*
 * Stand-in of Farmer's Delight's ConsumableItem: finishing it calls affectConsumer, eats it when
 * it is food, and gives its container back (as the result when the stack is used up, else into
 * the player's inventory).
 */
package vectorwing.farmersdelight.common.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ConsumableItem extends Item {
	public ConsumableItem(Item.Properties properties) {
		this(properties, false);
	}

	public ConsumableItem(Item.Properties properties, boolean hasFoodEffectTooltip) {
		super(properties);
	}

	public void affectConsumer(ItemStack stack, Level level, LivingEntity consumer) {
	}

	@Override
	public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity consumer) {
		if (!level.m_5776_()) {
			affectConsumer(stack, level, consumer);
		}
		ItemStack container = getCraftingRemainingItem() == null ? ItemStack.f_41583_ : new ItemStack(getCraftingRemainingItem());
		if (getFoodProperties() != null) {
			super.m_5922_(stack, level, consumer);
		} else {
			stack.shrink(1);
		}
		if (stack.m_41619_()) {
			return container;
		}
		if (consumer instanceof Player player && !container.m_41619_()) {
			player.addItem(container);
		}
		return stack;
	}
}
