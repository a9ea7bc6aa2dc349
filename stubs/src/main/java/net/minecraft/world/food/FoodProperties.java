/* Stand-in of Minecraft's FoodProperties: nutrition, saturation, effects with their chances, and flags. */
package net.minecraft.world.food;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.effect.MobEffectInstance;

public class FoodProperties {
    public record Effect(MobEffectInstance effect, float chance) {}

    private final int nutrition;
    private final float saturation;
    private final boolean meat;
    private final boolean canAlwaysEat;
    private final List<Effect> effects;

    private FoodProperties(Builder builder) {
        nutrition = builder.nutrition;
        saturation = builder.saturation;
        meat = builder.meat;
        canAlwaysEat = builder.canAlwaysEat;
        effects = List.copyOf(builder.effects);
    }

    public int getNutrition() {
        return nutrition;
    }

    public float getSaturationModifier() {
        return saturation;
    }

    public boolean isMeat() {
        return meat;
    }

    public boolean canAlwaysEat() {
        return canAlwaysEat;
    }

    public List<Effect> getEffects() {
        return effects;
    }

    public static class Builder {
        private int nutrition;
        private float saturation;
        private boolean meat;
        private boolean canAlwaysEat;
        private final List<Effect> effects = new ArrayList<>();

        public Builder m_38760_(int nutrition) {
            this.nutrition = nutrition;
            return this;
        }

        public Builder m_38758_(float saturation) {
            this.saturation = saturation;
            return this;
        }

        public Builder m_38757_() {
            meat = true;
            return this;
        }

        public Builder m_38765_() {
            canAlwaysEat = true;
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
