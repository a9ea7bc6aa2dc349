/*
 * Stand-in of Minecraft's Item with Forge's setDamage: its food, container item and durability
 * (rarity, stack size and fire resistance change nothing here), tooltip, use and attack hooks.
 */
package net.minecraft.world.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class Item {
	private final int maxDamage;
	@Nullable
	private final Item craftingRemainingItem;
	@Nullable
	private final FoodProperties foodProperties;

	public Item(Properties properties) {
		maxDamage = properties.maxDamage;
		craftingRemainingItem = properties.craftingRemainingItem;
		foodProperties = properties.foodProperties;
	}

	public int getMaxDamage() {
		return maxDamage;
	}

	@Nullable
	public Item getCraftingRemainingItem() {
		return craftingRemainingItem;
	}

	@Nullable
	public FoodProperties getFoodProperties() {
		return foodProperties;
	}

	public float getAttackDamage() {
		return 0.0F;
	}

	public String getDescriptionId() {
		ResourceLocation id = ForgeRegistries.ITEMS.getKey(this);
		return "item." + id.namespace() + "." + id.path();
	}

	public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
	}

	public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		return false;
	}

	public ItemStack m_5922_(ItemStack stack, Level level, LivingEntity entity) {
		return foodProperties != null ? entity.eat(level, stack) : stack;
	}

	public void setDamage(ItemStack stack, int damage) {
		// Forge keeps the damage in the stack's Damage NBT tag; here it lives in a field, so
		// m_41784_ does not show it.
		stack.damage = Math.max(0, damage);
	}

	@Override
	public String toString() {
		ResourceLocation id = ForgeRegistries.ITEMS.getKey(this);
		return id == null ? "unregistered" : id.path();
	}

	public static class Properties {
		private int maxDamage;
		private Item craftingRemainingItem;
		private FoodProperties foodProperties;

		public Properties m_41497_(Rarity rarity) {
			return this;
		}

		public Properties m_41486_() {
			return this;
		}

		public Properties m_41487_(int maxStackSize) {
			return this;
		}

		public Properties durability(int maxDamage) {
			this.maxDamage = maxDamage;
			return this;
		}

		public Properties m_41495_(Item craftingRemainingItem) {
			this.craftingRemainingItem = craftingRemainingItem;
			return this;
		}

		public Properties m_41489_(FoodProperties foodProperties) {
			this.foodProperties = foodProperties;
			return this;
		}
	}
}
