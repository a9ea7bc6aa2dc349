/*
 * Stand-in of Farmer's Delight's CuttingBoardBlockEntity: one stored item. Processing finds the
 * cutting recipe for it whose tool accepts the given tool, wears the tool, rolls the results,
 * drops them into the level and empties the board.
 */
package vectorwing.farmersdelight.common.block.entity;

import java.util.List;
import java.util.Optional;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.wrapper.RecipeWrapper;

import vectorwing.farmersdelight.common.crafting.CuttingBoardRecipe;
import vectorwing.farmersdelight.common.registry.ModBlockEntityTypes;
import vectorwing.farmersdelight.common.registry.ModRecipeTypes;

public class CuttingBoardBlockEntity extends BlockEntity {
	private final ItemStackHandler inventory = new ItemStackHandler(1);

	public CuttingBoardBlockEntity(BlockPos pos, BlockState state) {
		super(ModBlockEntityTypes.CUTTING_BOARD.get(), pos, state);
	}

	public ItemStackHandler getInventory() {
		return inventory;
	}

	public ItemStack getStoredItem() {
		return inventory.getStackInSlot(0);
	}

	private Optional<CuttingBoardRecipe> getMatchingRecipe(RecipeWrapper wrapper, ItemStack toolStack) {
		if (level == null || wrapper.m_8020_(0).m_41619_()) {
			return Optional.empty();
		}
		List<CuttingBoardRecipe> recipes = level.m_7465_().m_44056_(ModRecipeTypes.CUTTING.get(), wrapper, level);
		return recipes.stream().filter(recipe -> recipe.getTool().test(toolStack)).findFirst();
	}

	private void dropResult(ItemStack result) {
		BlockPos pos = getBlockPos();
		level.addFreshEntity(new ItemEntity(level, pos.x() + 0.5, pos.y() + 0.2, pos.z() + 0.5, result.m_41777_()));
	}

	public boolean processStoredItemUsingTool(ItemStack toolStack, @Nullable Player player) {
		RecipeWrapper wrapper = new RecipeWrapper(inventory);
		return getMatchingRecipe(wrapper, toolStack).map(recipe -> {
			toolStack.hurtAndBreak(1, player);
			// Fortune is fixed at 0 here, so a Fortune-enchanted tool gains no extra chance;
			// Farmer's Delight reads the tool's Fortune level.
			List<ItemStack> results = recipe.rollResults(level.f_46441_, 0, wrapper);
			results.forEach(result -> dropResult(result));
			inventory.setStackInSlot(0, ItemStack.f_41583_);
			return true;
		}).orElse(false);
	}
}
