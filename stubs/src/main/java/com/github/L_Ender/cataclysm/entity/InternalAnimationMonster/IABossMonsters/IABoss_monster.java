/*
 * Stand-in of Cataclysm's IABoss_monster: a boss whose hurt caps each hit at DamageCap() and,
 * unless the source bypasses the hurt cooldown, limits the damage taken in each window.
 */
package com.github.L_Ender.cataclysm.entity.InternalAnimationMonster.IABossMonsters;

import com.github.L_Ender.cataclysm.entity.BossDamageLimit;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class IABoss_monster extends LivingEntity {
	private final BossDamageLimit damageLimit = new BossDamageLimit();

	public IABoss_monster(Level level, String name) {
		super(level, new ResourceLocation("cataclysm", "entities/" + name));
		setBaseValue(Attributes.f_22276_, 400.0);
		m_21153_(400.0F);
	}

	public float DamageCap() {
		return 20.0F;
	}

	@Override
	public boolean m_6469_(DamageSource source, float damage) {
		if (source.m_269533_(DamageTypeTags.f_268738_)) {
			return super.m_6469_(source, damage);
		}
		damage = Math.min(damage, DamageCap());
		if (!source.m_269533_(DamageTypeTags.BYPASSES_COOLDOWN)) {
			damage = damageLimit.take(m_9236_().m_46467_(), damage);
		}
		return damage > 0.0F && super.m_6469_(source, damage);
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
	}
}
