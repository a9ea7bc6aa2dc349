/* Stand-in of Minecraft's set_count loot function: a count between min and max. */
package net.minecraft.world.level.storage.loot.functions;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;

public record SetItemCountFunction(int min, int max) implements LootItemFunction {
	@Override
	public ItemStack apply(ItemStack stack, LootContext context) {
		stack.m_41764_(context.getRandom().m_216339_(min, max));
		return stack;
	}
}
