/*
 * Drinkable item that sets off a pulse around the drinker. affectConsumer takes the block above
 * the drinker's feet as the centre. It then shows a particle, shakes screens, plays a sound and
 * damages every living entity in a box around that centre. The tooltip override appends one blue
 * line.
 */
package io.github.tordano.cataclysmdelicacies.items;

import com.github.L_Ender.cataclysm.entity.effect.ScreenShake_Entity;
import com.github.L_Ender.cataclysm.init.ModParticle;
import com.github.L_Ender.cataclysm.init.ModSounds;
import com.github.L_Ender.cataclysm.util.CMDamageTypes;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

import vectorwing.farmersdelight.common.item.DrinkableItem;

/**
 * 能量饮料 (Energy Drink) ：
 * 使用时释放电磁脉冲，对周围 5 格内的生物造成伤害。
 **/

public class EnergyDrinkItem extends DrinkableItem {
    public EnergyDrinkItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public void affectConsumer(ItemStack stack, Level level, LivingEntity consumer) {
        // m_7494_ steps one block up from the consumer's position, and that block is the centre
        // for the shake, the sound and the damage box.
        BlockPos pos = consumer.m_20183_().m_7494_();

        // Particles are sent only through a ServerLevel, while the shake, sound and damage below
        // run on whatever level is passed in.
        if (level instanceof ServerLevel serverLevel) {
            SimpleParticleType particleOptions = ModParticle.EM_PULSE.get();
            // One particle at the consumer's horizontal position and half its height, with zero
            // spread and zero speed.
            serverLevel.m_8767_(particleOptions, consumer.m_20185_(), consumer.m_20186_() + consumer.m_20206_() / 2.0, consumer.m_20189_(), 1, 0.0, 0.0, 0.0, 0.0);
        }
        ScreenShake_Entity.ScreenShake(level, Vec3.m_82512_(pos), 20.0F, 0.01F, 0, 20);
        // Volume is 4, and pitch is 1.0 plus up to 0.2 drawn from the level's random source.
        level.m_5594_(null, pos, ModSounds.EMP_ACTIVATED.get(), SoundSource.BLOCKS, 4.0F, 1.0F + level.f_46441_.m_188501_() * 0.2F);

        // The centre block is grown by 5 on every side, making the box 11 blocks across; the
        // drinker stands inside it and is hit as well.
        AABB pulseBox = (new AABB(pos)).m_82400_(5);

        for (LivingEntity entity : level.m_45976_(LivingEntity.class, pulseBox)) {
            // Damage is 3 plus m_188503_(3), which yields 3, 4 or 5, and each entity rolls with
            // its own random source.
            entity.m_6469_(CMDamageTypes.getDamageSource(level, CMDamageTypes.EMP), 3 + entity.m_217043_().m_188503_(3));
        }
    }

    @Override
    @OnlyIn(Dist.CLIENT)
    public void m_7373_(ItemStack stack, @Nullable Level worldIn, List<Component> tooltip, TooltipFlag flagIn) {
        super.m_7373_(stack, worldIn, tooltip, flagIn);
        tooltip.add(Component.m_237115_("tooltip.cataclysm_delicacies." + stack.m_41720_()).m_130940_(ChatFormatting.BLUE));
    }
}
