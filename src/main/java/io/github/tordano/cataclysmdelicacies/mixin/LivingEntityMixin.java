/*
 * Replaces armor absorption for any hit whose source entity carries ENERGY_MELTDOWN. The head hook
 * cancels the normal calculation and returns the raw amount plus a bonus scaled by the target's
 * armor.
 */
package io.github.tordano.cataclysmdelicacies.mixin;

import io.github.tordano.cataclysmdelicacies.init.EffectRegistry;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * 效能失衡效果 (EM Meltdown Effect) ：
 * 攻击者带有该效果时，跳过目标的护甲减免，并按目标护甲值与效果等级追加伤害。
 *
 */

@Mixin(LivingEntity.class)
public class LivingEntityMixin {
    @Inject(method = "getDamageAfterArmorAbsorb", at = @At("HEAD"), cancellable = true)
    private void cataclysmdelicacies$atomAnnihilationEffectIgnoreArmor(DamageSource source, float amount, CallbackInfoReturnable<Float> cir) {

        if ((source.m_7639_() instanceof LivingEntity living &&
            living.m_21023_(EffectRegistry.ENERGY_MELTDOWN.get()))) {

            LivingEntity self = (LivingEntity) (Object) this;
            // This line is only reached after m_21023_ has reported the effect on the attacker.
            final int AMP = living.m_21124_(EffectRegistry.ENERGY_MELTDOWN.get()).m_19564_();
            float armor = self.m_21230_();
            // The bonus is 20% of armor per effect level: armor 20 with amplifier 0 adds 4, and
            // amplifier 1 adds 8, so a hit of 10 becomes 18.
            float extraDamage = armor * (AMP + 1) * 0.2f;
            // Setting the return value cancels the rest of the method, so the armor reduction
            // never applies.
            cir.setReturnValue(amount + extraDamage);
        }
    }
}
