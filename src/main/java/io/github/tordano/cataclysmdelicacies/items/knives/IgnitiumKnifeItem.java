/*
 * Knife item with fixed tier stats whose damage writes are pinned to a constant. The tier is built
 * in the constructor, setDamage intercepts every wear update, and the tooltip gains two dark green
 * lines.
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
 * 炽焰刀 (Knife) ：
 * 不会损耗耐久。
 **/

public class IgnitiumKnifeItem extends KnifeItem {
    public IgnitiumKnifeItem(Item.Properties properties) {
        // Tier arguments are mining level 3, 1750 uses, speed 8, no tier attack bonus,
        // enchantability 10, a block tag and a repair ingredient. The ingredient is supplied
        // lazily, so the ingot registry entry is only read on demand. Then come 9 attack damage
        // and -2.0 attack speed.
        super(
            new ForgeTier(3, 1750, 8f, 0f, 10,
                BlockTags.f_144284_, () -> Ingredient.m_43929_(ModItems.WITHERITE_INGOT.get())),
            9f, -2.0f, properties
        );
    }

    /**
     * Discards the requested damage and always passes -1 to the parent.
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
        tooltip.add(Component.m_237115_("tooltip.cataclysm_delicacies." + stack.m_41720_()).m_130940_(ChatFormatting.DARK_GREEN));
        // The second line uses the same key with "_1" appended, so the lang file needs both
        // entries.
        tooltip.add(Component.m_237115_("tooltip.cataclysm_delicacies." + stack.m_41720_() + "_1").m_130940_(ChatFormatting.DARK_GREEN));
    }
}
