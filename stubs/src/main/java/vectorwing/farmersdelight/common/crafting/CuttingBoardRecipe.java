/* Stand-in of Farmer's Delight's CuttingBoardRecipe: an ingredient, a tool, and results with chances. */
package vectorwing.farmersdelight.common.crafting;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraftforge.items.wrapper.RecipeWrapper;
import net.minecraftforge.registries.ForgeRegistries;

import vectorwing.farmersdelight.common.registry.ModRecipeTypes;

public class CuttingBoardRecipe implements Recipe<RecipeWrapper> {
	private record ChanceResult(ItemStack stack, float chance) {}

	private final Ingredient input;
	private final Ingredient tool;
	private final List<ChanceResult> results = new ArrayList<>();

	public CuttingBoardRecipe(JsonObject json) {
		// Only the first entry of "ingredients" is read, with no check of the count, unlike
		// Farmer's Delight, which rejects a cutting recipe with none or more than one.
		input = Ingredient.fromJson(json.getAsJsonArray("ingredients").get(0).getAsJsonObject());
		tool = Ingredient.fromJson(json.getAsJsonObject("tool"));
		for (JsonElement element : json.getAsJsonArray("result")) {
			JsonObject result = element.getAsJsonObject();
			ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(result.get("item").getAsString())),
					result.has("count") ? result.get("count").getAsInt() : 1);
			results.add(new ChanceResult(stack, result.has("chance") ? result.get("chance").getAsFloat() : 1.0F));
		}
	}

	public Ingredient getTool() {
		return tool;
	}

	@Override
	public boolean m_5818_(RecipeWrapper inventory, Level level) {
		return input.test(inventory.m_8020_(0));
	}

	@Override
	public ItemStack m_8043_(RegistryAccess registryAccess) {
		return results.get(0).stack();
	}

	@Override
	public RecipeType<?> m_6671_() {
		return ModRecipeTypes.CUTTING.get();
	}

	/** Each result at its chance, raised by 0.1 a fortune level. */
	public List<ItemStack> rollResults(RandomSource random, int fortuneLevel, RecipeWrapper inventory) {
		List<ItemStack> rolled = new ArrayList<>();
		for (ChanceResult result : results) {
			if (random.m_188501_() < result.chance() + fortuneLevel * 0.1F) {
				rolled.add(result.stack().m_41777_());
			}
		}
		return rolled;
	}
}
