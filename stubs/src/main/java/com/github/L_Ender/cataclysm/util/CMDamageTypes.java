/* Stand-in of Cataclysm's CMDamageTypes: its EMP damage. */
package com.github.L_Ender.cataclysm.util;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.level.Level;

public class CMDamageTypes {
	public static final ResourceKey<DamageType> EMP = ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("cataclysm", "emp"));

	/**
	 * Ignores level and adds no tags, unlike Cataclysm's registry lookup.
	 */
	public static DamageSource getDamageSource(Level level, ResourceKey<DamageType> type) {
		return new DamageSource(type, null);
	}
}
