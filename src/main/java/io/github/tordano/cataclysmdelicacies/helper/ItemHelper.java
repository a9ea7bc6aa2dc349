/*
 * Answers whether a stack has a recipe of type RecipeType.f_44108_, and what that recipe yields,
 * by wrapping the stack in a one-slot SimpleContainer and querying the level's recipe lookup, and
 * gives a stack's item registry path.
 */
package io.github.tordano.cataclysmdelicacies.helper;

import net.minecraft.world.SimpleContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;

public class ItemHelper {
    public static boolean itemHasSmeltResult(ItemStack itemStack, Level level){
        return level.m_7465_().m_44015_(RecipeType.f_44108_,new SimpleContainer(itemStack),level).isPresent();
    }

    public static ItemStack getItemSmeltResult(ItemStack itemStack, Level level){
        // When a match exists the lookup runs twice, once inside the check and once here; a miss
        // in either returns ItemStack.f_41583_.
        if(itemHasSmeltResult(itemStack, level)){
            return level.m_7465_().m_44015_(RecipeType.f_44108_,new SimpleContainer(itemStack),level).map(smeltingRecipe -> smeltingRecipe.m_8043_(level.m_9598_()).m_41777_()).orElse(ItemStack.f_41583_);
        }
        return ItemStack.f_41583_;
    }

    // The item's string form is its registry path, as in the tooltip and JEI keys.
    public static String itemPath(ItemStack itemStack){
        return itemStack.m_41720_().toString();
    }
}
