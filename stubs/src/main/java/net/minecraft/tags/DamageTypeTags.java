/* Stand-in of Minecraft's DamageTypeTags. */
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageType;

/**
 * Holds only five of Minecraft's damage-type tags, each just a key.
 */
public class DamageTypeTags {
	public static final TagKey<DamageType> f_268745_ = tag("is_fire");
	public static final TagKey<DamageType> f_268415_ = tag("is_explosion");
	public static final TagKey<DamageType> f_268731_ = tag("is_lightning");
	public static final TagKey<DamageType> f_268738_ = tag("bypasses_invulnerability");
	public static final TagKey<DamageType> BYPASSES_COOLDOWN = tag("bypasses_cooldown");

	private static TagKey<DamageType> tag(String name) {
		return TagKey.m_203882_(Registries.DAMAGE_TYPE, new ResourceLocation("minecraft", name));
	}
}
