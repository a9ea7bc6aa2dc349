/*
 * Declares the mod's blocks under the cataclysm_delicacies namespace through one Forge
 * DeferredRegister. Each block is given as a supplier, so it is only built when the register fires
 * during block registration. Three of the blocks take an item from ItemRegistry, which ties block
 * and item registration together.
 */
package io.github.tordano.cataclysmdelicacies.init;

import io.github.tordano.cataclysmdelicacies.blocks.MechanicalCuttingBoard;
import io.github.tordano.cataclysmdelicacies.blocks.RemnantSkullWithSteakBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import vectorwing.farmersdelight.common.block.FeastBlock;

public class BlockRegistry {
    /**
     * Entries added here reach the game only once this register is attached to the mod event bus.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "cataclysm_delicacies");

    public static final RegistryObject<Block> MECHANICAL_CUTTING_BOARD = BLOCKS.register("mechanical_cutting_board",
            () -> new MechanicalCuttingBoard(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_).m_60999_().m_60913_(15f,1200f).m_60918_(SoundType.f_56725_)));

    /**
     * The block receives the RegistryObject itself rather than its value, so nothing on this line
     * resolves the item.
     */
    public static final RegistryObject<Block> REMNANT_SKULL_WITH_STEAK = BLOCKS.register("remnant_skull_with_steak",
            () -> new RemnantSkullWithSteakBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50145_), ItemRegistry.BOWL_OF_REMNANT_SKULL_WITH_STEAK));
    /**
     * Both feast blocks copy the properties of Blocks.f_50145_ and pass true as the third
     * FeastBlock argument.
     */
    public static final RegistryObject<Block> CURSED_ECTOPLASM_FROZEN_MEAT = BLOCKS.register("cursed_ectoplasm_frozen_meat",
            () -> new FeastBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50145_), ItemRegistry.BOWL_OF_CURSED_ECTOPLASM_FROZEN_MEAT,true));
    public static final RegistryObject<Block> HIGH_ENERGY_STEW = BLOCKS.register("high_energy_stew",
            () -> new FeastBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50145_), ItemRegistry.BOWL_OF_HIGH_ENERGY_STEW,true));
}
