/* Stand-in of Forge's ForgeTier: a tool material built from its values. */
package net.minecraftforge.common;

import java.util.function.Supplier;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.block.Block;

/**
 * Only uses and damage bonus serve as Tier methods here, and the rest are plain record accessors.
 */
public record ForgeTier(int level, int uses, float speed, float attackDamageBonus, int enchantmentValue,
						TagKey<Block> tag, Supplier<Ingredient> repairIngredient) implements Tier {
	@Override
	public int getUses() {
		return uses;
	}

	@Override
	public float getAttackDamageBonus() {
		return attackDamageBonus;
	}
}
