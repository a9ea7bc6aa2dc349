/*
 * The mod's entry point. Forge constructs it with the mod event bus, to which it attaches the
 * deferred registers and the common config. Common setup lets Farmer's Delight's cutting board
 * block entity type accept the mechanical cutting board, whose block reuses that type.
 */
package io.github.tordano.cataclysmdelicacies;

import io.github.tordano.cataclysmdelicacies.config.Config;
import io.github.tordano.cataclysmdelicacies.init.BlockRegistry;
import io.github.tordano.cataclysmdelicacies.init.EffectRegistry;
import io.github.tordano.cataclysmdelicacies.init.ItemRegistry;
import io.github.tordano.cataclysmdelicacies.init.TabRegistry;
import io.github.tordano.cataclysmdelicacies.mixin.BlockEntityTypeAccessor;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import vectorwing.farmersdelight.common.registry.ModBlockEntityTypes;

@Mod("cataclysm_delicacies")
@Mod.EventBusSubscriber(modid = "cataclysm_delicacies", bus = Mod.EventBusSubscriber.Bus.MOD)
public class CataclysmDelicacies {
    public CataclysmDelicacies() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        BlockRegistry.BLOCKS.register(modEventBus);
        ItemRegistry.ITEMS.register(modEventBus);
        EffectRegistry.MOB_EFFECTS.register(modEventBus);
        EffectRegistry.POTION.register(modEventBus);
        TabRegistry.CREATIVE_MODE_TABS.register(modEventBus);
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, Config.COMMON_CONFIG);
    }

    @SubscribeEvent
    public static void commonSetup(FMLCommonSetupEvent event) {
        // The type's set of valid blocks is immutable, so it is replaced by a copy that also holds
        // the mechanical cutting board.
        BlockEntityTypeAccessor cuttingBoard = (BlockEntityTypeAccessor) ModBlockEntityTypes.CUTTING_BOARD.get();
        Set<Block> validBlocks = new HashSet<>(cuttingBoard.cataclysmdelicacies$getValidBlocks());
        validBlocks.add(BlockRegistry.MECHANICAL_CUTTING_BOARD.get());
        cuttingBoard.cataclysmdelicacies$setValidBlocks(validBlocks);
    }
}
