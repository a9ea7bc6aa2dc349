/*
 * Tests the bosses, drinks, foods and feasts in one shared test world. Each test places its own
 * entities and blocks in the level and drives them through damage, ticks and item use. Config text
 * given to TestWorld.config switches settings, and the after-each hook puts the defaults back so
 * no test sees another's settings. Results are exact wherever the code fixes them and are checked
 * as a range only where the pulse damage varies.
 */
package io.github.tordano.cataclysmdelicacies;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.github.L_Ender.cataclysm.entity.AnimationMonster.BossMonsters.Ignis_Entity;
import com.github.L_Ender.cataclysm.entity.AnimationMonster.BossMonsters.The_Harbinger_Entity;
import com.github.L_Ender.cataclysm.entity.InternalAnimationMonster.IABossMonsters.Ancient_Remnant.Ancient_Remnant_Entity;
import com.github.L_Ender.cataclysm.entity.InternalAnimationMonster.IABossMonsters.Maledictus.Maledictus_Entity;
import com.github.L_Ender.cataclysm.entity.effect.ScreenShake_Entity;
import com.github.L_Ender.cataclysm.init.ModEffect;
import com.github.L_Ender.cataclysm.init.ModParticle;
import com.github.L_Ender.cataclysm.init.ModSounds;

import io.github.tordano.cataclysmdelicacies.init.EffectRegistry;
import io.github.tordano.cataclysmdelicacies.init.ItemRegistry;

import java.util.List;
import java.util.Map;
import java.util.function.Function;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import vectorwing.farmersdelight.common.block.FeastBlock;

class BossesAndFoodTest {
	private final ServerLevel level = TestWorld.level();

	@AfterEach
	void defaults() {
		// Passing null restores the default settings after every test, because several tests below
		// change them part-way through.
		TestWorld.config(null);
	}

	/** The damage a fresh boss takes from one hit of 100. */
	private float hit(LivingEntity boss, boolean meltdown) {
		LivingEntity attacker = TestWorld.mob(level, 20);
		if (meltdown) {
			// With the meltdown effect on the attacker, the boss limits are expected to let the
			// full 100 through.
			attacker.m_7292_(new MobEffectInstance(EffectRegistry.ENERGY_MELTDOWN.get(), 600));
		}
		boss.m_6469_(level.m_269111_().mobAttack(attacker), 100);
		// The loss is read against 400, so this needs a fresh boss at 400 health; a boss that was
		// already hurt would give a wrong figure.
		return 400 - boss.m_21223_();
	}

	@Test
	void energyMeltdownBreaksThroughEachBossLimitUnderItsOwnSetting() {
		// Both bosses go through the same four cases, with a new boss for each hit so earlier
		// damage cannot change the next result.
		for (Function<Level, LivingEntity> boss : List.<Function<Level, LivingEntity>>of(Maledictus_Entity::new, Ignis_Entity::new)) {
			// Resets the settings at the start of each boss, because the previous boss's last case
			// left a setting switched off.
			TestWorld.config(null);
			// With the defaults, meltdown lets the full 100 land; without it only 20 lands.
			assertEquals(100, hit(boss.apply(level), true), 1e-4);
			assertEquals(20, hit(boss.apply(level), false), 1e-4);
			// With MeltdownIgnoreDamageCap off, meltdown no longer helps and the hit falls back to
			// 20.
			TestWorld.config("[MobEffects]\nMeltdownIgnoreDamageCap = false\n");
			assertEquals(20, hit(boss.apply(level), true), 1e-4);
			// With MeltdownIgnoreDPSCap off, 50 of the 100 is expected to land.
			TestWorld.config("[MobEffects]\nMeltdownIgnoreDPSCap = false\n");
			assertEquals(50, hit(boss.apply(level), true), 1e-4);
		}
	}

