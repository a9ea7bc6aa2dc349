/* Stand-in of Minecraft's LootContext: the parameters and the random of one loot roll. */
package net.minecraft.world.level.storage.loot;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;

public class LootContext {
	private final LootParams params;

	private LootContext(LootParams params) {
		this.params = params;
	}

	public LootParams getParams() {
		return params;
	}

	public RandomSource getRandom() {
		return params.getLevel().f_46441_;
	}

	public static class Builder {
		private final LootParams params;

		public Builder(LootParams params) {
			this.params = params;
		}

		/** Rolls with the level's random, whatever the sequence id. */
		public LootContext m_287259_(@Nullable ResourceLocation randomSequence) {
			return new LootContext(params);
		}
	}
}
