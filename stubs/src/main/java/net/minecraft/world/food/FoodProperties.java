/* Stand-in of Minecraft's FoodProperties: nutrition, effects with their chances, and the meat flag (saturation and always-edible change nothing here). */
package net.minecraft.world.food;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;

public class FoodProperties {
	/**
	 * Effects come back as these records, where Minecraft's getEffects gives pairs of effect and
	 * chance.
	 */
	public record Effect(MobEffectInstance effect, float chance) {}

	private final int nutrition;
	private final boolean meat;
	private final List<Effect> effects;

	private FoodProperties(Builder builder) {
		nutrition = builder.nutrition;
		meat = builder.meat;
		effects = List.copyOf(builder.effects);
	}

	public int getNutrition() {
		return nutrition;
	}

	public boolean isMeat() {
		return meat;
	}

	public List<Effect> getEffects() {
		return effects;
	}

	public static class Builder {
		private int nutrition;
		private boolean meat;
		private final List<Effect> effects = new ArrayList<>();

		public Builder m_38760_(int nutrition) {
			this.nutrition = nutrition;
			return this;
		}

		public Builder m_38758_(float saturation) {
			return this;
		}

		public Builder m_38757_() {
			meat = true;
			return this;
		}

		public Builder m_38765_() {
			return this;
		}

		public Builder m_38762_(MobEffectInstance effect, float chance) {
			effects.add(new Effect(effect, chance));
			return this;
		}

		public FoodProperties m_38767_() {
			return new FoodProperties(this);
		}
	}
}
