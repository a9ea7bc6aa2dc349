/* Stand-in of Minecraft's LootTable: its pools, each rolled in turn. */
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.world.item.ItemStack;

public class LootTable {
	public static final LootTable EMPTY = new LootTable(List.of());

	private final List<LootPool> f_79109_;

	public LootTable(List<LootPool> pools) {
		this.f_79109_ = pools;
	}

	public List<ItemStack> m_287195_(LootParams params) {
		List<ItemStack> items = new ArrayList<>();
		// Stacks over their maximum size are not split here, unlike Minecraft.
		m_79148_(new LootContext.Builder(params).m_287259_(null), items::add);
		return items;
	}

	public void m_79148_(LootContext context, Consumer<ItemStack> output) {
		for (LootPool pool : f_79109_) {
			pool.addRandomItems(output, context);
		}
	}
}
