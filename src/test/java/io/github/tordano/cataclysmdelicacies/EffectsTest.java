/*
 * Tests each mob effect by giving it to a mob and then checking health or held effects after hits.
 * Mobs come from TestWorld.mob with a max health argument, and hits are mob attacks built from the
 * level's damage sources. Game time is set by hand wherever a cooldown matters. Health is compared
 * with a small tolerance because it is a float.
 */
package io.github.tordano.cataclysmdelicacies;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.github.L_Ender.cataclysm.entity.AnimationMonster.BossMonsters.Ignis_Entity;
import com.github.L_Ender.cataclysm.entity.InternalAnimationMonster.IABossMonsters.Maledictus.Maledictus_Entity;
import com.github.L_Ender.cataclysm.init.ModEffect;
import com.github.L_Ender.cataclysm.util.CMDamageTypes;

import io.github.tordano.cataclysmdelicacies.init.EffectRegistry;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;

import org.junit.jupiter.api.Test;

class EffectsTest {
	private final ServerLevel level = TestWorld.level();

	private LivingEntity mob(double maxHealth, MobEffect effect, int amplifier) {
		LivingEntity mob = TestWorld.mob(level, maxHealth);
		// A length of 600 ticks is long enough that no effect runs out during a test.
		mob.m_7292_(new MobEffectInstance(effect, 600, amplifier));
		return mob;
	}

	private DamageSource hitBy(LivingEntity attacker) {
		return level.m_269111_().mobAttack(attacker);
	}

	@Test
	void cursedHitDealsAShareOfMaxHealthMoreOncePerCooldown() {
		// Cursed at amplifier 1 on a 100-health target: a hit of 2 takes 4, so 2 of it is the
		// extra.
		LivingEntity target = mob(100, EffectRegistry.CURSED.get(), 1);
		DamageSource hit = hitBy(TestWorld.mob(level, 20));
		target.m_6469_(hit, 2);
		assertEquals(96, target.m_21223_(), 1e-4);
		// A second hit before the cooldown ends takes only the plain 2.
		target.m_6469_(hit, 2);
		assertEquals(94, target.m_21223_(), 1e-4);
		// At game time 20, the default CursedCD, the extra applies again: 94 - 4 = 90.
		level.setGameTime(20);
		target.m_6469_(hit, 2);
		assertEquals(90, target.m_21223_(), 1e-4);
	}

	@Test
	void blazeScorchingTurnsFireIntoMagicAndMultipliesItsKinds() {
		LivingEntity mob = mob(100, EffectRegistry.BLAZE_SCORCHING.get(), 2);
		// Fire damage of 4 takes only 4 once it is turned into magic.
		mob.m_6469_(level.m_269111_().onFire(), 4);
		assertEquals(96, mob.m_21223_(), 1e-4);
		// A hit of 4 of the EMP type takes 12 at amplifier 2, three times the damage.
		mob.m_6469_(new DamageSource(CMDamageTypes.EMP, null, DamageTypeTags.f_268415_), 4);
		assertEquals(84, mob.m_21223_(), 1e-4);
	}

	@Test
	void blazeScorchingAndFireResistanceKeepEachOtherOff() {
		LivingEntity mob = mob(20, MobEffects.f_19607_, 0);
		// Gaining scorching must strip the effect already held, and adding that effect again must
		// then be refused.
		mob.m_7292_(new MobEffectInstance(EffectRegistry.BLAZE_SCORCHING.get(), 600));
		assertFalse(mob.m_21023_(MobEffects.f_19607_));
		assertFalse(mob.m_7292_(new MobEffectInstance(MobEffects.f_19607_, 600)));
		assertFalse(mob.m_21023_(MobEffects.f_19607_));
	}

	@Test
	void brandOnAScorchedEntityStacksUpToTheScorchingAmplifier() {
		LivingEntity mob = mob(20, EffectRegistry.BLAZE_SCORCHING.get(), 2);
		MobEffect brand = ModEffect.EFFECTBLAZING_BRAND.get();
		mob.m_7292_(new MobEffectInstance(brand, 100));
		// Each brand added on top of an existing one raises the amplifier by one: two adds give 1,
		// and four stop at 2, scorching's amplifier, where 3 would otherwise follow.
		mob.m_7292_(new MobEffectInstance(brand, 100));
		assertEquals(1, mob.m_21124_(brand).m_19564_());
		mob.m_7292_(new MobEffectInstance(brand, 100));
		mob.m_7292_(new MobEffectInstance(brand, 100));
		assertEquals(2, mob.m_21124_(brand).m_19564_());
	}

