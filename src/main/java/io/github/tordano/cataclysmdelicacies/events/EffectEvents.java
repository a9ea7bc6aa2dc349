/*
 * Intercepts every effect about to be applied and can deny it by setting the event result to DENY,
 * or act on the entity's other effects. Ankh blessing blocks and removes effects tagged
 * ANKH_BLESSING_IMMUNE. Blaze scorching and MobEffects.f_19607_ exclude each other. Brand applied
 * to a scorched entity that already has brand is replaced by a stacked brand, capped at the
 * scorching amplifier.
 */
package io.github.tordano.cataclysmdelicacies.events;

import com.github.L_Ender.cataclysm.init.ModEffect;

import io.github.tordano.cataclysmdelicacies.init.CDTags;
import io.github.tordano.cataclysmdelicacies.init.EffectRegistry;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class EffectEvents {

    @SubscribeEvent
    public static void onApplyPotion(MobEffectEvent.Applicable event) {
        LivingEntity entity = event.getEntity();
        MobEffect effect = event.getEffectInstance().m_19544_();

        if (entity.m_21023_(EffectRegistry.ANKH_BLESSING.get()) &&
                ForgeRegistries.MOB_EFFECTS.tags().getTag(CDTags.ANKH_BLESSING_IMMUNE).contains(effect)) {
            event.setResult(Event.Result.DENY);
        }

        // Each tagged effect is removed with m_21195_; if it is still present afterwards, it is
        // taken directly out of the map from m_21221_.
        if (effect == EffectRegistry.ANKH_BLESSING.get()) {
            for (MobEffect mobEffect : ForgeRegistries.MOB_EFFECTS.tags().getTag(CDTags.ANKH_BLESSING_IMMUNE)) {
                entity.m_21195_(mobEffect);
                if (entity.m_21023_(mobEffect)) {
                    entity.m_21221_().remove(mobEffect);
                }
            }
        }

        // Together with the branch below, scorching and f_19607_ exclude each other in both
        // directions.
        if (entity.m_21023_(EffectRegistry.BLAZE_SCORCHING.get()) && effect == MobEffects.f_19607_) {
            event.setResult(Event.Result.DENY);
        }

        if (effect == EffectRegistry.BLAZE_SCORCHING.get()) {
            entity.m_21195_(MobEffects.f_19607_);
        }


        // Applies only when the incoming amplifier is below scorching's. Example: existing brand
        // 0, incoming 0, scorching 2 gives min(0 + 0 + 1, 2) = 1, keeping the incoming duration
        // and flags. The flag is set around m_7292_ because that call fires this event again; with
        // the flag set, the new brand passes straight through. The flag is then removed.
        if (entity.m_21023_(EffectRegistry.BLAZE_SCORCHING.get()) && effect == ModEffect.EFFECTBLAZING_BRAND.get()) {
            //Or else it turns into a infinite loop
            if (entity.m_21023_(ModEffect.EFFECTBLAZING_BRAND.get()) && !entity.getPersistentData().m_128441_("CataclysmDelicaciesHasBeenAppliedBrand")) {
                MobEffectInstance incoming = event.getEffectInstance();
                if (incoming.m_19564_() < entity.m_21124_(EffectRegistry.BLAZE_SCORCHING.get()).m_19564_()) {
                    int scorchingAmp = entity.m_21124_(EffectRegistry.BLAZE_SCORCHING.get()).m_19564_();
                    int brandAmp = entity.m_21124_(ModEffect.EFFECTBLAZING_BRAND.get()).m_19564_();
                    int amp = Math.min(brandAmp + incoming.m_19564_() + 1, scorchingAmp);

                    event.setResult(Event.Result.DENY);

                    entity.getPersistentData().m_128379_("CataclysmDelicaciesHasBeenAppliedBrand", true);

                    entity.m_7292_(new MobEffectInstance(
                            ModEffect.EFFECTBLAZING_BRAND.get(),
                            incoming.m_19557_(),
                            amp,
                            incoming.m_19571_(),
                            incoming.m_19572_(),
                            incoming.m_19575_()));

                    entity.getPersistentData().m_128473_("CataclysmDelicaciesHasBeenAppliedBrand");
                }
            }
        }
    }
}
