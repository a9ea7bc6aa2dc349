/* Stand-in of Forge's CriticalHitEvent: asked in a player's attack; its modifier multiplies a critical hit. */
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.Event;

public class CriticalHitEvent extends Event {
	private final Player player;
	private final Entity target;
	private float damageModifier;
	private final boolean vanillaCritical;

	/**
	 * Keeps no copy of the starting modifier, so unlike Forge's event there is no
	 * getOldDamageModifier.
	 */
	public CriticalHitEvent(Player player, Entity target, float damageModifier, boolean vanillaCritical) {
		this.player = player;
		this.target = target;
		this.damageModifier = damageModifier;
		this.vanillaCritical = vanillaCritical;
	}

	public Player getEntity() {
		return player;
	}

	public Entity getTarget() {
		return target;
	}

	public float getDamageModifier() {
		return damageModifier;
	}

	public void setDamageModifier(float damageModifier) {
		this.damageModifier = damageModifier;
	}

	public boolean isVanillaCritical() {
		return vanillaCritical;
	}
}
