/* Stand-in of Minecraft's DamageSources: the level's factory of damage sources. */
package net.minecraft.world.damagesource;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.entity.Entity;

public class DamageSources {
	/**
	 * Tags are fixed per method here; Minecraft reads them from tag data.
	 */
	public DamageSource m_269425_() {
		return new DamageSource(type("magic"), null);
	}

	public DamageSource onFire() {
		return new DamageSource(type("on_fire"), null, DamageTypeTags.f_268745_);
	}

	public DamageSource mobAttack(Entity attacker) {
		return new DamageSource(type("mob_attack"), attacker);
	}

	public DamageSource playerAttack(Entity player) {
		return new DamageSource(type("player"), player);
	}

	private static ResourceKey<DamageType> type(String name) {
		return ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("minecraft", name));
	}
}