	@Test
	void infernoBreathingHitScorchesRaisesBrandAndHealsAnAttackerButIgnis() {
		LivingEntity target = mob(100, ModEffect.EFFECTBLAZING_BRAND.get(), 0);
		LivingEntity attacker = mob(100, EffectRegistry.INFERNO_BREATHING.get(), 1);
		// The attacker is at 50 of 100, so the heal of 20 shows as the 70 below.
		attacker.m_21153_(50);
		target.m_6469_(hitBy(attacker), 1);
		MobEffectInstance scorching = target.m_21124_(EffectRegistry.BLAZE_SCORCHING.get());
		// The target is scorched for 200 ticks at the attacker's amplifier 1, and its brand goes
		// from 0 to 1.
		assertEquals(200, scorching.m_19557_());
		assertEquals(1, scorching.m_19564_());
		assertEquals(1, target.m_21124_(ModEffect.EFFECTBLAZING_BRAND.get()).m_19564_());
		assertEquals(70, attacker.m_21223_(), 1e-4);

		Ignis_Entity ignis = new Ignis_Entity(level);
		ignis.m_21153_(100);
		ignis.m_7292_(new MobEffectInstance(EffectRegistry.INFERNO_BREATHING.get(), 600, 1));
		target.m_6469_(hitBy(ignis), 1);
		// Ignis holding the same effect is not healed and stays at 100.
		assertEquals(100, ignis.m_21223_(), 1e-4);
	}

	@Test
	void maledictusAvatarHitCursesTheTarget() {
		LivingEntity target = TestWorld.mob(level, 20);
		target.m_6469_(hitBy(mob(20, EffectRegistry.MALEDICTUS_AVATAR.get(), 2)), 1);
		MobEffectInstance cursed = target.m_21124_(EffectRegistry.CURSED.get());
		// Cursed lasts 200 ticks and takes the attacker's amplifier of 2.
		assertEquals(200, cursed.m_19557_());
		assertEquals(2, cursed.m_19564_());
	}

	@Test
	void maledictusAvatarHolderIsRebornUnlessSickGhostlyBypassedOrMaledictus() {
		MobEffect avatar = EffectRegistry.MALEDICTUS_AVATAR.get();
		LivingEntity holder = mob(20, avatar, 0);
		DamageSource hit = hitBy(TestWorld.mob(level, 20));
		holder.m_6469_(hit, 100);
		// A fatal 100 on a 20-health holder leaves it at 5 with both effects checked below; the
		// next fatal hit then kills it.
		assertEquals(5, holder.m_21223_(), 1e-4);
		assertTrue(holder.m_21023_(MobEffects.f_19607_) && holder.m_21023_(ModEffect.EFFECTGHOST_FORM.get()));
		holder.m_6469_(hit, 100);
		assertFalse(holder.m_6084_());

		LivingEntity sick = mob(20, avatar, 0);
		// Holding ghost sickness stops the rebirth.
		sick.m_7292_(new MobEffectInstance(ModEffect.EFFECTGHOST_SICKNESS.get(), 600));
		sick.m_6469_(hit, 100);
		assertFalse(sick.m_6084_());

		LivingEntity bypassed = mob(20, avatar, 0);
		// A damage source tagged DamageTypeTags.f_268738_ gets past the rebirth.
		bypassed.m_6469_(new DamageSource(CMDamageTypes.EMP, null, DamageTypeTags.f_268738_), 100);
		assertFalse(bypassed.m_6084_());

		Maledictus_Entity maledictus = new Maledictus_Entity(level);
		// Maledictus itself, at 1 health and holding the effect, dies from 5 damage.
		maledictus.m_21153_(1);
		maledictus.m_7292_(new MobEffectInstance(avatar, 600));
		maledictus.m_6469_(hit, 5);
		assertFalse(maledictus.m_6084_());
	}

	@Test
	void ankhBlessingRefusesTaggedEffectsAndRemovesThemWhenGained() {
		LivingEntity mob = mob(20, MobEffects.f_19615_, 0);
		// Gaining the blessing removes MobEffects.f_19615_ that is already held. Afterwards
		// MobEffects.f_19614_ is refused while MobEffects.f_19596_ is accepted.
		mob.m_7292_(new MobEffectInstance(EffectRegistry.ANKH_BLESSING.get(), 600));
		assertFalse(mob.m_21023_(MobEffects.f_19615_));
		assertFalse(mob.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 600)));
		assertTrue(mob.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 600)));
	}

	@Test
	void energyMeltdownHitIgnoresArmourAndAddsAShareOfIt() {
		LivingEntity target = TestWorld.mob(level, 100);
		target.setBaseValue(Attributes.ARMOR, 10);
		target.m_6469_(hitBy(TestWorld.mob(level, 20)), 10);
		// Armour of 10 cuts a plain hit of 10 down to 8.
		assertEquals(92, target.m_21223_(), 1e-4);
		target.m_6469_(hitBy(mob(20, EffectRegistry.ENERGY_MELTDOWN.get(), 1)), 10);
		// With meltdown at amplifier 1 the hit takes 14: the full 10 past the armour plus 4 as a
		// share of it.
		assertEquals(78, target.m_21223_(), 1e-4);
	}
}
