/*
 * Drinkable item that, when consumed, heals the drinker, strips one effect and lowers the rage of
 * nearby Maledictus bosses. affectConsumer runs these steps in order on the drinker. The tooltip
 * override keeps the inherited lines and appends one blue line.
 */
package io.github.tordano.cataclysmdelicacies.items;

import com.github.L_Ender.cataclysm.entity.InternalAnimationMonster.IABossMonsters.Maledictus.Maledictus_Entity;
import com.github.L_Ender.cataclysm.init.ModEffect;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import vectorwing.farmersdelight.common.item.DrinkableItem;

/**
 * 受诅之饮 (Cursed Drink) ：
 * 使用时回复 50% 生命值，移除「幽灵病效果」，并使 32 格内的 Maledictus 怒气值减 1。
 **/

public class CursedDrinkItem extends DrinkableItem {
    public CursedDrinkItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public void affectConsumer(ItemStack stack, Level level, LivingEntity consumer) {
        // The amount passed is half of the consumer's m_21233_ value, so 40 gives 20.
        consumer.m_5634_(consumer.m_21233_() * 0.5f);

        consumer.m_21195_(ModEffect.EFFECTGHOST_SICKNESS.get());

        // Second pass: if m_21023_ still reports the effect after m_21195_, it is removed directly
        // from the m_21221_ map.
        if (consumer.m_21023_(ModEffect.EFFECTGHOST_SICKNESS.get())) {
            consumer.m_21221_().remove(ModEffect.EFFECTGHOST_SICKNESS.get());
        }

        // The box is the consumer's block grown by 32 on every side, which makes it 65 blocks
        // across.
        AABB rageBox = (new AABB(consumer.m_20183_())).m_82400_(32);

        for (Maledictus_Entity entity : level.m_45976_(Maledictus_Entity.class, rageBox)) {
            // Rage drops by one and never goes below zero, so 3 becomes 2 and 0 stays 0.
            entity.setRageMeter(Math.max(entity.getRageMeter() - 1, 0));
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void m_7373_(ItemStack stack, @Nullable Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        super.m_7373_(stack, worldIn, tooltip, flagIn);
        // The translation key is the fixed prefix plus the item's string form.
        tooltip.add(Component.m_237115_("tooltip.cataclysm_delicacies." + stack.m_41720_()).m_130940_(ChatFormatting.BLUE));
    }
}
