/*
 * Registers JEI information pages for a fixed set of mod items. JEI finds the class through its
 * plugin annotation and reads getPluginUid for its identity. It then calls registerRecipes, which
 * resolves each registry handle in INFO_ITEMS and attaches one translated description to a single
 * stack of that item.
 */
package io.github.tordano.cataclysmdelicacies.integration.jei;

import io.github.tordano.cataclysmdelicacies.init.ItemRegistry;

import java.util.List;

import javax.annotation.ParametersAreNonnullByDefault;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.MethodsReturnNonnullByDefault;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.RegistryObject;

/**
 * JEI plugin
 **/

@ParametersAreNonnullByDefault
@MethodsReturnNonnullByDefault
@JeiPlugin
public class CDJeiPlugin implements IModPlugin {
    /**
     * Identity JEI uses to tell this plugin apart from others, so it must stay unique and
     * unchanged.
     */
    private static final ResourceLocation UID = new ResourceLocation("cataclysm_delicacies", "jei_plugin");

    /**
     * Holds registry handles rather than items, and they are resolved only inside registerRecipes,
     * once registration has filled them.
     */
    private static final List<RegistryObject<Item>> INFO_ITEMS = List.of(
            ItemRegistry.BREATH_OF_IGNIS,
            ItemRegistry.ENERGY_STORAGE_TANK,
            ItemRegistry.REMNANT_TOOTH,
            ItemRegistry.CURSED_ECTOPLASM,
            ItemRegistry.CURSED_JELLY,
            ItemRegistry.KOBOLETON_BONE_MARROW,
            ItemRegistry.CURSED_WING,
            ItemRegistry.CHIP_COOKIE
    );

    @Override
    public ResourceLocation getPluginUid() {
        return UID;
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        System.out.println("[CD] registering JEI info");

        for (var e : INFO_ITEMS) {
            var item = e.get();

            // Each page's translation key is the fixed prefix plus the item's string form, so the
            // lang file needs a matching entry for every item in INFO_ITEMS.
            registration.addIngredientInfo(new ItemStack(item), VanillaTypes.ITEM_STACK,
                Component.m_237115_("cataclysm_delicacies.jei.info." + item));
        }
    }
}
