/* Stand-in of Minecraft's ItemEntity: a stack lying in the level. */
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	private final ItemStack item;
	private int pickupDelay;

	public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
		super(level, 0.25F, 0.25F);
		setPos(x, y, z);
		this.item = item;
	}

	public void m_32010_(int delay) {
		// Only stored here; the game counts it down each tick.
		pickupDelay = delay;
	}

	public ItemStack m_32055_() {
		return item;
	}
}
