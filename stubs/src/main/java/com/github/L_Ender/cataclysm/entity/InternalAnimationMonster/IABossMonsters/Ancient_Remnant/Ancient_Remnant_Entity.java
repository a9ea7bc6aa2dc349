/* Stand-in of Cataclysm's Ancient Remnant boss. */
package com.github.L_Ender.cataclysm.entity.InternalAnimationMonster.IABossMonsters.Ancient_Remnant;

import com.github.L_Ender.cataclysm.entity.InternalAnimationMonster.IABossMonsters.IABoss_monster;

import net.minecraft.world.level.Level;

/**
 * Made from a level alone here, while Cataclysm's constructor also takes an entity type.
 */
public class Ancient_Remnant_Entity extends IABoss_monster {
	public Ancient_Remnant_Entity(Level level) {
		super(level, "ancient_remnant");
	}
}
