/*
 * Hooks the LLibrary_Boss_Monster base class so that ENERGY_MELTDOWN lets attackers get past its
 * damage cap and one tag test in hurt, each under its own config switch. The tick hook keeps Ignis
 * and The Harbinger supplied with a short effect, renewed every tick while they live and the
 * setting is on.
 */
package io.github.tordano.cataclysmdelicacies.mixin;

import com.github.L_Ender.cataclysm.entity.AnimationMonster.BossMonsters.Ignis_Entity;
import com.github.L_Ender.cataclysm.entity.AnimationMonster.BossMonsters.LLibrary_Boss_Monster;
import com.github.L_Ender.cataclysm.entity.AnimationMonster.BossMonsters.The_Harbinger_Entity;
import com.llamalad7.mixinextras.injector.ModifyExpressionValue;

import io.github.tordano.cataclysmdelicacies.config.Config;
import io.github.tordano.cataclysmdelicacies.init.EffectRegistry;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * 效能失衡效果 (EM Meltdown Effect) ：
 * 攻击者带有该效果时，可按配置无视 Boss 的伤害上限与伤害判定限制。
 *
 * 开启配置后，存活的 Boss 持续获得各自对应的效果。
 *
 */

@Mixin(LLibrary_Boss_Monster.class)
public class LLibraryBossMonsterMixin {
    /**
     * Overrides the first DamageCap() result read in hurt with Float.MAX_VALUE when the conditions
     * hold, so the cap stops limiting the hit.
     */
    @ModifyExpressionValue(
        method = "hurt",
        at = @At(
            value = "INVOKE",
            target = "Lcom/github/L_Ender/cataclysm/entity/AnimationMonster/BossMonsters/LLibrary_Boss_Monster;DamageCap()F",
            ordinal = 0,
            remap = false
        )
    )
    private float cataclysmdelicacies$ignoreDamageCap(float damageCap, DamageSource source, float amount) {
        // The credited entity must be living, must carry ENERGY_MELTDOWN and must have the config
        // switch on; otherwise the real cap stays.
        if (source.m_7639_() instanceof LivingEntity attacker &&
            attacker.m_21023_(EffectRegistry.ENERGY_MELTDOWN.get()) &&
            Config.MELTDOWN_IGNORE_DAMAGE_CAP.get()) {
            return Float.MAX_VALUE;
        }
        return damageCap;
    }

    /**
     * Forces the second DamageSource.is(tag) check in hurt to true under the same conditions and
     * passes the original result through otherwise.
     */
    @ModifyExpressionValue(
        method = "hurt",
        at = @At(
            value = "INVOKE",
            target = "Lnet/minecraft/world/damagesource/DamageSource;is(Lnet/minecraft/tags/TagKey;)Z",
            ordinal = 1
        )
    )
    private boolean cataclysmdelicacies$ignoreDamageBucket(boolean original, DamageSource source, float amount) {
        if (source.m_7639_() instanceof LivingEntity attacker &&
            attacker.m_21023_(EffectRegistry.ENERGY_MELTDOWN.get()) &&
            Config.MELTDOWN_IGNORE_DAMAGE_BUCKET.get()) {
            return true;
        }
        return original;
    }

    @Inject(method = "tick", at = @At("HEAD"))
    private void cataclysmdelicacies$giveBossFoodEffect(CallbackInfo ci){
        LLibrary_Boss_Monster boss_monster = (LLibrary_Boss_Monster) (Object) this;
        // The effect lasts 5 ticks and is reapplied every tick, so it stays active only while the
        // boss is alive and the setting is enabled.
        if (boss_monster.m_6084_() && Config.BOSSES_WITH_EFFECT.get()){
            final int AMP = Config.BOSSES_WITH_EFFECT_LEVEL.get();
            if (boss_monster instanceof Ignis_Entity){
                boss_monster.m_7292_(new MobEffectInstance(EffectRegistry.INFERNO_BREATHING.get(), 5, AMP));
            }
            if (boss_monster instanceof The_Harbinger_Entity){
                // The Harbinger receives ENERGY_MELTDOWN itself, so its own hits also pass the
                // attacker checks here and in LivingEntityMixin.
                boss_monster.m_7292_(new MobEffectInstance(EffectRegistry.ENERGY_MELTDOWN.get(), 5, AMP));
            }
        }
    }
}
