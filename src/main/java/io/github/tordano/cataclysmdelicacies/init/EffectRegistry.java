/*
 * Registers the mod's custom mob effects through a Forge DeferredRegister, all as CDMobEffect
 * instances that differ only in category. It also sets up a second register for potions.
 * CDFoodValues reads several of these effects through get(), so this register has to fire first.
 */
package io.github.tordano.cataclysmdelicacies.init;

import io.github.tordano.cataclysmdelicacies.mobeffects.CDMobEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class EffectRegistry {
    public static final DeferredRegister<MobEffect> MOB_EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "cataclysm_delicacies");
    /**
     * No potions are added to this register here.
     */
    public static final DeferredRegister<Potion> POTION = DeferredRegister.create(ForgeRegistries.POTIONS, "cataclysm_delicacies");

    /**
     * Every effect passes the same int, 0x5D5B42, as its second argument; the four above are
     * BENEFICIAL.
     */
    public static final RegistryObject<MobEffect> ENERGY_MELTDOWN = MOB_EFFECTS.register("energy_meltdown",() -> new CDMobEffect(MobEffectCategory.BENEFICIAL,0x5D5B42));
    public static final RegistryObject<MobEffect> INFERNO_BREATHING = MOB_EFFECTS.register("inferno_breathing",() -> new CDMobEffect(MobEffectCategory.BENEFICIAL,0x5D5B42));
    public static final RegistryObject<MobEffect> ANKH_BLESSING = MOB_EFFECTS.register("ankh_blessing",() -> new CDMobEffect(MobEffectCategory.BENEFICIAL,0x5D5B42));
    public static final RegistryObject<MobEffect> MALEDICTUS_AVATAR = MOB_EFFECTS.register("maledictus_avatar",() -> new CDMobEffect(MobEffectCategory.BENEFICIAL,0x5D5B42));

    /**
     * The last two differ from the rest only in being HARMFUL.
     */
    public static final RegistryObject<MobEffect> BLAZE_SCORCHING = MOB_EFFECTS.register("blaze_scorching",() -> new CDMobEffect(MobEffectCategory.HARMFUL,0x5D5B42));
    public static final RegistryObject<MobEffect> CURSED = MOB_EFFECTS.register("cursed",() -> new CDMobEffect(MobEffectCategory.HARMFUL,0x5D5B42));
}
