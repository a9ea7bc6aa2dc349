/* Stand-in of Cataclysm's ModEffect: the effects the mod names. */
package com.github.L_Ender.cataclysm.init;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Only four of Cataclysm's many effects are registered here, each a plain MobEffect, so none of
 * them acts on its own.
 */
public class ModEffect {
	public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "cataclysm");

	public static final RegistryObject<MobEffect> EFFECTBLAZING_BRAND = EFFECTS.register("blazing_brand", () -> new MobEffect(MobEffectCategory.HARMFUL, 0));
	public static final RegistryObject<MobEffect> EFFECTGHOST_SICKNESS = EFFECTS.register("ghost_sickness", () -> new MobEffect(MobEffectCategory.HARMFUL, 0));
	public static final RegistryObject<MobEffect> EFFECTGHOST_FORM = EFFECTS.register("ghost_form", () -> new MobEffect(MobEffectCategory.BENEFICIAL, 0));
	public static final RegistryObject<MobEffect> EFFECTSTUN = EFFECTS.register("stun", () -> new MobEffect(MobEffectCategory.HARMFUL, 0));
}
