/*
 * Declares the mod's common configuration as a Forge spec built once in a static initializer. Each
 * setting is a value handle stored in a public static field, grouped under named sections by
 * paired push and pop calls, and the finished spec is kept in COMMON_CONFIG. Other code reads a
 * setting by calling get on its handle, as the cutting board does with MECHANICAL_CUTTING_CD, and
 * defineInRange gives each number its allowed range.
 */
package io.github.tordano.cataclysmdelicacies.config;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.config.ModConfigEvent;

/**
 * Registered on the mod event bus under the cataclysm_delicacies id, which is how onLoad receives
 * config events.
 */
@Mod.EventBusSubscriber(modid = "cataclysm_delicacies", bus = Mod.EventBusSubscriber.Bus.MOD)
public class Config
{
    /**
     * Null until the static block finishes, since build runs only after every value is defined.
     */
    public static ForgeConfigSpec COMMON_CONFIG;
    public static ForgeConfigSpec.BooleanValue MELTDOWN_IGNORE_DAMAGE_CAP;
    public static ForgeConfigSpec.BooleanValue MELTDOWN_IGNORE_DAMAGE_BUCKET;
    public static ForgeConfigSpec.DoubleValue CURSED_PERCENTAGE_BASE;
    public static ForgeConfigSpec.DoubleValue CURSED_PERCENTAGE_EXTRA;
    public static ForgeConfigSpec.IntValue CURSED_DURATION;
    public static ForgeConfigSpec.IntValue CURSED_CD;
    /**
     * Used as a modulo divisor by the mechanical cutting board, so its minimum of 1 is needed to
     * avoid division by zero.
     */
    public static ForgeConfigSpec.IntValue MECHANICAL_CUTTING_CD;
    public static ForgeConfigSpec.IntValue CURSIUM_KNIFE_POWER_DURATION;
    public static ForgeConfigSpec.DoubleValue CURSIUM_KNIFE_POWER_ADD;
    public static ForgeConfigSpec.IntValue REVENANT_KNIFE_HIGH_HP;
    public static ForgeConfigSpec.DoubleValue REVENANT_KNIFE_CHANCE;
    public static ForgeConfigSpec.BooleanValue BOSSES_WITH_EFFECT;
    public static ForgeConfigSpec.IntValue BOSSES_WITH_EFFECT_LEVEL;

    static {
        ForgeConfigSpec.Builder COMMON_BUILDER = new ForgeConfigSpec.Builder();

        // Each push opens a named section that holds the values defined until the matching pop;
        // leaving one unpopped would nest the following sections inside it.
        COMMON_BUILDER.push("MobEffects");
        MELTDOWN_IGNORE_DAMAGE_CAP = COMMON_BUILDER
                .comment("If it's true, Energy Meltdown effect will have the ability to ignore Damage Cap in Cataclysm.")
                .define("MeltdownIgnoreDamageCap", true);
        MELTDOWN_IGNORE_DAMAGE_BUCKET = COMMON_BUILDER
                .comment("If it's true, Energy Meltdown effect will have the ability to ignore Dps Cap in Cataclysm.")
                .define("MeltdownIgnoreDPSCap", true);
        // Both Curse percentages accept any non-negative double, so zero is allowed while
        // negatives fall outside the range.
        CURSED_PERCENTAGE_BASE = COMMON_BUILDER
                .comment("Define the base damage percentage based on effect holder's Max HP of Curse effect from Maledictus Avatar.")
                .defineInRange("CursedPercentageBase", 1.5D, 0D, Double.MAX_VALUE);
        CURSED_PERCENTAGE_EXTRA = COMMON_BUILDER
                .comment("Define the extra damage (per effect level) percentage based on effect holder's Max HP of Curse effect from Maledictus Avatar.")
                .defineInRange("CursedPercentageExtra", 0.5D, 0D, Double.MAX_VALUE);
        CURSED_DURATION = COMMON_BUILDER
                .comment("Define the Duration of Curse effect from Maledictus Avatar (in ticks)")
                .defineInRange("CursedDuration", 200, 0, Integer.MAX_VALUE);
        // Curse duration and cooldown may be 0 ticks, unlike the knife power duration below whose
        // minimum is 1.
        CURSED_CD = COMMON_BUILDER
                .comment("Define the Cooldown of triggering Curse effect from Maledictus Avatar (in ticks)")
                .defineInRange("CursedCD", 20, 0, Integer.MAX_VALUE);
        COMMON_BUILDER.pop();

        COMMON_BUILDER.push("CookingSets");
        MECHANICAL_CUTTING_CD = COMMON_BUILDER
                .comment("Define the Cooldown of Mechanical Cutting Board processing (in ticks)")
                .defineInRange("MechanicalCuttingCD", 10, 1, Integer.MAX_VALUE);
        COMMON_BUILDER.pop();

        COMMON_BUILDER.push("Knives");
        CURSIUM_KNIFE_POWER_DURATION = COMMON_BUILDER
                .comment("Define the duration of Cursium Knife Power-UP (in ticks, each level)")
                .defineInRange("CursiumKnifePowerDuration", 200, 1, Integer.MAX_VALUE);
        // Minimum is 1, so the per-level crit damage added can never be configured to zero or
        // below.
        CURSIUM_KNIFE_POWER_ADD = COMMON_BUILDER
                .comment("Define the crit-damage add of Cursium Knife Power-UP (each level)")
                .defineInRange("CursiumKnifePowerAdd", 25D, 1D, Double.MAX_VALUE);
        // At the default 200, a target whose original max HP is exactly 200 already counts as high
        // HP, because the threshold is inclusive.
        REVENANT_KNIFE_HIGH_HP = COMMON_BUILDER
                .comment("Define the HP amount which can be considered as 'High HP'. When the targets' original max HP higher or equal to this value, the Revenant knife will not effective when their HP more than 50%")
                .defineInRange("RevenantKnifeHighHP", 200, 0, Integer.MAX_VALUE);
        REVENANT_KNIFE_CHANCE = COMMON_BUILDER
                .comment("Define the chance of get looting when using Revenant knife")
                .defineInRange("RevenantKnifeChance", 10D, 0D, Double.MAX_VALUE);
        COMMON_BUILDER.pop();

        COMMON_BUILDER.push("BossesWithFoodEffects");
        BOSSES_WITH_EFFECT = COMMON_BUILDER
                .comment("If it's true, Cataclysm Bosses will have corresponding food effects.")
                .define("BossesWithFoodEffects", false);
        BOSSES_WITH_EFFECT_LEVEL = COMMON_BUILDER
                .comment("Define the effect level of food effects on Cataclysm Bosses (Actual level should add this value by 1)")
                .defineInRange("BossesFoodEffectLevel", 2, 0, 255);
        COMMON_BUILDER.pop();

        // Must run last: values defined after build would not be part of COMMON_CONFIG.
        COMMON_CONFIG = COMMON_BUILDER.build();
    }

    @SubscribeEvent
    static void onLoad(final ModConfigEvent event) {}
}
