/* Stand-in of Farmer's Delight's ModRecipeTypes: the cutting recipe type, and its reader for recipe files. */
package vectorwing.farmersdelight.common.registry;

import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import vectorwing.farmersdelight.common.crafting.CuttingBoardRecipe;

public class ModRecipeTypes {
	public static final DeferredRegister<RecipeType<?>> RECIPE_TYPES = DeferredRegister.create(ForgeRegistries.RECIPE_TYPES, "farmersdelight");

	public static final RegistryObject<RecipeType<CuttingBoardRecipe>> CUTTING = RECIPE_TYPES.register("cutting", RecipeType::new);

	static {
		// Farmer's Delight parses cutting recipes with a registered recipe serializer, not a
		// reader put in a map.
		RecipeManager.READERS.put("farmersdelight:cutting", CuttingBoardRecipe::new);
	}
}
