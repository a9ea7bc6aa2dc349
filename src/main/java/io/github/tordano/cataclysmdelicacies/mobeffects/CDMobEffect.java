/*
 * A MobEffect subclass that passes category and color straight to MobEffect and adds no behavior.
 */
package io.github.tordano.cataclysmdelicacies.mobeffects;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class CDMobEffect extends MobEffect {

	public CDMobEffect(MobEffectCategory category, int color) {
		super(category, color);
	}

}
