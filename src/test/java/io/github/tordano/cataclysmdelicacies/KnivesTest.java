/*
 * Tests the special behaviour of each knife: loot from hits and kills, the client's right-click
 * delay, the cursium charge and the shared unbreakable tier. Each knife is held in a new player's
 * main hand and used through normal attacks. Drops are read from the item entities in the level,
 * which pile up during a test, so the counts below are running totals.
 */
package io.github.tordano.cataclysmdelicacies;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.github.L_Ender.cataclysm.init.ModEffect;

import io.github.tordano.cataclysmdelicacies.init.ItemRegistry;

import java.util.List;
import java.util.Set;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.Test;

import vectorwing.farmersdelight.common.registry.ModItems;

class KnivesTest {
	/** A seed whose first random float is 0.066, under the Remnant knife's default 10% chance. */
	private static final long LUCKY = 31677;

	private final ServerLevel level = TestWorld.level();

	private Player holding(RegistryObject<Item> knife) {
		Player player = new Player(level);
		player.setMainHandItem(new ItemStack(knife.get()));
		return player;
	}

	private List<Item> drops() {
		return level.getEntities().stream().filter(ItemEntity.class::isInstance).map(e -> ((ItemEntity) e).m_32055_().m_41720_()).toList();
	}

	private void hit(Player player, LivingEntity target, long seed) {
		// The seed is set on the target's random just before the attack, so the chance roll uses a
		// known first value.
		target.m_217043_().setSeed(seed);
		player.m_5706_(target);
	}

	@Test
	void remnantToothKnifeLootsOneItemOnceFromASmallOrWeakenedTarget() {
		Player player = holding(ItemRegistry.REMNANT_TOOTH_KNIFE);
		LivingEntity small = TestWorld.mob(level, 100);
		// Seed 1 misses the chance, so nothing drops.
		hit(player, small, 1);
		assertEquals(0, drops().size());
		hit(player, small, LUCKY);
		assertEquals(1, drops().size());
		// A second lucky hit on the same mob adds nothing, since a target is looted only once.
		hit(player, small, LUCKY);
		assertEquals(1, drops().size());

		LivingEntity big = TestWorld.mob(level, 200);
		// At its full 200 health the big mob does not qualify; at 100 of 200 it does, which brings
		// the total to 2.
		hit(player, big, LUCKY);
		assertEquals(1, drops().size());
		big.m_21153_(100);
		hit(player, big, LUCKY);
		assertEquals(2, drops().size());

		// A mob whose loot table gives nothing must not be marked as looted.
		LivingEntity lootless = new LivingEntity(level, new ResourceLocation("minecraft", "entities/none"));
		hit(player, lootless, LUCKY);
		assertFalse(lootless.getPersistentData().m_128441_("CataclysmDelicaciesHasBeenLoot"));
	}

	@Test
	void abyssalEggShellKnifeKillAddsEachListedItemThatDidNotDrop() {
		// The 5-health mob dies to one hit, and the two drops are exactly one bone and one beef,
		// the items on its list.
		holding(ItemRegistry.ABYSSAL_EGG_SHELL_KNIFE).m_5706_(TestWorld.mob(level, 5));
		assertEquals(2, drops().size());
		assertEquals(Set.of(Items.BONE, Items.BEEF), Set.copyOf(drops()));
	}

	@Test
	void ignitiumKnifeKillOfABrandedTargetRollsItsLootAgain() {
		Player player = holding(ItemRegistry.IGNITIUM_KNIFE);
		LivingEntity branded = TestWorld.mob(level, 5);
		branded.m_7292_(new MobEffectInstance(ModEffect.EFFECTBLAZING_BRAND.get(), 600, 1));
		// Killing a branded mob rolls its loot twice for 2 drops; an unbranded kill adds only 1
		// more.
		player.m_5706_(branded);
		assertEquals(2, drops().size());
		player.m_5706_(TestWorld.mob(level, 5));
		assertEquals(3, drops().size());
	}

	@Test
	void witheriteKnifeInTheMainHandKeepsTheRightClickDelayAtOne() {
		Minecraft minecraft = new Minecraft();
		minecraft.f_91074_ = new Player(new Level(true));
		minecraft.m_91277_();
		minecraft.m_91398_();
		assertEquals(3, minecraft.getRightClickDelay());
		// After the same two calls with the knife in the main hand, the delay must be 1 instead of
		// 3.
		minecraft.f_91074_.setMainHandItem(new ItemStack(ItemRegistry.WITHERITE_KNIFE.get()));
		minecraft.m_91277_();
		minecraft.m_91398_();
		assertEquals(1, minecraft.getRightClickDelay());
	}

	@Test
	void cursiumKnifeHitsPowerUpItsCriticalHitsUntilThePowerUpEnds() {
		Player player = holding(ItemRegistry.CURSIUM_KNIFE);
		LivingEntity mob = TestWorld.mob(level, 1000);
		// Two hits take 8 each and raise the charge to 2, which is kept on the stack's tag.
		player.m_5706_(mob);
		player.m_5706_(mob);
		assertEquals(2, player.m_21205_().m_41784_().m_128451_("knife_charge"));
		// A fall distance above zero makes the next attack a critical hit.
		player.fallDistance = 1;
		player.m_5706_(mob);
		// The critical hit takes 16 = 8 x 2.0: the usual 1.5 modifier plus 0.5 from charge 2.
		assertEquals(1000 - 8 - 8 - 16, mob.m_21223_(), 1e-4);
		// The third hit left charge 3 starting at time 0, which lasts until 3 x 200 = 600. At 600
		// the power-up is over and the critical hit is the plain 12.
		level.setGameTime(3 * 200);
		player.m_5706_(mob);
		assertEquals(968 - 12, mob.m_21223_(), 1e-4);
	}

	@Test
	void everyKnifeIsUnbreakableAndHasItsTooltipLines() {
		for (RegistryObject<Item> knife : List.of(ItemRegistry.WITHERITE_KNIFE, ItemRegistry.CURSIUM_KNIFE,
				ItemRegistry.REMNANT_TOOTH_KNIFE, ItemRegistry.IGNITIUM_KNIFE, ItemRegistry.ABYSSAL_EGG_SHELL_KNIFE)) {
			ItemStack stack = new ItemStack(knife.get());
			// Damage of 5 must leave each of these knives at 0, while the iron knife below keeps
			// it.
			stack.hurtAndBreak(5, null);
			assertEquals(0, stack.getDamageValue());
			// Tooltip lines are listed by suffix: two dark green lines for each knife, and one for
			// the remnant tooth knife.
			TestWorld.assertTooltip(knife.get(), ChatFormatting.DARK_GREEN,
					knife == ItemRegistry.REMNANT_TOOTH_KNIFE ? new String[] {""} : new String[] {"", "_1"});
		}
		ItemStack iron = new ItemStack(ModItems.IRON_KNIFE.get());
		iron.hurtAndBreak(5, null);
		assertEquals(5, iron.getDamageValue());
	}
}
