/*
 * Knife on the shared CDKnifeItem tier with a power-up. Each hit it lands raises its charge by one
 * level and restarts the power-up at the level's game time; both are kept on the stack. The
 * power-up lasts charge x CursiumKnifePowerDuration ticks from its start, after which the charge
 * is 0 again. While it lasts, a critical hit with the knife deals charge x CursiumKnifePowerAdd
 * percent more.
 */
package io.github.tordano.cataclysmdelicacies.items.knives;

import io.github.tordano.cataclysmdelicacies.config.Config;
import io.github.tordano.cataclysmdelicacies.init.ItemRegistry;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.player.CriticalHitEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "cataclysm_delicacies")
public class CursiumKnifeItem extends CDKnifeItem {
    public static final String KNIFE_CHARGE = "knife_charge";
    public static final String KNIFE_START_TICK = "knife_start_tick";

    public CursiumKnifeItem(Item.Properties properties) {
        super(7.0f, -2.0f, properties);
    }

    @Override
    public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        Level level = attacker.m_9236_();
        int charge = getCharge(stack, level) + 1;
        CompoundTag tag = stack.m_41784_();
        tag.m_128405_(KNIFE_CHARGE, charge);
        tag.m_128356_(KNIFE_START_TICK, level.m_46467_());
        return super.m_7579_(stack, target, attacker);
    }

    /**
     * The stored charge while its power-up lasts, else 0; with the default 200 ticks a level, a
     * charge of 2 started at time 1000 lasts until time 1400.
     */
    public static int getCharge(ItemStack stack, Level level) {
        CompoundTag tag = stack.m_41784_();
        int charge = tag.m_128451_(KNIFE_CHARGE);
        long end = tag.m_128454_(KNIFE_START_TICK) + (long) charge * Config.CURSIUM_KNIFE_POWER_DURATION.get();
        return level.m_46467_() < end ? charge : 0;
    }

    // The modifier only counts when the hit is critical, so it can grow on every hit.
    @SubscribeEvent
    public static void onCriticalHit(CriticalHitEvent event) {
        ItemStack stack = event.getEntity().m_21205_();
        if (stack.m_150930_(ItemRegistry.CURSIUM_KNIFE.get())) {
            int charge = getCharge(stack, event.getEntity().m_9236_());
            event.setDamageModifier(event.getDamageModifier() + (float) (charge * Config.CURSIUM_KNIFE_POWER_ADD.get() / 100));
        }
    }
}
