/*
 * Knife item with the same tier values as the ignitium knife but only 6 attack damage. setDamage
 * pins every wear update to a constant, and the tooltip override adds one dark green line.
 */
package io.github.tordano.cataclysmdelicacies.items.knives;

import com.github.L_Ender.cataclysm.init.ModItems;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ForgeTier;

import vectorwing.farmersdelight.common.item.KnifeItem;

/**
 * 遗骸牙刀 (Knife) ：
 * 不会损耗耐久。
 **/

public class RemnantToothKnife extends KnifeItem {
    public RemnantToothKnife(Item.Properties properties) {
        // Tier arguments are level 3, 1750 uses, speed 8, no tier bonus, enchantability 10, a
        // block tag and a lazily resolved repair ingredient. Then come 6 attack damage and -2.0
        // attack speed.
        super(
            new ForgeTier(3, 1750, 8f, 0f, 10,
                BlockTags.f_144284_, () -> Ingredient.m_43929_(ModItems.WITHERITE_INGOT.get())),
            6.0f, -2.0f, properties
        );
    }

    /**
     * Whatever damage the caller asks for, the parent always receives -1.
     */
    @Override
    public void setDamage(ItemStack stack, int damage) {
        // 耐久始终保持为零损耗
        super.setDamage(stack, -1);
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void m_7373_(ItemStack stack, @Nullable Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        super.m_7373_(stack, worldIn, tooltip, flagIn);
        // The key is the fixed prefix plus the item's string form.
        tooltip.add(Component.m_237115_("tooltip.cataclysm_delicacies." + stack.m_41720_()).m_130940_(ChatFormatting.DARK_GREEN));
    }
}
