/* Stand-in of Cataclysm's Maledictus: a boss with a rage meter. */
package com.github.L_Ender.cataclysm.entity.InternalAnimationMonster.IABossMonsters.Maledictus;

import com.github.L_Ender.cataclysm.entity.InternalAnimationMonster.IABossMonsters.IABoss_monster;

import net.minecraft.world.level.Level;

/**
 * Made from a level alone here, while Cataclysm's constructor also takes an entity type.
 */
public class Maledictus_Entity extends IABoss_monster {
	private int rageMeter;

	public Maledictus_Entity(Level level) {
		super(level, "maledictus");
	}

	public int getRageMeter() {
		return rageMeter;
	}

	public void setRageMeter(int rageMeter) {
		this.rageMeter = rageMeter;
	}
}
