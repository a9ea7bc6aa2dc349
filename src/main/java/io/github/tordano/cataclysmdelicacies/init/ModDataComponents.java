/*
 * Declares two item data component types, an integer knife charge and a long knife start tick.
 * Both are saved with the item stack and synchronized to clients. Each holder resolves only after
 * DATA_COMPONENTS has run its registration.
 */
package io.github.tordano.cataclysmdelicacies.init;

import com.mojang.serialization.Codec;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.codec.ByteBufCodecs;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ModDataComponents {
    public static final DeferredRegister.DataComponents DATA_COMPONENTS = DeferredRegister.createDataComponents(Registries.DATA_COMPONENT_TYPE, "cataclysm_delicacies");

    /**
     * Codec.INT handles saving and VAR_INT handles network encoding, so small non-negative charges
     * take few bytes while negative values take the full five.
     */
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<Integer>> KNIFE_CHARGE = DATA_COMPONENTS.registerComponentType(
            "knife_charge",
            builder -> builder
                    .persistent(Codec.INT)
                    .networkSynchronized(ByteBufCodecs.VAR_INT)
    );

    /**
     * Kept as a long so large tick counts fit. VAR_LONG keeps small values compact on the wire.
     */
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<Long>> KNIFE_START_TICK = DATA_COMPONENTS.registerComponentType(
            "knife_start_tick",
            builder -> builder
                    .persistent(Codec.LONG)
                    .networkSynchronized(ByteBufCodecs.VAR_LONG)
    );
}
