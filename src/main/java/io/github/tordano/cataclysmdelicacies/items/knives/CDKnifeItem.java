/*
 * Base class for the mod's knives. Every knife built through it gets its knife attack damage from
 * its tier and is unbreakable. Subclasses supply damage and speed and may pass a tier other than
 * the shared TIER. They may also override tooltipSuffixes to change which translated tooltip lines
 * appear.
 */
package io.github.tordano.cataclysmdelicacies.items.knives;

import com.github.L_Ender.cataclysm.init.ModItems;

import io.github.tordano.cataclysmdelicacies.helper.ItemHelper;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ForgeTier;

import vectorwing.farmersdelight.common.item.KnifeItem;

public abstract class CDKnifeItem extends KnifeItem {
    /**
     * Shared tier with mining level 3 and f_144284_ as its block tag, 1750 uses, speed 8, no bonus
     * damage and enchantability 10. It is repaired with WITHERITE_INGOT, looked up lazily through
     * the supplier.
     */
    public static final Tier TIER = new ForgeTier(3,
            1750, 8.0F, 0.0F, 10,
            BlockTags.f_144284_, () -> Ingredient.m_43929_(ModItems.WITHERITE_INGOT.get()));

    protected CDKnifeItem(float attackDamage, float attackSpeed, Item.Properties properties) {
        this(TIER, attackDamage, attackSpeed, properties);
    }

    protected CDKnifeItem(Tier tier, float attackDamage, float attackSpeed, Item.Properties properties) {
        super(tier, attackDamage, attackSpeed, properties);
    }

    /**
     * Discards the requested damage and always passes -1 to the parent, so durability never drops
     * despite the tier's 1750 uses.
     */
    @Override
    public void setDamage(ItemStack stack, int damage) {
        super.setDamage(stack, -1);
    }

    /**
     * Each suffix yields one tooltip line, so the defaults give two lines per knife.
     */
    protected String[] tooltipSuffixes() { return new String[] { "", "_1" }; }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void m_7373_(ItemStack stack, @Nullable Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        super.m_7373_(stack, worldIn, tooltip, flagIn);
        String path = ItemHelper.itemPath(stack);

        // For an item path p the keys are tooltip.cataclysm_delicacies.p and
        // tooltip.cataclysm_delicacies.p_1. They are added in dark green after the parent's lines.
        for (String suffix : tooltipSuffixes())
            tooltip.add(Component.m_237115_("tooltip.cataclysm_delicacies." + path + suffix).m_130940_(ChatFormatting.DARK_GREEN));
    }
}
