/*
 * Hooks the IABoss_monster base class so that ENERGY_MELTDOWN lets attackers break through its
 * damage limits, and keeps certain bosses buffed. Two hooks rewrite values read inside hurt. Each
 * one checks that the damage source's entity is living, carries the effect and has its config
 * switch turned on. The tick hook reapplies an effect every tick while the boss is alive.
 */
package io.github.tordano.cataclysmdelicacies.mixin;

import com.github.L_Ender.cataclysm.entity.InternalAnimationMonster.IABossMonsters.Ancient_Remnant.Ancient_Remnant_Entity;
import com.github.L_Ender.cataclysm.entity.InternalAnimationMonster.IABossMonsters.IABoss_monster;
import com.github.L_Ender.cataclysm.entity.InternalAnimationMonster.IABossMonsters.Maledictus.Maledictus_Entity;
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

@Mixin(IABoss_monster.class)
public class IABoss_monsterMixin {
    /**
     * Replaces the value of the first DamageCap() call in hurt, and returning Float.MAX_VALUE
     * means no realistic hit reaches the cap.
     */
    @ModifyExpressionValue(
        method = "hurt",
        at = @At(
            value = "INVOKE",
            target = "Lcom/github/L_Ender/cataclysm/entity/InternalAnimationMonster/IABossMonsters/IABoss_monster;DamageCap()F",
            ordinal = 0,
            remap = false
        )
    )
    private float cataclysmdelicacies$ignoreDamageCap(float damageCap, DamageSource source, float amount) {
        // m_7639_ gives the entity credited with the damage, so sources with no living entity keep
        // the original cap.
        if (source.m_7639_() instanceof LivingEntity attacker &&
            attacker.m_21023_(EffectRegistry.ENERGY_MELTDOWN.get()) &&
            Config.MELTDOWN_IGNORE_DAMAGE_CAP.get()) {
            return Float.MAX_VALUE;
        }
        return damageCap;
    }

    /**
     * Targets the second DamageSource.is(tag) test in hurt and forces it true under the same three
     * conditions; other sources keep the real result.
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
        IABoss_monster boss_monster = (IABoss_monster) (Object) this;
        // Runs at the start of every tick while the boss is alive and the setting is on. Each
        // 5-tick effect is renewed before it expires, so it lapses within 5 ticks once the boss
        // dies or the setting is turned off.
        if (boss_monster.m_6084_() && Config.BOSSES_WITH_EFFECT.get()){
            // The config value is used directly as the amplifier, where 0 is the first level.
            final int AMP = Config.BOSSES_WITH_EFFECT_LEVEL.get();
            if (boss_monster instanceof Maledictus_Entity){
                boss_monster.m_7292_(new  MobEffectInstance(EffectRegistry.MALEDICTUS_AVATAR.get(), 5, AMP));
            }
            if (boss_monster instanceof Ancient_Remnant_Entity){
                boss_monster.m_7292_(new MobEffectInstance(EffectRegistry.ANKH_BLESSING.get(), 5, AMP));
            }
        }
    }
}
