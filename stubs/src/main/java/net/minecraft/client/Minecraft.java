/* Stand-in of Minecraft's client: its player and the right-click delay that a use sets and each tick counts down. */
package net.minecraft.client;

import javax.annotation.Nullable;

import net.minecraft.world.entity.player.Player;

public class Minecraft {
	@Nullable
	public Player f_91074_;
	private int f_91011_;

	/** Using an item, as the game does on a right click. */
	public void m_91277_() {
		f_91011_ = 4;
	}

	public void m_91398_() {
		if (f_91011_ > 0) {
			--f_91011_;
		}
	}

	public int getRightClickDelay() {
		return f_91011_;
	}
}
