/* Stand-in of Cataclysm's Ignis boss. */
package com.github.L_Ender.cataclysm.entity.AnimationMonster.BossMonsters;

import net.minecraft.world.level.Level;

/**
 * Made from a level alone here, while Cataclysm's constructor also takes an entity type.
 */
public class Ignis_Entity extends LLibrary_Boss_Monster {
	public Ignis_Entity(Level level) {
		super(level, "ignis");
	}
}
