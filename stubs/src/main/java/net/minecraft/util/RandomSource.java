/* Stand-in of Minecraft's RandomSource: a seedable random. */
package net.minecraft.util;

import java.util.Random;

/**
 * A class over java.util.Random here, while Minecraft's RandomSource is an interface.
 */
public class RandomSource {
	private final Random random;

	private RandomSource(Random random) {
		this.random = random;
	}

	public static RandomSource create() {
		return new RandomSource(new Random());
	}

	public void setSeed(long seed) {
		random.setSeed(seed);
	}

	public float m_188501_() {
		return random.nextFloat();
	}

	public int m_188503_(int bound) {
		return random.nextInt(bound);
	}

	public int m_216339_(int min, int max) {
		return min + random.nextInt(max - min + 1);
	}
}
