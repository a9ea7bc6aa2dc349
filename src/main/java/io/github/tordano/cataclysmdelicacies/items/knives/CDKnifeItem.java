/*
 * Base class for the mod's knives. Every knife built through it gets knife attack attributes
 * computed from its tier and is marked unbreakable. Subclasses supply damage and speed and may
 * pass a tier other than the shared TIER. They may also override tooltipSuffixes to change which
 * translated tooltip lines appear.
 */
package io.github.tordano.cataclysmdelicacies.items.knives;

import com.github.L_Ender.cataclysm.init.ModItems;

import io.github.tordano.cataclysmdelicacies.helper.ItemHelper;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.Unbreakable;
import net.minecraft.world.item.crafting.Ingredient;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.neoforge.common.SimpleTier;

import vectorwing.farmersdelight.common.item.KnifeItem;

public abstract class CDKnifeItem extends KnifeItem {
    /**
     * Shared tier with NEEDS_DIAMOND_TOOL as its block tag, 1750 uses, speed 8, no bonus damage
     * and enchantability 10. It is repaired with WITHERITE_INGOT, looked up lazily through the
     * supplier.
     */
    public static final Tier TIER = new SimpleTier(
            BlockTags.NEEDS_DIAMOND_TOOL,
            1750, 8.0F, 0.0F, 10,
            () -> Ingredient.of(ModItems.WITHERITE_INGOT.get()));

    protected CDKnifeItem(float attackDamage, float attackSpeed, Item.Properties properties) {
        this(TIER, attackDamage, attackSpeed, properties);
    }

    /**
     * Attributes and the UNBREAKABLE component are set on the properties before they reach super.
     * As a result durability never drops despite the tier's 1750 uses, and Unbreakable(true) keeps
     * the tooltip line visible.
     */
    protected CDKnifeItem(Tier tier, float attackDamage, float attackSpeed, Item.Properties properties) {
        super(tier, properties
                .attributes(KnifeItem.createAttributes(tier, attackDamage, attackSpeed))
                .component(DataComponents.UNBREAKABLE, new Unbreakable(true)));
    }

    /**
     * Each suffix yields one tooltip line, so the defaults give two lines per knife.
     */
    protected String[] tooltipSuffixes() { return new String[] { "", "_1" }; }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flagIn) {
        super.appendHoverText(stack, context, tooltip, flagIn);
        String path = ItemHelper.itemPath(stack);

        // For an item path p the keys are tooltip.cataclysm_delicacies.p and
        // tooltip.cataclysm_delicacies.p_1. They are added in dark green after the parent's lines.
        for (String suffix : tooltipSuffixes())
            tooltip.add(Component.translatable("tooltip.cataclysm_delicacies." + path + suffix).withStyle(ChatFormatting.DARK_GREEN));
    }
}
