/* Stand-in of Cataclysm's ModParticle: the particles the mod sends. */
package com.github.L_Ender.cataclysm.init;

import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Only three of Cataclysm's many particle types are registered here.
 */
public class ModParticle {
	public static final DeferredRegister<SimpleParticleType> PARTICLE = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "cataclysm");

	public static final RegistryObject<SimpleParticleType> EM_PULSE = PARTICLE.register("em_pulse", SimpleParticleType::new);
	public static final RegistryObject<SimpleParticleType> PHANTOM_EMITTER = PARTICLE.register("phantom_emitter", SimpleParticleType::new);
	public static final RegistryObject<SimpleParticleType> CURSED_ALGIZ = PARTICLE.register("cursed_algiz", SimpleParticleType::new);
}