	@Test
	void bossesHoldTheirFoodEffectsOnlyWithTheSettingOn() {
		Map<LivingEntity, MobEffect> bosses = Map.of(new Maledictus_Entity(level), EffectRegistry.MALEDICTUS_AVATAR.get(),
				new Ancient_Remnant_Entity(level), EffectRegistry.ANKH_BLESSING.get(),
				new Ignis_Entity(level), EffectRegistry.INFERNO_BREATHING.get(),
				new The_Harbinger_Entity(level), EffectRegistry.ENERGY_MELTDOWN.get());
		bosses.keySet().forEach(level::addFreshEntity);
		// One tick with the setting at its default must leave every boss without its effect.
		level.tick();
		bosses.forEach((boss, effect) -> assertFalse(boss.m_21023_(effect)));
		// Turns the setting on and asks for level 3; the ten ticks below give the bosses time to
		// receive their effects.
		TestWorld.config("[BossesWithFoodEffects]\nBossesWithFoodEffects = true\nBossesFoodEffectLevel = 3\n");
		for (int i = 0; i < 10; i++) {
			level.tick();
		}
		// The amplifier checked here is 3, the same number as BossesFoodEffectLevel.
		bosses.forEach((boss, effect) -> assertEquals(3, boss.m_21124_(effect).m_19564_()));
	}

	@Test
	void energyDrinkSendsAnEmpPulseFromAboveTheDrinker() {
		Player player = new Player(level);
		// The drinker is added to the level so that the pulse can reach it too.
		level.addFreshEntity(player);
		LivingEntity near = TestWorld.mob(level, 20);
		// At 4 blocks this mob is inside the pulse, while the one at 10 is outside it and must
		// keep its full 20.
		near.setPos(4, 0, 0);
		LivingEntity far = TestWorld.mob(level, 20);
		far.setPos(10, 0, 0);
		Item drink = ItemRegistry.ENERGY_DRINK.get();
		// Drinking must hand back an Items.f_42590_ stack as the leftover.
		assertTrue(drink.m_5922_(new ItemStack(drink), level, player).m_150930_(Items.f_42590_));
		for (LivingEntity hit : List.of(player, near)) {
			// The pulse damage is checked as a range, 3 to 5 taken from 20 health, for both the
			// drinker and the near mob.
			assertTrue(hit.m_21223_() >= 15 && hit.m_21223_() <= 17);
		}
		assertEquals(20, far.m_21223_());
		assertTrue(level.particles.contains(ModParticle.EM_PULSE.get()) && level.sounds.contains(ModSounds.EMP_ACTIVATED.get()));
		assertTrue(level.getEntities().stream().anyMatch(ScreenShake_Entity.class::isInstance));
		// The tooltip check lists line suffixes, so "" means one blue line.
		TestWorld.assertTooltip(drink, ChatFormatting.BLUE, "");
	}

	@Test
	void cursedDrinkHealsCuresAndCalmsMaledictusNearby() {
		Player player = new Player(level);
		// Starting at 4 health, a result of 14 shows that the drink heals 10.
		player.m_21153_(4);
		player.m_7292_(new MobEffectInstance(ModEffect.EFFECTGHOST_SICKNESS.get(), 600));
		Maledictus_Entity[] bosses = {new Maledictus_Entity(level), new Maledictus_Entity(level), new Maledictus_Entity(level)};
		// The bosses sit 20, 40 and 60 blocks away with rage 2, 0 and 2. Only the nearest is
		// expected to drop to 1, the middle one stays at 0 rather than going below it, and the
		// farthest keeps 2.
		int[] rage = {2, 0, 2};
		for (int i = 0; i < 3; i++) {
			bosses[i].setPos(20 * (i + 1), 0, 0);
			bosses[i].setRageMeter(rage[i]);
			level.addFreshEntity(bosses[i]);
		}
		Item drink = ItemRegistry.CURSED_DRINK.get();
		drink.m_5922_(new ItemStack(drink), level, player);
		assertEquals(14, player.m_21223_(), 1e-4);
		assertFalse(player.m_21023_(ModEffect.EFFECTGHOST_SICKNESS.get()));
		assertEquals(List.of(1, 0, 2), List.of(bosses[0].getRageMeter(), bosses[1].getRageMeter(), bosses[2].getRageMeter()));
		TestWorld.assertTooltip(drink, ChatFormatting.BLUE, "");
	}

