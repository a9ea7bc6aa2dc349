/* Stand-in of Forge's RecipeWrapper: an item handler seen as a container, for recipe matching. */
package net.minecraftforge.items.wrapper;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemStackHandler;

public class RecipeWrapper implements Container {
	private final ItemStackHandler inventory;

	public RecipeWrapper(ItemStackHandler inventory) {
		this.inventory = inventory;
	}

	@Override
	public int m_6643_() {
		return inventory.getSlots();
	}

	@Override
	public ItemStack m_8020_(int slot) {
		return inventory.getStackInSlot(slot);
	}

	@Override
	public void m_6836_(int slot, ItemStack stack) {
		inventory.setStackInSlot(slot, stack);
	}
}
