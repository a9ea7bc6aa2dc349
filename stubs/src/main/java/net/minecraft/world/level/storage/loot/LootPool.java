/* Stand-in of Minecraft's LootPool: rolls a number of times, picking one entry by weight each roll. */
package net.minecraft.world.level.storage.loot;

import java.util.function.Consumer;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;

public class LootPool {
	public final LootPoolEntryContainer[] f_79023_;
	private final int minRolls;
	private final int maxRolls;

	public LootPool(LootPoolEntryContainer[] entries, int minRolls, int maxRolls) {
		this.f_79023_ = entries;
		this.minRolls = minRolls;
		this.maxRolls = maxRolls;
	}

	public void addRandomItems(Consumer<ItemStack> output, LootContext context) {
		int rolls = context.getRandom().m_216339_(minRolls, maxRolls);
		int totalWeight = 0;
		for (LootPoolEntryContainer entry : f_79023_) {
			totalWeight += entry.weight;
		}
		// Luck and entry conditions do not change the weights here, unlike Minecraft.
		for (int i = 0; i < rolls && totalWeight > 0; i++) {
			int pick = context.getRandom().m_188503_(totalWeight);
			for (LootPoolEntryContainer entry : f_79023_) {
				pick -= entry.weight;
				if (pick < 0) {
					entry.createItemStack(output, context);
					break;
				}
			}
		}
	}
}
