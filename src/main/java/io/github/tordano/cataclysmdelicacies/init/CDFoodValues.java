/*
 * Holds the mod's food definitions as shared FoodProperties constants, each built once with the
 * same chain. The chain is an int, a float, zero or more MobEffectInstance entries each paired
 * with 1.0, optional flag calls, then m_38767_ to finish. Effect durations are in ticks at 20 per
 * second, and amplifiers start at 0 for level I. Several entries call RegistryObject.get() on
 * effects from EffectRegistry, ModEffects and ModEffect while the class initialises, so
 * CDFoodValues must not be loaded before those effects are registered.
 */
package io.github.tordano.cataclysmdelicacies.init;

import com.github.L_Ender.cataclysm.init.ModEffect;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.food.FoodProperties;

import vectorwing.farmersdelight.common.registry.ModEffects;

public class CDFoodValues {
    /**
     * Energy Meltdown at amplifier 2 (level III) for 6000 ticks, which is five minutes, plus 9600
     * ticks (eight minutes) of nourishment and 600 ticks of f_19605_ at level III.
     */
    public static final FoodProperties BOWL_OF_HIGH_ENERGY_STEW = new FoodProperties.Builder()
            .m_38760_(16)
            .m_38758_(0.85f)
            .m_38762_(new MobEffectInstance(EffectRegistry.ENERGY_MELTDOWN.get(),6000,2),1.0f)
            .m_38762_(new MobEffectInstance(ModEffects.NOURISHMENT.get(), 9600), 1.0F)
            .m_38762_(new MobEffectInstance(MobEffects.f_19605_,600,2), 1.0F)
            .m_38765_()
            .m_38767_();
    /**
     * The two-argument constructor leaves amplifier 0, so Energy Meltdown is only level I, but it
     * runs 9600 ticks. It comes with f_19600_ at level II for three minutes.
     */
    public static final FoodProperties ENERGY_CURRY_OVER_RICE = new FoodProperties.Builder()
            .m_38760_(18)
            .m_38758_(0.85f)
            .m_38762_(new MobEffectInstance(EffectRegistry.ENERGY_MELTDOWN.get(),9600),1.0f)
            .m_38762_(new MobEffectInstance(ModEffects.NOURISHMENT.get(), 9600), 1.0F)
            .m_38762_(new MobEffectInstance(MobEffects.f_19600_,3600,1), 1.0F)
            .m_38765_()
            .m_38767_();
    /**
     * Carries only Energy Meltdown, at level II for eight minutes, with no nourishment entry.
     */
    public static final FoodProperties ENERGY_JERRYCAN = new FoodProperties.Builder()
            .m_38760_(6)
            .m_38758_(0.6f)
            .m_38762_(new MobEffectInstance(EffectRegistry.ENERGY_MELTDOWN.get(),9600,1),1.0f)
            .m_38765_()
            .m_38767_();
    /**
     * Energy Meltdown level II for five minutes; f_19617_ gets amplifier 4, which is level V, for
     * 3600 ticks.
     */
    public static final FoodProperties HIGH_ENERGY_PAGODA_MEAT = new FoodProperties.Builder()
            .m_38760_(18)
            .m_38758_(0.85f)
            .m_38762_(new MobEffectInstance(EffectRegistry.ENERGY_MELTDOWN.get(),6000,1),1.0f)
            .m_38762_(new MobEffectInstance(ModEffects.NOURISHMENT.get(), 9600), 1.0F)
            .m_38762_(new MobEffectInstance(MobEffects.f_19617_,3600,4), 1.0F)
            .m_38765_()
            .m_38767_();
    /**
     * A shorter tier: 3600 ticks of Energy Meltdown II and 6000 ticks (five minutes) of
     * nourishment.
     */
    public static final FoodProperties REDSTONE_FRIED_RICE = new FoodProperties.Builder()
            .m_38760_(12)
            .m_38758_(0.85f)
            .m_38762_(new MobEffectInstance(EffectRegistry.ENERGY_MELTDOWN.get(),3600,1),1.0f)
            .m_38762_(new MobEffectInstance(ModEffects.NOURISHMENT.get(), 6000), 1.0F)
            .m_38765_()
            .m_38767_();
    /**
     * Amplifier 0 written out matches the two-argument default. Unlike its neighbours, this entry
     * skips m_38765_ and ends straight at m_38767_.
     */
    public static final FoodProperties CABLE_PASTA = new FoodProperties.Builder()
            .m_38760_(12)
            .m_38758_(0.6f)
            .m_38762_(new MobEffectInstance(EffectRegistry.ENERGY_MELTDOWN.get(),3600,0),1.0f)
            .m_38762_(new MobEffectInstance(ModEffects.NOURISHMENT.get(), 6000), 1.0F)
            .m_38767_();
    /**
     * The EFFECTSTUN entry lasts 20 ticks, one second, next to 600 ticks of f_19605_ at level I.
     */
    public static final FoodProperties CHIP_COOKIE = new FoodProperties.Builder()
            .m_38760_(4)
            .m_38758_(0.6f)
            .m_38762_(new MobEffectInstance(MobEffects.f_19605_,600),1.0f)
            .m_38762_(new MobEffectInstance(ModEffect.EFFECTSTUN.get(), 20), 1.0F)
            .m_38765_()
            .m_38767_();
    /**
     * The only entry that calls m_38757_ instead of m_38765_, with a low 0.2 float and 600 ticks
     * (30 seconds) of nourishment.
     */
    public static final FoodProperties PREMIUM_DOG_FOOD = new FoodProperties.Builder()
            .m_38760_(6)
            .m_38758_(0.2f)
            .m_38762_(new MobEffectInstance(ModEffects.NOURISHMENT.get(), 600), 1.0F)
            .m_38757_()
            .m_38767_();
    /**
     * Maledictus Avatar at level III for five minutes, eight minutes of nourishment, and f_19606_
     * at level II for three minutes.
     */
    public static final FoodProperties BOWL_OF_CURSED_ECTOPLASM_FROZEN_MEAT = new FoodProperties.Builder()
            .m_38760_(18)
            .m_38758_(0.85f)
            .m_38762_(new MobEffectInstance(EffectRegistry.MALEDICTUS_AVATAR.get(),6000,2),1.0f)
            .m_38762_(new MobEffectInstance(ModEffects.NOURISHMENT.get(), 9600), 1.0F)
            .m_38762_(new MobEffectInstance(MobEffects.f_19606_,3600,1), 1.0F)
            .m_38765_()
            .m_38767_();
    public static final FoodProperties CURSED_CURRY_STEW = new FoodProperties.Builder()
            .m_38760_(16)
            .m_38758_(0.85f)
            .m_38762_(new MobEffectInstance(EffectRegistry.MALEDICTUS_AVATAR.get(),6000),1.0f)
            .m_38762_(new MobEffectInstance(ModEffects.NOURISHMENT.get(), 9600), 1.0F)
            .m_38762_(new MobEffectInstance(MobEffects.f_19605_,600,1), 1.0F)
            .m_38765_()
            .m_38767_();
    /**
     * The int 20 is the largest in the table; it pairs with Maledictus Avatar III for eight
     * minutes and f_19600_ at level V.
     */
    public static final FoodProperties ORLEANS_GRILLED_CURSED_WING = new FoodProperties.Builder()
            .m_38760_(20)
            .m_38758_(0.85f)
            .m_38762_(new MobEffectInstance(EffectRegistry.MALEDICTUS_AVATAR.get(),9600,2),1.0f)
            .m_38762_(new MobEffectInstance(ModEffects.NOURISHMENT.get(), 9600), 1.0F)
            .m_38762_(new MobEffectInstance(MobEffects.f_19600_,3600,4), 1.0F)
            .m_38765_()
            .m_38767_();
    public static final FoodProperties CURSED_JELLY = new FoodProperties.Builder()
            .m_38760_(10)
            .m_38758_(0.5f)
            .m_38762_(new MobEffectInstance(EffectRegistry.MALEDICTUS_AVATAR.get(),6000),1.0f)
            .m_38765_()
            .m_38767_();
    public static final FoodProperties CURSED_CUSTARD = new FoodProperties.Builder()
            .m_38760_(6)
            .m_38758_(0.5f)
            .m_38762_(new MobEffectInstance(EffectRegistry.MALEDICTUS_AVATAR.get(),3600),1.0f)
            .m_38765_()
            .m_38767_();
    public static final FoodProperties CURSED_POPSICLE = new FoodProperties.Builder()
            .m_38760_(6)
            .m_38758_(0.35f)
            .m_38762_(new MobEffectInstance(EffectRegistry.MALEDICTUS_AVATAR.get(),600,2),1.0f)
            .m_38765_()
            .m_38767_();
    /**
     * Maledictus Avatar II for three minutes, with five minutes of nourishment.
     */
    public static final FoodProperties FORGETFULNESS_SOUP = new FoodProperties.Builder()
            .m_38760_(12)
            .m_38758_(0.6f)
            .m_38762_(new MobEffectInstance(EffectRegistry.MALEDICTUS_AVATAR.get(),3600,1),1.0f)
            .m_38762_(new MobEffectInstance(ModEffects.NOURISHMENT.get(), 6000), 1.0F)
            .m_38765_()
            .m_38767_();
    public static final FoodProperties BOWL_OF_REMNANT_SKULL_WITH_STEAK = new FoodProperties.Builder()
            .m_38760_(18)
            .m_38758_(0.85f)
            .m_38762_(new MobEffectInstance(EffectRegistry.ANKH_BLESSING.get(),9600),1.0f)
            .m_38762_(new MobEffectInstance(ModEffects.NOURISHMENT.get(), 9600), 1.0F)
            .m_38762_(new MobEffectInstance(MobEffects.f_19617_,3600,4), 1.0F)
            .m_38765_()
            .m_38767_();
    /**
     * Ankh Blessing for 3600 ticks, with f_19617_ at level II for the same length.
     */
    public static final FoodProperties CRISPY_KOBOLETON_BONE_MARROW = new FoodProperties.Builder()
            .m_38760_(12)
            .m_38758_(0.85f)
            .m_38762_(new MobEffectInstance(EffectRegistry.ANKH_BLESSING.get(),3600),1.0f)
            .m_38762_(new MobEffectInstance(ModEffects.NOURISHMENT.get(), 6000), 1.0F)
            .m_38762_(new MobEffectInstance(MobEffects.f_19617_,3600,1), 1.0F)
            .m_38765_()
            .m_38767_();
    public static final FoodProperties KOBOLETON_BONE_BROTH = new FoodProperties.Builder()
            .m_38760_(14)
            .m_38758_(0.6f)
            .m_38762_(new MobEffectInstance(EffectRegistry.ANKH_BLESSING.get(),6000),1.0f)
            .m_38762_(new MobEffectInstance(ModEffects.NOURISHMENT.get(), 6000), 1.0F)
            .m_38765_()
            .m_38767_();
    public static final FoodProperties KOBOLETON_SKEWERED_RABBIT_MEAT = new FoodProperties.Builder()
            .m_38760_(14)
            .m_38758_(0.85f)
            .m_38762_(new MobEffectInstance(EffectRegistry.ANKH_BLESSING.get(),6000),1.0f)
            .m_38762_(new MobEffectInstance(MobEffects.f_19596_,3600,1), 1.0F)
            .m_38765_()
            .m_38767_();
    /**
     * Raw and roasted marrow have no effects and no flag call, only the int and float before
     * m_38767_.
     */
    public static final FoodProperties KOBOLETON_BONE_MARROW = new FoodProperties.Builder()
            .m_38760_(2)
            .m_38758_(0.3f)
            .m_38767_();
    public static final FoodProperties ROASTED_KOBOLETON_BONE_MARROW = new FoodProperties.Builder()
            .m_38760_(6)
            .m_38758_(0.6f)
            .m_38767_();
    /**
     * Applies f_19620_ at level II for 30 seconds and EFFECTGHOST_SICKNESS for 200 ticks, which is
     * ten seconds.
     */
    public static final FoodProperties CURSED_WING = new FoodProperties.Builder()
            .m_38760_(5)
            .m_38758_(0.3f)
            .m_38762_(new MobEffectInstance(MobEffects.f_19620_,600,1),1.0f)
            .m_38762_(new MobEffectInstance(ModEffect.EFFECTGHOST_SICKNESS.get(), 200), 1.0F)
            .m_38765_()
            .m_38767_();
    /**
     * EFFECTGHOST_SICKNESS runs only 60 ticks (three seconds) here, against 1200 ticks (one
     * minute) of f_19591_.
     */
    public static final FoodProperties CURSED_ECTOPLASM = new FoodProperties.Builder()
            .m_38760_(3)
            .m_38758_(0.3f)
            .m_38762_(new MobEffectInstance(MobEffects.f_19591_,1200),1.0f)
            .m_38762_(new MobEffectInstance(ModEffect.EFFECTGHOST_SICKNESS.get(), 60), 1.0F)
            .m_38765_()
            .m_38767_();
    /**
     * Shares the lowest int, 2, with raw marrow. It adds f_19607_ for eight minutes and
     * EFFECTBLAZING_BRAND at amplifier 4, level V, for 30 seconds.
     */
    public static final FoodProperties BREATH_OF_IGNIS = new FoodProperties.Builder()
            .m_38760_(2)
            .m_38758_(0.3f)
            .m_38762_(new MobEffectInstance(MobEffects.f_19607_,9600),1.0f)
            .m_38762_(new MobEffectInstance(ModEffect.EFFECTBLAZING_BRAND.get(), 600,4), 1.0F)
            .m_38765_()
            .m_38767_();
}
