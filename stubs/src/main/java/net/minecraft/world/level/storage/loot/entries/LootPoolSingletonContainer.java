/* Stand-in of Minecraft's LootPoolSingletonContainer: an entry that makes one stack, then applies its functions. */
package net.minecraft.world.level.storage.loot.entries;

import java.util.function.Consumer;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;

public abstract class LootPoolSingletonContainer extends LootPoolEntryContainer {
	public final LootItemFunction[] f_79677_;

	protected LootPoolSingletonContainer(int weight, LootItemFunction[] functions) {
		super(weight);
		this.f_79677_ = functions;
	}

	protected abstract ItemStack createStack(LootContext context);

	@Override
	public void createItemStack(Consumer<ItemStack> output, LootContext context) {
		ItemStack stack = createStack(context);
		// Function conditions are never checked here, unlike Minecraft.
		for (LootItemFunction function : f_79677_) {
			stack = function.apply(stack, context);
		}
		if (!stack.m_41619_()) {
			output.accept(stack);
		}
	}
}
