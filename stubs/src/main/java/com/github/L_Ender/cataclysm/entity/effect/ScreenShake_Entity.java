/* Stand-in of Cataclysm's ScreenShake_Entity: an entity that shakes the screens of players near it (nothing drawn). */
package com.github.L_Ender.cataclysm.entity.effect;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ScreenShake_Entity extends Entity {
	public ScreenShake_Entity(Level level, Vec3 pos) {
		super(level, 0.0F, 0.0F);
		setPos(pos.x(), pos.y(), pos.z());
	}

	public static void ScreenShake(Level level, Vec3 pos, float radius, float magnitude, int duration, int fadeDuration) {
		if (!level.m_5776_()) {
			level.addFreshEntity(new ScreenShake_Entity(level, pos));
		}
	}
}
