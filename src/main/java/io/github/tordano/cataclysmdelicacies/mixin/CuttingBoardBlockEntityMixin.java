/*
 * Changes cutting board output when the ignitium knife is the tool. It intercepts the list
 * returned by the recipe's rollResults call inside the processing lambda. Each result stack is
 * swapped for its smelting result at the same count, and the raw stack is kept when nothing
 * smelts.
 */
package io.github.tordano.cataclysmdelicacies.mixin;

import com.llamalad7.mixinextras.injector.ModifyExpressionValue;

import io.github.tordano.cataclysmdelicacies.helper.ItemHelper;
import io.github.tordano.cataclysmdelicacies.init.ItemRegistry;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

import vectorwing.farmersdelight.common.block.entity.CuttingBoardBlockEntity;

/**
 * 用炽焰刀在砧板上切割时，产物替换为其烧炼结果
 **/

@Mixin(CuttingBoardBlockEntity.class)
public class CuttingBoardBlockEntityMixin {
    /**
     * toolStack and player come from the lambda's own parameters and follow the wrapped value in
     * the handler's signature.
     */
    @ModifyExpressionValue(
        method = "lambda$processStoredItemUsingTool$2",
        at = @At(value = "INVOKE", target = "Lvectorwing/farmersdelight/common/crafting/CuttingBoardRecipe;rollResults(Lnet/minecraft/util/RandomSource;ILnet/minecraftforge/items/wrapper/RecipeWrapper;)Ljava/util/List;"),
        remap = false
    )
    private List<ItemStack> cataclysmdelicacies$modifyCuttingResult(List<ItemStack> original,
                                                                    ItemStack toolStack,
                                                                    @Nullable Player player) {

        List<ItemStack> modified = new ArrayList<>();
        // 没有玩家参与切割时，使用砧板所在的世界
        Level level = player != null ? player.m_9236_() : ((CuttingBoardBlockEntity) (Object) this).m_58904_();

        // Any other tool leaves the rolled results untouched, and the same list is returned.
        if (toolStack.m_150930_(ItemRegistry.IGNITIUM_KNIFE.get())) {
            for (ItemStack stack : original) {
                ItemStack smeltedStack = ItemHelper.getItemSmeltResult(stack, level);
                // The count is copied from the rolled stack, so 3 rolled items become 3 smelted
                // results whatever the smelting recipe's own output count is.
                smeltedStack.m_41764_(stack.m_41613_());

                // An empty smelt result means no recipe matched, so the rolled stack is kept and
                // nothing is lost.
                if (!smeltedStack.m_41619_()) {
                    modified.add(smeltedStack);
                } else {
                    modified.add(stack);
                }
            }
            return modified;
        }

        return original;
    }
}
