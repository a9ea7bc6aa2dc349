/* Stand-in of Minecraft's LootItem: an entry of one item. */
package net.minecraft.world.level.storage.loot.entries;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;

public class LootItem extends LootPoolSingletonContainer {
	public final Item f_79564_;

	/**
	 * Takes no quality or conditions, both of which Minecraft's LootItem also takes.
	 */
	public LootItem(Item item, int weight, LootItemFunction[] functions) {
		super(weight, functions);
		this.f_79564_ = item;
	}

	@Override
	protected ItemStack createStack(LootContext context) {
		return new ItemStack(f_79564_);
	}
}
