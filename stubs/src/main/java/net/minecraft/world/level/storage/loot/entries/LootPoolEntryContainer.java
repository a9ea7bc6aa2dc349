/* Stand-in of Minecraft's LootPoolEntryContainer: a weighted entry of a pool. */
package net.minecraft.world.level.storage.loot.entries;

import java.util.function.Consumer;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;

public abstract class LootPoolEntryContainer {
	public final int weight;

	protected LootPoolEntryContainer(int weight) {
		this.weight = weight;
	}

	public abstract void createItemStack(Consumer<ItemStack> output, LootContext context);
}
