/*
 * Part of the stand-in of Cataclysm's bosses: the damage window both boss base classes keep in
 * hurt, at most LIMIT damage in each 20-tick window.
 */
package com.github.L_Ender.cataclysm.entity;

public class BossDamageLimit {
	public static final float LIMIT = 50.0F;
	private long windowStart = Long.MIN_VALUE;
	private float taken;

	/** The part of damage still allowed in the window of gameTime, counted as taken. */
	public float take(long gameTime, float damage) {
		if (gameTime - windowStart >= 20) {
			windowStart = gameTime;
			taken = 0.0F;
		}
		float allowed = Math.min(damage, LIMIT - taken);
		taken += allowed;
		return allowed;
	}
}