	@Test
	void eatingEachFoodGivesItsEffectsAndItsContainerBack() {
		// Checks every registered item that has food properties, each on a new player so effects
		// and hunger from one food cannot carry over to the next.
		for (RegistryObject<Item> entry : ItemRegistry.ITEMS.getEntries()) {
			FoodProperties food = entry.get().getFoodProperties();
			if (food != null) {
				Player player = new Player(level);
				ItemStack left = entry.get().m_5922_(new ItemStack(entry.get()), level, player);
				for (FoodProperties.Effect effect : food.getEffects()) {
					MobEffectInstance had = player.m_21124_(effect.effect().m_19544_());
					// Duration and amplifier must match exactly; the item id names the food that
					// failed.
					assertEquals(effect.effect().m_19557_(), had.m_19557_(), entry.getId().toString());
					assertEquals(effect.effect().m_19564_(), had.m_19564_(), entry.getId().toString());
				}
				// The food level is compared with the nutrition alone, which expects a new player
				// to start from zero here.
				assertEquals(food.getNutrition(), player.getFoodLevel());
				Item container = entry.get().getCraftingRemainingItem();
				// An item with no crafting remainder must leave an empty (AIR) stack after it is
				// eaten.
				assertEquals(container == null ? Items.AIR : container, left.m_41720_(), entry.getId().toString());
			}
		}
		Player player = new Player(level);
		Item stew = ItemRegistry.BOWL_OF_HIGH_ENERGY_STEW.get();
		// The stew is also checked by hand: it hands back Items.f_42399_ and gives meltdown at
		// amplifier 2.
		assertTrue(stew.m_5922_(new ItemStack(stew), level, player).m_150930_(Items.f_42399_));
		assertEquals(2, player.m_21124_(EffectRegistry.ENERGY_MELTDOWN.get()).m_19564_());
		assertTrue(ItemRegistry.ENERGY_JERRYCAN.get().getCraftingRemainingItem() == Items.f_42446_);
		assertTrue(ItemRegistry.PREMIUM_DOG_FOOD.get().getFoodProperties().isMeat());
	}

	@Test
	void eachFeastServesABowlOfItsMealUntilItsServingsRunOut() {
		Map.of(ItemRegistry.HIGH_ENERGY_STEW, ItemRegistry.BOWL_OF_HIGH_ENERGY_STEW,
				ItemRegistry.CURSED_ECTOPLASM_FROZEN_MEAT, ItemRegistry.BOWL_OF_CURSED_ECTOPLASM_FROZEN_MEAT,
				ItemRegistry.REMNANT_SKULL_WITH_STEAK, ItemRegistry.BOWL_OF_REMNANT_SKULL_WITH_STEAK).forEach((feast, serving) -> {
			// Each feast goes to the same position, and the checks read whatever block stands
			// there after that feast was placed.
			BlockPos pos = new BlockPos(0, 64, 0);
			((BlockItem) feast.get()).place(level, pos);
			Player player = new Player(level);
			// Eight Items.f_42399_ in the main hand pay for the servings, one per serving.
			player.setMainHandItem(new ItemStack(Items.f_42399_, 8));
			// Five uses against four servings: the last use finds none left, so it must not hand
			// out a fifth bowl.
			for (int i = 0; i < 5; i++) {
				BlockState state = level.getBlockState(pos);
				state.getBlock().use(state, level, pos, player);
			}
			// Four servings taken leave 8 - 4 = 4 in the hand, four meal bowls in the inventory
			// and the feast at 0 servings.
			assertEquals(4, player.inventory.stream().filter(stack -> stack.m_150930_(serving.get())).count());
			assertEquals(4, player.m_21205_().m_41613_());
			assertEquals(0, level.getBlockState(pos).getValue(FeastBlock.SERVINGS));
		});
	}
}
