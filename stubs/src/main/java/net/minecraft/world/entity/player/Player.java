/*
 * Stand-in of Minecraft's Player: an inventory, a food level, and the attack that deals its
 * weapon's damage, asks Forge's CriticalHitEvent about a critical hit, and calls hurtEnemy.
 */
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.CriticalHitEvent;
import net.minecraftforge.eventbus.api.Event;

public class Player extends LivingEntity {
	public final List<ItemStack> inventory = new ArrayList<>();
	/** Above 0 while falling, which makes the game's critical hit. */
	public float fallDistance;
	private int foodLevel;

	public Player(Level level) {
		super(level, new ResourceLocation("minecraft", "empty"));
	}

	public void addItem(ItemStack stack) {
		inventory.add(stack);
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	@Override
	public ItemStack eat(Level level, ItemStack stack) {
		FoodProperties food = stack.m_41720_().getFoodProperties();
		if (food != null) {
			foodLevel = Math.min(foodLevel + food.getNutrition(), 20);
		}
		return super.eat(level, stack);
	}

	public void m_5706_(Entity target) {
		if (!(target instanceof LivingEntity living)) {
			return;
		}
		ItemStack weapon = m_21205_();
		// Here damage is 1 plus the item's value, not the attack-damage attribute with
		// enchantments.
		float damage = 1.0F + (weapon.m_41619_() ? 0.0F : weapon.m_41720_().getAttackDamage());
		// The game also needs a charged attack, no sprinting, and not being on ground, climbing or
		// in water.
		boolean vanillaCritical = fallDistance > 0.0F;
		CriticalHitEvent event = new CriticalHitEvent(this, target, 1.5F, vanillaCritical);
		MinecraftForge.EVENT_BUS.post(event);
		if (event.getResult() == Event.Result.ALLOW || vanillaCritical && event.getResult() == Event.Result.DEFAULT) {
			damage *= event.getDamageModifier();
		}
		if (living.m_6469_(m_9236_().m_269111_().playerAttack(this), damage) && !weapon.m_41619_()) {
			weapon.m_41720_().m_7579_(weapon, living, this);
		}
	}
}
