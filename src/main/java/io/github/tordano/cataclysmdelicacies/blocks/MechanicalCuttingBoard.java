/*
 * Makes a cutting board process its stored item by itself on the server. The ticker hands each
 * tick to tick, which asks getToolItem for a tool. That tool is either a stack from a cabinet
 * block entity at a position derived from the board's position that suits a cutting recipe for the
 * board's inventory, or else an iron knife. tick passes the tool, with a Forge fake player, to the
 * block entity's processing method under a configured cooldown.
 */
package io.github.tordano.cataclysmdelicacies.blocks;

import io.github.tordano.cataclysmdelicacies.config.Config;
import io.github.tordano.cataclysmdelicacies.init.ItemRegistry;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.util.FakePlayerFactory;
import net.minecraftforge.items.wrapper.RecipeWrapper;

import vectorwing.farmersdelight.common.block.CuttingBoardBlock;
import vectorwing.farmersdelight.common.block.entity.CabinetBlockEntity;
import vectorwing.farmersdelight.common.block.entity.CuttingBoardBlockEntity;
import vectorwing.farmersdelight.common.crafting.CuttingBoardRecipe;
import vectorwing.farmersdelight.common.registry.ModBlockEntityTypes;
import vectorwing.farmersdelight.common.registry.ModItems;
import vectorwing.farmersdelight.common.registry.ModRecipeTypes;

public class MechanicalCuttingBoard extends CuttingBoardBlock {
    public MechanicalCuttingBoard(BlockBehaviour.Properties properties) {
        super(properties);
    }

    @Nullable
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
        // Reuses the cutting board block entity type for this block, which is why tick can take a
        // CuttingBoardBlockEntity.
        return m_152132_(type, ModBlockEntityTypes.CUTTING_BOARD.get(), MechanicalCuttingBoard::tick);
    }

    // Processes the stored item on every cooldown tick, or every tick when the tool is a witherite knife.
    private static void tick(Level level, BlockPos pos, BlockState state, CuttingBoardBlockEntity blockEntity) {
        // Client-side levels skip all work, so recipe lookup and processing happen only on the
        // server.
        if(level instanceof ServerLevel serverLevel) {
            var knife = getToolItem(level, pos.m_7495_(), blockEntity);
            var fake = FakePlayerFactory.getMinecraft(serverLevel);
            // The cooldown's lower bound of 1 keeps the modulo from dividing by zero; with the
            // default 10, a value of 30 from m_46467_ gives 0 and processes, while 35 gives 5 and
            // waits.
            if(level.m_46467_() % Config.MECHANICAL_CUTTING_CD.get() == 0 || knife.m_150930_(ItemRegistry.WITHERITE_KNIFE.get())) {
                blockEntity.processStoredItemUsingTool(knife, fake);
            }
        }
    }

    // Picks the first tool in a cabinet at pos that fits a cutting recipe for the board's item; otherwise an iron knife.
    private static ItemStack getToolItem(Level level, BlockPos pos, CuttingBoardBlockEntity cuttingBoard) {
        if (level.m_7702_(pos) instanceof CabinetBlockEntity cabinet) {
            var wrapper = new RecipeWrapper(cuttingBoard.getInventory());
            List<CuttingBoardRecipe> recipes = level.m_7465_().m_44056_(ModRecipeTypes.CUTTING.get(), wrapper, level);
            // Slots are scanned in order, so the lowest slot whose stack passes any matching
            // recipe's tool test wins; with no matching recipes nothing passes and the iron knife
            // is used.
            for(int i = 0; i < cabinet.m_6643_(); i++) {
                var tool = cabinet.m_8020_(i);
                if(!tool.m_41619_()) {
                    for (CuttingBoardRecipe recipe : recipes) {
                        if (recipe.getTool().test(tool)) {
                            return tool;
                        }
                    }
                }
            }
        }
        return new ItemStack(ModItems.IRON_KNIFE.get());
    }
}
