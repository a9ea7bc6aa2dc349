/* Stand-in of Cataclysm's ModSounds: the sounds the mod plays. */
package com.github.L_Ender.cataclysm.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Only two of Cataclysm's many sound events are registered here.
 */
public class ModSounds {
	public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "cataclysm");

	public static final RegistryObject<SoundEvent> PHANTOM_SPEAR = SOUNDS.register("phantom_spear", () -> new SoundEvent(new ResourceLocation("cataclysm", "phantom_spear")));
	public static final RegistryObject<SoundEvent> EMP_ACTIVATED = SOUNDS.register("emp_activated", () -> new SoundEvent(new ResourceLocation("cataclysm", "emp_activated")));
}
